package addons

/** The add-on app.purchase.ScreenLambda kind 25 hands to addonui.AddonCard; only its type is used. */
class Addon
