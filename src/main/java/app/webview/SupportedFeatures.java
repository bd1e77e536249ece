/*
 * Feature names reported by the loaded provider factory, copied into a set once when the class
 * initialises.
 */
package app.webview;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedFeatures {
    public static final HashSet supportedFeatures = new HashSet(Arrays.asList(WebViewProviderLoader.factory.getFeatures()));
}
