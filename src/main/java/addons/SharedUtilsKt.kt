/*
 * Holds Compose screens that drive the Composer by hand, plus standalone byte, JSON, type-capture
 * and Android compatibility helpers. The route functions obtain a view model and collect its
 * state, then wrap their content in AppTheme. The content functions compare their arguments
 * against the Composer's slot table and skip their body when nothing changed. Each of these screen
 * functions brackets its work in a restart group. It registers a callback that calls itself again
 * with the same arguments when its scope is invalidated. The remaining helpers are independent:
 * they share no state with the screens, and they can be called in any order.
 */
@file:OptIn(InternalComposeApi::class)
@file:JvmName("SharedUtilsKt")

package addons

import app.coroutines.h2_2
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.Window
import android.widget.EdgeEffect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.ViewModelStoreOwner as i1_2
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.material3.Typography as e7_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Shape as i0_2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.layout.MeasurePolicy as w_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.RememberObserver as c2_2
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.MutableState as e1_2
import androidx.compose.runtime.Composer as l0_2
import androidx.compose.runtime.CompositionLocalMap as r1_2
import androidx.compose.runtime.Updater
import androidx.compose.ui.text.TextStyle as m0_2
import app.lazylist.z_2
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Locale
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.materialize
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as n0_2
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution as r0_2
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution as s_2
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.MeasurePolicy as p0_2
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as o0_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import app.strings.AppStrings as g5_2
import androidx.compose.foundation.background
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import androidx.compose.ui.platform.LocalContext
import app.helpers.ComposeUtils.emit
import app.strings.GenericStrings
import app.strings.PlanStrings
import app.strings.DataFormatsStrings
import app.screencapture.JsonView
import upgrade2.UpgradeViewModel
import upgrade2.UpgradeAction
import upgrade2.UpgradeState
import upgrade2.UpgradeEmpty
import upgrade2.UpgradeIdle
import upgrade2.UpgradeError
import upgrade2.Loaded
import app.strings.NordaFenSearchStrings
import leave.LeaveViewModel
import app.plans2.InfoRow
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import app.account4.AccountActionsLambda
import com.weltavik.R
import androidx.compose.runtime.MutableState
import app.plans2.SegmentCard
import app.plans2.PriceSummary
import app.plans2.DeliveryReturnsSection
import popup.UpgradeInfo
import app.upgrades.Segment
import app.upgrades.DealType as u_2
import app.strings.PreviousBillsStrings
import app.strings.Accessibility4
import androidx.compose.ui.text.SpanStyle
import androidx.core.widget.EdgeEffectCompat
import androidx.core.view.WindowCompat
import logging.Logger2
import app.navigation.EventBus
import app.leaveid.LeaveIdSuccessScreenNavArgs
import app.leaveid.LeaveIdViewModel
import leaveid.LeaveIdSuccessRoute
import app.ui5.LoadingIndicator
import androidx.compose.ui.composed
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.HorizontalDivider
import app.leaveid.LoadedState
import app.leaveid.ScreenState
import app.strings.OtpText
import components.ConfirmationToast
import components.SwitchCodeCard
import app.strings.MessageFactory as c0_2
import app.switching.PacOrStac
import app.consent.SharedHelpers
import components.PrimaryButton
import components.SecondaryButton
import app.strings.CancelMyPlanSuccessStrings
import app.strings.LeaveIdPayGSuccessStrings
import app.strings.LeaveIdPayGSuccessStrings as f4_2
import app.strings.PreviousBillsStrings as u4_2
import app.strings.Accessibility4 as t4_2
import app.ui5.TopBarSpacer
import components.ScreenHeader
import app.ui5.showDialog
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.hilt.navigation.compose.hiltViewModel
import theme.LocalStrings
import app.theme.AppTheme
import app.theme.AppColors
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

const val DEFAULT_FLAGS = 0

const val MODE_NONE = 0

const val STATE_IDLE = 0

const val RESULT_EMPTY = 0

const val OPTION_NONE = 0

const val LEVEL_NONE = 0

@JvmField
var lastThread: Thread? = null

/**
 * Reads the stream to its end into a list of chunks that grow in size, then joins them with
 * concatChunks. No single buffer is resized and recopied while reading. The total is capped at
 * Integer.MAX_VALUE - 8 bytes.
 */
@Throws(IOException::class)
fun java.io.InputStream.readAllBytes(): ByteArray {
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
    // The first chunk works out to DEFAULT_BUFFER_SIZE shr 6 bytes. Calling that size D/64, the
    // chunk sizes go D/64, D/16, D/4, D, 2D and so on: they quadruple while below D/2, then
    // double.
    var capacity = initialBufferSize
    var totalRead = 0
    // Each pass allocates one chunk and fills it completely before the next is added. As a result,
    // every chunk except the last is full, which concatChunks relies on.
    while (totalRead < MAX_BUFFER_SIZE) {
        val bufSize = Math.min(capacity, MAX_BUFFER_SIZE - totalRead)
        val buf = ByteArray(bufSize)
        buffers.add(buf)
        var read = 0
        // read may return fewer bytes than asked, so the inner loop keeps reading into the same
        // chunk until it is full or the stream ends.
        while (read < bufSize) {
            val nread = this.read(buf, read, bufSize - read)
            if (nread == -1) {
                // At end of stream, the last chunk may be partly filled. totalRead tells
                // concatChunks how many bytes are real.
                return concatChunks(buffers, totalRead)
            }
            read += nread
            totalRead += nread
        }
        // grow the buffer size for the next chunk
        val nextCapacity = capacity.toLong() * (if (capacity < DEFAULT_BUFFER_SIZE shr 1) 4 else 2)
        // The growth is computed in Long so that doubling a large capacity cannot wrap around to a
        // negative Int. bufSize is also clamped to the bytes still allowed.
        if (nextCapacity > Int.MAX_VALUE) {
            capacity = Int.MAX_VALUE
        } else if (nextCapacity < Int.MIN_VALUE) {
            capacity = Int.MIN_VALUE
        } else {
            capacity = nextCapacity.toInt()
        }
    }
    // The cap was reached exactly. One extra byte tells apart a stream of exactly the cap from one
    // that is larger and cannot fit in an array.
    if (this.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return concatChunks(buffers, MAX_BUFFER_SIZE)
}

/**
 * Encodes every byte as two uppercase hex digits with no separator. The result is always twice the
 * array's length; for example, bytes 0x3A, 0xFF give "3AFF".
 */
fun ByteArray.toHexString(): String {
    val hexDigits = "0123456789ABCDEF"
    val sb = StringBuilder(2 * size)
    for (b in this) {
        // The mask drops the sign extension of negative bytes. For -1 (0xFF), toInt gives -1, shr
        // 4 still gives -1, and and 0x0F gives 15, which is 'F'.
        sb.append(hexDigits[(b.toInt() shr 4) and 0x0F])
        sb.append(hexDigits[b.toInt() and 0x0F])
    }
    return sb.toString()
}

fun Any.collectNodes(startIndex: Int, lastSourceInfo: Int?): ArrayList<*> {
    throw UnsupportedOperationException("compose-runtime internal")
}

/**
 * Joins chunks taken from the head of the deque in insertion order into one array of exactly
 * totalLength bytes. Earlier chunks are assumed full; only the bytes still needed are taken from
 * each later chunk.
 */
fun concatChunks(chunks: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
    if (chunks.isEmpty()) {
        // nothing has been read
        return ByteArray(0)
    }
    // This consumes the deque, so the caller must not reuse it. An empty stream still reaches here
    // with one chunk: for a 128-byte chunk and totalLength 0, copyOf yields an empty array and the
    // loop never runs.
    val result = chunks.remove()
    if (result.size == totalLength) {
        // we've only one chunk
        return result
    }
    var remaining = totalLength - result.size
    // copyOf truncates the first chunk when it is longer than totalLength and pads with zeros when
    // it is shorter. The loop below overwrites the padding.
    val resultBuf = Arrays.copyOf(result, totalLength)
    while (remaining > 0) {
        val chunk = chunks.remove()
        val count = Math.min(remaining, chunk.size)
        // totalLength - remaining is the next free offset. For chunks of 128 and 512 with
        // totalLength 300, it copies 172 bytes at offset 128, and the unused tail of the second
        // chunk is ignored.
        System.arraycopy(chunk, 0, resultBuf, totalLength - remaining, count)
        remaining -= count
    }
    return resultBuf
}

/**
 * For an indexed substitution, rebuilds the substitution with each argument passed through
 * captureProjection against its matching parameter. Any other substitution is handed to
 * wrapWithCapturingSubstitution. Both paths pass true as the final flag.
 */
fun wrapResolved(
    resolved: r0_2,
): r0_2 {
    return when (resolved) {
        is s_2 -> {
            val inner = resolved.parameters
            // zip stops at the shorter of arguments and parameters, so extra arguments beyond the
            // parameter list are dropped from the rebuilt substitution.
            s_2(
                inner,
                resolved.arguments
                    .zip(inner)
                    .map { (argument, parameter) -> captureProjection(argument, parameter) }
                    .toTypedArray(),
                true,
            )
        }

        else -> CapturedTypeConstructorKt.wrapWithCapturingSubstitution(resolved, true)
    }
}

/**
 * Rebuilds a JsonView tree bottom-up. Each node keeps its flattened descendants, but a node is
 * replaced by those descendants when its own box lies inside one of theirs or when it has no size
 * or is not visible. ignoreVisibility protects only the node it is called on.
 */
fun flattenVisibleNodes(
    rawNode: JsonView,
    ignoreVisibility: Boolean,
): List<JsonView> {
    // A leaf is a node whose children field is null. It is returned as a fresh JsonView. An empty
    // but non-null children list is not a leaf, and then the loop below never runs, so such a node
    // is always kept.
    val children = rawNode.children ?: return listOf(JsonView(rawNode))
    val result = mutableListOf<JsonView>()

    for (child in children) {
        // Descendants are always checked with ignoreVisibility false. Only the top-level call can
        // keep a node that would otherwise be dropped.
        result.addAll(flattenVisibleNodes(child, ignoreVisibility = false))
    }

    // The parent is dropped when its bounds lie inside a child's, or when it is empty or invisible.
    var parentHidden = false
    var i = 0
    // The loop stops at the first descendant that hides the parent. For a parent at x0 y0 w100 h50
    // and a child with the same box, isWithinChild is true, so the parent is dropped and its child
    // list is returned in its place.
    while (!ignoreVisibility && i < result.size && !parentHidden) {
        val child = result[i]
        val r = rawNode.style
        val c = child.style
        val isWithinChild =
            r != null && c != null && (
                    r.optInt("x") >= c.optInt("x") &&
                            r.optInt("y") >= c.optInt("y") &&
                            r.optInt("x") + r.optInt("width") <= c.optInt("x") + c.optInt("width") &&
                            r.optInt("y") + r.optInt("height") <= c.optInt("y") + c.optInt("height")
                    )
        // optInt gives 0 and optBoolean gives false for a missing key. A style without
        // "visibility", "width" or "height" therefore counts as not shown, while a null style
        // counts as shown but never within a child.
        val isShown = (r == null || r.optInt("width") != 0 && r.optInt("height") != 0) &&
                (r == null || r.optBoolean("visibility"))
        parentHidden = isWithinChild || !isShown
        i++
    }

    if (parentHidden) {
        return result
    }

    // A kept node is copied, and its children are replaced by the flattened list. The rawNode
    // passed in keeps its original children.
    val newNode = JsonView(rawNode)
    newNode.children = result
    return listOf(newNode)
}

/**
 * Shows the roaming-fees dialog: the description, the roaming note whose link calls
 * onRoamingFeesClicked, and a Done button that calls onDoneClicked. The body is skipped when
 * neither callback changed.
 */
fun RoamingFeesContent(
    onRoamingFeesClicked: () -> Unit,
    onDoneClicked: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.startRestartGroup(352278258)
    // Each parameter has a three-bit slot above the lowest force bit: bits 1-3 for the first, bits
    // 4-6 for the second. In a slot, 4 means changed and 2 means the same. A slot already set by
    // the caller is kept and not compared again.
    var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(onRoamingFeesClicked)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onDoneClicked)) 32 else 16)
    }
    // With both callbacks the same and no force bit, dirty and 0x13 is 2 | 16 = 18, so the body is
    // skipped unless the Composer refuses to skip.
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val theme = LocalStrings
        val linkStyle: NordaFenSearchStrings = (impl.consume(theme) as g5_2).addons.nordaFenSearchStrings
        val colors: GenericStrings = (impl.consume(theme) as g5_2).genericStrings
        val vertical = 24f
        val horizontal = 16f
        val padding = PaddingValues(horizontal.dp, vertical.dp, horizontal.dp, vertical.dp)
        // The no-op dismiss lambda is stored in the slot table on first composition. Later
        // recompositions hand showDialog the same instance rather than a new one.
        var onDismiss = impl.rememberedValue()
        if (onDismiss === Composer.Empty) {
            onDismiss = {}
            impl.updateRememberedValue(onDismiss)
        }
        // The dialog's content (the R8 content lambda is not in the first commit): the Call Abroad note, the roaming-fees
        // note with its link, and a Done button.
        val content = composableLambda(impl, 147161541, true) { c: Composer, _: Int -> emit(c) { Column {
            Text(linkStyle.description, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(16.dp))
            Text(linkStyle.roamingNote.invoke({ _: Any? -> onRoamingFeesClicked() }) as AnnotatedString, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(24.dp))
            PrimaryButton(onClick = onDoneClicked, text = colors.done)
        } } }
        emit(impl) {
            showDialog(
            padding,
            onDismiss as () -> Unit,
            content as @Composable () -> Unit,
            )
        }
    } else {
        impl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = impl.endRestartGroup()
    if (scope != null) {
        // On invalidation, the runtime calls this function again with the same arguments and the
        // force bit set, so the body runs instead of skipping.
        scope.updateScope { c, _ -> RoamingFeesContent(onRoamingFeesClicked, onDoneClicked, c, changed or 1) }
    }
}

/**
 * Shows the confirmation screen after cancelling a plan: a header, the disconnection date, fixed
 * guidance paragraphs, a live-chat link and a Done button. The header and guidance text are built
 * in here rather than taken from the strings table.
 */
fun DisconnectionContent(
    disconnectionDate: LocalDate,
    onLinkClicked: () -> Unit,
    onDone: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.startRestartGroup(-867091601)
    // Unlike RoamingFeesContent, all three slots are compared every time, whatever the caller
    // already reported in changed.
    val dirty = changed or (if (impl.changedInstance(disconnectionDate)) 4 else 2) or
        (if (impl.changedInstance(onLinkClicked)) 32 else 16) or (if (impl.changedInstance(onDone)) 256 else 128)
    // 0x93 keeps the force bit and the "same" bit of the three slots. 146 is 2 + 16 + 128, the
    // value when none of the three changed.
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val theme = LocalStrings
        val texts: CancelMyPlanSuccessStrings? = (impl.consume(theme) as g5_2).planStrings?.leaveIdStrings?.cancelMyPlanSuccessStrings
        val scrollable: Modifier = Modifier.fillMaxSize().statusBarsPadding().verticalScroll(emit(impl) { rememberScrollState() })
        val arrangement: Arrangement.Vertical = Arrangement.Top
        val alignment: Alignment.Horizontal = Alignment.Start
        emit(impl) { Column(scrollable, arrangement, alignment) {
        emit(impl) { TopBarSpacer(true) }
        emit(impl) { ScreenHeader(title = "You\u2019ll be missed.") }
        val modifier: Modifier = Modifier
        emit(impl) { Spacer(modifier.height(8f.dp)) }
        val spacing = 16f
        val paddedModifier: Modifier = modifier.padding(horizontal = spacing.dp)
        emit(impl) { Column(paddedModifier, arrangement, alignment) {
        val dateText: Function1<Any?, Any?>? = texts?.subtitle
        val locale = Locale.getDefault()
        // The pattern always gives a two-digit day and month and a four-digit year. The locale
        // affects only how digits are written.
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", locale)
        val formattedDate = disconnectionDate.format(formatter)
        // texts is null when planStrings or a nested table is missing. If the subtitle does not
        // yield an AnnotatedString, an empty text is shown instead of failing the cast.
        emit(impl) { Text(dateText?.invoke(formattedDate) as? AnnotatedString ?: AnnotatedString(""), style = MaterialTheme.typography.bodyMedium) }
        emit(impl) { Spacer(modifier.height(spacing.dp)) }
        val bodyStyle: m0_2 = emit(impl) { MaterialTheme.typography }.bodyMedium
        val bold: FontWeight = FontWeight.SemiBold
        emit(impl) { Text("What should I do next?", fontWeight = bold, style = bodyStyle) }
        emit(impl) { Spacer(modifier.height(spacing.dp)) }
        emit(impl) { Text("You can continue to use your plan up until your disconnection date. Your final bill will be issued the day after your plan ends. ", style = MaterialTheme.typography.bodyMedium) }
        emit(impl) { Spacer(modifier.height(spacing.dp)) }
        emit(impl) { Text("DO NOT cancel your Direct Debit.", fontWeight = bold, style = MaterialTheme.typography.bodyMedium) }
        emit(impl) { Spacer(modifier.height(spacing.dp)) }
        emit(impl) { Text("We need an active Direct Debit to take the final bill. You will not be charged after that date.", style = MaterialTheme.typography.bodyMedium) }
        emit(impl) { Spacer(modifier.height(spacing.dp)) }
        emit(impl) { Text("What do I need to do with my SIM once my plan ends? ", fontWeight = bold, style = MaterialTheme.typography.bodyMedium) }
        emit(impl) { Spacer(modifier.height(spacing.dp)) }
        emit(impl) { Text("If you\u2019re using a SIM card, you can cut it up and throw it away. Using an eSIM? Simply delete your eSIM from your Settings.", style = MaterialTheme.typography.bodyMedium) }
        emit(impl) { Spacer(modifier.height(spacing.dp)) }
        val linkText: Function1<Any?, Any?>? = texts?.changeYourMindLiveChat
        // Bits 4-6 are the onLinkClicked slot, and 32 is its changed value. The link handler is
        // rebuilt only then, or on first composition, so an older handler does not keep calling a
        // replaced callback.
        val linkChanged = (dirty and 0x70) == 32
        var onLink = impl.rememberedValue()
        if (linkChanged || onLink === Composer.Empty) {
            onLink = { _: Any? -> onLinkClicked() }
            impl.updateRememberedValue(onLink)
        }
        emit(impl) { Text(linkText?.invoke(onLink) as? AnnotatedString ?: AnnotatedString(""), style = MaterialTheme.typography.bodyMedium) }
        } }
        emit(impl) { Spacer(modifier.height(32f.dp)) }
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        emit(impl) { Spacer(Modifier.weight(1f)) }
        val buttonModifier: Modifier = modifier.padding(horizontal = spacing.dp)
        impl.consume(theme)
        emit(impl) { PrimaryButton(onClick = onDone, text = "Done", modifier = buttonModifier) }
        Spacer(modifier.height(45f.dp)) } }
    } else {
        impl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DisconnectionContent(disconnectionDate, onLinkClicked, onDone, c, changed or 1) }
    }
}

/**
 * Shows the body of the switching-code screen. It displays the code card with its action, when the
 * code expires, fixed next-step text for a PAC or STAC, the account credit with a link, and a Done
 * button.
 */
fun PacStacContent(
    texts: f4_2,
    codeType: PacOrStac,
    code: String,
    date: LocalDate,
    credit: Long,
    onDoneClicked: () -> Unit,
    onCodeAction: () -> Unit,
    onCreditLinkClicked: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.startRestartGroup(-1257709100)
    val columnScope = Unit // ColumnScopeInstance (internal): a stateless singleton
    // The first slot is a Unit placeholder, so the real parameters start at the second slot, bits
    // 4-6. PacStacSummary shifts its flags to match this layout.
    var dirty = if ((changed and 6) == 0) (if (impl.changed(columnScope)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(texts)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(codeType.ordinal)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(code)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(date)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(credit)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onDoneClicked)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onCodeAction)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onCreditLinkClicked)) 67108864 else 33554432)
    }
    // The mask and value cover nine slots. The body is skipped only when every slot reports "same"
    // and the force bit is clear.
    if (impl.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
        val ordinal = codeType.ordinal
        val expiryText: (Any?) -> Any?
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw NoWhenBranchMatchedException()
            }
            expiryText = texts.stacDescription
        } else {
            expiryText = texts.pacDescription
        }
        val typeOrdinal = codeType.ordinal
        val nextSteps: String
        if (typeOrdinal != 0) {
            if (typeOrdinal != 1) {
                throw NoWhenBranchMatchedException()
            }
            nextSteps =
                "Give your STAC to your new network, and they\u2019ll take care of the cancellation with us. Once complete, your Acme number will be deactivated."
        } else {
            nextSteps =
                "Give your PAC to your new network so they can start switching over your number. Your Acme account will terminate once the switch is complete."
        }
        val spacing = 16f
        val modifier: Modifier = Modifier
        val paddedModifier: Modifier = modifier.padding(horizontal = spacing.dp)
        emit(impl) { Column(paddedModifier, Arrangement.Top, Alignment.Start) {
        val shifted = dirty shr 6
        emit(impl) { SwitchCodeCard(code, onCodeAction) }
        emit(impl) { Spacer(modifier.height(8f.dp)) }
        val locale = Locale.getDefault()
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", locale)
        val formattedDate = date.format(formatter)
        // The cast throws ClassCastException if the description function returns anything other
        // than an AnnotatedString. Unlike DisconnectionContent, there is no empty-text fallback.
        val expiry = expiryText.invoke(formattedDate) as AnnotatedString
        emit(impl) { Text(expiry, style = MaterialTheme.typography.bodyMedium) }
        emit(impl) { Spacer(modifier.height(spacing.dp)) }; val headingStyle: m0_2 = emit(impl) { MaterialTheme.typography }.bodyMedium
        val bold: FontWeight = FontWeight.SemiBold
        emit(impl) { Text("What happens next?", fontWeight = bold, style = headingStyle) }
        emit(impl) { Spacer(modifier.height(spacing.dp)) }; emit(impl) { Text(nextSteps, style = MaterialTheme.typography.bodyMedium) }
        emit(impl) { Spacer(modifier.height(spacing.dp)) }; emit(impl) { Text("What do I need to pay?", fontWeight = bold, style = MaterialTheme.typography.bodyMedium) }
        emit(impl) { Spacer(modifier.height(spacing.dp)) }; emit(impl) { Text("There\u2019s no leaving fee to pay.", style = MaterialTheme.typography.bodyMedium) }
        emit(impl) { Spacer(modifier.height(spacing.dp)) }
        val creditText: c0_2 = texts.accountBalanceDetails
        // credit is passed as a Long to SharedHelpers.formatPoundsAmount, and the result becomes
        // the first argument of accountBalanceDetails.
        val formattedCredit = SharedHelpers.formatPoundsAmount(credit, true)
        // Bits 25-27 are the onCreditLinkClicked slot, and 67108864 is 1 shl 26, its changed
        // value. Only then, or on first composition, is the remembered link handler replaced.
        val creditLinkChanged = (dirty and 0xe000000) == 67108864
        var onCreditLink = impl.rememberedValue()
        if (creditLinkChanged || onCreditLink === Composer.Empty) {
            onCreditLink = h2_2(20, onCreditLinkClicked)
            impl.updateRememberedValue(onCreditLink)
        }
        emit(impl) { Text(creditText.invoke(formattedCredit, onCreditLink as (Any?) -> Any?) as AnnotatedString, style = MaterialTheme.typography.bodyMedium) }
        emit(impl) { Spacer(modifier.height(spacing.dp)) }; emit(impl) { Text("Please note: unused credit cannot be transferred to another account.", style = MaterialTheme.typography.bodyMedium) }
        } }
        emit(impl) { Spacer(modifier.height(32f.dp)) }
        // weight(1f) in this scrolling column measures 0 high (ColumnScopeInstance is internal).
        emit(impl) { Spacer(Modifier) }
        val buttonModifier: Modifier = modifier.padding(horizontal = spacing.dp)
        impl.consume(LocalStrings)
        emit(impl) { PrimaryButton(onClick = onDoneClicked, text = "Done", modifier = buttonModifier) }
        emit(impl) { Spacer(modifier.height(45f.dp)) }
    } else {
        impl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> PacStacContent(texts, codeType, code, date, credit, onDoneClicked, onCodeAction, onCreditLinkClicked, c, changed or 1) }
    }
}

/**
 * Resolves a LeaveViewModel, collects its uiState and shows DisconnectionContent inside AppTheme.
 * The live-chat link goes to the view model's openHelp, and Done pops the navigator.
 */
fun DisconnectionRoute(
    disconnectionDate: LocalDate,
    viewModel: LeaveViewModel?,
    navigator: EventBus,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.startRestartGroup(-1335738605)
    // The view-model slot is always reported as 0x10, meaning "same". The skip decision therefore
    // depends only on the date, the navigator and the force bit.
    val dirty = (if (impl.changedInstance(disconnectionDate)) 4 else 2) or changed or 0x10 or (if (impl.changed(navigator)) 256 else 128)
    var usedViewModel = viewModel
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        impl.startDefaults()
        // When the runtime forces a restart and defaults are still valid, the defaults block is
        // skipped, and the view model passed back in by updateScope is kept.
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        } else {
            // Fails with IllegalStateException when no ViewModelStoreOwner is provided. The owner
            // then scopes the view model that hiltViewModel returns.
            val owner: i1_2 = emit(impl) { LocalViewModelStoreOwner.current }
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            usedViewModel = emit(impl) { hiltViewModel<LeaveViewModel>(owner) }
        }
        impl.endDefaults()
        val resolved = usedViewModel!!
        emit(impl) { resolved.uiState.collectAsState() }
        val context = impl.consume(LocalContext) as Context
        val viewModelChanged = impl.changedInstance(resolved)
        var onRetry = impl.rememberedValue()
        if (viewModelChanged || onRetry === Composer.Empty) {
            onRetry = { resolved.load() }
            impl.updateRememberedValue(onRetry)
        }
        // The content (the R8 content lambda is not in the first commit): the live-chat link through the view model, Done back.
        AppTheme.appTheme(false, composableLambda(impl, -1733698381, true) { c: Composer, _: Int -> DisconnectionContent(disconnectionDate, { resolved.openHelp(context) }, { navigator.pop() }, c, 0) }, impl, 48)
    } else {
        impl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = impl.endRestartGroup()
    if (scope != null) {
        // The resolved view model is passed back, so a restart reuses the same instance rather
        // than looking it up again.
        scope.updateScope { c, _ -> DisconnectionRoute(disconnectionDate, usedViewModel, navigator, c, changed or 1) }
    }
}

/**
 * Resolves a LeaveIdViewModel, collects its state and shows LeaveIdSuccessRoute inside AppTheme.
 * It passes a retry callback that reloads the view model with the current nav args.
 */
fun SwitchNetworkRoute(
    navArgs: LeaveIdSuccessScreenNavArgs,
    viewModel: LeaveIdViewModel?,
    navigator: EventBus,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.startRestartGroup(-665396151)
    val dirty = (if (impl.changedInstance(navArgs)) 4 else 2) or changed or 0x10 or (if (impl.changed(navigator)) 256 else 128)
    var usedViewModel = viewModel
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        } else {
            val owner: i1_2 = emit(impl) { LocalViewModelStoreOwner.current }
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            usedViewModel = emit(impl) { hiltViewModel<LeaveIdViewModel>(owner) }
        }
        impl.endDefaults()
        val resolved = usedViewModel!!
        val uiState = emit(impl) { resolved.state.collectAsState() }
        val context = impl.consume(LocalContext) as Context
        // The retry lambda captures both navArgs and the view model, so it is rebuilt when either
        // instance changes.
        val inputsChanged = impl.changedInstance(navArgs) or impl.changedInstance(resolved)
        var onRetry = impl.rememberedValue()
        if (inputsChanged || onRetry === Composer.Empty) {
            onRetry = { resolved.load(navArgs) }
            impl.updateRememberedValue(onRetry)
        }
        // The content as ComposeScreens.LeaveIdSuccessScreen gives it (the R8 content lambda is not in the first commit).
        AppTheme.appTheme(false, composableLambda(impl, -447852055, true) { c: Composer, _: Int -> emit(c) { LeaveIdSuccessRoute(resolved, onRetry as () -> Unit, navArgs, navigator, uiState.value) } }, impl, 48)
    } else {
        impl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> SwitchNetworkRoute(navArgs, usedViewModel, navigator, c, changed or 1) }
    }
}

/**
 * Shows the PAC or STAC screen with a header. When the state is loaded, it also shows
 * PacStacContent and a clipboard toast.
 */
fun PacStacSummary(
    state: ScreenState,
    codeType: PacOrStac,
    code: String,
    date: LocalDate,
    credit: Long,
    onDoneClicked: () -> Unit,
    onCodeAction: () -> Unit,
    onCreditLinkClicked: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.startRestartGroup(-727215429)
    val dirty = changed or (if (impl.changed(state)) 4 else 2) or (if (impl.changed(codeType.ordinal)) 32 else 16) or
        (if (impl.changed(code)) 256 else 128) or (if (impl.changedInstance(date)) 2048 else 1024) or
        (if (impl.changed(credit)) 16384 else 8192) or (if (impl.changedInstance(onDoneClicked)) 131072 else 65536) or
        (if (impl.changedInstance(onCodeAction)) 1048576 else 524288) or (if (impl.changedInstance(onCreditLinkClicked)) 8388608 else 4194304)
    // The eight parameters fill slots 1-8. The body is skipped when all of them report "same" and
    // the force bit is clear.
    if (impl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        // A missing plan-strings table falls back to a locally built LeaveIdPayGSuccessStrings, so
        // texts is never null below.
        val texts: LeaveIdPayGSuccessStrings = (impl.consume(LocalStrings) as g5_2).planStrings?.leaveIdStrings?.leaveIdPayGSuccessStrings
            ?: LeaveIdPayGSuccessStrings(OtpText(4), OtpText(5), c0_2(0.toByte(), 17), OtpText(6)) // as PlanScreenText builds them
        val scrollable: Modifier = Modifier.fillMaxSize().statusBarsPadding().verticalScroll(emit(impl) { rememberScrollState() })
        emit(impl) { Column(scrollable, Arrangement.Top, Alignment.Start) {
        val ordinal = codeType.ordinal
        val title: String
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw NoWhenBranchMatchedException()
            }
            title = "Here\u2019s your STAC."
        } else {
            title = "Here\u2019s your PAC."
        }
        emit(impl) { TopBarSpacer(true) }
        emit(impl) { ScreenHeader(title = title) }
        emit(impl) { Spacer(Modifier.height(8f.dp)) }
        // The title and header show for every state, but the code, date and credit only show once
        // the state is a LoadedState.
        val isReady = state is LoadedState
        if (isReady) {
            impl.startReplaceGroup(1844436640)
            // Shifting by three moves every slot up one place, matching PacStacContent's extra
            // first slot. For example, an unchanged codeType gives 16 here, and shl 3 turns it
            // into 128, "same" in PacStacContent's codeType slot.
            val shifted = dirty shl 3
            PacStacContent(
                texts, codeType, code, date, credit, onDoneClicked, onCodeAction, onCreditLinkClicked, impl,
                (shifted and 0xe000000) or
                    (6 or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted) or
                        (0x70000 and shifted) or (0x380000 and shifted) or (0x1c00000 and shifted)),
            )
            impl.endReplaceGroup()
        } else {
            // The empty branch uses a different group key, so moving between loaded and not loaded
            // replaces the content rather than matching it against the other branch.
            impl.startReplaceGroup(1844887101)
            impl.endReplaceGroup()
        }
        } }
        val loaded: LoadedState? = if (state is LoadedState) state else null
        // The toast is visible only while the state is loaded and its showToast flag is set. Its
        // text is copiedToClipboard applied to codeType.kind.
        val isLoading = loaded != null && loaded.showToast
        emit(impl) { ConfirmationToast(texts.copiedToClipboard.invoke(codeType.kind) as String, isLoading) }
    } else {
        impl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> PacStacSummary(state, codeType, code, date, credit, onDoneClicked, onCodeAction, onCreditLinkClicked, c, changed or 1) }
    }
}

/**
 * Shows the upgrade offer: a header with a close button and the plan's segment card, a price
 * summary for handset deals only, an includes card, two action buttons, and an expandable delivery
 * and returns section.
 */
fun UpgradeContent(
    details: UpgradeInfo,
    onBack: () -> Unit,
    onUpgradeNow: () -> Unit,
    onViewAllDeals: () -> Unit,
    onSelectionChanged: (Any?) -> Any?,
    onInfoClicked: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.startRestartGroup(672769943)
    var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(details)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onBack)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onUpgradeNow)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onViewAllDeals)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSelectionChanged)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onInfoClicked)) 131072 else 65536)
    }
    // Covers six slots, details and the five callbacks. 74898 is the "same" value for all six
    // together.
    if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val theme = LocalStrings
        val colors: GenericStrings = (impl.consume(theme) as g5_2).genericStrings
        val strings: PlanStrings? = (impl.consume(theme) as g5_2).planStrings
        val upgradeTexts: DataFormatsStrings = (impl.consume(theme) as g5_2).dataUnits
        impl.consume(theme)
        // The expanded flag is stored in the slot table once and starts as false. It survives
        // recomposition but is lost when this content leaves the composition.
        var expandedState = impl.rememberedValue()
        val empty = Composer.Empty
        if (expandedState === empty) {
            expandedState = mutableStateOf(false)
            impl.updateRememberedValue(expandedState)
        }
        val expanded = expandedState as e1_2<*>
        val fillMaxSize: Modifier = Modifier.fillMaxSize()
        val scrollable: Modifier = fillMaxSize.navigationBarsPadding().verticalScroll(emit(impl) { rememberScrollState() })
        val arrangement: Arrangement.Vertical = Arrangement.Top
        val alignment: Alignment.Horizontal = Alignment.Start
        emit(impl) { Column(scrollable, arrangement, alignment) {
        val headerColor = AppColors.accent
        val headerShape: i0_2 = RectangleShape
        val modifier: Modifier = Modifier
        val headerBackground: Modifier =
            modifier.background(headerColor, headerShape).systemBarsPadding()
        val spacing = 16f
        val headerModifier: Modifier = headerBackground.padding(spacing.dp)
        val smallSpacing = 8f // also read by the columns below
        val plan: Segment = details.segment
        emit(impl) { Column(headerModifier, arrangement, alignment) {
        val alignStart: Alignment.Horizontal = Alignment.End
        // align(End) in the column, written as a full-width row end (the scope's align is internal).
        val icon = composableLambda(impl, 1901242913, true) { c: Composer, _: Int -> emit(c) { Icon(painterResource(R.drawable.ic_close), contentDescription = colors.close, tint = AppColors.white) } }
        emit(impl) { IconButton(onClick = onBack, modifier = Modifier.fillMaxWidth().wrapContentWidth(alignStart), content = icon as @Composable () -> Unit) }
        val titleStyle: m0_2 = emit(impl) { MaterialTheme.typography }.titleMedium
        emit(impl) { Text("You can now upgrade!", color = AppColors.white, style = titleStyle) }
        val dividerColor = AppColors.divider
        emit(impl) { HorizontalDivider(modifier.padding(vertical = smallSpacing.dp), color = dividerColor) }
        emit(impl) { SegmentCard(plan) }
        } }
        // Each branch opens a differently keyed replace group, and a single endReplaceGroup below
        // closes whichever was opened.
        if (plan.dealType == u_2.Handset) {
            impl.startReplaceGroup(970907921)
            emit(impl) { PriceSummary(plan.dealMonthlyRecurringCost, details.priceIncreases.priceIncreasesNow()) }
        } else {
            impl.startReplaceGroup(963283285)
        }
        impl.endReplaceGroup()
        val includesModifier: Modifier = modifier.padding(spacing.dp)
        emit(impl) { Column(includesModifier, arrangement, alignment) {
        emit(impl) { Text("This includes:", style = MaterialTheme.typography.headlineMedium) }
        emit(impl) { Spacer(modifier.height(smallSpacing.dp)) }
        // The card of what the deal includes (its R8 content lambda is not in the first commit): the rows PlanComponents' UpgradeSection shows.
        emit(impl) { Column(Modifier.fillMaxWidth().background(AppColors.cardBackground, RoundedCornerShape(8.dp)).padding(smallSpacing.dp)) {
            InfoRow(painterResource(R.drawable.ic_data), "Data", plan.dealData)
            InfoRow(painterResource(R.drawable.ic_landline), "Minutes", "Unlimited")
            InfoRow(painterResource(R.drawable.ic_text), "Texts", "Unlimited")
        } }
        } }
        val buttonsModifier: Modifier = modifier.padding(horizontal = spacing.dp)
        emit(impl) { Column(buttonsModifier, arrangement, alignment) {
        emit(impl) { Spacer(modifier.height(smallSpacing.dp)) }
        emit(impl) { PrimaryButton(onClick = onUpgradeNow, text = "Upgrade now") }
        emit(impl) { Spacer(modifier.height(spacing.dp)) }
        emit(impl) { SecondaryButton(onClick = onViewAllDeals, text = "View all upgrade deals") }
        Spacer(modifier.height(spacing.dp)) } }
        val planType: u_2 = plan.dealType
        val isExpanded = expanded.value as Boolean
        // Bits 13-15 are the onSelectionChanged slot, and 16384 is its changed value. The toggle
        // is rebuilt then, so it reports to the current callback.
        val selectionChanged = (0xe000 and dirty) == 16384
        var onToggle = impl.rememberedValue()
        if (selectionChanged || onToggle === empty) {
            // Flips the expanded flag and passes the new value to onSelectionChanged. A toggle
            // from false reports true.
            onToggle = { val now = !(expanded.value as Boolean); (expanded as MutableState<Any?>).value = now; onSelectionChanged(now) }
            impl.updateRememberedValue(onToggle)
        }
        emit(impl) { DeliveryReturnsSection(planType, isExpanded, onToggle as () -> Unit, onInfoClicked) }
        } }
    } else {
        impl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> UpgradeContent(details, onBack, onUpgradeNow, onViewAllDeals, onSelectionChanged, onInfoClicked, c, changed or 1) }
    }
}

/**
 * Resolves an UpgradeViewModel, collects its state and shows the upgrade content inside AppTheme.
 * AccountActionsLambda receives the view model, a retry action, the navigator, the context and the
 * state.
 */
fun UpgradeRoute(
    navigator: EventBus,
    viewModel: UpgradeViewModel?,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.startRestartGroup(292904434)
    // Only the navigator is compared. The view-model slot is always reported as "same", as in
    // DisconnectionRoute.
    val dirty = (if (impl.changed(navigator)) 4 else 2) or changed or 0x10
    var usedViewModel = viewModel
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        } else {
            val owner: i1_2 = emit(impl) { LocalViewModelStoreOwner.current }
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // The view model comes from app.injection.locatorUpgradePopupViewModel, not from
            // hiltViewModel, even though a missing owner still throws first.
            usedViewModel = emit(impl) { app.injection.locatorUpgradePopupViewModel() }
        }
        impl.endDefaults()
        val resolved = usedViewModel!!
        val uiState = emit(impl) { resolved.state.collectAsState() }
        val context = impl.consume(LocalContext) as Context
        val viewModelChanged = impl.changedInstance(resolved)
        var onRetry = impl.rememberedValue()
        if (viewModelChanged || onRetry === Composer.Empty) {
            onRetry = UpgradeAction(resolved, 0)
            impl.updateRememberedValue(onRetry)
        }
        AppTheme.appTheme(false, composableLambda(impl, -1717376110, true, AccountActionsLambda(resolved, onRetry as () -> Unit, navigator, context, uiState, 18)), impl, 48)
    } else {
        impl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> UpgradeRoute(navigator, usedViewModel, c, changed or 1) }
    }
}

/**
 * Picks what to show for each upgrade state: nothing for empty or error, a centred loading
 * indicator for idle, and UpgradeContent for loaded.
 */
fun UpgradeStateContent(
    state: UpgradeState,
    onBack: () -> Unit,
    onUpgradeNow: () -> Unit,
    onViewAllDeals: () -> Unit,
    onSelectionChanged: (Any?) -> Any?,
    onInfoClicked: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as l0_2
    impl.startRestartGroup(781164514)
    val dirty = changed or (if (impl.changed(state)) 4 else 2) or (if (impl.changedInstance(onBack)) 32 else 16) or
        (if (impl.changedInstance(onUpgradeNow)) 256 else 128) or (if (impl.changedInstance(onViewAllDeals)) 2048 else 1024) or
        (if (impl.changedInstance(onSelectionChanged)) 16384 else 8192) or (if (impl.changedInstance(onInfoClicked)) 131072 else 65536)
    if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        // Each state has its own replace-group key, so switching state replaces the previous
        // branch's content.
        if (state is UpgradeEmpty) {
            impl.startReplaceGroup(1539567352)
            impl.endReplaceGroup()
        } else if (state is UpgradeIdle) {
            impl.startReplaceGroup(1539675511)
            val fillMaxSize: Modifier = Modifier.fillMaxSize()
            emit(impl) { Box(fillMaxSize, contentAlignment = Alignment.Center) {
            LoadingIndicator()
            } }
            impl.endReplaceGroup()
        } else if (state is UpgradeError) {
            impl.startReplaceGroup(1539871896)
            impl.endReplaceGroup()
        } else {
            if (state !is Loaded) {
                // Any state other than the four handled types throws instead of rendering.
                throw z_2.d(impl, -920169717, false)
            }
            impl.startReplaceGroup(1539984395)
            // 0x7fff0 keeps bits 4-18, the five callback slots, which sit at the same positions in
            // UpgradeContent. It clears the force bit and the state slot, so UpgradeContent
            // compares details itself.
            UpgradeContent(
                state.upgradeInfo, onBack, onUpgradeNow, onViewAllDeals, onSelectionChanged, onInfoClicked, impl,
                dirty and 0x7fff0,
            )
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> UpgradeStateContent(state, onBack, onUpgradeNow, onViewAllDeals, onSelectionChanged, onInfoClicked, c, changed or 1) }
    }
}

// Whether the position lies within the attached node's bounds in window coordinates; the node's coordinator is
// compose-ui internal, so this copy throws (nothing calls it).
fun containsPosition(node: Any, position: Long): Boolean {
    throw UnsupportedOperationException("compose-ui internal")
}

fun collectWriterNodes(
    writer: Any,
    lastSourceInfo: Int?,
    startIndex: Int,
    parentIndex: Int?,
): List<*> {
    throw UnsupportedOperationException("compose-runtime internal")
}

/**
 * Renders the stack trace, including causes, as text and keeps at most 50 lines. lines() yields an
 * empty final entry after a trailing newline, so "a\nb\n" comes back as "a\nb\n\n".
 */
fun Throwable.limitedStackTrace(): String {
    val writer = StringWriter()
    val printWriter = PrintWriter(writer)
    printStackTrace(printWriter)
    printWriter.flush()
    // The first 50 lines, each ending in a newline, joined with no separators.
    return writer.toString().lines().take(50).joinToString("") { it + "\n" }
}

/**
 * Turns a non-invariant projection into an invariant one. If the parameter's declared variance
 * matches the projection, the projected type is used directly. Otherwise the projection is
 * replaced by a captured type. Without a parameter, or for an invariant projection, the projection
 * is returned unchanged.
 */
fun captureProjection(projection: n0_2, parameter: o0_2?): n0_2 {
    // A null parameter occurs when wrapResolved has no matching parameter. Invariant projections
    // never need capturing.
    if (parameter != null && projection.projectionKind != Variance.INVARIANT) {
        if (parameter.variance == projection.projectionKind) {
            // A star projection's type is wrapped lazily, so it is computed only when first read.
            // NO_LOCKS means the lazy value is not guarded by a lock.
            if (projection.isStarProjection) {
                val locks = LockBasedStorageManager.NO_LOCKS
                val computation = { projection.type }
                val lazyType = LazyWrappedType(locks, computation)
                return TypeProjectionImpl(Variance.INVARIANT, lazyType)
            }
            val type = projection.type
            return TypeProjectionImpl(type)
        }
        // CapturedType(projection) with its default constructor and empty attributes.
        val captured = CapturedTypeConstructorKt.createCapturedType(projection)
        return TypeProjectionImpl(Variance.INVARIANT, captured)
    }
    return projection
}

/**
 * Builds the previous-bills note: a sentence ending in "customer services" that carries a URL
 * annotation under that same tag and is drawn in the link colour and semi-bold. It returns the
 * note together with an accessibility value.
 */
@JvmName("buildBillsNote") // the name PlanScreenText calls
fun previousBillsMessage(): u4_2 {
    val builder = AnnotatedString.Builder()
    builder.append("If you need to view bills further than the last 12 months, contact ")
    // The annotation opens before the styled text, so both cover only "customer services". The
    // trailing full stop is appended after both are closed and has neither.
    builder.pushStringAnnotation(
        "customer services",
        "https://mobile.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Customer+services&utm_content=Bills_Previous+bills&affiliate=App",
    )
    val bold: FontWeight = FontWeight.SemiBold
    val linkColor = AppColors.link
    val styleIndex = builder.pushStyle(
        SpanStyle(color = linkColor, fontWeight = bold),
    )
    // Popping the style by its index in finally closes the span even if append throws, so the
    // annotation's pop below still matches.
    try {
        builder.append("customer services")
    } finally {
        builder.pop(styleIndex)
    }
    // This pop closes the remaining open item, the string annotation.
    builder.pop()
    builder.append(".")
    val text: AnnotatedString = builder.toAnnotatedString()
    return u4_2(text, t4_2())
}

fun findProviderIndex(
    table: Any,
    target: Any,
    start: Int,
    end: Int,
): Int? {
    throw UnsupportedOperationException("compose-runtime internal")
}

/**
 * On API 31 and above, returns the edge effect's current stretch distance. Older versions report
 * 0.
 */
fun getDistanceCompat(effect: EdgeEffect): Float {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        EdgeEffectCompat.getDistance(effect)
    } else {
        0f // No distance fraction for pre-API-31
    }
}

/**
 * Returns null when the key is absent or holds JSON null. Otherwise getInt may coerce a numeric
 * string such as "12", and it throws JSONException for a value it cannot convert.
 */
@Throws(JSONException::class)
fun optInteger(key: String, json: JSONObject): Int? =
    if (json.has(key) && !json.isNull(key)) json.getInt(key) else null

/**
 * Same rule as optInteger, read as a Long.
 */
@Throws(JSONException::class)
fun optLongOrNull(key: String, json: JSONObject): Long? =
    if (json.has(key) && !json.isNull(key)) json.getLong(key) else null

/**
 * Same rule as optInteger. getString returns a non-null, non-string value in its string form
 * rather than failing.
 */
@Throws(JSONException::class)
fun optStringOrNull(key: String, json: JSONObject): String? =
    if (json.has(key) && !json.isNull(key)) json.getString(key) else null

/**
 * Walks from the object's own class up through its superclasses, comparing simple names only.
 * Interfaces are not visited, so an ArrayList matches "AbstractList" but not "List".
 */
fun hasSuperclassNamed(name: String, obj: Any): Boolean {
    var cls: Class<*>? = obj.javaClass
    while (cls != null) {
        if (cls.simpleName == name) return true
        cls = cls.superclass
    }
    return false
}

/**
 * On API 31 and above, returns the distance the effect actually consumed. On older versions it
 * calls onPull and reports the whole delta as consumed.
 */
@Suppress("DEPRECATION")
fun onPullCompat(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        EdgeEffectCompat.onPullDistance(effect, deltaDistance, displacement)
    } else {
        effect.onPull(deltaDistance, displacement)
        deltaDistance // The pull was fully consumed
    }
}

/**
 * Looks up a string resource by name in the app's own package. An identifier of 0 means no such
 * resource and yields "". A NotFoundException is logged and also yields "".
 */
fun Context.getStringResourceByName(aString: String): String =
    try {
        val name: String = aString
        val id = resources.getIdentifier(name, "string", packageName)
        if (id != 0) resources.getString(id) else ""
    } catch (e: Resources.NotFoundException) {
        Logger2("Extension").error("Resource not found: ${e.message}")
        ""
    }

/**
 * Lists of zero or one element are returned through toList, and longer ones through reversed.
 * Either way the result is a list object other than the receiver.
 */
fun <T> List<T>.reversedCopy(): List<T> {
    return if (size <= 1) toList() else reversed()
}

/**
 * On API 30 and above, sets whether the decor view fits the system windows through WindowCompat.
 * Older versions set or clear system UI visibility flags on the decor view.
 */
@Suppress("DEPRECATION")
fun Window.setFitsSystemWindowsCompat(fitsSystemWindows: Boolean) {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 35) {
        WindowCompat.setDecorFitsSystemWindows(this, fitsSystemWindows)
    } else if (sdk >= Build.VERSION_CODES.R) {
        WindowCompat.setDecorFitsSystemWindows(this, fitsSystemWindows)
    } else {
        // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags
        val view = decorView
        val visibility = view.systemUiVisibility
        view.systemUiVisibility =
            if (fitsSystemWindows) {
                // Fitting clears only the three layout flags and keeps every other bit. Not
                // fitting sets them, so a visibility of 0 becomes 0x700.
                visibility and 0x700.inv()
            } else {
                visibility or 0x700
            }
    }
}
