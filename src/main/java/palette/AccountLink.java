package palette;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Title colours of the bottom navigation tabs, as packed Compose colours: the selected tab's title
 * and every other tab's.
 */
public final class AccountLink {
    public static final long SELECTED_COLOR = ColorKt.Color(0xFF1B1B3A);
    public static final long UNSELECTED_COLOR = ColorKt.Color(0xFF6B6B75);

    private AccountLink() {
    }
}
