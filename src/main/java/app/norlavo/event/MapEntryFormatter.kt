/*
 * Formats a string map entry as key, colon, space and value, so key a and value b give "a: b".
 */
package app.norlavo.event

internal object MapEntryFormatter : Function1<Map.Entry<String, String>, CharSequence> {
    override fun invoke(entry: Map.Entry<String, String>): CharSequence {
        return "${entry.key}: ${entry.value}"
    }
}
