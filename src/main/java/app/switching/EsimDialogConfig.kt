package app.switching

/** The eSIM dialog's configuration that `billing/subscription/ScreenLambda` kind 3 re-runs with (built nowhere; nothing of it is read). */
class EsimDialogConfig
