package messaging

/** Turns a payload's UTF-8 JSON bytes into the bytes that are sent (`ComposeScreens.encodeJsonPayload`). */
fun interface PayloadEncoder {
    fun encode(data: ByteArray): ByteArray
}
