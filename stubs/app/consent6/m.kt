// Stand-in for the consent SDK's obfuscated repository m (lansano) behind its vendor-list view models:
// the application and the kind of data it serves (17 for the vendor lists). The data is the consent
// server's, which is not rebuilt.
package app.consent6

import android.app.Application

class m(val application: Application, val kind: Int)
