/*
 * Two constants, NONE and ONLY_LOCAL_ASSETS, with no fields or behaviour.
 */
package app.valledex;

public enum AssetMode {
    NONE,
    ONLY_LOCAL_ASSETS;
}
