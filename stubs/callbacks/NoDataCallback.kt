// Stand-in for the consent SDK's (lansano) callback of its "no data" dialog: told when the dialog is dismissed.
package callbacks

fun interface NoDataCallback {
    fun onDismissed()
}
