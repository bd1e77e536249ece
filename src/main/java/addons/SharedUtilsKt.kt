package addons

import app.coroutines.h2_2
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.Window
import android.widget.EdgeEffect
import androidx.compose.ui.node.NodeCoordinator
import androidx.lifecycle.i1_2
import app.ui.b5_2
import app.ui.e7_2
import app.ui.f7_2
import app.ui.l1_2
import app.ui.t6_2
import app.callbacks.i0_2
import app.callbacks.j0_2
import g0.e0_2
import g0.g2_2
import g0.h1_2
import g0.v1_2
import g0.v_2
import g0.w_2
import g0.x_2
import g1.c2_2
import g1.d2_2
import g1.e1_2
import g1.l0_2
import g1.r1_2
import g1.t_2
import app.network.mappers.m0_2
import app.lazylist.z_2
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Locale
import app.ui5.k0_2
import app.ui5.t0_2
import app.ui5.y2
import kz.n0_2
import kz.q0_2
import kz.r0_2
import kz.s_2
import org.json.JSONException
import org.json.JSONObject
import app.upgrades.u_2
import t2.p0_2
import tx.o0_2
import app.strings.c0_2
import app.strings.f2_2
import app.strings.f4_2
import app.strings.g5_2
import app.strings.r4_2
import app.strings.s3_2
import app.strings.t4_2
import app.strings.u4_2
import app.strings.y_2
import v2.d0_2
import w2.h0_2

const val DEFAULT_FLAGS = 0

const val MODE_NONE = 0

const val STATE_IDLE = 0

const val RESULT_EMPTY = 0

const val OPTION_NONE = 0

const val LEVEL_NONE = 0

@JvmField
var lastThread: Thread? = null

@Throws(IOException::class)
fun yt.d_2.readAllBytes(): ByteArray {
    // Bytes are read into a chain of growing chunks and then joined once, so no chunk is ever
    // resized.
    val buffers = ArrayDeque<ByteArray>(20)
    // Upper bound on the total number of bytes read.
    val MAX_BUFFER_SIZE: Int = Integer.MAX_VALUE - 8

    // Starting buffer size for the initial chunk.
    val initialBufferSize = Math.min(
        DEFAULT_BUFFER_SIZE,
        Math.max(
            DEFAULT_BUFFER_SIZE shr 6,
            Integer.highestOneBit(0) * 2
        )
    )
    var capacity = initialBufferSize
    var totalRead = 0
    // The total is capped at Int.MAX_VALUE - 8 because larger arrays may not be allocatable.
    while (totalRead < MAX_BUFFER_SIZE) {
        val bufSize = Math.min(capacity, MAX_BUFFER_SIZE - totalRead)
        val buf = ByteArray(bufSize)
        buffers.add(buf)
        var read = 0
        while (read < bufSize) {
            val nread = this.read(buf, read, bufSize - read)
            if (nread == -1) {
                // End of stream can come part-way through a chunk. concatChunks then copies only
                // totalRead bytes and ignores the unused tail.
                return concatChunks(buffers, totalRead)
            }
            read += nread
            totalRead += nread
        }
        // grow the buffer size for the next chunk
        val nextCapacity = capacity.toLong() * (if (capacity < DEFAULT_BUFFER_SIZE shr 1) 4 else 2)
        if (nextCapacity > Int.MAX_VALUE) {
            capacity = Int.MAX_VALUE
        } else if (nextCapacity < Int.MIN_VALUE) {
            capacity = Int.MIN_VALUE
        } else {
            capacity = nextCapacity.toInt()
        }
    }
    // After reading the cap, one extra byte is read as a probe. If it is present, the input cannot
    // fit in one array.
    if (this.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return concatChunks(buffers, MAX_BUFFER_SIZE)
}

fun ByteArray.toHexString(): String {
    val hexDigits = "0123456789ABCDEF"
    val sb = StringBuilder(2 * size)
    for (b in this) {
        // The mask after shifting undoes sign extension, so byte -1 gives "FF". An empty array
        // gives "".
        sb.append(hexDigits[(b.toInt() shr 4) and 0x0F])
        sb.append(hexDigits[b.toInt() and 0x0F])
    }
    return sb.toString()
}

fun j1.g_2.collectNodes(startIndex: Int, lastSourceInfo: Int?): ArrayList<*> {
    val g = this
    val collector: ny.b_2 = v1.l_2(0, g)
    var nextChild = g.q(startIndex)
    var nextSiblingAnchor = g.a(startIndex)
    var anchor = startIndex
    var lastSourceInfo: Any? = lastSourceInfo
    // The loop reports anchors until it reaches a negative index. Each anchor after the first gets
    // the previous g.a result as lastSourceInfo.
    while (anchor >= 0) {
        val identity =
            if (g.k(anchor)) g.p(g.b, anchor) else g1.m.a
        val group = g.i(anchor)
        val sourceInfo = g.a.r(anchor)
        collector.h(group, identity, sourceInfo, lastSourceInfo)
        if (nextChild >= 0) {
            val prevSiblingAnchor = g.a(nextChild)
            val lastChild = g.q(nextChild)
            anchor = nextChild
            lastSourceInfo = nextSiblingAnchor
            nextSiblingAnchor = prevSiblingAnchor
            nextChild = lastChild
        } else {
            anchor = nextChild
            lastSourceInfo = nextSiblingAnchor
        }
    }
    return collector.e
}

/**
 * chunks must hold at least totalLength bytes, in order. Any bytes beyond totalLength in the last
 * chunk used are dropped.
 */
fun concatChunks(chunks: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
    if (chunks.isEmpty()) {
        // nothing has been read
        return ByteArray(0)
    }
    val result = chunks.remove()
    if (result.size == totalLength) {
        // we've only one chunk
        return result
    }
    var remaining = totalLength - result.size
    // The first chunk is copied into a buffer of the final length, and the rest are appended after
    // it. For example, chunks of 128 and 512 bytes with totalLength 300 copy 128 bytes, then 172.
    val resultBuf = Arrays.copyOf(result, totalLength)
    while (remaining > 0) {
        val chunk = chunks.remove()
        val count = Math.min(remaining, chunk.size)
        System.arraycopy(chunk, 0, resultBuf, totalLength - remaining, count)
        remaining -= count
    }
    return resultBuf
}

fun wrapResolved(
    resolved: r0_2,
): r0_2 {
    return when (resolved) {
        is s_2 -> {
            val inner = resolved.b
            // zip stops at the shorter list, so arguments beyond the length of inner are dropped.
            s_2(
                inner,
                resolved.c
                    .zip(inner)
                    .map { (argument, parameter) -> captureProjection(argument, parameter) }
                    .toTypedArray(),
                true,
            )
        }

        else -> q0_2(resolved, 1)
    }
}

fun flattenVisibleNodes(
    rawNode: y9.d_2,
    ignoreVisibility: Boolean,
): List<y9.d_2> {
    // A node without a child list is returned as a copy on its own.
    val children = rawNode.d ?: return listOf(y9.d_2(rawNode))
    val result = mutableListOf<y9.d_2>()

    for (child in children) {
        // Children are always flattened with visibility checks on. ignoreVisibility only affects
        // this node.
        result.addAll(flattenVisibleNodes(child, ignoreVisibility = false))
    }

    // The parent is dropped when its bounds lie inside a child's, or when it is empty or invisible.
    var parentHidden = false
    var i = 0
    // When no child survives, the loop does not run and the parent is kept even if it is invisible
    // or empty.
    while (!ignoreVisibility && i < result.size && !parentHidden) {
        val child = result[i]
        val r = rawNode.f
        val c = child.f
        // Edges are inclusive. A parent at (0,0) sized 100x100 lies within a child with the same
        // rectangle, so the parent is dropped and its children move up in its place.
        val isWithinChild =
            r != null && c != null && (
                    r.optInt("x") >= c.optInt("x") &&
                            r.optInt("y") >= c.optInt("y") &&
                            r.optInt("x") + r.optInt("width") <= c.optInt("x") + c.optInt("width") &&
                            r.optInt("y") + r.optInt("height") <= c.optInt("y") + c.optInt("height")
                    )
        // optInt treats missing keys as 0 and optBoolean treats a missing "visibility" as false,
        // so bounds without that key count as hidden. When there are no bounds at all, the node
        // counts as shown and not covered.
        val isShown = (r == null || r.optInt("width") != 0 && r.optInt("height") != 0) &&
                (r == null || r.optBoolean("visibility"))
        parentHidden = isWithinChild || !isShown
        i++
    }

    if (parentHidden) {
        // When the parent is dropped, its flattened children replace it at its level.
        return result
    }

    val newNode = y9.d_2(rawNode)
    newNode.d = result
    return listOf(newNode)
}

fun RoamingFeesContent(
    onRoamingFeesClicked: ex.a_2,
    onDoneClicked: ex.a_2,
    composer: g1.n,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.Z(352278258)
    // Each parameter gets a 3-bit slot in dirty: onRoamingFeesClicked uses bits 1-3 and
    // onDoneClicked bits 4-6. A slot is filled with 4 or 2 only when the caller left it zero in
    // changed.
    var dirty = if ((changed and 6) == 0) (if (impl.i(onRoamingFeesClicked)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(onDoneClicked)) 32 else 16)
    }
    // (dirty and 0x13) != 18 is false only when bit 0 is clear and both slots hold their 2-style
    // value, for example dirty = 2 or 16 = 18.
    if (impl.P(dirty and 1, (dirty and 0x13) != 18)) {
        val theme = v7.a_2.a
        val linkStyle: y_2 = (impl.k(theme) as g5_2).p.i
        val colors: f2_2 = (impl.k(theme) as g5_2).h
        val vertical = 24f
        val horizontal = 16f
        val padding = v1_2(horizontal, vertical, horizontal, vertical)
        var onDismiss = impl.M()
        if (onDismiss === g1.m.a) {
            onDismiss = d6.a_2(3)
            impl.i0(onDismiss)
        }
        t0_2.r(
            padding,
            onDismiss as ex.a_2,
            null,
            q1.h_2.d(147161541, sk.n(linkStyle, onRoamingFeesClicked, colors, onDoneClicked), impl),
            impl,
            3126,
            4,
        )
    } else {
        impl.S()
    }
    val scope: g1.v1_2? = impl.s()
    if (scope != null) {
        scope.d = xi.f_2(onRoamingFeesClicked, onDoneClicked, changed, 0)
    }
}

fun DisconnectionContent(
    disconnectionDate: LocalDate,
    onLinkClicked: ex.a_2,
    onDone: ex.a_2,
    composer: g1.n,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.Z(-867091601)
    // All three slots are computed unconditionally, with date in bits 1-3, onLinkClicked in 4-6
    // and onDone in 7-9. The check below fails only for 2 + 16 + 128 = 146 with bit 0 clear.
    val dirty = changed or (if (impl.i(disconnectionDate)) 4 else 2) or
        (if (impl.i(onLinkClicked)) 32 else 16) or (if (impl.i(onDone)) 256 else 128)
    if (impl.P(dirty and 1, (dirty and 0x93) != 146)) {
        val theme = v7.a_2.a
        val texts: s3_2 = (impl.k(theme) as g5_2).n.u.e
        val scrollable: w1.p_2 = androidx.compose.foundation.o_2.r(
            g0.d_2.E(g2_2.c),
            androidx.compose.foundation.o_2.o(impl),
        )
        val arrangement: g0.e_2 = g0.j_2.c
        val alignment: w1.g_2 = w1.b_2.H
        val outerPolicy: w_2 = v_2.a(arrangement, alignment, impl, 0)
        val outerHash = impl.T.hashCode()
        val outerLocals: r1_2 = impl.m()
        val outerModifier: w1.p_2 = w1.a_2.c(impl, scrollable)
        val factory: v2.f_2 = v2.g_2.b
        impl.b0()
        if (impl.S) impl.l(factory) else impl.l0()
        val setMeasurePolicy: v2.e_2 = v2.g_2.f
        t_2.v(setMeasurePolicy, impl, outerPolicy)
        val setLocals: v2.e_2 = v2.g_2.e
        t_2.v(setLocals, impl, outerLocals)
        val setHash: v2.e_2 = v2.g_2.g
        t_2.v(setHash, impl, outerHash)
        val setHashIfChanged: v2.d_2 = v2.g_2.h
        t_2.r(impl, setHashIfChanged)
        val setModifier: v2.e_2 = v2.g_2.d
        t_2.v(setModifier, impl, outerModifier)
        jk.s_2.n(true, impl, 6)
        jk.s_2.J(null, "You\u2019ll be missed.", null, null, null, impl, 0, 29)
        val modifier: w1.n = w1.n.e
        g0.d_2.g(impl, g2_2.d(modifier, 8f))
        val spacing = 16f
        val paddedModifier: w1.p_2 = g0.d_2.A(modifier, spacing, 0.0f, 2)
        val innerPolicy: w_2 = v_2.a(arrangement, alignment, impl, 0)
        val innerHash = impl.T.hashCode()
        val innerLocals: r1_2 = impl.m()
        val innerModifier: w1.p_2 = w1.a_2.c(impl, paddedModifier)
        impl.b0()
        if (impl.S) impl.l(factory) else impl.l0()
        t_2.v(setMeasurePolicy, impl, innerPolicy)
        t_2.v(setLocals, impl, innerLocals)
        f6.a_2.r(innerHash, impl, setHash, impl, setHashIfChanged)
        t_2.v(setModifier, impl, innerModifier)
        val dateText: um.g2_2 = texts.a
        val locale = Locale.getDefault()
        // The date is formatted as a zero-padded day, then a zero-padded month, then a four-digit
        // year, separated by slashes. Month names are not used, so the locale has no effect on the
        // digits.
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", locale)
        val formattedDate = disconnectionDate.format(formatter)
        t6_2.c(
            dateText.invoke(formattedDate) as g3.g_2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            c1.f_2.p(impl).k, impl, 0, 262142,
        )
        g0.d_2.g(impl, g2_2.d(modifier, spacing))
        val bodyStyle: m0_2 = c1.f_2.p(impl).k
        val bold: k3.s_2 = k3.s_2.C
        t6_2.b("What should I do next?", null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0, bodyStyle, impl, 1572864, 0, 131006)
        g0.d_2.g(impl, g2_2.d(modifier, spacing))
        t6_2.b(
            "You can continue to use your plan up until your disconnection date. Your final bill will be issued the day after your plan ends. ",
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, c1.f_2.p(impl).k, impl, 0, 0, 131070,
        )
        g0.d_2.g(impl, g2_2.d(modifier, spacing))
        t6_2.b(
            "DO NOT cancel your Direct Debit.", null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0, c1.f_2.p(impl).k,
            impl, 1572864, 0, 131006,
        )
        g0.d_2.g(impl, g2_2.d(modifier, spacing))
        t6_2.b(
            "We need an active Direct Debit to take the final bill. You will not be charged after that date.",
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, c1.f_2.p(impl).k, impl, 0, 0, 131070,
        )
        g0.d_2.g(impl, g2_2.d(modifier, spacing))
        t6_2.b(
            "What do I need to do with my SIM once my plan ends? ", null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0,
            0, c1.f_2.p(impl).k, impl, 1572864, 0, 131006,
        )
        g0.d_2.g(impl, g2_2.d(modifier, spacing))
        t6_2.b(
            "If you\u2019re using a SIM card, you can cut it up and throw it away. Using an eSIM? Simply delete your eSIM from your Settings.",
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, c1.f_2.p(impl).k, impl, 0, 0, 131070,
        )
        g0.d_2.g(impl, g2_2.d(modifier, spacing))
        val linkText: um.g2_2 = texts.b
        // This is true only when the onLinkClicked slot holds 32, which is its 4 value shifted
        // into bits 4-6. Otherwise the stored lambda is reused unless none exists yet.
        val linkChanged = (dirty and 0x70) == 32
        var onLink = impl.M()
        if (linkChanged || onLink === g1.m.a) {
            onLink = xj.c_2(3, onLinkClicked)
            impl.i0(onLink)
        }
        t6_2.c(
            linkText.invoke(onLink as ex.k_2) as g3.g_2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            c1.f_2.p(impl).k, impl, 0, 262142,
        )
        impl.q(true)
        g0.d_2.g(impl, g2_2.d(modifier, 32f))
        if (!(1.0f > 0.0)) {
            h0.a_2.a("invalid weight; must be greater than zero")
        }
        g0.d_2.g(impl, h1_2(1.0f, true))
        val buttonModifier: w1.p_2 = g0.d_2.A(modifier, spacing, 0.0f, 2)
        impl.k(theme)
        // dirty shl 6 moves the onDone slot from bits 7-9 to bits 13-15. For example, 256 shl 6 =
        // 16384 = 0x4000, which the 0xe000 mask keeps.
        y2.e(buttonModifier, null, null, false, onDone, false, null, "Done", 0L, impl, (0xe000 and (dirty shl 6)) or 6, 366)
        z_2.r(modifier, 45f, impl, true)
    } else {
        impl.S()
    }
    val scope: g1.v1_2? = impl.s()
    if (scope != null) {
        scope.d = yl.b_2(changed, 0, disconnectionDate, onLinkClicked, onDone)
    }
}

fun PacStacContent(
    texts: f4_2,
    codeType: ai.a_2,
    code: String,
    date: LocalDate,
    credit: Long,
    onDoneClicked: ex.a_2,
    onCodeAction: ex.a_2,
    onCreditLinkClicked: ex.a_2,
    composer: g1.n,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.Z(-1257709100)
    val columnScope: x_2 = x_2.a
    // Every value gets a 3-bit slot in dirty: columnScope uses bits 1-3, texts bits 4-6, codeType
    // 7-9, code 10-12, date 13-15, credit 16-18, onDoneClicked 19-21, onCodeAction 22-24 and
    // onCreditLinkClicked 25-27. A slot is computed here only when the caller left it zero in
    // changed.
    var dirty = if ((changed and 6) == 0) (if (impl.g(columnScope)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(texts)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.e(codeType.ordinal)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(code)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(date)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.f(credit)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.i(onDoneClicked)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.i(onCodeAction)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (impl.i(onCreditLinkClicked)) 67108864 else 33554432)
    }
    // The mask 0x2492493 keeps bit 0 plus the low bit of every 3-bit slot (bits 1, 4, 7 … 25), so
    // the test fails only when bit 0 is clear and all nine slots hold their 2-style value
    // (together 0x2492492 = 38347922).
    if (impl.P(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        val ordinal = codeType.ordinal
        val expiryText: ex.k_2
        // Ordinal 0 picks texts.a and the PAC wording, ordinal 1 picks texts.b and the STAC
        // wording, and any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw b3.e_2(8)
            }
            expiryText = texts.b
        } else {
            expiryText = texts.a
        }
        val typeOrdinal = codeType.ordinal
        val nextSteps: String
        if (typeOrdinal != 0) {
            if (typeOrdinal != 1) {
                throw b3.e_2(8)
            }
            nextSteps =
                "Give your STAC to your new network, and they\u2019ll take care of the cancellation with us. Once complete, your Acme number will be deactivated."
        } else {
            nextSteps =
                "Give your PAC to your new network so they can start switching over your number. Your Acme account will terminate once the switch is complete."
        }
        val spacing = 16f
        val modifier: w1.n = w1.n.e
        val paddedModifier: w1.p_2 = g0.d_2.A(modifier, spacing, 0.0f, 2)
        val policy: w_2 = v_2.a(g0.j_2.c, w1.b_2.H, impl, 0)
        val hash = impl.T.hashCode()
        val locals: r1_2 = impl.m()
        val materialized: w1.p_2 = w1.a_2.c(impl, paddedModifier)
        val factory: v2.f_2 = v2.g_2.b
        impl.b0()
        if (impl.S) impl.l(factory) else impl.l0()
        t_2.v(v2.g_2.f, impl, policy)
        t_2.v(v2.g_2.e, impl, locals)
        t_2.v(v2.g_2.g, impl, hash)
        t_2.r(impl, v2.g_2.h)
        t_2.v(v2.g_2.d, impl, materialized)
        val shifted = dirty shr 6
        // (dirty shr 6) and 0x70 moves the code slot from bits 10-12 to bits 4-6. (dirty shr 12)
        // and 0x1c00 moves the onCodeAction slot from bits 22-24 to bits 10-12.
        jk.s_2.q((shifted and 0x70) or ((dirty shr 12) and 0x1c00), onCodeAction, impl, code, null)
        g0.d_2.g(impl, g2_2.d(modifier, 8f))
        val locale = Locale.getDefault()
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", locale)
        val formattedDate = date.format(formatter)
        val expiry = expiryText.invoke(formattedDate) as g3.g_2
        val typography = f7_2.a
        t6_2.c(
            expiry, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, (impl.k(typography) as e7_2).k, impl, 0,
            262142,
        )
        val headingStyle: m0_2 = (n5.n.h(modifier, spacing, impl, typography) as e7_2).k
        val bold: k3.s_2 = k3.s_2.C
        t6_2.b("What happens next?", null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0, headingStyle, impl, 1572864, 0, 131006)
        t6_2.b(
            nextSteps, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            (n5.n.h(modifier, spacing, impl, typography) as e7_2).k, impl, 0, 0, 131070,
        )
        t6_2.b(
            "What do I need to pay?", null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0,
            (n5.n.h(modifier, spacing, impl, typography) as e7_2).k, impl, 1572864, 0, 131006,
        )
        t6_2.b(
            "There\u2019s no leaving fee to pay.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            (n5.n.h(modifier, spacing, impl, typography) as e7_2).k, impl, 0, 0, 131070,
        )
        g0.d_2.g(impl, g2_2.d(modifier, spacing))
        val creditText: c0_2 = texts.c
        val formattedCredit = a.a_2.K(credit, true)
        // This is true only when the onCreditLinkClicked slot (bits 25-27) holds the 4 value, 4
        // shl 24 = 67108864. When it is false, a lambda already stored is reused.
        val creditLinkChanged = (dirty and 0xe000000) == 67108864
        var onCreditLink = impl.M()
        if (creditLinkChanged || onCreditLink === g1.m.a) {
            onCreditLink = h2_2(20, onCreditLinkClicked)
            impl.i0(onCreditLink)
        }
        t6_2.c(
            creditText.invoke(formattedCredit, onCreditLink as ex.k_2) as g3.g_2, null, 0L, 0L, null, 0L, null, 0L, 0,
            false, 0, 0, null, null, (impl.k(typography) as e7_2).k, impl, 0, 262142,
        )
        t6_2.b(
            "Please note: unused credit cannot be transferred to another account.", null, 0L, 0L, null, 0L, null,
            0L, 0, false, 0, 0, (n5.n.h(modifier, spacing, impl, typography) as e7_2).k, impl, 0, 0, 131070,
        )
        impl.q(true)
        g0.d_2.g(impl, g2_2.d(modifier, 32f))
        g0.d_2.g(impl, columnScope.a(modifier, true))
        val buttonModifier: w1.p_2 = g0.d_2.A(modifier, spacing, 0.0f, 2)
        impl.k(v7.a_2.a)
        // (dirty shr 6) and 0xe000 moves the onDoneClicked slot from bits 19-21 to bits 13-15.
        y2.e(buttonModifier, null, null, false, onDoneClicked, false, null, "Done", 0L, impl, (shifted and 0xe000) or 6, 366)
        g0.d_2.g(impl, g2_2.d(modifier, 45f))
    } else {
        impl.S()
    }
    val scope: g1.v1_2? = impl.s()
    if (scope != null) {
        scope.d = tl.b_2(texts, codeType, code, date, credit, onDoneClicked, onCodeAction, onCreditLinkClicked, changed)
    }
}

fun DisconnectionRoute(
    disconnectionDate: LocalDate,
    viewModel: yl.d_2?,
    navigator: gv.b_2,
    composer: g1.n,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.Z(-1335738605)
    // The viewModel slot always carries 0x10. navigator takes bits 7-9 (256 or 128).
    val dirty = (if (impl.i(disconnectionDate)) 4 else 2) or changed or 0x10 or (if (impl.g(navigator)) 256 else 128)
    var usedViewModel = viewModel
    if (impl.P(dirty and 1, (dirty and 0x93) != 146)) {
        impl.U()
        // On this path the view model is not resolved. The caller must then pass a non-null
        // viewModel, or the !! at 572 throws.
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
        } else {
            // Throws IllegalStateException when no owner is available. Only owners of type k_2
            // supply their default creation extras; any other owner gets u5.a_2.b.
            val owner: i1_2 = v5.a_2.a(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val ownerScope: wv.e_2 = ik.b_2.H(owner, impl)
            val extras: u5.c_2 =
                if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else u5.a_2.b
            usedViewModel = sv.e_2.z(yl.d_2::class, owner, ownerScope, extras, impl) as yl.d_2
        }
        impl.r()
        val resolved = usedViewModel!!
        t_2.f(resolved.e, impl)
        val context = impl.k(h0_2.b) as Context
        val viewModelChanged = impl.i(resolved)
        var onRetry = impl.M()
        if (viewModelChanged || onRetry === g1.m.a) {
            onRetry = sl.a_2(resolved, 1)
            impl.i0(onRetry)
        }
        qn.c_2.a(
            false,
            q1.h_2.d(-1733698381, uj.c_2(resolved, onRetry as ex.a_2, disconnectionDate, context, navigator), impl),
            impl,
            48,
        )
    } else {
        impl.S()
    }
    val scope: g1.v1_2? = impl.s()
    if (scope != null) {
        // The restart lambda receives the original changed together with the resolved view model.
        scope.d = sk.n(disconnectionDate, usedViewModel, navigator, changed, 29)
    }
}

fun SwitchNetworkRoute(
    navArgs: tl.c_2,
    viewModel: tl.g_2?,
    navigator: gv.b_2,
    composer: g1.n,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.Z(-665396151)
    val dirty = (if (impl.i(navArgs)) 4 else 2) or changed or 0x10 or (if (impl.g(navigator)) 256 else 128)
    var usedViewModel = viewModel
    if (impl.P(dirty and 1, (dirty and 0x93) != 146)) {
        impl.U()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
        } else {
            val owner: i1_2 = v5.a_2.a(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val ownerScope: wv.e_2 = ik.b_2.H(owner, impl)
            val extras: u5.c_2 =
                if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else u5.a_2.b
            usedViewModel = sv.e_2.z(tl.g_2::class, owner, ownerScope, extras, impl) as tl.g_2
        }
        impl.r()
        val resolved = usedViewModel!!
        val uiState = t_2.f(resolved.f, impl)
        val context = impl.k(h0_2.b) as Context
        // The retry lambda captures both navArgs and the view model, so a new one is built when
        // either of them reports a change.
        val inputsChanged = impl.i(navArgs) or impl.i(resolved)
        var onRetry = impl.M()
        if (inputsChanged || onRetry === g1.m.a) {
            onRetry = tl.a_2(navArgs, resolved)
            impl.i0(onRetry)
        }
        qn.c_2.a(
            false,
            q1.h_2.d(-447852055, ck.b_2(resolved, onRetry as ex.a_2, navArgs, navigator, context, uiState, 24), impl),
            impl,
            48,
        )
    } else {
        impl.S()
    }
    val scope: g1.v1_2? = impl.s()
    if (scope != null) {
        scope.d = sk.n(navArgs, usedViewModel, navigator, changed, 9)
    }
}

fun PacStacSummary(
    state: tl.f_2,
    codeType: ai.a_2,
    code: String,
    date: LocalDate,
    credit: Long,
    onDoneClicked: ex.a_2,
    onCodeAction: ex.a_2,
    onCreditLinkClicked: ex.a_2,
    composer: g1.n,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.Z(-727215429)
    val dirty = changed or (if (impl.g(state)) 4 else 2) or (if (impl.e(codeType.ordinal)) 32 else 16) or
        (if (impl.g(code)) 256 else 128) or (if (impl.i(date)) 2048 else 1024) or
        (if (impl.f(credit)) 16384 else 8192) or (if (impl.i(onDoneClicked)) 131072 else 65536) or
        (if (impl.i(onCodeAction)) 1048576 else 524288) or (if (impl.i(onCreditLinkClicked)) 8388608 else 4194304)
    // Eight slots occupy bits 1-24. The test fails only when bit 0 is clear and every slot holds
    // its 2-style value (0x492492 = 4793490).
    if (impl.P(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val texts: f4_2 = (impl.k(v7.a_2.a) as g5_2).n.u.l
        val scrollable: w1.p_2 = androidx.compose.foundation.o_2.r(
            g0.d_2.E(g2_2.c),
            androidx.compose.foundation.o_2.o(impl),
        )
        val policy: w_2 = v_2.a(g0.j_2.c, w1.b_2.H, impl, 0)
        val hash = impl.T.hashCode()
        val locals: r1_2 = impl.m()
        val materialized: w1.p_2 = w1.a_2.c(impl, scrollable)
        val factory: v2.f_2 = v2.g_2.b
        impl.b0()
        if (impl.S) impl.l(factory) else impl.l0()
        t_2.v(v2.g_2.f, impl, policy)
        t_2.v(v2.g_2.e, impl, locals)
        t_2.v(v2.g_2.g, impl, hash)
        t_2.r(impl, v2.g_2.h)
        t_2.v(v2.g_2.d, impl, materialized)
        val ordinal = codeType.ordinal
        val title: String
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw b3.e_2(8)
            }
            title = "Here\u2019s your STAC."
        } else {
            title = "Here\u2019s your PAC."
        }
        jk.s_2.n(true, impl, 6)
        jk.s_2.J(null, title, null, null, null, impl, 0, 29)
        g0.d_2.g(impl, g2_2.d(w1.n.e, 8f))
        val isReady = state is tl.d_2
        if (isReady) {
            impl.X(1844436640)
            val shifted = dirty shl 3
            // Shifting dirty left by 3 moves each slot up one position, so codeType's bits 4-6
            // land in bits 7-9 (0x380) and onCreditLinkClicked's bits 22-24 land in bits 25-27
            // (0xe000000). The shifted state slot is left out, which leaves the texts slot at
            // zero, so PacStacContent fills that slot itself. The constant 6 occupies slot 0,
            // which belongs to columnScope.
            PacStacContent(
                texts, codeType, code, date, credit, onDoneClicked, onCodeAction, onCreditLinkClicked, impl,
                (shifted and 0xe000000) or
                    (6 or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted) or
                        (0x70000 and shifted) or (0x380000 and shifted) or (0x1c00000 and shifted)),
            )
            impl.q(false)
        } else {
            impl.X(1844887101)
            impl.q(false)
        }
        impl.q(true)
        val loaded: tl.d_2? = if (isReady) state as tl.d_2 else null
        // Loading is shown only when state is tl.d_2 and its a flag is set. Every other state
        // counts as not loading.
        val isLoading = loaded != null && loaded.a
        t0_2.t(0, null, impl, texts.d.invoke(codeType.e) as String, isLoading)
    } else {
        impl.S()
    }
    val scope: g1.v1_2? = impl.s()
    if (scope != null) {
        scope.d = l1_2(state, codeType, code, date, credit, onDoneClicked, onCodeAction, onCreditLinkClicked, changed)
    }
}

fun UpgradeContent(
    details: gi.c_2,
    onBack: ex.a_2,
    onUpgradeNow: ex.a_2,
    onViewAllDeals: ex.a_2,
    onSelectionChanged: ex.k_2,
    onInfoClicked: ex.a_2,
    composer: g1.n,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.Z(672769943)
    // Slots: details uses bits 1-3, onBack 4-6, onUpgradeNow 7-9, onViewAllDeals 10-12,
    // onSelectionChanged 13-15 and onInfoClicked 16-18. The check below fails only for 0x12492 =
    // 74898 with bit 0 clear.
    var dirty = if ((changed and 6) == 0) (if (impl.i(details)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(onBack)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onUpgradeNow)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onViewAllDeals)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(onSelectionChanged)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.i(onInfoClicked)) 131072 else 65536)
    }
    if (impl.P(dirty and 1, (0x12493 and dirty) != 74898)) {
        val theme = v7.a_2.a
        val colors: f2_2 = (impl.k(theme) as g5_2).h
        val strings: r4_2 = (impl.k(theme) as g5_2).n
        val upgradeTexts: um.v1_2 = (impl.k(theme) as g5_2).u
        impl.k(theme)
        var expandedState = impl.M()
        val empty = g1.m.a
        // The expanded flag is created once, starting at false, and is then kept across
        // recompositions.
        if (expandedState === empty) {
            expandedState = t_2.o(false)
            impl.i0(expandedState)
        }
        val expanded = expandedState as e1_2<*>
        val fillMaxSize: e0_2 = g2_2.c
        val scrollable: w1.p_2 = androidx.compose.foundation.o_2.r(
            w1.a_2.a(fillMaxSize, b0.b_2(15)),
            androidx.compose.foundation.o_2.o(impl),
        )
        val arrangement: g0.e_2 = g0.j_2.c
        val alignment: w1.g_2 = w1.b_2.H
        val outerPolicy: w_2 = v_2.a(arrangement, alignment, impl, 0)
        val outerHash = impl.T.hashCode()
        val outerLocals: r1_2 = impl.m()
        val outerModifier: w1.p_2 = w1.a_2.c(impl, scrollable)
        val factory: v2.f_2 = v2.g_2.b
        impl.b0()
        if (impl.S) impl.l(factory) else impl.l0()
        val setMeasurePolicy: v2.e_2 = v2.g_2.f
        t_2.v(setMeasurePolicy, impl, outerPolicy)
        val setLocals: v2.e_2 = v2.g_2.e
        t_2.v(setLocals, impl, outerLocals)
        val setHash: v2.e_2 = v2.g_2.g
        t_2.v(setHash, impl, outerHash)
        val setHashIfChanged: v2.d_2 = v2.g_2.h
        t_2.r(impl, setHashIfChanged)
        val setModifier: v2.e_2 = v2.g_2.d
        t_2.v(setModifier, impl, outerModifier)
        val headerColor = qn.a_2.a
        val headerShape: i0_2 = j0_2.a
        val modifier: w1.n = w1.n.e
        val headerBackground: w1.p_2 =
            g0.d_2.D(androidx.compose.foundation.o_2.e(modifier, headerColor, headerShape))
        val spacing = 16f
        val headerModifier: w1.p_2 = g0.d_2.y(headerBackground, spacing)
        val headerPolicy: w_2 = v_2.a(arrangement, alignment, impl, 0)
        val headerHash = impl.T.hashCode()
        val headerLocals: r1_2 = impl.m()
        val headerMaterialized: w1.p_2 = w1.a_2.c(impl, headerModifier)
        impl.b0()
        if (impl.S) impl.l(factory) else impl.l0()
        t_2.v(setMeasurePolicy, impl, headerPolicy)
        t_2.v(setLocals, impl, headerLocals)
        f6.a_2.r(headerHash, impl, setHash, impl, setHashIfChanged)
        t_2.v(setModifier, impl, headerMaterialized)
        val alignStart: w1.g_2 = w1.b_2.J
        c1.f_2.e(
            onBack, g0.r0_2(alignStart), false, null, null, q1.h_2.d(1901242913, k0_2(colors, 4), impl), impl,
            ((dirty shr 3) and 0xe) or 0x180000, 60,
        )
        val typography = f7_2.a
        val titleStyle: m0_2 = (impl.k(typography) as e7_2).h
        t6_2.b(
            "You can now upgrade!", null, qn.a_2.o, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, 384, 0,
            131066,
        )
        val dividerColor = qn.a_2.e
        val smallSpacing = 8f
        c1.f_2.d(g0.d_2.A(modifier, 0.0f, smallSpacing, 1), 0.0f, dividerColor, impl, 390, 2)
        val plan: qg.x_2 = details.a
        nk.e_2.e(plan, impl, 0)
        impl.q(true)
        // The handset section is drawn only for Handset plans, with a different key on each
        // branch.
        if (plan.m == u_2.Handset) {
            impl.X(970907921)
            nk.e_2.b(plan.e, qg.z_2.b(details.b), impl, 0)
        } else {
            impl.X(963283285)
        }
        impl.q(false)
        val includesModifier: w1.p_2 = g0.d_2.y(modifier, spacing)
        val includesPolicy: w_2 = v_2.a(arrangement, alignment, impl, 0)
        val includesHash = impl.T.hashCode()
        val includesLocals: r1_2 = impl.m()
        val includesMaterialized: w1.p_2 = w1.a_2.c(impl, includesModifier)
        impl.b0()
        if (impl.S) impl.l(factory) else impl.l0()
        t_2.v(setMeasurePolicy, impl, includesPolicy)
        t_2.v(setLocals, impl, includesLocals)
        f6.a_2.r(includesHash, impl, setHash, impl, setHashIfChanged)
        t_2.v(setModifier, impl, includesMaterialized)
        t6_2.b(
            "This includes:", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (impl.k(typography) as e7_2).e, impl, 0, 0,
            131070,
        )
        g0.d_2.g(impl, g2_2.d(modifier, smallSpacing))
        t0_2.l(null, null, q1.h_2.d(1856249365, p0.l1_2(strings, details, upgradeTexts), impl), impl, 3072, 7)
        impl.q(true)
        val buttonsModifier: w1.p_2 = g0.d_2.A(modifier, spacing, 0.0f, 2)
        val buttonsPolicy: w_2 = v_2.a(arrangement, alignment, impl, 0)
        val buttonsHash = impl.T.hashCode()
        val buttonsLocals: r1_2 = impl.m()
        val buttonsMaterialized: w1.p_2 = w1.a_2.c(impl, buttonsModifier)
        impl.b0()
        if (impl.S) impl.l(factory) else impl.l0()
        t_2.v(setMeasurePolicy, impl, buttonsPolicy)
        t_2.v(setLocals, impl, buttonsLocals)
        f6.a_2.r(buttonsHash, impl, setHash, impl, setHashIfChanged)
        t_2.v(setModifier, impl, buttonsMaterialized)
        g0.d_2.g(impl, g2_2.d(modifier, smallSpacing))
        // (dirty shl 6) and 0xe000 moves the onUpgradeNow slot from bits 7-9 to bits 13-15. The
        // call at 859 keeps the onViewAllDeals slot where it is, in bits 10-12.
        y2.e(null, null, null, false, onUpgradeNow, false, null, "Upgrade now", 0L, impl, (dirty shl 6) and 0xe000, 367)
        g0.d_2.g(impl, g2_2.d(modifier, spacing))
        y2.f(null, null, null, onViewAllDeals, false, "View all upgrade deals", null, false, impl, dirty and 0x1c00, 215)
        z_2.r(modifier, spacing, impl, true)
        val planType: u_2 = plan.m
        val isExpanded = expanded.value as Boolean
        // This is true only when the onSelectionChanged slot holds its 4 value (0x4000 = 16384).
        // The toggle lambda captures both onSelectionChanged and the expanded state.
        val selectionChanged = (0xe000 and dirty) == 16384
        var onToggle = impl.M()
        if (selectionChanged || onToggle === empty) {
            onToggle = nk.d_2(onSelectionChanged, expanded, 3)
            impl.i0(onToggle)
        }
        // (dirty shr 6) and 0x1c00 moves the onInfoClicked slot from bits 16-18 to bits 10-12.
        nk.e_2.c(planType, isExpanded, onToggle as ex.a_2, onInfoClicked, impl, (dirty shr 6) and 0x1c00)
        impl.q(true)
    } else {
        impl.S()
    }
    val scope: g1.v1_2? = impl.s()
    if (scope != null) {
        scope.d = b5_2(details, onBack, onUpgradeNow, onViewAllDeals, onSelectionChanged, onInfoClicked, changed, 10)
    }
}

fun UpgradeRoute(
    navigator: gv.b_2,
    viewModel: zn.i_2?,
    composer: g1.n,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.Z(292904434)
    // Here navigator fills slot 1 and the viewModel slot is always 0x10, so the check below fails
    // only for 18 with bit 0 clear.
    val dirty = (if (impl.g(navigator)) 4 else 2) or changed or 0x10
    var usedViewModel = viewModel
    if (impl.P(dirty and 1, (dirty and 0x13) != 18)) {
        impl.U()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
        } else {
            val owner: i1_2 = v5.a_2.a(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val ownerScope: wv.e_2 = ik.b_2.H(owner, impl)
            val extras: u5.c_2 =
                if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else u5.a_2.b
            usedViewModel = sv.e_2.z(zn.i_2::class, owner, ownerScope, extras, impl) as zn.i_2
        }
        impl.r()
        val resolved = usedViewModel!!
        val uiState = t_2.f(resolved.f, impl)
        val context = impl.k(h0_2.b) as Context
        val viewModelChanged = impl.i(resolved)
        var onRetry = impl.M()
        if (viewModelChanged || onRetry === g1.m.a) {
            onRetry = zn.a_2(resolved, 0)
            impl.i0(onRetry)
        }
        qn.c_2.a(
            false,
            q1.h_2.d(-1717376110, uj.c_2(resolved, onRetry as ex.a_2, navigator, context, uiState, 18), impl),
            impl,
            48,
        )
    } else {
        impl.S()
    }
    val scope: g1.v1_2? = impl.s()
    if (scope != null) {
        scope.d = zi.a_2(navigator, usedViewModel, changed, 4)
    }
}

fun UpgradeStateContent(
    state: zn.g_2,
    onBack: ex.a_2,
    onUpgradeNow: ex.a_2,
    onViewAllDeals: ex.a_2,
    onSelectionChanged: ex.k_2,
    onInfoClicked: ex.a_2,
    composer: g1.n,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.Z(781164514)
    val dirty = changed or (if (impl.g(state)) 4 else 2) or (if (impl.i(onBack)) 32 else 16) or
        (if (impl.i(onUpgradeNow)) 256 else 128) or (if (impl.i(onViewAllDeals)) 2048 else 1024) or
        (if (impl.i(onSelectionChanged)) 16384 else 8192) or (if (impl.i(onInfoClicked)) 131072 else 65536)
    if (impl.P(dirty and 1, (0x12493 and dirty) != 74898)) {
        // The zn.f_2 and zn.c_2 states draw nothing. zn.e_2 draws a full-size box, zn.d_2 draws
        // the upgrade content, and any other state throws.
        if (state is zn.f_2) {
            impl.X(1539567352)
            impl.q(false)
        } else if (state is zn.e_2) {
            impl.X(1539675511)
            val fillMaxSize: e0_2 = g2_2.c
            val policy: p0_2 = g0.q_2.d(w1.b_2.z, false)
            val hash = impl.T.hashCode()
            val locals: r1_2 = impl.m()
            val materialized: w1.p_2 = w1.a_2.c(impl, fillMaxSize)
            val factory: v2.f_2 = v2.g_2.b
            impl.b0()
            if (impl.S) impl.l(factory) else impl.l0()
            t_2.v(v2.g_2.f, impl, policy)
            t_2.v(v2.g_2.e, impl, locals)
            t_2.v(v2.g_2.g, impl, hash)
            t_2.r(impl, v2.g_2.h)
            t_2.v(v2.g_2.d, impl, materialized)
            t0_2.H(0, 3, 0L, impl, null)
            impl.q(true)
            impl.q(false)
        } else if (state is zn.c_2) {
            impl.X(1539871896)
            impl.q(false)
        } else {
            if (state !is zn.d_2) {
                throw z_2.d(impl, -920169717, false)
            }
            impl.X(1539984395)
            UpgradeContent(
                state.b, onBack, onUpgradeNow, onViewAllDeals, onSelectionChanged, onInfoClicked, impl,
                dirty and 0x7fff0,
            )
            impl.q(false)
        }
    } else {
        impl.S()
    }
    val scope: g1.v1_2? = impl.s()
    if (scope != null) {
        scope.d = zi.b_2(state, onBack, onUpgradeNow, onViewAllDeals, onSelectionChanged, onInfoClicked, changed)
    }
}

// True when the position lies within the attached node's bounds in window coordinates.
fun containsPosition(node: z1.f_2, position: Long): Boolean {
    if (node.J0().O0()) {
        val coordinator: NodeCoordinator = v2.l_2.x(node).a0.c
        if (coordinator.i()) {
            val topLeft = coordinator.S(0L)
            // Both longs pack two floats, x in the high 32 bits and y in the low 32. The size
            // packs two ints, width in the high bits and height in the low bits.
            val left = java.lang.Float.intBitsToFloat((topLeft shr 32).toInt())
            val top = java.lang.Float.intBitsToFloat((topLeft and 0xffffffffL).toInt())
            val size = node.x
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
            // All edges are inclusive. With the top-left at (10,20) and a size of 100x50, x must
            // be in 10..110 and y in 20..70.
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

fun collectWriterNodes(
    writer: j1.k_2,
    lastSourceInfo: Int?,
    startIndex: Int,
    parentIndex: Int?,
): List<*> {
    var lastInfo: Any? = lastSourceInfo
    // Returns an empty list when writer.w_3 is set or p() is 0.
    if (!writer.w_3 && writer.p() != 0) {
        val collector: ny.b_2 = v1.l_2(1, writer)
        var parent: Int
        if (parentIndex != null) {
            parent = parentIndex
        } else {
            parent = writer.v
            if (parent < 0) {
                parent = writer.E(writer.b, startIndex)
            }
        }
        if (lastSourceInfo == null) {
            // When no lastSourceInfo is given, it starts at this offset plus the entry's b value
            // from writer.s, or plus 0 when there is no entry.
            val offset = writer.i - writer.N(writer.b, writer.r(startIndex))
            val sizes: w.l_2? = writer.s
            val entry = if (sizes != null) sizes.b(startIndex) as w.c0_2? else null
            val extra = if (entry != null) entry.b else 0
            lastInfo = offset + extra
        }
        var index = startIndex
        // Group records are 5 ints each. If startIndex's record lies past the end of the array,
        // the walk starts from its parent instead.
        val groupOffset = writer.r(index) * 5
        val groups = writer.b
        var key: Int
        if (groupOffset < groups.size) {
            key = writer.s(index)
        } else {
            val next = if (parent >= 0) writer.E(groups, parent) else parent
            key = writer.s(parent)
            index = parent
            parent = next
        }
        // The walk goes up through parents until it reaches a negative index. Each step passes
        // along the previous group's writer.b value.
        while (index >= 0) {
            val address = writer.r(index)
            collector.h(
                key,
                if ((writer.b[address * 5 + 1] and 0x20000000) != 0) writer.t(index) else g1.m.a,
                writer.O(index),
                lastInfo,
            )
            lastInfo = writer.b(index)
            if (parent >= 0) {
                val next = writer.E(writer.b, parent)
                key = writer.s(parent)
                index = parent
                parent = next
            } else {
                index = parent
            }
        }
        return collector.e
    }
    return emptyList<Any>()
}

fun Throwable.limitedStackTrace(): String {
    val writer = StringWriter()
    val printWriter = PrintWriter(writer)
    printStackTrace(printWriter)
    printWriter.flush()
    // The first 50 lines, each ending in a newline, with the list separators removed.
    return writer.toString().lines().take(50).map { it + "\n" }.toString().replace(",", "")
}

fun captureProjection(projection: n0_2, parameter: o0_2?): n0_2 {
    // The projection comes back unchanged when parameter is null or projection.a() is 1.
    if (parameter != null && projection.a() != 1) {
        if (parameter.F() == projection.a()) {
            // When c() holds, the type is computed lazily under jz.l_2.e instead of read
            // immediately.
            if (projection.c()) {
                val locks = jz.l_2.e
                val computation = d0_2(10, projection)
                val lazyType = kz.y_2(locks, computation)
                return kz.o0_2(1, lazyType)
            }
            val type = projection.b()
            return kz.o0_2(type)
        }
        val constructor = xy.c_2(projection)
        val attributes = kz.h0_2.x
        val captured = xy.a_2(projection, constructor, false, attributes)
        return kz.o0_2(1, captured)
    }
    return projection
}

fun previousBillsMessage(): u4_2 {
    val builder = g3.d_2()
    builder.b("If you need to view bills further than the last 12 months, contact ")
    builder.f(
        "customer services",
        "https://mobile.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Customer+services&utm_content=Bills_Previous+bills&affiliate=App",
    )
    val bold: k3.s_2 = k3.s_2.C
    val linkColor = qn.a_2.k
    // The style covers only the text appended between g and d. The finally closes it even if
    // appending throws, and c is called only after the style is closed.
    val styleIndex = builder.g(
        g3.e0_2(linkColor, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530),
    )
    try {
        builder.b("customer services")
    } finally {
        builder.d(styleIndex)
    }
    builder.c()
    builder.b(".")
    val text: g3.g_2 = builder.h()
    return u4_2(text, t4_2())
}

fun findProviderIndex(
    table: j1.g_2,
    target: g1.q_2,
    start: Int,
    end: Int,
): Int? {
    val groups = table.b
    var index = start
    while (index < end) {
        // Each group takes 5 ints, and the fourth holds its extent. next skips the whole group,
        // while the nested call covers index + 1 up to next.
        val next = groups[index * 5 + 3] + index
        // Matches only groups with key 206 that pass j and carry the g1.o_2.e marker, and only
        // when the provider's e equals target. The first match in depth-first order is returned,
        // or null if there is none.
        if (table.j(index) && table.i(index) == 206 && table.p(groups, index) == g1.o_2.e) {
            val holder = table.h(index, 0) as? d2_2
            val observer: c2_2? = holder?.a()
            val provider = observer as? g1.i0_2
            if (provider != null && provider.e == target) {
                return index
            }
        }
        if (table.d(index)) {
            index++
            val nested = findProviderIndex(table, target, index, next)
            if (nested != null) {
                return nested
            }
        }
        index = next
    }
    return null
}

fun getDistanceCompat(effect: EdgeEffect): Float {
    // The distance is available from API 31 (S). Older versions report 0.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        x4.b_2.b(effect)
    } else {
        0f // No distance fraction for pre-API-31
    }
}

@Throws(JSONException::class)
fun optInteger(key: String, json: JSONObject): Int? =
    if (json.has(key) && !json.isNull(key)) json.getInt(key) else null

@Throws(JSONException::class)
fun optLongOrNull(key: String, json: JSONObject): Long? =
    if (json.has(key) && !json.isNull(key)) json.getLong(key) else null

@Throws(JSONException::class)
fun optStringOrNull(key: String, json: JSONObject): String? =
    if (json.has(key) && !json.isNull(key)) json.getString(key) else null

/**
 * The object's own class is checked first and interfaces are never checked. Only simple names are
 * compared, so same-named classes in different packages also match.
 */
fun hasSuperclassNamed(name: String, obj: Any): Boolean {
    var cls: Class<*>? = obj.javaClass
    while (cls != null) {
        if (cls.simpleName == name) return true
        cls = cls.superclass
    }
    return false
}

@Suppress("DEPRECATION")
fun onPullCompat(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        x4.b_2.c(effect, deltaDistance, displacement)
    } else {
        effect.onPull(deltaDistance, displacement)
        // Before API 31 the effect reports no consumed amount, so the whole deltaDistance is
        // returned.
        deltaDistance // The pull was fully consumed
    }
}

fun Context.getStringResourceByName(aString: String): String =
    try {
        val name: String = aString
        val id = resources.getIdentifier(name, "string", packageName)
        // Returns "" for an unknown name (id 0) or a missing resource, and logs only in the latter
        // case.
        if (id != 0) resources.getString(id) else ""
    } catch (e: Resources.NotFoundException) {
        sc.c_2("Extension").a("Resource not found: ${e.message}")
        ""
    }

fun <T> List<T>.reversedCopy(): List<T> {
    // Both branches return a new list, including for sizes 0 and 1.
    return if (size <= 1) toList() else reversed()
}

@Suppress("DEPRECATION")
fun Window.setFitsSystemWindowsCompat(fitsSystemWindows: Boolean) {
    val sdk = Build.VERSION.SDK_INT
    // API 35 and above, then API 30 (R) and above, each use their own helper. Only older versions
    // change the view flags directly.
    if (sdk >= 35) {
        h4.a_2.g(this, fitsSystemWindows)
    } else if (sdk >= Build.VERSION_CODES.R) {
        h4.a_2.f(this, fitsSystemWindows)
    } else {
        // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags
        val view = decorView
        val visibility = view.systemUiVisibility
        view.systemUiVisibility =
            if (fitsSystemWindows) {
                // Only the three layout bits change, and all other visibility bits are kept.
                // Fitting clears the bits; not fitting sets them.
                visibility and 0x700.inv()
            } else {
                visibility or 0x700
            }
    }
}
