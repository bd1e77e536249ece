package banners

/** Use case of the home-screen banners handed to the dashboard view model (account.SubscriptionViewModel). */
interface BannersUseCase
