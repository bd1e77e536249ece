/*
 * Compose lambda with two forms chosen by kind, both showing one card. Kind 0 is a restartable
 * group that draws an Expired badge: a box built from the warning color and a 4-rounded shape,
 * holding padded text in the theme's badge style. On leaving the group it registers a new kind 0
 * instance, so the badge can recompose by itself. Kind 1 draws a fixed explanatory line in the
 * body style and subtle color, with a semantics modifier whose action is remembered per card.
 */
package app.cardui;

import androidx.compose.foundation.o_2;

import app.autofill.ClickModifiers;

import app.callbacks.ColorUtils;

import app.network.mappers.ComposeDensity;

import app.strings.CardModel;

import app.theme.AppColors;

import app.ui.ComposeFacade;
import app.ui.ComposeLocalKey;
import app.ui.ThemeValues;

import app.ui5.DispatchLambda1;

import core.Unit;

import functions.Function1;
import functions.Function2;

import layout.BoxKt;
import layout.ElevationDefaults;

import measure.BoxMeasurePolicy;

import node.ComposeNodeFactory;
import node.LayoutNodeDefinitions;
import node.LayoutNodeFactory;

import runtime.ComposableLambdaFactory;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.LocalMap;
import runtime.ScopeUpdate;

import shape.CornerShape;
import shape.CornerShapes;

import style.TextAlign;

import ui.Alignment;
import ui.Modifier2;
import ui.ModifierChainKt;
import ui.ModifierCompanion;

public final class CardStatusText implements Function2 {
    /**
     * 0 selects the Expired badge and 1 the explanatory line. It is fixed by the constructor used.
     */
    public final int kind;
    public final CardModel card;

    public CardStatusText(CardModel cardModel) {
        this.kind = 1;
        this.card = cardModel;
    }

    public CardStatusText(CardModel cardModel, int unused) {
        this.kind = 0;
        this.card = cardModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedBit;
        boolean shouldCompose;
        ScopeUpdate scope;
        int variant = this.kind;
        CardModel carddetails = this.card;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Starts from forced flags with only bit 0 requested, because this form is rerun
                // by its recompose scope.
                int changed2 = ComposableLambdaFactory.updateChangedFlags(1);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The group key is fixed so the composer can match this group across runs. Every
                // start is closed by the endRestartGroup below.
                composerImpl.startRestartGroup(176443095);
                // Adds 4 when the card differs from the remembered one and 2 when it is the same.
                // For example, if the forced flags are 1 and the card is unchanged, flags become 1
                // | 2 = 3.
                if (composerImpl.changed(carddetails)) {
                    changedBit = 4;
                } else {
                    changedBit = 2;
                }
                int flags = changed2 | changedBit;
                // The body runs only when P accepts bit 0 and the low-two-bits test, which is
                // false only when those bits equal 2.
                if (composerImpl.P(flags & 1, (flags & 3) != 2)) {
                    long warningColor = AppColors.warning;
                    CornerShape shape = CornerShapes.rounded(4);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 materializedModifier$foundation_layout_release = o_2.e(modifierCompanion, warningColor, shape);
                    Alignment center = Alignment.e;
                    BoxMeasurePolicy measurePolicy = BoxKt.d(center, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier2 materializedModifier = ModifierChainKt.materialize(composerImpl, materializedModifier$foundation_layout_release);
                    ComposeNodeFactory.COMPANION.getClass();
                    LayoutNodeFactory constructor = LayoutNodeDefinitions.constructor;
                    // A fresh layout node is created only while inserting; otherwise the existing
                    // node is reused. The end(true) call below closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Node properties are set in order before the text child is emitted, and the
                    // materialized modifier is applied last.
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setMeasurePolicy, composerImpl, measurePolicy);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setLocals, composerImpl, localMap);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setKeyHash, composerImpl, Integer.valueOf(compositeKeyHash));
                    ComposableLambdaFactory.applyUpdate(composerImpl, LayoutNodeDefinitions.nodeUpdate);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setModifier, composer, materializedModifier);
                    Modifier2 modifier = modifierCompanion;
                    Modifier2 padding = ElevationDefaults.padding(modifier, 24, 8);
                    // The badge text style comes from the theme values provided through
                    // ComposeLocalKey.current.
                    ComposeDensity composeDensity = ((ThemeValues) composerImpl.consume(ComposeLocalKey.current)).badgeStyle;
                    ComposeFacade.text("Expired", padding, ColorUtils.badgeText, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, composeDensity, composer, 384, 0, 130040);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // endRestartGroup can return null, so the block is set only when a scope exists.
                // The new instance reruns kind 0 with the same card.
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new CardStatusText(carddetails, changed2);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                if ((flags2 & 3) != 2) {
                    shouldCompose = true;
                } else {
                    shouldCompose = false;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.P(flags2 & 1, shouldCompose)) {
                    // The action is rebuilt when the card changed or nothing was remembered yet,
                    // so it always refers to the current card and is otherwise reused across
                    // recompositions.
                    boolean cardChanged = composerImpl2.changed(carddetails);
                    Object value = composerImpl2.rememberedValue();
                    if (cardChanged || value == ComposerDefaults.EMPTY) {
                        value = new DispatchLambda1(28, carddetails);
                        composerImpl2.updateRememberedValue(value);
                    }
                    Function1 action = (Function1) value;
                    Modifier2 modifier2 = ModifierCompanion.INSTANCE;
                    Modifier2 materializedModifier2 = ClickModifiers.semantics(modifier2, false, action);
                    ComposeDensity composeDensity2 = ((ThemeValues) composerImpl2.consume(ComposeLocalKey.current)).bodyStyle;
                    ComposeFacade.text("This card is used for making purchases through Skyline Telecom.", materializedModifier2, AppColors.subtle, 0L, null, 0L, null, 0L, 0, false, 0, 0, composeDensity2, composer2, 384, 0, 131064);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
