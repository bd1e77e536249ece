package app.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

/** Lifts a card above its background with a small shadow. */
fun Modifier.emphasized(): Modifier = shadow(elevation = 4.dp)
