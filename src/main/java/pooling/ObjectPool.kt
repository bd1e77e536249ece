package pooling

import app.evdenia.InstanceCreator
import app.evdenia.VersionConstraint
import app.evdenia.VersionPart

/**
 * The instance factory (an R8-merged class: [kind] picks what it makes) that the version parser's
 * recyclers take: kind 7 makes a [VersionPart], kind 8 a [VersionConstraint]. No other kind is built
 * in the first commit.
 */
internal class ObjectPool(val kind: Int) : InstanceCreator {
    override fun create(): Any = when (kind) {
        7 -> VersionPart()
        8 -> VersionConstraint()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
