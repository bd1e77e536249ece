/*
 * Base type for More screen states; isChecked returns false unless overridden.
 */
package app.more;

public abstract class SettingsItem {
    public boolean isChecked() {
        return false;
    }
}
