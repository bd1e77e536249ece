/*
 * Contract for requesting one permission and reading its latest result.
 */
package app.permission;

public interface PermissionHandle {

    void requestPermission();

    PermissionResult getPermissionState();
}
