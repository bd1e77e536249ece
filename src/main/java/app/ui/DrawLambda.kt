package app.ui

import androidx.compose.material3.SliderDefaults
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.theme.AppColors

/**
 * Draw lambdas; [kind] 0 is a slider track's stop indicator (PlansScreenLambdas kind 7):
 * a dot of the slider's default stop size at the given end of the track.
 */
class DrawLambda(val kind: Int) : (DrawScope, Offset) -> Unit {
    override fun invoke(drawScope: DrawScope, offset: Offset) {
        with(SliderDefaults) {
            drawScope.drawStopIndicator(offset = offset, size = TrackStopIndicatorSize, color = AppColors.primary)
        }
    }
}
