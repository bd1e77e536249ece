// Stand-in for the session SDK's capture configuration: the filter of the views it may capture.
package capture

import app.compat.ViewFilter

class CaptureConfig(val viewFilter: ViewFilter)
