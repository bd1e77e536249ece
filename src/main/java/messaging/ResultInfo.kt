package messaging

/** The result an `onResultReceived` callback is handed (`ComposeScreens`; paired with `onErrorReceived(Throwable)`). */
open class ResultInfo
