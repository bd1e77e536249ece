// Stand-in for the consent SDK's (lansano) text codec of the data handed to its CMP API flow:
// the text's UTF-8 bytes in Base64, on one line.
package codec

import android.util.Base64

object StringCodec {
    @JvmStatic
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
