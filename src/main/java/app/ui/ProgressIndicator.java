/*
 * Draws two progress indicators as composables. Indicator is a spinner driven by three looping
 * animations, and Track is a bar of DefaultSize by StrokeWidth whose progress is read through a
 * ProgressReader over onStop. Both open a restart group, build change flags, resolve defaults,
 * remember a drawer keyed on those flags and inputs, pass the sized, semantics-marked modifier and
 * the drawer to o_2.b, and register an invoker for restarts. drawArc and drawStroke each paint one
 * arc or one horizontal line, and they pack point and size pairs as two floats in one long.
 */
package app.ui;

import androidx.compose.foundation.o_2;
import animation.Animations;
import animation.EasingCurve;
import animation.Easings;
import animation.KeyframeConfig;
import animation.KeyframeSpec;
import animation.LoopTransition;
import animation.LoopValue;
import app.autofill.SemanticsModifiers;
import app.callbacks.ColorUtils;
import app.coroutines.ActionWrapper;
import app.coroutines.ResultMapper;
import app.dispatch3.DrawScope;
import app.dispatch3.Size2D;
import app.ui3.ModifierMarkers;
import density.DensityScope;
import density.LayoutDirection;
import functions.Action;
import functions.OneArgFunction;
import layout.ModifierSizes;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.ScopeUpdate;
import tokens.ColorRoles;
import tokens.GapTokens;
import tokens.MotionTokens;
import tokens.StrokeTokens;

public abstract class ProgressIndicator {
    public static final float DefaultSize;
    public static final float StrokeWidth;
    public static final float TrackGap;
    /**
     * Used as the easing of the first sweep keyframe in Indicator.
     */
    public static final EasingCurve Easing;

    static {
        // DefaultSize is the Track bar's width, TrackGap is the side of the square that holds
        // Indicator, and StrokeWidth is the Track bar's height.
        DefaultSize = 240;
        float strokeToken = StrokeTokens.width;
        StrokeWidth = StrokeTokens.width;
        float gapToken = GapTokens.size;
        TrackGap = GapTokens.size;
        EasingCurve firstEasing = MotionTokens.primaryEasing;
        Easing = MotionTokens.secondaryEasing;
    }

    public static final void Indicator(Modifier2 modifier, long color, float size, long trackColor, int strokeCap, float strokeWidth, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(333154241);
        // The lowest parameter slot is forced to 0x6. The color slot (0x30) is filled only when
        // the caller left it empty: 32 if color changed, 16 if it is the same.
        int flags1 = changed | 6;
        if ((changed & 0x30) == 0) {
            flags1 |= c.changed(color) ? 32 : 16;
        }
        // Higher slots get fixed values: 0x36000 for the last two, and 0x180 for the 0x380 slot,
        // plus 0x400 when the caller's 0xc00 bits are zero.
        int flags2 = 0x36000 | ((changed & 0xc00) == 0 ? flags1 | 0x580 : flags1 | 0x180);
        Modifier2 currentModifier;
        // 74898 is 0x12492, the mask without bit 0, so the comparison fails only when every masked
        // slot bit except bit 0 is set and bit 0 is clear; c.P then decides with bit 0.
        if (c.P(flags2 & 1, (0x12493 & flags2) != 74898)) {
            c.startDefaults();
            int flags3;
            // On a restart with valid defaults, the arguments stay as passed. Otherwise size,
            // trackColor, strokeCap, strokeWidth and the modifier are all replaced with defaults,
            // whatever the caller gave. Both branches clear the 0x1c00 slot.
            if ((changed & 1) != 0 && !c.getDefaultsInvalid()) {
                c.skipToGroupEnd();
                currentModifier = modifier;
                flags3 = flags2 & ~0x1c00;
            } else {
                size = PriceIncreaseInfoStrings.defaultSize;
                trackColor = ColorUtils.defaultColor;
                strokeCap = PriceIncreaseInfoStrings.defaultStrokeCap;
                strokeWidth = PriceIncreaseInfoStrings.defaultStrokeWidth;
                currentModifier = ModifierCompanion.INSTANCE;
                flags3 = flags2 & ~0x1c00;
            }
            c.endDefaults();
            // size is converted to pixels with the composition's density and becomes the width of
            // the Size2D stroke style, together with strokeCap.
            float strokePx = ((DensityScope) c.consume(w2.e1_2.h)).toPx(size);
            Size2D stroke = new Size2D(strokePx, 0.0f, strokeCap, 0, 26);
            // The LoopTransition is created once and remembered, so the three animations below run
            // on the same transition across recompositions.
            Object cachedTransition = c.rememberedValue();
            ComposerEmpty empty = ComposerDefaults.EMPTY;
            if (cachedTransition == empty) {
                cachedTransition = new LoopTransition();
                c.updateRememberedValue(cachedTransition);
            }
            LoopTransition transition = (LoopTransition) cachedTransition;
            transition.run(c, 0);
            // rotation runs from 0 to 1080 degrees over 6000 ms and repeats, which is three full
            // turns per cycle.
            LoopValue rotation = Animations.animateFloat(transition, 0.0f, 1080.0f,
                    Animations.repeatForever(Animations.tween(6000, 2, Easings.defaultEasing)), c);
            // KeyframeSetup(6) fills headConfig with its keyframes before the 0 to 360 spec is
            // built from it.
            KeyframeSetup headSetup = new KeyframeSetup(6);
            KeyframeConfig headConfig = new KeyframeConfig();
            headSetup.invoke(headConfig);
            LoopValue head = Animations.animateFloat(transition, 0.0f, 360.0f,
                    Animations.repeatForever(new KeyframeSpec(headConfig)), c);
            // sweep rises from 0.1 to 0.87 by 3000 ms with Easing, then returns to 0.1 at 6000 ms,
            // which matches the length of the rotation cycle.
            KeyframeConfig sweepConfig = new KeyframeConfig();
            sweepConfig.durationMillis = 6000;
            sweepConfig.at(0.87f, 3000).easing = ProgressIndicator.Easing;
            sweepConfig.at(0.1f, 6000);
            LoopValue sweep = Animations.animateFloat(transition, 0.1f, 0.87f,
                    Animations.repeatForever(new KeyframeSpec(sweepConfig)), c);
            // The spinner is a square of side TrackGap, and semantics from ResultMapper(17) are
            // applied before sizing.
            Modifier2 sized = ModifierSizes.square(
                    SemanticsModifiers.semantics(currentModifier, true, new ResultMapper(17)), ProgressIndicator.TrackGap);
            // The drawer is rebuilt when any animation, trackColor or the stroke changes, or when
            // the 0xe000, 0x70000 or 0x380 slots report a change. color is compared only when its
            // slot is not already settled, and a slot value of 32 alone forces a rebuild.
            boolean invalid = c.changed(sweep) | (0xe000 & flags3) == 16384 | (0x70000 & flags3) == 131072 | (flags3 & 0x380) == 256
                    | c.changed(rotation) | c.changed(head) | c.changed(trackColor) | c.changedInstance(stroke)
                    | ((flags3 & 0x70 ^ 0x30) > 32 && c.changed(color) || (flags3 & 0x30) == 32);
            Object drawer = c.rememberedValue();
            if (invalid || drawer == empty) {
                IndicatorDrawer onDraw = new IndicatorDrawer(sweep, strokeCap, strokeWidth, size, rotation, head, trackColor, stroke, color);
                c.updateRememberedValue(onDraw);
                drawer = onDraw;
            }
            // The remembered or new drawer is handed to o_2.b with the sized modifier and a flag
            // word of 0.
            o_2.b(sized, (OneArgFunction) drawer, c, 0);
        } else {
            c.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) {
            // The invoker stores currentModifier and the argument values as resolved on this pass,
            // together with the caller's changed bits, so a restart repeats the same call.
            scope.block = new IndicatorInvoker(currentModifier, color, size, trackColor, strokeCap, strokeWidth, changed);
        }
    }

    public static final void Track(Action onStop, Modifier2 modifier, long color, long trackColor, int strokeCap, float strokeWidth, OneArgFunction content, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-339970038);
        // onStop is compared by instance (4 changed, 2 same), the 0x380 slot is set to 0x80, and
        // the strokeCap slot at 0xe000 reads 16384 if changed and 8192 if the same.
        int flags1 = changed | (c.changedInstance(onStop) ? 4 : 2) | 0x80 | (c.changed(strokeCap) ? 16384 : 8192);
        // 599186 is 0x92492, the mask without bit 0, and it is used the same way as in Indicator.
        if (c.P(flags1 & 1, (0x92493 & flags1) != 599186)) {
            c.startDefaults();
            int flags2;
            if ((changed & 1) != 0 && !c.getDefaultsInvalid()) {
                c.skipToGroupEnd();
                flags2 = flags1 & ~0x380;
            } else {
                float defaultSize = PriceIncreaseInfoStrings.defaultSize;
                // On a fresh call, color is always replaced with the track color role, whatever
                // the caller passed.
                color = c1.f0_2.d(ColorRoles.track, c);
                flags2 = flags1 & ~0x380;
            }
            c.endDefaults();
            // A new ProgressReader is built only when onStop's slot reads 4 or nothing is
            // remembered yet. Otherwise the same reader is reused, so progress keeps its identity
            // and the checks below stay false.
            boolean onStopChanged = (flags2 & 0xe) == 4;
            Object cachedProgress = c.rememberedValue();
            ComposerEmpty empty = ComposerDefaults.EMPTY;
            if (onStopChanged || cachedProgress == empty) {
                cachedProgress = new ProgressReader(0, onStop);
                c.updateRememberedValue(cachedProgress);
            }
            Action progress = (Action) cachedProgress;
            Modifier2 marked = modifier.then(ModifierMarkers.marker);
            boolean progressChanged = c.changed(progress);
            Object semantics = c.rememberedValue();
            // The semantics function wraps progress and is recreated only when progress is a
            // different instance.
            if (progressChanged || semantics == empty) {
                semantics = new ActionWrapper(2, progress);
                c.updateRememberedValue(semantics);
            }
            Modifier2 sized = ModifierSizes.size(SemanticsModifiers.semantics(marked, true, (OneArgFunction) semantics),
                    ProgressIndicator.DefaultSize, ProgressIndicator.StrokeWidth);
            boolean capChanged = (flags2 & 0xe000) == 16384;
            // The drawer is rebuilt on changes to progress, cap, color, strokeWidth, trackColor or
            // content.
            boolean invalid = c.changed(progress) | capChanged | c.changed(color)
                    | c.changed(strokeWidth) | c.changed(trackColor) | c.changedInstance(content);
            Object drawer = c.rememberedValue();
            if (invalid || drawer == empty) {
                TrackDrawer onDraw = new TrackDrawer(strokeCap, strokeWidth, progress, trackColor, color, content);
                c.updateRememberedValue(onDraw);
                drawer = onDraw;
            }
            o_2.b(sized, (OneArgFunction) drawer, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) {
            // A restart reuses the stored arguments, including the color resolved by defaults on
            // this pass.
            scope.block = new TrackInvoker(onStop, modifier, color, trackColor, strokeCap, strokeWidth, content, changed);
        }
    }

    /**
     * The parameter named topLeft is the stroke style, and its width sets how far the arc is
     * inset.
     */
    public static final void drawArc(DrawScope $this$drawArc, float startAngle, float sweepAngle, long color, Size2D topLeft) {
        float width = topLeft.width;
        float two = 2;
        // inset by half the stroke so the arc stays inside the bounds
        float inset = width / two;
        // a() packs two floats, and the high half is read as the width; the diameter is width
        // minus one stroke, so width 48 with stroke 4 gives inset 2 and diameter 44.
        float diameter = Float.intBitsToFloat((int) ($this$drawArc.a() >> 32)) - two * inset;
        // The offset (inset, inset) and the size (diameter, diameter) are each packed with x or
        // width in the high 32 bits and y or height in the low 32.
        $this$drawArc.r(color, startAngle, sweepAngle,
                (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, topLeft);
    }

    public static final void drawStroke(DrawScope $this$drawStroke, float startFraction, float endFraction, long color, float strokeWidth, int strokeCap) {
        // Width comes from the high float half of a() and height from the low half, and the line
        // runs along the vertical center.
        float width = Float.intBitsToFloat((int) ($this$drawStroke.a() >> 32));
        float height = Float.intBitsToFloat((int) ($this$drawStroke.a() & 0xffffffffL));
        float two = 2;
        float centerY = height / two;
        boolean isLtr;
        if ($this$drawStroke.getLayoutDirection() == LayoutDirection.Ltr) {
            isLtr = true;
        } else {
            isLtr = false;
        }
        // In right-to-left layout the fractions are mirrored: start 0.2 and end 0.5 on width 100
        // give x from 50 to 80 instead of 20 to 50.
        float startX = (isLtr ? startFraction : 1.0f - endFraction) * width;
        float endX = (isLtr ? endFraction : 1.0f - startFraction) * width;
        // With strokeCap 0, or a track taller than it is wide, the line is drawn unclamped and
        // with cap 0.
        if (strokeCap == 0 || height > width) {
            DrawScope.D0($this$drawStroke, color,
                    (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    strokeWidth, 0, 496);
            return;
        }
        // keep the caps inside the track bounds
        float capRadius = strokeWidth / two;
        // Both ends are clamped to the range from capRadius to width minus capRadius, and maxX
        // ends as the clamped end. With width 100 and stroke 8, startX 1 becomes 4 and endX 99
        // becomes 96.
        float maxX = width - capRadius;
        if (startX < capRadius) {
            startX = capRadius;
        }
        if (startX > maxX) {
            startX = maxX;
        }
        if (endX < capRadius) {
            endX = capRadius;
        }
        if (!(endX > maxX)) {
            maxX = endX;
        }
        // Nothing is drawn when the two fractions are equal; otherwise the clamped segment is
        // drawn with the given cap.
        if (Math.abs(endFraction - startFraction) > 0.0f) {
            DrawScope.D0($this$drawStroke, color,
                    (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(maxX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    strokeWidth, strokeCap, 480);
        }
    }
}
