package modifiers

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

/** The light shadow under a card, on the card's rounded shape. */
fun Modifier.cardShadow(): Modifier = this.shadow(4.dp, RoundedCornerShape(12))
