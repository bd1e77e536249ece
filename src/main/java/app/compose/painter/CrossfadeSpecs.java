/*
 * Declares a static composition local for crossfade settings whose default comes from a
 * DefaultProviders instance built with 29.
 */
package app.compose.painter;

import androidx.compose.runtime.CompositionLocal;
import app.navigation.DefaultProviders;

public abstract class CrossfadeSpecs {
   public static final CompositionLocal LocalCrossfadeSpec;

   static {
      DefaultProviders defaultProvider = new DefaultProviders(29);
      LocalCrossfadeSpec = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultProvider);
   }
}
