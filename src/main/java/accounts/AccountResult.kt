package accounts

/** One account entry that app.purchase.ScreenLambda kind 26 hands to addonui.AccountCard; only its type is used. */
class AccountResult
