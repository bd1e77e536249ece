/*
 * Gathers several unrelated interface implementations in one class, and its constructor argument
 * only changes which collection construct returns. The level-specific logging methods discard
 * their input and return 0, while log writes to Android's info log. The companion fans messages
 * out to every logger in LoggerRegistry and converts strings, Files and NIO paths to okio paths.
 * It also checks whether a View is animating, looks up an AddonType by key, and runs the
 * check-digit test that validateActivationCode builds on.
 */
package app.logging

import android.content.Context
import android.util.Log
import android.view.View
import app.pririmex.dispatch.ComponentFactoryWrapper
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult as tg_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentRegistrar
import java.io.File
import java.nio.file.Path
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import k3.ValueSupplier
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions as ModuleVersions
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
import okio.Buffer
import okio.Path as FsPath
import app.billing5.AddonType
import m00.PathFunctions
import nu.LinkedMap
import nu.ObjectConstructor
import o00.LoggerRegistry
import pool.Condition
import core.status.ComponentFactory
import rs.RegistrarComponent
import rs.RegistrarProcessor
import s8.CacheKeyUpdater
import sc.Logger
import timber.log.Timber
import com.google.firebase.components.ComponentContainer

class CsLogger(@JvmField val variant: Int) : RegistrarProcessor, ValueSupplier, VersionPolicy, ObjectConstructor,
    Condition, ComponentFactory, CacheKeyUpdater, Logger {

    /**
     * Picks the collection by variant: 18 gives a ConcurrentHashMap, 19 a LinkedMap, and every
     * other value, including DEFAULT's 0, an ArrayDeque.
     */
    override fun construct(): Any {
        return when (variant) {
            18 -> ConcurrentHashMap<Any?, Any?>()
            19 -> LinkedMap()
            else -> ArrayDeque<Any?>()
        }
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun minLevel(): Int {
        return 6
    }

    override fun newInstance(): Any {
        return ArrayList<Any?>()
    }

    /**
     * Creates a new AnalyticsConnectorRegistrar on every call and delegates to the factory of its
     * first declared component; an empty component list makes first() throw
     * NoSuchElementException.
     */
    override fun create(container: ComponentContainer?): Any? {
        return AnalyticsConnectorRegistrar().components.first().factory.create(container)
    }

    // Contributes nothing to the cache key.
    override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {
    }

    /**
     * Discards the message and returns 0, as the other level-specific methods here do.
     */
    override fun debug(tag: String, msg: String): Int {
        return 0
    }

    override fun debugWithError(tag: String, msg: String, tr: Throwable): Int {
        return 0
    }

    /**
     * The selection is 1 when the remote version is newer and -1 when the local one is at least as
     * new. For example, local 3 and remote 5 give 1, local 5 and remote 5 give -1, and both 0 give
     * 0, so a tie goes to the local version.
     */
    override fun selectModule(context: Context, moduleId: String, versions: ModuleVersions): tg_2 {
        val result = tg_2()
        result.localVersion = versions.zzb(context, moduleId)
        var selection = 1
        val remoteVersion = versions.zza(context, moduleId, true)
        result.remoteVersion = remoteVersion
        val localVersion = result.localVersion
        // Neither side reports a version, so the result selects neither.
        if (localVersion == 0 && remoteVersion == 0) {
            result.selection = 0
            return result
        }
        if (localVersion >= remoteVersion) {
            selection = -1
        }
        result.selection = selection
        return result
    }

    override fun info(tag: String, msg: String): Int {
        return 0
    }

    override fun infoWithError(tag: String, msg: String, tr: Throwable): Int {
        return 0
    }

    override fun warn(tag: String, msg: String): Int {
        return 0
    }

    override fun warnWithError(tag: String, msg: String, tr: Throwable?): Int {
        return 0
    }

    override fun error(tag: String, msg: String): Int {
        return 0
    }

    /**
     * This is the only logging method that writes anything; it returns the value of Log.i under
     * the fixed tag.
     */
    override fun log(msg: String): Int {
        return Log.i("CSLIB", msg)
    }

    // Rebuilds every named component with its factory wrapped.
    override fun processRegistrar(registrar: ComponentRegistrar): List<Any?> {
        val list = ArrayList<Any?>()
        @Suppress("UNCHECKED_CAST")
        for (component in registrar.components as List<RegistrarComponent>) {
            var current = component
            val name = current.name
            // Components without a name are added unchanged.
            if (name != null) {
                val factory = ComponentFactoryWrapper(10, name, current)
                // The copy keeps every field of the original and replaces only the factory.
                current = RegistrarComponent(
                    name,
                    current.providedInterfaces,
                    current.dependencies,
                    current.instantiation,
                    current.type,
                    factory,
                    current.publishedEvents
                )
            }
            list.add(current)
        }
        return list
    }

    /** The SIM activation check of a typed SIM number (DispatchAction 11; guess): digits whose ICCID ("894420" + number) passes [hasValidCheckDigit]. */
    fun validateActivationCode(code: String): Boolean = code.isNotEmpty() && code.all { it.isDigit() } && hasValidCheckDigit(code)

    /** The confirmation field repeats the SIM number (DispatchAction 11). */
    fun validateConfirmation(code: String, confirmation: String): Boolean = confirmation == code

    companion object {
        @JvmField
        var sInstance: CsLogger? = null

        @JvmField
        val DEFAULT: CsLogger = CsLogger(0)

        /**
         * A view is busy only if it is laid out and visible (0 is View.VISIBLE), and it also
         * either has an animation that has started but not ended or has transient state.
         */
        @JvmStatic
        fun isViewBusy(view: View): Boolean {
            if (!view.isLaidOut || view.visibility != 0) {
                return false
            }
            val animation = view.animation
            return (animation?.hasStarted() == true && animation != null && !animation.hasEnded()) || view.hasTransientState()
        }

        /**
         * Passes the items to the debug method of each registered logger, with null as the first
         * argument; logInfo, logWarn and logError do the same at their own levels.
         */
        @JvmStatic
        fun logDebug(vararg items: Any?) {
            for (logger in LoggerRegistry.loggers) {
                logger.javaClass
                logger.d(null, *items)
            }
        }

        @JvmStatic
        fun logInfo(vararg items: Any?) {
            for (logger in LoggerRegistry.loggers) {
                logger.javaClass
                logger.i(null, *items)
            }
        }

        @JvmStatic
        fun logWarn(vararg items: Any?) {
            for (logger in LoggerRegistry.loggers) {
                logger.javaClass
                logger.w(null, *items)
            }
        }

        @JvmStatic
        fun logError(vararg items: Any?) {
            for (logger in LoggerRegistry.loggers) {
                logger.javaClass
                logger.e(null, *items)
            }
        }

        /**
         * Removes every logger in LoggerRegistry from Timber's planted trees.
         */
        @JvmStatic
        fun resetLoggers() {
            for (logger in LoggerRegistry.loggers) {
                logger.javaClass
                Timber.uproot(logger)
            }
        }

        /**
         * The key is lowercased with Locale.ROOT so the result does not depend on the device
         * locale, then compared exactly. An entry whose key holds upper-case letters can therefore
         * never match, and no match returns null.
         */
        @JvmStatic
        fun findType(key: String): AddonType? {
            for (type in AddonType.entries) {
                if (type.key == key.lowercase(Locale.ROOT)) {
                    return type
                }
            }
            return null
        }

        /**
         * Copies the string as UTF-8 into a fresh okio Buffer and hands that buffer to
         * PathFunctions.toPath; fileToFsPath and nioToFsPath both go through here via toString.
         */
        @JvmStatic
        fun toFsPath(value: String): FsPath {
            val buffer = Buffer()
            buffer.writeUtf8(value)
            return PathFunctions.toPath(buffer, false)
        }

        @JvmStatic
        fun fileToFsPath(file: File): FsPath {
            return toFsPath(file.toString())
        }

        @JvmStatic
        fun nioToFsPath(path: Path): FsPath {
            return toFsPath(path.toString())
        }

        // Luhn check over the number with the fixed prefix; the last digit is the check digit.
        @JvmStatic
        fun hasValidCheckDigit(digits: String): Boolean {
            val number = "894420" + digits
            // The last character of the joined string is the check digit and the rest is the
            // payload, so an empty input checks the prefix alone.
            val checkDigit = Character.getNumericValue(number[number.length - 1])
            val payload = number.substring(0, number.lastIndex)
            val reversed = payload.reversed()
            var sum = 0
            for (index in 0..reversed.lastIndex) {
                var digit = Character.getNumericValue(reversed[index])
                // Walking the reversed payload doubles every other digit, starting with the one
                // next to the check digit. The expression digit % 10 + digit / 10 folds a doubled
                // value such as 18 into 1 + 8 = 9.
                if (index % 2 == 0) {
                    digit *= 2
                }
                sum += digit % 10 + digit / 10
            }
            // For input "9" the reversed payload 024498 sums to 0+2+8+4+9+8 = 31, so the expected
            // digit is (10 - 1) % 10 = 9 and the check passes, while input "5" fails. The outer %
            // 10 turns a sum ending in 0 into 0 rather than 10.
            return (10 - sum % 10) % 10 == checkDigit
        }
    }
}
