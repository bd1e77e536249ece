/*
 * A supplier over the banner activity that, depending on kind, returns its default view-model
 * factory, its view-model store or its default creation extras. The activity is queried on every
 * call, not cached.
 */
package app.ui2;

import com.weltavik.ui.onetrust.OneTrustBannerActivity;
import kotlin.jvm.functions.Function0;

public final class ViewModelProvider implements Function0 {
    public final int kind;
    public final OneTrustBannerActivity activity;

    public ViewModelProvider(OneTrustBannerActivity oneTrustBannerActivity, int i) {
        this.kind = i;
        this.activity = oneTrustBannerActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                // Any kind other than 0 or 1 returns the extras.
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
