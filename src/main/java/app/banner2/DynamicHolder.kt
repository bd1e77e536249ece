/*
 * Bundles several unrelated callback and helper roles in one class; each method casts payload to
 * the object its role needs and reads active as a role-specific flag. The roles build a
 * comma-separated index list, forward nested scroll and fling deltas, relay toolbar menu open and
 * close, diff node trees into add, update and remove changes, pick object constructors by
 * reflection, scan text direction, write values and escaped strings into a JSON buffer, post or
 * recycle resources, and react to a fetch result. The single-int constructor builds the payload
 * itself for kinds 10 and 11. A holder should only get calls that match its payload, since a
 * mismatched cast throws ClassCastException.
 */
package app.banner2

import actionbar.ToolbarActionBar
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.widget.ActionMenuView
import bidi.DirectionAlgorithm
import cache.RecyclableResource
import cache.RecyclerCallback
import change.AddChange
import change.RemoveChange
import change.UpdateChange
import com.weltavik.R
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.a_2
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.f_2
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.u_2
import config.SdkMode
import configs.ConfigContainer
import construct.EnumConstructor
import construct.ObjectConstructor
import construct.Types
import errors.ErrorConstructor
import escape.EscapeTables
import executors.DirectExecutor
import factory.IndexedFactory
import generator.IndexedGenerator
import invocation.Invoker
import json.JsonBuffer
import listeners.IndexedListener
import menu.MenuCallback
import menu.MenuModel
import menu.PopupHelper
import messages.MessageConstructor
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import platform.AppContainer
import prefs.PreferenceStore
import recycle.NodeRecycler
import remote.ConfigComponent
import remote.ConfigSettings
import remote.SettingsTask
import scroll.ScrollConnection
import supplier.IndexedSupplier
import taskutil.TaskUtils
import tree.Node
import typeinfo.TypeToken
import units.Velocity
import unsafe.UnsafeConstructor
import visit.IndexSource
import visit.IndexVisitor
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class DynamicHolder : ScrollConnection, MenuCallback, IndexVisitor, OTCallback {
    /**
     * Among the methods, only toString reads this, to pick how the holder prints itself.
     */
    var type: Int
    /**
     * Role object that each method casts to its own expected type, such as a StringBuilder, scroll
     * controller, toolbar action bar, Node, type map, DirectionAlgorithm, JsonBuffer or Handler.
     */
    var payload: Any? = null
    /**
     * Its meaning depends on the role: first-item marker in appendItem, enable switch for
     * scrolling, re-entry guard in onMenuClosed, whole-node replacement in diffNodes, Unsafe
     * permission in createInstance, fallback answer in isLeftToRight, and Handler routing in post.
     */
    var active: Boolean = false

    /**
     * Starts with active true, so appendItem writes no separator before its first item and post
     * sends resources through the Handler.
     */
    constructor(kind: Int, value: Any?) {
        type = kind
        payload = value
        active = true
    }

    /**
     * active keeps its default false here.
     */
    constructor(value: Any?, kind: Int, flag: Boolean) {
        type = kind
        payload = value
    }

    /**
     * The only two-argument-plus-flag form that copies the flag into active.
     */
    constructor(value: Any?, flag: Boolean, kind: Int) {
        type = kind
        payload = value
        active = flag
    }

    /**
     * Builds the payload itself for kinds 10 and 11; for any other kind payload stays null and
     * active stays false.
     */
    constructor(kind: Int) {
        type = kind
        when (kind) {
            10 -> {
                // The context of the default remote config supplies the resources that hold the
                // defaults XML.
                val remoteConfig = (AppContainer.getInstance().get(ConfigComponent::class.java) as ConfigComponent).getDefault()
                val context: Context = remoteConfig.context
                val defaults: HashMap<String, String> = HashMap()
                try {
                    val resources: Resources? = context.getResources()
                    if (resources == null) {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML."
                        )
                    } else {
                        val xml: XmlPullParser = resources.getXml(R.xml.remote_config_defaults)
                        var eventType: Int = xml.getEventType()
                        var tag: String? = null
                        var key: String? = null
                        var value: String? = null
                        // Event codes follow XmlPullParser: 1 is END_DOCUMENT and ends the loop, 2
                        // START_TAG records the tag, 3 END_TAG closes it, and 4 TEXT is read only
                        // while a tag is open.
                        while (eventType != 1) {
                            if (eventType == 2) {
                                tag = xml.getName()
                            } else if (eventType == 3) {
                                // An entry is stored only if both its key and value were seen, and
                                // both are cleared afterwards so one entry's text never carries
                                // into the next; for example an entry holding only a key logs a
                                // warning and adds nothing.
                                if (xml.getName().equals("entry")) {
                                    if (key == null || value == null) {
                                        Log.w(
                                            "FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag."
                                        )
                                    } else {
                                        defaults.put(key, value)
                                    }
                                    value = null
                                    key = null
                                }
                                // Clearing the tag makes whitespace between elements, such as the
                                // text after a closing key tag, fall outside the TEXT branch.
                                tag = null
                            } else if (eventType == 4 && tag != null) {
                                when (tag) {
                                    "key" -> key = xml.getText()
                                    "value" -> value = xml.getText()
                                    else -> Log.w(
                                        "FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML."
                                    )
                                }
                            }
                            eventType = xml.next()
                        }
                    }
                } catch (e: XmlPullParserException) {
                    // A parse or read failure keeps the entries gathered before it, and they are
                    // still stored below.
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Encountered an error while parsing the defaults XML file.",
                        e
                    )
                } catch (e2: IOException) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Encountered an error while parsing the defaults XML file.",
                        e2
                    )
                }
                try {
                    val builder = ConfigContainer.newBuilder()
                    builder.values = JSONObject(defaults)
                    val container: ConfigContainer = builder.build()
                    // The defaults map goes into the defaults cache as a built container; the
                    // success listener on the returned task runs on a direct executor.
                    remoteConfig.defaultsCache.put(container).addSuccessListener(DirectExecutor.INSTANCE, IndexedListener(13))
                } catch (e3: JSONException) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "The provided defaults map could not be processed.",
                        e3
                    )
                    TaskUtils.completed(null)
                }
                val settings = ConfigSettings()
                settings.fetchInterval = 0L
                // The zero fetch interval is copied into a second settings object, which a
                // settings task then applies on the remote config's executor.
                val settingsCopy = ConfigSettings()
                settingsCopy.fetchInterval = settings.fetchInterval
                TaskUtils.call(remoteConfig.executor, SettingsTask(0, remoteConfig, settingsCopy))
                payload = remoteConfig
                return
            }
            11 -> {
                // Main-looper Handler that post() sends resources to while active is true.
                payload = Handler(
                    Looper.getMainLooper(),
                    RecyclerCallback(0)
                )
                return
            }
            else -> return
        }
    }

    /**
     * Delegates with kind 9 and then sets active, which isLeftToRight returns when no strong
     * direction is found.
     */
    constructor(algorithm: DirectionAlgorithm, fallback: Boolean) : this(algorithm, 9, false) {
        this.active = fallback
    }

    /**
     * Joins indices with ", " into the StringBuilder payload; active marks that the next item is
     * the first, so items 3 then 5 give "3, 5".
     */
    override fun appendItem(source: IndexSource, i: Int) {
        val sb: java.lang.StringBuilder = payload as java.lang.StringBuilder
        if (active) {
            active = false
        } else {
            sb.append(", ")
        }
        sb.append(i)
    }

    /**
     * Only when active: if the controller is not flinging, it flings with the available velocity
     * and the packed result counts as used; the return is available minus that amount, or all of
     * available while a fling is running. When inactive it returns zero.
     */
    override suspend fun resumeWithDelta(consumed: Long, available: Long): Velocity {
        var remaining = 0L
        if (active) {
            val controller = payload as ScrollController
            if (!controller.isFlinging) {
                remaining = controller.fling(available).packedValue
            }
            remaining = Velocity.minus(available, remaining)
        }
        return Velocity(remaining)
    }

    override fun onMenuClosed(menu: MenuModel, closeAll: Boolean) {
        val actionBar: ToolbarActionBar = payload as ToolbarActionBar
        // The flag blocks re-entry, so a close requested while this one runs returns at once
        // instead of repeating the teardown.
        if (active) return
        active = true
        // Each step is null-checked, so a missing menu view still reaches the window callback
        // below.
        val actionMenuView: ActionMenuView? = actionBar.decorToolbar.a.e
        if (actionMenuView != null) {
            val presenter: androidx.appcompat.widget.m? = actionMenuView.O
            if (presenter != null) {
                presenter.f()
                val popupHelper: PopupHelper? = presenter.O
                if (popupHelper != null && popupHelper.isShowing()) {
                    popupHelper.popup.dismiss()
                }
            }
        }
        // The window callback is told of the panel close even when no menu view exists.
        actionBar.windowCallback.onPanelClosed(108, menu)
        active = false
    }

    /**
     * Synchronized so diffing and the payload swap happen together. With no previous tree a single
     * AddChange with parent -1 and index -1 carries the whole new tree; otherwise diffNodes fills
     * the list. The new tree then becomes payload and active is cleared so the next diff matches
     * by id again.
     */
    @Synchronized
    fun computeChanges(node: Node, timestamp: Long): ArrayList<Any> {
        val arrayList: ArrayList<Any> = ArrayList()
        val previous: Node? = payload as Node?
        if (previous == null) {
            arrayList.add(AddChange(timestamp, -1L, -1, node))
        } else {
            diffNodes(previous, node, timestamp, arrayList)
        }
        // The old tree is released only after payload stops pointing at it.
        val replaced: Node? = payload as Node?
        payload = node
        if (replaced != null) {
            NodeRecycler.release(replaced)
        }
        active = false
        return arrayList
    }

    override fun onMenuOpened(menu: MenuModel): Boolean {
        (payload as ToolbarActionBar).windowCallback.onMenuOpened(108, menu)
        return true
    }

    /**
     * With equal ids and active false it emits an UpdateChange if the node is dirty or its content
     * key or flags differ, then adds new children missing from the old list, recurses into
     * children present in both, and removes old children missing from the new list; otherwise the
     * whole node is removed and re-added. For example, old children {1, 2} and new {2, 3} give add
     * 3, then the diff of 2, then remove 1. Matching is a nested scan over both child lists.
     */
    fun diffNodes(oldNode: Node, newNode: Node, timestamp: Long, list: ArrayList<Any>) {
        val oldId = oldNode.id
        if (oldId == newNode.id && !active) {
            if (newNode.dirty || oldNode.contentKey() != newNode.contentKey() || oldNode.flags != newNode.flags) {
                list.add(UpdateChange(timestamp, newNode.id, newNode))
            }
            val newChildren = newNode.children
            val oldChildren = oldNode.children
            added@ for (child in newChildren) {
                for (oldChild in oldChildren) {
                    if (oldChild.id == child.id) {
                        continue@added
                    }
                }
                list.add(AddChange(timestamp, child.parentId, child.index, child))
            }
            removed@ for (oldChild in oldChildren) {
                for (child in newChildren) {
                    if (oldChild.id == child.id) {
                        diffNodes(oldChild, child, timestamp, list)
                        continue@removed
                    }
                }
                list.add(RemoveChange(timestamp, oldChild.id))
            }
            return
        }
        list.add(RemoveChange(timestamp, oldId))
        list.add(AddChange(timestamp, newNode.parentId, newNode.index, newNode))
    }

    fun isActive(): Boolean {
        return active
    }

    /**
     * A non-null entry in the type map for the exact type or its raw class throws
     * ClassCastException, so only unregistered types reach the fallbacks below, which are tried in
     * order.
     */
    fun createInstance(token: TypeToken): ObjectConstructor {
        val type: Type = token.type
        val cls: Class<*> = token.rawType
        val map = payload as Map<Type, *>
        if (map[type] != null) {
            throw ClassCastException()
        }
        if (map[cls] != null) {
            throw ClassCastException()
        }
        var objectConstructor: ObjectConstructor? = null
        // Abstract classes and interfaces skip the no-args constructor lookup.
        if (!Modifier.isAbstract(cls.modifiers)) {
            try {
                val declaredConstructor: Constructor<*> = cls.getDeclaredConstructor()
                var str: String?
                try {
                    declaredConstructor.isAccessible = true
                    str = null
                } catch (e: Exception) {
                    str = "Failed making constructor '" + describeConstructor(declaredConstructor) + "' accessible; either change its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.message
                }
                objectConstructor = if (str != null) {
                    ErrorConstructor(str, 5)
                } else Invoker(27, declaredConstructor)
            } catch (e2: NoSuchMethodException) {
                // no no-args constructor; the creators below are tried instead
            }
        }
        if (objectConstructor != null) {
            return objectConstructor
        }
        // Order matters because a type can implement several interfaces: SortedSet and EnumSet are
        // tested before Set, and Queue only after Set. For maps, EnumMap is matched by exact class
        // and ConcurrentNavigableMap before ConcurrentMap; a raw map or a String-keyed one such as
        // Map<String, Int> gets IndexedSupplier(19), while Map<Int, Int> gets
        // IndexedGenerator(19).
        val collectionConstructor: ObjectConstructor? = if (java.util.Collection::class.java.isAssignableFrom(cls)) {
            if (java.util.SortedSet::class.java.isAssignableFrom(cls)) IndexedFactory(20) else if (java.util.EnumSet::class.java.isAssignableFrom(
                    cls
                )
            ) EnumConstructor(1, type) else if (java.util.Set::class.java.isAssignableFrom(cls)) IndexedGenerator(20) else if (java.util.Queue::class.java.isAssignableFrom(
                    cls
                )
            ) IndexedSupplier(20) else IndexedFactory(21)
        } else if (java.util.Map::class.java.isAssignableFrom(cls)) {
            if (cls == java.util.EnumMap::class.java) EnumConstructor(0, type) else if (java.util.concurrent.ConcurrentNavigableMap::class.java.isAssignableFrom(
                    cls
                )
            ) IndexedGenerator(18) else if (java.util.concurrent.ConcurrentMap::class.java.isAssignableFrom(
                    cls
                )
            ) IndexedSupplier(18) else if (java.util.SortedMap::class.java.isAssignableFrom(cls)) IndexedFactory(
                19
            ) else if ((type !is ParameterizedType || java.lang.String::class.java.isAssignableFrom(
                    Types.rawTypeOf(Types.canonicalize(type.actualTypeArguments.get(
                        0
                    )))
                ))
            ) IndexedSupplier(19) else IndexedGenerator(19)
        } else {
            null
        }
        // Unsafe allocation is used only when active allows it; otherwise the returned constructor
        // holds the explanatory message.
        return if (collectionConstructor != null) {
            collectionConstructor
        } else if (active) {
            UnsafeConstructor(cls)
        } else {
            MessageConstructor(
                "Unable to create instance of " + cls + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.",
                5
            )
        }
    }

    /**
     * Formats as the declaring class name, '#', its simple name and the parameter simple names,
     * for example pkg.Foo#Foo(String, int).
     */
    private fun describeConstructor(constructor: Constructor<*>): String {
        val sb: java.lang.StringBuilder =
            java.lang.StringBuilder(constructor.declaringClass.name)
        sb.append('#').append(constructor.declaringClass.simpleName).append('(')
        var i = 0
        for (cls in constructor.parameterTypes) {
            if (i > 0) {
                sb.append(", ")
            }
            sb.append(cls.simpleName)
            i++
        }
        return sb.append(')').toString()
    }

    fun isLeftToRight(i: Int, sequence: CharSequence?): Boolean {
        // Null text, a negative i, or an i beyond the text length are rejected.
        if (sequence == null || i < 0 || sequence.length - i < 0) {
            throw IllegalArgumentException()
        }
        // Without a direction algorithm the fallback flag is returned directly.
        if (payload as DirectionAlgorithm? == null) {
            return isActive()
        }
        // 0: right-to-left character found, 1: left-to-right character found, 2: none found yet
        var state = 2
        var index = 0
        while (index < i && state == 2) {
            // Character directionality codes: 0 (left-to-right) and 14/15 (its embedding and
            // override) give state 1; 1 and 2 (right-to-left, Arabic) and 16/17 (their embedding
            // and override) give state 0; weak and neutral characters keep scanning. Only the
            // first i characters are read, and the loop stops at the first strong one.
            state = when (Character.getDirectionality(sequence[index]).toInt()) {
                0 -> 1
                1, 2 -> 0
                14, 15 -> 1
                16, 17 -> 0
                else -> 2
            }
            index++
        }
        // So the result is true when the first strong character is right-to-left, false when it is
        // left-to-right, and the fallback flag otherwise; for "12abc" with i = 5 the digits are
        // skipped and 'a' gives false.
        return when (state) {
            0 -> true
            1 -> false
            else -> isActive()
        }
    }

    fun reset() {
        active = false
    }

    fun writeByte(b: Byte) {
        (payload as JsonBuffer).write(java.lang.Byte.toString(b))
    }

    /**
     * When active and no scroll is running, the available offset becomes a delta, is
     * direction-adjusted, dispatched raw to the scroll state, adjusted back and packed as the
     * consumed offset; in every other case nothing is consumed.
     */
    override fun scrollBy(source: Int, consumed: Long, available: Long): Long {
        if (active) {
            val controller: ScrollController = payload as ScrollController
            if (!controller.scrollState.isScrollInProgress) {
                return controller.toOffset(controller.adjustDirection(controller.scrollState.dispatchRawDelta(controller.adjustDirection(controller.toDelta(available)))))
            }
        }
        return 0L
    }

    /**
     * Reserves room for one char at the current size, then stores it and advances size.
     */
    fun writeChar(c: Char) {
        val buffer: JsonBuffer = payload as JsonBuffer
        buffer.ensureCapacity(buffer.size, 1)
        (buffer.array as CharArray)[buffer.size++] = c
    }

    fun writeInt(i: Int) {
        (payload as JsonBuffer).write(i.toString())
    }

    fun writeLong(l1: Long) {
        (payload as JsonBuffer).write(l1.toString())
    }

    fun writeString(s: String) {
        (payload as JsonBuffer).write(s)
    }

    fun writeShort(s: Short) {
        (payload as JsonBuffer).write(java.lang.Short.toString(s))
    }

    /**
     * No preference is changed on failure; the fragment hook runs if set and the response is
     * logged.
     */
    override fun onFailure(oTResponse: OTResponse) {
        val listener: u_2? = (payload as f_2).P0
        listener?.Y()
        OTLogger.h("OTCMP", "Failed to fetch PC Data : $oTResponse")
    }

    override fun onSuccess(oTResponse: OTResponse) {
        val fragment: f_2 = payload as f_2
        // Without a context the fetch-required flag is left as it is, but the fragment hook and
        // follow-up below still run.
        val context: Context? = fragment.J0
        if (context != null) {
            val sharedPreferences: SharedPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                0
            )
            var multiProfile = false
            var cmpPreferences: SharedPreferences? = null
            var profilePreferences: SharedPreferences? = null
            // The multi-profile switch is read from the store SdkMode selects; in CMP mode an
            // enabled switch opens profile preferences for the active profile id with last
            // argument 0, and the second block runs only when that did not happen, with last
            // argument 1.
            if (SdkMode.isCmp) {
                val preferences: SharedPreferences? =
                    (if (SdkMode.isCmp) PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0) else PreferenceStore(
                        context,
                        "OTT_DEFAULT_USER",
                        0
                    )).getPreferences()
                if (com.lansano.otpublishers.headless.Internal.Helper.b_2.y(
                        false,
                        preferences,
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.c(3, "OTCMP", "activeprofileId = $string")
                    cmpPreferences = a_2(
                        context,
                        sharedPreferences,
                        string,
                        0
                    )
                    multiProfile = true
                }
            }
            if (!multiProfile) {
                val preferences2: SharedPreferences? =
                    (if (SdkMode.isCmp) PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0) else PreferenceStore(
                        context,
                        "OTT_DEFAULT_USER",
                        0
                    )).getPreferences()
                if (com.lansano.otpublishers.headless.Internal.Helper.b_2.y(
                        false,
                        preferences2,
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    profilePreferences = a_2(
                        context,
                        sharedPreferences,
                        sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""),
                        1
                    )
                    multiProfile = true
                }
            }
            // The flag is cleared in the CMP profile store, the other profile store, or else the
            // default user preferences.
            val selected: SharedPreferences? = if (SdkMode.isCmp && multiProfile) {
                cmpPreferences
            } else if (multiProfile) {
                profilePreferences
            } else {
                sharedPreferences
            }
            val edit: SharedPreferences.Editor =
                selected!!.edit()
            edit.putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            edit.apply()
        }
        val listener: u_2? = fragment.P0
        listener?.Y()
        // With active set, an event carrying display reason 210 and its looked-up message is
        // passed on only when N0 is non-null, then a() and e0(1) run; with active clear, only
        // c0(null, false, false) runs.
        if (active) {
            val oTUIDisplayReason: OTUIDisplayReason = OTUIDisplayReason(
                210,
                OTUIDisplayReason.getResponseMessage(210)
            )
            val event = com.lansano.otpublishers.headless.Internal.Event.b_2(5, 0).apply {
                this.f = oTUIDisplayReason
            }
            if (fragment.N0 != null) {
                com.lansano.otpublishers.headless.Internal.Helper.d_2.L(event, fragment.L0)
            }
            fragment.a()
            fragment.e0(1)
            return
        }
        fragment.c0(null, false, false)
    }

    /**
     * Reserves length + 2 for the quotes, copies the whole string after the opening quote, then
     * scans the copy; if no char is flagged in escapeMarkers it only closes the quote, so "ab"
     * adds four chars in all.
     */
    fun writeJsonString(str: String) {
        val buffer: JsonBuffer = payload as JsonBuffer
        buffer.ensureCapacity(buffer.size, str.length + 2)
        val chars: CharArray = buffer.array as CharArray
        val start = buffer.size
        val contentStart = start + 1
        val quote = '"'
        chars[start] = quote
        val length: Int = str.length
        str.toCharArray(chars, contentStart, 0, length)
        val contentEnd: Int = contentStart + length
        var position: Int
        var scan = contentStart
        while (scan < contentEnd) {
            val current: Char = chars[scan]
            if (current.code < EscapeTables.escapeMarkers.size) {
                if (EscapeTables.escapeMarkers[current.code].toInt() != 0) {
                    // an escape is needed: the rest of the string is written again from here
                    val sourceLength: Int = str.length
                    position = scan
                    var sourceIndex = scan - contentStart
                    while (true) {
                        if (sourceIndex >= sourceLength) {
                            break
                        }
                        buffer.ensureCapacity(position, 2)
                        val charAt: Char = str[sourceIndex]
                        if (charAt.code < EscapeTables.escapeMarkers.size) {
                            val marker = EscapeTables.escapeMarkers[charAt.code]
                            // Marker 0 copies the char, 1 writes the replacement from
                            // escapeStrings, and any other value writes a backslash followed by
                            // the marker value as a char; chars past the table size are copied
                            // unchanged.
                            if (marker.toInt() == 0) {
                                (buffer.array as CharArray)[position] = charAt
                                position++
                            } else if (marker.toInt() == 1) {
                                val escaped: String = EscapeTables.escapeStrings[charAt.code]!!
                                buffer.ensureCapacity(position, escaped.length)
                                val escapedLength: Int = escaped.length
                                escaped.toCharArray(
                                    buffer.array as CharArray,
                                    position,
                                    0,
                                    escapedLength
                                )
                                position += escapedLength
                                buffer.size = position
                            } else {
                                (buffer.array as CharArray)[position] = '\\'
                                (buffer.array as CharArray)[position + 1] = marker.toInt().toChar()
                                position += 2
                                buffer.size = position
                            }
                        } else {
                            (buffer.array as CharArray)[position] = charAt
                            position++
                        }
                        sourceIndex++
                    }
                    // The closing quote follows the last written char, and size is set past it.
                    buffer.ensureCapacity(position, 1)
                    (buffer.array as CharArray)[position] = '"'
                    buffer.size = position + 1
                    return
                }
            }
            scan++
        }
        chars[contentEnd] = quote
        buffer.size = contentEnd + 1
    }

    /**
     * Synchronized. When active the resource is sent to the Handler as message 1; otherwise it is
     * recycled inline with active set for the duration, so a post made from inside recycle goes
     * through the Handler instead of recursing.
     */
    @Synchronized
    fun post(resource: RecyclableResource) {
        if (active) {
            (payload as Handler).obtainMessage(1, resource).sendToTarget()
        } else {
            active = true
            resource.recycle()
            active = false
        }
    }

    fun onStop() {}

    fun onDestroy() {}

    override fun toString(): String {
        return when (type) {
            // Kind 5 prints FALL_THROUGH when active and the payload's text otherwise, "null"
            // included; kind 7 prints the map payload; other kinds use the default Object form.
            5 -> if (active) "FALL_THROUGH" else payload.toString()
            7 -> (payload as Map<*, *>).toString()
            else -> super.toString()
        }
    }
}
