/*
 * declares two shared segment preference keys, built once at class load: last segment with type
 * code 2 and trackable with type code 1
 */
package pref.keys;

public abstract class SegmentKeys {

    public static final PrefKey lastSegment = new PrefKey(
            0x2,
            "last_segment",
            "d1cd941e9361399f0433d63e6f7d7c76",
            CallAction.LAST_SEGMENT);

    public static final PrefKey trackable = new PrefKey(
            0x1,
            "trackable",
            "41acbd06dbc9316d28c0db48b144aaf8",
            CallAction.IS_TRACKABLE);
}
