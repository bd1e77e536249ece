/*
 * Holds the arguments for one of five Compose content blocks and, when invoked with a composer and
 * change flags, renders the block that `variant` selects. Each constructor fixes the variant and
 * stores its arguments in the shared untyped slots. `invoke` casts the slots back to the types
 * that variant expects. Variants 0 and 1 forward straight to other composables. Variants 2 to 4
 * first check the change flags, then either build their layout nodes and remembered callbacks or
 * skip to the group end. Every path returns `Unit.INSTANCE`.
 */
package app.ui;

import android.content.Context;
import app.callbacks.BitmapCache;
import app.dashboard.AccountScreens;
import app.dashboard.ArrayUtils;
import app.flow5.Discontinued;
import app.flow5.KillSwitch;
import app.flow5.Maintenance;
import app.injection.Loaded;
import app.navigation.destinations.MultiScreenDestination;
import app.navigation2.NavigationCompanion;
import app.payment.actions.ActionDispatcher;
import app.payment.actions.PaymentActionLambda;
import app.plans.ui.ScreenLambda;
import app.plans2.ActionTask;
import app.service.ServiceMessage;
import app.service.ServiceMessageType;
import app.strings.AppStrings;
import app.strings.MakePaymentStrings;
import app.strings.MoreOptionsSection;
import app.strings.UpdateStrings;
import app.theme.AppColors;
import addons.ComposeHelpers;
import animation.FillState;
import appstate.AppState;
import banners.MaintenanceBanner;
import composeui.Alignment;
import composeui.Modifier2;
import composeui.ModifierChainKt;
import composeui.ModifierCompanion;
import core.Unit;
import esim.EsimViewModel;
import esim.SurveyState;
import app.navigation.EventBus;
import format.ContentScope;
import functions.Action;
import functions.Function2;
import functions.OneArgFunction;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnLayoutFactory;
import layout.ColumnMeasurePolicy;
import layout.ElevationDefaults;
import layout.ModifierSizes;
import layout.Painter;
import layout.PainterKt;
import locals.LocalAppStrings;
import measure.BoxMeasurePolicy;
import navigation.NavController;
import nodes.LayoutNodeDefinitions;
import nodes.LayoutNodeFactory;
import nodes.SemanticsAction;
import reflect.ActionWrapper;
import repository.PlanRepository;
import runtime.Anchor;
import runtime.ComposableLambdaFactory;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import scaffold.ScreenScaffold;
import scaffoldconfig.ScaffoldConfig;
import screens.ScreenModel;
import app.network.mappers.ComposeDensity;

public final class ContentLambda3 implements Function2 {

    /**
     * Chooses the branch of `invoke`. The 0, 1 and 2 constructors fix it. The general constructor
     * stores whatever value it is given, so any value other than 0 to 3 runs the default branch.
     */
    public final int variant;
    /**
     * Untyped slots whose meaning depends on `variant`, as the table below lists. Each branch
     * casts them back, so a slot holding another type makes `invoke` throw `ClassCastException`.
     */
    public final Object data, callback, extra, extra2, fifth;
    /**
     * The one boolean argument. In order of variant it reaches `ScreenHost.render`, the expanded
     * state, the divider choice, the ready-versus-next-steps choice, and the visibility of the
     * custom amount area.
     */
    public final boolean flag;

    // 0: ScreenModel, ComposableLambda, ToolbarState, Modifier2, boolean, ComposableLambda
    // 1: Modifier2, MoreOptionsSection, boolean, OneArgFunction, Action, Action
    // 2: LoadedState, OneArgFunction, NavController, Action, Action, boolean
    // 3: String, EventBus, SurveyState, EsimViewModel, Context, boolean
    // 4: MakePaymentStrings, PlanRepository, AppState, String, OneArgFunction, boolean

    @Override
    public Object invoke(Object o1, Object o2) {
        // Variants 0 and 1 ignore `o2`. Variants 2, 3 and the default unbox it as an `int`, so
        // `o2` must then be an `Integer`.
        switch (variant) {
            case 0 -> {
                ScreenModel model = (ScreenModel) data;
                ComposableLambda content = (ComposableLambda) callback;
                ToolbarState state = (ToolbarState) extra2;
                Modifier2 modifier = (Modifier2) fifth;
                ComposableLambda cornerBadge = (ComposableLambda) extra;
                Composer composer = (Composer) o1;

                // Passes the slots on in the order the render call wants, which is not slot order:
                // `extra2` comes before `fifth`, and `extra` comes last. It adds a fixed key value
                // from `ComposableLambdaFactory.key`.
                ScreenHost.render(model,
                        content,
                        state,
                        modifier,
                        flag,
                        cornerBadge,
                        composer,
                        ComposableLambdaFactory.key(100663345));
            }

            case 1 -> {
                Modifier2 modifier = (Modifier2) fifth;
                MoreOptionsSection section = (MoreOptionsSection) data;
                boolean expanded = flag;
                OneArgFunction callback = (OneArgFunction) this.callback;
                Action action = (Action) extra;
                Action callback2 = (Action) extra2;
                Composer composer = (Composer) o1;

                // Like variant 0, this only forwards. The modifier sits in `fifth` but is passed
                // first.
                ArrayUtils.showDashboard(
                        modifier,
                        section,
                        expanded,
                        callback,
                        action,
                        callback2,
                        composer,
                        ComposableLambdaFactory.key(1));
            }

            case 2 -> {
                Loaded state = (Loaded) data;
                OneArgFunction action = (OneArgFunction) callback;
                NavController dest = (NavController) extra;
                Action open = (Action) extra2;
                Action close = (Action) fifth;
                Composer composer = (Composer) o1;
                // The two low bits of `flags` feed the skip test below, and bit 0 is passed on as
                // is.
                int flags = (int) o2;
                ComposerImpl cmp = (ComposerImpl) composer;

                // The second argument is false only when `flags & 3` equals 2. For example, flags
                // 2 gives false and flags 0 or 3 gives true. When `shouldExecute` declines, the
                // else branch skips to the group end.
                if (cmp.shouldExecute((flags & 1), ((flags & 3) != 2))) {
                    // Builds the outer box modifier from `fillMaxSize`, `AppColors.primary` and
                    // `BitmapCache.defaultCache`.
                    Modifier2 m = androidx.compose.foundation.o_2.e(
                            ModifierSizes.fillMaxSize,
                            AppColors.primary,
                            BitmapCache.defaultCache);

                    // The box stacks its children from the top-start corner. The false argument is
                    // passed as is.
                    BoxMeasurePolicy policy =
                            BoxKt.boxMeasurePolicy(
                                    Alignment.topStart,
                                    false);

                    // The hash of the composition id is later stored on the node under `hashKey`.
                    int compositeHash = Long.hashCode(cmp.compositionId);
                    Anchor currentAnchor = cmp.currentAnchor();
                    // The modifier is resolved through `ModifierChainKt.composed` before the node
                    // exists. It is applied last, at the `modifier` step.
                    Modifier2 resolved = ModifierChainKt.composed(composer, m);

                    LayoutNodeFactory nodeFactory =
                            LayoutNodeDefinitions.constructor;

                    // Opens the box node. The matching close is `endGroup(true)` at the end of
                    // this branch.
                    cmp.startNode();

                    // On first insertion a new node is built from
                    // `LayoutNodeDefinitions.constructor`. On recomposition the existing node is
                    // reused, so the property setters that follow update that node.
                    if (cmp.inserting) {
                        cmp.createNode(nodeFactory);
                    } else {
                        cmp.useNode();
                    }

                    ComposableLambdaFactory.set(LayoutNodeDefinitions.measurePolicy, composer, policy);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.anchor, composer, currentAnchor);
                    Integer compositeHash2 = compositeHash;
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.hashKey, composer, compositeHash2);
                    // Runs the applier after the policy, anchor and hash are set, then the
                    // resolved modifier is set last.
                    ComposableLambdaFactory.emitNode(composer, LayoutNodeDefinitions.applier);

                    ComposableLambdaFactory.set(LayoutNodeDefinitions.modifier, composer, resolved);

                    // Rooted takes priority. The kill switch is only inspected when `isRooted()`
                    // is false.
                    boolean rooted = state.isRooted();
                    KillSwitch status = state.getKillSwitch();

                    if (rooted) {
                        // Each of the three branches opens a group with its own key, so slot data
                        // kept by one branch is never read by another.
                        cmp.startGroup(1264310269);

                        UpdateStrings update =
                                ((AppStrings) cmp.consume(LocalAppStrings.key))
                                        .updateStrings;

                        // The message text is fixed here. The trailing 24 is passed to the
                        // constructor unchanged.
                        ServiceMessage serviceMessage = new ServiceMessage(
                                ServiceMessageType.Maintenance,
                                "Device check failed",
                                "Please ensure you are running on an official Android device.",
                                null,
                                24);

                        // A new `ActionAdapter` is built only when `action` changed or the slot is
                        // still empty (`ComposerDefaults.EMPTY`). Otherwise the stored one is
                        // reused, so the banner keeps the same callback instance across
                        // recompositions.
                        boolean invalidateProbe = cmp.changed(action);
                        Object rememberedProbe = cmp.rememberedValue();

                        if (invalidateProbe || rememberedProbe == ComposerDefaults.EMPTY) {
                            rememberedProbe = new ActionAdapter(
                                    6,
                                    action);
                            cmp.updateRememberedValue(rememberedProbe);
                        }

                        MaintenanceBanner.show(serviceMessage, (Action) rememberedProbe, composer, 0);
                        cmp.endGroup(false);
                    } else {
                        // Only `Maintenance` and `Discontinued` statuses reach `showStatus`. Any
                        // other status, including null, falls to the normal content.
                        if (status instanceof Maintenance
                                || status instanceof Discontinued) {
                            cmp.startGroup(1264806455);
                            ArrayUtils.showStatus(status, action, cmp, 0);
                            cmp.endGroup(false);
                        } else {
                            cmp.startGroup(1264947660);

                            // The scaffold gets `MultiScreenDestination.ROOT_CONTENT` and the
                            // navigation controller. Plan card, footer and header then follow in
                            // that order inside the same group.
                            ScreenScaffold.show(ScaffoldConfig.defaults, null, MultiScreenDestination.ROOT_CONTENT, null, null, dest, null, null, composer, NavigationCompanion.$stable << 6, 218);
                            ArrayUtils.showPlanCard(
                                    state,
                                    dest,
                                    open,
                                    cmp,
                                    0);
                            ArrayUtils.showFooter(
                                    state,
                                    dest,
                                    cmp,
                                    0);
                            ArrayUtils.showHeader(
                                    state,
                                    cmp,
                                    0);

                            cmp.endGroup(false);
                        }
                    }

                    // Runs after whichever of the three branches ran. The notice is therefore
                    // composed in every case, with `close` as its dismiss action.
                    ArrayUtils.showNotice(
                            state,
                            close,
                            cmp,
                            0);

                    // Both arms open a group with different keys. This keeps slot data apart when
                    // `flag` flips, and it lets the single `endGroup(false)` below close either
                    // one.
                    if (flag) {
                        cmp.startGroup(1265547200);
                        ArrayUtils.showDivider(cmp, 6);
                    } else {
                        cmp.startGroup(1257915155);
                    }

                    cmp.endGroup(false);
                    // Closes the box node opened by `startNode`. Nodes must close in reverse order
                    // of opening.
                    cmp.endGroup(true);
                } else {
                    // Reuses the output from the previous composition.
                    cmp.skipToGroupEnd();
                }
            }

            case 3 -> {
                String message = (String) data;
                EventBus action = (EventBus) callback;
                SurveyState state = (SurveyState) extra;
                EsimViewModel viewModel = (EsimViewModel) extra2;
                Context context = (Context) fifth;
                Composer composer = (Composer) o1;
                int flags = (int) o2;
                ComposerImpl cmp = (ComposerImpl) composer;

                // Uses the same skip test as variant 2, based on the two low bits of `flags`.
                if (cmp.shouldExecute((flags & 1), ((flags & 3) != 2))) {
                    // When `flag` is set, only the ready screen is composed. Otherwise the
                    // next-steps screen gets two remembered actions.
                    if (flag) {
                        cmp.startGroup(-1632233299);
                        boolean invalidateProbe = cmp.changed(action);
                        Object rememberedProbe = cmp.rememberedValue();

                        if (invalidateProbe || rememberedProbe == ComposerDefaults.EMPTY) {
                            // Remembered against `action` alone. The trailing 19 is passed
                            // unchanged.
                            rememberedProbe = new PaymentActionLambda(action, 19);
                            cmp.updateRememberedValue(rememberedProbe);
                        }

                        AccountScreens.showEsimReady(message, (Action) rememberedProbe, composer, 0);
                        cmp.endGroup(false);
                    } else {
                        cmp.startGroup(-1632061962);
                        // Uses the non-short-circuit `|`, so all three change checks run on every
                        // pass instead of stopping at the first true one.
                        boolean invalidateProbe = cmp.changedInstance(viewModel) | cmp.changedInstance(context)
                                | cmp.changed(action);
                        Object rememberedProbe = cmp.rememberedValue();

                        if (invalidateProbe || rememberedProbe == ComposerDefaults.EMPTY) {
                            // Rebuilt whenever the view model, the context or the event bus
                            // changes. The trailing 8 is passed unchanged.
                            rememberedProbe = new ActionTask(
                                    viewModel,
                                    context,
                                    action,
                                    8);
                            cmp.updateRememberedValue(rememberedProbe);
                        }

                        Action action2 = (Action) rememberedProbe;
                        boolean invalidateProbe2 = cmp.changedInstance(viewModel);

                        // This is a second remembered slot read right after the first. The two
                        // reads must stay in this order, or each would receive the other's stored
                        // value.
                        Object rememberedProbe2 = cmp.rememberedValue();

                        if (invalidateProbe2 || rememberedProbe2 == ComposerDefaults.EMPTY) {
                            // Binds the `load` method (`load()V`) of the current view model as an
                            // action. It is rebuilt only when the view model instance changes.
                            rememberedProbe2 = new ActionDispatcher(0, viewModel,
                                    EsimViewModel.class,
                                    "load",
                                    "load()V",
                                    0,
                                    27);
                            cmp.updateRememberedValue(rememberedProbe2);
                        }

                        Action action3 = (Action) (ActionWrapper) rememberedProbe2;

                        // Argument order is message, survey state, the `ActionTask` action, then
                        // the `load` action.
                        AccountScreens.showNextSteps(
                                message,
                                state,
                                action2,
                                action3,
                                composer,
                                0);

                        cmp.endGroup(false);
                    }
                } else {
                    cmp.skipToGroupEnd();
                }
            }

            default -> {
                // The local names do not match the types: `state` holds the payment strings,
                // `plan` holds the `AppState`, and `strings` holds a `String`. All five are passed
                // on to `ScreenLambda`.
                MakePaymentStrings state = (MakePaymentStrings) data;
                PlanRepository repo = (PlanRepository) callback;
                AppState plan = (AppState) extra;
                String strings = (String) extra2;
                OneArgFunction callback = (OneArgFunction) fifth;
                Composer composer = (Composer) o1;
                int flags = (int) o2;
                ComposerImpl cmp = (ComposerImpl) composer;

                if (cmp.shouldExecute((flags & 1), ((flags & 3) != 2))) {
                    // The column arranges children from the top and centres them horizontally.
                    ColumnMeasurePolicy policy =
                            ColumnLayoutFactory.rememberColumnMeasurePolicy(
                                    Arrangement.top,
                                    Alignment.centerHorizontal,
                                    composer,
                                    0);

                    int compositeHash = Long.hashCode(cmp.compositionId);
                    Anchor currentAnchor = cmp.currentAnchor();
                    ModifierCompanion modifierCompanion =
                            ModifierCompanion.companion;
                    // The plain companion modifier is reused for the column, the row and the
                    // animated block.
                    Modifier2 resolved = ModifierChainKt.composed(composer, modifierCompanion);
                    LayoutNodeFactory nodeFactory =
                            LayoutNodeDefinitions.constructor;

                    // Opens the column node. It is closed by the last `endGroup(true)` in this
                    // branch.
                    cmp.startNode();

                    if (cmp.inserting) {
                        cmp.createNode(nodeFactory);
                    } else {
                        cmp.useNode();
                    }

                    ComposableLambdaFactory.set(
                            LayoutNodeDefinitions.measurePolicy,
                            composer,
                            policy);

                    ComposableLambdaFactory.set(
                            LayoutNodeDefinitions.anchor,
                            composer,
                            currentAnchor);

                    Integer compositeHash2 = compositeHash;

                    ComposableLambdaFactory.set(
                            LayoutNodeDefinitions.hashKey,
                            composer,
                            compositeHash2);

                    SemanticsAction applier = LayoutNodeDefinitions.applier;

                    ComposableLambdaFactory.emitNode(
                            composer,
                            applier);

                    ComposableLambdaFactory.set(
                            LayoutNodeDefinitions.modifier,
                            composer,
                            resolved);

                    // nested row inside the column
                    Alignment alignSelf =
                            Alignment.centerStart;
                    // Starts the row nested inside the column, aligned to the start and centred
                    // vertically. The node factory from the column is reused.
                    Painter painter = PainterKt.rememberPainter(Arrangement.start, alignSelf, cmp, 0);

                    int compositeHash3 = Long.hashCode(cmp.compositionId);
                    Anchor currentAnchor2 = cmp.currentAnchor();
                    Modifier2 resolved2 = ModifierChainKt.composed(composer, modifierCompanion);

                    // Opens the row node. It is closed by `endGroup(true)` right after the text.
                    cmp.startNode();

                    if (cmp.inserting) {
                        cmp.createNode(nodeFactory);
                    } else {
                        cmp.useNode();
                    }

                    ComposableLambdaFactory.set(LayoutNodeDefinitions.measurePolicy, composer, painter);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.anchor, composer, currentAnchor2);
                    // Stores the row's hash and runs the applier in one call, where the column
                    // used separate `set` and `emitNode` calls.
                    ContentScope.updateNode(compositeHash3, composer, LayoutNodeDefinitions.hashKey, composer, LayoutNodeDefinitions.applier);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.modifier, composer, resolved2);

                    boolean enabled = flag;
                    // The same `flag` value drives both this surface and the animated visibility
                    // below.
                    ArrayUtils.showSurface(enabled, composer, 0);
                    // Places a spacer between the surface and the label, sized by `fillMaxWidth`
                    // with a value of 14.
                    ElevationDefaults.Spacer(
                            cmp,
                            ModifierSizes.fillMaxWidth(
                                    ModifierCompanion.companion,
                                    14));

                    CompositionLocal density = ComposeLocalKey.key;

                    // Reads the current theme values from the composition local and passes their
                    // density to the text call.
                    ComposeDensity text = ((ThemeValues) ((ComposerImpl) composer).consume(density))
                            .density;

                    // Shows a fixed label in `AppColors.muted`. The trailing integers are passed
                    // through as is.
                    ComposeFacade.showText("Custom amount", null, AppColors.muted, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, text, composer, 384, 0, 131066);
                    // Closes the row so that the animated block below becomes the next child of
                    // the column, not of the row.
                    cmp.endGroup(true);

                    // When `flag` is true, shows the `ScreenLambda` content under the row inside
                    // the column. The content lambda is wrapped through `composableLambda` with a
                    // fixed key.
                    ComposeHelpers
                            .AnimatedVisibilityWithEnter(
                                    enabled,
                                    FillState.wrap(
                                            ModifierCompanion.companion),
                                    null,
                                    null,
                                    null,
                                    ComposableLambdas.composableLambda(
                                            664174530,
                                            new ScreenLambda(
                                                    repo,
                                                    state,
                                                    plan,
                                                    strings,
                                                    callback),
                                            composer),
                                    composer,
                                    1572870,
                                    28);


                    // Closes the column node.
                    cmp.endGroup(true);
                } else {
                    cmp.skipToGroupEnd();
                }
            }
        }
        // Every variant returns `Unit` whether it rendered or skipped.
        return Unit.INSTANCE;
    }

    /**
     * Builds variant 1. The trailing `int` is not read, and the modifier is stored in `fifth`.
     */
    public ContentLambda3(Modifier2 modifier, MoreOptionsSection section, boolean expanded, OneArgFunction callback, Action action, Action callback2, int flag) {
        this.variant = 1;
        this.fifth = modifier;
        this.data = section;
        this.flag = expanded;
        this.callback = callback;
        this.extra = action;
        this.extra2 = callback2;

    }


    /**
     * Builds variant 0. The slot order here (`extra2` for the toolbar state, `extra` for the
     * second lambda) must match the casts in case 0. The trailing `int` is not read.
     */
    public ContentLambda3(ScreenModel colorPalette, ComposableLambda modifier, ToolbarState primaryColor, Modifier2 bg, boolean topRounded, ComposableLambda halo, int i) {

        this.variant = 0;
        this.data = colorPalette;
        this.callback = modifier;
        this.extra2 = primaryColor;
        this.fifth = bg;
        this.flag = topRounded;
        this.extra = halo;

    }


    /**
     * Builds variant 2. `extra` holds the `NavController` that case 2 passes to the scaffold, plan
     * card and footer.
     */
    public ContentLambda3(Loaded loadedState, OneArgFunction onActionClick, NavController onPlanClick, Action onUriClick,
            Action onDismissNotice, boolean useFullScreenShell) {

        this.variant = 2;
        this.data = loadedState;
        this.callback = onActionClick;
        this.extra = onPlanClick;
        this.extra2 = onUriClick;
        this.fifth = onDismissNotice;
        this.flag = useFullScreenShell;

    }

    /**
     * The general constructor used for variants 3 and 4. The boolean comes first and the variant
     * number last. Argument order must match the slot casts in those cases.
     */
    public ContentLambda3(boolean inTouchMode,
                     Object state, Object strings, Object event, Object radius, Object keyEvent,
                     int variant) {

        this.variant = variant;
        this.flag = inTouchMode;
        this.data = state;
        this.callback = strings;
        this.extra = event;
        this.extra2 = radius;
        this.fifth = keyEvent;

    }
}
