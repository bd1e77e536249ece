// Stand-in for the consent SDK's TV event source holder (lansano): the TV screens' current data, handed
// with a close to the SDK's log (the same data as TvDataUtils.current()).
package com.lansano.otpublishers.headless.UI.TVUI.datautils

object TvEventConstants {
    @JvmStatic
    fun getEventSource(): TvDataUtils.Current = TvDataUtils.current()
}
