// Stand-in for the session-replay SDK's payload encryptor. The SDK's key comes from its server, which is
// not part of the project: no payload is encrypted (null, as for a payload left out).
package replaycore

class PayloadEncryptor {
    fun encrypt(data: ByteArray, compress: Boolean, key: ByteArray?, iv: ByteArray?, aad: ByteArray?): ByteArray? = null
}
