// Stand-in for the consent SDK's TV data holder (lansano): one per process, it keeps which screen the
// TV sheet opened on (0 the banner, otherwise the preference centre).
package com.lansano.otpublishers.headless.UI.TVUI.datautils

class DataHolder private constructor() {
    var screenState: Int = 0

    companion object {
        private val instance = DataHolder()

        @JvmStatic
        fun getInstance(): DataHolder = instance
    }
}
