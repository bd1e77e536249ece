package app.network

/** The step of a bill PDF download that failed: queueing it with the download manager, or polling its progress. */
enum class PdfDownloadErrorType {
    Enqueue,
    Poll,
}
