/*
 * Gathers static helpers: a breadth-first node search with appendChildren, cached item
 * measurement, cursor column lookup, biometric error text, property-signature reading, index
 * checks, a dependency ordering walk and a suppressed-exception helper. Most other functions share
 * one shape. Each folds composerImpl checks on its parameters into dirty bits and calls P to
 * choose between emitting content and calling S. It then stores a new object built from the same
 * arguments and changed into the d field of s()'s result. The view-model screens resolve a model
 * through sv.e_2.z and hand a memoized callback to qn.c_2.a, and callers shift and mask their
 * dirty bits to pass matching flags to callees.
 */
package ic

import app.coroutines.h2_2
import android.content.Context
import android.database.Cursor
import android.os.UserManager
import android.util.Log
import app.helpers.t1_2
import app.banner2.o1_2
import app.ui.b5_2
import app.ui.e7_2
import app.ui.f3_2
import app.ui.f7_2
import app.ui.k0_2
import app.ui.t6_2
import com.weltavik.R
import app.callbacks.j0_2
import g0.a2_2
import g0.g2_2
import g0.h1_2
import g0.q_2
import g1.e1_2
import g1.f0_2
import g1.t_2
import app.lazylist.z_2
import app.dashboard.m
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import app.injection.x_2
import app.ui5.s_2
import app.ui5.t0_2
import app.ui5.y2
import app.lazylist2.f1_2
import app.lazylist2.l0_2
import l0.r_2
import lr.d0_2
import app.codegen.o_2
import oy.g0_2
import ui.overlay.k1_2
import t2.o0_2
import app.strings.g5_2
import app.strings.t3_2
import w.v_2
import w1.p_2
import w2.h0_2

/**
 * Compose helper utilities.
 */
abstract class ComposeHelpers {

    /**
     * Returns true for every argument, and nothing in this class reads the argument; subclasses
     * may override it.
     */
    open fun isEnabled(enabled: k1_2): Boolean {
        return true
    }

    abstract fun collectInto(p0: d0_2, p1: Set<*>)

    abstract fun countOf(p0: d0_2): Int

    abstract fun handle(p0: String)

    companion object {
        // Each of these five constants is 0.
        const val noFlags = 0
        const val zeroSize = 0
        const val zeroOffset = 0
        const val noOptions = 0
        const val zeroCount = 0
        // Log tag used only by getBiometricErrorString, when an error code has no string of its
        // own.
        private const val ErrorTag = "BiometricUtils"

        // Throws NullPointerException carrying name as its message when value is null, and returns
        // normally otherwise; a null name gives an exception with a null message.
        @JvmStatic
        fun requireNonNull(name: String?, value: Any?) {
            if (value == null) {
                throw NullPointerException(name)
            }
        }

        // Forwards the four strings unchanged to jd.a_2.a.b and always supplies null as its fifth
        // argument.
        @JvmStatic
        fun report(first: String?, second: String?, third: String?, fourth: String?) {
            jd.a_2.a.b(first, second, third, fourth, null)
        }

        /** Breadth-first search below [root]; the bits of [mask] switch the search options to their defaults. */
        @JvmStatic
        fun findNodes(root: d_2, predicate: (d_2) -> Boolean, mask: Int): sw.c_2 {
            // Each mask bit flips one option away from its value at mask 0. Bit 1 keeps searching
            // below matching nodes, bit 2 stops the skipping of nodes whose l() is true, bit 4
            // turns off the selected-child-first order, and bit 8 removes the stop after the first
            // match. With mask 0 the search skips l()-true nodes, queues selected children first
            // and returns at most one node; with mask 9 it searches below matches and returns
            // every match it reaches.
            val descendIntoMatches = (mask and 1) != 0
            val skipInactive = (mask and 2) == 0
            val selectedFirst = (mask and 4) == 0
            // limit is only ever 0 or 1. With 1 the loop stops as soon as one node matches; 0
            // never passes the 1 <= limit test, so the walk runs until the queue is empty.
            val limit = if ((mask and 8) != 0) 0 else 1
            val result = m.Q()
            // nodes works as a FIFO queue: removeAt(0) takes from the front while appendChildren
            // adds to the back, which gives breadth-first order. The root is tested like any other
            // node, so it can appear in the result itself.
            val nodes = m.h0(arrayOf(root))
            var matchCount = 0
            do {
                val node = nodes.removeAt(0) as d_2
                // A node skipped here also keeps its children out of the queue, so its whole
                // subtree goes unsearched. When bit 2 of mask is set, the l() test is not
                // consulted at all.
                if (!skipInactive || !node.l()) {
                    if (predicate(node)) {
                        result.add(node)
                        matchCount++
                        if (1 <= limit && limit <= matchCount) {
                            // Reached only with limit 1; the matched node is already in result,
                            // but none of its children have been queued.
                            break
                        }
                        // Without bit 1, a match ends the search along its branch, so matches
                        // nested beneath another match are never returned.
                        if (descendIntoMatches) {
                            appendChildren(node, selectedFirst, nodes)
                        }
                    } else {
                        // Non-matching nodes always pass the search on to their children.
                        appendChildren(node, selectedFirst, nodes)
                    }
                }
            } while (nodes.isNotEmpty())
            // result is filled in dequeue order, shallower matches before deeper ones, and is
            // handed to m.N to form the return value.
            return m.N(result)
        }

        // Builds the measured item for one index. Placeables are looked up in placeablesCache
        // first. Only on a miss is every measurable for the index measured with the same
        // constraints and the list stored back under that index, so repeated calls for one index
        // measure once. The key comes from keyIndexMap, while lane, visualOffset, alignment and
        // layout direction pass straight to l0.g_2.
        @JvmStatic
        fun createMeasuredItem(
            measureScope: l0_2,
            index: Int,
            constraints: Long,
            keyIndexMap: r_2,
            visualOffset: Long,
            horizontalAlignment: w1.d_2,
            layoutDirection: s3.m,
            lane: Int,
            placeablesCache: v_2
        ): l0.g_2 {
            val orientation = o1_2.Vertical
            val key = keyIndexMap.b(index)
            // A null result is the cache miss; any non-null list, even an empty one, is reused as
            // it is.
            var placeables = placeablesCache.b(index) as List<*>?
            if (placeables == null) {
                val measurables = measureScope.b(index)
                val size = measurables.size
                val measured = ArrayList<Any?>(size)
                for (i in 0 until size) {
                    // Every measurable gets the identical constraints value, and the result list
                    // keeps the measurables' order.
                    measured.add((measurables[i] as o0_2).A(constraints))
                }
                // Stored before the item is built, so the next call for this index takes the
                // cached path.
                placeablesCache.i(index, measured)
                placeables = measured
            }
            return l0.g_2(index, lane, placeables, visualOffset, key, horizontalAlignment, layoutDirection)
        }

        // Looks the column up by its plain name first and then by the name wrapped in backticks,
        // returning -1 when neither exists. For name id the two lookups are id and then `id`.
        @JvmStatic
        fun getColumnIndexSafe(cursor: Cursor, name: String): Int {
            val index = cursor.getColumnIndex(name)
            if (index >= 0) return index
            val quotedIndex = cursor.getColumnIndex("`$name`")
            if (quotedIndex >= 0) return quotedIndex
            return -1
        }

        // Same lookup as getColumnIndexSafe, but a missing column raises IllegalArgumentException
        // whose message lists the cursor's columns.
        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            val index = getColumnIndexSafe(cursor, name)
            if (index >= 0) return index
            // Listing the columns only feeds the message. If reading columnNames throws, the
            // failure is logged at debug level and "unknown" is used, so the caller still gets the
            // IllegalArgumentException about the missing column rather than the secondary error.
            val columns = try {
                cursor.columnNames.joinToString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $columns")
        }

        // Maps a biometric error code to a string resource. A null context returns the empty
        // string before any code is examined, so unknown codes are not logged in that case. Codes
        // 7 and 9 share one message, and 1, 10, 11 and 12 each have their own. Every other code is
        // logged under ErrorTag and gets the default message.
        @JvmStatic
        fun getBiometricErrorString(errorCode: Int, context: Context?): String {
            if (context == null) return ""
            return when (errorCode) {
                1 -> context.getString(R.string.fingerprint_error_hw_not_available)
                7, 9 -> context.getString(R.string.fingerprint_error_lockout)
                10 -> context.getString(R.string.fingerprint_error_user_canceled)
                11 -> context.getString(R.string.fingerprint_error_no_fingerprints)
                12 -> context.getString(R.string.fingerprint_error_hw_not_present)
                else -> {
                    Log.e(ErrorTag, "Unknown error code: $errorCode")
                    context.getString(R.string.default_error_msg)
                }
            }
        }

        // Produces a signature holder for a property from its serialized form. The property
        // signature extension is read first. When usePropertySignature is set and a signature is
        // present, the work goes to sy.i_2.b, and a non-null result is wrapped by m.U. Otherwise a
        // result is built only for a setter whose signature has bit 2 of w set, by joining the two
        // strings that nameResolver returns for the x and y ids of signature.y.
        @JvmStatic
        fun deserializeProperty(
            proto: g0_2,
            nameResolver: qy.e_2,
            typeTable: o3.g_2?,
            usePropertySignature: Boolean,
            isSetter: Boolean,
            trySyntheticMethod: Boolean
        ): o_2? {
            val propSignature = ry.k_2.d
            val signature = ik.b_2.O(proto, propSignature) as ry.e_2?
            val result = when {
                signature != null && usePropertySignature -> sy.i_2.b(proto, nameResolver, typeTable, trySyntheticMethod)
                    ?.let { m.U(it) }

                // Covers every remaining case without a usable setter: no signature, isSetter
                // false, or bit 2 clear in w. For w = 3 the test (3 and 2) == 2 passes and the
                // else branch runs; for w = 1 the result is null. A signature present with
                // usePropertySignature false also ends up here or in the else branch.
                signature == null || !isSetter || (signature.w and 2) != 2 -> null
                else -> {
                    val nameId = signature.y
                    // This signature shadows the outer one. The two resolved strings are
                    // concatenated with nothing between them.
                    val signature = nameResolver.getString(nameId.x) + nameResolver.getString(nameId.y)
                    o_2(signature)
                }
            }
            return result
        }

        // Turns mask bits into the flags of deserializeProperty: bit 8 clear means
        // usePropertySignature, bit 16 (0x10) clear means isSetter, and trySyntheticMethod is
        // always true. Mask 0 gives (true, true, true). Mask 0x18 gives (false, false, true),
        // which always yields null, because the first branch needs usePropertySignature and the
        // last needs isSetter.
        @JvmStatic
        fun deserializePropertyDefault(proto: g0_2, nameResolver: qy.e_2, typeTable: o3.g_2?, mask: Int): o_2? {
            return deserializeProperty(proto, nameResolver, typeTable, (mask and 8) == 0, (mask and 0x10) == 0, true)
        }

        // Asks the platform UserManager whether the current user is unlocked.
        @JvmStatic
        fun isDeviceUnlocked(context: Context): Boolean {
            return context.getSystemService(UserManager::class.java).isUserUnlocked
        }

        /** Queues the children of [node], the selected child first when [selectedFirst] is set. */
        @JvmStatic
        fun appendChildren(
            node: d_2,
            selectedFirst: Boolean,
            nodes: ArrayList<d_2>
        ) {
            // The selected child is the first child whose m() equals node.p() converted with
            // toInt(). When p() is null or no child has that id, all children are queued in their
            // original order.
            val children = node.n()
            if (selectedFirst) {
                val needle = node.p()
                val correctChild = if (needle != null) {
                    val selectedId = needle.toInt()
                    children.firstOrNull { it.m() == selectedId }
                } else {
                    null
                }
                if (correctChild != null) {
                    nodes.add(correctChild)
                    val others = mutableListOf<d_2>()
                    for (candidate in children) {
                        // Children are compared by h(), not by identity, so any other child whose
                        // h() equals the selected child's h() is also left out of the queue.
                        if (candidate.h() == correctChild.h()) {
                            continue
                        } else {
                            others.add(candidate)
                        }
                    }
                    // The remaining children keep their original relative order behind the
                    // selected one.
                    nodes.addAll(others)
                } else {
                    nodes.addAll(children)
                }
            } else {
                nodes.addAll(children)
            }
        }

        // An i8.a_2 dimension yields its own i value whatever the mode. Any other dimension
        // depends on mode.ordinal: 0 gives Float.MIN_VALUE, which is the smallest positive Float
        // rather than a negative one, and 1 gives Float.MAX_VALUE. Any other ordinal throws
        // b3.e_2(8).
        @JvmStatic
        fun toFloatValue(dimension: q7.f_2, mode: i8.f_2): Float {
            if (dimension is i8.a_2) {
                return dimension.i
            }
            return when (mode.ordinal) {
                0 -> Float.MIN_VALUE
                1 -> Float.MAX_VALUE
                else -> throw b3.e_2(8)
            }
        }

        // Accepts 0 <= index < size and returns silently. A negative index is reported as negative
        // even when size is also negative. A non-negative index with a negative size throws
        // IllegalArgumentException instead of IndexOutOfBoundsException. Index 5 with size 3
        // reaches the must-be-less-than-size template, which id.a_2.N receives together with the
        // values.
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = id.a_2.N("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = id.a_2.N("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        // A valid range satisfies 0 <= start <= end <= size. For an invalid range, the message
        // names the start if it lies outside 0..size, otherwise the end if it does. Only when both
        // lie inside does it report end before start. Start 2, end 1, size 5 gives the
        // end-before-start message; start 2, end 7, size 5 gives the end message from
        // outOfBoundsMessage.
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            id.a_2.N("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            outOfBoundsMessage("end index", end, size)
                        }
                    } else {
                        outOfBoundsMessage("start index", start, size)
                    }
                )
            }
        }

        // Called from checkPositionIndexes only for an index outside 0..size. A negative index
        // returns the negative message without looking at size. Otherwise a negative size throws
        // IllegalArgumentException, so an index is reported as too large only when size is
        // non-negative.
        @JvmStatic
        fun outOfBoundsMessage(desc: String, index: Int, size: Int): String {
            if (index < 0) {
                return id.a_2.N("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return id.a_2.N("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        // Shows a date line for lh.j_2 states and nothing for other states. With h true it formats
        // the date from g() through strings.e when i is non-null, or through strings.d when i is
        // null. With h false it formats c through strings.f. Each shown line is followed by a
        // z_2.r call with 16f, and a null g() ends the call early.
        @JvmStatic
        fun formatDateRow(statusCancellingPlan: lh.m, composer: g1.n, changed: Int) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(-478523844)
            // Only one parameter is checked, giving 4 when g reports true and 2 otherwise, merged
            // with changed. P's second argument is false only when dirty and 3 equals 2, that is,
            // the value 2 is present and bit 0 is clear.
            val dirty = (if (composerImpl.g(statusCancellingPlan)) 4 else 2) or changed
            if (composerImpl.P(dirty and 1, (dirty and 3) != 2)) {
                val locale: Locale = Locale.getDefault()
                // Style 3 is DateFormat.SHORT, in the default locale read just before. Both are
                // read again on every execution of this branch.
                val dateFormat: DateFormat = DateFormat.getDateInstance(3, locale)
                val strings = (composerImpl.k(v7.a_2.a) as g5_2).n
                val modifier = w1.n.e
                if (statusCancellingPlan is lh.j_2 && statusCancellingPlan.h) {
                    composerImpl.X(-707121894)
                    val expiryDate: Date? = statusCancellingPlan.g()
                    // The early return skips the shared ending below, so q(false) and the store
                    // into s()'s d field happen here instead. The stored im.f_2 gets 0 as its last
                    // argument, where the normal path passes 1.
                    if (expiryDate == null) {
                        composerImpl.q(false)
                        val scope = composerImpl.s()
                        if (scope != null) {
                            scope.d = im.f_2(statusCancellingPlan, changed, 0)
                        }
                        return
                    }
                    // The i field only selects which template is used; both templates receive the
                    // same formatted expiry date.
                    if (statusCancellingPlan.i != null) {
                        composerImpl.X(-707008558)
                        val expiryDateString: String = dateFormat.format(expiryDate)
                        val text = strings.e.invoke(expiryDateString) as g3.g_2
                        val style = (composerImpl.k(f7_2.a) as e7_2).j
                        t6_2.c(
                            text, null, qn.a_2.m, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, style,
                            composerImpl, 384, 262138
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.X(-706760713)
                        val expiryDateString: String = dateFormat.format(expiryDate)
                        val text = strings.d.invoke(expiryDateString) as g3.g_2
                        val style = (composerImpl.k(f7_2.a) as e7_2).j
                        t6_2.c(
                            text, null, qn.a_2.m, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, style,
                            composerImpl, 384, 262138
                        )
                        composerImpl.q(false)
                    }
                    z_2.r(modifier, 16f, composerImpl, false)
                } else if (statusCancellingPlan is lh.j_2 && !statusCancellingPlan.h) {
                    composerImpl.X(-706424921)
                    val dateString: String = dateFormat.format(statusCancellingPlan.c)
                    val text = strings.f.invoke(dateString) as g3.g_2
                    val style = (composerImpl.k(f7_2.a) as e7_2).j
                    t6_2.c(
                        text, null, qn.a_2.m, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, style,
                        composerImpl, 384, 262138
                    )
                    z_2.r(modifier, 16f, composerImpl, false)
                } else {
                    composerImpl.X(-719056026)
                    composerImpl.q(false)
                }
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = im.f_2(statusCancellingPlan, changed, 1)
            }
        }

        // Shows s_2.J with a fixed text and onCancel, then one body chosen by the state type.
        // rl.c_2 goes to DisconnectContent, rl.d_2 to t0_2.H, rl.b_2 to t0_2.C with onRetry, and
        // any other type adds nothing. After the block, y2.b receives whether state.a() is
        // x_2.SaveFailure together with onDismiss, whatever the state type.
        @JvmStatic
        fun ConfirmationContent(
            state: rl.f_2,
            onCancel: () -> Unit,
            onRetry: () -> Unit,
            onDismiss: () -> Unit,
            onFinish: () -> Unit,
            onSuccess: () -> Unit,
            onError: () -> Unit,
            onAction: () -> Unit,
            composer: g1.n,
            changed: Int
        ) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(1940615058)
            // Eight three-bit slots, one per parameter in declaration order. Slot k adds 4·8^k
            // when its check returns true and 2·8^k otherwise, so state uses 4 or 2, onCancel 32
            // or 16, and onAction 8388608 or 4194304. changed is merged in unconditionally.
            val dirty = changed or (if (composerImpl.g(state)) 4 else 2) or (if (composerImpl.i(onCancel)) 32 else 16) or
                (if (composerImpl.i(onRetry)) 256 else 128) or (if (composerImpl.i(onDismiss)) 2048 else 1024) or
                (if (composerImpl.i(onFinish)) 16384 else 8192) or (if (composerImpl.i(onSuccess)) 131072 else 65536) or
                (if (composerImpl.i(onError)) 1048576 else 524288) or (if (composerImpl.i(onAction)) 8388608 else 4194304)
            // 0x492493 keeps bit 0 plus the 2·8^k bit of all eight slots, and 4793490 equals
            // 0x492492. P's second argument is false only when all eight of those bits are set and
            // bit 0 is clear. A slot whose check returned true lacks its 2·8^k bit unless changed
            // supplied it.
            if (composerImpl.P(dirty and 1, (0x492493 and dirty) != 4793490)) {
                val textStyles: t3_2 = (composerImpl.k(v7.a_2.a) as g5_2).n.u.j
                val modifier = androidx.compose.foundation.o_2.r(
                    g0.d_2.E(g2_2.c),
                    androidx.compose.foundation.o_2.o(composerImpl)
                )
                val measurePolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composerImpl, 0)
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = w1.a_2.c(composerImpl, modifier)
                val nodeFactory = v2.g_2.b
                // Calls l(nodeFactory) when composerImpl.S is true and l0() otherwise. It then
                // passes the measure policy, local map, key hash and materialized modifier to
                // t_2.v with v2.g_2 fields f, e, g and d, with t_2.r and h called between the last
                // two. Outer blocks in the other functions repeat this sequence, while nested
                // blocks replace the g and h steps with a single f6.a_2.r call.
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                t_2.v(v2.g_2.f, composerImpl, measurePolicy)
                t_2.v(v2.g_2.e, composerImpl, localMap)
                t_2.v(v2.g_2.g, composerImpl, keyHash)
                t_2.r(composerImpl, v2.g_2.h)
                t_2.v(v2.g_2.d, composerImpl, materialized)
                // dirty shl 9 and 0xe000 moves onCancel's slot bits from 0x70 to 0xe000 in the
                // flags passed along with it.
                s_2.J(null, "Cancel my SIM.", null, null, onCancel, composerImpl, dirty shl 9 and 0xe000, 13)
                g0.d_2.g(composerImpl, g2_2.d(w1.n.e, 8f))
                if (state is rl.c_2) {
                    composerImpl.X(258125481)
                    // The flags for DisconnectContent rebuild its slots from this function's. 6
                    // fills its first slot, and state's 0xe bits shifted left by 3 become 0x70.
                    // After shr 3, the slots of onFinish, onSuccess, onError and onAction land on
                    // 0x1c00, 0xe000, 0x70000 and 0x380000, which are DisconnectContent's onBack,
                    // onCancel, onDismiss and onRetry slots. Its t3 slot stays zero, so
                    // DisconnectContent checks that one itself.
                    val shifted = dirty shr 3
                    DisconnectContent(
                        state, textStyles, onFinish, onSuccess, onError, onAction, composerImpl,
                        6 or (dirty shl 3 and 0x70) or (shifted and 0x1c00) or (shifted and 0xe000) or
                            (0x70000 and shifted) or (shifted and 0x380000)
                    )
                    composerImpl.q(false)
                } else if (state is rl.d_2) {
                    composerImpl.X(258506998)
                    t0_2.H(0, 3, 0L, composerImpl, null)
                    composerImpl.q(false)
                } else if (state is rl.b_2) {
                    composerImpl.X(258597704)
                    // dirty and 0x380 is onRetry's slot, passed in the same position.
                    t0_2.C(null, onRetry, composerImpl, dirty and 0x380, 3)
                    composerImpl.q(false)
                } else {
                    composerImpl.X(258680102)
                    composerImpl.q(false)
                }
                composerImpl.q(true)
                // onDismiss's slot at 0x1c00 shifted right by 6 becomes 0x70 for y2.b.
                y2.b(state.a() == x_2.SaveFailure, onDismiss, composerImpl, dirty shr 6 and 0x70)
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // The stored k0_2 receives the original changed value, not dirty, along with all
                // eight arguments.
                scope.d = k0_2(state, onCancel, onRetry, onDismiss, onFinish, onSuccess, onError, onAction, changed, 13)
            }
        }

        // Resolves an rl.g_2 view model and collects its e value through t_2.f. It reads the
        // Context from composerImpl.k(h0_2.b), then passes all three, a memoized callback and
        // onBack to the content built by jm.b_2 inside qn.c_2.a.
        @JvmStatic
        fun ScreenWithViewModel(viewModel: rl.g_2?, onBack: gv.b_2, composer: g1.n, changed: Int) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(532562455)
            var currentViewModel = viewModel
            // The view-model slot is fixed at 2 without a check, and onBack adds 32 or 16. With
            // mask 0x13 and target 18, P's second argument is false only when bits 2 and 16 are
            // set and bit 0 is clear.
            val dirty = changed or 2 or (if (composerImpl.g(onBack)) 32 else 16)
            if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
                composerImpl.U()
                // With bit 0 of changed set and z() false, S is called and the incoming viewModel
                // is kept. On every other path the argument is replaced by the model that sv.e_2.z
                // returns, so a caller-supplied model is not used there.
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.S()
                } else {
                    // A missing owner throws IllegalStateException. Creation extras come from the
                    // owner when it is an androidx.lifecycle.k_2, and from u5.a_2.b otherwise.
                    val owner = v5.a_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val koinScope = ik.b_2.H(owner, composerImpl)
                    val extras = if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else u5.a_2.b
                    currentViewModel = sv.e_2.z(rl.g_2::class, owner, koinScope, extras, composerImpl) as rl.g_2
                }
                val resolved = currentViewModel!!
                composerImpl.r()
                val alertState = t_2.f(resolved.e, composerImpl)
                val context = composerImpl.k(h0_2.b) as Context
                val viewModelChanged = composerImpl.i(resolved)
                // The value from M() is reused unless i(resolved) reports true or the value is the
                // g1.m.a sentinel. In those cases rj.a_2(1, resolved) is built and handed to i0,
                // so a new callback is made only for a changed model or an empty slot.
                var callback = composerImpl.M()
                if (viewModelChanged || callback === g1.m.a) {
                    callback = rj.a_2(1, resolved)
                    composerImpl.i0(callback)
                }
                val onAction = callback as () -> Unit
                qn.c_2.a(
                    false,
                    q1.h_2.d(-256698441, jm.b_2(resolved, onAction, onBack, context, alertState, 20), composerImpl),
                    composerImpl,
                    48
                )
                currentViewModel = resolved
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // currentViewModel holds the resolved model on the emitting path and the original
                // argument on the skipping path.
                scope.d = pk.l_2(currentViewModel, onBack, changed, 7)
            }
        }

        // Shows s_2.J with a fixed text and a lambda from jk.t_2, then a padded inner block. For
        // ll.c_2 states, the inner block holds the plan heading, s_2.j with state.a and state.d,
        // and t0_2.M built from state.e, state.f, the plan's y and state.c applied to state.b.
        // Other state types leave the inner block empty. A spacer from h1_2(1.0f, true) comes
        // before y2.e, which carries the Done text and onDone.
        @JvmStatic
        fun PlanChangedContent(
            state: ll.d_2,
            onDone: () -> Unit,
            composer: g1.n,
            changed: Int
        ) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(1828398146)
            // Two slots: state adds 4 or 2 and onDone adds 32 or 16. P's second argument is false
            // only when bits 2 and 16 are set and bit 0 is clear.
            val dirty = changed or (if (composerImpl.g(state)) 4 else 2) or (if (composerImpl.i(onDone)) 32 else 16)
            if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
                val theme = v7.a_2.a
                val strings = (composerImpl.k(theme) as g5_2).n.l
                val colors = (composerImpl.k(theme) as g5_2).h
                val modifier = androidx.compose.foundation.o_2.r(
                    g0.d_2.u(g0.d_2.E(g2_2.c)),
                    androidx.compose.foundation.o_2.o(composerImpl)
                )
                val arrangement = g0.j_2.c
                val alignment = w1.b_2.H
                val measurePolicy = g0.v_2.a(arrangement, alignment, composerImpl, 0)
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = w1.a_2.c(composerImpl, modifier)
                val nodeFactory = v2.g_2.b
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = v2.g_2.f
                t_2.v(setMeasurePolicy, composerImpl, measurePolicy)
                val setLocals = v2.g_2.e
                t_2.v(setLocals, composerImpl, localMap)
                val setKeyHash = v2.g_2.g
                t_2.v(setKeyHash, composerImpl, keyHash)
                val onAttach = v2.g_2.h
                t_2.r(composerImpl, onAttach)
                val setModifier = v2.g_2.d
                t_2.v(setModifier, composerImpl, materialized)
                s_2.J(
                    null, "That\u2019s all set up!", q1.h_2.d(725939440, jk.t_2(25, strings), composerImpl), null, null,
                    composerImpl, 384, 25
                )
                val padding = 16f
                val base = w1.n.e
                val innerModifier = g0.d_2.y(base, padding)
                val innerPolicy = g0.v_2.a(arrangement, alignment, composerImpl, 0)
                val innerKeyHash = composerImpl.T.hashCode()
                val innerLocalMap = composerImpl.m()
                val innerMaterialized = w1.a_2.c(composerImpl, innerModifier)
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                t_2.v(setMeasurePolicy, composerImpl, innerPolicy)
                t_2.v(setLocals, composerImpl, innerLocalMap)
                // Nested block: f6.a_2.r takes the place of the separate key-hash and h steps used
                // for the outer block.
                f6.a_2.r(innerKeyHash, composerImpl, setKeyHash, composerImpl, onAttach)
                t_2.v(setModifier, composerImpl, innerMaterialized)
                if (state is ll.c_2) {
                    composerImpl.X(-1001003628)
                    t6_2.b(
                        "Your new plan.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composerImpl.k(f7_2.a) as e7_2).d, composerImpl, 0, 0, 131070
                    )
                    g0.d_2.g(composerImpl, g2_2.d(base, 8f))
                    val plan = state.a
                    s_2.j(plan, state.d, null, null, composerImpl, 0, 12)
                    val startDate = state.b
                    // A null state.b is replaced by a new Date() made at that moment, so the value
                    // passed depends on when each execution runs.
                    t0_2.M(state.e, state.f, plan.y, state.c.a(startDate ?: Date()), composerImpl, 0)
                } else {
                    composerImpl.X(-1004167860)
                }
                composerImpl.q(false)
                composerImpl.q(true)
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                g0.d_2.g(composerImpl, h1_2(1.0f, true))
                // dirty shl 9 and 0xe000 moves onDone's 0x70 slot to 0xe000, merged with 6.
                y2.e(
                    g0.d_2.y(base, padding), null, null, false, onDone, false, null, "Done", 0L, composerImpl,
                    (dirty shl 9 and 0xe000) or 6, 366
                )
                z_2.r(base, 24f, composerImpl, true)
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // Shares the f1_2 type with PlanChangeScreen, which passes 7 instead of 8 as the
                // last argument.
                scope.d = f1_2(state, onDone, changed, 8)
            }
        }

        // Same resolution and callback steps as ScreenWithViewModel, for an ll.e_2 model. Its g
        // value is collected through t_2.f, ll.a_2(resolved, 0) is the memoized callback, and
        // kj.c_2 builds the content from the model, the callback, onDone and the collected state.
        @JvmStatic
        fun PlanChangeScreen(viewModel: ll.e_2?, onDone: gv.b_2, composer: g1.n, changed: Int) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(-971624113)
            var currentViewModel = viewModel
            // Same dirty layout as ScreenWithViewModel: a fixed 2 for the model and 32 or 16 for
            // onDone.
            val dirty = changed or 2 or (if (composerImpl.g(onDone)) 32 else 16)
            if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
                composerImpl.U()
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.S()
                } else {
                    val owner = v5.a_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val koinScope = ik.b_2.H(owner, composerImpl)
                    val extras = if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else u5.a_2.b
                    currentViewModel = sv.e_2.z(ll.e_2::class, owner, koinScope, extras, composerImpl) as ll.e_2
                }
                val resolved = currentViewModel!!
                composerImpl.r()
                val uiState = t_2.f(resolved.g, composerImpl)
                val viewModelChanged = composerImpl.i(resolved)
                var callback = composerImpl.M()
                if (viewModelChanged || callback === g1.m.a) {
                    callback = ll.a_2(resolved, 0)
                    composerImpl.i0(callback)
                }
                val onAction = callback as () -> Unit
                qn.c_2.a(
                    false,
                    q1.h_2.d(417904367, kj.c_2(resolved, onAction, onDone, uiState, 5), composerImpl),
                    composerImpl,
                    48
                )
                currentViewModel = resolved
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = f1_2(currentViewModel, onDone, changed, 7)
            }
        }

        // Computes dirty bits for state (4 or 2), onChangePlan (32 or 16) and onSetToAutoRenew
        // (256 or 128). Mask 0x93 against 146 makes P's second argument false only when bits 2, 16
        // and 128 are set and bit 0 is clear.
        @JvmStatic
        fun ChangePlanContent(
            state: lh.l_2,
            onChangePlan: () -> Unit,
            onSetToAutoRenew: () -> Unit,
            composer: g1.n,
            changed: Int
        ) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(-1107736974)
            val dirty = (if (composerImpl.g(state)) 4 else 2) or changed or (if (composerImpl.i(onChangePlan)) 32 else 16) or
                (if (composerImpl.i(onSetToAutoRenew)) 256 else 128)
            if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
                val strings = (composerImpl.k(v7.a_2.a) as g5_2).n
                composerImpl.X(1923612048)
                composerImpl.q(false)
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = im.e_2(changed, 1, state, onChangePlan, onSetToAutoRenew)
            }
        }

        // Lays out a block whose body depends on the state type. sk.e_2 goes to PaymentSummary,
        // sk.g_2 goes to t0_2.A with state.c.a and onAction plus n00.b_2.c with an onClose action,
        // sk.f_2 goes to t0_2.H, sk.d_2 goes to t0_2.C with onRetry, and sk.h_2 adds nothing. Any
        // other type throws the value made by z_2.d. After the block, sk.e_2 states also pass a
        // SaveFailure check on c, together with onError, to y2.b.
        @JvmStatic
        fun PaymentContent(
            state: sk.i_2,
            onCancel: () -> Unit,
            onRetry: () -> Unit,
            onDismiss: () -> Unit,
            onFinish: () -> Unit,
            onError: () -> Unit,
            onSuccess: (Any?) -> Unit,
            onAction: (Any?) -> Unit,
            onClose: () -> Unit,
            composer: g1.n,
            changed: Int
        ) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(60220556)
            // Nine slots in parameter order, from state at 4 or 2 to onClose at 67108864 or
            // 33554432. 0x2492493 against 38347922 (0x2492492) makes P's second argument false
            // only when every slot's lower bit is set and bit 0 is clear.
            val dirty = changed or (if (composerImpl.g(state)) 4 else 2) or (if (composerImpl.i(onCancel)) 32 else 16) or
                (if (composerImpl.i(onRetry)) 256 else 128) or (if (composerImpl.i(onDismiss)) 2048 else 1024) or
                (if (composerImpl.i(onFinish)) 16384 else 8192) or (if (composerImpl.i(onError)) 131072 else 65536) or
                (if (composerImpl.i(onSuccess)) 1048576 else 524288) or (if (composerImpl.i(onAction)) 8388608 else 4194304) or
                (if (composerImpl.i(onClose)) 67108864 else 33554432)
            if (composerImpl.P(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                val cardPaymentContent = (composerImpl.k(v7.a_2.a) as g5_2).C
                val scrollState = androidx.compose.foundation.o_2.o(composerImpl)
                val isWebPayment = state is sk.g_2
                val base = w1.n.e
                // The sk.g_2 body gets the plain base modifier; every other state wraps it with
                // scrollState through o_2.r.
                val scrollModifier: p_2 = if (isWebPayment) base else androidx.compose.foundation.o_2.r(base, scrollState)
                val modifier = g0.d_2.E(g2_2.c).j(scrollModifier)
                val measurePolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composerImpl, 0)
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = w1.a_2.c(composerImpl, modifier)
                val nodeFactory = v2.g_2.b
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                t_2.v(v2.g_2.f, composerImpl, measurePolicy)
                t_2.v(v2.g_2.e, composerImpl, localMap)
                t_2.v(v2.g_2.g, composerImpl, keyHash)
                t_2.r(composerImpl, v2.g_2.h)
                t_2.v(v2.g_2.d, composerImpl, materialized)
                val empty = g1.m.a
                if (!isWebPayment) {
                    composerImpl.X(710262711)
                    // sk.c_2(0, state, onCancel) is rebuilt when state's slot equals 4, when
                    // onCancel's slot equals 32, or when M() returns the g1.m.a sentinel.
                    // Otherwise the stored action is reused.
                    val inputsChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                    var onBackClick = composerImpl.M()
                    if (inputsChanged || onBackClick === empty) {
                        onBackClick = sk.c_2(0, state, onCancel)
                        composerImpl.i0(onBackClick)
                    }
                    s_2.J(null, "Your payment.", null, null, onBackClick as () -> Unit, composerImpl, 0, 13)
                } else {
                    composerImpl.X(704917536)
                }
                composerImpl.q(false)
                val isSummary = state is sk.e_2
                if (isSummary) {
                    composerImpl.X(710564000)
                    // shr 6 moves onDismiss's 0x1c00 slot to 0x70 and onFinish's 0xe000 slot to
                    // 0x380. shr 9 moves onSuccess's 0x380000 slot to 0x1c00. These match
                    // PaymentSummary's onBack, onClose and onFinish, and state's 0xe slot is kept.
                    // Because these slots arrive non-zero, PaymentSummary skips its own checks for
                    // them; for example, onDismiss reporting true sets 2048, which arrives as 32.
                    val shifted = dirty shr 6
                    PaymentSummary(
                        state as sk.e_2, onDismiss, onFinish, onSuccess, composerImpl,
                        (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (dirty shr 9 and 0x1c00)
                    )
                    composerImpl.q(false)
                } else if (isWebPayment) {
                    composerImpl.X(710872171)
                    // dirty shr 15 and 0x380 carries onAction's slot from 0x1c00000 into the flags
                    // for t0_2.A.
                    t0_2.A(
                        (state as sk.g_2).c.a, m.d0("https://payments.example"), onAction, composerImpl,
                        dirty shr 15 and 0x380
                    )
                    // Bits 0xe000000 hold onClose's slot, and 67108864 is the value set when its
                    // check returned true. That value, or the sentinel from M(), rebuilds
                    // rk.l_2(1, onClose).
                    val closeChanged = (0xe000000 and dirty) == 67108864
                    var onCloseClick = composerImpl.M()
                    if (closeChanged || onCloseClick === empty) {
                        onCloseClick = rk.l_2(1, onClose)
                        composerImpl.i0(onCloseClick)
                    }
                    n00.b_2.c(false, onCloseClick as () -> Unit, composerImpl, 0, 1)
                    composerImpl.q(false)
                } else if (state is sk.f_2) {
                    composerImpl.X(711218224)
                    t0_2.H(0, 3, 0L, composerImpl, null)
                    composerImpl.q(false)
                } else if (state is sk.d_2) {
                    composerImpl.X(711329886)
                    t0_2.C(g0.d_2.y(base, 16f), onRetry, composerImpl, (dirty and 0x380) or 6, 2)
                    composerImpl.q(false)
                } else {
                    if (state !is sk.h_2) {
                        // Any state type other than the five handled ones reaches this throw;
                        // sk.h_2 passes it and draws nothing.
                        throw z_2.d(composerImpl, -1362553053, false)
                    }
                    composerImpl.X(711457296)
                    composerImpl.q(false)
                }
                composerImpl.q(true)
                if (isSummary) {
                    composerImpl.X(-1263614494)
                    // onError's slot at 0x70000 shifted right by 12 becomes 0x70.
                    y2.b((state as sk.e_2).c == x_2.SaveFailure, onError, composerImpl, dirty shr 12 and 0x70)
                } else {
                    composerImpl.X(-1270267466)
                }
                composerImpl.q(false)
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = hl.e_2(state, onCancel, onRetry, onDismiss, onFinish, onError, onSuccess, onAction, onClose, changed)
            }
        }

        // Same resolution as ScreenWithViewModel, for an sk.l_2 model. Its g value is collected,
        // the C.b strings are read from composerImpl.k(v7.a_2.a), and sk.b_2(resolved, 0) is
        // memoized as the callback. All of these are passed with onFinish to jm.b_2 inside
        // qn.c_2.a.
        @JvmStatic
        fun PaymentScreen(viewModel: sk.l_2?, onFinish: gv.b_2, composer: g1.n, changed: Int) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(-1043401675)
            var currentViewModel = viewModel
            val dirty = changed or 2 or (if (composerImpl.g(onFinish)) 32 else 16)
            if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
                composerImpl.U()
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.S()
                } else {
                    val owner = v5.a_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val koinScope = ik.b_2.H(owner, composerImpl)
                    val extras = if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else u5.a_2.b
                    currentViewModel = sv.e_2.z(sk.l_2::class, owner, koinScope, extras, composerImpl) as sk.l_2
                }
                val resolved = currentViewModel!!
                composerImpl.r()
                val uiState = t_2.f(resolved.g, composerImpl)
                val paymentStrings = (composerImpl.k(v7.a_2.a) as g5_2).C.b
                val viewModelChanged = composerImpl.i(resolved)
                var callback = composerImpl.M()
                if (viewModelChanged || callback === g1.m.a) {
                    callback = sk.b_2(resolved, 0)
                    composerImpl.i0(callback)
                }
                val onAction = callback as () -> Unit
                qn.c_2.a(
                    false,
                    q1.h_2.d(-1662438763, jm.b_2(resolved, onAction, uiState, onFinish, paymentStrings, 22), composerImpl),
                    composerImpl,
                    48
                )
                currentViewModel = resolved
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = pk.l_2(currentViewModel, onFinish, changed, 11)
            }
        }

        // Passes to n00.b_2.c whether viewModel.c equals x_2.SaveInProgress, then lays out a
        // padded block. The block holds a heading, the amount from viewModel.a formatted by
        // a.a_2.K, and the billing address viewModel.b.i with an address action. It ends with y2.e
        // carrying Make payment and onClose, and y2.f carrying Cancel and onBack. y2.e receives
        // true while a save is in progress. y2.f's boolean is true only when no save is in
        // progress and the address is non-null.
        @JvmStatic
        fun PaymentSummary(
            viewModel: sk.e_2,
            onBack: () -> Unit,
            onClose: () -> Unit,
            onFinish: (Any?) -> Unit,
            composer: g1.n,
            changed: Int
        ) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(-1121967996)
            // A slot already non-zero in changed is taken as it is, and its check is skipped; only
            // zero slots are filled by checking the parameter. Calling with changed = 6 therefore
            // never checks viewModel.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.i(viewModel)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onBack)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onClose)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onFinish)) 2048 else 1024)
            }
            // Mask 0x493 against 1170 (0x492) covers bit 0 and the lower bit of all four slots.
            if (composerImpl.P(dirty and 1, (dirty and 0x493) != 1170)) {
                val cardPaymentContent = (composerImpl.k(v7.a_2.a) as g5_2).C
                val saveState = viewModel.c
                val details = viewModel.b
                val inProgress = x_2.SaveInProgress
                val importState = saveState == inProgress
                var onProgressDismiss = composerImpl.M()
                val empty = g1.m.a
                // onProgressDismiss depends on no input, so it is built once from d6.a_2(3) and
                // then reused for as long as M() keeps returning it.
                if (onProgressDismiss === empty) {
                    onProgressDismiss = d6.a_2(3)
                    composerImpl.i0(onProgressDismiss)
                }
                n00.b_2.c(importState, onProgressDismiss as () -> Unit, composerImpl, 48, 0)
                val padding = 16f
                val base = w1.n.e
                val modifier = g0.d_2.A(base, padding, 0.0f, 2)
                val measurePolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composerImpl, 0)
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = w1.a_2.c(composerImpl, modifier)
                val nodeFactory = v2.g_2.b
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                t_2.v(v2.g_2.f, composerImpl, measurePolicy)
                t_2.v(v2.g_2.e, composerImpl, localMap)
                t_2.v(v2.g_2.g, composerImpl, keyHash)
                t_2.r(composerImpl, v2.g_2.h)
                t_2.v(v2.g_2.d, composerImpl, materialized)
                val smallGap = 8f
                g0.d_2.g(composerImpl, g2_2.d(base, smallGap))
                val typography = f7_2.a
                t6_2.b(
                    "This is what you\u2019re paying.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composerImpl.k(typography) as e7_2).d, composerImpl, 0, 0, 131070
                )
                val amount = a.a_2.K(viewModel.a, true)
                val amountStyle = (composerImpl.k(typography) as e7_2).d
                t6_2.b(
                    amount, null, 0L, ik.k_2.y(48), null, 0L, null, 0L, 0, false, 0, 0, amountStyle, composerImpl,
                    24576, 0, 131054
                )
                t6_2.b(
                    "Your billing address.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (n5.n.h(base, 32f, composerImpl, typography) as e7_2).d, composerImpl, 0, 0, 131070
                )
                g0.d_2.g(composerImpl, g2_2.d(base, smallGap))
                val address = details.i
                // The address action sk.c_2(1, onFinish, viewModel) is rebuilt when i(viewModel)
                // reports true, when onFinish's 0x1c00 slot equals 2048, or on the sentinel.
                val finishChanged = (dirty and 0x1c00) == 2048
                val inputsChanged = composerImpl.i(viewModel) or finishChanged
                var onAddressClick = composerImpl.M()
                if (inputsChanged || onAddressClick === empty) {
                    onAddressClick = sk.c_2(1, onFinish, viewModel)
                    composerImpl.i0(onAddressClick)
                }
                t0_2.a(null, address, onAddressClick as () -> Unit, composerImpl, 0)
                g0.d_2.g(composerImpl, g2_2.d(base, padding))
                // dirty shl 6 moves onClose's 0x380 slot to 0xe000 for y2.e and onBack's 0x70 slot
                // to 0x1c00 for y2.f.
                val shifted = dirty shl 6
                y2.e(
                    null, null, null, false, onClose, saveState == inProgress, null, "Make payment", 0L, composerImpl,
                    shifted and 0xe000, 335
                )
                g0.d_2.g(composerImpl, g2_2.d(base, padding))
                y2.f(
                    null, null, null, onBack, false, "Cancel", null, saveState != inProgress && details.i != null,
                    composerImpl, shifted and 0x1c00, 87
                )
                composerImpl.q(true)
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = al.b_2(viewModel, onBack, onClose, onFinish, changed, 14)
            }
        }

        // Builds an outer block whose modifier comes from o_2.i with onToggleBillingDetails.
        // Inside are a row block with the Contract details text and a 24f box holding an up or
        // down chevron chosen from showBillingDetails. After that, sn.q_2.c receives
        // showBillingDetails and a body from ml.a_2 with viewModel, selectedAddressId, the strings
        // and a short date format. On the emitting path the layout starts from w1.n.e, not from
        // the modifier argument.
        @JvmStatic
        fun BillingDetailsCard(
            modifier: p_2,
            viewModel: vm.b_2,
            selectedAddressId: Long,
            showBillingDetails: Boolean,
            onToggleBillingDetails: () -> Unit,
            composer: g1.n,
            changed: Int
        ) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(-44266909)
            // The modifier slot gets 6 without a check. Then come viewModel (32 or 16),
            // selectedAddressId through f (256 or 128), showBillingDetails through h (2048 or
            // 1024) and the callback (16384 or 8192). Mask 0x2493 against 9362 (0x2492) covers bit
            // 0 and each slot's lower bit, and since 6 contains 2, the modifier slot always
            // matches the target.
            val dirty = changed or 6 or (if (composerImpl.i(viewModel)) 32 else 16) or
                (if (composerImpl.f(selectedAddressId)) 256 else 128) or
                (if (composerImpl.h(showBillingDetails)) 2048 else 1024) or
                (if (composerImpl.i(onToggleBillingDetails)) 16384 else 8192)
            val usedModifier: p_2
            if (composerImpl.P(dirty and 1, (dirty and 0x2493) != 9362)) {
                val strings = (composerImpl.k(v7.a_2.a) as g5_2).n.a
                val locale: Locale = Locale.getDefault()
                val dateFormat: DateFormat = DateFormat.getDateInstance(3, locale)
                val base = w1.n.e
                val clickable = androidx.compose.foundation.o_2.i(base, false, null, null, onToggleBillingDetails, 15)
                val measurePolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composerImpl, 0)
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = w1.a_2.c(composerImpl, clickable)
                val nodeFactory = v2.g_2.b
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = v2.g_2.f
                t_2.v(setMeasurePolicy, composerImpl, measurePolicy)
                val setLocals = v2.g_2.e
                t_2.v(setLocals, composerImpl, localMap)
                val setKeyHash = v2.g_2.g
                t_2.v(setKeyHash, composerImpl, keyHash)
                val onAttach = v2.g_2.h
                t_2.r(composerImpl, onAttach)
                val setModifier = v2.g_2.d
                t_2.v(setModifier, composerImpl, materialized)
                val verticalAlignment = w1.b_2.F
                val rowPolicy = a2_2.a(g0.j_2.a, verticalAlignment, composerImpl, 48)
                val rowKeyHash = composerImpl.T.hashCode()
                val rowLocalMap = composerImpl.m()
                val rowMaterialized = w1.a_2.c(composerImpl, base)
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                t_2.v(setMeasurePolicy, composerImpl, rowPolicy)
                t_2.v(setLocals, composerImpl, rowLocalMap)
                f6.a_2.r(rowKeyHash, composerImpl, setKeyHash, composerImpl, onAttach)
                t_2.v(setModifier, composerImpl, rowMaterialized)
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = h1_2(1.0f, true)
                val titleStyle = (composerImpl.k(f7_2.a) as e7_2).j
                val textColor = qn.a_2.m
                t6_2.b(
                    "Contract details", weight, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composerImpl, 384, 0, 131064
                )
                val center = w1.b_2.z
                val iconBoxModifier = g2_2.k(base, 24f)
                val boxPolicy = q_2.d(center, false)
                val boxKeyHash = composerImpl.T.hashCode()
                val boxLocalMap = composerImpl.m()
                val boxMaterialized = w1.a_2.c(composerImpl, iconBoxModifier)
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                t_2.v(setMeasurePolicy, composerImpl, boxPolicy)
                t_2.v(setLocals, composerImpl, boxLocalMap)
                f6.a_2.r(boxKeyHash, composerImpl, setKeyHash, composerImpl, onAttach)
                t_2.v(setModifier, composerImpl, boxMaterialized)
                // The drawable is picked on each execution, so a changed showBillingDetails swaps
                // the icon.
                val arrowState = if (showBillingDetails) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
                f3_2.a(t1_2.B(arrowState, composerImpl, 0), null, null, textColor, composerImpl, 3128, 4)
                // Three b0() blocks are opened in this branch, and three q(true) calls follow:
                // these two, then the one after sn.q_2.c.
                composerImpl.q(true)
                composerImpl.q(true)
                // showBillingDetails's slot at 0x1c00 shifted right by 6 lands on 0x70, next to
                // the constant 0x180006.
                sn.q_2.c(
                    showBillingDetails, null, null, null, null,
                    q1.h_2.d(1549698133, ml.a_2(viewModel, selectedAddressId, strings, dateFormat), composerImpl),
                    composerImpl, 0x180006 or (dirty shr 6 and 0x70), 30
                )
                composerImpl.q(true)
                usedModifier = base
            } else {
                composerImpl.S()
                // On the skipping path the caller's modifier is kept for the stored object; on the
                // emitting path base replaces it there.
                usedModifier = modifier
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = a1.d_2(usedModifier, viewModel, selectedAddressId, showBillingDetails, onToggleBillingDetails, changed)
            }
        }

        // Shows a note for viewModel.d unless it equals xh.a_2.None. Ordinal 1 gives a fixed
        // sentence. Ordinal 2 fills the priceStrings.a template with selectedAddressId formatted
        // by the same a.a_2.K call that PaymentSummary and DisconnectContent use. Any other
        // ordinal gives an empty string, which is still passed to t0_2.O.
        @JvmStatic
        fun PriceIncreaseNote(viewModel: vm.b_2, selectedAddressId: Long, composer: g1.n, changed: Int) {
            // Read before Z, so it is read on every call, including calls that end up skipped.
            val inflationRate = viewModel.d
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(-1636097066)
            val dirty = changed or (if (composerImpl.i(viewModel)) 4 else 2) or (if (composerImpl.f(selectedAddressId)) 32 else 16)
            if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
                // The None case returns after storing ml.c_2 with 0 as its last argument, skipping
                // the shared ending that stores it with 1.
                if (inflationRate == xh.a_2.None) {
                    val scope = composerImpl.s()
                    if (scope != null) {
                        scope.d = ml.c_2(viewModel, selectedAddressId, changed, 0)
                    }
                    return
                }
                val priceStrings = (composerImpl.k(v7.a_2.a) as g5_2).n.a
                val ordinal = inflationRate.ordinal
                val text = if (ordinal != 1) {
                    if (ordinal != 2) "" else priceStrings.a.invoke(a.a_2.K(selectedAddressId, true)) as String
                } else {
                    "Monthly price will increase by the CPI rate of inflation +3.9% each April."
                }
                t0_2.O(
                    null, jk.r_2.Middle, 0.0f, 0.0f, 0L, 0L, null, null,
                    q1.h_2.d(842229860, bn.f_2(text, 10), composerImpl), composerImpl, 100663344, 253
                )
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s() ?: return
            scope.d = ml.c_2(viewModel, selectedAddressId, changed, 1)
        }

        // Passes whether state.b is a dh.v_2 to il.b_2.g, together with a body from im.e_2 holding
        // state, onBack and onRetry. Slots are filled from changed where they are non-zero, as in
        // PaymentSummary. Mask 0x93 against 146 covers bit 0 and the lower bit of the three slots.
        @JvmStatic
        fun ErrorContent(state: hm.b_2, onBack: () -> Unit, onRetry: () -> Unit, composer: g1.n, changed: Int) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(-692083063)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.i(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onBack)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onRetry)) 256 else 128)
            }
            if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
                val status = state.b
                il.b_2.g(
                    status is dh.v_2, null,
                    q1.h_2.d(551474442, im.e_2(state, onBack, onRetry, 0), composerImpl), composerImpl, 384
                )
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = a1.a_2(changed, 10, state, onBack, onRetry)
            }
        }

        // Wraps the route string in a new jv.h_2 without checking it.
        @JvmStatic
        fun createRoute(route: String): jv.h_2 {
            return jv.h_2(route)
        }

        // Shows s_2.A for xh.c_2.AsYouGo, a 24f gap, s_2.B with onBack, another 24f gap, and
        // id.a_2.j with the Customer service PIN text, onClose and a 16f-padded modifier.
        @JvmStatic
        fun CustomerServicePin(onBack: () -> Unit, onClose: () -> Unit, composer: g1.n, changed: Int) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(-1417811047)
            // onBack fills slot 0 (4 or 2) and onClose fills slot 1 (32 or 16). s_2.B gets
            // onBack's slot as it is, and id.a_2.j gets onClose's slot moved from 0x70 to 0x380 by
            // shl 3, merged with 0xc30.
            val dirty = (if (composerImpl.i(onBack)) 4 else 2) or changed or (if (composerImpl.i(onClose)) 32 else 16)
            if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
                val strings = (composerImpl.k(v7.a_2.a) as g5_2).n
                s_2.A(xh.c_2.AsYouGo, composerImpl, 6, 0)
                val gap = 24f
                val base = w1.n.e
                g0.d_2.g(composerImpl, g2_2.d(base, gap))
                s_2.B(onBack, composerImpl, dirty and 0xe)
                g0.d_2.g(composerImpl, g2_2.d(base, gap))
                id.a_2.j(
                    "Customer service PIN", jk.r_2.Single, onClose, g0.d_2.A(base, 16f, 0.0f, 2), composerImpl,
                    (dirty shl 3 and 0x380) or 0xc30, 0
                )
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = dj.a_2(onBack, onClose, changed, 1)
            }
        }

        // Passes state.b() and onDone to s_2.E, then adds a 16f z_2.r call only when state.b() is
        // false; state.b() is read separately for the two uses. Slots are filled from changed
        // where non-zero, and mask 0x13 against 18 decides P.
        @JvmStatic
        fun StatusContent(state: hm.d_2, onDone: () -> Unit, composer: g1.n, changed: Int) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(1543067441)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onDone)) 32 else 16)
            }
            if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
                s_2.E(state.b(), onDone, composerImpl, dirty and 0x70)
                if (!state.b()) {
                    composerImpl.X(487326883)
                    z_2.r(w1.n.e, 16f, composerImpl, false)
                } else {
                    composerImpl.X(473353137)
                    composerImpl.q(false)
                }
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = al.d_2(state, onDone, changed, 10)
            }
        }

        // A positive value passes straight through as a Long, so 3 becomes 3L. A value of 0 or
        // less is first handed to f0.a_2.a along with the message.
        @JvmStatic
        fun spanOf(value: Int): Long {
            if (!(value > 0)) {
                f0.a_2.a("The span value should be higher than 0")
            }
            return value.toLong()
        }

        // Shows the disconnection text, then a credit line from t3.a with the formatted state.b
        // balance and a link action wrapping onBack, and then a no-transfer note. Two actions
        // follow: y2.e with Cancel my SIM and nm.a_2(openDialog, 9), and y2.f with the
        // changed-my-mind text and onRetry. While openDialog is true, ij.r_2.b receives a confirm
        // action wrapping onCancel and a dismiss action wrapping the flag. state.c drives t0_2.e0
        // and, on SaveSuccess, a direct onDismiss() call.
        @JvmStatic
        fun DisconnectContent(
            state: rl.c_2,
            t3: t3_2,
            onBack: () -> Unit,
            onCancel: () -> Unit,
            onDismiss: () -> Unit,
            onRetry: () -> Unit,
            composer: g1.n,
            changed: Int
        ) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(1501696294)
            // Slot 0 checks g0.x_2.a, a fixed value rather than a parameter, so the six parameters
            // occupy slots 1 to 6. These are state 0x70, t3 0x380, onBack 0x1c00, onCancel 0xe000,
            // onDismiss 0x70000 and onRetry 0x380000. ConfirmationContent supplies 6 for slot 0,
            // so this check is skipped for its calls.
            val columnScope = g0.x_2.a
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(columnScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(t3)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onBack)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(onCancel)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onDismiss)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onRetry)) 1048576 else 524288)
            }
            // Mask 0x92493 against 599186 (0x92492) covers bit 0 and the lower bit of all seven
            // slots.
            if (composerImpl.P(dirty and 1, (0x92493 and dirty) != 599186)) {
                var remembered = composerImpl.M()
                val empty = g1.m.a
                // openDialog is created once with t_2.o(false) and kept across executions. No
                // input is checked here, so only the flag's own value changes.
                if (remembered === empty) {
                    remembered = t_2.o(false)
                    composerImpl.i0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val openDialog = remembered as e1_2<Boolean>
                val theme = v7.a_2.a
                val strings = (composerImpl.k(theme) as g5_2).n
                val strings2 = (composerImpl.k(theme) as g5_2).n
                val padding = 16f
                val base = w1.n.e
                val modifier = g0.d_2.A(base, padding, 0.0f, 2)
                val arrangement = g0.j_2.c
                val alignment = w1.b_2.H
                val measurePolicy = g0.v_2.a(arrangement, alignment, composerImpl, 0)
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = w1.a_2.c(composerImpl, modifier)
                val nodeFactory = v2.g_2.b
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = v2.g_2.f
                t_2.v(setMeasurePolicy, composerImpl, measurePolicy)
                val setLocals = v2.g_2.e
                t_2.v(setLocals, composerImpl, localMap)
                val setKeyHash = v2.g_2.g
                t_2.v(setKeyHash, composerImpl, keyHash)
                val onAttach = v2.g_2.h
                t_2.r(composerImpl, onAttach)
                val setModifier = v2.g_2.d
                t_2.v(setModifier, composerImpl, materialized)
                val typography = f7_2.a
                t6_2.b(
                    "Your account will be disconnected within 24 hours and you\u2019ll lose you number.", null, 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.k(typography) as e7_2).k, composerImpl, 0, 0,
                    131070
                )
                g0.d_2.g(composerImpl, g2_2.d(base, padding))
                val creditText = t3.a
                val balance = state.b
                val state2 = state.c
                val balanceText = a.a_2.K(balance, true)
                // The link action h2_2(17, onBack) is rebuilt when onBack's slot equals 2048, or
                // on the sentinel.
                val backChanged = (dirty and 0x1c00) == 2048
                var onLinkClick = composerImpl.M()
                if (backChanged || onLinkClick === empty) {
                    onLinkClick = h2_2(17, onBack)
                    composerImpl.i0(onLinkClick)
                }
                t6_2.c(
                    creditText.invoke(balanceText, onLinkClick as (Any?) -> Unit) as g3.g_2, null, 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, (composerImpl.k(typography) as e7_2).k, composerImpl, 0,
                    262142
                )
                t6_2.b(
                    "Keep in mind that you cannot transfer any unused credit.", null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, (n5.n.h(base, padding, composerImpl, typography) as e7_2).k, composerImpl, 0, 0, 131070
                )
                z_2.r(base, padding, composerImpl, true)
                g0.d_2.g(composerImpl, g2_2.d(base, 32f))
                g0.d_2.g(composerImpl, columnScope.a(base, true))
                val buttonsModifier = g0.d_2.A(base, padding, 0.0f, 2)
                val buttonsPolicy = g0.v_2.a(arrangement, alignment, composerImpl, 0)
                val buttonsKeyHash = composerImpl.T.hashCode()
                val buttonsLocalMap = composerImpl.m()
                val buttonsMaterialized = w1.a_2.c(composerImpl, buttonsModifier)
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                t_2.v(setMeasurePolicy, composerImpl, buttonsPolicy)
                t_2.v(setLocals, composerImpl, buttonsLocalMap)
                f6.a_2.r(buttonsKeyHash, composerImpl, setKeyHash, composerImpl, onAttach)
                t_2.v(setModifier, composerImpl, buttonsMaterialized)
                var onCancelClick = composerImpl.M()
                // nm.a_2(openDialog, 9) depends only on the remembered flag, so it is built once.
                if (onCancelClick === empty) {
                    onCancelClick = nm.a_2(openDialog, 9)
                    composerImpl.i0(onCancelClick)
                }
                y2.e(
                    null, null, null, false, onCancelClick as () -> Unit, false, null, "Cancel my SIM", 0L, composerImpl,
                    24576, 367
                )
                g0.d_2.g(composerImpl, g2_2.d(base, padding))
                // onRetry's slot at 0x380000 shifted right by 9 becomes 0x1c00 for y2.f.
                y2.f(
                    null, null, null, onRetry, false, "I\u2019ve changed my mind", null, false, composerImpl,
                    dirty shr 9 and 0x1c00, 215
                )
                g0.d_2.g(composerImpl, g2_2.d(base, 45f))
                composerImpl.q(true)
                // ij.r_2.b is called on every execution while openDialog.value is true. onConfirm
                // is rebuilt when onCancel's slot equals 16384, while the dismiss action is built
                // once, like the cancel action.
                if (openDialog.value) {
                    composerImpl.X(656564967)
                    val cancelChanged = (dirty and 0xe000) == 16384
                    var onConfirm = composerImpl.M()
                    if (cancelChanged || onConfirm === empty) {
                        onConfirm = bn.j_2(onCancel, openDialog, 16)
                        composerImpl.i0(onConfirm)
                    }
                    val confirm = onConfirm as () -> Unit
                    var onDialogDismiss = composerImpl.M()
                    if (onDialogDismiss === empty) {
                        onDialogDismiss = nm.a_2(openDialog, 10)
                        composerImpl.i0(onDialogDismiss)
                    }
                    ij.r_2.b(
                        "Your SIM will terminate and any active PAC or STAC on your account will be cancelled.",
                        "Confirm", "Back", confirm, onDialogDismiss as () -> Unit, composerImpl, 196608
                    )
                } else {
                    composerImpl.X(649987356)
                }
                composerImpl.q(false)
                // state.c is compared twice. SaveInProgress adds t0_2.e0, and SaveSuccess calls
                // onDismiss directly in this body, so the call repeats on each execution while c
                // stays SaveSuccess.
                if (state2 == x_2.SaveInProgress) {
                    composerImpl.X(657072716)
                    t0_2.e0(composerImpl, 0)
                } else {
                    composerImpl.X(649987356)
                }
                composerImpl.q(false)
                if (state2 == x_2.SaveSuccess) {
                    onDismiss()
                }
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = b5_2(state, t3, onBack, onCancel, onDismiss, onRetry, changed, 7)
            }
        }

        // Builds an s5.d_2 from the owner's lifecycle and passes it with onShow to
        // observeLifecycle. lifecycle and key1 serve only as inputs whose change, like the
        // owner's, rebuilds the s5.d_2. On the emitting path without a skip, the lifecycleOwner
        // argument is replaced by composerImpl.k(s5.e_2.a).
        @JvmStatic
        fun rememberLifecycleObserver(
            lifecycle: Boolean?,
            key1: Any?,
            lifecycleOwner: androidx.lifecycle.v_2?,
            onShow: (Any) -> Unit,
            composer: g1.n,
            changed: Int
        ) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(696924721)
            var owner = lifecycleOwner
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.i(lifecycle)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(key1)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // The owner slot is set to 0x80 without a check, so it always holds its lower
                // value.
                dirty = dirty or 0x80
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onShow)) 2048 else 1024)
            }
            if (composerImpl.P(dirty and 1, (dirty and 0x493) != 1170)) {
                composerImpl.U()
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.S()
                } else {
                    owner = composerImpl.k(s5.e_2.a) as androidx.lifecycle.v_2
                }
                // adjusted clears the owner slot (0x380). Then shr 3 and 0x380 moves onShow's
                // 0x1c00 slot to 0x380 for observeLifecycle.
                val adjusted = dirty and 0x380.inv()
                composerImpl.r()
                val keysChanged = composerImpl.g(lifecycle) or composerImpl.g(key1) or composerImpl.g(owner)
                var observer = composerImpl.M()
                // Rebuilt when g reports a change for lifecycle, key1 or owner, or on the
                // sentinel.
                if (keysChanged || observer === g1.m.a) {
                    observer = s5.d_2(owner!!.lifecycle)
                    composerImpl.i0(observer)
                }
                observeLifecycle(owner!!, observer as s5.d_2, onShow, composerImpl, adjusted shr 3 and 0x380)
            } else {
                composerImpl.S()
            }
            // Copied to a val so the stored al.b_2 gets the owner used in this call, or the
            // original argument on the skip path.
            val currentOwner = owner
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = al.b_2(lifecycle, key1, currentOwner, onShow, changed, 13)
            }
        }

        // Builds a1.l0_2 from lifecycleOwner, index and onShow, and passes it with lifecycleOwner
        // and index to f0_2.b. It is rebuilt when i reports a change for index or lifecycleOwner,
        // when onShow's slot equals 256, or on the sentinel.
        @JvmStatic
        fun observeLifecycle(
            lifecycleOwner: androidx.lifecycle.v_2,
            index: s5.d_2,
            onShow: (Any) -> Unit,
            composer: g1.n,
            changed: Int
        ) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(228371534)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.i(lifecycleOwner)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onShow)) 256 else 128)
            }
            if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
                val inputsChanged = composerImpl.i(index) or ((dirty and 0x380) == 256) or composerImpl.i(lifecycleOwner)
                var effect = composerImpl.M()
                if (inputsChanged || effect === g1.m.a) {
                    effect = a1.l0_2(lifecycleOwner, index, onShow, 22)
                    composerImpl.i0(effect)
                }
                f0_2.b(lifecycleOwner, index, effect as (Any?) -> Any?, composerImpl)
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = a1.a_2(changed, 28, lifecycleOwner, index, onShow)
            }
        }

        // Emits three parts in order: ErrorContent with state, onA and onB; StatusContent with
        // state and onC; and id.a_2.k with onD to onI. Ten slots cover state and the nine
        // callbacks. Mask 0x12492493 against 306783378 (0x12492492) covers bit 0 and each slot's
        // lower bit.
        @JvmStatic
        fun SimFlowContent(
            state: hm.b_2,
            onA: () -> Unit,
            onB: () -> Unit,
            onC: () -> Unit,
            onD: () -> Unit,
            onE: () -> Unit,
            onF: () -> Unit,
            onG: () -> Unit,
            onH: () -> Unit,
            onI: () -> Unit,
            composer: g1.n,
            changed: Int
        ) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(838593058)
            val dirty = changed or (if (composerImpl.i(state)) 4 else 2) or (if (composerImpl.i(onA)) 32 else 16) or
                (if (composerImpl.i(onB)) 256 else 128) or (if (composerImpl.i(onC)) 2048 else 1024) or
                (if (composerImpl.i(onD)) 16384 else 8192) or (if (composerImpl.i(onE)) 131072 else 65536) or
                (if (composerImpl.i(onF)) 1048576 else 524288) or (if (composerImpl.i(onG)) 8388608 else 4194304) or
                (if (composerImpl.i(onH)) 67108864 else 33554432) or (if (composerImpl.i(onI)) 536870912 else 268435456)
            if (composerImpl.P(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                // dirty and 0x3fe passes the slots of state, onA and onB unchanged; they line up
                // with ErrorContent's state, onBack and onRetry.
                ErrorContent(state, onA, onB, composerImpl, dirty and 0x3fe)
                // onC's slot at 0x1c00 shifted right by 6 becomes 0x70, StatusContent's onDone
                // slot, next to state's 0xe.
                StatusContent(state, onC, composerImpl, (dirty and 0xe) or (dirty shr 6 and 0x70))
                // shr 12 moves onD's slot from 0xe000 down to 0xe, which puts the six callbacks
                // onD to onI into bits 1 to 18, the range 0x7fffe keeps.
                id.a_2.k(onD, onE, onF, onG, onH, onI, composerImpl, dirty shr 12 and 0x7fffe)
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = cn.b_2(state, onA, onB, onC, onD, onE, onF, onG, onH, onI, changed)
            }
        }

        // Resolves an hm.e_2 model as ScreenWithViewModel does and collects its g value. It
        // memoizes im.b_2(resolved, 0) as the callback and passes hl.f_2(resolved, context, null,
        // 8) to f0_2.d with the string InAppReview. Finally it builds the content from ak.e_2
        // inside qn.c_2.a.
        @JvmStatic
        fun InAppReviewScreen(viewModel: hm.e_2?, onBack: rk.s_2, composer: g1.n, changed: Int) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(174990115)
            var currentViewModel = viewModel
            val dirty = changed or 2 or (if (composerImpl.g(onBack)) 32 else 16)
            if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
                composerImpl.U()
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.S()
                } else {
                    val owner = v5.a_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val koinScope = ik.b_2.H(owner, composerImpl)
                    val extras = if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else u5.a_2.b
                    currentViewModel = sv.e_2.z(hm.e_2::class, owner, koinScope, extras, composerImpl) as hm.e_2
                }
                val resolved = currentViewModel!!
                composerImpl.r()
                val uiState = t_2.f(resolved.g, composerImpl)
                val context = composerImpl.k(h0_2.b) as Context
                val viewModelChanged = composerImpl.i(resolved)
                var callback = composerImpl.M()
                val empty = g1.m.a
                if (viewModelChanged || callback === empty) {
                    callback = im.b_2(resolved, 0)
                    composerImpl.i0(callback)
                }
                val onAction = callback as () -> Unit
                // The review action is rebuilt when i reports a change for the model or the
                // Context, or on the sentinel.
                val reviewInputsChanged = composerImpl.i(resolved) or composerImpl.i(context)
                var reviewEffect = composerImpl.M()
                if (reviewInputsChanged || reviewEffect === empty) {
                    reviewEffect = hl.f_2(resolved, context, null, 8)
                    composerImpl.i0(reviewEffect)
                }
                f0_2.d(reviewEffect as (Any?, Any?) -> Any?, composerImpl, "InAppReview")
                qn.c_2.a(
                    false,
                    q1.h_2.d(-1617878653, ak.e_2(resolved, onAction, onBack, uiState, 22), composerImpl),
                    composerImpl,
                    48
                )
                currentViewModel = resolved
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = ij.l_2(currentViewModel, onBack, changed, 3)
            }
        }

        // Uses two flag words. dirty holds state and onA to onI in ten slots, and dirty1 holds onJ
        // and onK in two slots built without changed. P's second argument is true when either word
        // differs from its all-lower-bits pattern. The outer block uses background qn.a_2.h with
        // shape j0_2.a and fills the size. Its inner block passes two lambdas to t0_2.d0: ij.l_2
        // with state, strings and onA, and im.d_2 with state and onB to onK.
        @JvmStatic
        fun ActionScreen(
            state: hm.d_2,
            onA: () -> Unit,
            onB: () -> Unit,
            onC: () -> Unit,
            onD: () -> Unit,
            onE: () -> Unit,
            onF: () -> Unit,
            onG: () -> Unit,
            onH: () -> Unit,
            onI: () -> Unit,
            onJ: () -> Unit,
            onK: () -> Unit,
            composer: g1.n,
            changed: Int
        ) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(-1534244351)
            val stateDirty = changed or (if (composerImpl.g(state)) 4 else 2)
            val dirty = stateDirty or (if (composerImpl.i(onA)) 32 else 16) or (if (composerImpl.i(onB)) 256 else 128) or
                (if (composerImpl.i(onC)) 2048 else 1024) or (if (composerImpl.i(onD)) 16384 else 8192) or
                (if (composerImpl.i(onE)) 131072 else 65536) or (if (composerImpl.i(onF)) 1048576 else 524288) or
                (if (composerImpl.i(onG)) 8388608 else 4194304) or (if (composerImpl.i(onH)) 67108864 else 33554432) or
                (if (composerImpl.i(onI)) 536870912 else 268435456)
            // Written with the negation first, this still gives 4 when i(onJ) is true and 2
            // otherwise.
            val dirty1 = (if (!composerImpl.i(onJ)) 2 else 4) or (if (composerImpl.i(onK)) 32 else 16)
            if (composerImpl.P(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18)) {
                val strings = (composerImpl.k(v7.a_2.a) as g5_2).n
                val backgroundColor = qn.a_2.h
                val shape = j0_2.a
                val background = androidx.compose.foundation.o_2.e(w1.n.e, backgroundColor, shape)
                val fillSize = g2_2.c
                val modifier = androidx.compose.foundation.o_2.r(
                    background.j(fillSize),
                    androidx.compose.foundation.o_2.o(composerImpl)
                )
                val boxPolicy = q_2.d(w1.b_2.e, false)
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = w1.a_2.c(composerImpl, modifier)
                val nodeFactory = v2.g_2.b
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = v2.g_2.f
                t_2.v(setMeasurePolicy, composerImpl, boxPolicy)
                val setLocals = v2.g_2.e
                t_2.v(setLocals, composerImpl, localMap)
                val setKeyHash = v2.g_2.g
                t_2.v(setKeyHash, composerImpl, keyHash)
                val onAttach = v2.g_2.h
                t_2.r(composerImpl, onAttach)
                val setModifier = v2.g_2.d
                t_2.v(setModifier, composerImpl, materialized)
                val columnPolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composerImpl, 0)
                val columnKeyHash = composerImpl.T.hashCode()
                val columnLocalMap = composerImpl.m()
                val columnMaterialized = w1.a_2.c(composerImpl, fillSize)
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                t_2.v(setMeasurePolicy, composerImpl, columnPolicy)
                t_2.v(setLocals, composerImpl, columnLocalMap)
                f6.a_2.r(columnKeyHash, composerImpl, setKeyHash, composerImpl, onAttach)
                t_2.v(setModifier, composerImpl, columnMaterialized)
                t0_2.d0(
                    q1.h_2.d(748821134, ij.l_2(state, strings, onA), composerImpl),
                    q1.h_2.d(799506127, im.d_2(state, onB, onC, onD, onE, onF, onG, onH, onI, onJ, onK), composerImpl),
                    composerImpl,
                    54
                )
                // As many q(true) calls as b0() blocks opened above.
                composerImpl.q(true)
                composerImpl.q(true)
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = gj.c_2(state, onA, onB, onC, onD, onE, onF, onG, onH, onI, onJ, onK, changed)
            }
        }

        // Shows t0_2.O with a body from ml.b_2(text, viewModel, 3) when viewModel.e is non-null. A
        // null e returns early after storing ml.b_2(viewModel, changed, 2), where the normal
        // ending stores it with 0.
        @JvmStatic
        fun ProfileContent(viewModel: vm.b_2, composer: g1.n, changed: Int) {
            val composerImpl = composer as g1.l0_2
            composerImpl.Z(-390747338)
            val dirty = (if (composerImpl.i(viewModel)) 4 else 2) or changed
            if (composerImpl.P(dirty and 1, (dirty and 3) != 2)) {
                if (viewModel.e == null) {
                    val scope = composerImpl.s()
                    if (scope != null) {
                        scope.d = ml.b_2(viewModel, changed, 2)
                    }
                    return
                }
                val text = (composerImpl.k(v7.a_2.a) as g5_2).n.a
                t0_2.O(
                    null, jk.r_2.Middle, 0.0f, 0.0f, 0L, 0L, null, null,
                    q1.h_2.d(-195974844, ml.b_2(text, viewModel, 3), composerImpl), composerImpl, 100663344, 253
                )
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.s() ?: return
            scope.d = ml.b_2(viewModel, changed, 0)
        }

        // Depth-first walk that appends each name to list only after all the names graph lists for
        // it, so dependencies come before their dependents. For a graph mapping a to [b] and b to
        // [c], visiting a appends c, then b, then a. Names absent from graph count as having no
        // dependencies, and recursion depth grows with the longest chain.
        @JvmStatic
        fun visitDependency(
            visited: LinkedHashSet<String>,
            graph: LinkedHashMap<String, List<String>>,
            list: ArrayList<String>,
            it: String
        ) {
            // A name already in list is finished and is skipped. visited is shared by the whole
            // walk and never shrinks, so a name entered again before it is finished fails the
            // require with IllegalArgumentException.
            if (list.contains(it))
                return
            if (visited.contains(it))
                "Circular dependency detected for $it".let { require(false) { it } }

            visited.add(it)

            for (neighbor in graph[it] ?: emptyList())
                visitDependency(visited, graph, list, neighbor)

            list.add(it)
        }

        // Does nothing when both arguments are the same object, since a Throwable cannot suppress
        // itself. When ax.a_2.a is null or at least 19, it calls addSuppressed directly. Otherwise
        // it invokes zw.a_2.a if that is non-null, and does nothing when it is null.
        @JvmStatic
        fun addSuppressedSafely(
            cause1: Throwable,
            cause2: Throwable
        ) {
            if (cause1 !== cause2) {
                val jvm = ax.a_2.a
                if (jvm == null || jvm >= 19) {
                    cause1.addSuppressed(cause2)
                } else {
                    zw.a_2.a?.invoke(cause1, cause2)
                }
            }
        }

        // Compares the count from id.a_2.z with args.size and throws IllegalArgumentException
        // naming both when they differ; z is called a second time to build the message.
        @JvmStatic
        fun checkArgumentCount(oxFunction: ox.e_2, args: Array<Any?>) {
            if (id.a_2.z(oxFunction) != args.size) {
                throw IllegalArgumentException(
                    "Callable expects ${id.a_2.z(oxFunction)} arguments, but ${args.size} were provided."
                )
            }
        }
    }
}
