/*
 * Maps each regex match to its whole matched text, not a group.
 */
package app.privacy

import kotlin.jvm.internal.Lambda

object MatchGroupExtractor : Lambda<String>(1), (MatchResult) -> String {
    override fun invoke(match: MatchResult): String {
        return match.value
    }
}
