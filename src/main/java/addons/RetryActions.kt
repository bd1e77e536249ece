package addons

import androidx.compose.ui.text.AnnotatedString
import app.strings.SwitchToIdStep2Shared

/**
 * The shared texts of the PAC and STAC code-error steps (PortingUtils' createPortingContent). Their
 * two messages are in no first-commit file, so both are blank until they are had.
 */
fun createRetryActions(): SwitchToIdStep2Shared = SwitchToIdStep2Shared(AnnotatedString(""), AnnotatedString(""))
