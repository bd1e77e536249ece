/*
 * Composable function object that draws one part of a bottom-navigation tab for a NavItem. Mode 0,
 * set by the (boolean, NavItem) constructor, draws the tab icon. Mode 1, set by the other
 * constructor, draws the text label. In both modes, the flag stored as isPayG chooses the selected
 * icon or the selected colour when it is true. Each run first checks the Compose changed flags and
 * skips the group when the body need not execute.
 */
package app.subscription2;

import app.helpers.ComposeUtils;
import androidx.compose.ui.text.TextStyle;
import app.compose.JavaInterop;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.strings.MainTabsStrings;

import palette.AccountLink;

import androidx.compose.runtime.Composer;

public final class TabTitleContent implements Function2 {
    public final boolean isPayG;
    public final int mode;
    public final NavItem item;

    /**
     * Selects mode 1, which is the label branch.
     */
    public TabTitleContent(NavItem navItem, MainTabsStrings navBarState, boolean z) {
        this.mode = 1;
        this.item = navItem;
        this.isPayG = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str;
        // Only mode 0 draws the icon; any other mode value draws the label.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer holding the changed flags, because unboxing it
                // would throw otherwise.
                int intValue = (Integer) obj2;
                Composer composerImpl = composer;
                // Only recompose when the changed flags require it.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Loads selectedIconRes when isPayG is true and iconRes otherwise. The painter
                    // is passed to Icon with fixed flags 56 and 12.
                    JavaInterop.Icon(ComposeUtils.loadVectorPainter(this.isPayG ? this.item.selectedIconRes : this.item.iconRes, composer, 0), null, null, 0L, composer, 56, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                Composer composerImpl2 = composer2;
                // Uses the same changed-flag test as the icon branch before doing any work.
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    NavItem navItem = this.item;
                    boolean z = navItem instanceof HomeTab;
                    // HomeTab and HomePayGTab share the "Home" title.
                    str = "Home";
                    if (!z) {
                        if (navItem instanceof BillsTab) {
                            str = "Bills";
                        } else if (!(navItem instanceof PlansTab)) {
                            if (navItem instanceof MoreTab) {
                                str = "More";
                            } else if (navItem instanceof TopUpTab) {
                                str = "Top-up";
                            } else if (!(navItem instanceof HomePayGTab)) {
                                if (!(navItem instanceof PlansPayGTab)) {
                                    // Any NavItem subclass not listed above throws, so
                                    // a new tab needs its own case here.
                                    throw new NoWhenBranchMatchedException();
                                }
                                str = "Plan";
                            }
                        } else {
                            // PlansTab and PlansPayGTab both show the singular label Plan.
                            str = "Plan";
                        }
                    }
                    // The label style is read from the current typography on every run that
                    // recomposes. The text colour then follows isPayG.
                    TextStyle composeDensity = ((Typography) composerImpl2.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                    JavaInterop.Text(str, null, this.isPayG ? AccountLink.SELECTED_COLOR : AccountLink.UNSELECTED_COLOR, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeDensity, composer2, 0, 0, 131066);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects mode 0, which is the icon branch.
     */
    public TabTitleContent(boolean z, NavItem navItem) {
        this.mode = 0;
        this.isPayG = z;
        this.item = navItem;
    }
}
