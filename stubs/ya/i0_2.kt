// Stand-in for the session SDK's holder of a gesture's heatmap position (parseGestureEvent). The SDK is not served.
package ya

class i0_2(@JvmField val position: h0_2)
