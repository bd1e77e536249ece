// Stand-in for the session SDK's default path descriptor of a gesture (what parseGestureEvent is
// handed); `e` is its kind, which `wc.n` checks. The SDK is not served.
package ib

open class a_2(@JvmField val e: Int) : c_2()
