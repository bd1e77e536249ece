/*
 * Detects once, when the object is first loaded, which naming scheme the Compose UI internals use.
 * It probes SemanticsNode for getLayoutNode with the shorter suffix and stores the outcome in
 * isNewCompose and methodSuffix. findMethod then builds every reflective lookup from that suffix,
 * so callers pass only the base name.
 */
package app.reflect

import java.lang.reflect.Method
import logging.Logger2
import androidx.compose.ui.semantics.SemanticsNode as SemanticsNodeWrapper

object ComposeReflection {

    @JvmField
    val logger = Logger2("ComposeInternals")

    @JvmField
    val isNewCompose: Boolean

    // Suffix of the mangled names of Compose's internal members.
    @JvmField
    val methodSuffix: String

    init {
        // A failed probe means the other suffix applies; the exception is discarded here and only
        // success or failure is kept.
        val lookup = runCatching { SemanticsNodeWrapper::class.java.getDeclaredMethod("getLayoutNode\$ui") }
        val failed = lookup.isFailure
        if (!failed) {
            logger.info("Using Compose >= 1.10.0")
        } else {
            logger.info("Using Compose < 1.10.0")
        }
        isNewCompose = !failed
        methodSuffix = if (!failed) "\$ui" else "\$ui_release"
    }

    @JvmStatic
    fun findMethod(cls: Class<*>, str: String, vararg clsArr: Class<*>): Method {
        val str2 = methodSuffix
        return runCatching {
            // Appends the detected suffix, e.g. base name foo becomes foo$ui on the newer scheme.
            // On failure it logs the class, the base name and the suffix, then rethrows the lookup
            // failure to the caller.
            cls.getDeclaredMethod(str + str2, *clsArr)
        }.onFailure {
            logger.error("Method not found (ext = " + str2 + "): " + cls.simpleName + '.' + str, it)
        }.getOrThrow()
    }
}
