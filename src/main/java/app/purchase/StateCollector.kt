/*
 * Turns values emitted by shared flows into screen state, with one branch per integer mode fixed
 * at construction. Most modes expect an AppCheckState and map its success, empty, failure and
 * error cases to the holder's loaded, loading and error states, then write the result into a state
 * value on the holder. A few modes instead pass a number, a JSONObject or nothing on to the
 * holder. Most branches cast both value and holder without checks, so pairing a mode with the
 * wrong holder or value type throws ClassCastException on the first emit.
 */
package app.purchase

import account.AccountError
import account.AccountGroup
import account.AccountLoaded
import account.AccountLoading
import account.AccountViewModel
import app.billing5.ActiveNordaFenAddon
import addons.Flag
import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.compose.ui.text.input.TextFieldValue
import authstorage.LoginState
import app.billing.TimeoutPolicy
import app.cache2.DirectDebitState
import app.injection.SaveState
import nordafen.NordaFenViewModel
import app.saving2.LoadedAddonState
import nordafen.LoadingAddonState
import nordafen.SavingState
import app.session.timeout.ProRatedCharge
import countries.CountriesLoaded
import app.countries.ErrorItem
import app.countries.LoadingItem
import app.countries.SeeAllCountriesViewModel
import credit.CreditLoaded
import credit.CreditLoading
import credit.CreditViewModel
import ul.Initial
import deleteaccount.DeleteAccountState
import deleteaccount.DeleteAccountViewModel
import detail.DetailEmpty
import detail.DetailLoaded
import detail.DetailLoading
import detail.DetailViewModel
import app.directdebit.DirectDebitLoadedState
import app.directdebit.DirectDebitSetupState
import app.directdebit.DirectDebitViewModel
import directdebit.FieldValidation
import app.directdebit.IdleSavingState
import kotlinx.coroutines.flow.FlowCollector
import app.account.PayGLeavingCosts
import app.login.LoggedInState
import login.LoggedOutState
import app.login.LoginSuccess
import app.login.LoginValues
import app.login.LoginViewModel
import app.login.UserInfo
import app.service.ServiceMessage
import messages.ServiceMessageType
import notifications.NotificationsIdle
import notifications.permission.NotificationsViewModel
import org.json.JSONObject
import overdue.LoadingAmountResult
import app.overdue.NoAmountResult
import app.overdue.OverdueBalanceViewModel
import overdue.OverdueLoadedState
import overview.ErrorSettings
import overview.LoadingSettings
import app.more.OverviewViewModel
import app.more.SettingsItem
import app.collect.LoadedPayments
import payments.PaymentsEmptyState
import app.collect.PaymentsHistoryViewModel
import payments.PaymentsLoading
import app.ui5.DefaultBoxScope
import app.ui5.DefaultColumnScope
import plans.PlanAvailable
import plans.PlanUnavailable
import plans.PlansLoaded
import plans.PlansLoading
import plans.state.PlansViewModel
import plansapi.PlanResponse
import app.account4.ProfileInput
import profile.ProfileLoadingState
import profile.ProfileLoggedOutState
import profile.ProfileType
import app.account4.ProfileViewModel
import app.ui.screen.DefaultFeature
import app.ui.screen.EmptyFeature
import app.ui.screen.ProRataLoaded
import app.ui.screen.ProRataViewModel
import app.purchases.Purchase
import reminder.NoReminder
import ui.signin.ReminderState
import ui.signin.ReminderViewModel
import app.network.AppCheckState
import result.EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.services2.Services
import servicemessage.EmptyServiceMessage
import servicemessage.ServiceMessageError
import servicemessage.ServiceMessageLoaded
import servicemessage.ServiceMessageViewModel
import services.LoadingState
import services.ServicesLoadedState
import app.services3.ServicesViewModel
import app.settings2.DisabledState
import app.settings2.EnabledState
import app.settings2.LoadedSubscriptions
import app.settings2.Subscription
import subscriptions.SubscriptionsViewModel
import account.api.Subscriptions
import upgrade.UpgradeError
import upgrade.UpgradeLoading
import upgrade.UpgradeState
import upgrade.UpgradeViewModel
import usage.PayGUsageViewModel
import usage.UsageFilter
import usage.UsageLoaded
import usage.UsageStates
import app.usage.ItemisedUsageData
import app.cardui.ExpiredState
import wallet.LoadingWallet
import app.cardui.WalletStatus
import wallet.WalletViewModel
import java.time.ZoneId
import java.util.Date

/**
 * Collector shared by several screens; [mode] selects which [holder] receives the emitted value.
 */
class StateCollector(val mode: Int, val holder: Any) : FlowCollector<Any?> {

    /**
     * Runs once per emitted value, and mode decides both the expected value type and the holder
     * type. Any mode outside 0 to 26, negatives included, falls through to the plans branch at the
     * end. The when blocks without else rely on success, empty, failure and error covering every
     * AppCheckState.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                value as AppCheckState
                holder as SubscriptionViewModel
                // Success data is cast straight to PaygScreenState. Empty maps to PaygScreenTwo,
                // and both failure kinds map to PaygScreenOne.
                holder.state.value = when (value) {
                    is SuccessResult -> value.data as PaygScreenState
                    is EmptyState -> PaygScreenTwo
                    is FailureResult, is ErrorResult -> PaygScreenOne
                }
            }
            1 -> {
                value as AppCheckState
                holder as ServicesViewModel
                val saving = SaveState.NotSaving
                // Empty and failure both produce LoadingState and differ only in the scope passed
                // in: DefaultBoxScope for empty, DefaultColumnScope for failure or error. A loaded
                // state always starts as not saving.
                holder.mutableState.value = when (value) {
                    is SuccessResult -> ServicesLoadedState(value.data as Services, saving)
                    is EmptyState -> LoadingState(DefaultBoxScope)
                    is FailureResult, is ErrorResult -> LoadingState(DefaultColumnScope)
                }
            }
            2 -> {
                value as AppCheckState
                holder as DirectDebitViewModel
                when (value) {
                    is ErrorResult, is FailureResult -> IdleSavingState.Failed
                    EmptyState -> IdleSavingState.Loading
                    is SuccessResult -> {
                        val data = value.data
                        // The flag is true only when the success payload is a DirectDebitState.
                        // The setup state itself is always built from a blank DirectDebitState,
                        // not from the payload.
                        val hasDirectDebit = data is DirectDebitState
                        val setupState = DirectDebitSetupState(hasDirectDebit, DirectDebitState("", "", "", 0, null))
                        // All three inputs start empty and marked valid, with saving off, so each
                        // success resets whatever the user had typed.
                        val firstInput = TextFieldValue()
                        val secondInput = TextFieldValue()
                        val thirdInput = TextFieldValue()
                        val valid1 = FieldValidation.Valid
                        val valid2 = FieldValidation.Valid
                        val valid3 = FieldValidation.Valid
                        val notSaving1 = SaveState.NotSaving
                        DirectDebitLoadedState(firstInput, secondInput, thirdInput, valid1, valid2, valid3, notSaving1, setupState)
                    }
                }.let { holder.state.value = it }
            }
            3 -> {
                value as AppCheckState
                holder as OverdueBalanceViewModel
                // The current state is read before it is replaced, so a reload can reuse what the
                // user already entered.
                val current = holder.state.value
                // A loading state carries the previous loaded state, so a sequence of loaded,
                // loading, loaded keeps the same amount text and pay-in-full choice. Any other
                // current state yields null.
                val currentLoaded = (current as? OverdueLoadedState) ?: (current as? LoadingAmountResult)?.previous
                val notSaving = SaveState.NotSaving
                when (value) {
                    is ErrorResult, is FailureResult -> NoAmountResult
                    is EmptyState -> LoadingAmountResult(currentLoaded)
                    is SuccessResult -> {
                        val policy = value.data as TimeoutPolicy
                        val amount = policy.getTimeoutMillis()
                        // A previous loaded state's choice always wins. Without one, paying in
                        // full defaults to true when the timeout is non-zero, so a policy
                        // returning 0 with no prior state gives false.
                        val canPayFull = currentLoaded?.currentPaysFull ?: (policy.getTimeoutMillis() != 0L)
                        val amountText = currentLoaded?.amountToPay ?: TextFieldValue()
                        // The amount is the policy's timeout in milliseconds, and the last
                        // argument is always false.
                        OverdueLoadedState(amount, canPayFull, amountText, notSaving, false)
                    }
                }.let { holder.state.value = it }
            }
            4 -> {
                value as AppCheckState
                holder as UpgradeViewModel
                // Success data is not wrapped but cast to UpgradeState on assignment, so a payload
                // of any other type throws ClassCastException.
                when (value) {
                    is ErrorResult, is FailureResult -> UpgradeError
                    is EmptyState -> UpgradeLoading
                    is SuccessResult -> value.data
                }.let { holder.state.value = it as UpgradeState }
            }
            5 -> {
                value as AppCheckState
                holder as NordaFenViewModel
                when (value) {
                    is SuccessResult -> {
                        // Only success logs an analytics view event, and it does so before the
                        // state is built. Empty and failure log nothing.
                        val addon = value.data as ActiveNordaFenAddon
                        // Price is divided by 100 as a float, so a price of 499 is reported as
                        // 4.99 in both the event value and the item price.
                        val price = addon.price / 100.0f
                        // The event bundle nests one item bundle in an array, with quantity fixed
                        // at 1 and fixed currency, region and category strings.
                        holder.onEvent("view_item", Bundle().apply {
                            putFloat("value", price)
                            putString("currency", "GBP")
                            putString("event_region", "UK")
                            putParcelableArray("items", arrayOf(Bundle().apply {
                                putString("item_id", addon.id)
                                putString("item_name", addon.name)
                                putString("item_brand", "Acme Telecom")
                                putString("item_category", "Call abroad")
                                putFloat("price", price)
                                putString("currency", "GBP")
                                putInt("quantity", 1)
                                putString("item_country", "UK | UK")
                                putString("item_list_name", "Plan - add-ons call abroad")
                            }))
                        })
                        val renewalDate = holder.renewalDate
                        val expiryDate = holder.expiryDate
                        val notSaving = SaveState.NotSaving
                        // Renewal and expiry dates are read from the holder at the moment success
                        // arrives. The second argument is true only when a renewal date exists.
                        LoadedAddonState(addon, renewalDate != null, expiryDate, renewalDate, notSaving)
                    }
                    is EmptyState -> LoadingAddonState
                    is FailureResult, is ErrorResult -> SavingState
                }.let { holder.mutableState.value = it }
            }
            6 -> {
                value as AppCheckState
                holder as PaymentsHistoryViewModel
                // Failure and error show the empty payments state rather than a separate error.
                // The list cast does not check element types.
                when (value) {
                    is ErrorResult, is FailureResult -> PaymentsEmptyState
                    is EmptyState -> PaymentsLoading
                    is SuccessResult -> LoadedPayments(value.data as List<Any?>)
                }.let { holder.state.value = it }
            }
            7 -> {
                value as AppCheckState
                holder as WalletViewModel
                // Failure maps to ExpiredState. Success data is cast to WalletStatus on
                // assignment, so it must already be one.
                when (value) {
                    is EmptyState -> LoadingWallet
                    is ErrorResult, is FailureResult -> ExpiredState
                    is SuccessResult -> value.data
                }.let { holder.state.value = it as WalletStatus }
            }
            8 -> {
                value as AppCheckState
                holder as ProfileViewModel
                // The profile type is always Default, whatever the payload holds.
                val profileType = ProfileType.Default
                when (value) {
                    is EmptyState -> ProfileLoadingState
                    is ErrorResult, is FailureResult -> ProfileLoggedOutState
                    is SuccessResult -> ProfileInput(value.data as List<Any?>, profileType)
                }.let { holder.state.value = it }
            }
            9 -> {
                value as AppCheckState
                holder as CreditViewModel
                // Only remainingCredit is taken from the leaving-costs payload, and failure falls
                // back to Initial.
                when (value) {
                    is ErrorResult, is FailureResult -> Initial
                    is EmptyState -> CreditLoading
                    is SuccessResult -> CreditLoaded((value.data as PayGLeavingCosts).remainingCredit)
                }.let { holder.state.value = it }
            }
            10 -> {
                value as AppCheckState
                holder as DetailViewModel
                // The Subscription payload is wrapped unchanged in DetailLoaded.
                when (value) {
                    is EmptyState -> DetailLoading
                    is ErrorResult, is FailureResult -> DetailEmpty
                    is SuccessResult -> DetailLoaded(value.data as Subscription)
                }.let { holder.state.value = it }
            }
            11 -> {
                holder as v9.e_2
                // Returns without effect when z is null or when get() on it yields null, so e is
                // only called with a non-null Activity.
                val weakActivity = holder.z ?: return
                val activity = weakActivity.get() as Activity? ?: return
                v9.e_2.C.a("preDrawFlow")
                holder.e(activity)
            }
            12 -> {
                value as AppCheckState
                // On success the country list is combined with the holder's included country codes
                // and add-on name, both read at the moment success arrives.
                holder as SeeAllCountriesViewModel
                (when (value) {
                    is EmptyState -> LoadingItem
                    is ErrorResult, is FailureResult -> ErrorItem
                    is SuccessResult -> CountriesLoaded(value.data as List<Any?>, holder.includedCountryCodes, holder.addOnName)
                }).let { holder.mutableUiState.value = it }
            }
            13 -> {
                value as AppCheckState
                holder as ProRataViewModel
                // Empty maps to EmptyFeature and failure to DefaultFeature. A loaded pro-rata
                // charge always carries true as its second argument.
                when (value) {
                    is EmptyState -> EmptyFeature
                    is ErrorResult, is FailureResult -> DefaultFeature
                    is SuccessResult -> ProRataLoaded(value.data as ProRatedCharge, true)
                }.let { holder.uiState.value = it }
            }
            14 -> {
                value as AppCheckState
                holder as OverviewViewModel
                // As in the upgrade branch, success data is cast to SettingsItem as it is rather
                // than wrapped.
                when (value) {
                    is EmptyState -> LoadingSettings
                    is ErrorResult, is FailureResult -> ErrorSettings
                    is SuccessResult -> value.data
                }.let { holder.state.value = it as SettingsItem }
            }
            15 -> {
                value as AppCheckState
                holder as SubscriptionsViewModel
                // Failure maps to EnabledState and empty to DisabledState. Success splits the
                // payload into all and current subscriptions, with false as the third argument.
                when (value) {
                    is ErrorResult, is FailureResult -> EnabledState
                    is EmptyState -> DisabledState
                    is SuccessResult -> (value.data as Subscriptions).let { swd ->
                        LoadedSubscriptions(swd.allSubscriptions, swd.currentSubscription, false)
                    }
                }.let { holder.state.value = it }
            }
            16 -> {
                value as AppCheckState
                holder as AccountViewModel
                when (value) {
                    is EmptyState -> AccountLoading
                    is ErrorResult, is FailureResult -> AccountError
                    is SuccessResult -> {
                        // The element type is not checked by this cast, so a wrong element type
                        // only fails when purchase.date is read.
                        val purchases = value.data as List<Purchase>
                        // Groups purchases by date, keeping the order in which dates first appear.
                        val grouped = LinkedHashMap<Date, MutableList<Purchase>>()
                        for (purchase in purchases) {
                            val key = purchase.date
                            var bucket = grouped[key]
                            // Buckets are keyed by Date equality, so purchases share a group only
                            // when their dates have the same millisecond value.
                            if (bucket == null) { bucket = ArrayList(); grouped[key] = bucket }
                            bucket.add(purchase)
                        }
                        // For purchases dated D1, D2, D1 this gives two groups: D1 with the first
                        // and third purchase, and D2 with the second. An empty list gives
                        // AccountLoaded with no groups.
                        val groups = ArrayList<AccountGroup>(grouped.size)
                        for ((date, list) in grouped) groups.add(AccountGroup(date, list))
                        AccountLoaded(groups)
                    }
                }.let { holder.state.value = it }
            }
            17 -> {
                // Any Number is accepted and converted with toFloat, so an Int 3 arrives as 3.0f
                // and a large Long may lose precision.
                value as Number
                holder as w2.v1_2
                holder.x.i(value.toFloat())
            }
            18 -> {
                // The emitted value is ignored, and every emission just calls e on the holder.
                holder as wb.a_2
                holder.e()
            }
            19 -> {
                value as AppCheckState
                holder as DeleteAccountViewModel
                // The delete event is logged only on success, but the state below is replaced for
                // every value, empty and failures included, with a save status derived from that
                // value.
                if (value is SuccessResult) {
                    holder.logEventOnly("account_delete")
                }
                holder.state.value = DeleteAccountState(SaveState.toSaveStatus(value))
            }
            20 -> {
                value as AppCheckState
                holder as ServiceMessageViewModel
                // Success picks the first message of type LeaveId. When none matches or the list
                // is empty, ServiceMessageLoaded receives null. Empty is matched by equality
                // rather than by type.
                when (value) {
                    EmptyState -> EmptyServiceMessage
                    is ErrorResult, is FailureResult -> ServiceMessageError
                    is SuccessResult -> (value.data as Iterable<ServiceMessage>).let { list ->
                        ServiceMessageLoaded(list.firstOrNull { it.type == ServiceMessageType.LeaveId })
                    }
                }.let { holder.mutableMessage.value = it }
            }
            21 -> {
                value as AppCheckState
                holder as PayGUsageViewModel
                // The filter is always Data. It both names the logged screen and tags the loaded
                // state.
                val filter = UsageFilter.Data
                (when (value) {
                    is ErrorResult, is FailureResult -> UsageStates.Error
                    EmptyState -> UsageStates.Loading
                    is SuccessResult -> {
                        // The screen is logged only on success, before the holder groups the items
                        // by date.
                        holder.logScreenOnly(holder.describeFilter(filter))
                        val items = (value.data as ItemisedUsageData).items
                        UsageLoaded(holder.groupByDate(items), filter)
                    }
                }).let { holder.state.value = it }
            }
            22 -> {
                // Empty maps to LoggedInState, and failure and error fall to the else branch as
                // LoggedOutState.
                value as AppCheckState
                holder as LoginViewModel
                (when (value) {
                    is EmptyState -> LoggedInState
                    is SuccessResult -> {
                        val userInfo = value.data as UserInfo
                        val biometricType = holder.biometricsService.currentType
                        // The biometric type and the stored login name are both read at the moment
                        // success arrives.
                        val stored = holder.userInfoUseCase.storage.store.preferences.getString("login", null)
                        // A stored name is parsed with LoginState.valueOf. An unknown name falls
                        // back to NotLoggedIn and a missing one gives null, so the biometrics flag
                        // is true only when the stored name is exactly LoggedInWithBiometrics.
                        val loginState = if (stored != null) {
                            try { LoginState.valueOf(stored) } catch (e: Exception) { LoginState.NotLoggedIn }
                        } else {
                            null
                        }
                        // The second LoginSuccess argument is always null here.
                        LoginSuccess(LoginValues(userInfo, biometricType, loginState == LoginState.LoggedInWithBiometrics), null)
                    }
                    else -> LoggedOutState
                }).let { holder.state.value = it }
            }
            23 -> {
                value as AppCheckState
                holder as ReminderViewModel
                (when (value) {
                    is SuccessResult -> {
                        // A missing contract or end date gives the same NoReminder as a failure,
                        // with DefaultColumnScope, while empty uses DefaultBoxScope.
                        val endDate = (value.data as Subscription).contract?.endDate
                        if (endDate == null) NoReminder(DefaultColumnScope) else {
                            // The end date becomes a calendar date in the device's default time
                            // zone, so an instant at 23:30 UTC reads as the next day in a zone one
                            // hour ahead.
                            val date = endDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                            val notSaving = SaveState.NotSaving
                            ReminderState(date, null, notSaving)
                        }
                    }
                    is EmptyState -> NoReminder(DefaultBoxScope)
                    is ErrorResult, is FailureResult -> NoReminder(DefaultColumnScope)
                }).let { holder.state.value = it }
            }
            24 -> {
                value as Unit
                holder as y0.k_2
                // startStylusHandwriting is only called on API level 34 or higher. On older
                // devices the emission has no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    holder.a().startStylusHandwriting(holder.b)
                }
            }
            25 -> {
                // Each emitted JSONObject is passed unchanged to the holder's invoke.
                value as JSONObject
                holder as p2.b0_2
                holder.invoke(value)
            }
            26 -> {
                // Empty is ignored and leaves the notifications state as it was. Success, failure
                // or error resets it to idle, and the holder is only cast in that case.
                if ((value as AppCheckState) !is EmptyState) {
                    holder as NotificationsViewModel
                    holder.notificationsState.value = NotificationsIdle
                }
            }
            else -> {
                value as AppCheckState
                // Plans count as available only when eligibility exists with flag Yes and the plan
                // list is non-empty. A null eligibility, another flag or an empty list all give
                // PlanUnavailable. Empty and failure both show PlansLoading, told apart by scope.
                holder as PlansViewModel
                (when (value) {
                    is EmptyState -> PlansLoading(DefaultBoxScope)
                    is ErrorResult, is FailureResult -> PlansLoading(DefaultColumnScope)
                    is SuccessResult -> (value.data as PlanResponse).let { resp ->
                        if (resp.eligibility?.flag == Flag.Yes &&
                            resp.plans.isNotEmpty()) PlansLoaded(PlanAvailable)
                        else PlansLoaded(PlanUnavailable)
                    }
                }).let { holder.state.value = it }
            }
        }
    }
}
