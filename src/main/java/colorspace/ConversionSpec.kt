package colorspace

/**
 * The transfer functions and component range of an RGB colour space, as [ConversionLambda] reads
 * them: [inputTransfer] (electro-optical, applied to a clamped input), [outputTransfer]
 * (opto-electronic, its result clamped) and the range [rangeMin]..[rangeMax].
 */
class ConversionSpec(
    val inputTransfer: (Double) -> Double,
    val outputTransfer: (Double) -> Double,
    val rangeMin: Double,
    val rangeMax: Double,
)
