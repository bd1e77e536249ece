package density

/**
 * A density-dependent default (a packed size or offset) handed out by the composition-local
 * default factories; 0 stands for none.
 */
class DensityValue(val value: Long)
