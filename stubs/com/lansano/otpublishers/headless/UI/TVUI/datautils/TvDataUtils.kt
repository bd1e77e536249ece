// Stand-in for the consent SDK's TV data utils (lansano): the data the TV screens show now (its
// name is read out after a vendor's title).
package com.lansano.otpublishers.headless.UI.TVUI.datautils

object TvDataUtils {
    class Data(var name: String = "")
    class Current(val data: Data = Data())

    private val current = Current()

    @JvmStatic
    fun current(): Current = current

    @JvmStatic
    fun getCurrent(): Current = current
}
