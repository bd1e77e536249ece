package app.util

import android.net.Uri

/**
 * Whether the checkout's return URL (ViewStateCollector 2, 5 and 6: the address the checkout web view
 * was sent back to) carries an `error` query parameter; a successful payment call then still counts as a
 * failure. The first commit's body is lost: this check of the parameter's name is a guess.
 */
fun String.hasErrorParameter(): Boolean = Uri.parse(this).getQueryParameter("error") != null
