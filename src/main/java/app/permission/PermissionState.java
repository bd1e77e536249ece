/*
 * Checks one permission against the context and turns a denial into a Denied. Its rationale flag
 * comes from the activity, split by API level, with a reflective path on API 31. requestPermission
 * hands the permission to a launcher that must be assigned first, and it does not itself write
 * state. refreshStatus runs the check again and stores the result where getPermissionState reads
 * it.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import java.lang.reflect.InvocationTargetException;

/**
 * Wraps a single runtime permission. The result is computed at construction (again by refreshStatus)
 * and held in observable state.
 */
public final class PermissionState implements PermissionHandle {

    public final Context context;
    public final Activity activity;
    public final String permission;
    public final MutableState state;
    /**
     * The constructor leaves this null. It must be assigned before requestPermission, or that call
     * throws IllegalStateException.
     */
    public ActivityResultLauncher launcher;

    public PermissionState(final String permission, final Context context, final Activity activity) {
        // The constructor calls checkPermission, so permission, context and activity must be set
        // before state is created. Otherwise the check would read nulls.
        this.permission = permission;
        this.context = context;
        this.activity = activity;
        // Only refreshStatus writes state afterwards; until then getPermissionState returns the
        // result from construction.
        this.state = SnapshotStateKt.mutableStateOf(checkPermission(), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final PermissionResult checkPermission() {
        // Any value other than PERMISSION_GRANTED counts as denied, and only a denial asks about a
        // rationale.
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return Granted.GRANTED;
        }
        return new Denied(shouldShowRequestPermissionRationale());
    }

    private boolean shouldShowRequestPermissionRationale() {
        boolean shouldShowRequestPermissionRationale;
        // The branches are tried in order. POST_NOTIFICATIONS below API 33 gives false without
        // asking. API 32 and above asks the activity, API 31 takes the reflective path, and lower
        // levels ask the activity. For example, POST_NOTIFICATIONS on API 33 reaches the second
        // branch, while a camera permission on API 31 reaches the third.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(
                "android.permission.POST_NOTIFICATIONS",
                permission)) {
            shouldShowRequestPermissionRationale = false;
        } else if (Build.VERSION.SDK_INT >= 32) {
            shouldShowRequestPermissionRationale = activity
                    .shouldShowRequestPermissionRationale(permission);
        } else if (Build.VERSION.SDK_INT == 31) {
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationaleFromActivity();
        } else {
            shouldShowRequestPermissionRationale = activity
                    .shouldShowRequestPermissionRationale(permission);
        }
        return shouldShowRequestPermissionRationale;
    }

    // Asks the PackageManager through reflection and falls back to the activity if that fails.
    private boolean shouldShowRequestPermissionRationaleFromActivity() {
        boolean shouldShowRequestPermissionRationale;
        try {
            // Calls shouldShowRequestPermissionRationale(String) on the application's
            // PackageManager by reflection. Only the three caught exception types fall back to the
            // activity, and anything else thrown propagates.
            shouldShowRequestPermissionRationale =
                    ((Boolean) PackageManager.class.getMethod(
                            "shouldShowRequestPermissionRationale",
                            new Class[]{String.class})
                            .invoke(
                                    activity
                                            .getApplication()
                                            .getPackageManager(),
                                    permission))
                            .booleanValue();
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException error) {
            shouldShowRequestPermissionRationale = activity
                    .shouldShowRequestPermissionRationale(permission);
        }
        return shouldShowRequestPermissionRationale;
    }

    @Override
    public final void requestPermission() {
        if (launcher == null) {
            throw new IllegalStateException("ActivityResultLauncher cannot be null");
        }
        // The launch result is not handled here, so state keeps its old value until refreshStatus
        // runs.
        launcher.launch(permission);
    }

    /** Checks the permission again, e.g. when the user comes back from the system settings. */
    public final void refreshStatus() {
        // state uses structural equality, so storing an equal result is not seen as a change.
        // Examples are Granted.GRANTED again, or a Denied with the same flag.
        state.setValue(checkPermission());
    }

    @Override
    public final PermissionResult getPermissionState() {
        // Returns the last stored result, not a fresh check.
        return (PermissionResult) state.getValue();
    }

}
