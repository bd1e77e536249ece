package esim

/** The message dialog's content that `billing/subscription/ScreenLambda` kind 21 re-runs with (built nowhere; nothing of it is read). */
class DialogContent
