/*
 * Bundles many zero-argument factories into one Function0, with the index fixed at construction
 * choosing what invoke does. Depending on that index, invoke returns a fresh value (a UUID string,
 * a snapshot state, a random int, a DensityValue, an OkHttpClient), returns a shared singleton,
 * Unit or null, or throws. Instances share no state. Most branches that return a new object build
 * it again on every call.
 */
package app.navigation;

import androidx.compose.ui.graphics.ColorKt;
import app.compose.JavaInterop;

import config.ConfigDefaults;

import kotlin.Unit;

import density.DensityValue;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function0;

import keys.LocalKey;

import layout.LayoutHolder;

import locals.ActionHolder;
import locals.ServiceHolder;

import plans.SubscriptionScreenKt;

import providers.ProviderKeys;

import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import scope.ScopeHolder;
import scope.ScopeKeys;

import state.StateKeys;

import app.strings.PlanScreenText;

import kotlin.random.Random;

import java.util.LinkedHashMap;
import java.util.UUID;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

import okhttp3.OkHttpClient;

public final class DefaultProviders implements Function0 {

    /**
     * Branches exist for the values 0 to 28; any other value, including a negative one, reaches
     * default and yields null.
     */
    public final int switching_field;

    public DefaultProviders(int i) {
        this.switching_field = i;
    }

    @Override // functions.Action
    public final Object invoke() {
        int i = this.switching_field;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                {
                    // Reading the holder forces its initialisation; the provider itself yields null.
                    CompositionLocal local = NavigationDispatcherLocator.INSTANCE.getDispatcherKey();
                    return null;
                }
            case 1:
                {
                    // The constant is read but not used, and this branch always returns Unit; case
                    // 20 follows the same pattern.
                    int initialValue = SubscriptionScreenKt.INITIAL_VALUE;
                    return unit;
                }
            case 2:
                // Each call produces a new random UUID string.
                return UUID.randomUUID().toString();
            case 3:
                return unit;
            case 4:
                {
                    // As in case 0, only the holder field is read and the result is null; cases 5,
                    // 13, 22 to 25 and 27 work the same way.
                    CompositionLocal local = ServiceHolder.local;
                    return null;
                }
            case 5:
                {
                    CompositionLocal local = ActionHolder.local;
                    return null;
                }
            case 6:
                // Java cannot see that composeRuntimeError ends the branch, so the throw after it
                // closes the branch for the compiler.
                ComposerKt.composeRuntimeError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 7:
                // Branches 7, 16 and 19 fail on every call, each with a message that names the
                // local it expects.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 8:
                {
                    Random randomSource = Random.Default;
                    // nextInt(2147418112) returns 0 to 2147418111, so after adding 65536 the
                    // result lies in 65536 to 2147483647 (Integer.MAX_VALUE) and cannot overflow.
                    return Random.Default.nextInt(2147418112) + 65536;
                }
            case 9:
                // Each call creates a separate state holding false with structural equality, so
                // writes are compared with equals; cases 10 and 17 build the same kind of state.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                // Branches 11 and 21 always throw UnsupportedOperationException.
                throw new UnsupportedOperationException("kotlinx-coroutines internal");
            case 12:
                return JavaInterop.boxColor(ColorKt.Color(1308617531));
            case 13:
                {
                    StaticProvidableCompositionLocal local = LayoutHolder.local;
                    return null;
                }
            case 14:
                // Cases 14 and 15 both return a new DensityValue that wraps 0L.
                return new DensityValue(0L);
            case 15:
                return new DensityValue(0L);
            case 16:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 17:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                {
                    StaticProvidableCompositionLocal local = (StaticProvidableCompositionLocal) LocalRetainedValuesStoreKt.getLocalRetainedValuesStore();
                    // The retained-values local is read, and the shared
                    // ForgetfulRetainedValuesStore singleton is returned, not a new store.
                    return ForgetfulRetainedValuesStore.INSTANCE;
                }
            case 19:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 20:
                {
                    int defaultValue = ConfigDefaults.DEFAULT_VALUE;
                    return unit;
                }
            case 21:
                // runtime-saveable's package-private SaveableStateHolderImpl(mutableMapOf()): no public equivalent.
                throw new UnsupportedOperationException("runtime-saveable internal");
            case 22:
                {
                    StaticProvidableCompositionLocal local = StateKeys.local;
                    return null;
                }
            case 23:
                {
                    StaticProvidableCompositionLocal local = ScopeKeys.local;
                    return null;
                }
            case 24:
                {
                    StaticProvidableCompositionLocal local = ScopeHolder.local;
                    return null;
                }
            case 25:
                {
                    CompositionLocal local = LocalKey.local;
                    return null;
                }
            case 26:
                return PlanScreenText.content;
            case 27:
                {
                    CompositionLocal local = ProviderKeys.local;
                    return null;
                }
            case 28:
                // Each call builds a separate OkHttpClient; nothing here caches it.
                return new OkHttpClient();
            default:
                return null;
        }
    }
}
