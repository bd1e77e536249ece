package density

import androidx.compose.ui.unit.fontscaling.FontScaleConverter as ScaleConverter
import app.sim.ui.FontUtils

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: ScaleConverter
) : DensityScope {
    /**
     * Packs the converted value with the same unit tag that toPx requires, so the result converts
     * back.
     */
    override fun toSp(toPx: Float): Long {
        return FontUtils.packFloatBits(converter.dpToSp(toPx), 4294967296L)
    }

    override fun toPx(toSp: Long): Float {
        check(UnitType.isSame(SemanticsConfig.unitType(toSp), 4294967296L)) { "Only Sp can convert to Px" }
        return converter.spToDp(SemanticsConfig.unitValue(toSp))
    }
}
