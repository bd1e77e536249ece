package logging

/** The session SDK's tagged logger (one per SDK component, e.g. Logger2("StoredBatch")). */
class Logger2(tag: String?) : Logger(tag)
