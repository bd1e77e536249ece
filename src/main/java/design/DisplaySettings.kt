package design

/** The display settings app.purchase.ScreenLambda kinds 25 and 26 hand to the add-on and account cards; only its type is used. */
class DisplaySettings
