/*
 * Captures every argument of UsageComposablesKt.SettingsRow and replays them when invoked with a
 * Composer, so the row can be composed again from the stored values alone.
 */
package app.ui5;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SettingsRowLambda implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final String $badge;
    public final int $badgeColor;
    public final boolean $showChevron;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $isDestructive;
    public final kotlin.jvm.functions.Function0 $leadingIcon;
    public final kotlin.jvm.functions.Function0 $trailingContent;
    public final int $$changed;
    public final int $$default;

    /**
     * Arguments map one to one onto the fields in order: the three strings become title, subtitle
     * and badge, i becomes the badge colour, z and z2 the chevron and destructive flags, i2
     * $$changed and i3 $$default.
     */
    public SettingsRowLambda(String str, String str2, String str3, int i, boolean z, androidx.compose.ui.Modifier modifier, boolean z2,
            kotlin.jvm.functions.Function0 leadingIcon, kotlin.jvm.functions.Function0 trailingContent, int i2, int i3) {
        this.$title = str;
        this.$subtitle = str2;
        this.$badge = str3;
        this.$badgeColor = i;
        this.$showChevron = z;
        this.$modifier = modifier;
        this.$isDestructive = z2;
        this.$leadingIcon = leadingIcon;
        this.$trailingContent = trailingContent;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only $$changed gets bit 0 set, and $$default is passed through untouched; for example,
        // changed 0 becomes 1 before updateChangedFlags.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        UsageComposablesKt.SettingsRow(this.$title, this.$subtitle, this.$badge, this.$badgeColor, this.$showChevron,
                this.$modifier, this.$isDestructive, this.$leadingIcon, this.$trailingContent, composer,
                updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
