// Stand-in for the consent SDK's public OTConfiguration (lansano): the typefaces the host app hands to its UI.
package com.lansano.otpublishers.headless.Public.DataModel;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class OTConfiguration {
    private final Map<String, Typeface> typefaces;

    private OTConfiguration(Map<String, Typeface> typefaces) {
        this.typefaces = typefaces;
    }

    public Typeface getOtTypeFaceMap(String name) {
        return typefaces.get(name);
    }

    /** The host app here uses only the SDK's own UI, never its own UI through the SDK methods. */
    public boolean issSncOTUIWithBYOUIMethodsEnabled() {
        return false;
    }

    public static final class OTConfigurationBuilder {
        private final Map<String, Typeface> typefaces = new HashMap<>();

        public static OTConfigurationBuilder newInstance() {
            return new OTConfigurationBuilder();
        }

        public OTConfigurationBuilder addOTTypeFace(String name, Typeface typeface) {
            typefaces.put(name, typeface);
            return this;
        }

        public OTConfiguration build() {
            return new OTConfiguration(new HashMap<>(typefaces));
        }
    }
}
