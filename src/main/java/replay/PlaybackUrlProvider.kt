package replay

import android.net.Uri
import app.replay.ReplayPropertiesBuilder
import app.evdenia.ViewClassifier

/**
 * Builds Replay links to watch the current session in the "watch the replay" mode.
 *
 * @property playbackUrl builder of the replay properties put into the link
 */
internal class PlaybackUrlProvider(viewClassifier: ViewClassifier?,
                          private val playbackUrl: ReplayPropertiesBuilder
) {
    /**
     * Builds the watch the replay link.
     *
     * @return a string containing the playback replay link
     */
    @Synchronized
    fun buildUrl(): String {
        // The current wall-clock time is passed in on every call, so two calls can return
        // different properties.
        val properties = playbackUrl.buildReplayProperties(System.currentTimeMillis())

        // Uri.Builder percent-encodes each appended value, and the parameters appear in the order
        // they are appended.
        val builder = Uri.parse(REPLAY_URL).buildUpon()
        builder.appendQueryParameter("uu", properties.userId)
        builder.appendQueryParameter("recordingType", "cs")
        builder.appendQueryParameter("pid", properties.projectId.toString())
        builder.appendQueryParameter("sn", properties.sessionId.toString())
        return builder.build().toString()
    }

    companion object {
        private const val REPLAY_URL = "https://app.solraren.com/quick-playback/index.html"
    }
}
