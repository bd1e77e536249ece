package retry

/**
 * ActionReference 24/25's name for the view model of the cost-of-leaving screen: AccountActionsLambda 2
 * binds its load (BoundMethodReference 24) on content.ContentViewModel and hands the same view model to
 * app.purchase.ScreenLambda 11, which binds ActionReference 25 on it.
 */
typealias RetryViewModel = content.ContentViewModel
