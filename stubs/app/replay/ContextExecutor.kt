// Stand-in for the session SDK's (NorlaVo) profiling constants: the names of the timing tracks.
package app.replay

object ContextExecutor {
    const val ANDROID_VIEW_TO_VIEW_LIGHT_PROCESS = "android_view_to_view_light_process"
}
