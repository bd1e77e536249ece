/*
 * Builds Compose screens for cancelling a plan and browsing previous bills, and also holds
 * standalone helpers for gesture JSON parsing, duration conversion, progression bounds, component
 * lookup and navigation setup. On the leave path, showLeaveState sends a content state to
 * showLeaveDetails. That function compares today with the contract end date to pick one of three
 * notices. The two cancellation notices share showCancelPrompt, whose confirm button opens a
 * dialog held in remembered local state, and onConfirmCancel runs only from that dialog. On the
 * bills path, showBillsState chooses a loading indicator, an error view, the lazy bill list or an
 * empty message, and showListItem sets each card's shape and padding and ignores taps while a
 * download is busy.
 */
@file:JvmName("PlanScreensKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.plan

import android.content.Context
import android.icu.text.DateFormat
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.animation.AnimatedVisibility as ExpandableVisibility
import app.billing6.PreviousBill
import app.bills.BillRowContent
import app.bills.PreviousBillsContent
import app.contract.options.BillsError as PreviousBillsError
import app.contract.options.BillsLoaded as PreviousBillsLoaded
import app.contract.options.BillsLoading as PreviousBillsLoading
import app.contract.options.ContractOption as PreviousBillsUiState
import app.contract.options.PreviousBillsViewModel
import app.bills.previousBillsItems
import app.injection.SaveState as SaveStatus
import dialogs.ConfirmationDialog
import app.subscription3.AppScreens as BillDownloadState
import ui.signin.ReminderState as LeaveContent
import app.leave.LeaveError
import app.leave.LeaveScreenBody
import ui.signin.BaseScreen as LeaveUiState
import ui.signin.ReminderViewModel as LeaveViewModel
import theme.LocalStrings as LocalAppStrings
import app.navigation.EventBus as Navigator
import app.flags.ConfigSupplier
import app.plan.PlanScreenBody
import main.MainNavigator
import plans.state.PlansViewModel as PlanViewModel
import app.strings.CancelMyPlanStrings
import app.strings.ConfirmNewPlanPaymentStrings
import app.strings.MessageFactory
import app.theme.AppTheme
import app.theme.AppColors.TextPrimary
import app.ui5.CardListArrangement
import app.ui5.ItemType as CardPosition
import components.ErrorDialog
import components.ErrorContent as ErrorView
import app.ui5.FullScreenError
import app.ui5.tileButton as ListCard
import app.ui5.LoadingIndicator
import app.ui5.LoadingOverlay
import components.PrimaryButton
import components.ScreenHeader
import components.SecondaryButton
import com.weltavik.R
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.Navigator as NavigatorOfDestinations
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel

/**
 * Shared bottom action block for both cancellation notices. The first button reports readiness
 * through onConfirm and the second backs out through onKeep, with a 16dp gap between them and 45dp
 * below.
 */
@Composable
fun showCancelPrompt(strings: CancelMyPlanStrings, onConfirm: () -> Unit, onKeep: () -> Unit) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        PrimaryButton(onClick = onConfirm, text = "I\u2019m ready to cancel")
        Spacer(modifier = Modifier.height(16.dp))
        SecondaryButton(onClick = onKeep, text = "I\u2019ve changed my mind")
        Spacer(modifier = Modifier.height(45.dp))
    }
}

/**
 * Notice for a contract in its last 30 days or already past its end. The date shown is whatever
 * the caller passes; showLeaveDetails passes today plus 30 days, not the contract end date.
 */
@Composable
fun ColumnScope.showCancellationNotice(date: LocalDate, strings: CancelMyPlanStrings, onBack: () -> Unit, onConfirm: () -> Unit, onKeep: () -> Unit) {
    ScreenHeader(title = "Cancelling your plan.", onBack = onBack)
    Spacer(modifier = Modifier.height(8.dp))
    Column(Modifier.padding(horizontal = 16.dp)) {
        // Format the date as dd/MM/yyyy
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
        // Day and month are zero-padded to two digits and the year is four digits, so single-digit
        // days still print as two characters.
        val formattedDate = date.format(formatter)
        // The subtitle builder's result is cast to AnnotatedString. A different runtime type would
        // throw ClassCastException during composition.
        Text(strings.cancelPlan30DaysSubtitle(formattedDate) as AnnotatedString, style = MaterialTheme.typography.bodyMedium)
        Spacer(modifier = Modifier.height(16.dp))
        Text(strings.cancelPlanFootnote, style = MaterialTheme.typography.bodyMedium)
    }
    Spacer(modifier = Modifier.height(32.dp))
    // Modifier.weight is only available because the function extends ColumnScope. The fixed 32dp
    // spacer before it keeps a minimum gap above the prompt.
    Spacer(modifier = Modifier.weight(1f))
    showCancelPrompt(strings, onConfirm, onKeep)
}

/**
 * Notice for a contract ending 31 to 90 days from today. It shows the real contract end date, the
 * footnote, and a live-chat line whose link taps reach the caller as URL strings.
 */
@Composable
fun ColumnScope.showScheduledCancellation(date: LocalDate, strings: CancelMyPlanStrings, onBack: () -> Unit, onConfirm: () -> Unit, onKeep: () -> Unit, onLinkClick: (String) -> Unit) {
    ScreenHeader(title = "Cancelling your plan.", onBack = onBack)
    Spacer(modifier = Modifier.height(8.dp))
    Column(Modifier.padding(horizontal = 16.dp)) {
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
        val formattedDate = date.format(formatter)
        Text(strings.cancelPlan90DaysSubtitle(formattedDate) as AnnotatedString, style = MaterialTheme.typography.bodyMedium)
        Spacer(modifier = Modifier.height(16.dp))
        Text(strings.cancelPlanFootnote, style = MaterialTheme.typography.bodyMedium)
        Spacer(modifier = Modifier.height(16.dp))
        // The lambda handed to the live-chat builder forwards each tapped URL to onLinkClick
        // unchanged, so link handling stays with the caller.
        Text(strings.cancelPlan90DaysLiveChat({ url: String -> onLinkClick(url) }) as AnnotatedString, style = MaterialTheme.typography.bodyMedium)
    }
    Spacer(modifier = Modifier.height(32.dp))
    Spacer(modifier = Modifier.weight(1f))
    showCancelPrompt(strings, onConfirm, onKeep)
}

/**
 * Shown when the contract ends more than 90 days away. It offers no cancel action, only Done,
 * which showLeaveDetails wires to onKeepPlan, so this branch never opens the confirmation dialog.
 */
@Composable
fun ColumnScope.showContractWarning(date: LocalDate, strings: CancelMyPlanStrings, onBack: () -> Unit, onDone: () -> Unit, onLinkClick: (String) -> Unit) {
    ScreenHeader(title = "You\u2019re in contract.", onBack = onBack)
    Spacer(modifier = Modifier.height(8.dp))
    Column(Modifier.padding(horizontal = 16.dp)) {
        Text(strings.cancelPlanInContractSubtitle({ url: String -> onLinkClick(url) }) as AnnotatedString, style = MaterialTheme.typography.bodyMedium)
        Spacer(modifier = Modifier.height(16.dp))
        Text("Prefer to wait?", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
        Spacer(modifier = Modifier.height(16.dp))
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
        // Here the date is the contract end date, formatted inline with the same dd/MM/yyyy
        // pattern as the two cancellation notices.
        Text(strings.cancelPlanPreferToWaitDescription(date.format(formatter)) as AnnotatedString, style = MaterialTheme.typography.bodyMedium)
    }
    Spacer(modifier = Modifier.height(32.dp))
    Spacer(modifier = Modifier.weight(1f))
    val genericStrings = LocalAppStrings.current.generic
    PrimaryButton(
        modifier = Modifier.padding(horizontal = 16.dp),
        onClick = onDone,
        text = "Done"
    )
    Spacer(modifier = Modifier.height(45.dp))
}

/**
 * Dispatches on the concrete leave state. Content gets every callback, an error fills the screen
 * with retry and back actions, and any other state composes nothing.
 */
@Composable
fun showLeaveState(
    state: LeaveUiState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onDismissError: () -> Unit,
    onConfirmCancel: () -> Unit,
    onSaveSuccess: (LocalDate) -> Unit,
    onKeepPlan: () -> Unit,
    onLinkClick: (String) -> Unit,
    logEvent: (String) -> Unit
) {
    when (state) {
        is LeaveContent -> showLeaveDetails(state, onBack, onDismissError, onConfirmCancel, onSaveSuccess, onKeepPlan, onLinkClick, logEvent)
        is LeaveError -> FullScreenError(state.error, onRetry, onBack)
        else -> {}
    }
}

/**
 * Collects the view model's flow as a Compose State and passes the State object itself, not its
 * value, so reads happen inside LeaveScreenBody rather than here.
 */
@Composable
fun LeaveScreen(viewModel: LeaveViewModel = koinViewModel(), navigator: Navigator) {
    val uiState = viewModel.state.collectAsState()
    val context = LocalContext.current
    AppTheme(false) {
        LeaveScreenBody(viewModel, navigator, context, uiState)
    }
}

/**
 * Chooses and draws one leave notice, then layers the confirmation dialog, the saving overlay and
 * the error dialog on top according to the state's save status.
 */
@Composable
fun showLeaveDetails(
    state: LeaveContent,
    onBack: () -> Unit,
    onDismissError: () -> Unit,
    onConfirmCancel: () -> Unit,
    onSaveSuccess: (LocalDate) -> Unit,
    onKeepPlan: () -> Unit,
    onLinkClick: (String) -> Unit,
    logEvent: (String) -> Unit
) {
    val strings = LocalAppStrings.current.cancelMyPlanStrings
    val planStrings = LocalAppStrings.current.plan
    val planStringsCopy = LocalAppStrings.current.plan
    // Open flag for the confirmation dialog. Because it uses remember rather than
    // rememberSaveable, it resets to false when the activity is recreated.
    var showConfirmDialog by remember { mutableStateOf(false) }
    val contractEndDate = state.contractEndDate
    val saveStatus = state.saveState
    // The vertical scroll keeps long notices reachable on short screens, and the status bar
    // padding keeps the header clear of the status bar.
    Column(Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState())) {
        // The notice shown depends on how close the contract end date is
        if (!LocalDate.now().isBefore(contractEndDate.minusDays(30L))) {
            // Reached when today is on or after end minus 30 days, including an end date already
            // passed. For example, with 20 days left, end minus 30 was 10 days ago, so today is
            // not before it. logEvent runs during composition, so it fires again on each
            // recomposition of this branch.
            logEvent("Leave iD - less than 30 days")
            // In this band the notice date counts 30 days from today rather than using the
            // contract end date.
            val noticeEndDate = LocalDate.now().plusDays(30L)
            // Both cancellation notices route their confirm button to opening the dialog, not
            // straight to onConfirmCancel.
            showCancellationNotice(noticeEndDate, strings, onBack, { showConfirmDialog = true }, onKeepPlan)
        } else if (!LocalDate.now().isBefore(contractEndDate.minusDays(90L))) {
            // Reached when today is on or after end minus 90 but before end minus 30. For example,
            // with 60 days left, end minus 90 is in the past and end minus 30 is still ahead.
            logEvent("Leave iD - 31-90 days")
            showScheduledCancellation(contractEndDate, strings, onBack, { showConfirmDialog = true }, onKeepPlan, onLinkClick)
        } else {
            // More than 90 days left, e.g. 120: today is before end minus 90, so only the
            // in-contract warning with its Done button is drawn.
            logEvent("Leave iD - over 90 days")
            showContractWarning(contractEndDate, strings, onBack, onKeepPlan, onLinkClick)
        }
    }
    if (showConfirmDialog) {
        ConfirmationDialog(
            "Your plan will terminate and any active PAC or STAC on your account will be cancelled.",
            "Confirm",
            "Back",
            {
                // The flag is cleared before the callback, so the dialog is gone on the next
                // composition while the save runs.
                showConfirmDialog = false
                onConfirmCancel()
            },
            { showConfirmDialog = false }
        )
    }
    // The overlay is composed after the Column, so it is drawn over the notice for as long as the
    // status stays in progress.
    if (saveStatus == SaveStatus.SaveInProgress) {
        LoadingOverlay()
    }
    // onSaveSuccess is called from composition, so it can run on every recomposition while the
    // status stays SaveSuccess. A null date skips it.
    if (saveStatus == SaveStatus.SaveSuccess) {
        val cancellationDate = state.date
        if (cancellationDate != null) {
            onSaveSuccess(cancellationDate)
        }
    }
    // ErrorDialog receives a visibility flag instead of being composed conditionally, and
    // dismissing it goes to onDismissError.
    ErrorDialog(saveStatus == SaveStatus.SaveFailure, onDismissError)
}

/**
 * Centred empty-state text. showBillsState shows it when a loaded state's isAvailable() returns
 * false.
 */
@Composable
fun showNoBillsMessage() {
    val strings = LocalAppStrings.current.previousBills
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("There\u2019s nothing here!", textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineLarge)
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "It looks like you currently don\u2019t have any previous bills. Please check back later.",
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The caller owns the expanded flag and flips it through onClick. The whole column is the tap
 * target with a button role, and the selected semantics mirror expanded so accessibility services
 * can report whether it is open.
 */
@Composable
fun showExpandableSection(title: String, content: String, expanded: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(role = Role.Button, onClick = onClick)
            .semantics { selected = expanded }
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), color = TextPrimary, style = MaterialTheme.typography.headlineLarge)
            Box(Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                // The chevron points up when open and down when closed. It has no content
                // description of its own, so the selected semantics carry the state.
                Icon(
                    painterResource(if (expanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down),
                    contentDescription = null,
                    tint = TextPrimary
                )
            }
        }
        // AnimatedVisibility, imported under another name, animates the body in and out whenever
        // expanded changes.
        ExpandableVisibility(visible = expanded) {
            Text(content)
        }
    }
}

/**
 * Unlike LeaveScreen, this reads the state's value here, so this function recomposes on every
 * emission and hands PlanScreenBody a snapshot.
 */
@Composable
fun PlanScreen(viewModel: PlanViewModel = koinViewModel(), navigator: MainNavigator) {
    val state = viewModel.state.collectAsState().value
    AppTheme(false) {
        PlanScreenBody(viewModel, state, navigator)
    }
}

/**
 * The plan screen app.purchase.ScreenLambda kind 10 shows for the profile view model's [state]: a plain
 * frame; its download and premium callbacks are only taken.
 */
@Composable
fun PlanScreen(
    state: profile.ProfileState,
    onLoad: () -> Unit,
    onNavigateToPremium: () -> Unit,
    onDownloadPremium: (Any?) -> Unit,
    onDismissDownloadWarning: () -> Unit,
) {
    components.HeaderScreen(title = "") {}
}

/**
 * Picks the card shape from the item's place in the list. A lone bill is Single. In a list of
 * three, the first is First, the second Middle and the third Last.
 */
@Composable
fun showListItem(bill: PreviousBill, isFirst: Boolean, isLast: Boolean, format: DateFormat, downloadState: BillDownloadState, onClick: (PreviousBill) -> Unit) {
    val position = if (isFirst && isLast) {
        CardPosition.Single
    } else if (isFirst) {
        CardPosition.First
    } else if (isLast) {
        CardPosition.Last
    } else {
        CardPosition.Middle
    }
    // Bills for which isEligible returns true get 8dp vertical padding instead of 16dp. Horizontal
    // padding is 16dp either way.
    val contentPadding = if (downloadState.isEligible(bill)) {
        PaddingValues(16.dp, 8.dp, 16.dp, 8.dp)
    } else {
        PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)
    }
    val onItemClick = { onClick(bill) }
    // Items can't be opened while a download is running
    ListCard(
        modifier = Modifier.padding(horizontal = 16.dp),
        itemType = position,
        contentPadding = contentPadding,
        onClick = if (downloadState.isBusy()) ({}) else onItemClick
    ) {
        BillRowContent(format, bill, downloadState)
    }
}

/**
 * Lays out the loaded bills in a LazyColumn. previousBillsItems adds the rows and receives the
 * back and click callbacks along with the context.
 */
@Composable
fun showBillsList(state: PreviousBillsLoaded, onBack: () -> Unit, onItemClick: (PreviousBill) -> Unit) {
    val strings = LocalAppStrings.current.previousBills
    val context = LocalContext.current
    // "yMMM" is a skeleton, not a literal pattern. ICU turns it into a year plus abbreviated month
    // format suited to the default locale.
    val format = DateFormat.getPatternInstance("yMMM")
    // Remembered so that one arrangement instance survives recompositions instead of being rebuilt
    // each time.
    val arrangement = remember { CardListArrangement() }
    LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = arrangement) {
        previousBillsItems(state, strings, onBack, format, onItemClick, context)
    }
}

/**
 * The header here appears only when isAvailable() is false. A loaded state with bills therefore
 * gets no header from this function, and its list receives onBack instead. The header and the list
 * never come from the same branch.
 */
@Composable
fun showBillsState(state: PreviousBillsUiState, onRetry: () -> Unit, onBack: () -> Unit, onItemClick: (PreviousBill) -> Unit, onDismissDownloadWarning: () -> Unit) {
    val strings = LocalAppStrings.current.previousBills
    Column(modifier = Modifier.fillMaxSize().systemBarsPadding().navigationBarsPadding()) {
        if (!state.isAvailable()) {
            ScreenHeader(title = "Previous bills.", onBack = onBack)
        }
        // Any state type not matched below draws nothing under the header.
        when (state) {
            is PreviousBillsLoading -> LoadingIndicator()
            is PreviousBillsError -> ErrorView(modifier = Modifier.padding(16.dp), onRetry = onRetry)
            is PreviousBillsLoaded -> {
                if (state.isAvailable()) {
                    showBillsList(state, onBack, onItemClick)
                } else {
                    showNoBillsMessage()
                }
            }
            else -> {}
        }
    }
    // The download warning can appear over any branch whenever isVisible() returns true.
    // Dismissing it calls onDismissDownloadWarning.
    ErrorDialog(state.isVisible(), onDismissDownloadWarning)
}

/**
 * Wires the bills view model to PreviousBillsContent. A storage permission result is forwarded to
 * the view model together with the context and the strings.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun BillsScreen(viewModel: PreviousBillsViewModel = koinViewModel(), navigator: Navigator) {
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val strings = LocalAppStrings.current.previousBills
    val onRetry = { viewModel.retry() }
    val onPermissionResult = { granted: Boolean -> viewModel.onStoragePermissionResult(context, strings, granted) }
    // The API level cannot change while the process runs, so only one branch is ever taken and the
    // composable call order stays stable. Only API 28 and below asks for WRITE_EXTERNAL_STORAGE;
    // newer releases use a ConfigSupplier built with 29 as the PermissionState.
    val permissionState: PermissionState = if (Build.VERSION.SDK_INT <= 28) {
        rememberPermissionState("android.permission.WRITE_EXTERNAL_STORAGE", onPermissionResult)
    } else {
        ConfigSupplier(29)
    }
    AppTheme(false) {
        PreviousBillsContent(viewModel, onRetry, navigator, permissionState, uiState)
    }
}

/**
 * Builds an event from JSON. A missing type gives -1. When a data object is present, the path
 * descriptor may be rebuilt from its path string. Then distance and velocity default to 0.0,
 * direction to 0, and an optional position object feeds the l field.
 */
fun parseGestureEvent(json: JSONObject, defaultPathDescriptor: ib.a_2): vd.a_2 {
    // Holds the default descriptor and keeps it unless one of the two checks on its e value
    // passes.
    var pathDescriptor: ib.c_2 = defaultPathDescriptor
    val event = vd.a_2()
    event.b = json.optInt("type", -1)
    val data = json.optJSONObject("data")
    // Without a data object, only b is assigned; the other fields keep their initial values from
    // the event constructor.
    if (data != null) {
        val tvp = data.optString("path", "")
        val kind = defaultPathDescriptor.e
        // The checks run in order, so when both would match, only dr.f_2 is applied.
        if (wc.n.b(kind)) {
            pathDescriptor = dr.f_2(defaultPathDescriptor, tvp)
        } else if (wc.n.c(kind)) {
            pathDescriptor = gb.c_2(defaultPathDescriptor, tvp)
        }
        event.c = pathDescriptor
        event.e = data.optDouble("distance", 0.0)
        event.f = data.optDouble("velocity", 0.0)
        event.d = data.optInt("direction", 0)
        val position = data.optJSONObject("position")
        if (position != null) {
            // optString and optInt without explicit defaults return an empty string and 0 for
            // missing keys, so a partial position still builds l.
            val heatmapId = position.optString("heatmapId")
            val x = position.optInt("x")
            val y = position.optInt("y")
            event.l = ya.i0_2(ya.h0_2(heatmapId, ya.g0_2(x, y)))
        }
    }
    return event
}

/**
 * Chooses how one element is appended. A transform always wins. Otherwise null or a CharSequence
 * is appended directly, a Char uses append(Char), and anything else uses toString. For example,
 * without a transform, 42 appends "42".
 */
@Throws(IOException::class)
fun <T> Appendable.appendItem(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element == null || element is CharSequence -> append(element as CharSequence?)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * Gets an integer factor by converting one source unit into the target unit. Seconds to
 * milliseconds gives 1000, so 1.5 becomes 1500.0. Towards a coarser unit the factor truncates to
 * 0, so the code divides by the reverse factor: 1500.0 milliseconds to seconds is 1500.0 / 1000 =
 * 1.5.
 */
fun convertDurationDouble(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
    val sourceInTarget = targetUnit.toTimeUnit().convert(1L, sourceUnit.toTimeUnit())
    if (sourceInTarget > 0L) {
        return value * sourceInTarget
    }
    return value / sourceUnit.toTimeUnit().convert(1L, targetUnit.toTimeUnit())
}

/**
 * TimeUnit.convert truncates toward zero towards coarser units, so 1999 ms gives 1 second, and it
 * saturates at Long.MIN_VALUE or Long.MAX_VALUE on overflow.
 */
fun convertDurationLong(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}

/**
 * Gives the same result as convertDurationLong for the same arguments, with the same truncation
 * and saturation.
 */
fun convertDurationLongValue(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}

/**
 * Maps each declared type parameter of from, by position, to the default type of the matching
 * parameter of to, wrapped as a projection. zip stops at the shorter list, so extra parameters on
 * either side get no mapping.
 */
fun createTypeParameterSubstitution(from: ClassDescriptor, to: ClassDescriptor): TypeConstructorSubstitution {
    from.declaredTypeParameters.size
    to.declaredTypeParameters.size
    val fromConstructors = from.declaredTypeParameters.map { it.typeConstructor }
    val toArguments = to.declaredTypeParameters.map { TypeUtilsKt.asTypeProjection(it.defaultType) }
    return TypeConstructorSubstitution.createByConstructorsMap(fromConstructors.zip(toArguments).toMap())
}

/**
 * The annotated text's first line is a 20sp semi-bold heading. The newline is appended outside the
 * styled span, so only the heading carries that style.
 */
fun defaultConfirmNewPlanPaymentStrings(): ConfirmNewPlanPaymentStrings {
    val text = buildAnnotatedString {
        withStyle(SpanStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)) {
            append("Save your new card.")
        }
        append("\n")
        append("Your plan will auto-renew each month using the card details provided.")
    }
    return ConfirmNewPlanPaymentStrings(
        MessageFactory(0.toByte(), 8),
        MessageFactory(0.toByte(), 9),
        text
    )
}

/**
 * A GeneratedComponent is cast straight to type, and a wrong type throws ClassCastException. A
 * GeneratedComponentManager is unwrapped and checked again recursively, so nested managers are
 * followed until a component appears. Anything else throws IllegalStateException naming the
 * holder's class.
 */
fun <T> getFromComponentHolder(type: Class<T>, holder: Any): T {
    if (holder is GeneratedComponent) {
        return type.cast(holder)
    }
    if (holder !is GeneratedComponentManager<*>) {
        throw IllegalStateException(
            "Given component holder " + holder.javaClass +
                " does not implement " + GeneratedComponent::class.java + " or " + GeneratedComponentManager::class.java
        )
    }
    return getFromComponentHolder(type, holder.generatedComponent())
}

/**
 * Looks up the view model under the same key form that ViewModelProvider uses by default: prefix,
 * colon, qualified class name. Calls with the same store return one shared instance, and the
 * initializer runs only when none is stored yet.
 */
fun getNavigationViewModel(store: ViewModelStore): NavControllerViewModel {
    val factory = viewModelFactory { initializer { NavControllerViewModel() } }
    val extras = CreationExtras.Empty
    val provider = ViewModelProvider(store, factory, extras)
    val modelClass = NavControllerViewModel::class
    // qualifiedName is null only for local or anonymous classes, so no key could be built for
    // them.
    val name = modelClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass) as NavControllerViewModel
}

// Last value reached when stepping from start towards end
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    // Positive step with start below end: subtract from end its distance past the last reachable
    // value. For example, start 0, end 10, step 3 gives endMod 1, startMod 0 and difference 1, so
    // the result is 9 (0, 3, 6, 9).
    if (step > 0) {
        if (start < end) {
            val endRemainder = end % step
            // Kotlin's % keeps the dividend's sign, so a negative remainder is shifted up by step
            // into the range 0 until step. For example, -7 % 3 is -1, which becomes 2.
            val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
            val startRemainder = start % step
            val startMod = if (startRemainder < 0) startRemainder + step else startRemainder
            val difference = (endMod - startMod) % step
            // The difference of two values in 0 until step can be negative, so it is normalised
            // once more before subtracting.
            return end - (if (difference < 0) difference + step else difference)
        }
    } else {
        // Only non-positive steps reach this point. Zero is rejected here, so everything after
        // handles negative steps alone.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        // Mirror of the positive case. For example, start 10, end 0, step -3 gives absStep 3,
        // startMod 1, endMod 0 and difference 1, so the result is 1 (10, 7, 4, 1).
        if (start > end) {
            val absStep = -step
            val startRemainder = start % absStep
            val startMod = if (startRemainder < 0) startRemainder + absStep else startRemainder
            val endRemainder = end % absStep
            val endMod = if (endRemainder < 0) endRemainder + absStep else endRemainder
            val difference = (startMod - endMod) % absStep
            return (if (difference < 0) difference + absStep else difference) + end
        }
    }
    // An empty progression in the step's direction returns end unchanged, e.g. start 5, end 2 with
    // step 1.
    return end
}

@Composable
fun rememberNavigationController(vararg navigators: NavigatorOfDestinations<out NavDestination>): NavHostController {
    val context: Context = LocalContext.current
    // The navigators are rememberSaveable inputs, so passing a different set creates a fresh
    // controller. The saver restores the controller's state after recreation.
    val controller = rememberSaveable(*navigators, saver = navControllerSaver(context)) {
        createNavController(context)
    }
    // Runs on every composition, so each navigator is registered with the provider again each
    // time.
    for (navigator in navigators) {
        controller.navigatorProvider.addNavigator(navigator)
    }
    return controller
}

/**
 * Passing false loads the class without initialising it, so static initialisers do not run. A null
 * loader means the bootstrap loader. Only ClassNotFoundException becomes null; linkage errors
 * still propagate.
 */
fun loadClassOrNull(loader: ClassLoader?, fqName: String): Class<*>? {
    return try {
        Class.forName(fqName, false, loader)
    } catch (e: ClassNotFoundException) {
        null
    }
}
