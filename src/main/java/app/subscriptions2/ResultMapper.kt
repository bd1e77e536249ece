package app.subscriptions2

/** StateCollector 3 and 5 name the merged one-argument mapper ResponseMapper so (4: PAYG allowances, 9, 10). */
typealias ResultMapper = ResponseMapper
