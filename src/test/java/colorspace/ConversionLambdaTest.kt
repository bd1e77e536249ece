package colorspace

import org.junit.Assert.assertEquals
import org.junit.Test

class ConversionLambdaTest {
    private val spec = ConversionSpec({ it * 2 }, { it * 2 }, 0.0, 1.0)

    @Test
    fun kindZeroClampsTheInputAndOtherKindsClampTheResult() {
        // 0.8 * 2 is returned unclamped; 3.0 is clamped to 1.0 before it is doubled.
        assertEquals(1.6, ConversionLambda(spec, 0).invoke(0.8) as Double, 1e-9)
        assertEquals(2.0, ConversionLambda(spec, 0).invoke(3) as Double, 1e-9)
        // Here the doubled value is clamped: 0.8 * 2 gives 1.0, -1 * 2 gives 0.0.
        assertEquals(1.0, ConversionLambda(spec, 1).invoke(0.8f) as Double, 1e-9)
        assertEquals(0.0, ConversionLambda(spec, 1).invoke(-1) as Double, 1e-9)
    }
}
