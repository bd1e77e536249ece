package app.plans.api

/**
 * Retrofit service of the bills and payment endpoints (created from the app's Retrofit in
 * ProviderFactory), held by the caches that request them.
 */
interface PaymentRepository
