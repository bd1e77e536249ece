// Stand-in for the consent SDK's (lansano) build-mode flag: whether the SDK is its CMP build. The
// stand-in SDK (Public.OTPublishersHeadlessSDK) is the headless, non-CMP one.
package app.flags

object SdkMode {
    @JvmField
    var isCmpSdk: Boolean = false
}
