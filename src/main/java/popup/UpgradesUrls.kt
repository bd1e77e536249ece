/*
 * Holds a URL together with an accompanying data string.
 */
package popup

data class UpgradesUrls(val url: String, val data: String)
