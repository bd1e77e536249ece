// Stand-in for the survey SDK's hook that session replay's stop calls (`SurveyModule.b.e()` in
// `SdkHelpers.stopNorlaVo`; R8 names, the project's SurveyModule holds no `b`). The stand-in survey
// module shows no surveys, so nothing waits on the replay's stop.
package app.support

import com.solraren.android.survey.SurveyModule

object SurveyReplayHook {
    fun e() {
    }
}

val SurveyModule.Companion.b: SurveyReplayHook
    get() = SurveyReplayHook
