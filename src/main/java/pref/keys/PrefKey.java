/*
 * describes one stored preference: its name, a fixed hash string, a linked action and a numeric
 * type code, all set once at construction
 */
package pref.keys;

import kotlin.jvm.internal.Intrinsics;

public final class PrefKey {
    public final String name;
    public final String hash;
    public final CallAction property;
    public final int prefType;

    public PrefKey(int prefTypeParam, String nameParam, String hashParam, CallAction propertyParam) {
        Intrinsics.checkNotNullParameter(prefTypeParam, "prefType");
        prefType = prefTypeParam;
        name = nameParam;
        hash = hashParam;
        property = propertyParam;
    }
}
