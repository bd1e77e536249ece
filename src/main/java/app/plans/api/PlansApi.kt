package app.plans.api

/**
 * Retrofit service of the plans endpoints, held by the caches that request plans.
 */
interface PlansApi
