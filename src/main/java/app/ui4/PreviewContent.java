/*
 * Renders one of five label-and-click pieces of UI when invoked with a composer and change flags.
 * Kinds 0 and 3, and any value outside 0 to 3, hand label and onClick to composables defined
 * elsewhere. Kinds 1 and 2 emit a layout node inline that holds a weighted text showing label and
 * an icon button wired to onClick. The two inline branches differ only in the text modifier, the
 * text colour and the icon.
 */
package app.ui4;

import app.consent.CmpHelper;

import app.dashboard.AccountScreens;

import app.semantics.SemanticsModifiers;

import app.sim.ui.ScreenComposables;

import app.theme.AppColors;

import app.ui5.UsageComposablesKt;

import app.ui.e7_2;
import app.ui.f7_2;
import app.ui.t6_2;

import ex.Function0;
import ex.Function2;

import g0.LayoutWeightElement;
import g0.a2_2;
import g0.c2_2;
import g0.j_2;

import g1.Composer;
import g1.ComposerImpl;
import g1.r1_2;
import g1.t2_2;
import g1.t_2;

import app.network.mappers.m0_2;

import qw.Unit;

import v2.f_2;
import v2.g_2;

import w1.Modifier;
import w1.h_2;

public final class PreviewContent implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 goes to EsimReadyScreen.
     */
    public final int kind;

    public final String label;
    public final Function0 onClick;

    public PreviewContent(String label, Function0 onClick, int kind) {
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        switch (kind) {
            case 0:
                // Passes t_2.x(1) rather than the incoming changed value, as kind 3 and the
                // default branch also do.
                CmpHelper.renderDoneScreen(label, onClick, (Composer)composer, t_2.x(1));
                break;
            case 1: {
                Composer currentComposer = (Composer) composer;
                int changedFlags = (Integer) changed;
                // Worked cases: changed 2 gives false with flagBit 0, changed 3 gives true with
                // flagBit 1, and changed 0 gives true with flagBit 0.
                boolean parametersChanged = (changedFlags & 3) != 2;
                int flagBit = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) currentComposer;
                // When P returns false, the branch emits nothing and calls skipToGroupEnd instead.
                if (composerImpl.P(flagBit, parametersChanged)) {
                    h_2 verticalAlignment = w1.b_2.F;
                    // The vertical alignment and the flag 48 go into a2_2.a together with j_2.a to
                    // build the measure policy that is set on the node below.
                    c2_2 measurePolicy = a2_2.a(j_2.a, verticalAlignment, currentComposer, 48);
                    int keyHash = Long.hashCode(composerImpl.T);
                    r1_2 localMap = composerImpl.m();
                    w1.n emptyModifier = w1.n.e;
                    Modifier materialized = w1.a_2.c(currentComposer, emptyModifier);
                    f_2 nodeFactory = g_2.b;
                    // A node is created while the composer is inserting and the existing node is
                    // reused otherwise. The property writes that follow apply to whichever node is
                    // current.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, local map, key hash and modifier are written through
                    // t_2.v under their g_2 keys, with t_2.r called between the hash and the
                    // modifier.
                    t_2.v(g_2.f, currentComposer, measurePolicy);
                    t_2.v(g_2.e, currentComposer, localMap);
                    Integer boxedKeyHash = keyHash;
                    t_2.v(g_2.g, currentComposer, boxedKeyHash);
                    t_2.r(currentComposer, g_2.h);
                    t_2.v(g_2.d, currentComposer, materialized);
                    Modifier baseModifier = SemanticsModifiers.apply(emptyModifier, false);
                    // With the constant weight 1.0 this check passes, so no error is raised.
                    if (!(1.0F > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set to true makes the text take the space left after the
                    // unweighted icon.
                    Modifier textModifier = baseModifier.then(new LayoutWeightElement(1.0F, true));
                    t2_2 typographyLocal = f7_2.a;
                    // The text style is field k of the typography object read from the f7_2.a
                    // composition local.
                    m0_2 textStyle = ((e7_2) ((ComposerImpl) currentComposer).consume(typographyLocal)).k;
                    long textColor = AppColors.emphasisTextColor;
                    // The text is emitted before the icon, so it comes first inside the node.
                    t6_2.b(label, textModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, currentComposer, 384, 0, 131064);
                    q1.c_2 icon = UsageComposablesKt.primaryActionIcon;
                    c1.f_2.e(onClick, null, false, null, null, icon, currentComposer, 1572864, 62);
                    // Called only on the emitting path, after both the text and the icon are
                    // emitted.
                    composerImpl.q(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer currentComposer = (Composer) composer;
                int changedFlags = (Integer) changed;
                boolean parametersChanged = (changedFlags & 3) != 2;
                int flagBit = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) currentComposer;
                if (composerImpl.P(flagBit, parametersChanged)) {
                    h_2 verticalAlignment = w1.b_2.F;
                    c2_2 measurePolicy = a2_2.a(j_2.a, verticalAlignment, currentComposer, 48);
                    int keyHash = Long.hashCode(composerImpl.T);
                    r1_2 localMap = composerImpl.m();
                    // Same node setup as kind 1, except the modifier is built inline from w1.n.e.
                    Modifier materialized = w1.a_2.c(currentComposer, w1.n.e);
                    f_2 nodeFactory = g_2.b;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    t_2.v(g_2.f, currentComposer, measurePolicy);
                    t_2.v(g_2.e, currentComposer, localMap);
                    Integer boxedKeyHash = keyHash;
                    t_2.v(g_2.g, currentComposer, boxedKeyHash);
                    t_2.r(currentComposer, g_2.h);
                    t_2.v(g_2.d, currentComposer, materialized);
                    t2_2 typographyLocal = f7_2.a;
                    m0_2 textStyle = ((e7_2) ((ComposerImpl) currentComposer).consume(typographyLocal)).k;
                    long textColor = AppColors.plainTextColor;
                    if (!(1.0F > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Unlike kind 1, the weight element on its own is the text modifier, with no
                    // SemanticsModifiers.apply step.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    t6_2.b(label, weight, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, currentComposer, 384, 0, 131064);
                    q1.c_2 icon = UsageComposablesKt.secondaryActionIcon;
                    c1.f_2.e(onClick, null, false, null, null, icon, currentComposer, 1572864, 62);
                    composerImpl.q(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3:
                ScreenComposables.NordaFenRow(label, onClick, (Composer)composer, t_2.x(1));
                break;
            default:
                AccountScreens.EsimReadyScreen(label, onClick, (Composer)composer, t_2.x(1));
                break;
        }


        return Unit.INSTANCE;
    }

    public PreviewContent(String label, Function0 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
    }


}
