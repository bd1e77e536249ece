// Stand-in for the session SDK's heatmap position: the heatmap's id and the point on it (parseGestureEvent).
// The SDK is not served.
package ya

class h0_2(@JvmField val heatmapId: String, @JvmField val point: g0_2)
