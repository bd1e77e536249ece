// Stand-in for the session-replay SDK's cleaner of its storage folder.
package cleanup

import java.io.File

class StorageCleaner(val storage: File)
