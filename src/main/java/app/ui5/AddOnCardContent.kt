/*
 * Composes the add-on promotion card body: a leading mark, a two-line text column and a trailing
 * chevron, all in one row. invoke unpacks an untyped column scope, composer and change mask and
 * uses the mask to decide whether to compose. It then either builds the row lambda and calls it
 * with the same composer, or skips the group. isCompact, fixed at construction, is the only state.
 */
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.weltavik.R
import androidx.compose.foundation.layout.ColumnScope as CardScope

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class AddOnCardContent(val isCompact: Boolean) : Function3<Any, Any, Any, Any> {
    /**
     * p1 must be a ColumnScope, p2 a Composer and p3 an Int, otherwise the casts below throw
     * ClassCastException; the result is always Unit.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        p1 as CardScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // Worked values: changed 0 gives 0 != 16, so shouldRun is true; changed 16 gives 16 == 16,
        // so shouldRun is false and the call may be skipped.
        val shouldRun = (changed and 0x11) != 16
        val composerImpl = composer
        if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
            val modifier = Modifier
            val card: @Composable () -> Unit = {
            // A padded row holding the leading badge or icon, the weighted text column and the
            // chevron; the row takes the height of its tallest child.
            Row(modifier.padding(16.dp).height(IntrinsicSize.Max), Arrangement.spacedBy(8.dp), Alignment.Top) {
            // The two branches draw different leading marks; flipping isCompact replaces one
            // with the other.
            if (isCompact) {
                NewBadge(modifier.size(30.dp))
            } else {
                Icon(painterResource(R.drawable.ic_speed), null, modifier.size(30.dp), AppColors.primary)
            }
            // Weight 1 with fill gives the text column all the width left after the 30 dp mark,
            // the 24 dp chevron and the 8 dp gaps, so long copy wraps instead of pushing the
            // chevron out.
            Column(modifier.weight(1.0f, true), Arrangement.spacedBy(8.dp), Alignment.Start) {
            Text("Need an add-on?", style = MaterialTheme.typography.titleMedium)
            Text("Need more data, minutes, or planning a trip? Browse our add\u2011ons to stay connected.", style = MaterialTheme.typography.bodyMedium)
            }
            // Only the chevron overrides the row's Top alignment, so beside a tall text column it
            // sits at mid height while the leading mark stays at the top.
            Box(modifier.align(Alignment.CenterVertically)) {
            Icon(painterResource(R.drawable.ic_thin_chevron_right), null, modifier.size(24.dp), AppColors.primary)
            }
            }
            }
            (card as (Composer, Int) -> Unit)(composer, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
