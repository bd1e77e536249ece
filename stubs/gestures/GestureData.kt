// Stand-in for the session SDK's (solraren) gesture data: the kind of gesture (6 tap, 8 long press,
// 9 drag, 10 flick), where it touched and, for drags and flicks, its direction code (1 up .. 4 right).
package gestures

class GestureData(
    val type: Int,
    val touchX: Int,
    val touchY: Int,
    val direction: Int,
)
