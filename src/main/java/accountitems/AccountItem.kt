package accountitems

/** One account row that app.purchase.ScreenLambda kind 21 hands to accountui.AccountItemContent; only its type is used. */
class AccountItem
