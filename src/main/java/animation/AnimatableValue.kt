package animation

import animationcore.AnimatableBase
import kotlin.coroutines.cancellation.CancellationException

// An AnimatableBase whose running animation can be cancelled; DisposeHandle's default kind cancels
// it with no cause.
interface AnimatableValue : AnimatableBase
{
    fun cancelAnimation(cause: CancellationException?)
}
