/*
 * Holds unrelated top-level helpers that share only this package. The Compose functions draw a
 * keep-your-number choice screen and a top-up amount screen. Each screen wrapper reads view model
 * state and passes plain values and callbacks to a stateless content function. Factory functions
 * assemble the text bundles for SIM activation and number porting, and Firebase Messaging helpers
 * turn a received message's extras into an analytics event and a delivery-metrics event. Small
 * utilities cover accessibility scroll-target search, coroutine context element operations, hex
 * encoding of a long, drag coordinate packing, version constraints and TextView line spacing.
 */
package addons

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.DragEvent
import android.widget.TextView
import addons.AddonContentBuilder as SimCallback
import addons.MakeTopUpState as TopUpState
import addons.MakeTopUpViewModel as TopUpViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.util.Preconditions
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.ProductData
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportFactory
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.reporting.MessagingClientEvent
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import components.AmountSlider
import components.EmptyStateMessage
import app.ui5.LoadingOverlay
import components.OptionCard
import components.PrimaryButton
import components.SaveErrorDialog
import components.ScreenHeader
import dialogs.ConfirmationDialog
import java.util.concurrent.ExecutionException
import app.leaveid2.LeaveIdViewModel as KeepNumberViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.navigation.EventBus as Navigator
import app.account.LeaveIdPayGResponse as PortingRequest
import app.theme.AppTheme as ScreenContainer
import app.injection.SaveState as SaveStatus
import theme.LocalStrings as LocalAppTheme
import app.strings.MakeTopUpStrings as AmountFormatter
import app.strings.SwitchToIdStep3Shared as CodeInfoContent
import app.strings.SwitchToIdStep2Pac as PacErrorContent
import app.strings.SwitchToIdStep1Pac as PacFieldContent
import app.strings.SwitchToIdStep3Pac as PacInfoContent
import app.strings.OtpText as PortingCallback
import app.strings.SwitchToIdFlowStrings as PortingContent
import app.strings.SwitchPacConfirmDialogStrings as PortingDialogContent
import app.strings.SwitchToIdStep1Shared as PortingFieldContent
import app.strings.SwitchToIdOptionsStrings as PortingFormContent
import app.strings.SwitchUnavailableStrings as PortingIntroContent
import app.strings.ActivateSimStrings as SimActivationContent
import app.strings.RequestESimSuccessStrings as SimDialogSection
import app.strings.RequestReplacementESimStrings as SimFailureSection
import app.strings.ConfirmESimRequestDialogStrings as SimHelpSection
import app.strings.ConfirmSimRequestDialogStrings as SimInfoSection
import app.strings.ActivateSimActionsStrings as SimIntroSection
import app.strings.ActivateYourSimDialog as SimNumberSection
import app.strings.ActivationInProgressStrings as SimPendingSection
import app.strings.ActivateYourSimSuccess as SimScanSection
import app.strings.RequestReplacementSimStrings as SimSuccessSection
import app.strings.SwitchToIdStep2Stac as StacErrorContent
import app.strings.SwitchToIdStep1Stac as StacFieldContent
import app.strings.SwitchToIdStep3Stac as StacInfoContent
import app.strings.SharedDetails as SubmittedActions
import app.strings.MessageFactory as SubmittedCallback
import app.strings.SwitchToIdSuccessPac as SubmittedContent
import version.Comparison
import version.Version
import version.releaseVersion

/**
 * Takes no parameters, so the title, body and 16dp side padding are fixed for every caller.
 */
@Composable
fun NoAddOnsAvailable() {
    EmptyStateMessage(
        "Looks like we don\u2019t have any add-ons available.",
        "Unfortunately we don\u2019t seem to have any add-ons available for you at the moment. Please check back later.",
        Modifier.padding(horizontal = 16.dp),
    )
}

/**
 * Neither option card sends a request directly. Each card only raises its own confirmation dialog,
 * and the matching request callback fires only on confirm. The result comes back later through
 * saveStatus, which picks the overlay, the success callback or the error dialog.
 */
@Composable
fun KeepNumberContent(
    saveStatus: SaveStatus,
    request: PortingRequest?,
    onBack: () -> Unit,
    onRequestPac: () -> Unit,
    onRequestStac: () -> Unit,
    onSaved: (PortingRequest) -> Unit,
    onErrorDismiss: () -> Unit,
) {
    // Kept with remember, so the flags survive recomposition but reset to false when this content
    // leaves composition. Each dialog has its own flag.
    val showPacDialog = remember { mutableStateOf(false) }
    val showStacDialog = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ScreenHeader(title = "Would you like to keep your number?", onBack = onBack)
        Spacer(Modifier.height(8.dp))
        Column(Modifier.padding(horizontal = 16.dp)) {
            Column {
                OptionCard(
                    title = "Yes, I want to keep it",
                    description = "If you\u2019re switching to a new network and want to keep your number, you\u2019ll need a PAC.",
                    onClick = { showPacDialog.value = true },
                )
                Spacer(Modifier.height(16.dp))
                OptionCard(
                    title = "No, I don\u2019t need it",
                    description = "If you\u2019re switching to a new provider and don\u2019t want to keep your number, you\u2019ll need a STAC.",
                    onClick = { showStacDialog.value = true },
                )
            }
        }
    }
    // The flag is cleared by both the confirm and the cancel lambdas, so the dialog closes
    // whichever button is pressed.
    if (showPacDialog.value) {
        ConfirmationDialog(
            "Requesting a PAC will cancel any active STAC or disconnection request.",
            "Yes, I want a PAC",
            "Cancel",
            {
                // The request callback runs before the dialog is hidden. Whether the request
                // succeeds is not known here and shows up only through a later saveStatus.
                onRequestPac()
                showPacDialog.value = false
            },
            { showPacDialog.value = false },
        )
    }
    if (showStacDialog.value) {
        ConfirmationDialog(
            "Requesting a STAC will cancel any active PAC or disconnection request.",
            "Yes, I want a STAC",
            "Cancel",
            {
                onRequestStac()
                showStacDialog.value = false
            },
            { showStacDialog.value = false },
        )
    }
    // The overlay is shown only while the save is in progress. It goes away as soon as saveStatus
    // moves to success or failure.
    if (saveStatus == SaveStatus.SaveInProgress) {
        LoadingOverlay()
    }
    // Runs directly in the composition body, not in an effect, so onSaved is called on every
    // recomposition while the status stays SaveSuccess and request is non-null. Both conditions
    // must hold.
    if (saveStatus == SaveStatus.SaveSuccess && request != null) {
        onSaved(request)
    }
    // Always composed. Visibility comes from the boolean, so the dialog shows exactly while the
    // status is SaveFailure.
    SaveErrorDialog(saveStatus == SaveStatus.SaveFailure, onErrorDismiss)
}

/**
 * The request is taken only from the Loaded state and is null otherwise, so onSaved in the content
 * can fire only once the state is Loaded. Both the back action and the saved action pop the
 * navigator.
 */
@Composable
fun KeepNumberScreen(viewModel: KeepNumberViewModel = hiltViewModel(), navigator: Navigator) {
    val uiState = viewModel.state.collectAsState()
    val onErrorDismiss: () -> Unit = { viewModel.dismissError() }
    ScreenContainer(false) {
        // Arguments are positional and follow the content's parameter order. The two LeaveIdAction
        // objects fill the PAC and STAC request callbacks, so they must be invokable as () ->
        // Unit.
        KeepNumberContent(
            uiState.value.getSavingState(),
            (uiState.value as? app.leaveid2.Loaded)?.responseData,
            { navigator.pop() },
            app.leaveid2.LeaveIdAction(viewModel, app.leaveid2.LeaveIdAction.Identifier.Pac),
            app.leaveid2.LeaveIdAction(viewModel, app.leaveid2.LeaveIdAction.Identifier.Stac),
            { navigator.pop() },
            onErrorDismiss,
        )
    }
}

/**
 * The Next button is enabled only when the typed amount is a whole number from 5 to 50 inclusive,
 * the same range the slider offers.
 */
@Composable
internal fun TopUpContent(
    state: TopUpState,
    onAmountTextChange: (TextFieldValue) -> Unit,
    onAmountChange: (Float) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
) {
    val priceFormatter = LocalAppTheme.current.topUpFlowStrings.makeTopUpStrings
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            ScreenHeader(title = "Top-up.", onBack = { onBack() })
            Spacer(Modifier.height(24.dp))
            TopUpAmountSlider(priceFormatter, state, onAmountTextChange, onAmountChange)
        }
        // The vertical padding is applied on both sides of an empty Spacer, so this gap is 48dp
        // tall.
        Spacer(Modifier.padding(vertical = 24.dp))
        Box(Modifier.padding(horizontal = 16.dp)) {
            Column {
                val amountText = state.updatedCap.text
                // Empty text counts as 0, which keeps Next disabled. The text must be an optional
                // sign followed by digits, because parseInt throws on anything else. For example,
                // "" gives 0 (disabled), "50" gives enabled and "51" gives disabled.
                val amount = Integer.parseInt(if (amountText.length == 0) "0" else amountText)
                // The bound "< 51" makes 50 the largest accepted integer.
                PrimaryButton(
                    modifier = Modifier.padding(vertical = 16.dp),
                    enabled = 5 <= amount && amount < 51,
                    onClick = onNext,
                    text = "Next",
                )
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Button presses go to the view model's submit. Navigation happens only through routes the view
 * model places in events, not directly from the click.
 */
@Composable
internal fun TopUpScreen(viewModel: TopUpViewModel = hiltViewModel(), navigator: Navigator) {
    val uiState = viewModel.state.collectAsState()
    val onNext: () -> Unit = { viewModel.submit() }
    // Keyed on the view model, so this loop starts once per view model instance and is cancelled
    // when the screen leaves composition. Each route read from events is handed to the navigator
    // in order.
    LaunchedEffect(viewModel) { for (route in viewModel.events) navigator.navigate(route) }
    ScreenContainer(false) {
        TopUpContent(
            uiState.value,
            viewModel::onAmountTextChange,
            viewModel::onAmountChange,
            { navigator.pop() },
            onNext,
        )
    }
}

/**
 * Drives the shared slider from the same text value the text field edits, so dragging and typing
 * stay in sync through the state's updatedCap.
 */
@Composable
internal fun TopUpAmountSlider(
    priceFormatter: AmountFormatter,
    state: TopUpState,
    onAmountTextChange: (TextFieldValue) -> Unit,
    onAmountChange: (Float) -> Unit,
) {
    val amountText = state.updatedCap.text
    // Empty text puts the slider at its minimum of 5, and any other text is parsed as a float. For
    // example, "" gives 5.0 and "20" gives 20.0. The range is 5 to 50. The upper label comes from
    // the formatter called with 50, and the lower label is the fixed "£5".
    AmountSlider(
        "Drag the slider or add an amount to top-up your account.",
        (if (amountText.length == 0) "5" else amountText).toFloat(),
        5.0f..50.0f,
        onAmountChange,
        priceFormatter.maxValue.invoke(50) as AnnotatedString,
        "\u00a35",
        state.updatedCap,
        onAmountTextChange,
    )
}

/**
 * Fails with IllegalArgumentException when the character at index is not '-', and the message
 * shows the index and the character found. An index outside the string throws from the indexing
 * itself before require runs.
 */
fun expectHyphenAt(index: Int, string: String) {
    require(string[index] == '-') {
        "Expected '-' (hyphen) at index $index, but was '${string[index]}'"
    }
}

/**
 * A node qualifies only when it has both a vertical scroll axis range and a ScrollBy action, so
 * horizontal-only scrollers and nodes without the action return null. The bounds are converted to
 * a platform Rect before the result is built.
 */
fun findScrollableTarget(node: SemanticsNode): jc.a_2? {
    // Only the vertical axis property is read, and both values are looked up with getOrNull, so a
    // missing property gives null rather than an exception.
    val scrollAxisRange = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) as ScrollAxisRange?
    val scrollByAction = node.config.getOrNull(SemanticsActions.ScrollBy) as AccessibilityAction<*>?
    @Suppress("UNCHECKED_CAST")
    val scrollBy = scrollByAction?.action as ((Float, Float) -> Boolean)?
    if (scrollAxisRange != null && scrollBy != null) {
        val scrollToIndexAction = node.config.getOrNull(SemanticsActions.ScrollToIndex) as AccessibilityAction<*>?
        @Suppress("UNCHECKED_CAST")
        val scrollToIndex = scrollToIndexAction?.action as ((Int) -> Boolean)?
        val bounds = node.boundsInWindow
        // toInt truncates toward zero, so a window bound of 10.7 becomes 10 and the rect can be up
        // to one pixel smaller on each edge.
        val rect = Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
        if (scrollToIndex != null) {
            return zb.g_2(scrollToIndex, scrollBy, scrollAxisRange, rect, throw UnsupportedOperationException("session SDK internal"))
        }
        // Nodes without a ScrollToIndex action reach this branch, which identifies the result by
        // the node's id converted to a string.
        return zb.j_2(node.id.toString(), rect, scrollAxisRange, scrollBy)
    }
    return null
}

/**
 * Checks three sources in order. If the default FirebaseApp does not exist, the result is false.
 * Otherwise a stored preference wins over the manifest meta-data flag, and when neither source is
 * present the result is false.
 */
fun isBigQueryExportEnabled(): Boolean {
    // FirebaseApp.getInstance throws IllegalStateException when the default app has not been
    // initialized. The call serves only as that check, and the app is fetched again afterwards.
    try {
        FirebaseApp.getInstance()
    } catch (e: IllegalStateException) {
        android.util.Log.i(
            "FirebaseMessaging",
            "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query",
        )
        return false
    }
    val app = FirebaseApp.getInstance()
    val context = app.applicationContext
    // Mode 0 is MODE_PRIVATE. Any value stored under the key, true or false, takes precedence over
    // the manifest setting.
    val preferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
    if (preferences.contains("export_to_big_query")) {
        return preferences.getBoolean("export_to_big_query", false)
    }
    // When the package lookup throws NameNotFoundException, the exception is ignored and the
    // method falls through to false.
    try {
        val pm = context.packageManager
        if (pm != null) {
            val applicationInfo =
                pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // The double negation means: metadata exists and contains the key. If either part is
            // missing, the result falls through to false.
            if (
                applicationInfo != null &&
                !(applicationInfo.metaData == null ||
                    !applicationInfo.metaData.containsKey(
                        "delivery_metrics_exported_to_big_query_enabled"
                    ))
            ) {
                // getBoolean returns false if the stored value is not a boolean.
                return applicationInfo.metaData.getBoolean(
                    "delivery_metrics_exported_to_big_query_enabled",
                    false,
                )
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {}
    return false
}

/**
 * Builds each section first and then passes them positionally. The help and info sections are
 * passed to the constructor in the order info, then help, which is the reverse of the order their
 * locals are built. Any change must keep that argument order.
 */
fun createSimActivationContent(): SimActivationContent {
    val intro = SimIntroSection()
    val number = SimNumberSection()
    val scan = SimScanSection()
    val invalidNumberMessage = buildAnnotatedString {
        append("Please ensure that you have entered the correct 19-digit-number located on your SIM.")
    }
    // Only "1 hour" carries the bold span. The text before and after it stays in the default
    // weight.
    val activationTime = buildAnnotatedString {
        append("This usually takes up to ")
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append("1 hour")
        }
        append(" to complete. Please check back later, if necessary.")
    }
    val pending = SimPendingSection(activationTime)
    val success = SimSuccessSection(SimCallback(8))
    val failure = SimFailureSection(SimCallback(9))
    val help = SimHelpSection(SimCallback(10))
    val info = SimInfoSection()
    val dialog = SimDialogSection(SimCallback(11), SimCallback(12))
    return SimActivationContent(intro, number, scan, invalidNumberMessage, pending, success, failure, info, help, dialog)
}

/**
 * Builds the PAC and STAC halves symmetrically. Each error section gets the result of its own
 * createRetryActions call, and the info sections each wrap a new shared-info object.
 */
fun createPortingContent(): PortingContent {
    val intro = PortingIntroContent(PortingCallback(17), PortingCallback(18), PortingCallback(19))
    val form = PortingFormContent()
    val pacField = PacFieldContent(PortingFieldContent())
    val stacField = StacFieldContent(PortingFieldContent())
    val pacErrorMessage = buildAnnotatedString {
        append("Please request a new PAC from your previous provider.")
    }
    val pacError = PacErrorContent(pacErrorMessage, createRetryActions())
    val stacErrorMessage = buildAnnotatedString {
        append("Please request a new STAC from your previous provider.")
    }
    val stacError = StacErrorContent(stacErrorMessage, createRetryActions())
    val pacInfo = PacInfoContent(CodeInfoContent())
    val stacInfo = StacInfoContent(CodeInfoContent())
    // The two submitted sections are built with the same SubmittedActions arguments. Only the
    // title and body text differ.
    val pacSubmitted = SubmittedContent(
        "PAC submitted!",
        "You\u2019ll receive an SMS on your new Nova SIM once the switch is complete. At that point, your Nova number will be active and your mobile number and services with your previous provider have been terminated.",
        SubmittedActions(SubmittedCallback(0, 23), PortingCallback(16)),
    )
    val stacSubmitted = SubmittedContent(
        "STAC submitted!",
        "You\u2019ll receive an SMS on your new Nova SIM once the switch is complete. At that point, your number will have successfully moved to Nova Connect, and your account with your previous provider will be disconnected.",
        SubmittedActions(SubmittedCallback(0, 23), PortingCallback(16)),
    )
    val dialogs = PortingDialogContent(PortingCallback(13), PortingCallback(14), PortingCallback(15))
    // Arguments are positional, so each PAC and STAC pair must stay in the order the constructor
    // expects.
    return PortingContent(
        intro,
        form,
        pacField,
        stacField,
        pacError,
        stacError,
        pacInfo,
        stacInfo,
        pacSubmitted,
        stacSubmitted,
        dialogs,
    )
}

/**
 * Searches depth-first in pre-order: the node itself is tested first, then each child subtree in
 * order, and the first match wins. For example, with a non-scrollable root whose first child A
 * holds a scrollable A1 and whose second child B is scrollable, A1 is returned. Recursion depth
 * equals the tree depth.
 */
fun findScrollableTargetInTree(node: SemanticsNode): jc.a_2? {
    val target = findScrollableTarget(node)
    if (target == null) {
        val iterator = node.children.iterator()
        while (iterator.hasNext()) {
            val childTarget = findScrollableTargetInTree(iterator.next() as SemanticsNode)
            if (childTarget != null) {
                return childTarget
            }
        }
        return null
    }
    return target
}

/**
 * Treats the element as a context holding only itself, so folding applies the operation exactly
 * once. For example, an initial value of 0 with an operation that adds 1 gives 1.
 */
fun foldElement(
    element: CoroutineContext.Element,
    initial: Any?,
    operation: (Any?, CoroutineContext.Element) -> Any?,
): Any? {
    return operation(initial, element)
}

/** Writes the hex digits of the selected bytes of [value] into [output], starting at [offset]. */
fun encodeLongToBytes(value: Long, output: ByteArray, offset: Int, startByte: Int, blockSize: Int) {
    // Index counts bytes from the least significant end, so startByte 0 maps to the top byte
    // (index 7). The loop writes big-endian byte positions startByte through blockSize - 1, which
    // is two output bytes for each input byte. For example, value 0x0102030405060708 with
    // startByte 2 and blockSize 4 writes the characters "0304".
    var v = value
    var index = 7 - startByte
    val lastIndex = 8 - blockSize
    // When startByte is at least blockSize, the range is empty and nothing is written. Output is
    // therefore untouched.
    if (lastIndex > index) return
    var outOff = offset
    do {
        // index shl 3 is index times 8, the bit offset of that byte. For example, index 5 shifts
        // right by 40 bits before the low 8 bits are masked.
        val byteValue = (v shr (index shl 3)).toInt() and 0xff
        // Byte.toHexString from the Kotlin standard library gives two lowercase hex digits. Both
        // characters are packed into one int, the first in bits 8 to 15 and the second in bits 0
        // to 7.
        val hexDigits = byteValue.toByte().toHexString().let { (it[0].code shl 8) or it[1].code }
        output[outOff++] = (hexDigits shr 8).toByte()
        output[outOff++] = hexDigits.toByte()
        // The check comes before the decrement, so lastIndex itself is still written.
        if (index == lastIndex) break
        index--
    } while (true)
}

/**
 * Treats the element as a one-entry context: it returns itself only for its own key, and null for
 * any other key.
 */
fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    if (element.key == key) {
        return element
    }
    return null
}

/** Packs x and y raw float values formatted as IEEE 754 single precision in a long. */
fun DragAndDropEvent.packDragPosition(): Long {
    val dragEvent = toAndroidDragEvent()

    val x = dragEvent.x

    val y = dragEvent.y

    // x fills the upper 32 bits and y the lower 32. The mask is needed because toLong
    // sign-extends. Without it, a negative y such as -1.0f, whose raw bits are 0xBF800000, would
    // set all upper bits and overwrite x.
    return (x.toRawBits().toLong() shl Int.SIZE_BITS) or (y.toRawBits().toLong() and 4294967295L)
}

/**
 * Returns the base-2 logarithm for the powers of two from 1 through 512. For example, 64 gives 6.
 * Zero, other values such as 3, and 1024 or larger all throw IllegalArgumentException.
 */
fun Int.powerOfTwoToIndex(): Int {
    return when (this) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        512 -> 9
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$this")
    }
}

fun isMediaUri(uri: Uri?): Boolean {
    return uri != null && "content" == uri.scheme && "media" == uri.authority
}

/**
 * Runs two independent steps. The first logs an "_nr" analytics event when the message carries the
 * export flag. The second sends a delivery event through the transport when the intent is not a
 * direct-boot receive and delivery export is enabled. Either step can run without the other.
 */
fun exportDeliveryMetrics(launchIntent: Intent?) {
    // hasExportFlag accepts a null intent and returns false for it, so no null check is needed
    // here.
    if (launchIntent.hasExportFlag()) {
        logEventToAnalytics(
            "_nr",
            launchIntent?.extras,
        )
    }
    // Because && short-circuits, the export setting is read only for non-null intents that are not
    // a direct-boot receive.
    if (
        launchIntent != null &&
        "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != launchIntent.action &&
        isBigQueryExportEnabled()
    ) {
        // Without a transport factory, the method logs and returns before reading any extras.
        val transportFactory = FirebaseMessaging.getTransportFactory() as TransportFactory?
        if (transportFactory == null) {
            Log.e(
                "FirebaseMessaging",
                "TransportFactory is null. Skip exporting message delivery metrics to Big Query",
            )
            return
        }
        val metricsBuilder: MessagingClientEvent? =
            if (launchIntent != null) {
                // A missing extras bundle becomes the shared empty bundle, so every later lookup
                // returns null or the default value.
                val extras = launchIntent.extras ?: Bundle.EMPTY
                // An Int is used as is, and a String is parsed. Anything else, a missing value, or
                // unparsable text gives 0. For example, "3600" gives 3600, and "abc" gives 0 with
                // a warning.
                val ttl =
                    when (val o = extras.get("google.ttl")) {
                        is Int -> o
                        is String -> {
                            try {
                                Integer.parseInt(o)
                            } catch (e: NumberFormatException) {
                                Log.w("FirebaseMessaging", "Invalid TTL: $o")
                                0
                            }
                        }
                        else -> 0
                    }
                var rawTo = extras.getString("google.to")
                // When "google.to" is null or empty, the installation id is awaited instead.
                // Tasks.await blocks and throws if called on the main thread, so this must run off
                // the main thread. Await failures are rethrown as RuntimeException, and since this
                // is outside the later try, they leave this method.
                if (TextUtils.isEmpty(rawTo)) {
                    try {
                        val installations = FirebaseApp.getInstance().get(FirebaseInstallationsApi::class.java)
                        rawTo = Tasks.await(installations.id)
                    } catch (e: ExecutionException) {
                        throw RuntimeException(e)
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    }
                }
                val app = FirebaseApp.getInstance()
                val packageName = app.applicationContext.packageName
                val messageType =
                    if (NotificationParams.isNotification(extras)) {
                        MessagingClientEvent.MessageType.DISPLAY_NOTIFICATION
                    } else {
                        MessagingClientEvent.MessageType.DATA_MESSAGE
                    }
                // The delivered priority wins when present. When it is absent, a reduced-priority
                // flag of "1" gives 2 directly, and otherwise the requested priority is used.
                // "high" maps to 1, "normal" to 2, and anything else, including null, to 0.
                val priority =
                    run {
                        var s = extras.getString("google.delivered_priority")
                        if (s == null) {
                            if ("1" == extras.getString("google.priority_reduced")) {
                                return@run 2
                            }
                            s = extras.getString("google.priority")
                        }
                        if ("high" == s) {
                            1
                        } else if ("normal" != s) {
                            0
                        } else {
                            2
                        }
                    }
                // Maps the internal code to the reported value: 1 gives 10, 2 gives 5, and 0 gives
                // 0. For example, with no delivered priority and a priority_reduced value of "1",
                // the code is 2, which reports 5.
                val priority_s =
                    if (priority == 2) {
                        5
                    } else if (priority == 1) {
                        10
                    } else {
                        0
                    }
                // Tries "google.message_id" first, then "message_id", and uses an empty string
                // when neither is present.
                val instanceId =
                    extras.getString("google.message_id")
                        ?: extras.getString("message_id")
                        ?: ""
                // "from" is kept only when it is a topic path. For example, "/topics/news" is
                // kept, while a numeric sender gives "".
                val topic =
                    extras.getString("from")?.let { if (it.startsWith("/topics/")) it else null } ?: ""
                val collapseKey = extras.getString("collapse_key") ?: ""
                val composerLabel = extras.getString("google.c.a.m_l") ?: ""
                val composerCampaignId = extras.getString("google.c.a.c_l") ?: ""
                // Tries three sources in order: the sender id extra, then the options' sender id,
                // then the application id. Each parse failure is logged and falls through to the
                // next source, and the application id step ends in 0 on failure.
                val projectNumber =
                    run {
                        if (extras.containsKey("google.c.sender.id")) {
                            try {
                                return@run java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                            } catch (e: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing project number", e)
                            }
                        }
                        val firebaseApp = FirebaseApp.getInstance()
                        val options = firebaseApp.options
                        val senderId = options.gcmSenderId
                        if (senderId != null) {
                            try {
                                return@run java.lang.Long.parseLong(senderId)
                            } catch (e: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing sender ID", e)
                            }
                        }
                        val appId = options.applicationId
                        // An app id without the "1:" prefix is parsed whole. With the prefix, the
                        // second colon-separated part is used. For example, "1:1234:android:ab"
                        // gives 1234, and an empty second part gives 0.
                        if (!appId.startsWith("1:")) {
                            try {
                                java.lang.Long.parseLong(appId)
                            } catch (e: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing app ID", e)
                                0L
                            }
                        } else {
                            val parts = appId.split(":")
                            if (parts.size >= 2) {
                                val projectPart = parts[1]
                                if (!projectPart.isEmpty()) {
                                    try {
                                        java.lang.Long.parseLong(projectPart)
                                    } catch (e: NumberFormatException) {
                                        Log.w("FirebaseMessaging", "error parsing app ID", e)
                                        0L
                                    }
                                } else {
                                    0L
                                }
                            } else {
                                0L
                            }
                        }
                    }
                // The library's delivery event: Android platform, MESSAGE_DELIVERED.
                MessagingClientEvent.newBuilder()
                    .setProjectNumber(if (projectNumber > 0L) projectNumber else 0L)
                    .setMessageId(instanceId)
                    .setInstanceId(rawTo)
                    .setMessageType(messageType)
                    .setSdkPlatform(MessagingClientEvent.SDKPlatform.ANDROID)
                    .setPackageName(packageName)
                    .setCollapseKey(collapseKey)
                    .setPriority(priority_s)
                    .setTtl(ttl)
                    .setTopic(topic)
                    .setEvent(MessagingClientEvent.Event.MESSAGE_DELIVERED)
                    .setAnalyticsLabel(composerLabel)
                    .setComposerLabel(composerCampaignId)
                    .build()
            } else {
                null
            }
        // The event is null only on the branch where the intent is null, and that branch cannot be
        // reached after the outer check.
        if (metricsBuilder != null) {
            try {
                // The product id comes from the intent's extra when present and falls back to the
                // fixed default otherwise.
                val destination = launchIntent.getIntExtra("google.product_id", 111881503)
                val identifier = ProductData.withProductId(destination)
                val encoding = Encoding.of("proto")
                // Serialises the extension to protobuf bytes, matching the "proto" encoding
                // declared just above.
                val translator = Transformer<MessagingClientEventExtension, ByteArray> { it.toByteArray() }
                val transport =
                    transportFactory.getTransport("FCM_CLIENT_EVENT_LOGGING", MessagingClientEventExtension::class.java, encoding, translator)
                val appEvent = MessagingClientEventExtension.newBuilder().setMessagingClientEvent(metricsBuilder).build()
                val event = Event.ofData(appEvent, identifier)

                transport.send(event)
            } catch (e: RuntimeException) {
                Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
            }
        }
    }
}

/**
 * Copies selected message extras into analytics parameter names and logs them under the "fcm"
 * origin. It returns early, without logging, when no default FirebaseApp exists, and null extras
 * are treated as an empty bundle.
 */
fun logEventToAnalytics(eventName: String?, extras: Bundle?) {
    try {
        FirebaseApp.getInstance()
    } catch (e: IllegalStateException) {
        Log.e(
            "FirebaseMessaging",
            "Default FirebaseApp has not been initialized. Skip logging event to GA.",
        )
        return
    }
    val bundle = extras ?: Bundle()
    val gaExtras = Bundle()

    // The id and name are copied whenever they are non-null. The label and channel below are also
    // skipped when empty.
    bundle.getString("google.c.a.c_id")?.let { gaExtras.putString("_nmid", it) }
    bundle.getString("google.c.a.c_l")?.let { gaExtras.putString("_nmn", it) }
    bundle.getString("google.c.a.m_l").let {
        if (!TextUtils.isEmpty(it)) {
            gaExtras.putString("label", it)
        }
    }
    bundle.getString("google.c.a.m_c").let {
        if (!TextUtils.isEmpty(it)) {
            gaExtras.putString("message_channel", it)
        }
    }
    // The topic parameter is set only when "from" starts with "/topics/".
    bundle.getString("from")?.let { if (it.startsWith("/topics/")) it else null }?.let {
        gaExtras.putString("_nt", it)
    }
    // The timestamp must fit an Int. A non-integer value is logged and left out, while the other
    // parameters are still logged.
    bundle.getString("google.c.a.ts")?.let {
        try {
            gaExtras.putInt("_nmt", it.toInt())
        } catch (ex: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", ex)
        }
    }
    (if (bundle.containsKey("google.c.a.udt")) bundle.getString("google.c.a.udt") else null)?.let {
        // This value is read only when the key is present, and it follows the same rule: parse to
        // Int, or log and omit.
        try {
            gaExtras.putInt("_ndt", it.toInt())
        } catch (ex: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", ex)
        }
    }

    // The message kind is added only for the "_nr" and "_nf" events. For example, a data message
    // logged as "_nr" gets "_nmc" set to "data".
    val messagePriority = if (NotificationParams.isNotification(bundle)) "display" else "data"
    if ("_nr" == eventName || "_nf" == eventName) {
        gaExtras.putString("_nmc", messagePriority)
    }
    // Level 3 is Log.DEBUG, so the full payload is printed only when debug logging is enabled for
    // the tag.
    if (Log.isLoggable("FirebaseMessaging", 3)) {
        Log.d("FirebaseMessaging", "Logging to scion event=$eventName scionPayload=$gaExtras")
    }

    // The connector is null when the analytics library is not present, and the else branch handles
    // that case.
    val analytics =
        FirebaseApp.getInstance().get(AnalyticsConnector::class.java)

    if (analytics != null) {
        // A null event name is logged as an empty string.
        analytics.logEvent("fcm", eventName.orEmpty(), gaExtras)
    } else {
        Log.w(
            "FirebaseMessaging",
            "Unable to log event: analytics library is missing",
        )
    }
}

/** Checks whether [version] satisfies a constraint such as "<=1.2.0", "<1.2.0", ">=1.2.0" or ">1.2.0". */
fun matchesVersionConstraint(constraint: String, version: String): Boolean {
    // Only the constraint is trimmed. The version string is parsed exactly as given.
    val currentVersion = Version.parse(version)
    val trimmed = constraint.trim().toString()
    val targetVersion: Version
    val comparison: Comparison
    // "<=" is checked before "<", and ">=" before the fallback, so two-character operators are not
    // mistaken for one-character ones. Any other start falls to GREATER with its first character
    // dropped, so the constraint must begin with one of the four operators.
    if (trimmed.startsWith("<=", false)) {
        targetVersion = Version.parse(trimmed.drop(2))
        comparison = Comparison.LESS_OR_EQUAL
    } else if (trimmed.startsWith("<", false)) {
        targetVersion = Version.parse(trimmed.drop(1))
        comparison = Comparison.LESS
    } else if (trimmed.startsWith(">=", false)) {
        targetVersion = Version.parse(trimmed.drop(2))
        comparison = Comparison.GREATER_OR_EQUAL
    } else {
        targetVersion = Version.parse(trimmed.drop(1))
        comparison = Comparison.GREATER
    }
    // Only the sign of compare is tested, and the comparison kind is passed along too. For
    // example, current "1.3.0" against "<=1.2.0" compares above 0, so the result is false.
    val isValidVersion =
        when (comparison) {
            Comparison.LESS -> currentVersion.compare(targetVersion, comparison) < 0
            Comparison.LESS_OR_EQUAL -> currentVersion.compare(targetVersion, comparison) <= 0
            Comparison.GREATER -> currentVersion.compare(targetVersion, comparison) > 0
            Comparison.GREATER_OR_EQUAL -> currentVersion.compare(targetVersion, comparison) >= 0
        }
    // Both parsed versions are released only after the result is computed, and neither may be used
    // after these calls.
    releaseVersion(targetVersion)
    releaseVersion(currentVersion)
    return isValidVersion
}

/**
 * Treats the element as a one-entry context. Removing its own key leaves the empty context, and
 * any other key leaves the element unchanged.
 */
fun minusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
    return if (element.key == key) EmptyCoroutineContext else element
}

/**
 * An empty context returns the element directly. Otherwise the element is the starting accumulator
 * and each entry of the context is added after it, so on a duplicate key the entry from the
 * context replaces the element.
 */
fun plusContext(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
    if (context === EmptyCoroutineContext) {
        return element
    }
    return context.fold(element as CoroutineContext) { acc, contextElement -> acc + contextElement }
}

/**
 * px is the wanted distance between baselines. Negative values throw IllegalArgumentException.
 * getFontMetricsInt with null returns the font's recommended line spacing, and only the difference
 * is added as extra spacing with a multiplier of 1. For example, font spacing 20 and px 28 add 8,
 * and px 16 adds -4.
 */
fun TextView.setFontLineSpacing(px: Int) {
    Preconditions.checkArgumentNonnegative(px)
    val paintFontMetricsPx = paint.getFontMetricsInt(null)
    // When px already equals the font's spacing, setLineSpacing is not called, so any spacing set
    // earlier stays in place.
    if (px != paintFontMetricsPx) {
        setLineSpacing((px - paintFontMetricsPx).toFloat(), 1f)
    }
}

/**
 * Returns false for a null intent, a direct-boot receive, or missing extras. It is true only when
 * "google.c.a.e" is exactly "1", so a value such as "true" gives false.
 */
fun Intent?.hasExportFlag(): Boolean {
    return if (this == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == this.action) {
        false
    } else {
        val extras: Bundle? = this.extras
        if (extras == null) {
            false
        } else {
            "1" == extras.getString("google.c.a.e")
        }
    }
}

/**
 * Adds a diagnostic trace to [throwable] as a suppressed exception, unless one is already attached.
 * Returns whether the provided trace had content to attach.
 */
internal fun attachDiagnosticTrace(throwable: Throwable, traceProvider: () -> Any?): Boolean {
    // Compose runtime's diagnostic stack traces (ComposeStackTrace, DiagnosticComposeException) are internal.
    throw UnsupportedOperationException("compose-runtime internal")
}
