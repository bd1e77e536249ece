package app.helpers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import app.injection.locatorDefaultStateViewModel
import app.consent.ui.DefaultStateViewModel
import app.image2.ParentState
import app.navigation.EventBus
import com.google.protobuf.ByteString
import com.solraren.proto.norlavo.v1.SessionRecordingV1
import components.HeaderScreen
import components.PrimaryButton
import java.util.Locale

/** Compose steps for callers that hold their composer themselves, and the session-replay view proto. */
object ComposeUtils {
    /** painterResource([id]) in the caller's composition: the drawable (vector or bitmap) as a painter. */
    @JvmStatic
    fun loadVectorPainter(id: Int, composer: Composer, changed: Int): Painter {
        @Suppress("UNCHECKED_CAST")
        return (resourcePainter as (Int, Composer, Int) -> Painter).invoke(id, composer, changed)
    }

    /** A slider thumb's modifier: [modifier] sized to a small circle (PlansScreenLambdas kind 6). */
    @JvmStatic
    fun getThumb(modifier: Modifier): Modifier = modifier.size(20.dp).clip(CircleShape)

    /** Runs the composable [content] in the caller's composition (callers that pass their composer by hand). */
    @JvmStatic
    fun <T> emit(composer: Composer, content: @Composable () -> T): T {
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> T).invoke(composer, 0)
    }

    /** The session-replay proto of a captured view and, below it, of all its children. */
    @JvmStatic
    fun buildViewProto(state: ParentState): SessionRecordingV1.View {
        val style = SessionRecordingV1.ViewStyle.newBuilder().apply {
            x = state.x
            y = state.y
            width = state.width
            height = state.height
            val name = state.name
            if (name != null) {
                className = name
                state.imageBytes?.let { image = ByteString.copyFrom(it) }
            } else {
                viewId = String.format(Locale.ROOT, "#%08X", state.viewId)
            }
            alpha = state.alpha
            visible = state.visible
            clickable = state.clickable
        }.build()
        return SessionRecordingV1.View.newBuilder()
            .setStyle(style)
            .addAllChildren(state.children.map { buildViewProto(it) })
            .build()
    }

    /**
     * The add-on purchase success screen (AddonSuccessScreenStrings' texts); Done leaves it. When
     * shown it runs the view model's reload, as the first commit's panel does on resume.
     */
    @Composable
    fun ShowPinScreen(isRoamingAddon: Boolean, navigator: EventBus, viewModel: DefaultStateViewModel?) {
        val model = viewModel ?: locatorDefaultStateViewModel()
        LaunchedEffect(model) { model.setLoadingState() }
        HeaderScreen(title = "Thanks for your purchase.") {
            Text("You’ve successfully purchased your add-on!")
            Text("It will be added to your next bill and will not count towards your bill cap.")
            PrimaryButton(onClick = { navigator.pop() }, text = "Done")
        }
    }
}

private val resourcePainter: @Composable (Int) -> Painter = { id -> painterResource(id) }
