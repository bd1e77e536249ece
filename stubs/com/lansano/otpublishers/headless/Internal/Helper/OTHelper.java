// Stand-in for the consent SDK's UI helper (lansano): event sending, dialog layout, text styling and
// device/accessibility checks used by the SDK's fragments. OTHelper(n) instances are also used as
// plain keys by app code.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.Html;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lansano.otpublishers.headless.Internal.Event.UiEvent;
import com.lansano.otpublishers.headless.Internal.Event.UiEventListener;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

import org.json.JSONArray;

public class OTHelper {
    public final int variant;

    public OTHelper(int variant) {
        this.variant = variant;
    }

    public void sendEvent(UiEvent event, UiEventListener listener) {
        if (listener != null) {
            listener.onEvent(event);
        } else {
            OTLogger.c(6, "OneTrust", "Error on sending UI events, listener set was found to be null.");
        }
    }

    public static boolean isTvDevice(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK)
                == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static boolean h0(Context context) {
        return isTvDevice(context);
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }

    public static void announceForAccessibility(Context context, String text) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.getText().add(text);
        manager.sendAccessibilityEvent(event);
    }

    public static void setAccessibilityAnnouncement(Context context, String text) {
        announceForAccessibility(context, text);
    }

    public static void setFilterText(Context context, String text) {
        announceForAccessibility(context, text);
    }

    /** The stand-in keeps no downloaded SDK data. */
    public static Object getSdkData(Context context) {
        return null;
    }

    public static boolean isVendorFilterEnabled(Context context) {
        return false;
    }

    public static void setText(Context context, TextView view, String text) {
        view.setText(text == null ? "" : text);
    }

    public static void applyText(Context context, TextView view, String text) {
        setText(context, view, text);
    }

    public static void setFormattedText(Context context, TextView view, String html) {
        view.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    public static void applyTextFont(TextView view, String fontName) {
    }

    public static void applyTextProperty(TextView view, Object property, OTConfiguration configuration) {
    }

    public static boolean isEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }

    public static boolean isEmptyArray(JSONArray array) {
        return isEmpty(array);
    }

    public static int getThemeColor(Context context, OTConfiguration configuration) {
        return Color.BLACK;
    }

    public static void setToggleState(Context context, CompoundButton toggle, Object trackColor, Object thumbColor) {
        if (thumbColor instanceof String && !((String) thumbColor).isEmpty()) {
            toggle.setButtonTintList(ColorStateList.valueOf(Color.parseColor((String) thumbColor)));
        }
    }

    /** Lets the bottom sheet take the whole window height. */
    public static void setupDialogLayout(Activity activity, Dialog dialog) {
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public static void adjustBottomSheet(Activity activity, Dialog dialog) {
        setupDialogLayout(activity, dialog);
    }

    public static void updateDialogLayout(Activity activity, Object data) {
    }

    public static void prepare(Context context, Object data) {
    }
}
