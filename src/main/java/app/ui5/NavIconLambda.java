/*
 * Draws one of two navigation icons, chosen by the mode given at construction: a left chevron
 * labelled "back" or a close mark labelled "close". invoke first checks the incoming flag integer
 * with Composer.shouldExecute and, if that returns false, calls skipToGroupEnd instead of drawing.
 * Modes 0 and 2 produce the same back icon. Modes 1, 3 and any other value draw the close icon,
 * differing only in tint: iconPrimary, the 0L argument or iconSecondary. The GenericStrings field
 * must be non-null whenever an icon is drawn, because it is dereferenced first.
 */
package app.ui5;

import app.strings.GenericStrings;
import app.theme.AppColors;

import app.compose.JavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function2;

import com.weltavik.R;

public final class NavIconLambda implements Function2 {
    /**
     * 0 and 2 give the back chevron, 1 the close icon with iconPrimary, 3 the close icon with a 0L
     * tint, and any other value the close icon with iconSecondary.
     */
    public final int mode;
    public final GenericStrings state;

    public NavIconLambda(GenericStrings genericStrings, int i) {
        this.mode = i;
        this.state = genericStrings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // z is false only when the two low bits equal 2, so an incoming 2 gives false
                // while 0 or 3 gives true; i is the lowest bit. shouldExecute decides from these
                // whether to draw or skip.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(z, i)) {
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_chevron_left, composer, 6);
                    // Throws NullPointerException when state is null, before any icon is emitted.
                    this.state.getClass();
                    // Passes 0L for the tint and 12 as the last argument. The close variants with
                    // a theme color pass 4 instead, and the two values differ only in the bit
                    // worth 8.
                    JavaInterop.Icon(painter, "back", null, 0L, composer, 8, 12);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean z2 = (intValue2 & 3) != 2;
                int i2 = intValue2 & 1;
                Composer composerImpl2 = composer2;
                if (composerImpl2.shouldExecute(z2, i2)) {
                    Painter painter2 = PainterResources_androidKt.painterResource(R.drawable.ic_close, composer2, 6);
                    this.state.getClass();
                    // An explicit iconPrimary tint, with the last two arguments switching to 3080
                    // and 4 alongside it.
                    JavaInterop.Icon(painter2, "close", null, AppColors.getIconPrimary(), composer2, 3080, 4);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                boolean z3 = (intValue3 & 3) != 2;
                int i3 = intValue3 & 1;
                Composer composerImpl3 = composer3;
                if (composerImpl3.shouldExecute(z3, i3)) {
                    Painter painter3 = PainterResources_androidKt.painterResource(R.drawable.ic_chevron_left, composer3, 6);
                    this.state.getClass();
                    JavaInterop.Icon(painter3, "back", null, 0L, composer3, 8, 12);
                    break;
                } else {
                    composerImpl3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                boolean z4 = (intValue4 & 3) != 2;
                int i4 = intValue4 & 1;
                Composer composerImpl4 = composer4;
                if (composerImpl4.shouldExecute(z4, i4)) {
                    Painter painter4 = PainterResources_androidKt.painterResource(R.drawable.ic_close, composer4, 6);
                    this.state.getClass();
                    // The same close icon as mode 1, but with a 0L tint and the 8 and 12 values
                    // used by the back icon.
                    JavaInterop.Icon(painter4, "close", null, 0L, composer4, 8, 12);
                    break;
                } else {
                    composerImpl4.skipToGroupEnd();
                    break;
                }
            // Catches mode 4 and every value outside 0 to 3.
            default:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                boolean z5 = (intValue5 & 3) != 2;
                int i5 = intValue5 & 1;
                Composer composerImpl5 = composer5;
                if (composerImpl5.shouldExecute(z5, i5)) {
                    Painter painter5 = PainterResources_androidKt.painterResource(R.drawable.ic_close, composer5, 6);
                    this.state.getClass();
                    JavaInterop.Icon(painter5, "close", null, AppColors.getIconSecondary(), composer5, 3080, 4);
                    break;
                } else {
                    composerImpl5.skipToGroupEnd();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
