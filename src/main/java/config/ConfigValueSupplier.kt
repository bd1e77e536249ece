/*
 * Returns one field of the holder, chosen by selector and read fresh on each invoke: 0 and 2 give
 * tertiary, while 1 and any other value give secondary.
 */
package config

import app.json.JsonPayload
import app.shared.MultiTypeHolder

public class ConfigValueSupplier(
    private val source: MultiTypeHolder<String, JsonPayload, JsonPayload, JsonPayload, JsonPayload>,
    private val selector: Int,
) : () -> Any? {
    public override fun invoke(): Any? = when (selector) {
        0 -> source.tertiary
        1 -> source.secondary
        2 -> source.tertiary
        else -> source.secondary
    }
}
