package biometricapi

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import javax.crypto.KeyGenerator

/** The key-generation calls of `SimUiUtils.createFakeCryptoObject` (API 23), on the platform's public classes. */
object KeyGenApi23 {
    @JvmStatic
    fun createBuilder(keyName: String, purposes: Int): KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder(keyName, purposes)

    @JvmStatic
    fun setBlockModeCbc(builder: KeyGenParameterSpec.Builder) {
        builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
    }

    @JvmStatic
    fun setEncryptionPaddingPkcs7(builder: KeyGenParameterSpec.Builder) {
        builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
    }

    @JvmStatic
    fun initKeyGenerator(keyGenerator: KeyGenerator, spec: KeyGenParameterSpec) {
        keyGenerator.init(spec)
    }

    @JvmStatic
    fun buildSpec(builder: KeyGenParameterSpec.Builder): KeyGenParameterSpec = builder.build()
}
