/*
 * Pushes changes in a layout node's semantic properties to the platform autofill service, once for
 * every registered node record. syncAutofill compares an old configuration with the one read from
 * the passed node for three value properties (text, toggle and value state) and for whether an
 * autofill marker is present. A property that appears or disappears is reported as a visibility
 * change through the record's adapter. A changed value is sent to AutofillManager, and a flip of
 * the marker goes to the record's event sender. createSession does not depend on any of this and
 * only builds a session object.
 */
package app.autofill

import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue
import androidx.compose.ui.node.LayoutNode
import app.network.mappers.LocalizedText
import collections.NodeRegistry
import collections.ObjectList
import collections.OwnerFactory
import forms.NodeRecord
import forms.ValueKind
import forms.ValueState
import state.ToggleState
import text.Strings

class AutofillHelper(
    val layoutNode: LayoutNode,
    val owner: QrCodeFragment,
    registry: OwnerFactory,
) {
    val registry: NodeRegistry = registry
    /**
     * Records that syncAutofill walks; each one supplies the view, adapter and event sender used
     * for its notifications.
     */
    val nodes = ObjectList<NodeRecord>(2)

    fun createSession(): AutofillSession {
        // A new SemanticsConfig is built on every call, so two sessions never share one.
        val encoding = SemanticsConfig()
        return AutofillSession(owner, false, layoutNode, encoding)
    }

    fun syncAutofill(layoutNode: LayoutNode, oldConfig: SemanticsConfig?) {
        val content = nodes.content
        val size = nodes.size
        // Only the first size slots of content are read; with no records the method does nothing.
        for (i in 0 until size) {
            val record = content[i] as NodeRecord
            val eventSender = record.eventSender
            val view = record.view
            val adapter = record.adapter
            val manager = adapter.platformHandle as AutofillManager
            val newConfig = layoutNode.v()
            val id = layoutNode.w

            // A null oldConfig makes every old value null, so each property present in the new
            // config is reported as appearing.
            val oldText = if (oldConfig != null) {
                (oldConfig.props.get(IndicatorHolder.TextKey) as LocalizedText?)?.text
            } else null
            val newText = if (newConfig != null) {
                (newConfig.props.get(IndicatorHolder.TextKey) as LocalizedText?)?.text
            } else null

            if (oldText !== newText) {
                if (oldText == null) {
                    adapter.notifyVisibilityChanged(view, id, true)
                } else if (newText == null) {
                    adapter.notifyVisibilityChanged(view, id, false)
                } else if (newConfig != null && FetchWork.fetch(newConfig, IndicatorHolder.ValueKey) == ValueKind.TEXT) {
                    val rawText = newText
                    // Cut to 5000 chars without splitting a surrogate pair
                    val truncated = if (rawText.length > 5000) {
                        val charAt4999 = rawText[4999]
                        if (Character.isHighSurrogate(charAt4999) && Character.isLowSurrogate(rawText[5000])) {
                            Strings.take(4999, rawText)
                        } else {
                            Strings.take(5000, rawText)
                        }
                    } else {
                        rawText
                    }
                    val value = AutofillValue.forText(truncated)
                    manager.notifyValueChanged(view, id, value)
                }
            }

            val oldToggle = if (oldConfig != null) {
                oldConfig.props.get(IndicatorHolder.ToggleKey) as ToggleState?
            } else null
            val newToggle = if (newConfig != null) {
                newConfig.props.get(IndicatorHolder.ToggleKey) as ToggleState?
            } else null

            if (oldToggle != newToggle) {
                if (oldToggle == null) {
                    adapter.notifyVisibilityChanged(view, id, true)
                } else if (newToggle == null) {
                    adapter.notifyVisibilityChanged(view, id, false)
                } else if (newConfig != null && FetchWork.fetch(newConfig, IndicatorHolder.ValueKey) == ValueKind.TOGGLE) {
                    // Ordinal 0 is sent as true and ordinal 1 as false; any other state sends no
                    // value at all.
                    val toggleBool = when (newToggle.ordinal) {
                        0 -> true
                        1 -> false
                        else -> null
                    }
                    if (toggleBool != null) {
                        manager.notifyValueChanged(view, id, AutofillValue.forToggle(toggleBool))
                    }
                }
            }

            val oldValueState = if (oldConfig != null) {
                oldConfig.props.get(IndicatorHolder.ValueStateKey) as ValueState?
            } else null
            val newValueState = if (newConfig != null) {
                newConfig.props.get(IndicatorHolder.ValueStateKey) as ValueState?
            } else null

            if (oldValueState != newValueState) {
                if (oldValueState == null) {
                    adapter.notifyVisibilityChanged(view, id, true)
                } else if (newValueState == null) {
                    adapter.notifyVisibilityChanged(view, id, false)
                } else {
                    manager.notifyValueChanged(view, id, newValueState.value)
                }
            }

            val hadAutofillKey = oldConfig != null && oldConfig.props.contains(IndicatorHolder.AutofillKey)
            val hasAutofillKey = newConfig != null && newConfig.props.contains(IndicatorHolder.AutofillKey)

            // Only a change in whether AutofillKey is present is reported; the key's value is
            // never compared.
            if (hadAutofillKey != hasAutofillKey) {
                if (hasAutofillKey) {
                    eventSender.sendAppeared(id)
                } else {
                    eventSender.sendDisappeared(id)
                }
            }
        }
    }
}
