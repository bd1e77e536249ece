// Stand-ins for the feedback SDK's survey-bridge messages (pririmex), read and written by
// com.solraren.android.survey.bridge's Message$$serializer and SurveyFrameRect$$serializer. Each
// has the constructor its serializer calls: the bit mask of the fields read comes with the values,
// and every field is required.
package app.surveybridge

import kotlinx.serialization.MissingFieldException

data class Message(val message: String) {
    constructor(seen: Int, message: String?) : this(
        if (seen and 1 != 0 && message != null) message
        else throw MissingFieldException("message", "com.solraren.android.survey.bridge.Message"),
    )
}

data class SurveyFrameRect(val x: Float, val y: Float, val width: Float, val height: Float) {
    constructor(x: Float, y: Float, width: Float, height: Float, seen: Int) : this(
        x, y, width, height,
    ) {
        if (seen and 15 != 15) {
            val missing = listOf("x", "y", "width", "height").filterIndexed { i, _ -> seen and (1 shl i) == 0 }
            throw MissingFieldException(missing, "com.solraren.android.survey.bridge.SurveyFrameRect")
        }
    }
}
