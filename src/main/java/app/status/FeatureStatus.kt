package app.status

/** Whether a feature of the subscription is switched on. */
enum class FeatureStatus { Inactive, Active }
