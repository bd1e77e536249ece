package app.screencapture

import app.style.StyleConfig
import app.ui.navigation.DestinationMetadata
import org.json.JSONArray
import org.json.JSONObject

/**
 * View node that can be serialized to JSON.
 */
class JsonView {

    /**
     * Unique identifier for the widget.
     */
    var id: String = ""

    /**
     * Identifier for heatmap data.
     */
    var heatmapId: String? = null

    /**
     * Metadata of the widget.
     * Refer to [DestinationMetadata] for detailed fields.
     */
    var metadata: JSONObject = DestinationMetadata(0, 12, "", "", null).toJson()

    /**
     * Child widgets of the current widget, represented as a list of [JsonView].
     */
    var children: List<JsonView>? = null

    /**
     * JSON representation of WebView children.
     */
    var webViewChildren: JSONObject? = null

    /**
     * Style information for the widget.
     * Refer to [StyleConfig] for detailed fields.
     */
    var style: JSONObject = StyleConfig().toJson()

    /**
     * Format identifier for the widget. The default value is 1.
     */
    var format: Int = 1

    /**
     * Version of the JsonView object. The default value is 1.
     */
    var version: Int = 1

    /** The view's resource entry name (set by `ConsentUtils.buildViewCapture`; not serialized). */
    var resourceName: String? = null

    /** The view's accessibility content description (set likewise; not serialized). */
    var contentDescription: CharSequence? = null

    constructor() {
        // NO-OP
    }

    /**
     * Creates a JsonView object by copying values from the given [JsonView].
     *
     * @param other The `JsonView` instance to copy values from.
     */
    constructor(other: JsonView) : this() {
        // Shallow copy: metadata, style, webViewChildren and the children list are shared with
        // other, so mutating one view's JSONObject changes both.
        id = other.id
        heatmapId = other.heatmapId
        metadata = other.metadata
        children = other.children
        webViewChildren = other.webViewChildren
        style = other.style
        format = other.format
        version = other.version
    }

    /**
     * version is never written, and heatmap_id is only present when non-null.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("id", id)
        heatmapId?.let {
            json.put("heatmap_id", it)
        }
        json.put("style", style)
        json.put("format", format)
        json.put("metadata", metadata)
        // Serialized recursively through each child's toJson; an empty list still produces an
        // empty "children" array.
        children?.let {
            val childrenJsonArray = JSONArray()
            it.map { entry -> entry.toJson() }.forEach { entry -> childrenJsonArray.put(entry) }
            json.put("children", childrenJsonArray)
        }
        // Reuses the "children" key, so when both are set this object replaces the array written
        // above.
        webViewChildren?.let {
            json.put("children", it)
        }
        return json
    }

    override fun toString(): String {
        return "JsonView{" +
            "id=\\'" + id + "\\'" +
            ", heatmapId=" + heatmapId +
            ", metadata=" + metadata +
            ", children=" + children +
            ", webViewChildren=" + webViewChildren +
            ", externalChildren=" + null +
            ", style=" + style +
            ", format=" + format +
            '}'
    }
}
