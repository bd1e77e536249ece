package app.addons2

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens an add-on description's [link] (its annotation's tag) in the browser; a tag that is no web address opens nothing. */
internal fun openAddonLink(context: Context, link: String) {
    if (!link.startsWith("http")) return
    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
}
