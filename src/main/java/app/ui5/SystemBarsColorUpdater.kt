package app.ui5

import android.os.Build
import android.view.Window

/**
 * Sets the status bar and navigation bar colours, and tells the insets controller, when there is
 * one, whether each bar's content is light.
 */
class SystemBarsColorUpdater(
    val statusBarState: fo.a_2,
    val statusBarColor: Long,
    val lightContent: Boolean,
    val navigationBarColor: Long
) : Function0<Unit> {
    override fun invoke() {
        val transformColorForLightContent = fo.c_2.b
        val window: Window? = statusBarState.a
        val insetsController = statusBarState.b
        // The controller gets lightContent before the status bar colour is chosen, because the
        // colour check below reads the controller's w().
        if (insetsController != null) {
            (insetsController.w_3 as sn.q_2).E(lightContent)
        }
        // The colour goes through the transform only when lightContent is set and either there is
        // no controller or its w() is false. Otherwise statusBarColor is used unchanged.
        if (window != null) {
            window.setStatusBarColor(
                d2.j0_2.w(
                    if (lightContent && (insetsController == null || !(insetsController.w_3 as sn.q_2).w())) (transformColorForLightContent.invoke(
                        d2.t_2(statusBarColor)
                    ) as d2.t_2).a else statusBarColor
                )
            )
        }
        val colorSpace = d2.t_2.f(navigationBarColor)
        // The luminance below needs an RGB colour space. Any other space leads to the d2.b0_2.a
        // call with the space's name.
        if (!e2.b_2.a(
                colorSpace.b,
                e2.b_2.a
            )
        ) {
            d2.b0_2.a("The specified color must be encoded in an RGB color space. The supplied color space is " +
                e2.b_2.b(
                    colorSpace.b
                )
            )
        }
        val p = (colorSpace as e2.q_2).p
        val rAsFloat =
            p.a(d2.t_2.h(navigationBarColor))
        val gAsFloat =
            p.a(d2.t_2.g(navigationBarColor))
        // Relative luminance of the navigation bar color
        val max4 =
            (rAsFloat * 0.2126 + gAsFloat * 0.7152 + p.a(d2.t_2.e(navigationBarColor)) * 0.0722).toFloat()
        // A light navigation bar gets dark navigation icons
        val isLightControl =
            (max4.coerceAtLeast(0.0f).coerceAtMost(1.0f)) > 0.5f
        if (insetsController != null) {
            (insetsController.w_3 as sn.q_2).D(isLightControl)
        }
        // This call is made only on API 29 and above, and only when there is a window.
        if (Build.VERSION.SDK_INT >= 29 && window != null) {
            d2.a_2.m(window)
        }
        if (window != null) {
            // This follows the same rule as the status bar, but it is keyed on isLightControl and
            // the controller's v().
            window.setNavigationBarColor(
                d2.j0_2.w(
                    if (isLightControl && (insetsController == null || !(insetsController.w_3 as sn.q_2).v())) (transformColorForLightContent.invoke(
                        d2.t_2(navigationBarColor)
                    ) as d2.t_2).a else navigationBarColor
                )
            )
        }
    }

}
