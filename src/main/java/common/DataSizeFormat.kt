package common

import java.text.DecimalFormat
import app.strings.DataFormatsStrings

interface DataSizeFormat {
	companion
	object {
		/**
		 * Groups thousands and keeps at most one decimal, e.g. 1234.56 gives "1,234.6" in an
		 * English locale.
		 */
		val countFormat = DecimalFormat("###,###.#")


		/** @param count value to format, if negative, return Unlimited */
		@JvmStatic
		fun formatCount(count: Int, strings: DataFormatsStrings): String {
			return if (count < 0) "Unlimited"
			else countFormat.format(count)
		}


		fun formatMegabytesOrGigabytes(mb: Double): String {
			// Any negative value means Unlimited, not only -1.
			return if (mb < 0.0) "Unlimited"
			else {
				val c = countFormat

				when {
					// Values from 1000 up to 1024 MB show as "1GB".
					mb >= 1000 && mb < 1024 -> {
						c.format(1L) + "GB"
					}
					// For example, 1536 MB gives "1.5GB".
					mb >= 1024              -> c.format(mb / 1024) + "GB"
					else                    -> c.format(mb) + "MB"
				}
			}
		}
		/** @param mb value in megabytes, if -1, return Unlimited */
		@JvmStatic
		fun formatDataSize(mb: Double, dataFormats: DataFormatsStrings): String {
			return formatMegabytesOrGigabytes(mb)
		}

		/** @param mb value in megabytes, if -1, return Unlimited */
		@JvmStatic
		fun formatDataSizeOrUnlimited(mb: Double, strings: DataFormatsStrings): String {
			return if (mb == -1.0) "Unlimited"
			else formatDataSize(mb, strings)
		}
	}
}
