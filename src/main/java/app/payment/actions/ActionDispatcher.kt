package app.payment.actions

import accessibility.BillingViewModel
import app.payment.actions.FeedLoadAction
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
import esim.EsimViewModel as ESimViewModel
import app.payments3.DirectDebitViewModel
import app.payments3.DaySelectedState as PeriodICallDebitLoaded
import app.payments3.PriceIncreaseViewModel
import app.saving.PlanViewModel
import app.screens.list.NordaFenViewModel
import account.SubscriptionViewModel
import lansadex.LansaDexViewModel
import lansadex.FontSet
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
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
): FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
 /**
  * A switchId above 28 or below 0 falls to the NordaFenViewModel branch; the result is always
  * Unit.
  */
 override fun invoke(): Any {
    when (switchId) {
      // Cases 0 and 1 do the same thing: launch the feed load in the view model's scope.
      0 -> {
        (receiver as FeedViewModel).scope.launch(block = FeedLoadAction(receiver as FeedViewModel, null, 0))
      }
      1 -> {
        (receiver as FeedViewModel).scope.launch(block = FeedLoadAction(receiver as FeedViewModel, null, 0))
      }
      // Only a loaded feed state is changed; otherwise this does nothing.
      2 -> {
        (receiver as FeedViewModel).loadedState()?.let {  
          (receiver as FeedViewModel).state.value = it.copy(saveState = PortInSaveState.NotSaving)  
        }  
      }
      3 -> {
        (receiver as AccountViewModel).state.value = ConstantDefaults.DEFAULT
      }
      4 -> {
        (receiver as BillingViewModel).scope.launch(block = (receiver as BillingViewModel)::DispatchingSuspendLambda)
      }
      5 -> {
        (receiver as PinViewModel).scope.launch(block = (receiver as PinViewModel)::DispatchingSuspendLambda)
      }
      6 -> {
        // Cases 6 and 7 skip the reload once OTP data is loaded, so a second fetch is not started.
        if ((receiver as OtpViewModel).state.value !is OtpLoaded) {  
          (receiver as OtpViewModel).scope.launch(block = (receiver as OtpViewModel)::DispatchingSuspendLambda)  
        }  
      }
      7 -> {
        if ((receiver as OtpViewModel).state.value !is OtpLoaded) {  
          (receiver as OtpViewModel).scope.launch(block = (receiver as OtpViewModel)::DispatchingSuspendLambda)  
        }  
      }
      // Launches with the loaded state as it is at call time; does nothing if not loaded.
      8 -> {
        (receiver as OtpViewModel).loadedState?.let {   
          (receiver as OtpViewModel).scope.launch(block = LaunchWithArgAction(receiver as OtpViewModel, it, null, 29))   
        }   
      }
      // Resets both save flags and the verification result together so no earlier result is left
      // showing.
      9 -> {
        (receiver as OtpViewModel).loadedState?.let {   
          (receiver as OtpViewModel).state.value = it.copy(saveState = SaveState.NotSaving, otpState = SaveState.NotSaving, otpVerificationResult = OtpVerificationResult.NA)   
        }   
      }
      10 -> {
        (receiver as DirectDebitViewModel).scope.launch(block = (receiver as DirectDebitViewModel)::DispatchingSuspendLambda)
      }
      // Runs only while the state is PeriodICallDebitLoaded; other states are left untouched.
      11 -> {
        (((receiver as DirectDebitViewModel).state.value as? PeriodICallDebitLoaded)?.also { 
          (receiver as DirectDebitViewModel).scope.launch(block =(receiver as DirectDebitViewModel)::BackgroundTaskLambda)
        })
      }
      12 -> {
        (((receiver as DirectDebitViewModel).state.value as? PeriodICallDebitLoaded)?.also {
          (receiver as DirectDebitViewModel).state.value =
it.copy(saveState = SaveState.NotSaving)
        })
      }
      13 -> {
        (receiver as DirectDebitViewModel).scope.launch(block = (receiver as DirectDebitViewModel)::DispatchingSuspendLambda)
      }
      14 -> {
        (receiver as PriceIncreaseViewModel).scope.launch(block = (receiver as PriceIncreaseViewModel)::DispatchingSuspendLambda)
      }
      15 -> {
        (receiver as DashboardViewModel).scope.launch(block = (receiver as DashboardViewModel)::DispatchingSuspendLambda)
      }
      16 -> {
        (receiver as StatusViewModel).state.value = Status.READY
      }
      17 -> {
        (receiver as PlanViewModel).scope.launch(block = (receiver as PlanViewModel)::DispatchingSuspendLambda)
      }
      18 -> {
        (receiver as PlanViewModel).loadedState?.also { 
          (receiver as PlanViewModel).state.value = it.copy(saveState = SaveState.NotSaving)  
        }  
      }
      19 -> {
        (receiver as PlanViewModel).loadedState?.takeIf {  
          // The toggle is ignored while a save is in progress, so the value being saved cannot
          // change mid-save.
          it.saveState != SaveState.SaveInProgress  
        }?.also {  
          (receiver as PlanViewModel).state.value = it.copy(autoRenewEnabled = !it.autoRenewEnabled)  
        }  
      }
      // Same guard as case 19, applied to the terms flag.
      20 -> {
        (receiver as PlanViewModel).loadedState?.takeIf {   
          it.saveState != SaveState.SaveInProgress   
        }?.also {   
          (receiver as PlanViewModel).state.value = it.copy(termsAndConditionsAccepted = !it.termsAndConditionsAccepted)   
        }   
      }
      21 -> {
        (receiver as SubscriptionViewModel).scope.launch(block = (receiver as SubscriptionViewModel)::DispatchingSuspendLambda)
      }
      22 -> {
        (receiver as SubscriptionViewModel).resetState()
      }
      // Cases 23 to 25 all launch the same load.
      23 -> {
        (receiver as LeaveIdViewModel).scope.launch(block = (receiver as LeaveIdViewModel)::LeaveIdLoadSuspend)
      }
      24 -> {
        (receiver as LeaveIdViewModel).scope.launch(block = (receiver as LeaveIdViewModel)::LeaveIdLoadSuspend)
      }
      25 -> {
        (receiver as LeaveIdViewModel).scope.launch(block = (receiver as LeaveIdViewModel)::LeaveIdLoadSuspend)
      }
      // Rebuilds LeaveIdLoaded, keeping the message but resetting the save state to NotSaving.
      26 -> {
        ((receiver as LeaveIdViewModel).stateFlow.value as? LeaveIdLoaded)?.also { 
          (receiver as LeaveIdViewModel).stateFlow.value = LeaveIdLoaded(it.leaveIdServiceMessage, saveState = SaveState.NotSaving)  
        }  
      }
      27 -> {
        (receiver as ESimViewModel).scope.launch(block = (receiver as ESimViewModel)::DispatchingSuspendLambda)
      }
      28 -> {
        (receiver as LansaDexViewModel).getState().value = FontSet.REGULAR
      }
      else -> {
        (receiver as NordaFenViewModel).scope.launch(block = (receiver as NordaFenViewModel)::DispatchingSuspendLambda)
      }
    }
    return Unit
  }

}
