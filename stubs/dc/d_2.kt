/*
 * Stands in for the session SDK's Compose masking modifier (R8 name dc.d_2): `a(modifier, true)` marks
 * a composable's content as sensitive, so the SDK's session replay masks it. The SDK never records
 * here, so nothing reads the mark and the modifier comes back as it is.
 */
package dc

import androidx.compose.ui.Modifier

object d_2 {
    @JvmStatic
    fun a(modifier: Modifier, sensitive: Boolean): Modifier = modifier
}
