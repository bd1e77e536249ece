/*
 * Runs one of many small two-argument callbacks chosen by the stored kind, using two values
 * captured at construction. Most branches treat arg0 as the composer and arg1 as Int change flags,
 * and either hand both captured values to a screen function or emit text and layout nodes inline.
 * Kind 6 instead applies scroll distance to a captured FloatRef, and kind 17 logs an event and
 * navigates. The captured values are cast back to the types each branch expects on every call, so
 * a kind paired with the wrong values fails with ClassCastException only when invoked. Each branch
 * ends by returning Unit.
 */
package app.lazylist2

import accessibility.AccessibilityText
import addon.CancelAddonState
import addon.CancelAddonViewModel
import app.addons2.AddOnsScreens
import addons.AddOnsState
import android.content.Context
import androidx.compose.foundation.ActionLambda
import balance.BalanceState
import app.balance.LoadedBalanceState
import app.balance.PaymentsViewModel
import billing.subscription.BillingMethodViewModel
import billingui.ComposeBillingSection
import app.contract.options.PreviousBillsViewModel
import app.payg.SimUiUtils
import app.payg.UiHelpers
import app.saving.options.BlockSimViewModel
import checks.Preconditions
import com.weltavik.R
import common.CommonUi
import common.DashboardSummary
import common.PlanScreens
import composables.ComposableLambda
import composition.CompositionHelper
import app.settings2.Contract
import kotlin.Unit
import app.ui5.BillingScreensKt
import app.ui5.LinkedAction
import details.DetailsState
import app.payments3.DirectDebitViewModel
import app.payments3.PaymentDayState
import app.payments3.PriceIncreaseViewModel
import app.flows.OtpViewModel
import app.navigation.EventBus
import fonts.FontWeights
import functions.Action
import kotlin.jvm.functions.Function2
import functions.OneArgFunction
import app.dashboard2.DashboardViewModel
import app.dashboard2.FeatureGate
import app.dashboard2.Loaded
import java.text.DateFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.debug.internal.CallbackDispatcher
import androidx.compose.foundation.layout.Arrangement
import layout.ColumnLayoutFactory
import layout.ComposeLayoutKeys
import layout.WeightModifier
import app.addons.HelpLinkOpener
import material.Texts
import material.ThemeLocals
import app.ui.ThemeValues
import app.subscription2.NavigatorAdapter
import app.navigation.destinations.ReplacementESimSuccessDestination
import node.LayoutNodeDefinitions
import accessibility.PaymentsScreenKt
import payments.PaymentsUiState
import pin.PinViewModel
import changeplan.ChangePlanUiState
import planchange.PlanChangeViewModelState
import app.billing2.ComposeHelpers
import app.saving.PlanViewModel
import plan.management.PlanSelectionViewModel
import account.ReferralBaseState
import results.DataResult
import app.network.mappers.LocalizedText
import rows.DescriptionRows
import app.ui.ComposeFacade
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import androidx.compose.runtime.ComposerImpl
import screens.ComposeToggleItem
import screens.PaymentsScreens
import app.sim.ui.SwitchSimUiHelpers
import scroll.ScrollingState
import simui.ComposeLeaveFlow
import spacing.Spacers
import app.strings.Accessibility
import app.strings.ChangePaymentDateBalanceError
import app.strings.ChangePaymentDateWarning
import app.strings.ConfirmPlanDetailsStrings
import app.strings.ContractDetailsSection
import strings.LocalizedContent
import strings.UiStrings
import app.theme.AppColors
import tracking.EventTracker
import androidx.compose.ui.Alignment
import ui.ModifierChainKt
import ui.ModifierCompanion

/**
 * Several small screen lambdas sharing one class; [kind] selects which one [invoke] runs.
 */
public class ScreenLambda(
    @JvmField public val kind: Int,
    @JvmField public val primary: Any?,
    @JvmField public val secondary: Any?,
) : Function2 {

    /**
     * Takes the captured values first and the kind last, then reorders them for the primary
     * constructor. The third Int is not stored, so two instances that differ only in it behave the
     * same.
     */
    public constructor(primary: Any?, secondary: Any?, unused: Int, kind: Int) : this(kind, primary, secondary)

    /**
     * Always builds a kind 19 lambda. Only content and context are kept, which is the pair branch
     * 19 casts back to ChangePaymentDateWarning and Context. The strings argument is dropped.
     */
    public constructor(content: ChangePaymentDateWarning, strings: Accessibility?, context: Context) : this(19, content, context)

    /**
     * Always builds a kind 13 lambda. The formatter becomes primary and the contract secondary,
     * matching the casts in branch 13. The strings argument is dropped.
     */
    public constructor(strings: ContractDetailsSection?, formatter: DateFormat, info: Contract) : this(13, formatter, info)

    /**
     * The meaning of arg0 and arg1 depends on kind: a composer and Int flags for most branches, a
     * Float scroll total for kind 6, and an email String and trade-in Boolean for kind 17.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        when (kind) {
            // Composes the captured content with its scope, guarded by the same flag check the
            // other inline branches use.
            0 -> {
                val content = primary as ComposableLambda
                val scope = secondary as ContentScope
                val composer = arg0 as ComposerImpl
                val parameterFlags = arg1 as Int
                // Worked values: flags 2 give 2 and 3 = 2, so dirty is false. Flags 3 give 3 and
                // flags 0 give 0, so both are dirty. Every branch that receives a composer and
                // flags computes this the same way.
                val dirty = parameterFlags and 3 != 2
                // When shouldSkip returns true the body composes; when it returns false,
                // skipToGroupEnd jumps past the current group and keeps what it already holds. The
                // low flag bit is passed along with dirty.
                if (composer.shouldSkip(parameterFlags and 1, dirty)) {
                    // The content's own change flags are passed as 0.
                    content.invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Builds a roaming row. Its description is produced by a text function that receives a
            // remembered wrapper around the captured callback.
            1 -> {
                val content = primary as LocalizedContent
                val callback = secondary as OneArgFunction
                val composer = arg0 as ComposerImpl
                val parameterFlags = arg1 as Int
                val dirty = parameterFlags and 3 != 2
                if (composer.shouldSkip(parameterFlags and 1, dirty)) {
                    val base = content.texts.roamingDescription
                    // changed compares the callback with the one remembered at this slot by
                    // equality, so an equal callback keeps the old wrapper.
                    val invalid = composer.changed(callback)
                    var derivedClause = composer.rememberedValue()
                    // A new ActionLambda is created only on first composition, when the slot still
                    // holds the empty sentinel, or when the callback changed. Otherwise the same
                    // wrapper instance is reused across recompositions.
                    if (invalid || derivedClause === ComposerDefaults.Empty) {
                        derivedClause = ActionLambda(13, callback)
                        composer.updateRememberedValue(derivedClause)
                    }
                    // The result must be LocalizedText; any other return type from
                    // roamingDescription throws ClassCastException here.
                    val leading = base.invoke(derivedClause as OneArgFunction) as LocalizedText
                    // Icon, label and extra note are fixed, so only the description depends on the
                    // captured content and callback.
                    DescriptionRows.renderDescriptionRow(
                        modifier = null,
                        icon = R.drawable.ic_roaming,
                        label = "Roaming data.",
                        description = leading,
                        extraContent = LocalizedText("Purchase a data add-on before your trip to avoid out-of-plan charges while abroad."),
                        composer = composer,
                        changed = 48,
                        changed1 = 1,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Kinds 2, 3, 5, 7 to 12, 14 to 16, 18, 20, 24, 26 and 27 share this shape: they cast
            // both captured values, pass them with arg0 as the composer to one screen function,
            // and never read arg1. Their changed value always comes from
            // ComposeFacade.changedFlags(1), not from the caller's flags.
            2 -> {
                val content = primary as AddOnsState
                val onEvent = secondary as EventBus
                AddOnsScreens.addOnsContent(
                    content = content,
                    onEvent = onEvent,
                    composer = arg0 as Composer,
                    changed = ComposeFacade.changedFlags(1)
                )
            }

            3 -> {
                val content = primary as BillingMethodViewModel
                val onEvent = secondary as EventBus
                ComposeBillingSection.billingMethodSection(
                    content = content,
                    onEvent = onEvent,
                    composer = arg0 as Composer,
                    changed = ComposeFacade.changedFlags(1)
                )
            }

            // Shows the terms description with exactly one link. Clicking the link runs a
            // HelpLinkOpener built from the captured Context.
            4 -> {
                val content = primary as UiStrings
                val context = secondary as Context
                val composer = arg0 as ComposerImpl
                val parameterFlags = arg1 as Int
                val dirty = parameterFlags and 3 != 2
                if (composer.shouldSkip(parameterFlags and 1, dirty)) {
                    val e = content.termsDescription
                    // changedInstance compares the Context by reference, so a different Context
                    // object at this slot rebuilds the opener even if it would compare equal.
                    val invalid = composer.changedInstance(context)
                    var derivedClause = composer.rememberedValue()
                    // The opener is created only on first composition or after the Context
                    // changed, and is reused otherwise.
                    if (invalid || derivedClause === ComposerDefaults.Empty) {
                        derivedClause = HelpLinkOpener(context, 15)
                        composer.updateRememberedValue(derivedClause)
                    }
                    val link = derivedClause as Action
                    // The text style is read from ThemeLocals.LocalThemeValue during this
                    // composition rather than captured at construction.
                    BillingScreensKt.showTemplate(
                        modifier = null,
                        description = e,
                        actions = CommonUi.listOfOne(LinkedAction("terms and conditions", link)),
                        textStyle = (composer.consume(ThemeLocals.LocalThemeValue) as ThemeValues).textStyle,
                        composer = composer,
                        changed = 0,
                        changed1 = 1,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val state = primary as PlanSelectionViewModel
                val onEvent = secondary as EventBus
                SwitchSimUiHelpers.planDetailsRoute(
                    state = state,
                    onEvent = onEvent,
                    composer = arg0 as Composer,
                    changed = ComposeFacade.changedFlags(1)
                )
            }

            // Applies scrolling rather than composing. arg0 is a running total distance, and the
            // FloatRef records how much of that total has been applied so far. arg1 is not read.
            6 -> {
                val state = primary as Ref.FloatRef
                val animationMotion = secondary as ScrollingState
                val total = arg0 as Float
                // Only the part not yet applied is requested. For example, element 10 and total 25
                // give 15.
                val traveledDistance = total - state.element
                val traveledProgress = animationMotion.scrollScope.scrollBy(traveledDistance)
                // The amount returned by scrollBy is added, not the amount requested. If 15 is
                // asked for and 12 returned, element goes from 10 to 22, and the next call with
                // total 25 asks again for the remaining 3.
                state.element += traveledProgress
            }

            7 -> {
                val content = primary as PlanChangeViewModelState
                val onEvent = secondary as EventBus
                ComposeHelpers.planChangeScreen(
                    content = content,
                    onEvent = onEvent,
                    composer = arg0 as Composer,
                    changed = ComposeFacade.changedFlags(1)
                )
            }

            8 -> {
                val uiState = primary as ChangePlanUiState
                val onViewSupportedAddOnsClicked = secondary as Action
                ComposeHelpers.supportedAddOnsNotice(
                    uiState = uiState,
                    onViewSupportedAddOnsClicked = onViewSupportedAddOnsClicked,
                    composer = arg0 as Composer,
                    changed = ComposeFacade.changedFlags(1)
                )
            }

            9 -> {
                val content = primary as DetailsState
                val onEvent = secondary as EventBus
                CommonUi.detailsScreen(
                    viewModel = content,
                    onEvent = onEvent,
                    composer = arg0 as Composer,
                    changed = ComposeFacade.changedFlags(1)
                )
            }

            // This is the only hand-off whose event bus is primary and view model secondary, so
            // for this kind the values must be supplied in that order.
            10 -> {
                val content = primary as EventBus
                val viewModel = secondary as CancelAddonViewModel
                ComposeToggleItem.cancelAddonScreen(
                    onEvent = content,
                    viewModel = viewModel,
                    composer = arg0 as Composer,
                    changed = ComposeFacade.changedFlags(1)
                )
            }

            11 -> {
                val state = primary as CancelAddonState
                val showContractChangeWarningDialog = secondary as Action
                ComposeToggleItem.cancelAddonContent(
                    cancelAddonState = state,
                    showContractChangeWarningDialog = showContractChangeWarningDialog,
                    composer = arg0 as Composer,
                    changed = ComposeFacade.changedFlags(1)
                )
            }

            12 -> {
                val state = primary as PreviousBillsViewModel
                val onEvent = secondary as EventBus
                UiHelpers.previousBillsScreen(
                    state = state,
                    onEvent = onEvent,
                    composer = arg0 as Composer,
                    changed = ComposeFacade.changedFlags(1)
                )
            }

            // Builds a horizontal row inline: a muted "Start date" label, then the contract start
            // date formatted with the captured DateFormat.
            13 -> {
                val dateFormatter = primary as DateFormat
                val contract = secondary as Contract
                val section1 = arg0 as ComposerImpl
                val parameterFlags = arg1 as Int
                val dirty = parameterFlags and 3 != 2
                if (section1.shouldSkip(parameterFlags and 1, dirty)) {
                    // The measure policy, composite hash, composition locals and resolved modifier
                    // are all gathered before startNode, because the setters below apply them to
                    // the node that startNode opens.
                    val rowMetrics2 = ComposeLayoutKeys.rowMeasurePolicy(Arrangement.rowArrangement, Alignment.rowAlignment, section1, 0)
                    // Long.hashCode folds the 64-bit context hash into an Int by XOR-ing its high
                    // and low halves.
                    val compositionId = java.lang.Long.hashCode(section1.contextHash)
                    val locals2 = section1.currentCompositionLocals()
                    val mod = ModifierChainKt.resolveModifier(section1, ModifierCompanion.INSTANCE)
                    val contentBody = LayoutNodeDefinitions.nodeFactory
                    section1.startNode()
                    // inserting is true the first time this position is composed, so a node is
                    // created from the factory. On later compositions the existing node is reused
                    // and only the setters below touch it.
                    if (section1.inserting) {
                        section1.createNode(contentBody)
                    } else {
                        section1.useNode()
                    }
                    // Each updateNode pairs one setter with its value for the current node. The
                    // order is measure policy, locals, hash code, composite key hash, then
                    // modifier.
                    ComposeFacade.updateNode(LayoutNodeDefinitions.setMeasurePolicy, section1, rowMetrics2)
                    ComposeFacade.updateNode(LayoutNodeDefinitions.setLocals, section1, locals2)
                    ComposeFacade.updateNode(
                        LayoutNodeDefinitions.setHashCode,
                        section1,
                        compositionId,
                    )
                    ComposeFacade.updateCompositeKeyHash(section1, LayoutNodeDefinitions.applyHashCode)
                    ComposeFacade.updateNode(LayoutNodeDefinitions.setModifier, section1, mod)
                    // A row weight must be greater than zero, and throwIllegalArgument is reached
                    // only when that fails. The weight used below is 1.0.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Only the label gets this weighted element; the date text below receives no
                    // modifier.
                    val weightElement = WeightModifier(1.0f, true)
                    val styleReference = ThemeLocals.LocalThemeValue
                    val colorReference = section1.consume(styleReference) as ThemeValues
                    val textStyle = colorReference.textStyle
                    // Holds the color AppColors.mutedText, which both texts in the row use.
                    val rowMeasurePolicy = AppColors.mutedText
                    Texts.text(
                        text = "Start date",
                        modifier = weightElement,
                        color = rowMeasurePolicy,
                        fontSize = 0L,
                        fontStyle = null,
                        fontWeight = 0L,
                        fontFamily = null,
                        letterSpacing = 0L,
                        textDecoration = 0,
                        softWrap = false,
                        maxLines = 0,
                        minLines = 0,
                        style = textStyle,
                        composer = section1,
                        changed = 384,
                        changed1 = 0,
                        mask0 = 131064,
                    )
                    // The start date is formatted on every composition that runs this body, so the
                    // captured formatter's pattern decides the displayed text.
                    val startDateAccessor = contract.startDate
                    val section = dateFormatter.format(startDateAccessor)
                    val dateStyleProvider = section1.consume(styleReference) as ThemeValues
                    val dateStyle = dateStyleProvider.textStyle
                    // The date differs from the label in the emphasized value in the fontStyle
                    // slot, in having no modifier, and in its changed and mask values.
                    Texts.text(
                        text = section,
                        modifier = null,
                        color = rowMeasurePolicy,
                        fontSize = 0L,
                        fontStyle = FontWeights.emphasized,
                        fontWeight = 0L,
                        fontFamily = null,
                        letterSpacing = 0L,
                        textDecoration = 0,
                        softWrap = false,
                        maxLines = 0,
                        minLines = 0,
                        style = dateStyle,
                        composer = section1,
                        changed = 1573248,
                        changed1 = 0,
                        mask0 = 131002,
                    )
                    // end(true) closes the node opened by startNode, so the two calls must stay
                    // paired.
                    section1.end(true)
                } else {
                    section1.skipToGroupEnd()
                }
            }

            14 -> {
                val content = primary as BlockSimViewModel
                val onEvent = secondary as EventBus
                ComposeLeaveFlow.blockSimScreen(
                    content = content,
                    onEvent = onEvent,
                    composer = arg0 as Composer,
                    changed = ComposeFacade.changedFlags(1)
                )
            }

            15 -> {
                val state = primary as PaymentsUiState
                val onEvent = secondary as EventBus
                PaymentsScreenKt.paymentsRoute(
                    uiState = state,
                    onEvent = onEvent,
                    composer = arg0 as Composer,
                    changed = ComposeFacade.changedFlags(1)
                )
            }

            16 -> {
                val content = primary as PinViewModel
                val onEvent = secondary as EventBus
                SimUiUtils.pinScreen(
                    content = content,
                    onEvent = onEvent,
                    composer = arg0 as Composer,
                    changed = ComposeFacade.changedFlags(1)
                )
            }

            // A navigation callback: arg0 is the email address and arg1 says whether this is a
            // trade-in.
            17 -> {
                val state = primary as OtpViewModel
                val onEvent = secondary as EventBus
                val section = arg0 as String
                val isTradeIn = arg1 as Boolean
                // The success event is logged only when this is not a trade-in; trade-ins navigate
                // without logging.
                if (!isTradeIn) {
                    EventTracker.logEvent(state, "manage_esim_request_replacement_success")
                }
                // The email and trade-in flag go into the success route in both cases, so the
                // destination receives both values.
                onEvent.navigate(
                    ReplacementESimSuccessDestination.Companion.createRoute(
                        emailAddress = section,
                        isTradeIn = isTradeIn,
                    ),
                    CallbackDispatcher(20),
                )
            }

            18 -> {
                val viewModel = primary as DirectDebitViewModel
                val onEvent = secondary as EventBus
                SwitchSimUiHelpers.directDebitScreen(
                    viewModel = viewModel,
                    onEvent = onEvent,
                    composer = arg0 as Composer,
                    changed = ComposeFacade.changedFlags(1)
                )
            }

            // Same layout as kind 4, but with the warning text and a single Direct Debit
            // payment-date link. The opener is remembered per Context in the same way.
            19 -> {
                val content = primary as ChangePaymentDateWarning
                val context = secondary as Context
                val composer = arg0 as ComposerImpl
                val parameterFlags = arg1 as Int
                val dirty = parameterFlags and 3 != 2
                if (composer.shouldSkip(parameterFlags and 1, dirty)) {
                    val b = content.warningText
                    val invalid = composer.changedInstance(context)
                    var derivedClause = composer.rememberedValue()
                    if (invalid || derivedClause === ComposerDefaults.Empty) {
                        derivedClause = HelpLinkOpener(context, 18)
                        composer.updateRememberedValue(derivedClause)
                    }
                    val link = derivedClause as Action
                    // Only the description, the link label and the HelpLinkOpener's second
                    // argument differ from kind 4.
                    BillingScreensKt.showTemplate(
                        modifier = null,
                        description = b,
                        actions = CommonUi.listOfOne(LinkedAction("Changing your Direct Debit payment date", link)),
                        textStyle = (composer.consume(ThemeLocals.LocalThemeValue) as ThemeValues).textStyle,
                        composer = composer,
                        changed = 0,
                        changed1 = 1,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            20 -> {
                val priceIncrease = primary as PriceIncreaseViewModel
                val onEvent = secondary as EventBus
                SimUiUtils.priceIncreaseScreen(
                    priceIncrease = priceIncrease,
                    onEvent = onEvent,
                    composer = arg0 as Composer,
                    changed = ComposeFacade.changedFlags(1)
                )
            }

            // Shows the payment day as plain text. The day is first described by
            // AccessibilityText, then substituted into the localized template.
            21 -> {
                val content = primary as ChangePaymentDateWarning
                val state = secondary as PaymentDayState
                val composer = arg0 as ComposerImpl
                val parameterFlags = arg1 as Int
                val dirty = parameterFlags and 3 != 2
                if (composer.shouldSkip(parameterFlags and 1, dirty)) {
                    val strings = content.paymentDateText
                    val state1 = state.paymentDay
                    val paymentDate = AccessibilityText.describe(state1, true)
                    // paymentDateText is invoked with one argument, and its result must be a
                    // String. Unlike kinds 25 and 28, this text is not annotated.
                    val section = strings.invoke(paymentDate) as String
                    // No color or style is given, unlike the other text calls in this class.
                    Texts.text(
                        text = section,
                        modifier = null,
                        color = 0L,
                        fontSize = 0L,
                        fontStyle = null,
                        fontWeight = 0L,
                        fontFamily = null,
                        letterSpacing = 0L,
                        textDecoration = 0,
                        softWrap = false,
                        maxLines = 0,
                        minLines = 0,
                        style = null,
                        composer = composer,
                        changed = 0,
                        changed1 = 0,
                        mask0 = 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Shows a contract card only when the gate returns a contract summary; otherwise the
            // group stays empty.
            22 -> {
                val content = primary as FeatureGate
                val onViewSupportedAddOnsClicked = secondary as Action
                val consumer = arg0 as ComposerImpl
                val parameterFlags = arg1 as Int
                val dirty = parameterFlags and 3 != 2
                if (consumer.shouldSkip(parameterFlags and 1, dirty)) {
                    val request = content.contractSummary()
                    // Each outcome opens a replace group with its own key. Switching between no
                    // contract and a contract therefore replaces the group's contents instead of
                    // matching old slots to new ones.
                    if (request == null) {
                        consumer.startReplaceGroup(-1533615197)
                    } else {
                        consumer.startReplaceGroup(-1533615196)
                        BillingScreensKt.contractCard(
                            contract = request,
                            onViewSupportedAddOnsClicked = onViewSupportedAddOnsClicked,
                            composer = consumer,
                            changed = 0,
                        )
                    }
                    // end(false) closes whichever replace group was opened above, as a group
                    // rather than a node.
                    consumer.end(false)
                } else {
                    consumer.skipToGroupEnd()
                }
            }

            // Shows a column of summary items only when the loaded result is a DataResult; any
            // other result leaves an empty group.
            23 -> {
                val contract = primary as Loaded
                val onClick = secondary as OneArgFunction
                val composer = arg0 as ComposerImpl
                val parameterFlags = arg1 as Int
                val dirty = parameterFlags and 3 != 2
                if (composer.shouldSkip(parameterFlags and 1, dirty)) {
                    if (contract.result is DataResult) {
                        composer.startReplaceGroup(-1127665574)
                        // Same node setup as kind 13 but with a column measure policy, so the list
                        // and the spacer stack vertically.
                        val sm2 = ColumnLayoutFactory.columnMeasurePolicy(Arrangement.columnArrangement, Alignment.columnAlignment, composer, 0)
                        val dirtyId2 = java.lang.Long.hashCode(composer.contextHash)
                        val snapshot2 = composer.currentCompositionLocals()
                        val mod3 = ModifierChainKt.resolveModifier(composer, ModifierCompanion.INSTANCE)
                        val contentBody2 = LayoutNodeDefinitions.nodeFactory
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(contentBody2)
                        } else {
                            composer.useNode()
                        }
                        ComposeFacade.updateNode(LayoutNodeDefinitions.setMeasurePolicy, composer, sm2)
                        ComposeFacade.updateNode(LayoutNodeDefinitions.setLocals, composer, snapshot2)
                        ComposeFacade.updateNode(
                            LayoutNodeDefinitions.setHashCode,
                            composer,
                            dirtyId2,
                        )
                        ComposeFacade.updateCompositeKeyHash(composer, LayoutNodeDefinitions.applyHashCode)
                        ComposeFacade.updateNode(LayoutNodeDefinitions.setModifier, composer, mod3)
                        // The data is cast only to List<*>. Element types are not checked here and
                        // are left to summaryList.
                        val data = (contract.result as DataResult).data as List<*>
                        // onClick is compared by equality. A new ActionLambda wrapper is made only
                        // on first composition or after onClick changed, so summaryList otherwise
                        // gets the same callback instance.
                        val trigger = composer.changed(onClick)
                        val value = composer.rememberedValue()
                        var cachedAction = value
                        if (trigger || value === ComposerDefaults.Empty) {
                            cachedAction = ActionLambda(18, onClick)
                            composer.updateRememberedValue(cachedAction)
                        }
                        DashboardSummary.summaryList(
                            data,
                            0L,
                            cachedAction as OneArgFunction,
                            composer,
                            0
                        )
                        // Adds a spacer of 16 after the list.
                        Spacers.spacerThenEnd(ModifierCompanion.INSTANCE, 16, composer, composer, true)
                    } else {
                        // An empty replace group with its own key keeps the slot layout distinct
                        // from the data branch.
                        composer.startReplaceGroup(-1139726868)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Takes a NavigatorAdapter instead of an EventBus as the second value; otherwise it is
            // the same hand-off shape as kind 2.
            24 -> {
                val state = primary as DashboardViewModel
                val navigationAdapter = secondary as NavigatorAdapter
                ComposeLeaveFlow.dashboardScreen(
                    state = state,
                    navigationAdapter = navigationAdapter,
                    composer = arg0 as Composer,
                    changed = ComposeFacade.changedFlags(1)
                )
            }

            // Shows legal text whose LocalizedText is built by legalText from a remembered
            // CompositionHelper wrapping onContinue.
            25 -> {
                val content = primary as ConfirmPlanDetailsStrings
                val onContinue = secondary as Action
                val composer = arg0 as ComposerImpl
                val parameterFlags = arg1 as Int
                val dirty = parameterFlags and 3 != 2
                if (composer.shouldSkip(parameterFlags and 1, dirty)) {
                    val direct = content.legalText
                    val invalid = composer.changed(onContinue)
                    var derivedClause = composer.rememberedValue()
                    // onContinue is compared by equality. A new helper is built only on first
                    // composition or after the action changed.
                    if (invalid || derivedClause === ComposerDefaults.Empty) {
                        derivedClause = CompositionHelper(14, onContinue)
                        composer.updateRememberedValue(derivedClause)
                    }
                    val product = direct.invoke(derivedClause as OneArgFunction) as LocalizedText
                    val section = product
                    // Uses the muted color with the theme's secondary text style. Kind 28 uses the
                    // same style but no explicit color.
                    val scale = AppColors.mutedText
                    val textStyle = (composer.consume(ThemeLocals.LocalThemeValue) as ThemeValues).secondaryTextStyle
                    Texts.annotatedText(
                        text = section,
                        modifier = null,
                        color = scale,
                        fontSize = 0L,
                        fontStyle = null,
                        fontWeight = 0L,
                        fontFamily = null,
                        letterSpacing = 0L,
                        textDecoration = 0,
                        softWrap = false,
                        maxLines = 0,
                        minLines = 0,
                        inlineContent = null,
                        onTextLayout = null,
                        style = textStyle,
                        composer = composer,
                        changed = 384,
                        mask0 = 262138,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            26 -> {
                val state = primary as PlanViewModel
                val onEvent = secondary as EventBus
                PlanScreens.planScreen(
                    vm = state,
                    onEvent = onEvent,
                    composer = arg0 as Composer,
                    changed = ComposeFacade.changedFlags(1)
                )
            }

            27 -> {
                val state = primary as PaymentsViewModel
                val onEvent = secondary as EventBus
                PaymentsScreens.paymentsScreen(
                    viewModel = state,
                    onEvent = onEvent,
                    composer = arg0 as Composer,
                    changed = ComposeFacade.changedFlags(1)
                )
            }

            // Shows the balance error line only once the balance is a LoadedBalanceState. Any
            // other state leaves an empty group.
            28 -> {
                val content = primary as BalanceState
                val balanceErrorStrings = secondary as ChangePaymentDateBalanceError
                val composer = arg0 as ComposerImpl
                val parameterFlags = arg1 as Int
                val dirty = parameterFlags and 3 != 2
                if (composer.shouldSkip(parameterFlags and 1, dirty)) {
                    if (content is LoadedBalanceState) {
                        composer.startReplaceGroup(-632961426)
                        val balance = content.balance
                        // The balance is described by AccessibilityText and passed to
                        // balanceErrorText. Its LocalizedText result is rendered as annotated
                        // text.
                        val text = AccessibilityText.describe(balance, true)
                        val text2 = (balanceErrorStrings.balanceErrorText
                            .invoke(text) as LocalizedText)
                        val section = text2
                        val dataThemeData = (composer.consume(ThemeLocals.LocalThemeValue) as ThemeValues).secondaryTextStyle
                        Texts.annotatedText(
                            text = section,
                            modifier = null,
                            color = 0L,
                            fontSize = 0L,
                            fontStyle = null,
                            fontWeight = 0L,
                            fontFamily = null,
                            letterSpacing = 0L,
                            textDecoration = 0,
                            softWrap = false,
                            maxLines = 0,
                            minLines = 0,
                            inlineContent = null,
                            onTextLayout = null,
                            style = dataThemeData,
                            composer = composer,
                            changed = 0,
                            mask0 = 262142,
                        )
                    } else {
                        // An empty group with a key distinct from the loaded branch is opened, so
                        // end below always has a group to close.
                        composer.startReplaceGroup(-636027884)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Handles every kind not matched above, including negative values. It mirrors kind
                // 22 but reads the contract summary from a ReferralBaseState.
                val content = primary as ReferralBaseState
                val onViewSupportedAddOnsClicked = secondary as Action
                val composer = arg0 as ComposerImpl
                val parameterFlags = arg1 as Int
                val dirty = parameterFlags and 3 != 2
                if (composer.shouldSkip(parameterFlags and 1, dirty)) {
                    val contract = content.contractSummary()
                    // A null summary gives an empty replace group; a present one gives a group
                    // holding the contract card. Each outcome has its own key.
                    if (contract == null) {
                        composer.startReplaceGroup(1463885073)
                    } else {
                        composer.startReplaceGroup(1463885074)
                        BillingScreensKt.contractCard(
                            contract = contract,
                            onViewSupportedAddOnsClicked = onViewSupportedAddOnsClicked,
                            composer = composer,
                            changed = 0,
                        )
                    }
                    // Closes the replace group from either outcome.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch reaches this line, so invoke returns Unit whatever the kind. Results of the
        // screen calls are not passed back.
        return Unit.INSTANCE
    }
}
