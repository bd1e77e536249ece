package k6

/** A log file kept to at most [maxLines] lines (StateCollector 10 appends to it and drops the oldest lines). */
class RollingLog(val store: Any?, val fileName: Any?, val maxLines: Int)
