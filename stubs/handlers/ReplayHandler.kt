// Stand-in for the session-replay SDK's handler R8 merged by kind, with the privacy settings.
package handlers

import privacy.PrivacySettings

class ReplayHandler(val kind: Int, val privacySettings: PrivacySettings)
