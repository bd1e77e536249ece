/*
 * declares four shared preference keys, each a PrefKey built once at class load with a stored
 * name, a fixed hash string, a linked action and a type code. The opt-out and hide-pending keys
 * share type code 1, while the timestamp and scheduled-hide keys each use their own code
 */
package pref.keys;

public abstract class PreferenceKeys {

    public static final PrefKey optOutDataCollection = new PrefKey(
            0x1,
            "optout_data_collection",
            "dacf8be919a342da6b9726a3c3e6ab27",
            CallAction.IS_OPT_OUT);

    public static final PrefKey lastEventTimestamp = new PrefKey(
            0x3,
            "last_event_timestamp",
            "b979faa093058ea41897894dc2cfbb42",
            CallAction.LAST_EVENT_TIMESTAMP);

    public static final PrefKey isHideEventPending = new PrefKey(
            0x1,
            "is_hide_event_pending",
            "53ad207c8331f3770f3c39fc16eabf90",
            CallAction.IS_HIDE_EVENT_PENDING);

    public static final PrefKey scheduledAppHideEvent = new PrefKey(
            0x4,
            "scheduled_app_hide_event",
            "9034f57360cfc17846093bfbb15f84d3",
            CallAction.SCHEDULED_APP_HIDE_EVENT);

}
