package tooling

/** One parameter entry of a parsed source-information string: its sorted index. */
class ParameterInfo(@JvmField val index: Int)
