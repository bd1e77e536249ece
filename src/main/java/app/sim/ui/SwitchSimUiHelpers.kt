/*
 * Collects small pure helpers (array copying and splicing, ASCII case handling, bit and float
 * packing, SVG path tokenizing), Kotlin metadata ProtoBuf type lookups, theme attribute
 * resolution, navigation graph walking and the Compose screens for the payment date error, SIM
 * replacement, switch code entry, switch success and switch unavailable flows. Each screen is
 * split in two: a Route composable takes its ViewModel from Hilt, wraps the screen in
 * AppTheme(false) and maps every callback to a ViewModel call or to navigator.navigateUp. The
 * matching Content composable only draws from its arguments, holding at most a local dialog flag.
 * The ProtoBuf lookups share one order: an inline type message wins, then an id resolved through
 * the TypeTable, then null or an IllegalStateException.
 */
package app.sim.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.WindowInsetsController

import androidx.annotation.AttrRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import coil.EventListener
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult

import accessibility.mergedSemantics
import cards.surfaceCard

import components.BackPressBlocker
import components.CodeExpiredDialog
import components.ContentCard
import components.ErrorMessage
import components.FormTextField
import components.FullScreenLoading
import app.ui5.LoadingIndicator
import components.PrimaryButton
import components.SaveFailedDialog
import components.ScreenHeader
import components.SecondaryButton

import dialogs.PhysicalSimDialog

import expandable.ExpandableHeaderContent
import expandable.ExpandableHeaderMeasurePolicy

import java.text.DateFormat
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import com.ramcosta.composedestinations.spec.DestinationSpec as NavDestination
import com.ramcosta.composedestinations.spec.NavGraphSpec as NavGraph
import com.ramcosta.composedestinations.spec.Route as NavRoute

import theme.LocalStrings as LocalAppStrings

import app.upgrades.Icon

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function as FunctionProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as PropertyProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type as TypeProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter as ValueParameterProto

import navigation.AppNavigator

import paymentdate.PaymentDateClosed
import paymentdate.PaymentDateError
import paymentdate.PaymentDateErrorBody
import paymentdate.PaymentDateLoading
import paymentdate.PaymentDateUiState
import paymentdate.PaymentDateViewModel

import replacement.SimReplacementViewModel

import app.switchsteps.SwitchStep2ScreenNavArgs as PacOrStacNavArgs
import switchcode.SwitchCodeStatus
import switchcode.SwitchCodeUiState
import switchcode.SwitchCodeViewModel

import app.switching.PacOrStac as SwitchCodeType

import app.settings2.SwitchStatus as SwitchUnavailableReason

import switchsuccess.SwitchSuccessViewModel
import switchsuccess.SwitchTimeDetails

import switchunavailable.SwitchUnavailableViewModel

import app.theme.AppColors
import app.theme.AppTheme

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable as ProtoTypeTable

import androidx.core.graphics.PathParser.PathDataNode as PathNode

const val LAYOUT_NONE = 0
const val STYLE_NONE = 0
const val COLOR_NONE = 0
const val WIDTH_NONE = 0
const val X_NONE = 0
const val Y_NONE = 0
const val Z_NONE = 0
const val EMPTY_CODE = 0

/**
 * Deep-copies each node on its own by wrapping it in a one-element array for
 * PathParser.deepCopyNodes and taking element 0. The loop fills every slot, so requireNoNulls
 * cannot fail, and an empty input gives an empty array.
 */
fun copyPathNodes(nodes: Array<PathNode>): Array<PathNode> {
    val copy = arrayOfNulls<PathNode>(nodes.size)
    for (i in nodes.indices) {
        copy[i] = androidx.core.graphics.PathParser.deepCopyNodes(arrayOf(nodes[i]))[0]
    }
    return copy.requireNoNulls()
}

/**
 * Depth-first search in which a graph's own destinations are checked before any nested graph, and
 * nested graphs are searched in their listed order. A route in the parent therefore hides the same
 * route inside a nested graph, and null means no graph at any depth holds it.
 */
fun findDestinationByRoute(graph: NavGraph, route: String): NavDestination? {
    // Check direct destinations
    graph.destinations.find { it.route == route }?.let { return it }
    // Check nested graphs
    for (nested in graph.nestedNavGraphs) {
        // The early return stops the search at the first nested graph that finds a match, so later
        // siblings are never visited.
        findDestinationByRoute(nested, route)?.let { return it }
    }
    return null
}

/**
 * Turns a plain colour drawable into a ColorStateList: a ColorDrawable becomes a one-colour list,
 * and a ColorStateListDrawable returns its own list. Null and every other drawable type give null.
 */
fun getColorStateListOrNull(drawable: Drawable?): ColorStateList? {
    if (drawable is ColorDrawable) {
        return ColorStateList.valueOf(drawable.color)
    }
    // The API level is checked before the type test, so ColorStateListDrawable, a class added in
    // API 29, is only tested for on devices that have it.
    if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
        return drawable.colorStateList
    }
    return null
}

/**
 * Follows startRoute links down through nested graphs until it reaches a destination. For example,
 * graph A starting at graph B, which starts at destination C, returns C. Any other kind of
 * NavRoute throws NoWhenBranchMatchedException.
 */
fun resolveStartDestination(navHost: NavRoute): NavDestination {
    return when (navHost) {
        is NavDestination -> navHost
        is NavGraph -> resolveStartDestination(navHost.startRoute)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Builds a backtick-quoted SQL identifier, so the name stays one token even with unusual table
 * names; ("user", "INSERT") gives `room_table_modification_trigger_user_INSERT`.
 */
fun roomTriggerName(tableName: String, triggerType: String): String =
    "`room_table_modification_trigger_${tableName}_${triggerType}`"

/**
 * Reads a 5-bit field starting at bit position bias, because 31 is binary 11111. For example, 736
 * (binary 1011100000) with bias 5 gives 736 shr 5 = 23, and 23 and 31 = 23.
 */
fun readBitField(toInt: Int, bias: Int): Int = (toInt shr bias) and 31

/**
 * Only the ASCII range A–Z counts as upper case, so other upper-case letters return false. An
 * index outside the string throws StringIndexOutOfBoundsException.
 */
fun isUpperAsciiAt(i: Int, str: String): Boolean = str[i] in 'A'..'Z'

/**
 * Prefers the abbreviated type stored inline in the message and falls back to looking up its id in
 * the TypeTable. It returns null only when neither form is present.
 */
fun TypeProto.getAbbreviatedType(typeTable: ProtoTypeTable): TypeProto? =
    if (hasAbbreviatedType()) {
        abbreviatedType
    } else if (hasAbbreviatedTypeId()) {
        typeTable[abbreviatedTypeId]
    } else {
        null
    }

/**
 * Same lookup order as the abbreviated type: an inline receiver type first, then the id through
 * the TypeTable, and null for a function without a receiver.
 */
fun FunctionProto.getReceiverType(typeTable: ProtoTypeTable): TypeProto? =
    if (hasReceiverType()) {
        receiverType
    } else if (hasReceiverTypeId()) {
        typeTable[receiverTypeId]
    } else {
        null
    }

/**
 * Passing true makes resolveAttribute follow resource references down to the final value. A fresh
 * TypedValue is used on each call, so callers never share or overwrite each other's results, and
 * null means the theme does not define the attribute.
 */
fun resolveThemeAttribute(
    @AttrRes attributeResId: Int, context: Context
): TypedValue? {
    val resolvedAttribute = TypedValue()
    val wasResolved =
        context.theme.resolveAttribute(
            attributeResId, resolvedAttribute, true
        )
    return if (wasResolved) resolvedAttribute else null
}

/**
 * Returns the theme value only when it resolves to TYPE_INT_BOOLEAN, with any non-zero data read
 * as true. A missing attribute, or one set to a value of another type such as an integer, falls
 * back to defaultValue.
 */
fun resolveBooleanThemeAttribute(
    context: Context,
    @AttrRes resId: Int,
    defaultValue: Boolean
): Boolean {
    val attribute = resolveThemeAttribute(resId, context)
    return if (attribute != null && attribute.type == TypedValue.TYPE_INT_BOOLEAN) attribute.data != 0 else defaultValue
}

/**
 * Fails with IllegalArgumentException from requireNotNull when the theme lacks the attribute. The
 * message lambda, including the getResourceName lookup, runs only in that failing case.
 */
fun getRequiredThemeAttribute(
    context: Context,
    className: String,
    @AttrRes resId: Int
): TypedValue {
    val attributeValue =  resolveThemeAttribute(resId, context)
    requireNotNull(attributeValue) { String.format(
        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
        className,
        context.resources.getResourceName(resId)) }
    return attributeValue
}

/**
 * Unlike the abbreviated and receiver lookups, a return type is mandatory, so a function with
 * neither an inline type nor a type id throws IllegalStateException instead of returning null.
 */
fun FunctionProto.getFunctionReturnType(typeTable: ProtoTypeTable): TypeProto =
    when {
        hasReturnType() -> returnType
        hasReturnTypeId() -> typeTable[returnTypeId]
        else -> throw IllegalStateException("No returnType in ProtoBuf.Function")
    }

/**
 * Same mandatory lookup as for functions, applied to a property's return type.
 */
fun PropertyProto.getPropertyReturnType(typeTable: ProtoTypeTable): TypeProto =
    when {
        hasReturnType() -> returnType
        hasReturnTypeId() -> typeTable[returnTypeId]
        else -> throw IllegalStateException("No returnType in ProtoBuf.Property")
    }

/**
 * Lowercases only A–Z and leaves every other character, including non-ASCII letters such as 'Ä',
 * unchanged, so the result does not depend on the default locale. The length is always preserved.
 */
fun String.asciiToLowerCase(): String {
    val builder = StringBuilder(this.length)
    for (c in this) {
        builder.append(
            when {
                c in 'A'..'Z' -> c.lowercaseChar()
                else -> c
            }
        )
    }
    return builder.toString()
}

// Converts a packed pair of ints into a packed pair of the same values as floats.
fun canonicalizeFloatPair(packedInts: Long): Long {
    // The arithmetic shift moves the high word down, toInt keeps those 32 bits as a signed int,
    // and the int is then widened to float. Ints above 2^24 are rounded, so 16777217 becomes
    // 16777216.0f. For the pair (3, -1), this step gives the bits of 3.0f, which are 0x40400000.
    val buf1 = java.lang.Float.floatToRawIntBits((packedInts shr 32).toInt().toFloat())
    // The low word is masked out and read as a signed int, so 0xFFFFFFFF becomes -1 and then
    // -1.0f, whose bits are 0xBF800000.
    val buf3 = java.lang.Float.floatToRawIntBits((packedInts and 0xffffffffL).toInt().toFloat())
    // Masking the low bits is needed because a negative float's bits sign-extend when converted to
    // Long and would overwrite the high word; (3, -1) packs to 0x40400000BF800000.
    return (buf1.toLong() shl 32) or (buf3.toLong() and 0xffffffffL)
}

/**
 * A value parameter must have a type, either inline or by id, otherwise IllegalStateException is
 * thrown.
 */
fun ValueParameterProto.getValueParameterType(typeTable: ProtoTypeTable): TypeProto =
    when {
        hasType() -> type
        hasTypeId() -> typeTable[typeId]
        else -> throw IllegalStateException("No type in ProtoBuf.ValueParameter")
    }

/**
 * The header height is 20dp in pixels plus offset, truncated to Int; at density 2.0 with offset 10
 * it is 40 + 10 = 50 px, and spacing is 8 px. collapseFraction animates towards 0 when expanded
 * and 1 when collapsed, and expansionValue animates between 600 and 400 for the content. The
 * measure policy is remembered on its four inputs, and collapseFraction is passed as the State
 * object rather than its current value, so the same policy instance stays in place while the
 * animation runs.
 */
@Composable
fun ExpandableHeader(
    expanded: Boolean,
    header: String,
    content: @Composable () -> Unit,
    offset: Int = 0
) {
    val density = LocalDensity.current
    val headerHeight = (with(density) { 20.dp.toPx() } + offset).toInt()
    val spacing = with(density) { 4.dp.toPx() }.toInt()
    val collapseFraction = animateFloatAsState(if (expanded) 0.0f else 1.0f)
    val expansionValue = animateIntAsState(if (expanded) 600 else 400)
    Layout(
        content = { ExpandableHeaderContent(content, expanded, header, expansionValue) },
        measurePolicy = remember(offset, spacing, collapseFraction, headerHeight) {
            ExpandableHeaderMeasurePolicy(offset, spacing, headerHeight, collapseFraction)
        }
    )
}

/**
 * Shows the country name with 16dp of vertical padding above a 1dp divider. fillMaxWidth is
 * appended to the caller's modifier, so the row always spans the available width.
 */
@Composable
fun CountryRow(countryName: String, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = countryName,
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            style = MaterialTheme.typography.bodyLarge
        )
        HorizontalDivider(thickness = 1.dp, color = AppColors.Divider)
    }
}

/**
 * Collects the ViewModel's state flow so the content recomposes on every new state. Back navigates
 * up, while retry and make-payment are forwarded to the ViewModel.
 */
@Composable
fun PaymentDateRoute(
    viewModel: PaymentDateViewModel = hiltViewModel(),
    navigator: AppNavigator
) {
    val uiState by viewModel.uiState.collectAsState()
    val onRetry: () -> Unit = { viewModel.retry() }
    AppTheme(false) {
        PaymentDateContent(
            state = uiState,
            onBack = { navigator.navigateUp() },
            onRetry = onRetry,
            onMakePayment = { viewModel.onMakePaymentClicked() }
        )
    }
}

/**
 * The header always shows PaymentDateErrorBody and the make-payment button is always drawn. Only
 * the block between them depends on the state: a loading indicator, an error with retry, an
 * automatic back navigation when the state is closed, or nothing for any other state.
 */
@Composable
fun PaymentDateContent(
    state: PaymentDateUiState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onMakePayment: () -> Unit
) {
    val balanceErrorStrings = LocalAppStrings.current.payments.changeDate.balanceError
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
    ) {
        ScreenHeader(
            title = "You can\u2019t change your payment date.",
            content = { PaymentDateErrorBody(state, balanceErrorStrings) },
            onBack = onBack
        )
        // LaunchedEffect(Unit) runs once each time the closed branch enters composition; if the
        // state leaves closed and later returns, onBack fires again.
        when (state) {
            is PaymentDateLoading -> LoadingIndicator()
            // Leaving the screen once the state says it is closed
            is PaymentDateClosed -> LaunchedEffect(Unit) { onBack() }
            is PaymentDateError -> ErrorMessage(modifier = Modifier.padding(16.dp), onRetry = onRetry)
            else -> {}
        }
        Spacer(Modifier.height(24.dp))
        PrimaryButton(
            modifier = Modifier.padding(horizontal = 16.dp),
            onClick = onMakePayment,
            text = "Make a payment"
        )
    }
}

/**
 * Pairs a font resource id with a weight, so several weights of one family can be listed as
 * separate Font entries.
 */
fun createFont(resId: Int, weight: FontWeight): Font = Font(resId, weight)

/**
 * onLoaded is called from the loader's EventListener.onSuccess, so it fires only for successful
 * requests and never on failure. Memory and disk caching are both enabled, cropping fills the
 * modifier's bounds, and a null contentDescription leaves the image without an accessibility
 * label.
 */
@Composable
fun RemoteImage(image: Icon, modifier: Modifier, onLoaded: () -> Unit = {}) {
    val imageLoader = ImageLoader.Builder(LocalContext.current)
        .eventListener(object : EventListener {
            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                onLoaded()
            }
        })
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .build()
    AsyncImage(
        model = image.url(),
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}

/**
 * The whole card is the click target; the title and description are stacked inside it.
 */
@Composable
fun SimReplacementOption(title: String, description: String, onClick: () -> Unit) {
    ContentCard(onClick = onClick) {
        Column {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            Text(text = description, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * The eSIM option calls onGetEsim directly, while the physical SIM option only opens a
 * confirmation dialog, and onOpenSupport runs after the user confirms it. The context is read once
 * from LocalContext and handed to onOpenSupport, both from the dialog and from the link in the
 * support text. The support text lambda ignores its String argument, and the cast throws
 * ClassCastException if contactText returns anything other than an AnnotatedString.
 */
@Composable
fun SimReplacementContent(
    onGetEsim: () -> Unit,
    onOpenSupport: (Context) -> Unit,
    onBack: () -> Unit
) {
    var showPhysicalSimDialog by remember { mutableStateOf(false) }
    val supportStrings = LocalAppStrings.current.simReplacement.support
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        ScreenHeader(title = "Request a replacement SIM or eSIM.", onBack = onBack)
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            SimReplacementOption(
                "Get a replacement eSIM",
                "Quickly receive your eSIM via email when you have an eSIM compatible phone.",
                onGetEsim
            )
            Spacer(Modifier.height(32.dp))
            SimReplacementOption(
                "Get a new physical SIM card",
                "You can request a replacement physical SIM card, which will arrive within 3-5 days.",
                onClick = { showPhysicalSimDialog = true }
            )
            Spacer(Modifier.height(38.dp))
            Text(
                text = supportStrings.contactText { _: String -> onOpenSupport(context) } as AnnotatedString,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }
    }
    // The dialog is composed after the Column so it draws over the screen. Dismiss and confirm
    // both clear the flag, so the dialog closes before support is opened.
    if (showPhysicalSimDialog) {
        PhysicalSimDialog(
            onDismiss = { showPhysicalSimDialog = false },
            onConfirm = {
                showPhysicalSimDialog = false
                onOpenSupport(context)
            }
        )
    }
}

/**
 * Only onGetEsim gets the navigator, letting the ViewModel decide where the eSIM flow goes, while
 * back simply navigates up.
 */
@Composable
fun SimReplacementRoute(
    viewModel: SimReplacementViewModel = hiltViewModel(),
    navigator: AppNavigator
) {
    val onGetEsim: () -> Unit = { viewModel.requestEsim(navigator) }
    AppTheme(false) {
        SimReplacementContent(
            onGetEsim = onGetEsim,
            onOpenSupport = { viewModel.openSupport(it) },
            onBack = { navigator.navigateUp() }
        )
    }
}

/**
 * Shows step 2 of a switch: phone number and code fields, then Next and Cancel buttons, with
 * dialogs and a loading overlay driven by state.status. Every status change is reported back
 * through onStatusChanged. Next is enabled once both fields are non-empty, whatever the validation
 * state, so validation messages only appear as field errors. The save-failed and code-expired
 * dialogs take a visibility flag, and the full-screen loader is composed last so it covers
 * everything while a save is in progress.
 */
@Composable
fun SwitchCodeContent(
    state: SwitchCodeUiState,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onCancel: () -> Unit,
    onPhoneNumberChange: (Any) -> Unit,
    onCodeChange: (Any) -> Unit,
    onDismissDialog: () -> Unit,
    onStatusChanged: (SwitchCodeStatus) -> Unit
) {
    val code = state.code
    val phoneNumber = state.phoneNumber
    val status = state.status
    // Strings are chosen by enum ordinal: 0 selects the PAC texts and 1 the STAC texts. Reordering
    // or extending the enum changes or breaks this mapping, and any other ordinal throws.
    val stepStrings = when (state.codeType.ordinal) {
        0 -> LocalAppStrings.current.switchToId.pacDetails
        1 -> LocalAppStrings.current.switchToId.stacDetails
        else -> throw NoWhenBranchMatchedException()
    }
    val genericStrings = LocalAppStrings.current.generic
    val planStrings = LocalAppStrings.current.plans
    // Keying on status restarts the effect on first composition and on every status change, so
    // each new status is reported exactly once per change.
    LaunchedEffect(status) {
        onStatusChanged(state.status)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(modifier = Modifier) {
            ScreenHeader(title = stepStrings.title, onBack = onBack)
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = "Step 2",
                    color = AppColors.TextPrimary,
                    fontSize = 32.sp,
                    style = MaterialTheme.typography.headlineLarge
                )
                Spacer(Modifier.height(16.dp))
                // The phone field error is the fixed 11-digit message whenever isPhoneNumberValid
                // is false, and null otherwise.
                val phoneNumberError = if (state.isPhoneNumberValid) {
                    null
                } else {
                    "Please enter 11 digits, starting with 07."
                }
                FormTextField(
                    value = phoneNumber,
                    modifier = Modifier.mergedSemantics(true),
                    label = stepStrings.phoneNumberLabel,
                    error = phoneNumberError,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Next
                    ),
                    onValueChange = onPhoneNumberChange
                )
                Spacer(Modifier.height(16.dp))
                // codeValidation ordinal 0 means no error and 1 shows the step-specific code
                // error. Any other ordinal throws.
                val codeError = when (state.codeValidation.ordinal) {
                    0 -> null
                    1 -> stepStrings.codeError
                    else -> throw NoWhenBranchMatchedException()
                }
                FormTextField(
                    value = code,
                    modifier = Modifier.mergedSemantics(true),
                    label = stepStrings.codeLabel,
                    error = codeError,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        imeAction = ImeAction.Done
                    ),
                    onValueChange = onCodeChange
                )
                Spacer(Modifier.height(32.dp))
            }
        }
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Both text field values must be non-empty; an invalid but non-empty phone number
            // still enables Next.
            PrimaryButton(
                enabled = phoneNumber.text.isNotEmpty() && code.text.isNotEmpty(),
                onClick = onNext,
                text = "Next"
            )
            Spacer(Modifier.height(16.dp))
            SecondaryButton(onClick = onCancel, text = "Cancel")
            Spacer(Modifier.height(45.dp))
        }
    }
    // Each dialog is visible only for its own status, and both dismiss through the same
    // onDismissDialog callback.
    SaveFailedDialog(status == SwitchCodeStatus.SaveFailure, onDismissDialog)
    CodeExpiredDialog(
        status == SwitchCodeStatus.CodeExpired,
        stepStrings.codeExpiredTitle,
        stepStrings.codeExpiredMessage,
        onDismissDialog
    )
    if (status == SwitchCodeStatus.SaveInProgress) {
        FullScreenLoading()
    }
}

/**
 * Back and Cancel both navigate up. Next submits the nav arguments received by this route to the
 * ViewModel, which handles what follows.
 */
@Composable
fun SwitchCodeRoute(
    viewModel: SwitchCodeViewModel = hiltViewModel(),
    navigator: AppNavigator,
    pacOrStacNavArgs: PacOrStacNavArgs
) {
    val uiState by viewModel.uiState.collectAsState()
    val onNext: () -> Unit = { viewModel.submit(pacOrStacNavArgs) }
    AppTheme(false) {
        SwitchCodeContent(
            state = uiState,
            onBack = { navigator.navigateUp() },
            onNext = onNext,
            onCancel = { navigator.navigateUp() },
            onPhoneNumberChange = { viewModel.onPhoneNumberChange(it) },
            onCodeChange = { viewModel.onCodeChange(it) },
            onDismissDialog = { viewModel.dismissDialog() },
            onStatusChanged = { viewModel.onStatusChanged(it) }
        )
    }
}

/**
 * Blocks the system back press and shows the switch date and time details, FAQ texts and a Done
 * button. Success strings are chosen by codeType ordinal, 0 for PAC and 1 for STAC. The window
 * calendars are today in the default time zone at 10:00 and 18:00, keeping the current seconds and
 * milliseconds because only the hour and minute are set. The delay text uses the day after
 * switchDateMillis, formatted as dd/MM/yyyy.
 */
@Composable
fun SwitchSuccessContent(codeType: SwitchCodeType, switchDateMillis: Long, onDone: () -> Unit) {
    val genericStrings = LocalAppStrings.current.generic
    val successStrings = when (codeType.ordinal) {
        0 -> LocalAppStrings.current.switchToId.pacSuccess
        1 -> LocalAppStrings.current.switchToId.stacSuccess
        else -> throw NoWhenBranchMatchedException()
    }
    // A short, locale-dependent time format, so 18:00 may show as "6:00 PM" in some locales.
    val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
    val switchDate = Calendar.getInstance()
    switchDate.timeInMillis = switchDateMillis
    val windowStart = Calendar.getInstance()
    windowStart.set(Calendar.HOUR_OF_DAY, 10)
    windowStart.set(Calendar.MINUTE, 0)
    val windowEnd = Calendar.getInstance()
    windowEnd.set(Calendar.HOUR_OF_DAY, 18)
    windowEnd.set(Calendar.MINUTE, 0)
    BackPressBlocker(true)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(modifier = Modifier) {
            ScreenHeader(title = successStrings.title)
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Spacer(Modifier.height(8.dp))
                ContentCard(
                    modifier = Modifier.surfaceCard(),
                    color = AppColors.CardBackground,
                    contentPadding = PaddingValues(start = 14.dp, top = 16.dp, end = 14.dp, bottom = 16.dp)
                ) {
                    SwitchTimeDetails(successStrings, switchDate, timeFormat, windowStart, windowEnd)
                }
                Spacer(Modifier.height(16.dp))
                Text(
                    text = "What happens next? ",
                    color = AppColors.TextPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = "Keep using your old SIM until it stops working or shows 'No service'. Then, insert your new iD SIM.",
                    color = AppColors.TextPrimary,
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = "How will I know when my switch is complete?",
                    color = AppColors.TextPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = successStrings.completionInfo,
                    color = AppColors.TextPrimary,
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = "My switch is delayed. What do I do?",
                    color = AppColors.TextPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(Modifier.height(8.dp))
                // The day after the switch date
                switchDate.add(Calendar.DAY_OF_WEEK, 1)
                // The Calendar is converted through its Instant in the system default zone, so the
                // date shown matches the local calendar day.
                val nextDay = switchDate.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
                val formattedDate = nextDay.format(formatter)
                Text(
                    text = successStrings.delayInfo.contactAfter(formattedDate!!) as AnnotatedString,
                    color = AppColors.TextPrimary,
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            PrimaryButton(onClick = onDone, text = "Done")
            Spacer(Modifier.height(45.dp))
        }
    }
}

/**
 * Done first reports the code type to the ViewModel and only then navigates up, so the ViewModel
 * call happens before this screen leaves.
 */
@Composable
fun SwitchSuccessRoute(
    navigator: AppNavigator,
    switchDateMillis: Long,
    codeType: SwitchCodeType,
    viewModel: SwitchSuccessViewModel = hiltViewModel()
) {
    val onDone: () -> Unit = { viewModel.onDone(codeType) }
    AppTheme(false) {
        SwitchSuccessContent(
            codeType = codeType,
            switchDateMillis = switchDateMillis,
            onDone = {
                onDone()
                navigator.navigateUp()
            }
        )
    }
}

/**
 * Texts are chosen by reason ordinal: 1 is in progress, 2 is already switched, and 0 leaves the
 * title, message and question empty. Title and question throw for any ordinal above 2, and the
 * title is computed first. The message uses an else branch and gives an empty AnnotatedString for
 * ordinal 0.
 */
@Composable
fun SwitchUnavailableContent(
    reason: SwitchUnavailableReason,
    phoneNumber: String,
    onBack: () -> Unit,
    onContactSupport: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
    ) {
        val unavailableStrings = LocalAppStrings.current.switchToId.unavailable
        val title = when (reason.ordinal) {
            0 -> ""
            1 -> "Work in progress!"
            2 -> "Already switched."
            else -> throw NoWhenBranchMatchedException()
        }
        val message = when (reason.ordinal) {
            1 -> unavailableStrings.inProgressMessage(phoneNumber) as AnnotatedString
            2 -> unavailableStrings.alreadySwitchedMessage(phoneNumber) as AnnotatedString
            else -> AnnotatedString("")
        }
        val question = when (reason.ordinal) {
            0 -> ""
            1 -> "Trying to request a switch on an additional plan?"
            2 -> "Not the number you are planning to replace?"
            else -> throw NoWhenBranchMatchedException()
        }
        ScreenHeader(title = title, onBack = onBack)
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = message,
                modifier = Modifier.mergedSemantics(true),
                color = AppColors.TextPrimary,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = question,
                color = AppColors.TextPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
            // The link's click lambda ignores the String it receives and always calls
            // onContactSupport. The cast throws ClassCastException if contactSupport does not
            // return an AnnotatedString.
            Text(
                text = unavailableStrings.contactSupport { _: String -> onContactSupport() } as AnnotatedString,
                color = AppColors.TextPrimary,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * The reason is passed both to the content, to pick texts, and to the ViewModel when support is
 * contacted.
 */
@Composable
fun SwitchUnavailableRoute(
    reason: SwitchUnavailableReason,
    phoneNumber: String,
    viewModel: SwitchUnavailableViewModel = hiltViewModel(),
    navigator: AppNavigator
) {
    // The reason is captured here so the support request always carries the reason this screen was
    // opened with.
    val onContactSupport: () -> Unit = { viewModel.contactSupport(reason) }
    AppTheme(false) {
        SwitchUnavailableContent(
            reason = reason,
            phoneNumber = phoneNumber,
            onBack = { navigator.navigateUp() },
            onContactSupport = onContactSupport
        )
    }
}

/**
 * Keys and values sit next to each other in the array, so inserting one entry adds two slots and
 * shifts later elements right by two. For example, [k0, v0, k1, v1] with keyIndex 2 gives [k0, v0,
 * key, value, k1, v1]. keyIndex must lie between 0 and keys.size, and the input array is left
 * unchanged.
 */
fun insertEntryAtIndex(keys: Array<Any?>, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
    val newKeys = arrayOfNulls<Any?>(keys.size + 2)
    keys.copyInto(newKeys, endIndex = keyIndex)
    keys.copyInto(newKeys, keyIndex + 2, keyIndex, keys.size)
    newKeys[keyIndex] = key
    newKeys[keyIndex + 1] = value
    return newKeys
}

/**
 * Drops the key at keyIndex and the value after it and shifts the rest left by two; [k0, v0, k1,
 * v1] with keyIndex 0 gives [k1, v1]. keyIndex + 2 must not exceed keys.size.
 */
fun removeEntryAtIndex(keyIndex: Int, keys: Array<Any?>): Array<Any?> {
    val newKeys = arrayOfNulls<Any?>(keys.size - 2)
    keys.copyInto(newKeys, endIndex = keyIndex)
    keys.copyInto(newKeys, keyIndex, keyIndex + 2, keys.size)
    return newKeys
}

/**
 * Removes the single element at nodeIndex and shifts the rest left by one. An empty buffer fails
 * on the negative size.
 */
fun removeNodeAtIndex(nodeIndex: Int, buffer: Array<Any?>): Array<Any?> {
    val newBuffer = arrayOfNulls<Any?>(buffer.size - 1)
    buffer.copyInto(newBuffer, endIndex = nodeIndex)
    buffer.copyInto(newBuffer, nodeIndex, nodeIndex + 1, buffer.size)
    return newBuffer
}

/**
 * At each level, appends the direct destinations and then the nested graph objects themselves
 * before recursing into each nested graph in order. Graphs therefore appear in the result
 * alongside their destinations, and nothing is deduplicated.
 */
fun addAllRoutes(graph: NavGraph, result: ArrayList<NavRoute>) {
    result.addAll(graph.destinations)
    result.addAll(graph.nestedNavGraphs)
    for (nested in graph.nestedNavGraphs) {
        addAllRoutes(nested, result)
    }
}

/**
 * Reads the light status bar and light navigation bar flags from the theme into one appearance
 * value. The mask covers both flags, so a flag that is false is actively cleared; for example, a
 * light status bar with a dark navigation bar sets the first and clears the second. value is
 * reused as scratch space and overwritten by each resolve, and the View call needs API 30.
 */
fun applyLightSystemBars(theme: Resources.Theme, view: View, value: TypedValue) {
    var appearance =
        if (theme.resolveAttribute(android.R.attr.windowLightStatusBar, value, true) && value.data != 0) {
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        } else {
            0
        }
    if (theme.resolveAttribute(android.R.attr.windowLightNavigationBar, value, true) && value.data != 0) {
        appearance = appearance or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
    }
    // The view must be attached to a window, because getWindowInsetsController returns null
    // otherwise and !! then throws.
    val windowInsetsController = view.windowInsetsController!!
    windowInsetsController.setSystemBarsAppearance(
        appearance,
        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
    )
}

/**
 * Only an ASCII a–z first character is upper-cased; "hello" becomes "Hello", while "élan" and
 * "Hello" come back unchanged, as does an empty string.
 */
fun capitalizeFirst(str: String): String {
    if (str.isEmpty()) return str
    val firstChar = str[0]; return if (firstChar in 'a'..'z') firstChar.uppercaseChar() + str.substring(1) else str
}

/**
 * The message comes before the condition in the parameter list.
 */
fun checkArgument(error: String, condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException(error)
    }
}

/**
 * Delegates to checkNotNullWithMessage with a fixed message, so the failure is a
 * NullPointerException, not an IllegalArgumentException.
 */
fun checkNotNullArg(obj: Any?) {
    checkNotNullWithMessage("Argument must not be null", obj)
}

fun checkNotNullWithMessage(message: String, obj: Any?) {
    if (obj == null) {
        throw NullPointerException(message)
    }
}

/**
 * Behaves like Arrays.copyOf: the copy is truncated or padded with zeros to newLength. [1, 2, 3]
 * gives [1, 2] for length 2 and [1, 2, 3, 0, 0] for length 5, and a negative length throws
 * IllegalArgumentException.
 */
fun copyFloatArray(original: FloatArray, newLength: Int): FloatArray {
    if (newLength < 0) {
        throw IllegalArgumentException()
    }
    val data = FloatArray(newLength)
    val length = original.size
    if (length < 0) {
        throw ArrayIndexOutOfBoundsException()
    }
    val since = Math.min(newLength, length)
    System.arraycopy(original, 0, data, 0, since)
    return data
}

/**
 * Splits SVG path data into segments, each starting at a command letter, then reads the numbers
 * after that letter as floats, while z and Z take no numbers. Numbers are split on spaces or
 * commas, on a '-' that is neither at the start of a number nor after an exponent, and on a second
 * '.'. For example, "M10-5.5.5" yields 10, -5.5 and 0.5.
 */
fun parseSvgPathData(pathData: String): Array<PathNode> {
    val list = ArrayList<PathNode>()
    val s = pathData
    var start = 0
    var end = 1
    // end starts at 1, so the first character, the first command letter, is never taken as a
    // segment boundary.
    while (end < s.length) {
        // Move to the next command letter; 'e' and 'E' belong to numbers
        while (end < s.length) {
            val c = s[end]
            // The product of the two differences is at most zero exactly when c lies between the
            // two bounds. For 'M', (-13) × 12 = -156 stops the scan, while for '5', (-37) × (-12)
            // = 444 does not. 'e' and 'E' are excluded because they mark exponents inside numbers.
            if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                break
            }
            end++
        }
        // The segment runs from its command letter up to the next one; trimming drops surrounding
        // whitespace, so a segment of blanks is skipped.
        val segment = s.substring(start, end).trim()
        if (segment.isNotEmpty()) {
            val params: FloatArray
            if (segment[0] != 'z' && segment[0] != 'Z') {
                try {
                    // Every number takes at least one character, so the segment length is an upper
                    // bound on how many floats it can hold.
                    val results = FloatArray(segment.length)
                    var count = 0
                    // Parsing starts at index 1 to skip the command letter.
                    var startPosition = 1
                    val len = segment.length
                    while (startPosition < len) {
                        var isPrevExponent = false
                        var seenDot = false
                        var endOfNumber = false
                        var endWithNegOrDot = false
                        var currentIndex = startPosition
                        while (currentIndex < segment.length) {
                            var isExponent = false
                            // isPrevExponent carries one step, so a '-' directly after 'e' or 'E',
                            // as in "1e-3", stays part of the same number.
                            when (segment[currentIndex]) {
                                ' ', ',' -> endOfNumber = true
                                '-' -> if (currentIndex != startPosition && !isPrevExponent) {
                                    endOfNumber = true
                                    endWithNegOrDot = true
                                }
                                '.' -> if (!seenDot) {
                                    seenDot = true
                                } else {
                                    endOfNumber = true
                                    endWithNegOrDot = true
                                }
                                'E', 'e' -> isExponent = true
                            }
                            isPrevExponent = isExponent
                            if (endOfNumber) break
                            currentIndex++
                        }
                        // An empty token, as from ", " or two commas in a row, is skipped without
                        // adding a value.
                        if (startPosition < currentIndex) {
                            results[count] = segment.substring(startPosition, currentIndex).toFloat()
                            count++
                        }
                        // A '-' or second '.' starts the next number itself
                        startPosition = if (endWithNegOrDot) currentIndex else currentIndex + 1
                    }
                    // Trims the oversized buffer to exactly the count of numbers parsed.
                    params = copyFloatArray(results, count)
                } catch (e: NumberFormatException) {
                    // The segment text is included in the message so a malformed number can be
                    // found in the path string.
                    throw RuntimeException("error in parsing \"$segment\"", e)
                }
            } else {
                params = FloatArray(0)
            }
            throw UnsupportedOperationException("androidx.core PathParser internal")
        }
        // The next segment starts at the command letter just found, and end moves past it so the
        // scan does not stop on the same letter again.
        start = end
        end++
    }
    if (end - start == 1 && start < s.length) {
        throw UnsupportedOperationException("androidx.core PathParser internal")
    }
    return list.toTypedArray()
}
