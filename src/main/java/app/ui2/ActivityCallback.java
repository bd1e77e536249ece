/*
 * A context-ready listener with three behaviours chosen by kind. Kinds 0 and 1 do one-time
 * dependency setup on the banner activity or on MainActivity, guarded by each activity's injected
 * flag. Any other kind runs the host's AppCompatDelegate start-up against the saved-state
 * registry. The host must be of the type its kind expects, or the cast fails.
 */
package app.ui2;

import activity.ContextOwner;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import app.cache.BuildConfigWrapper;
import app.injection.ActivityComponentImpl;
import app.injection.ComponentInterface;
import com.weltavik.ui.MainActivity;
import com.weltavik.ui.onetrust.OneTrustBannerActivity;
import contextaware.ContextReadyListener;

/**
 * Runs once the context is ready: injects the host activity, or installs the AppCompat delegate.
 */
public final class ActivityCallback implements ContextReadyListener {
    public final int kind;
    public final AppCompatActivity host;

    public ActivityCallback(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.host = appCompatActivity;
    }

    @Override
    public final void onContextReady(ContextOwner contextOwner) {
        switch (this.kind) {
            case 0:
                OneTrustBannerActivity oneTrustBannerActivity = (OneTrustBannerActivity) this.host;
                // The flag is set before the component is fetched, so only the first callback does
                // the work.
                if (!oneTrustBannerActivity.injected) {
                    oneTrustBannerActivity.injected = true;
                    ((ComponentInterface2) oneTrustBannerActivity.get()).getClass();
                    return;
                }
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.host;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // Fills helper from the singleton component's BuildConfigWrapper provider.
                    mainActivity.helper = (BuildConfigWrapper) ((ActivityComponentImpl) (ComponentInterface) mainActivity.get()).singletonComponent.buildConfigWrapperProvider.get();
                    return;
                }
                return;
            default:
                AppCompatActivity appCompatActivity = this.host;
                AppCompatDelegate delegate = appCompatActivity.getDelegate();
                delegate.a();
                // The registry call uses the key "androidx:appcompat" and falls between the
                // delegate's a() and d() calls.
                appCompatActivity.getSavedStateRegistry().a("androidx:appcompat");
                delegate.d();
                return;
        }
    }
}
