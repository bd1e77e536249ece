// Stand-in for the consent SDK's UI event listener as the app registers it (lansano): tells the app when
// every SDK view has been dismissed.
package consent

class OneTrustEventListener(private val onFinished: () -> Unit) {
    fun allSDKViewsDismissed(interactionType: String) {
        onFinished()
    }
}
