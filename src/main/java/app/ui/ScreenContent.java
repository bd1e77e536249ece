/*
 * One Function2 class for two screens, chosen by kind. The first constructor (kind 0) replays
 * DatePickerScreens.Screen with its stored arguments. The second (kind 1) lays out an upgrade
 * segment in a column. scope and the untyped fields first to fourth are cast back in invoke by the
 * branch for kind. The kind 1 branch may skip, then emits a layout node holding the segment card,
 * a price summary for handset deals, the upgrade section and the delivery-returns section, wired
 * to a remembered toggle action.
 */
package app.ui;

public final class ScreenContent implements app.functions.Function2 {
    public final int kind;
    public final Object scope;
    /**
     * Passed to Screen in kind 0 and to PriceSummary in kind 1.
     */
    public final long seed;
    public final Object first;
    public final Object second;
    public final app.functions.OneArgFunction callback;
    public final Object third;
    public final Object fourth;

    /**
     * kind 0: first holds the LongFilter, second the ScreenState, third the IntRange and fourth
     * the strings.
     */
    public ScreenContent(app.modifier.Modifier2 scope, long seed, app.functions.OneArgFunction callback, LongFilter first, app.ui3.ScreenState second, app.ranges.IntRange third, AutoRenewPlanStrings fourth, int unused) {
        this.kind = 0;
        this.scope = scope;
        this.seed = seed;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * kind 1: first is onConfirm, second onCancel, third onDismiss and fourth the visibility state
     * read in invoke.
     */
    public ScreenContent(app.upgrades.Segment scope, long seed, app.functions.Action onConfirm, app.functions.Action onCancel, app.functions.OneArgFunction callback, app.functions.Action onDismiss, app.runtime.MutableState visible) {
        this.kind = 1;
        this.scope = scope;
        this.seed = seed;
        this.first = onConfirm;
        this.second = onCancel;
        this.callback = callback;
        this.third = onDismiss;
        this.fourth = visible;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                app.modifier.Modifier2 modifier = (app.modifier.Modifier2) this.scope;
                LongFilter filter = (LongFilter) this.first;
                app.ui3.ScreenState state = (app.ui3.ScreenState) this.second;
                app.ranges.IntRange ranges = (app.ranges.IntRange) this.third;
                AutoRenewPlanStrings strings = (AutoRenewPlanStrings) this.fourth;
                app.runtime.Composer composer = (app.runtime.Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The flag word is built from the constant 7, not from the stored fields or the
                // passed value.
                int changed = app.runtime.ComposableLambdaFactory.updateChangedFlags(7);
                DatePickerScreens.Screen(modifier, this.seed, this.callback, filter, state, ranges, strings, composer, changed);
                break;
            }
            default: {
                app.functions.Action onConfirm = (app.functions.Action) this.first;
                app.functions.Action onCancel = (app.functions.Action) this.second;
                app.functions.Action onDismiss = (app.functions.Action) this.third;
                app.runtime.MutableState visibleState = (app.runtime.MutableState) this.fourth;
                app.upgrades.Segment segment = (app.upgrades.Segment) this.scope;
                app.runtime.Composer composer = (app.runtime.Composer) composerObject;
                int flags = (Integer) changedObject;
                app.runtime.ComposerImpl impl = (app.runtime.ComposerImpl) composer;
                // Same skip test as ListItemContent: flags 2 lets the composer skip the whole
                // column.
                if (!impl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    impl.skipToGroupEnd();
                    break;
                }
                app.layout.ColumnMeasurePolicy policy = app.layout.ColumnLayoutFactory.create(app.layout.Arrangement.Top, app.modifier.Alignment.Start, composer, 0);
                // The composer's long compound key is folded to an int for SetCompoundHash.
                int compoundHash = Long.hashCode(impl.compoundKeyHash);
                app.runtime.Anchor compositionScope = impl.currentCompositionLocalScope();
                app.modifier.Modifier2 modifier = app.modifier.ModifierChainKt.composed(composer, app.modifier.ModifierCompanion.Default);
                app.node.ComposeNodeFactory.constructor.getClass();
                app.node.LayoutNodeFactory factory = app.node.LayoutNodeDefinitions.LayoutNodeConstructor;
                // A new node is created only while inserting; otherwise the existing node is
                // reused. The set and init calls that follow apply to that node.
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                // Measure policy, locals scope, hash, init block and modifier are applied in this
                // order.
                app.runtime.ComposableLambdaFactory.set(app.node.LayoutNodeDefinitions.SetMeasurePolicy, composer, policy);
                app.runtime.ComposableLambdaFactory.set(app.node.LayoutNodeDefinitions.SetCompositionLocalScope, composer, compositionScope);
                app.runtime.ComposableLambdaFactory.set(app.node.LayoutNodeDefinitions.SetCompoundHash, composer, Integer.valueOf(compoundHash));
                app.runtime.ComposableLambdaFactory.init(composer, app.node.LayoutNodeDefinitions.InitBlock);
                app.runtime.ComposableLambdaFactory.set(app.node.LayoutNodeDefinitions.SetModifier, composer, modifier);
                app.plans2.PlanComponents.SegmentCard(segment, composer, 0);
                app.upgrades.DealType dealType = segment.dealType;
                // Only Handset deals show PriceSummary. Each branch opens a replace group with its
                // own key, closed together.
                if (dealType == app.upgrades.DealType.Handset) {
                    impl.startReplaceGroup(-586166520);
                    app.plans2.PlanComponents.PriceSummary(segment.dealMonthlyRecurringCost, this.seed, composer, 0);
                } else {
                    impl.startReplaceGroup(-589166390);
                }
                impl.endReplaceGroup(false);
                app.plans2.PlanComponents.UpgradeSection(segment, onConfirm, onCancel, composer, 0);
                boolean visible = (Boolean) visibleState.getValue();
                app.functions.OneArgFunction onToggle = this.callback;
                // changedInstance is true when callback differs from the instance seen last time.
                // In that case, or on first run (Empty), a new ToggleAction over callback and
                // visibleState is stored; otherwise the remembered one is reused.
                boolean invalidated = impl.changedInstance(onToggle);
                Object feature = impl.rememberedValue();
                if (invalidated || feature == app.runtime.ComposerDefaults.Empty) {
                    feature = new app.plans2.ToggleAction(onToggle, visibleState, 0);
                    impl.updateRememberedValue(feature);
                }
                // visible is read at this composition; feature is the remembered ToggleAction
                // passed as the Action.
                app.plans2.PlanComponents.DeliveryReturnsSection(dealType, visible, (app.functions.Action) feature, onDismiss, composer, 0);
                impl.endReplaceGroup(true);
                break;
            }
        }
        return app.core.Unit.INSTANCE;
    }
}
