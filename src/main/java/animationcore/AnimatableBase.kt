package animationcore

// What DisposeHandle's default kind is handed: a value that may be running an animation.
interface AnimatableBase
