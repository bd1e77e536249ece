// Stand-in for the session SDK's (solraren) light view node: one captured view of the screen tree with
// its place, look and children, as the session-replay events and masking read it.
package app.image2

class ParentState(
    var x: Int = 0,
    var y: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var name: String? = null,
    var imageBytes: ByteArray? = null,
    var viewId: Int = 0,
    var alpha: Float = 1f,
    var visible: Boolean = true,
    var clickable: Boolean = false,
    var isMasked: Boolean = false,
    var isUnmasked: Boolean = false,
    val children: MutableList<ParentState> = mutableListOf(),
) {
    val isVisible: Boolean get() = visible

    /** True when this view is masked, false when it is explicitly unmasked, null when neither. */
    val masked: Boolean?
        get() = if (isMasked) true else if (isUnmasked) false else null

    /** The rule that decided the mask (e.g. "DefaultMask"); null when none did. */
    var source: String? = null

    var deviceKey: String? = null
    var deviceCode: String? = null
    var deviceBrandKey: String? = null
    var deviceType: String? = null
    var deviceName: String? = null
    var deviceAlt: String? = null
    var deviceBrand: String? = null
    var deviceModel: String? = null
}
