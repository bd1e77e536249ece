// Stand-in for the session SDK's replayed gesture event (parseGestureEvent fills it): type `b`, path
// `c`, direction `d`, distance `e`, velocity `f`, heatmap position `l`. The SDK is not served.
package vd

import ib.c_2
import ya.i0_2

class a_2 {
    @JvmField var b: Int = 0
    @JvmField var c: c_2? = null
    @JvmField var d: Int = 0
    @JvmField var e: Double = 0.0
    @JvmField var f: Double = 0.0
    @JvmField var l: i0_2? = null
}
