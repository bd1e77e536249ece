package draw.picturecache

import app.callbacks.PathHolder2
import app.dispatch3.DrawContext
import app.dispatch3.DrawTransform
import geometry.Size
import transform.ConsentDataLoader

/**
 * Size and canvas read and write straight through to scope.params. Setting either here changes
 * what later draw calls on the scope use.
 */
class DrawScopeCanvas(val scope: CanvasDrawScope) : DrawContext {
    val drawContext = ConsentDataLoader(this)

    override var size: Size
        get() = scope.params.size
        set(value) {
            scope.params.size = value
        }

    override var canvas: PathHolder2
        get() = scope.params.canvas
        set(value) {
            with(scope) {
                params.canvas = value
            }
        }

    override val transform: DrawTransform get() = drawContext
}
