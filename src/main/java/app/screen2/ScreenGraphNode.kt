package app.screen2

/** A node of the captured screen graph; [ScreenGraphNodes] groups child nodes. */
abstract class ScreenGraphNode
