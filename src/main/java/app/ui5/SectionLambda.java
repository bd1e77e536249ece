/*
 * Holds the arguments of one DataUsageSummary call and repeats that call when invoked with a
 * Composer and an Integer.
 */
package app.ui5;

public final class SectionLambda implements kotlin.jvm.functions.Function2 {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final boolean flag;
    public final boolean flag2;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Caller's changed flags. There is no defaults mask, and DataUsageSummary is called without
     * one.
     */
    public final int changed;

    public SectionLambda(String str, String str2, String str3, String str4, boolean z, boolean z2, androidx.compose.ui.Modifier modifier, int i) {
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.flag = z;
        this.flag2 = z2;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is cast and dereferenced but not read, so a null throws. The flags come from
        // changed with bit 0 set, for example 2 becomes 3.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int x = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UsageComposablesKt.DataUsageSummary(this.first, this.second, this.third, this.fourth, this.flag, this.flag2, this.modifier, composer, x);
        return kotlin.Unit.INSTANCE;
    }
}
