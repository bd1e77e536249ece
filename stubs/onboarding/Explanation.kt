// Stand-in for the session SDK's (solraren) snapshot explanation page (ResumableTask 2, started by no project
// code): its content holders and the swipe-up listener, only the members that case uses.
package onboarding

import android.app.Activity
import snapshot.SnapshotController

/** A text of the page (a string resource). */
class TextContent(@JvmField val textRes: Int)

/** An image of the page (a drawable resource). */
class ImageContent(@JvmField val imageRes: Int)

/** The page's button: its text resource and action. */
class ButtonContent(@JvmField val textRes: Int, @JvmField val action: Any?)

/** The explanation page: title, message, image and button. */
class ExplanationContent(
    @JvmField val title: TextContent,
    @JvmField val message: TextContent,
    @JvmField val image: ImageContent,
    @JvmField val button: ButtonContent,
)

/** The swipe-up listener that the explanation attaches to the activity; the SDK's body is not in the first commit. */
class SwipeUpListener {
    suspend fun attach(activity: Activity, controller: SnapshotController): Any? =
        throw UnsupportedOperationException("session SDK internal")
}
