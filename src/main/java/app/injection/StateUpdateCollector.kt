/*
 * Routes every value collected from a flow into one view model's observable state, choosing the
 * mapping by the kind number fixed at construction. Each branch casts the target to the view model
 * class for that kind. For most kinds, the value is read as an AppCheckState and its subtype
 * decides between a loading, loaded or error screen state, built from the success payload where
 * there is one. The result is written to the view model's state flow, replacing the previous
 * value. Kinds 9 and 26 instead copy the current state and change only some fields, and kinds 0
 * and 28 store the emitted value as it is.
 */
package app.injection

import android.os.Bundle

import androidx.lifecycle.ViewModel

import java.time.LocalDate
import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

import app.network.AnyAppCheckState as AppCheckState

import app.injection.DeepLinkViewModel as ScreenViewModel
import app.injection.Handler2 as ScreenUiState
import app.network.EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult

import app.billing3.BillCappingViewModel
import app.billing3.BillCapError
import app.billing3.BillCapLoaded
import app.billing3.BillCapLoading

import app.billing4.BillCap

import app.consent3.ConsentUtils

import androidx.compose.ui.text.input.TextFieldValue as TextInputValue

import app.viewmodel.action.ServiceMessageViewModel
import app.viewmodel.action.ServiceMessageLoading
import app.viewmodel.action.ServiceMessageUnavailable
import app.viewmodel.action.ServiceMessageLoaded

import app.service.ServiceMessage
import app.service.ServiceMessageType

import app.addons2.AddonsViewModel
import app.addons2.NotEmpty as CountryAddons
import app.addons2.EmptyAddonsState as EmptyAddons
import app.addons2.Loaded as LoadedAddonsState
import app.addons2.LoadingState as AddonsLoading
import app.addons2.ErrorState as AddonsErrorState

import app.addons3.AddonInfo
import app.billing5.ActiveAddon
import app.billing5.RoamingAddonDestination
import app.settings2.LoyaltyAddon
import app.addons3.AllCallAboardCountries

import animation.OrderComparator

import billing.subscription.BillingMethodViewModel
import billing.subscription.BillingLoading
import billing.subscription.BillingError
import billing.subscription.LoadedBillingState

import billing.BillingMethod

import plan.management.PlanSelectionViewModel
import plan.management.InfoState
import plan.management.InfoState.Loading as InfoLoading
import plan.management.InfoState.Error as InfoError

import activatesim.ActivateSimViewModel as SimViewModel
import activatesim.ActivateSimInput as SimForm
import app.sim.SimValidity
import app.sim.SimSource
import activatesim.ActivateSimLoading as SimLoading
import activatesim.ActivateSimIdle as SimAlreadyActive
import activatesim.ActivateSimFailed as SimErrorState

import nordafen.NordaFenViewModel
import nordafen.NordaFenLoaded
import nordafen.NordaFenLoading as NordaFenStatus
import nordafen.EmptyResults
import nordafen.SingleResult

import app.ui5.ContentError
import app.ui5.LoadingState.Loading as ContentLoading

import app.billing5.AvailableNordaFenAddon
import app.billing5.SubscriptionAndAvailablePlan

import analytics.bridge.nordaFenBundle

import changeplan.ChangePlanViewModel
import changeplan.ChangePlanLoaded
import changeplan.ChangePlanPlaceholder

import app.changedate.ChangeDateViewModel
import app.payment.actions.PortInSaveState as SaveStatus

import app.contract.options.PreviousBillsViewModel
import app.contract.options.BillsLoaded
import app.contract.options.BillsLoading
import app.contract.options.BillsError

import app.account4.DownloadStatus

import app.saving.options.BlockSimViewModel
import app.saving.options.BlockSimLoaded
import app.saving.options.BlockSimLoading
import app.saving.options.BlockSimError

import subscription.SubscriptionAndSimState as SimDetails

import app.payment.actions.FeedViewModel
import app.payment.actions.FeedUiState
import app.payment.actions.FeedPlaceholder

import accessibility.BillingViewModel
import accessibility.ActionGate
import accessibility.ActionGateLoading
import accessibility.ActionGateUnavailable

import pin.PinViewModel
import pin.PinLoaded
import pin.ContextExecutor.Loading as PinLoading
import pin.PinError

import app.settings2.Subscription

import app.flows.OtpViewModel
import app.flows.OtpState as OtpUiState
import app.flows.OtpState.Loading as OtpLoading
import app.flows.OtpState.Error as OtpError

import app.payments3.DirectDebitViewModel
import app.payments3.NotSavingState.INSTANCE as NotSavingState
import app.payments3.DaySelectedState
import app.payments3.SavingState.INSTANCE as SavingState
import app.payments3.PaymentDayState
import app.payments3.PendingState.INSTANCE as PendingState
import app.payments3.PriceIncreaseViewModel
import app.payments3.ScheduledState.INSTANCE as ScheduledState
import app.payments3.CombinedResult

import app.cache2.DirectDebit
import app.cache2.DirectDebitState
import app.cache2.NoDirectDebit

import app.dashboard2.DashboardViewModel
import app.dashboard2.FeatureGate as DashboardUiState
import app.dashboard2.Loaded

import app.saving.PlanViewModel
import app.saving.SavingStatusBase
import app.saving.PlanLoading
import app.saving.IdleSavingState.INSTANCE as IdleSavingState

import app.balance.PaymentsViewModel
import app.balance.BalanceError
import app.balance.BalanceLoading
import app.balance.EmptyBalanceState.INSTANCE as EmptyBalanceState
import app.balance.LoadedBalanceState

import app.billing.NoTimeout as NoOutstandingBalance
import app.billing.BalanceOwed as OutstandingBalance

import account.SubscriptionViewModel
import account.ReferralBaseState as AccountUiState
import account.Loaded as LoadedState

import activation.LeaveIdViewModel
import activation.LeaveIdLoaded
import activation.LeaveIdLoading
import activation.LeaveIdError

import esim.EsimViewModel as SurveyViewModel
import esim.SurveyLoaded
import esim.SurveyLoading.INSTANCE as SurveyLoading
import esim.SurveyError.INSTANCE as SurveyError

import app.screens.list.NordaFenViewModel as CountriesViewModel
import app.screens.list.Loaded as CountriesLoaded
import app.screens.list.ListStateLoading.INSTANCE as CountriesLoading
import app.screens.list.ListStateError.INSTANCE as CountriesError

import app.navigation3.DirectDebitViewModel as DirectDebitDateViewModel
import app.navigation3.PrimaryDestination
import app.navigation3.SecondaryDestination
import app.navigation3.LoadedState as RestrictedDestination
import app.navigation3.TertiaryDestination as LoadingDestination

import app.landing.LandingViewModel

import net.openid.appauth.AuthorizationException.GeneralErrors.NETWORK_ERROR as NoConnectionError

import app.dispatch4.BalanceStatusHolder
import app.dispatch4.OverdueBalanceState
import app.dispatch4.NoneState.INSTANCE as NoOverdueBalanceState
import app.dispatch4.LoadingState.INSTANCE as BalanceLoadingState
import app.dispatch4.ErrorState.INSTANCE as BalanceErrorState

import app.subscriptionscreen.SubscriptionStatusViewModel as SubscriptionScreenViewModel
import app.subscriptionscreen.SubscriptionScreenState

import credit.LeaveIdViewModel as CreditViewModel
import credit.LoadedCredit
import credit.SavingStateThree.INSTANCE as CreditLoading
import credit.CreditError

import app.account.PayGLeavingCosts

/**
 * One instance serves a single flow and a single target, and kind picks the branch in emit for
 * every value it receives. The target's class must match that branch, or the first emission throws
 * ClassCastException. Kinds 0 to 28 have their own branches, and any other number, negative ones
 * included, falls to the final else branch, which expects a CreditViewModel.
 */
class StateUpdateCollector(
    val target: ViewModel,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Casts to generic types such as Iterable<ServiceMessage> or List<AvailableNordaFenAddon>
     * are unchecked at element level. A payload with the wrong element type passes here and only
     * fails later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Dispatch uses kind alone, and the emitted value is cast without any check of its type.
        // If a kind gets the wrong kind of value, emit throws ClassCastException, which ends the
        // collection that called it.
        when (kind) {

            0 -> {
                // The value is already the screen state for this kind, so nothing is mapped and it
                // is stored unchanged.
                val screenState = value as ScreenUiState
                (target as ScreenViewModel).state.value = screenState
                return
            }

            1 -> {
                // This and the other AppCheckState branches sort by subtype. Most treat EmptyState
                // as loading and SuccessResult as carrying a payload in data, whose concrete type
                // each branch decides by casting.
                val result = value as AppCheckState
                val field = target as BillCappingViewModel
                val flow = field.state
                val uiState = when (result) {
                    is EmptyState -> BillCapLoading
                    is SuccessResult -> {
                        val data = result.data as BillCap

                        // The stored current cap is divided by 100 as a Float before it goes to
                        // ConsentUtils.roundFloatSafe. For example, a currentCap of 2550 becomes
                        // 25.5f before that call.
                        val cap = ConsentUtils.roundFloatSafe((data.currentCap.toFloat() / 100))

                        // Scale Maximum Cap
                        val cap1 = ConsentUtils.roundFloatSafe((data.maximumCap.toFloat() / 100))

                        // The loaded state starts as NotSaving, with its text field prefilled with
                        // the string form of the same rounded current cap, so the editable input
                        // first shows the value the screen reports as the current cap.
                        BillCapLoaded(
                            cap,
                            cap1,
                            SaveState.NotSaving,
                            ConsentUtils.textFieldValueOf(
                                ConsentUtils.roundFloatSafe((data.currentCap.toFloat() / 100))
                                    .toString()
                            )
                        )
                    }
                    else -> BillCapError
                }
                // Assigning a new value replaces the whole state, so each later emission
                // overwrites what this one wrote.
                flow.value = uiState
                return
            }

            2 -> {
                val result = value as AppCheckState
                // Here only ErrorResult and FailureResult count as unavailable. EmptyState and any
                // other subtype fall to the else branch and show loading.
                val flow = (target as ServiceMessageViewModel).uiState
                val uiState = when (result) {
                    is ErrorResult, is FailureResult -> ServiceMessageUnavailable
                    is SuccessResult -> {
                        // The element type is not checked by this cast. A list holding other
                        // objects passes here and only fails inside firstOrNull, when an element's
                        // type is read.
                        val userServiceMessages = result.data as Iterable<ServiceMessage>

                        // Only the first message whose type is Switch is kept. An empty list, or
                        // one with no Switch message, still gives a loaded state, carrying null
                        // instead of a message.
                        ServiceMessageLoaded(
                            userServiceMessages.firstOrNull { it.type == ServiceMessageType.Switch }
                        )
                    }
                    else -> ServiceMessageLoading
                }
                flow.value = uiState
                return
            }

            3 -> {
                val result = value as AppCheckState
                val field = target as AddonsViewModel
                val stateFlow = field.uiState
                val uiState = when (result) {
                    is SuccessResult -> {
                        val addonInfo = result.data as AddonInfo
                        val loyaltyAddons = addonInfo.loyaltyAddons
                        val currentAddons = addonInfo.currentAddons
                        val roamingAddons = addonInfo.roamingAddons

                        // With at least one roaming destination, the tab lists them sorted by
                        // OrderComparator(19) together with an empty text input. With none, the
                        // tab is EmptyAddons, so an empty roaming list never produces a
                        // CountryAddons with nothing in it.
                        val defaultAddonTab = if (roamingAddons.isNotEmpty()) {
                            CountryAddons(
                                roamingAddons.sortedWith(OrderComparator(19)) as List<RoamingAddonDestination>,
                                TextInputValue()
                            )
                        } else {
                            EmptyAddons
                        }

                        // The initial tab is read from the view model when the value is emitted,
                        // not from the payload. The two list casts are unchecked for their
                        // elements, like the one noted above emit.
                        LoadedAddonsState(
                            currentAddons as List<ActiveAddon>,
                            loyaltyAddons as List<LoyaltyAddon>,
                            defaultAddonTab,
                            field.initialTab
                        )
                    }
                    is EmptyState -> AddonsLoading
                    else -> AddonsErrorState
                }
                stateFlow.value = uiState
                return
            }

            4 -> {
                val result = value as AppCheckState
                val field = target as BillingMethodViewModel
                val stateFlow = field.uiState

                val uiState = when (result) {
                    is EmptyState -> BillingLoading
                    is SuccessResult -> {
                        val billingMethod = result.data as BillingMethod
                        // The same paperBilling value is passed in two argument positions, so both
                        // start equal when the state loads, and saving starts as NotSaving.
                        LoadedBillingState(
                            billingMethod.subscriptionId,
                            billingMethod.paperBilling,
                            billingMethod.paperBilling,
                            SaveState.NotSaving
                        )
                    }
                    else -> BillingError
                }
                stateFlow.value = uiState
                return
            }

            5 -> {
                val result = value as AppCheckState
                val field = target as PlanSelectionViewModel
                val stateFlow = field.uiState
                // The success payload is already an InfoState and is stored without conversion.
                // EmptyState maps to loading, and every other subtype maps to the error state.
                val uiState = when (result) {
                    is SuccessResult -> result.data as InfoState
                    is EmptyState -> InfoLoading
                    else -> InfoError
                }
                stateFlow.value = uiState
                return
            }

            6 -> {
                val result = value as AppCheckState
                val stateFlow = (target as SimViewModel).state
                val simState = when (result) {
                    is EmptyState -> SimLoading
                    is SuccessResult -> {
                        // The payload is a Boolean. True gives SimAlreadyActive. False gives an
                        // empty form: two blank text inputs, both validity fields Valid, the flag
                        // false, NotSaving and SimSource.NA.
                        val isRequested = result.data as Boolean
                        if (isRequested) {
                            SimAlreadyActive
                        } else {
                            SimForm(
                                TextInputValue(),
                                TextInputValue(),
                                SimValidity.Valid,
                                SimValidity.Valid,
                                false,
                                SaveState.NotSaving,
                                SimSource.NA
                            )
                        }
                    }
                    else -> SimErrorState
                }
                stateFlow.value = simState
                return
            }

            7 -> {
                val result = value as AppCheckState
                val field = target as NordaFenViewModel
                val mutable = field._uiState
                // The country comes from the view model and is the same for all three success
                // outcomes below.
                val country = field.addonCountry

                val state = when (result) {
                    is SuccessResult -> {
                        val availableNordaFenAddons = result.data as List<AvailableNordaFenAddon>
                        // The analytics bundle is built for every successful result before the
                        // size check, so the event is logged even when the list is empty. Its
                        // items array holds one entry per addon, made by nordaFenBundle with that
                        // addon's position in the list.
                        val bundle = Bundle()
                        bundle.putString("item_list_name", "Plan - add-ons call abroad")
                        bundle.putParcelableArray(
                            "items",
                            availableNordaFenAddons
                                .mapIndexed { index, addon ->
                                    nordaFenBundle(addon, index)
                                }
                                .toTypedArray()
                        )
                        bundle.putString("event_region", "UK")
                        // The event is sent before the state flow is updated, and only on success.
                        // Loading and error results log nothing.
                        field.logEvent("view_item_list", bundle)

                        // The addon count picks the state. Zero gives EmptyResults, exactly one
                        // gives SingleResult carrying that addon, and two or more give
                        // NordaFenLoaded with the full list in the order received.
                        when {
                            availableNordaFenAddons.isEmpty() -> EmptyResults(country)
                            availableNordaFenAddons.size == 1 ->
                                SingleResult(country, availableNordaFenAddons.first())
                            else -> NordaFenLoaded(country, availableNordaFenAddons)
                        }
                    }
                    is EmptyState -> NordaFenStatus(ContentLoading)
                    else -> NordaFenStatus(ContentError)
                }
                mutable.value = state
                return
            }

            8 -> {
                val result = value as AppCheckState
                val field = target as ChangePlanViewModel
                val flow = field.state
                val uiState = when (result) {
                    is SuccessResult -> {
                        val data = result.data as SubscriptionAndAvailablePlan
                        val plan = data.plan
                        val contractStartDate = data.contractStartDate
                        val priceIncreases = data.priceIncreases
                        // The ongoing value comes from the view model as it is at emit time. Every
                        // other field of the loaded state comes from the payload.
                        val ongoing = field.ongoing
                        val showCpiDisclaimer = data.showCpiDisclaimer
                        val fixedPriceDates = data.fixedPriceDates

                        ChangePlanLoaded(
                            plan,
                            contractStartDate,
                            priceIncreases,
                            ongoing,
                            showCpiDisclaimer,
                            fixedPriceDates
                        )
                    }
                    is EmptyState -> ChangePlanPlaceholder.loading
                    else -> ChangePlanPlaceholder.error
                }
                flow.value = uiState
                return
            }

            9 -> {
                val destination = value as AppCheckState
                val viewModel = target as ChangeDateViewModel
                val stateFlow = viewModel.state
                // Unlike most branches, this one reads the current state and copies it, so fields
                // other than date and saveStatus keep their values across emissions.
                val current = stateFlow.value
                // Only a success provides a LocalDate. Every other result sets date to null, which
                // clears any date stored by an earlier success.
                val date = if (destination is SuccessResult) destination.getValue() as LocalDate else null

                // Success maps to SaveSuccess and EmptyState to SaveInProgress. A FailureResult
                // with code 410 maps to CodeExpired, while one with code 500, an ErrorResult or
                // any other subtype maps to SaveFailure.
                val saveStatus = when (destination) {
                    is SuccessResult -> SaveStatus.SaveSuccess
                    is EmptyState -> SaveStatus.SaveInProgress
                    // A 410 response means the code has expired
                    is FailureResult -> if (destination.code == 410) SaveStatus.CodeExpired else SaveStatus.SaveFailure
                    else -> SaveStatus.SaveFailure
                }
                stateFlow.value = current.copy(date = date, saveStatus = saveStatus)
                return
            }

            10 -> {
                val result = value as AppCheckState
                val field = target as PreviousBillsViewModel
                val state = field.billsState

                val billsState = when (result) {
                    is EmptyState -> BillsLoading
                    is SuccessResult -> {
                        // The list cast is unchecked, so any list passes here. Downloads start as
                        // DownloadStatus.Idle each time the bills load.
                        val invoices = result.data as List<Nothing>

                        BillsLoaded(invoices, DownloadStatus.Idle)
                    }
                    else -> BillsError
                }
                state.value = billsState
                return
            }

            11 -> {
                val result = value as AppCheckState
                val state = (target as BlockSimViewModel).state
                val uiState = when (result) {
                    is SuccessResult -> {
                        val data = result.data as SimDetails
                        // The SIM state is passed whole, along with its isEnabled value as a
                        // separate argument. Saving starts as NotSaving on every successful load.
                        BlockSimLoaded(
                            data.subscriptionId,
                            data.mobileNumber,
                            data.simState,
                            data.simState.isEnabled,
                            SaveState.NotSaving
                        )
                    }
                    is EmptyState -> BlockSimLoading
                    else -> BlockSimError
                }
                state.value = uiState
                return
            }

            12 -> {
                val result = value as AppCheckState
                val state = (target as FeedViewModel).state
                val uiState = when (result) {
                    is SuccessResult -> result.data as FeedUiState
                    is EmptyState -> FeedPlaceholder.loading
                    else -> FeedPlaceholder.error
                }
                state.value = uiState
                return
            }

            13 -> {
                val result = value as AppCheckState
                val field = (target as BillingViewModel)

                val state = field.state
                val gate = when (result) {
                    is SuccessResult -> result.data as ActionGate
                    is EmptyState -> ActionGateLoading
                    else -> ActionGateUnavailable
                }
                state.value = gate
                return
            }

            14 -> {
                val result = value as AppCheckState
                val field = target as PinViewModel
                val flow = field.state
                val pinState = when (result) {
                    is SuccessResult -> {
                        val data = result.data as Subscription
                        // The loaded PIN state takes the subscription's id and pin, with the third
                        // argument fixed to false on every load.
                        PinLoaded(
                            data.id,
                            data.pin,
                            false
                        )
                    }
                    is EmptyState -> PinLoading
                    else -> PinError
                }
                flow.value = pinState
                return
            }

            15 -> {
                val result = value as AppCheckState
                val stateFlow = (target as OtpViewModel).state
                // Only ErrorResult and FailureResult give OtpError. EmptyState and any other
                // subtype fall to else and give OtpLoading.
                val otpState = when (result) {
                    is SuccessResult -> result.data as OtpUiState
                    is ErrorResult, is FailureResult -> OtpError
                    else -> OtpLoading
                }

                stateFlow.value = otpState
                return
            }

            16 -> {
                val result = value as AppCheckState
                val field = target as DirectDebitViewModel
                val state = field.state
                val uiState = when (result) {
                    is SuccessResult -> {
                        val data = result.data as DirectDebit

                        // This when has no else branch. As an expression, it compiles only while
                        // DirectDebitState and NoDirectDebit cover every DirectDebit subtype, so
                        // adding a subtype breaks the build until it is handled here.
                        when (data) {
                            is DirectDebitState -> {
                                // The payment day fills both of the first two positions, so they
                                // start equal, and saving starts as NotSaving.
                                DaySelectedState(data.day, data.day, SaveState.NotSaving)
                            }
                            is NoDirectDebit -> NotSavingState
                        }
                    }
                    is EmptyState -> SavingState
                    else -> NotSavingState
                }
                state.value = uiState
                return
            }

            17 -> {
                val result = value as AppCheckState
                val field = target as PriceIncreaseViewModel
                val state = field.state
                val uiState = when (result) {
                    is SuccessResult -> {
                        val data = result.data as CombinedResult
                        val increaseType = data.increaseType

                        val priceIncrease = data.priceIncrease

                        val directDebit = data.directDebit
                        // A direct debit gives PaymentDayState with its day, the increase type,
                        // the price increase and false. No direct debit gives ScheduledState, the
                        // same state used for a non-empty failure.
                        when (directDebit) {
                            is DirectDebitState -> {
                                PaymentDayState(directDebit.day, increaseType, priceIncrease, false)
                            }
                            is NoDirectDebit -> ScheduledState
                        }
                    }
                    is EmptyState -> PendingState
                    else -> ScheduledState
                }
                state.value = uiState
                return
            }

            18 -> {
                val result = value as AppCheckState
                val field = target as DashboardViewModel
                val state = field.state
                // A failure fills all four arguments of Loaded with FailureResult, so each part of
                // the dashboard shows as failed. A success payload is used as it is, and
                // EmptyState or any other subtype gives Loaded with its default arguments.
                val uiState = when (result) {
                    is ErrorResult, is FailureResult -> Loaded(
                        FailureResult(),
                        FailureResult(),
                        FailureResult(),
                        FailureResult()
                    )
                    is SuccessResult -> result.data as DashboardUiState
                    else -> Loaded()
                }
                state.value = uiState
                return
            }

            19 -> {
                val result = value as AppCheckState
                val field = target as PlanViewModel
                val stateFlow = field.state
                // Unlike most branches, a failure here does not give an error state. It gives
                // IdleSavingState.
                val status = when (result) {
                    is SuccessResult -> result.data as SavingStatusBase
                    is EmptyState -> PlanLoading
                    else -> IdleSavingState
                }
                stateFlow.value = status
                return
            }

            20 -> {
                val result = value as AppCheckState
                val field = target as PaymentsViewModel
                val state = field.state
                val balanceState = when (result) {
                    is SuccessResult -> {
                        val balance = result.data

                        // Only NoOutstandingBalance counts as no debt. Any other payload is logged
                        // as a failure event first and then cast to OutstandingBalance, so a
                        // payload of another type throws ClassCastException after the event has
                        // already been sent.
                        if (balance is NoOutstandingBalance) {
                            EmptyBalanceState
                        } else {
                            field.logEvent(
                                "payment_direct_debit_date_change_failure",
                                Bundle().apply {
                                    putString("element_detail", "cant due to outstanding balance")
                                })
                            LoadedBalanceState((balance as OutstandingBalance).balanceAmount)
                        }
                    }
                    is EmptyState -> BalanceLoading
                    else -> BalanceError
                }
                state.value = balanceState
                return
            }

            21 -> {
                val result = value as AppCheckState
                val field = target as SubscriptionViewModel
                val state = field.state
                // This follows kind 18, but with six FailureResult arguments, one for each part of
                // the account state.
                val uiState = when (result) {
                    is ErrorResult, is FailureResult -> LoadedState(
                        FailureResult(),
                        FailureResult(),
                        FailureResult(),
                        FailureResult(),
                        FailureResult(),
                        FailureResult()
                    )
                    is SuccessResult -> result.data as AccountUiState
                    else -> LoadedState()
                }
                state.value = uiState
                return
            }

            22 -> {
                val result = value as AppCheckState
                val field = target as LeaveIdViewModel
                val saving = field.stateFlow
                val state = when (result) {
                    is ErrorResult, is FailureResult -> LeaveIdError
                    is SuccessResult -> {
                        // find returns the first message of type LeaveId, or null if there is
                        // none. A null still gives LeaveIdLoaded, not an error.
                        val idPaperBillingMessage =
                            (result.data as Iterable<ServiceMessage>).find { message ->
                                message.type == ServiceMessageType.LeaveId
                            }

                        val saveState = SaveState.NotSaving
                        LeaveIdLoaded(idPaperBillingMessage, saveState)
                    }
                    else -> LeaveIdLoading
                }
                saving.value = state
                return
            }

            23 -> {
                val result = value as AppCheckState
                val surveyViewModel = target as SurveyViewModel
                val state = surveyViewModel.state
                val surveyState = when (result) {
                    is SuccessResult -> SurveyLoaded(result.data as Boolean)
                    is EmptyState -> SurveyLoading
                    else -> SurveyError
                }
                state.value = surveyState
                return
            }

            24 -> {
                val result = value as AppCheckState
                val field = target as CountriesViewModel
                val flow = field.stateFlow
                val countriesState = when (result) {
                    is SuccessResult -> {
                        val allCallAboardCountries = result.data as AllCallAboardCountries
                        val frequentlyCalled = allCallAboardCountries.frequentlyCalled
                        val all = allCallAboardCountries.allCountries

                        // The frequently called and all-countries lists are passed through
                        // unchanged, and the search input starts empty on every load.
                        CountriesLoaded(
                            frequentlyCalled,
                            all,
                            TextInputValue()
                        )
                    }
                    is EmptyState -> CountriesLoading
                    else -> CountriesError
                }
                flow.value = countriesState
                return
            }

            25 -> {
                val result = value as AppCheckState
                val field = target as DirectDebitDateViewModel

                val state = field.state
                val destination = when (result) {
                    is SuccessResult -> {
                        val data = result.data as DirectDebit
                        val directDebitDestination = when (data) {
                            is DirectDebitState -> {
                                val date = data.nextPaymentDate

                                // The next payment date is compared with the current time when the
                                // value is emitted. For example, a date one day ahead gives
                                // RestrictedDestination, while a null date, one already passed or
                                // one equal to now gives SecondaryDestination.
                                if (date != null && date.after(Date())) {
                                    RestrictedDestination(data.nextPaymentDate)
                                } else {
                                    SecondaryDestination
                                }
                            }
                            is NoDirectDebit -> PrimaryDestination
                        }
                        // The failure event is logged only when the result is
                        // RestrictedDestination, and it is sent before the new destination is
                        // stored.
                        if (directDebitDestination is RestrictedDestination) {
                            field.logEvent("payment_direct_debit_date_change_failure",
                                Bundle().apply {
                                    putString("element_detail", "cant as already changed in the last 6 months")
                                })
                        }
                        directDebitDestination
                    }
                    is EmptyState -> LoadingDestination
                    else -> PrimaryDestination
                }
                state.value = destination
                return
            }

            26 -> {
                val result = value as AppCheckState
                val field = target as LandingViewModel

                // An ErrorResult whose exception equals the AppAuth network error resets the login
                // state to NotSaving. Every other result, this one's other errors included, is
                // converted by SaveState.toSaveStatus.
                if (result is ErrorResult && result.exception == NoConnectionError) {
                    val stateFlow = field.state
                    stateFlow.value = stateFlow.value.copy(loginState = SaveState.NotSaving)
                } else {
                    val loginState = SaveState.Companion.toSaveStatus(result)
                    val stateFlow = field.state
                    // Both paths copy the current landing state, so only loginState changes and
                    // all other fields keep their values.
                    stateFlow.value = stateFlow.value.copy(loginState = loginState)
                }
                return
            }

            27 -> {
                val result = value as AppCheckState
                val flow = (target as BalanceStatusHolder).statusFlow
                // The balance is classified as in kind 20, using this package's states and without
                // logging an event. A payload that is neither NoOutstandingBalance nor
                // OutstandingBalance throws ClassCastException.
                val balanceState = when (result) {
                    is SuccessResult -> {
                        val balance = result.data
                        if (balance is NoOutstandingBalance) {
                            NoOverdueBalanceState
                        } else {
                            OverdueBalanceState((balance as OutstandingBalance).balanceAmount)
                        }
                    }
                    is EmptyState -> BalanceLoadingState
                    else -> BalanceErrorState
                }
                flow.value = balanceState
                return
            }

            28 -> {
                // Like kind 0, this kind receives a finished screen state, not an AppCheckState.
                val screenState = value as SubscriptionScreenState
                val field = target as SubscriptionScreenViewModel
                field.uiState.value = screenState
                return
            }

            else -> {
                // Every kind without its own branch arrives here. A success stores the remaining
                // credit with saving set to NotSaving.
                val result = value as AppCheckState
                val field = target as CreditViewModel
                val state = field.state
                val creditState = when (result) {
                    is SuccessResult -> {
                        LoadedCredit(
                            (result.data as PayGLeavingCosts).remainingCredit,
                            SaveState.NotSaving
                        )
                    }
                    is EmptyState -> CreditLoading
                    else -> CreditError
                }
                state.value = creditState
                return
            }
        }
    }
}
