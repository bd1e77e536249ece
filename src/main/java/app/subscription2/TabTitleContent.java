package app.subscription2;

import app.helpers.ComposeUtils;
import app.network.mappers.ComposeDensity;
import app.ui.ComposeFacade;
import app.ui.ComposeLocalKey;
import app.ui.IconKt;
import app.ui.ThemeValues;

import errors.BranchError;

import functions.Function2;

import lang.Unit;

import app.strings.MainTabsStrings;

import palette.AccountLink;

import runtime.Composer;
import runtime.ComposerImpl;

/**
 * Mode 0 comes from the two-argument constructor and draws the tab icon. Mode 1 comes from the
 * three-argument constructor and draws the title text. When isPayG is true, the selected icon and
 * SELECTED_COLOR are used.
 */
public final class TabTitleContent implements Function2 {
    public final boolean isPayG;
    public final int mode;
    public final NavItem item;

    public TabTitleContent(NavItem navItem, MainTabsStrings navBarState, boolean z) {
        this.mode = 1;
        this.item = navItem;
        this.isPayG = z;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Only recompose when the changed flags require it.
                if (composerImpl.P(intValue & 1, (intValue & 3) != 2)) {
                    // Loads selectedIconRes when isPayG is true and iconRes otherwise. The painter
                    // is passed to IconKt.a with fixed flags 56 and 12.
                    IconKt.a(ComposeUtils.loadVectorPainter(this.isPayG ? this.item.selectedIconRes : this.item.iconRes, composer, 0), null, null, 0L, composer, 56, 12);
                } else {
                    composerImpl.S();
                }
                return Unit.a;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.P(intValue2 & 1, (intValue2 & 3) != 2)) {
                    NavItem navItem = this.item;
                    // Titles here are independent of toString. TopUpTab shows "Top-up" while its
                    // toString gives "TopUp", and PlansTab and PlansPayGTab both show "Plan".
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
                                    // Any NavItem subclass not listed above throws BranchError, so
                                    // a new tab needs its own case here.
                                    throw new BranchError(8);
                                }
                                str = "Plan";
                            }
                        } else {
                            str = "Plan";
                        }
                    }
                    // The label style is read from the current themeValues on every run that
                    // recomposes. The text colour then follows isPayG.
                    ComposeDensity composeDensity = ((ThemeValues) composerImpl2.k(ComposeLocalKey.themeValues)).labelStyle;
                    ComposeFacade.text(str, null, 0L, 0L, this.isPayG ? AccountLink.SELECTED_COLOR : AccountLink.UNSELECTED_COLOR, 0L, null, 0L, 0, false, 0, 0, composeDensity, composer2, 0, 0, 131006);
                } else {
                    composerImpl2.S();
                }
                return Unit.a;
            }
        }
    }

    public TabTitleContent(boolean z, NavItem navItem) {
        this.mode = 0;
        this.isPayG = z;
        this.item = navItem;
    }
}
