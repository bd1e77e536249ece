// Stand-in for the consent SDK's obfuscated static helper d_2 (lansano): JSON checks, group names,
// button background, a text view's font, and wrapping a window's callback for touch capture.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import org.json.JSONObject;

import touch.TouchWindowCallback;

public final class d_2 {
    private d_2() {}

    /** True for a null or empty JSON object. */
    public static boolean V(JSONObject json) {
        return json == null || json.length() == 0;
    }

    /** The group's display name. */
    public static String v(JSONObject group) {
        return group.optString("GroupName");
    }

    /** Gives the button a rounded background in the given colour. */
    public static void B(Context context, View button, Object buttonProperty, String backgroundColor, String borderRadius) {
        GradientDrawable background = new GradientDrawable();
        if (backgroundColor != null && !backgroundColor.isEmpty()) {
            background.setColor(Color.parseColor(backgroundColor));
        }
        if (borderRadius != null && !borderRadius.isEmpty()) {
            background.setCornerRadius(Float.parseFloat(borderRadius) * context.getResources().getDisplayMetrics().density);
        }
        button.setBackground(background);
    }

    /** Wraps the window's callback so touches also go to the dispatcher. */
    public static void H(Window window, Object dispatcher) {
        Window.Callback callback = window.getCallback();
        if (callback != null && !(callback instanceof TouchWindowCallback)) {
            window.setCallback(new TouchWindowCallback(callback));
        }
    }

    /** Sets the text view's font family by name, keeping its style; an empty name keeps the font. */
    public static void K(TextView view, String fontName) {
        if (fontName == null || fontName.isEmpty()) return;
        Typeface current = view.getTypeface();
        view.setTypeface(Typeface.create(fontName, current == null ? Typeface.NORMAL : current.getStyle()));
    }
}
