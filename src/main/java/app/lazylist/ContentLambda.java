/*
 * Renders one composable slot chosen by h_kind, using the index and target captured at
 * construction. Kinds 0 to 2 look up the interval for index in a list, grid or pager provider and
 * call that interval's item content with the index relative to the interval's start. Kind 3 emits
 * a padded column of three texts about a monthly payment day. Kind 4 forwards to UiHelpers.render,
 * kind 5 to DashboardViews.showScreen and any other value to DashboardViews.showPayment. Kinds 0
 * to 3 skip their work when the changed flags and the composer allow it, and every path returns
 * Unit.INSTANCE.
 */
package app.lazylist;

import app.coroutines.ButtonStyle;

import app.dashboard.DashboardViews;

import app.lazylist2.Interval;

import arrange.Arrangements;
import arrange.ColumnPolicies;
import arrange.ColumnPolicy;
import arrange.Paddings;

import base.Unit;

import functions.ComposableFunction4;
import functions.Function2;
import functions.OneArgFunction;

import helpers.UiHelpers;

import lazygrid.GridInterval;
import lazygrid.GridItemProvider;
import lazygrid.GridItemScope;

import app.ui.ComposeFacade;
import app.ui.ComposeLocalKey;
import app.ui.ThemeValues;

import node.NodeFactory;
import node.UiNode;
import node.UiNodeSetters;

import pager.PagerInterval;
import pager.PagerItemProvider;
import pager.PagerItemScope;

import app.strings.AppStrings;
import payments.PaymentDetails;
import app.strings.PaymentsScreenStrings;

import runtime.ComposableLambdaFactory;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.LocalKey;
import runtime.LocalsMap;

import screens.ScreenModel;

import text.TextStyling;

import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier2;
import ui.ModifierMaterializer;

// Composable lambda whose body is selected by h_kind.
public final class ContentLambda implements Function2 {

    /**
     * Selects the branch of invoke: the three constructors set it to 4, to the given kind, or to
     * 3.
     */
    public final int h_kind;
    /**
     * Item position for kinds 0 to 2, day number for kind 3, first argument to render for kind 4,
     * and the base of the changed flags for kinds 5 and up.
     */
    public final int index;
    /**
     * Holds a provider, strings, callback, model or payment details, cast in invoke to the type
     * its kind expects, so a kind paired with the wrong target fails with ClassCastException.
     */
    public final Object target;

    /**
     * Fixes the kind at 4, so invoke hands index and target to UiHelpers.render.
     */
    public ContentLambda(int index, int ignored, OneArgFunction target) {
        this.h_kind = 4;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (h_kind) {
            case 0:
                {
                    ListItemProvider provider = (ListItemProvider) this.target;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The work becomes skippable only when the low two bits equal 2: changed 2
                    // gives false, while 0, 1 or 3 give true, and shouldExecute also receives bit
                    // 0.
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        ButtonStyle intervals = provider.intervalSource.intervals;
                        int itemIndex = this.index;
                        // Subtracting the interval's start turns the absolute index into a
                        // position inside the interval, so index 13 in an interval starting at 10
                        // becomes 3.
                        Interval interval = intervals.intervalAt(itemIndex);
                        int localIndex = itemIndex - interval.startIndex;
                        ((Handler2) interval.value).itemContent.invoke(provider.itemScope, localIndex, composer, 0);
                    } else {
                        // When skipped, the composer moves past this group instead of running the
                        // item content.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    GridItemProvider provider = (GridItemProvider) this.target;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        ButtonStyle intervals = provider.gridContent.intervals;
                        int itemIndex = this.index;
                        Interval interval = intervals.intervalAt(itemIndex);
                        int localIndex = itemIndex - interval.startIndex;
                        ComposableFunction4 itemContent = ((GridInterval) interval.value).itemContent;
                        Integer boxedIndex = localIndex;
                        // Grid items get flags 6, while list and pager items get 0.
                        Integer flags = 6;
                        itemContent.invoke(GridItemScope.INSTANCE, boxedIndex, composer, flags);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PagerItemProvider provider = (PagerItemProvider) this.target;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        ButtonStyle intervals = provider.pagerContent.getIntervals();
                        int itemIndex = this.index;
                        Interval interval = intervals.intervalAt(itemIndex);
                        int localIndex = itemIndex - interval.startIndex;
                        ComposableFunction4 itemContent = ((PagerInterval) interval.value).itemContent;
                        Integer boxedIndex = localIndex;
                        Integer flags = 0;
                        itemContent.invoke(PagerItemScope.INSTANCE, boxedIndex, composer, flags);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AppStrings strings = (AppStrings) this.target;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // A 16-unit padding wraps the empty modifier, and the column measure
                        // policy uses top arrangement with start alignment.
                        Modifier2 padded = Paddings.padding(modifier, 16);
                        ColumnPolicy policy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalsMap locals = composerImpl.currentLocals();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                        // The node starts here. The first composition creates it with the UiNode
                        // constructor factory and later ones reuse it, and end(true) closes it
                        // after the three texts, which are emitted as its children.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Measure policy, locals, key hash and modifier are written to the node
                        // before any child is emitted, and the key hash is also applied through
                        // APPLY_KEY_HASH.
                        ComposableLambdaFactory.setNodeValue(UiNodeSetters.SET_MEASURE_POLICY, composer, policy);
                        ComposableLambdaFactory.setNodeValue(UiNodeSetters.SET_LOCALS, composer, locals);
                        Integer boxedHash = keyHash;
                        ComposableLambdaFactory.setNodeValue(UiNodeSetters.SET_KEY_HASH, composer, boxedHash);
                        ComposableLambdaFactory.applyNodeUpdate(composer, UiNodeSetters.APPLY_KEY_HASH);
                        ComposableLambdaFactory.setNodeValue(UiNodeSetters.SET_MODIFIER, composer, materialized);
                        LocalKey themeKey = ComposeFacade.localThemeValues;
                        ComposerImpl themeComposer = (ComposerImpl) composer;
                        // Each text takes its style from the theme values read through
                        // localThemeValues, using the body, headline and hint styles in turn.
                        ComposeLocalKey.text("Your payment is due on the", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ThemeValues) themeComposer.consume(themeKey)).bodyText, composer, 0, 0, 131070);
                        // The middle line appends " of every month." to whatever
                        // dateStrings.dayOfMonth returns for index, and it is drawn at 32 sp.
                        String dayLine = strings.dateStrings.dayOfMonth.invoke(this.index) + " of every month.";
                        TextStyling dayStyle = ((ThemeValues) themeComposer.consume(themeKey)).headlineText;
                        long fontSize = UiHelpers.sp(32);
                        ComposeLocalKey.text(dayLine, Paddings.paddingDefaulted(modifier, 0.0F, 8, 1), 0L, fontSize, null, 0L, null, 0L, 0, false, 0, 0, dayStyle, composer, 24624, 0,
                                131052);
                        ComposeLocalKey.text("We recommend you setup a Direct Debit.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, ((ThemeValues) themeComposer.consume(themeKey)).hintText, composer, 0, 0, 131070);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    OneArgFunction callback = (OneArgFunction) this.target;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The incoming flags are only cast, and render always receives
                    // updateChangedFlags(1).
                    int flags = ComposableLambdaFactory.updateChangedFlags(1);
                    UiHelpers.render(index, callback, composer, flags);
                    break;
                }
            case 5:
                {
                    ScreenModel model = (ScreenModel) this.target;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Here index carries the changed mask with bit 0 forced on, so a stored 6 is
                    // passed as updateChangedFlags(7).
                    DashboardViews.showScreen(model, composer, ComposableLambdaFactory.updateChangedFlags(index | 1));
                    break;
                }
            default:
                {
                    PaymentDetails details = (PaymentDetails) this.target;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Uses the same index-as-mask rule as kind 5.
                    DashboardViews.showPayment(details, composer, ComposableLambdaFactory.updateChangedFlags(index | 1));
                    break;
                }
        }
        // Kinds 4 and up break out of the switch to reach this shared return.
        return Unit.INSTANCE;
    }

    /**
     * General constructor: the caller chooses the kind and must pass a target of the type that
     * kind casts to.
     */
    public ContentLambda(int index, int kind, Object target) {
        this.h_kind = kind;
        this.target = target;
        this.index = index;
    }

    /**
     * Builds the kind-3 payment-day content, where app1 supplies the date strings and i_day is the
     * day number placed in the middle text.
     */
    public ContentLambda(PaymentsScreenStrings pay, AppStrings app1, int i_day) {
        this.h_kind = 3;
        this.target = app1;
        this.index = i_day;
    }
}
