/*
 * Four asset kinds, with ordinals following declaration order from DATA_CSS to UNSUPPORTED.
 */
package app.webview.assets;

public enum AssetType {
    DATA_CSS,
    DATA,
    REMOTE,
    UNSUPPORTED;

    AssetType() {
    }
}
