/*
 * Immutable pairing of an i_2 UI property with a MultiTypeHolder, both set once in the constructor
 * and read through public final fields.
 */
package app.ui7;

import app.shared.MultiTypeHolder;

import com.lansano.otpublishers.headless.UI.UIProperty.i_2;

public final class UiPropertyPair {
    public final i_2 uiProperty;
    public final MultiTypeHolder extraConfig;

    public UiPropertyPair(i_2 uiProperty, MultiTypeHolder extraConfig) {
        this.uiProperty = uiProperty;
        this.extraConfig = extraConfig;
    }
}
