/*
 * Builds small pieces of UI for payment and billing screens from one stored label, with an integer
 * kind choosing what gets built. Each composable kind receives a Composer and a changed-flags
 * number, checks the low two bits of the flags, and then either emits text, icons and row layout
 * nodes or tells the composer to skip its group. Kind 5 creates a kind 7 adapter with the same
 * label and hands it on as nested content. Kind 9 is not UI: it searches add-on lists and returns
 * a success or failure result. Kinds 6, 12, 18 and any kind with no case forward the label to
 * another composable with rebuilt flags.
 */
package app.payments.effects;

import app.helpers.ComposeUtils;

import app.ui.ComposeFacade;
import app.ui.ComposeLocalKey;
import app.ui.IconKt;
import app.ui.ThemeValues;

import app.autofill.SemanticsKt;

import app.billing5.AvailableAddon;
import app.billing5.RoamingAddonDestination;

import app.callbacks.ColorUtils;

import app.leaveid.SemanticsLambda;

import app.network.FailureResult;
import app.network.SuccessResult;

import app.semantics.SemanticsModifiers;

import app.sidesheet.SideSheetEdgeHelper;

import app.strings.AppStrings;
import app.strings.GenericStrings;

import app.theme.AppColors;

import app.ui5.BillingScreensKt;

import accessibility.PaymentsScreenKt;

import addons.UiScreens;

import collections.CollectionUtils;

import com.weltavik.R;

import fonts.AccountLink;

import kotlin.jvm.functions.Function2;
import functions.OneArgFunction;

import graphics.IconPainter;

import lambdas.ComposableLambdas;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import layout.ElevationDefaults;
import layout.ModifierSizes;
import layout.Painter;
import layout.PainterKt;
import layout.WeightModifier;

import locals.StringLocals;

import node.ComposeNodeFactory;
import node.LayoutNodeDefinitions;
import node.LayoutNodeFactory;

import preconditions.RequireKt;

import runtime.Anchor;
import runtime.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierChainKt;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Several small composable lambdas sharing one class; {@code kind} selects which body runs.
 */
public final class ComposableLambdaAdapter implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 19 have their own cases; any other value,
     * including negatives, falls to the default branch.
     */
    public final int kind;
    /**
     * Text shared by every branch. Case 0 turns null into an empty string and case 8 treats null
     * like empty; the other branches pass it on unchanged, and case 9 uses it as the add-on id to
     * look for.
     */
    public final String label;

    /**
     * Stores the label and the branch selector; the instance never changes them, so each adapter
     * always runs the same branch with the same text.
     */
    public ComposableLambdaAdapter(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    /**
     * Takes (Composer, changed-flags Number) for every kind except 9, which takes (List of
     * add-ons, List of RoamingAddonDestination) and returns a result object; all other kinds
     * return Unit. Passing arguments of the wrong shape for the stored kind fails with a
     * ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each case reads its own arguments, so adding a kind means adding a case here; a new kind
        // without a case silently gets the default InfoRow behaviour.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is true unless the low two bits of changed equal 2. For
                // example, changed = 2 gives false, while changed = 0, 1 or 3 gives true; the
                // first argument is just bit 0. When the call returns false, nothing below is
                // emitted and the group is skipped.
                if (composerImpl.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Modifier headingModifier = SemanticsModifiers.applySemantics(ElevationDefaults.padding(ModifierCompanion.INSTANCE, 0.0f, 4, 0.0f, 0.0f, 13), true);
                    String title = this.label;
                    // Replaces null with an empty string so Text always receives a non-null title.
                    if (title == null) {
                        title = "";
                    }
                    // Reads the heading style from the theme held in the composition locals, so
                    // the title follows whatever theme the caller provides.
                    TextStyle headingStyle = ((ThemeValues) composerImpl.consume(ComposeLocalKey.localThemeValues)).heading;
                    ComposeFacade.Text(title, headingModifier, AppColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 384, 0, 131064);
                } else {
                    // Skipping the whole group keeps the composer's slot position aligned with the
                    // previous composition when this body does not run.
                    composerImpl.skipToGroupEnd();
                }
                // The composable branches have no result of their own and return Unit to satisfy
                // the Function2 contract.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // A full-width row whose children are spread to both ends and centred
                    // vertically, so the label sits at the start and the chevron at the end.
                    VerticalAlignment verticalAlignment = Alignment.centerVertically;
                    Modifier rowModifier = ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    Painter measurePolicy = PainterKt.measurePolicy(Arrangement.spaceBetween, verticalAlignment, composer2, 54);
                    // The compound key hash, the current local map and the materialized modifier
                    // are read before the node is started, because they describe this position in
                    // the composition and are written onto the node below.
                    int keyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                    Anchor localMap = composerImpl2.currentLocalMap();
                    Modifier materialized = ModifierChainKt.materialize(composer2, rowModifier);
                    ComposeNodeFactory.Companion.getClass();
                    LayoutNodeFactory factory = LayoutNodeDefinitions.constructor;
                    // The node must be started and then either created (first insertion) or reused
                    // (later compositions) before any setter runs, so the setters act on this node
                    // and not on a sibling or the parent.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(factory);
                    } else {
                        composerImpl2.useNode();
                    }
                    // Writes the measure policy, locals, key hash and modifier onto the node. The
                    // update helper is given the composer so it can apply each setter to the node
                    // that was just created or reused.
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setMeasurePolicy, composer2, measurePolicy);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setLocalMap, composer2, localMap);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setKeyHash, composer2, Integer.valueOf(keyHash));
                    ComposableLambdaFactory.applyKeyHash(composer2, LayoutNodeDefinitions.onKeyHashChanged);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setModifier, composer2, materialized);
                    // Guards the weight value handed to WeightModifier; with the constant 1.0 the
                    // check passes, so the exception is only reached if the weight is changed to
                    // zero or less.
                    if (!(1.0f > 0.0d)) {
                        RequireKt.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set to true makes the label take all width not used by
                    // the icon, so long text wraps or clips before it can push the chevron off the
                    // row.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    ComposeFacade.Text(this.label, weight, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262140);
                    // The chevron icon has no content description, so accessibility services read
                    // only the label text of the row.
                    IconKt.Icon(ComposeUtils.loadVectorPainter(R.drawable.ic_chevron_right, composer2, 6), null, null, 0L, composer2, 56, 12);
                    // Closes the row node; every child emitted since the node was started becomes
                    // a child of this row.
                    composerImpl2.endNode(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    VerticalAlignment verticalAlignment = Alignment.centerVertically;
                    Modifier rowModifier = ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    Painter measurePolicy = PainterKt.measurePolicy(Arrangement.spaceBetween, verticalAlignment, composer3, 54);
                    int keyHash = Long.hashCode(composerImpl3.compoundKeyHash);
                    Anchor localMap = composerImpl3.currentLocalMap();
                    Modifier materialized = ModifierChainKt.materialize(composer3, rowModifier);
                    ComposeNodeFactory.Companion.getClass();
                    LayoutNodeFactory factory = LayoutNodeDefinitions.constructor;
                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(factory);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setMeasurePolicy, composer3, measurePolicy);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setLocalMap, composer3, localMap);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setKeyHash, composer3, Integer.valueOf(keyHash));
                    ComposableLambdaFactory.applyKeyHash(composer3, LayoutNodeDefinitions.onKeyHashChanged);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setModifier, composer3, materialized);
                    // Unlike case 1, the text and the chevron share the subtle tint and the body
                    // style, so both render in the same colour.
                    ThemeValues themeValues = (ThemeValues) composerImpl3.consume(ComposeLocalKey.localThemeValues);
                    TextStyle bodyStyle = themeValues.body;
                    long tint = AppColors.subtle;
                    if (!(1.0f > 0.0d)) {
                        RequireKt.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    ComposeFacade.Text(this.label, weight, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer3, 384, 0, 131064);
                    IconKt.Icon(ComposeUtils.loadVectorPainter(R.drawable.ic_chevron_right, composer3, 6), null, null, tint, composer3, 3128, 4);
                    composerImpl3.endNode(true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Plain label text with default styling and no modifier.
                    ComposeFacade.Text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Delegates to sectionTitle with flags 0, so that composable receives no
                    // changed information from this branch.
                    BillingScreensKt.sectionTitle(this.label, composer5, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Wraps a new kind 7 adapter carrying the same label in a composable lambda
                    // and passes it as the content of a tinted container, which gives a bold
                    // body-style label on the background and primary colours.
                    BillingScreensKt.tintedContainer(ColorUtils.background, AppColors.primary, ComposableLambdas.composableLambda(-117795223, new ComposableLambdaAdapter(this.label, 7), composer6), composer6, 3510);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer7 = (Composer) arg1;
                ((Number) arg2).intValue();
                // The incoming flags are read and discarded; sectionTitle receives flags rebuilt
                // from 1 instead, so it always runs its own change checks.
                BillingScreensKt.sectionTitle(this.label, composer7, ComposableLambdaFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer8 = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                ComposerImpl composerImpl7 = (ComposerImpl) composer8;
                if (composerImpl7.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextStyle bodyStyle = ((ThemeValues) composerImpl7.consume(ComposeLocalKey.localThemeValues)).body;
                    // Bold weight is passed as its own argument on top of the body style, which
                    // makes this the emphasised text used inside the case 5 container.
                    AccountLink fontWeight = AccountLink.bold;
                    ComposeFacade.Text(this.label, null, 0L, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer8, 1572864, 0, 131006);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer9 = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                ComposerImpl composerImpl8 = (ComposerImpl) composer9;
                if (composerImpl8.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    String currentValue = this.label;
                    // A non-empty label selects the edit icon, while null or an empty label
                    // selects the add icon. For example, "Main" gives ic_edit and "" gives ic_add.
                    int iconRes = (currentValue != null && currentValue.length() != 0) ? R.drawable.ic_edit : R.drawable.ic_add;
                    IconPainter icon = ComposeUtils.loadVectorPainter(iconRes, composer9, 0);
                    GenericStrings genericStrings = ((AppStrings) composerImpl8.consume(StringLocals.localStrings)).genericStrings;
                    // The icon gets 8 units of padding on all sides and the primary tint; its
                    // content description is the fixed text passed here, whichever icon was
                    // chosen.
                    IconKt.Icon(icon, "Edit", ElevationDefaults.paddingAll(ModifierCompanion.INSTANCE, 8), AppColors.primary, composer9, 3464, 0);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Looks up the add-on whose id matches the label among the given and the destinations' add-ons.
                List list = (List) arg1;
                // Only kind 9 receives lists instead of a composer; the unchecked cast means a
                // list holding other element types fails only when an element is read.
                List<RoamingAddonDestination> destinations = (List<RoamingAddonDestination>) arg2;
                ArrayList destinationAddons = new ArrayList();
                // Flattens the add-ons of every destination into one list, keeping destination
                // order and then each destination's own add-on order.
                for (RoamingAddonDestination roamingAddonDestination : destinations) {
                    CollectionUtils.addAll(destinationAddons, roamingAddonDestination.addOns);
                }
                // The given list comes before the destination add-ons, so when both contain the
                // same id the entry from the given list is the one returned.
                Iterator iterator = CollectionUtils.plus(list, destinationAddons).iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    AvailableAddon availableAddon = (AvailableAddon) found;
                    String addonId = availableAddon.id;
                    // Stops at the first add-on whose id equals the label. A null label never
                    // matches, so the loop runs to the end and found stays null.
                    if (addonId.equals(this.label)) {
                        break;
                    }
                }
                AvailableAddon availableAddon2 = (AvailableAddon) found;
                // A match is wrapped in SuccessResult. An empty input, a null label or an id that
                // is missing everywhere all produce the same FailureResult.
                return availableAddon2 != null ? new SuccessResult(availableAddon2) : new FailureResult(null, null, null, 7);
            }
            case 10: {
                Composer composer10 = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                ComposerImpl composerImpl9 = (ComposerImpl) composer10;
                if (composerImpl9.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Unlike the other rows, this one uses start arrangement and top alignment and
                    // has no full-width modifier, so it is only as wide as its content needs.
                    Painter measurePolicy = PainterKt.measurePolicy(Arrangement.start, Alignment.top, composer10, 0);
                    int keyHash = Long.hashCode(composerImpl9.compoundKeyHash);
                    Anchor localMap = composerImpl9.currentLocalMap();
                    // The plain companion modifier is materialized here, so this row carries no
                    // size or padding modifiers of its own.
                    Modifier materialized = ModifierChainKt.materialize(composer10, ModifierCompanion.INSTANCE);
                    ComposeNodeFactory.Companion.getClass();
                    LayoutNodeFactory factory = LayoutNodeDefinitions.constructor;
                    composerImpl9.startReusableNode();
                    if (composerImpl9.inserting) {
                        composerImpl9.createNode(factory);
                    } else {
                        composerImpl9.useNode();
                    }
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setMeasurePolicy, composer10, measurePolicy);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setLocalMap, composer10, localMap);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setKeyHash, composer10, Integer.valueOf(keyHash));
                    ComposableLambdaFactory.applyKeyHash(composer10, LayoutNodeDefinitions.onKeyHashChanged);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setModifier, composer10, materialized);
                    if (!(1.0f > 0.0d)) {
                        RequireKt.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    ThemeValues themeValues3 = (ThemeValues) composerImpl9.consume(ComposeLocalKey.localThemeValues);
                    TextStyle bodyStyle = themeValues3.body;
                    long tint = AppColors.subtle;
                    // The weighted text is the only child of this row; subtle tint and body style
                    // match the chevron rows of cases 2, 11, 13 and 14.
                    ComposeFacade.Text(this.label, weight, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer10, 384, 0, 131064);
                    composerImpl9.endNode(true);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer11 = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (composerImpl11.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    VerticalAlignment verticalAlignment = Alignment.centerVertically;
                    Modifier rowModifier = ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    Painter measurePolicy = PainterKt.measurePolicy(Arrangement.spaceBetween, verticalAlignment, composer11, 54);
                    int keyHash = Long.hashCode(composerImpl11.compoundKeyHash);
                    Anchor localMap = composerImpl11.currentLocalMap();
                    Modifier materialized = ModifierChainKt.materialize(composer11, rowModifier);
                    ComposeNodeFactory.Companion.getClass();
                    LayoutNodeFactory factory = LayoutNodeDefinitions.constructor;
                    composerImpl11.startReusableNode();
                    if (composerImpl11.inserting) {
                        composerImpl11.createNode(factory);
                    } else {
                        composerImpl11.useNode();
                    }
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setMeasurePolicy, composer11, measurePolicy);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setLocalMap, composer11, localMap);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setKeyHash, composer11, Integer.valueOf(keyHash));
                    ComposableLambdaFactory.applyKeyHash(composer11, LayoutNodeDefinitions.onKeyHashChanged);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setModifier, composer11, materialized);
                    if (!(1.0f > 0.0d)) {
                        RequireKt.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    String rowLabel = this.label;
                    // changed must be called before rememberedValue so the composer reads its
                    // slots in the same order on every composition; swapping the two calls would
                    // pair the stored value with the wrong slot.
                    boolean labelChanged = composerImpl11.changed(rowLabel);
                    Object semanticsBlock = composerImpl11.rememberedValue();
                    // A new semantics block is built when the label differs from the previous
                    // composition or when nothing has been stored yet (the empty sentinel).
                    // Otherwise the stored block is reused, so the semantics modifier keeps the
                    // same lambda instance while the label is unchanged.
                    if (labelChanged || semanticsBlock == ComposerDefaults.empty) {
                        semanticsBlock = new SemanticsLambda(rowLabel, 17);
                        composerImpl11.updateRememberedValue(semanticsBlock);
                    }
                    // The semantics are added on top of the weight modifier, so the label keeps
                    // its weighted width and also carries the semantics from the stored block.
                    Modifier semanticsModifier = SemanticsKt.semantics(weight, false, (OneArgFunction) semanticsBlock);
                    ThemeValues themeValues4 = (ThemeValues) composerImpl11.consume(ComposeLocalKey.localThemeValues);
                    TextStyle bodyStyle = themeValues4.body;
                    long tint = AppColors.subtle;
                    ComposeFacade.Text(rowLabel, semanticsModifier, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer11, 384, 0, 131064);
                    IconKt.Icon(ComposeUtils.loadVectorPainter(R.drawable.ic_chevron_right, composer11, 6), null, null, tint, composer11, 3128, 4);
                    composerImpl11.endNode(true);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer12 = (Composer) arg1;
                ((Number) arg2).intValue();
                // Ignores the incoming flags and calls the payments screen content with flags
                // rebuilt from 1, in the same way cases 6 and 18 and the default branch do.
                PaymentsScreenKt.content(this.label, composer12, ComposableLambdaFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer13 = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (composerImpl13.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    VerticalAlignment verticalAlignment = Alignment.centerVertically;
                    Modifier rowModifier = ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    Painter measurePolicy = PainterKt.measurePolicy(Arrangement.spaceBetween, verticalAlignment, composer13, 54);
                    int keyHash = Long.hashCode(composerImpl13.compoundKeyHash);
                    Anchor localMap = composerImpl13.currentLocalMap();
                    Modifier materialized = ModifierChainKt.materialize(composer13, rowModifier);
                    ComposeNodeFactory.Companion.getClass();
                    LayoutNodeFactory factory = LayoutNodeDefinitions.constructor;
                    composerImpl13.startReusableNode();
                    if (composerImpl13.inserting) {
                        composerImpl13.createNode(factory);
                    } else {
                        composerImpl13.useNode();
                    }
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setMeasurePolicy, composer13, measurePolicy);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setLocalMap, composer13, localMap);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setKeyHash, composer13, Integer.valueOf(keyHash));
                    ComposableLambdaFactory.applyKeyHash(composer13, LayoutNodeDefinitions.onKeyHashChanged);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setModifier, composer13, materialized);
                    // Same shape as case 11, but here the theme is read before the weight is built
                    // and the semantics block is created with a different integer argument.
                    TextStyle bodyStyle = ((ThemeValues) composerImpl13.consume(ComposeLocalKey.localThemeValues)).body;
                    long tint = AppColors.subtle;
                    if (!(1.0f > 0.0d)) {
                        RequireKt.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    String rowLabel = this.label;
                    boolean labelChanged = composerImpl13.changed(rowLabel);
                    Object semanticsBlock = composerImpl13.rememberedValue();
                    // The rule here is the same as in case 11: a changed label or an empty slot
                    // creates and stores a new block, and otherwise the stored one is reused.
                    if (labelChanged || semanticsBlock == ComposerDefaults.empty) {
                        semanticsBlock = new SemanticsLambda(rowLabel, 19);
                        composerImpl13.updateRememberedValue(semanticsBlock);
                    }
                    // The semantics modifier is built inline on the weighted text instead of being
                    // kept in a local variable; the text, tint and chevron match case 11.
                    ComposeFacade.Text(rowLabel, SemanticsKt.semantics(weight, false, (OneArgFunction) semanticsBlock), tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer13, 384, 0, 131064);
                    IconKt.Icon(ComposeUtils.loadVectorPainter(R.drawable.ic_chevron_right, composer13, 6), null, null, tint, composer13, 3128, 4);
                    composerImpl13.endNode(true);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer14 = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (composerImpl14.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    VerticalAlignment verticalAlignment = Alignment.centerVertically;
                    Modifier rowModifier = ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    Painter measurePolicy = PainterKt.measurePolicy(Arrangement.spaceBetween, verticalAlignment, composer14, 54);
                    int keyHash = Long.hashCode(composerImpl14.compoundKeyHash);
                    Anchor localMap = composerImpl14.currentLocalMap();
                    Modifier materialized = ModifierChainKt.materialize(composer14, rowModifier);
                    ComposeNodeFactory.Companion.getClass();
                    LayoutNodeFactory factory = LayoutNodeDefinitions.constructor;
                    composerImpl14.startReusableNode();
                    if (composerImpl14.inserting) {
                        composerImpl14.createNode(factory);
                    } else {
                        composerImpl14.useNode();
                    }
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setMeasurePolicy, composer14, measurePolicy);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setLocalMap, composer14, localMap);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setKeyHash, composer14, Integer.valueOf(keyHash));
                    ComposableLambdaFactory.applyKeyHash(composer14, LayoutNodeDefinitions.onKeyHashChanged);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setModifier, composer14, materialized);
                    ThemeValues themeValues5 = (ThemeValues) composerImpl14.consume(ComposeLocalKey.localThemeValues);
                    TextStyle bodyStyle = themeValues5.body;
                    long tint = AppColors.subtle;
                    if (!(1.0f > 0.0d)) {
                        RequireKt.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    // This row produces the same output as case 2: weighted body text and a
                    // chevron, both in the subtle tint, with no extra semantics.
                    ComposeFacade.Text(this.label, weight, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer14, 384, 0, 131064);
                    IconKt.Icon(ComposeUtils.loadVectorPainter(R.drawable.ic_chevron_right, composer14, 6), null, null, tint, composer14, 3128, 4);
                    composerImpl14.endNode(true);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer15 = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                if (composerImpl15.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ThemeValues themeValues6 = (ThemeValues) composerImpl15.consume(ComposeLocalKey.localThemeValues);
                    // Caption-style text in the subtle tint with no modifier; case 16 emits
                    // exactly the same text.
                    ComposeFacade.Text(this.label, null, AppColors.subtle, 0L, null, 0L, null, 0L, 0, false, 0, 0, themeValues6.caption, composer15, 384, 0, 131066);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer16 = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                if (composerImpl16.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ThemeValues themeValues7 = (ThemeValues) composerImpl16.consume(ComposeLocalKey.localThemeValues);
                    // The output is identical to case 15, so either kind can be used where a
                    // subtle caption is needed.
                    ComposeFacade.Text(this.label, null, AppColors.subtle, 0L, null, 0L, null, 0L, 0, false, 0, 0, themeValues7.caption, composer16, 384, 0, 131066);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer17 = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                if (composerImpl17.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ThemeValues themeValues8 = (ThemeValues) composerImpl17.consume(ComposeLocalKey.localThemeValues);
                    // Caption style with the default colour, unlike cases 15 and 16, which force
                    // the subtle tint.
                    ComposeFacade.Text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, themeValues8.caption, composer17, 0, 0, 131070);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer18 = (Composer) arg1;
                ((Number) arg2).intValue();
                // Forwards the label with flags rebuilt from 1 and ignores the incoming flags.
                SideSheetEdgeHelper.NeedMoreInfoRow(this.label, composer18, ComposableLambdaFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer19 = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                ComposerImpl composerImpl18 = (ComposerImpl) composer19;
                if (composerImpl18.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Calls InfoRow with flags 0 only when the group should be composed; the
                    // default branch calls the same composable without this check.
                    UiScreens.InfoRow(this.label, composer19, 0);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by any kind outside 0 to 19; it calls InfoRow unconditionally with flags
            // rebuilt from 1.
            default: {
                Composer composer20 = (Composer) arg1;
                ((Number) arg2).intValue();
                UiScreens.InfoRow(this.label, composer20, ComposableLambdaFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets label and kind exactly as the two-argument constructor does; the middle integer is not
     * stored, so it has no effect on what invoke does.
     */
    public ComposableLambdaAdapter(String label, int marker, int kind) {
        this.kind = kind;
        this.label = label;
    }
}
