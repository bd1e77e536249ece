/*
 * Holds a description string and a numeric kind, both chosen by which constructor is used, and
 * serves as a bridge sink, semantics config and log target. The description acts as the Android
 * log tag in logMessage and as the separator in appendTo. For an element, the description is the
 * chain of tags from the root down to that element.
 */
package app.gesture

import android.util.Log
import android.view.View
import app.billing2.InspectableElement
import app.inspection.ViewNode
import errors.LoggerException
import java.io.IOException
import levels.LevelMapper
import logevents.LogEvent
import logevents.LogTarget
import semantics.SemanticsConfig
import ui.compose.bridge.BridgeSink
import ui.compose.bridge.WebViewDescriptor
import views.ViewIds

class TaggedLogger : BridgeSink, SemanticsConfig, LogTarget {
    /**
     * Kind 4; a descriptor named "main" with s = "x" gives the description "main|webview|x".
     */
    constructor(descriptor: WebViewDescriptor, s: String) : this(
        description = "${descriptor.name}|webview|$s",
        kind = 4
    )

    constructor() : this(
        description = "Heap",
        kind = 3
    )

    constructor(d: InspectableElement?) : this(
        description = describe(d),
        kind = 0
    )

    constructor(query: String) : this(
        description = query,
        kind = 6
    )

    val description: String

    val kind: Int

    constructor(description: String, kind: Int) {
        this.description = description
        this.kind = kind
    }

    override fun key(): String {
        return when (kind) {
            0 -> description
            else -> description
        }
    }

    /**
     * Writes each element of the iterator into the builder with the description between
     * neighbours, so elements 1 and "b" with description "|" give "1|b"; a null element throws at
     * the non-null assertion.
     */
    fun appendTo(builder: StringBuilder, iterator: Iterator<Any?>) {
        try {
            if (iterator.hasNext()) {
                val first = iterator.next()!!
                builder.append(if (first is CharSequence) first else first.toString())
                while (iterator.hasNext()) {
                    builder.append(description)
                    val next = iterator.next()!!
                    builder.append(if (next is CharSequence) next else next.toString())
                }
            }
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }

    fun logMessage(message: String, logLevel: Int, throwable: Throwable?) {
        // Severities 1 to 5 map to error, warn, info, debug and verbose; any other value logs
        // nothing.
        when (LevelMapper.severityOf(logLevel)) {
            1 -> Log.e(description, message, throwable)
            2 -> Log.w(description, message, throwable)
            3 -> Log.i(description, message, throwable)
            4 -> Log.d(description, message, throwable)
            5 -> Log.v(description, message, throwable)
        }
    }

    override fun onEvent(event: LogEvent) {}
    /**
     * Every call throws, so it never returns a value.
     */
    override fun raise(): Any? = throw LoggerException(description, 5)
    override fun label() = description

    private companion object {
        // Resolves the view id of a view-backed node, then joins the path from the root down.
        fun describe(d: InspectableElement?): String {
            if (d is ViewNode) {
                val view = d.view
                if (view.id != 0) {
                    ViewIds.resolve(view, "null")
                } else {
                    val parent = view.parent as? View
                    if (parent != null) {
                        ViewIds.resolve(parent, null)
                    }
                }
            }
            // Prepending each ancestor puts the root first, so a node tagged C under B under root
            // A becomes "A>B>C".
            var current: InspectableElement? = d
            val path = ArrayList<InspectableElement>()
            while (current != null) {
                path.add(0, current)
                current = current.parent
            }
            return path.joinToString(">", transform = NodeLabelFunction)
        }
    }
}
