/*
 * Supplies, on each invoke, a new Logger named RemoteTextMaskingRuleCache.
 */
package app.masking

import logging.Logger

object RemoteTextMaskingRuleCacheProvider : () -> Any? {
    override fun invoke(): Any? {
        return Logger("RemoteTextMaskingRuleCache")
    }
}
