// Stand-in for okio's internal path parser (Buffer to Path) that app/logging/CsLogger calls.
package m00

import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath

object PathFunctions {
    @JvmStatic
    fun toPath(buffer: Buffer, normalize: Boolean): Path = buffer.readUtf8().toPath(normalize)
}
