// Stand-in for the consent SDK's obfuscated provider holder whose fields app/eval/SessionAdapter
// reads to build a pipeline.Pipeline.
package com.lansano.otpublishers.headless.UI.TVUI.datautils

class d_2 {
    @JvmField var e: Any? = null
    @JvmField var w: Any? = null
    @JvmField var x: Any? = null
    @JvmField var y: Any? = null
    @JvmField var z: Any? = null
    @JvmField var A: Any? = null
    @JvmField var B: Any? = null
}
