package app.payment.actions

import accessibility.BillingViewModel
import activation.LeaveIdLoadSuspend
import activation.LeaveIdLoaded
import activation.LeaveIdViewModel
import app.collectors.DispatchingSuspendLambda
import app.constants.AccountViewModel
import app.constants.ConstantDefaults
import app.dashboard2.DashboardViewModel
import app.editotp.OtpVerificationResult
import app.flows.OtpLoaded
import app.flows.OtpViewModel
import app.injection.SaveState
import app.payments3.BackgroundTaskLambda
import app.payments3.DirectDebitViewModel
import app.payments3.PeriodICallDebitLoaded
import app.payments3.PriceIncreaseViewModel
import app.saving.PlanViewModel
import app.screens.list.NordaFenViewModel
import account.SubscriptionViewModel
import lansadex.LansaDexViewModel
import lansadex.FontSet
import esim.ESimViewModel
import ex.Action
import g6.LaunchWithArgAction
import kotlinx.coroutines.launch
import on.Status
import on.StatusViewModel
import pin.PinViewModel

/**
 * One Action type serves many view-model callbacks. switchId picks the branch, and receiver must
 * be the matching view model or the cast throws ClassCastException.
 */
class ActionDispatcher(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val switchId: Int
): kotlin.jvm.internal.i_2(arity, flags, owner, receiver, name, signature), Action {
 /**
  * A switchId above 28 or below 0 falls to the NordaFenViewModel branch; the result is always
  * Unit.
  */
 override fun invoke(): Any {
    when (switchId) {
      // Cases 0 and 1 do the same thing: launch the feed load in the view model's scope.
      0 -> {
        (receiver as FeedViewModel).getScope().launch(block = (receiver as FeedViewModel)::FeedLoadAction)
      }
      1 -> {
        (receiver as FeedViewModel).getScope().launch(block = (receiver as FeedViewModel)::FeedLoadAction)
      }
      // Only a loaded feed state is changed; otherwise this does nothing.
      2 -> {
        (receiver as FeedViewModel).currentLoaded()?.let {  
          (receiver as FeedViewModel).getState().value = it.copy(saveState = PortInSaveState.NotSaving)  
        }  
      }
      3 -> {
        (receiver as AccountViewModel).getState().value = ConstantDefaults.DEFAULT
      }
      4 -> {
        (receiver as BillingViewModel).getScope().launch(block = (receiver as BillingViewModel)::DispatchingSuspendLambda)
      }
      5 -> {
        (receiver as PinViewModel).getScope().launch(block = (receiver as PinViewModel)::DispatchingSuspendLambda)
      }
      6 -> {
        // Cases 6 and 7 skip the reload once OTP data is loaded, so a second fetch is not started.
        if ((receiver as OtpViewModel).getState().value !is OtpLoaded) {  
          (receiver as OtpViewModel).getScope().launch(block = (receiver as OtpViewModel)::DispatchingSuspendLambda)  
        }  
      }
      7 -> {
        if ((receiver as OtpViewModel).getState().value !is OtpLoaded) {  
          (receiver as OtpViewModel).getScope().launch(block = (receiver as OtpViewModel)::DispatchingSuspendLambda)  
        }  
      }
      // Launches with the loaded state as it is at call time; does nothing if not loaded.
      8 -> {
        (receiver as OtpViewModel).currentLoaded()?.let {   
          (receiver as OtpViewModel).getScope().launch(block = LaunchWithArgAction(receiver as OtpViewModel, it, null, 29))   
        }   
      }
      // Resets both save flags and the verification result together so no earlier result is left
      // showing.
      9 -> {
        (receiver as OtpViewModel).currentLoaded()?.let {   
          (receiver as OtpViewModel).getState().value = it.copy(saveState = SaveState.NotSaving, otpState = SaveState.NotSaving, otpVerificationResult = OtpVerificationResult.NA)   
        }   
      }
      10 -> {
        (receiver as DirectDebitViewModel).getScope().launch(block = (receiver as DirectDebitViewModel)::DispatchingSuspendLambda)
      }
      // Runs only while the state is PeriodICallDebitLoaded; other states are left untouched.
      11 -> {
        (((receiver as DirectDebitViewModel).getState().value as? PeriodICallDebitLoaded)?.also { 
          (receiver as DirectDebitViewModel).getScope().launch(block =(receiver as DirectDebitViewModel)::BackgroundTaskLambda)
        })
      }
      12 -> {
        (((receiver as DirectDebitViewModel).getState().value as? PeriodICallDebitLoaded)?.also {
          (receiver as DirectDebitViewModel).getState().value =
it.copy(saveState = SaveState.NotSaving)
        })
      }
      13 -> {
        (receiver as DirectDebitViewModel).getScope().launch(block = (receiver as DirectDebitViewModel)::DispatchingSuspendLambda)
      }
      14 -> {
        (receiver as PriceIncreaseViewModel).getScope().launch(block = (receiver as PriceIncreaseViewModel)::DispatchingSuspendLambda)
      }
      15 -> {
        (receiver as DashboardViewModel).getScope().launch(block = (receiver as DashboardViewModel)::DispatchingSuspendLambda)
      }
      16 -> {
        (receiver as StatusViewModel).getState().value = Status.READY
      }
      17 -> {
        (receiver as PlanViewModel).getScope().launch(block = (receiver as PlanViewModel)::DispatchingSuspendLambda)
      }
      18 -> {
        (receiver as PlanViewModel).getLoadedState()?.also { 
          (receiver as PlanViewModel).getStateFlow().value = it.copy(saveState = SaveState.NotSaving)  
        }  
      }
      19 -> {
        (receiver as PlanViewModel).getLoadedState()?.takeIf {  
          // The toggle is ignored while a save is in progress, so the value being saved cannot
          // change mid-save.
          it.saveState != SaveState.SaveInProgress  
        }?.also {  
          (receiver as PlanViewModel).getStateFlow().value = it.copy(autoRenewEnabled = !it.autoRenewEnabled)  
        }  
      }
      // Same guard as case 19, applied to the terms flag.
      20 -> {
        (receiver as PlanViewModel).getLoadedState()?.takeIf {   
          it.saveState != SaveState.SaveInProgress   
        }?.also {   
          (receiver as PlanViewModel).getStateFlow().value = it.copy(termsAndConditionsAccepted = !it.termsAndConditionsAccepted)   
        }   
      }
      21 -> {
        (receiver as SubscriptionViewModel).getScope().launch(block = (receiver as SubscriptionViewModel)::DispatchingSuspendLambda)
      }
      22 -> {
        (receiver as SubscriptionViewModel).resetState()
      }
      // Cases 23 to 25 all launch the same load.
      23 -> {
        (receiver as LeaveIdViewModel).getScope().launch(block = (receiver as LeaveIdViewModel)::LeaveIdLoadSuspend)
      }
      24 -> {
        (receiver as LeaveIdViewModel).getScope().launch(block = (receiver as LeaveIdViewModel)::LeaveIdLoadSuspend)
      }
      25 -> {
        (receiver as LeaveIdViewModel).getScope().launch(block = (receiver as LeaveIdViewModel)::LeaveIdLoadSuspend)
      }
      // Rebuilds LeaveIdLoaded, keeping the message but resetting the save state to NotSaving.
      26 -> {
        ((receiver as LeaveIdViewModel).getStateFlow().value as? LeaveIdLoaded)?.also { 
          (receiver as LeaveIdViewModel).getStateFlow().value = LeaveIdLoaded(it.leaveIdServiceMessage, saveState = SaveState.NotSaving)  
        }  
      }
      27 -> {
        (receiver as ESimViewModel).getScope().launch(block = (receiver as ESimViewModel)::DispatchingSuspendLambda)
      }
      28 -> {
        (receiver as LansaDexViewModel).getState().value = FontSet.REGULAR
      }
      else -> {
        (receiver as NordaFenViewModel).getScope().launch(block = (receiver as NordaFenViewModel)::DispatchingSuspendLambda)
      }
    }
    return Unit
  }

}
