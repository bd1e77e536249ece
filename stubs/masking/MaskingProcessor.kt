// Stand-in for the session-replay SDK's masking processor over its storage.
package masking

import kotlinx.coroutines.CoroutineScope
import java.io.File

class MaskingProcessor(val scope: CoroutineScope, val storage: File)
