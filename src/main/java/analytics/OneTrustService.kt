package analytics

/** The consent (OneTrust) service of the DI graph is the ConsentStatusChecker. */
typealias OneTrustService = ConsentStatusChecker
