package analytics

/** Injector interface of the application component (ServiceLocator implements it). */
interface AnalyticsHost
