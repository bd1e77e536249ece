package tooling

/** One location entry of a parsed source-information string: its line number (-1 when absent). */
class LocationInfo(@JvmField val lineNumber: Int)
