package app.consent

import java.util.Locale

/**
 * Money formatting shared by the usage, balance and plan screens. Amounts come from the API in
 * pence; they are shown in pounds with the pound sign.
 */
object SharedHelpers {

    /**
     * 1234 gives "£12.34". With [showPence] false a whole-pound amount drops its pence, so 500
     * gives "£5"; an amount with pence keeps them either way.
     */
    @JvmStatic
    fun formatPoundsAmount(pence: Long, showPence: Boolean): String {
        val negative = pence < 0
        val abs = Math.abs(pence)
        val text = if (showPence || abs % 100 != 0L) {
            String.format(Locale.UK, "£%d.%02d", abs / 100, abs % 100)
        } else {
            String.format(Locale.UK, "£%d", abs / 100)
        }
        return if (negative) "-$text" else text
    }

    @JvmStatic
    fun formatAmount(pence: Long, showPence: Boolean): String = formatPoundsAmount(pence, showPence)

    @JvmStatic
    fun formatPrice(pence: Long, showPence: Boolean): String = formatPoundsAmount(pence, showPence)
}
