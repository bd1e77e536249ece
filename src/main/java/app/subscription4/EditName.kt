package app.subscription4

/*
 * NordaFenAction 12's names for the subscription host's view model and its loaded state: the
 * billing.subscription.ScreenLambda 27 host binds kind 12 as SubscriptionViewModel.onSubscriptionLoaded
 * (on HandleLoadedState's navigation home), so the shown line becomes the previous one.
 */
typealias EditNameViewModel = app.subscription2.SubscriptionViewModel
typealias EditNameState = app.subscription2.Loaded
