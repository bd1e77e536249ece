/*
 * Draws a bill-paper card, and can also restart that card's composable. A mode-0 instance
 * re-invokes BillPaperCard with its stored title, subtitle, label and click action. A mode-1
 * instance builds the card's layout directly. An outer padded box holds an icon box and then a
 * column. The column's weighted box shows the title and subtitle, and its lower box holds a
 * tinted, labelled button wired to the click action. Every layout node is emitted with the same
 * start, create-or-reuse and set-properties sequence and is closed by a matching endGroup, so
 * start and end calls must stay balanced.
 */
package app.consent.ui;

import app.theme.AppColors;
import app.screens.ComposeScreens;
import app.callbacks.ColorUtils;
import app.helpers.ComposeUtils;
import app.ui.ComposeFacade;
import app.ui.ComposeLocalKey;
import app.ui.IconKt;
import app.ui.InsetDefaults;
import app.ui.ThemeValues;
import app.ui.TextColors;
import widgets.ColorPalette;
import com.weltavik.R;
import functions.Action;
import functions.Function2;
import format.ContentScope;
import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnLayoutFactory;
import layout.ColumnMeasurePolicy;
import layout.ElevationDefaults;
import layout.ModifierSizes;
import layout.Value;
import layout.VerticalArrangement;
import composer.Anchor;
import composer.ComposableLambdaFactory;
import composer.CompositionLocal;
import composer.Composer;
import composer.ComposerImpl;
import app.ui5.ErrorViewsKt;
import core.Unit;
import measure.BoxMeasurePolicy;
import nodes.ComposeNodeFactory;
import nodes.LayoutNodeDefinitions;
import nodes.LayoutNodeFactory;
import nodes.Owner2;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier2;
import ui.ModifierChainKt;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

public final class BillPaperScreen implements Function2 {
    // 0: restarts the enclosing composable, 1: renders the screen content
    public final int mode;
    public final String title;
    public final String subtitle;
    public final Action onClick;
    public final String label;

    /**
     * Restart form: mode is fixed to 0 and the trailing int is not stored.
     */
    public BillPaperScreen(String title, String subtitle, String label, Action onClick, int dummy) {
        this.mode = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.onClick = onClick;
    }

    /**
     * Content form that lays out the card; mode is fixed to 1.
     */
    public BillPaperScreen(String title, String subtitle, Action onClick, String label) {
        this.mode = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposableLambdaFactory.updateChangedFlags(1);
                ComposeScreens.BillPaperCard(this.title, this.subtitle, this.label, this.onClick, composer, changedFlags);
                return unit;

            default:
                Composer composer1 = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // If the low two bits of p2 equal 2, shouldCompose is false. So p2 = 6 gives false
                // with flags 0, while p2 = 1 gives true with flags 1.
                boolean shouldCompose = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer1;
                Owner2 applier = composerImpl.applier;
                if (composerImpl.shouldRecompose(flags, shouldCompose)) {
                    // The same 16 is used for the outer padding and for the gap above the button
                    // box, so changing it here changes both.
                    float spacing = 16;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier2 paddedModifier = ElevationDefaults.padding(companion, spacing);
                    VerticalAlignment centerAlignment = Alignment.CENTER;
                    // Outer box: its children are centred, and the 16-unit padding is part of its
                    // modifier.
                    BoxMeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(centerAlignment, false);
                    // Long.hashCode folds the 64-bit key into an int as the XOR of its two halves;
                    // a key of 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    Anchor anchor = composerImpl.currentAnchor();
                    Modifier2 modifier = ModifierChainKt.materialize(composer1, paddedModifier);
                    ComposeNodeFactory.INSTANCE.getClass();
                    LayoutNodeFactory constructor = LayoutNodeDefinitions.CONSTRUCTOR;
                    // startNode opens the node's group. When the composer is inserting, a new
                    // layout node is created from the constructor; otherwise the existing node is
                    // reused, and its properties are rewritten by the calls below.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Properties are written in the order measure policy, anchor, key hash, init,
                    // modifier. The later nodes set key hash and init through a single
                    // ContentScope.updateNode call.
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.MEASURE_POLICY, composer1, boxPolicy);
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.ANCHOR, composer1, anchor);
                    Integer compositeKeyHash = keyHash;
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.COMPOSITE_KEY_HASH, composer1, compositeKeyHash);
                    ComposableLambdaFactory.initValue(composer1, LayoutNodeDefinitions.INIT);
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.MODIFIER, composer1, modifier);

                    // Icon box: weight 1 with a bottom-centre policy. It is the first child of the
                    // outer box and is closed right after the icon.
                    Modifier2 weighted1 = ModifierSizes.weight(companion, 1.0F);
                    BoxMeasurePolicy boxPolicy1 = BoxKt.boxMeasurePolicy(Alignment.BOTTOM_CENTER_PLACEHOLDER, false);
                    int keyHash1 = Long.hashCode(composerImpl.compositeKeyHash);
                    Anchor anchor1 = composerImpl.currentAnchor();
                    Modifier2 modifier1 = ModifierChainKt.materialize(composer1, weighted1);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.MEASURE_POLICY, composer1, boxPolicy1);
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.ANCHOR, composer1, anchor1);
                    ContentScope.updateNode(keyHash1, composer1, LayoutNodeDefinitions.COMPOSITE_KEY_HASH, composer1, LayoutNodeDefinitions.INIT);
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.MODIFIER, composer1, modifier1);
                    // Loads the bill drawable as a vector painter and tints it with
                    // AppColors.surface.
                    IconKt.Icon(ComposeUtils.loadVectorPainter(R.drawable.ic_bill_papper, composer1, 6), null, null, AppColors.surface, composer1, 3128, 4);
                    // Closes the icon box only; the outer box stays open for the column and the
                    // button below.
                    composerImpl.endGroup(true);

                    VerticalArrangement topArrangement = Arrangement.TOP;
                    HorizontalAlignment endAlignment = Alignment.CENTER_END;
                    // Column with items placed from the top and aligned to the end edge. It holds
                    // the text box, a spacer and the button box, and stays open until the
                    // second-to-last endGroup.
                    ColumnMeasurePolicy columnPolicy = ColumnLayoutFactory.createLayout(topArrangement, endAlignment, composer1, 0);
                    int keyHash2 = Long.hashCode(composerImpl.compositeKeyHash);
                    Anchor anchor2 = composerImpl.currentAnchor();
                    Modifier2 modifier2 = ModifierChainKt.materialize(composer1, companion);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.MEASURE_POLICY, composer1, columnPolicy);
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.ANCHOR, composer1, anchor2);
                    ContentScope.updateNode(keyHash2, composer1, LayoutNodeDefinitions.COMPOSITE_KEY_HASH, composer1, LayoutNodeDefinitions.INIT);
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.MODIFIER, composer1, modifier2);
                    // Text box: weight 0.6, centring its own inner column of title and subtitle.
                    Modifier2 weighted2 = ModifierSizes.weight(companion, 0.6F);
                    BoxMeasurePolicy boxPolicy2 = BoxKt.boxMeasurePolicy(centerAlignment, false);
                    int keyHash3 = Long.hashCode(composerImpl.compositeKeyHash);
                    Anchor anchor3 = composerImpl.currentAnchor();
                    Modifier2 modifier3 = ModifierChainKt.materialize(composer1, weighted2);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.MEASURE_POLICY, composer1, boxPolicy2);
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.ANCHOR, composer1, anchor3);
                    ContentScope.updateNode(keyHash3, composer1, LayoutNodeDefinitions.COMPOSITE_KEY_HASH, composer1, LayoutNodeDefinitions.INIT);
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.MODIFIER, composer1, modifier3);
                    ColumnMeasurePolicy columnPolicy1 = ColumnLayoutFactory.createLayout(topArrangement, endAlignment, composer1, 0);
                    int keyHash4 = Long.hashCode(composerImpl.compositeKeyHash);
                    Anchor anchor4 = composerImpl.currentAnchor();
                    Modifier2 modifier4 = ModifierChainKt.materialize(composer1, companion);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.MEASURE_POLICY, composer1, columnPolicy1);
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.ANCHOR, composer1, anchor4);
                    ContentScope.updateNode(keyHash4, composer1, LayoutNodeDefinitions.COMPOSITE_KEY_HASH, composer1, LayoutNodeDefinitions.INIT);
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.MODIFIER, composer1, modifier4);

                    // Theme values are read from the composition local once per text, so the title
                    // and subtitle each take their own style from ThemeValues.
                    CompositionLocal localKey = ComposeLocalKey.LOCAL_KEY;
                    ComposerImpl composerTitle = (ComposerImpl) composer1;
                    ThemeValues themeValues = (ThemeValues) composerTitle.consume(localKey);
                    ComposeFacade.Text(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, themeValues.title, composer1, 0, 0, 131070);
                    // An 8-unit spacer separates the title from the subtitle.
                    ElevationDefaults.Spacer(composer1, ModifierSizes.size(companion, 8));
                    ThemeValues themeValues1 = (ThemeValues) composerTitle.consume(localKey);
                    ComposeFacade.Text(this.subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, themeValues1.subtitle, composer1, 0, 0, 131070);
                    // These two calls close the inner text column and then the 0.6-weighted box,
                    // in reverse order of opening.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                    // This 16-unit spacer sits in the outer column between the text box and the
                    // button box.
                    ElevationDefaults.Spacer(composer1, ModifierSizes.size(companion, spacing));
                    BoxMeasurePolicy boxPolicy3 = BoxKt.boxMeasurePolicy(centerAlignment, false);
                    int keyHash5 = Long.hashCode(composerImpl.compositeKeyHash);
                    Anchor anchor5 = composerImpl.currentAnchor();
                    Modifier2 modifier5 = ModifierChainKt.materialize(composer1, companion);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.MEASURE_POLICY, composer1, boxPolicy3);
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.ANCHOR, composer1, anchor5);
                    ContentScope.updateNode(keyHash5, composer1, LayoutNodeDefinitions.COMPOSITE_KEY_HASH, composer1, LayoutNodeDefinitions.INIT);
                    ComposableLambdaFactory.setValue(LayoutNodeDefinitions.MODIFIER, composer1, modifier5);
                    Value iconPaddingValue = InsetDefaults.iconPadding;
                    // The button's text colour comes from the primary text palette, paired with
                    // Purple as the style's first colour.
                    ColorPalette palette = (ColorPalette) ((ComposerImpl) composer1).consume(TextColors.primaryStyle);
                    // The button runs the stored onClick action and shows the stored label; the
                    // other arguments are left null or false.
                    ErrorViewsKt.LabeledTintedButton(
                            null,
                            InsetDefaults.createLabelStyle(ColorUtils.Purple, palette.textColor, 0L, 0L, composer1, 12),
                            null,
                            this.onClick,
                            false,
                            this.label,
                            null,
                            false,
                            composer1, 0, 213);
                    // Closing order: first the button box, then the column, then the outer box
                    // opened at the top of this branch.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    // When shouldRecompose is false, no nodes are emitted and the composer skips
                    // to the end of this group.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }
}
