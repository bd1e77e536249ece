// Stand-in for the session SDK's heatmap point (x, y) of a gesture (parseGestureEvent). The SDK is not served.
package ya

class g0_2(@JvmField val x: Int, @JvmField val y: Int)
