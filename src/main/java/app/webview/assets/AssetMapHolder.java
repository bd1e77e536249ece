/*
 * Holds one HashMap; every priority value, including values other than 1 and 2, leaves
 * cachedObject as a new empty map.
 */
package app.webview.assets;

import java.util.HashMap;

public final class AssetMapHolder {

    public final HashMap cachedObject;

    public AssetMapHolder(int priority) {

        switch (priority) {
            case 1:
                cachedObject = new HashMap();
                new HashMap();
                break;
            case 2:
                cachedObject = new HashMap();
                break;
            default:
                cachedObject = new HashMap();
        }
    }
}
