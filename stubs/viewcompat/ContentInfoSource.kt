// Stand-in for the view-compat library's view of received content (ContentInfoCompat's inner
// interface): the wrapped platform object, its clip, source and flags.
package viewcompat

import android.content.ClipData
import android.view.ContentInfo

interface ContentInfoSource {
    fun getWrapped(): ContentInfo?
    fun getClip(): ClipData?
    fun getSource(): Int
    fun getFlags(): Int
}
