@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package zipfiles

import okio.Path
import okio.Path.Companion.toPath
import okio.internal.ZipEntry

// Stand-ins for okio's file-private zip helpers in okio/internal/ZipFiles.kt (the package-private
// `EocdRecord`, the private `buildIndex` and `Int.hex`), which the app's R8-merged copy of
// `ResourceFileSystem.toJarRoot` (app.billing3.DispatchingAction kind 8) calls directly.

/** The end of central directory record: the comment's length, the entry count and where the central directory starts. */
class EndRecord(val commentByteCount: Int, val entryCount: Long, val centralDirectoryOffset: Long)

/** The entries by path, with a directory entry made for every parent that the archive does not list. */
internal fun buildIndex(entries: List<ZipEntry>): Map<Path, ZipEntry> {
    val root = "/".toPath()
    val result = mutableMapOf(root to ZipEntry(canonicalPath = root, isDirectory = true))
    // Sorted, so that each path comes after its parent; a later entry of one path replaces an earlier one.
    for (entry in entries.sortedBy { it.canonicalPath }) {
        if (result.put(entry.canonicalPath, entry) != null) continue
        var child = entry
        while (true) {
            val parentPath = child.canonicalPath.parent ?: break
            var parentEntry = result[parentPath]
            if (parentEntry != null) {
                parentEntry.children += child.canonicalPath
                break
            }
            parentEntry = ZipEntry(canonicalPath = parentPath, isDirectory = true)
            result[parentPath] = parentEntry
            parentEntry.children += child.canonicalPath
            child = parentEntry
        }
    }
    return result
}

/** The value in hexadecimal with a `0x` prefix, as the zip errors print signatures. */
fun hex(value: Int): String = "0x" + Integer.toString(value, 16)
