/*
 * Holds section spacing constants, a header style, and the composable `renderSection`.
 * `renderSection` tracks which arguments changed, fills in defaults for the elevation and section
 * state, and shows a section through `CrashHandler.showSection` with a `PaddedContentLambda` as
 * its content. At the end it registers a `SectionUpdate` with the same arguments, so the section
 * can be re-run on its own.
 */
package app.ui;

import app.callbacks.ContentStyle;
import composeui.Modifier2;
import functions.Action;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.ElevationDefaults;
import layout.ModifierSizes;
import layout.PanelStyle;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ScopeUpdate;
import screens.SectionState;

public abstract class SectionDefaults {

    public static final float smallGap = 8;

    public static final float largeGap = 12;

    /**
     * Built from `smallGap` with the other arguments passed as is. The static initialiser
     * therefore needs `smallGap` to be set first, which its earlier declaration ensures.
     */
    public static final PanelStyle headerStyle =
            ElevationDefaults.createStyle(
                    0.0f, 0.0f, 6, smallGap, 3);

    public static final void renderSection(Action collapsible,
                                             ComposableLambda footer,
                                             Modifier2 modifier,
                                             ContentStyle header,
                                             float title,
                                             AutoRenewPlanStrings action,
                                             SectionState footerState,
                                             ComposableLambda animation,
                                             Composer composer,
                                             int flags) {


        ComposerImpl cmp = (ComposerImpl) composer;

        // This restart group is paired with `endRestartGroup` below. Its scope is what
        // `SectionUpdate` is attached to.
        cmp.startRestartGroup(219718641);

        int dirty = flags;

        // the caller may already have reported whether the first argument changed
        if ((flags & 6) == 0) {

            boolean changedCtr = cmp.changedInstance(collapsible);

            dirty |= !changedCtr
                    ? 2
                    : 4;
        }

        boolean changedMod = cmp.changed(modifier);

        // Each tracked argument adds its lower bit when unchanged and its higher bit when changed.
        // For example, an unchanged modifier adds 128 and a changed one adds 256.
        dirty |= !changedMod
                ? 128
                : 256;

        // Arguments that are not checked get fixed bits OR-ed in instead of a change test.
        dirty |= 3072;

        boolean changedSt = cmp.changed(header);

        dirty |= !changedSt
                ? 8192
                : 16384;

        dirty |= 196608;

        boolean changedSt2 = cmp.changed(action);

        dirty |= !changedSt2
                ? 524288
                : 1048576;

        dirty |= 12582912;

        // Bit 0 is passed on as is. The second argument depends on whether the masked dirty bits
        // equal the mask constant.
        if (cmp.shouldExecute((dirty & 1), ((dirty & 1 | 38347922 & dirty) != 38347922))) {

            cmp.startDefaults();

            // Defaults are recomputed unless bit 0 of the caller's flags is set and the composer
            // reports its defaults as still valid.
            if ((flags & 1) != 0 && !cmp.getDefaultsInvalid()) {

                cmp.skipToGroupEnd();
            } else {

                // This overwrites whatever `title` and `footerState` the caller passed, so both
                // take their default values whenever this block runs.
                title = PanelTokens.elevation;

                footerState = new SectionState(3);
            }

            cmp.endDefaults();

            Modifier2 bounds =
                    ModifierSizes.padded(modifier);

            // Passes on the collapsible's two change bits (`dirty & 14`) together with fixed bits
            // for the rest.
            CrashHandler.showSection(
                    collapsible,
                    bounds,
                    footerState,

                    ComposableLambdas.composableLambda(
                            1108953335,

                            new PaddedContentLambda(
                                    header,
                                    action,
                                    title,
                                    animation,
                                    footer),
                            cmp),

                    cmp,
                    (dirty & 14) | 3456);

        } else {

            cmp.skipToGroupEnd();
        }

        ScopeUpdate scope =
                cmp.endRestartGroup();

        // The scope is null when nothing can restart this group, and then no update block is
        // stored.
        if (scope != null) {
            // Stores the current `title` and `footerState` (after any default replacement) and the
            // original `flags`, so a restart calls this function again with the same inputs.
            scope.block =
                    new SectionUpdate(collapsible,
                            footer,
                            modifier,
                            header,
                            title,
                            action,
                            footerState,
                            animation,
                            flags);
        }

    }
}
