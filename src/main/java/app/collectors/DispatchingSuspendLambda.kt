package app.collectors

import app.addons3.fetch
import app.billing5.ActiveNordaFenAddon
import app.billing5.AddonType
import app.cache2.directDebit
import app.injection.StateUpdateCollector
import app.flows.flatMapResult
import app.navigation3.DirectDebitViewModel
import app.network.EmptyState
import app.flows.mapResult
import app.injection.SaveState
import app.network.SuccessResult
import addon.AddonError
import app.network.ErrorResult
import app.network.FailureResult
import app.saving2.LoadedAddonState
import app.saving2.NordaFenViewModel
import com.weltavik.engine.network.api.ActiveNordaFenAddonDto
import kotlinx.coroutines.CoroutineScope
import app.landing.LandingViewModel
import app.service.ServiceMessage
import app.subscriptions2.ResponseMapper
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.combine
import accessibility.BillingViewModel
import app.network.AppCheckState
import app.purchase.LoadedBalance
import app.purchase.PaygScreenBase
import app.purchase.PaygScreenOne
import app.purchase.PaygScreenTwo
import app.purchase.SubscriptionViewModel
import app.settings2.Subscription
import com.weltavik.engine.network.api.PayGBalanceDTO
import kotlin.coroutines.Continuation
import androidx.datastore.preferences.protobuf.k1_2
import app.coroutines2.SwitchedSuspendLambda

/**
 * The suspend lambda that screen actions launch in a view model's scope; [id] picks the case.
 * Case 29 (ManageAddonAction) loads the manage screen's call-abroad add-on: the current
 * subscription's active add-on of the screen's id, shown with the dates the screen was given; it
 * renews while it has a renewal date. Until it is read (or when it can't be) the screen stays loading.
 * Case 18 (PaymentAction) loads whether the Direct Debit's payment day may be changed: not before
 * the day the last change allows (the day itself is shown), freely otherwise; with no Direct Debit,
 * or when it can't be read, there is nothing to change.
 * Case 22 (TopUpClickAction) loads the top-up screen's balance of the current line (loading while
 * empty, the retry banner on a failure). Case 3 (NavigationAction) is the payments screen's load, the
 * first commit's SwitchedSuspendLambda 28 ([loadPayments]). Case 28 (ActionReference 8) is the top-up payment step's
 * load, TopUpViewModel.load.
 * Case 24 (NordaFenAction 18 and 19) loads the enable-international-calls screen's services of the current line.
 */
class DispatchingSuspendLambda(private val viewModel: Any, private val continuation: Continuation<*>?, private val id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            3 -> loadPayments(viewModel as BillingViewModel)
            25 -> loadDirectDebitForm(viewModel as app.directdebit.DirectDebitViewModel)
            26 -> loadOverdueBalance(viewModel as app.overdue.OverdueBalanceViewModel)
            18 -> loadPaymentDayChange(viewModel as DirectDebitViewModel)
            22 -> loadTopUpBalance(viewModel as SubscriptionViewModel)
            29 -> loadManagedAddon(viewModel as NordaFenViewModel)
            19 -> loadLanding(viewModel as LandingViewModel)
            28 -> (viewModel as addons.TopUpViewModel).load()
            24 -> loadServices(viewModel as app.services3.ServicesViewModel)
            else -> throw IllegalStateException("no suspend lambda $id")
        }
    }

    /**
     * The payments screen's load as the first commit joins it: the line's subscription into
     * SwitchedSuspendLambda 28 (a disconnected line: unavailable; else its balance status and Direct Debit
     * combined by BillingScreenLambdas 0), collected by StateUpdateCollector 13.
     */
    private suspend fun loadPayments(vm: BillingViewModel) =
        k1_2.O(vm.subscriptionUseCase.observe(), SwitchedSuspendLambda(vm, null, 28)).collect(StateUpdateCollector(vm, 13))

    /**
     * The make-a-payment screen's load (ActionReference 0 and 3): the line's balance owed, to pay in full by default
     * (no amount typed yet); a failed read shows the screen's error.
     */
    private suspend fun loadOverdueBalance(vm: app.overdue.OverdueBalanceViewModel) =
        vm.balanceStatusUseCase.balanceStatusFlow().collect { r ->
            vm._state.value = when (r) {
                is SuccessResult<*> -> app.overdue.LoadedState(
                    (r.data as? app.billing.BalanceOwed)?.balanceAmount ?: 0, true, androidx.compose.ui.text.input.TextFieldValue(""), SaveState.NotSaving, false,
                )
                is EmptyState -> app.overdue.OtherAmountResult.instance
                else -> app.overdue.NoAmountResult.instance
            }
        }

    /**
     * The Direct Debit form's load (NordaFenAction 26): the account's Direct Debit, its bank details filled in when one
     * is set up (the form then edits it), empty otherwise; every field valid until submitted.
     */
    private suspend fun loadDirectDebitForm(vm: app.directdebit.DirectDebitViewModel) =
        vm.directDebitUseCase.directDebit().collect { r ->
            if (r !is SuccessResult<*>) return@collect
            val mandate = r.data as? app.cache2.DirectDebitState
            fun field(text: String?) = androidx.compose.ui.text.input.TextFieldValue(text ?: "")
            val valid = app.directdebit.FieldValidation.Valid
            vm.state.value = app.directdebit.DirectDebitLoadedState(
                field(mandate?.accountName), field(mandate?.accountNumber), field(mandate?.sortCode), valid, valid, valid,
                SaveState.NotSaving, app.directdebit.DirectDebitSetupState(mandate != null, mandate),
            )
        }

    /**
     * The current line's services (ManageServicesFlows.observeServices) for the enable-international-calls screen:
     * Loading while nothing is read, Loading(ContentError) when they can't be; a reading keeps the save state held.
     */
    private suspend fun loadServices(vm: app.services3.ServicesViewModel) =
        vm.servicesUseCase.observeServices().collect { r ->
            val held = vm.state.value as? app.services3.LoadedState
            vm.state.value = when (r) {
                is SuccessResult<*> -> app.services3.LoadedState(r.data as app.services2.Services, held?.saveState ?: SaveState.NotSaving)
                is EmptyState, is app.network.Loading -> held ?: app.services3.LoadingState(app.ui5.LoadingState.Loading)
                else -> app.services3.LoadingState(app.ui5.ContentError)
            }
        }

    private suspend fun loadTopUpBalance(vm: SubscriptionViewModel) = vm.topUpUseCase.run {
        subscriptionsRepo.currentSubscriptionFlow().flatMapResult { sub: Subscription ->
            topUpRepo.observeBalance(sub.id).mapResult { b: PayGBalanceDTO -> LoadedBalance(b.balance, sub) }
        }
    }.collect { r -> vm.state.value = if (r is SuccessResult<*>) r.data as PaygScreenBase else if (r is EmptyState) PaygScreenTwo.INSTANCE else PaygScreenOne.INSTANCE }

    private suspend fun loadManagedAddon(vm: NordaFenViewModel) {
        val repos = vm.nordaFenUseCase
        repos.subscriptionsRepo.observeSubscriptionId()
            .flatMapResult { subscriptionId: String -> repos.activeNordaFenAddonRepo.fetch(subscriptionId, vm.addonId) }
            .mapResult { dto: ActiveNordaFenAddonDto ->
                val type = AddonType.findConstant(dto.addonType)
                val duration = dto.duration.toDurationType()
                if (type == null || duration == null) null else ActiveNordaFenAddon(dto.id, type, dto.name, dto.amount, duration, dto.price, dto.countries)
            }
            .collect { result ->
                // A failed read shows the screen's error state (AppScreens' AddonError, with its retry).
                if (result is ErrorResult || result is FailureResult) vm.mutableState.value = AddonError
                val addon = (result as? SuccessResult<*>)?.data as ActiveNordaFenAddon? ?: return@collect
                vm.mutableState.value = LoadedAddonState(addon, vm.renewalDate != null, vm.expiryDate, vm.renewalDate, SaveState.NotSaving)
            }
    }

    /**
     * The landing's sign-in state and service messages, as `app.payments.effects.SuspendAction`
     * kind 4 combines them: the state copied with the session's auth state and the remote config's
     * enabled status messages (`ResponseMapper` 1 of each read config; none while it is not read).
     */
    private suspend fun loadLanding(vm: LandingViewModel) {
        val messages = vm.serviceMessageUseCase.remoteConfigRepo.observeRemoteConfig().map { (it as AppCheckState<*>).map(ResponseMapper(1)) }
        combine(vm.authUseCase.loginState, messages) { auth, result ->
            vm.state.value.copy(authState = auth, messages = result.value as List<ServiceMessage>? ?: emptyList())
        }.collect { vm.state.value = it }
    }

    /** The first commit's collector of this load (StateUpdateCollector 25), its event logged on each Direct Debit read as there. */
    private suspend fun loadPaymentDayChange(vm: DirectDebitViewModel) = vm.directDebitUseCase.directDebit().collect(StateUpdateCollector(vm, 25))
}
