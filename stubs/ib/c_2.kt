// Stand-in for the session SDK's path descriptor of a replayed gesture (the type of the gesture
// event's path, `app.ui.plan.PlanScreensKt.parseGestureEvent`). The SDK is not served; descriptors are
// only held.
package ib

open class c_2
