package analytics

/**
 * The analytics SDKs whose consent the consent SDK keeps, each under its SDK id (the action of the
 * consent broadcast OneTrustReceiver listens for).
 */
enum class AnalyticsServiceType(val sdkId: String) {
    FirebaseAnalytics("3d72cc7a-b6a1-4e93-a09b-723f6fe47929"),
    SolraRen("cd8c1042-8c64-493c-9c4b-282634ebaf97"),
}
