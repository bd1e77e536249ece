package app.coroutines3

import account.api.SubscriptionsController
import account.api.SubscriptionsRepository
import addons.TopUpViewModel
import addons.selection.AddonsViewModel
import app.account4.ProfileViewModel
import app.addons3.AddonsRepos
import app.addons3.NordaFenRepos
import app.billing5.AvailableAddon
import app.billing5.AvailableNordaFenAddon
import app.billing6.BillingDependencies
import app.billing6.PreviousBill
import app.contract.options.PreviousBillsViewModel
import app.overdue.PaymentViewModel
import app.payg.PaygViewModel
import app.payments2.Repositories
import app.billing5.Repositories as PlanRepositories
import app.payg.ShowCheckoutState
import app.payments.TopUpDependencies
import app.saving.Loaded
import app.saving.PlanViewModel
import app.webview.assets.CachedAsset
import kotlinx.coroutines.flow.Flow
import session.timer.SessionTimerDependencies

/*
 * The first commit's ResumableTask reads members under names that the project holds under others (its
 * StateCollector kinds, app.account.viewmodel.ViewStateCollector's cases, tell which view model each case
 * serves). Each name below gives one of them; they are used only by ResumableTask.
 */

/** Case 0's database owner: its [transactionRunner] runs the transaction block (written nowhere else). */
interface TransactionOwner {
    val transactionRunner: TransactionRunner
}

/** Runs [block] as one transaction and returns its value. */
interface TransactionRunner {
    suspend fun run(block: Any?): Any?
}

/** The line's id (`observeToken`) and the line itself (`observeSession`), as results. */
internal fun SubscriptionsRepository.observeToken(): Flow<*> = observeSubscriptionId()
internal fun SubscriptionsRepository.observeSession(): Flow<*> = currentSubscriptionFlow()
internal fun SubscriptionsController.observeSession(): Flow<*> = observe()

// Case 1: the pay-as-you-go plan's new-card checkout (c_2 25).
internal val PaygViewModel.repository: PlanRepositories get() = switchPayAsYouGoPlanUseCase
internal val PlanRepositories.api get() = paymentsRepo
internal val PaygViewModel.bundleId: String get() = planId
internal val ShowCheckoutState.isPrimary: Boolean get() = autoRenewEnabled
internal val ShowCheckoutState.isActive: Boolean get() = saveCard

// Cases 6 and 13: a previous bill's download.
internal val PreviousBill.date get() = invoiceDate
internal val PreviousBillsViewModel.repository: BillingDependencies get() = previousBillDetailUseCase
internal val BillingDependencies.session: SubscriptionsRepository get() = subscriptionRepo
internal val ProfileViewModel.repository: SubscriptionsController get() = subscriptionsUseCase
internal val SubscriptionsController.session: SubscriptionsController get() = this

// Case 7: the eSIM request (OtpViewModel.repository).
internal val SessionTimerDependencies.session: SubscriptionsRepository get() = subscriptionsRepo

// Case 8: the call-abroad add-on purchase (FunctionReferenceAdapter 15): the recurring add-on when auto-renew is on.
internal val PlanViewModel.repository: NordaFenRepos get() = nordaFenUseCase
internal val NordaFenRepos.session: SubscriptionsRepository get() = subscriptionsRepo
internal val Loaded.useAlternate: Boolean get() = autoRenewEnabled
internal val AvailableNordaFenAddon.alternateId: String get() = recurringId
internal val AvailableNordaFenAddon.defaultId: String get() = id

// Case 10: the overdue payment's new-card checkout (DispatchLambda1 23).
internal val PaymentViewModel.repository: Repositories get() = paymentsUseCase
internal val Repositories.session: SubscriptionsRepository get() = subscriptionRepo

// Case 12: the top-up's new-card checkout (FunctionReferenceAdapter 24).
internal val TopUpViewModel.repository: TopUpDependencies get() = topUpUseCase
internal val TopUpDependencies.api get() = topUpRepo

// Cases 23 and 24: the add-on selection (ActionTask 23).
internal val AddonsViewModel.repository: AddonsRepos get() = addonsUseCase
internal val AddonsRepos.session: SubscriptionsRepository get() = subscriptionsRepo
internal val AvailableAddon.profileId: String get() = id

// Case 20: the session SDK's cached asset (stand-in), its URL in the DOM and the hash it is stored under (guess).
internal val CachedAsset.sourceUrl: String get() = path
internal val CachedAsset.hash: String get() = urlHash
