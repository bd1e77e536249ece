/*
 * Collects UI and type helpers that share no state. Offsets are passed as a Long holding two
 * 32-bit halves, with x in the high half and y in the low half. ViewLight trees are reset and
 * returned to a pool, and Compose text units are turned into platform spans. SwitchStep3Screen
 * collects view-model state into SwitchDateContent, which picks a body per state and, through
 * DateSelectionContent, raises the provider dialog. The function-type helpers read back the
 * argument layout that createFunctionType builds: context receivers, then an optional receiver,
 * then parameters, then the return type.
 */
package app.dashboard

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.os.LocaleList as AndroidLocaleList

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.weltavik.engine.content.model.IdAmplianceBanner

import components.ComWithHeader
import components.DatePickerField
import components.ErrorMessage
import components.FullScreenProgress
import components.GenericDialog
import components.LabeledCheckbox
import components.MessageDialog
import components.PrimaryButton
import components.SecondaryButton
import components.SelectMoreContent
import components.ShowBannerLoadedContent
import components.TProgressBar

import featureflags.FeatureFlagManager

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

import kz.n0_2
import kz.w0_2

import locals.LocalIdampStyle

import navigation.Navigator

import org.koin.androidx.compose.koinViewModel

import preferences.PreferenceKey

import schedule.ScheduleType

import styles.Step3Style

import switching.DateSelectionState
import switching.DateSelectionStates
import switching.SaveState
import switching.SwitchDateState
import switching.SwitchStep3NavArgs
import switching.SwitchStep3ViewModel

import theme.AccentColor
import app.theme.AppTheme
import theme.TextColor

import views.ViewLight

import wx.i0_2
import wx.k0_2

/**
 * Reads the high and low halves of offset as Float bits and of intOffset as signed Ints, adds them
 * pairwise and repacks the float bits. Example: x 1.5f and y 2f plus ints 3 and -1 give x 4.5f and
 * y 1f.
 */
public fun addIntOffset(offset: Long, intOffset: Long): Long {
    val x = Float.fromBits((offset shr 32).toInt()) + (intOffset shr 32).toInt()
    val y = Float.fromBits((offset and 0xffffffffL).toInt()) + (intOffset and 0xffffffffL).toInt()
    // The low half is masked so that y's bits cannot spill into the x half.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Recycles depth first: every child goes back to the pool before its parent is reset and released.
 * Callers must not keep using viewLight or any descendant after this call.
 */
public fun recycleViewLight(viewLight: ViewLight) {
    val children = viewLight.children
    // The size is read once. Recursing into a child clears only that child's own list, so this
    // list stays intact during the loop.
    val size = children.size
    for (index in 0 until size) {
        recycleViewLight(children[index])
    }
    viewLight.id = 0L
    viewLight.left = 0
    viewLight.top = 0
    viewLight.right = 0
    viewLight.bottom = 0
    viewLight.paddingLeft = 0
    viewLight.paddingTop = 0
    viewLight.paddingRight = 0
    viewLight.paddingBottom = 0
    viewLight.alpha = 0.0f
    viewLight.visibility = 0
    viewLight.elevation = 0.0f
    viewLight.isClickable = false
    viewLight.isScrollable = false
    viewLight.className = null
    viewLight.text = null
    viewLight.contentDescription = null
    viewLight.hint = null
    viewLight.drawable = null
    viewLight.background = null
    viewLight.parentId = -1L
    viewLight.indexInParent = -1
    // The list is cleared only after the loop has recycled every entry.
    children.clear()
    viewLight.isMasked = false
    viewLight.isFocused = false
    viewLight.rotation = 0.0f
    viewLight.isEditText = false
    viewLight.isWebView = false
    viewLight.isComposeView = false
    viewLight.transform = null
    viewLight.clipBounds = null
    viewLight.foreground = null
    viewLight.shape = null
    viewLight.translationX = 0.0f
    viewLight.translationY = 0.0f
    viewLight.tag = null
    // Release comes last, so the pooled instance is fully reset before it can be handed out again.
    ViewLight.pool.release(viewLight)
}

/**
 * Sp heights convert straight to px unless fontScale exceeds 1.05. Above that, the height is kept
 * as a ratio of the font size. Example: 20.sp over a 16px font at density 2 and fontScale 1.5
 * gives 16px ≈ 5.33sp, a scale of 3.75 and a result of 60px. An Em height of 1.5 over a 20px font
 * gives 30px.
 */
public fun lineHeightToPx(lineHeight: TextUnit, fontSize: Float, density: Density): Float {
    val type = lineHeight.type
    val scale: Float
    if (type == TextUnitType.Sp) {
        // The negated comparison also takes the direct path when fontScale is NaN.
        if (!(density.fontScale > 1.05)) {
            return with(density) { lineHeight.toPx() }
        }
        val fontSizeSp = with(density) { fontSize.toSp() }
        scale = lineHeight.value / fontSizeSp.value
    } else {
        if (type != TextUnitType.Em) {
            // Unspecified or any other unit gives NaN, which callers must test with isNaN rather
            // than ==.
            return Float.NaN
        }
        scale = lineHeight.value
    }
    return scale * fontSize
}

/**
 * Rounds each packed float with Math.round (half up, so 2.5f gives 3 and -2.5f gives -2). It packs
 * the results as plain Ints, the same layout addIntOffset takes for its second argument. The low
 * Int is masked so a negative y does not fill the x half.
 */
public fun roundOffset(offset: Long): Long {
    val x = Math.round(Float.fromBits((offset shr 32).toInt()))
    return (Math.round(Float.fromBits((offset and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or (x.toLong() shl 32)
}

/**
 * Unspecified colors add no span. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
 * uncolored.
 */
public fun Spannable.setColor(color: Color, start: Int, end: Int) {
    if (color != Color.Unspecified) {
        setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Sp sizes become whole pixels through density, which includes fontScale. AbsoluteSizeSpan is
 * given dip=false, so the value is read as px; for example, 14.sp at density 2 and fontScale 1
 * gives 28px. Em sizes become a RelativeSizeSpan multiplier, and an Unspecified size adds no span.
 */
public fun Spannable.setFontSize(fontSize: TextUnit, density: Density, start: Int, end: Int) {
    val type = fontSize.type
    if (type == TextUnitType.Sp) {
        setSpan(
            AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return
    }
    if (type == TextUnitType.Em) {
        setSpan(RelativeSizeSpan(fontSize.value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Null adds no span. Otherwise each Compose locale is mapped to its java.util.Locale, in order,
 * for the platform LocaleList.
 */
public fun Spannable.setLocaleList(localeList: LocaleList?, start: Int, end: Int) {
    if (localeList != null) {
        val locales = localeList.map { it.platformLocale }.toTypedArray()
        setSpan(LocaleSpan(AndroidLocaleList(*locales)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Collections.singleton is immutable, so add or remove on the result throws
 * UnsupportedOperationException.
 */
public fun <T> singletonSetOf(element: T): Set<T> = Collections.singleton(element)

/**
 * Shows a horizontal pager of the banners the user has not closed, advancing one page every
 * timeoutMillis and wrapping to the first. Item width is a share of the screen width chosen by
 * window width class, and a dot indicator appears when at least two banners remain.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
public fun ShowBanners(
    banners: List<IdAmplianceBanner>,
    timeoutMillis: Duration = 7.seconds,
    onClick: (IdAmplianceBanner) -> Unit,
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Falls back to Compact when no Activity is available, because calculateWindowSizeClass needs
    // one.
    var spanCount = WindowWidthSizeClass.Compact
    val activity = LocalActivity.current
    if (activity != null) {
        spanCount = calculateWindowSizeClass(activity).widthSizeClass
    }
    // Example: a 400dp screen at density 2.5 leaves 368dp, which is 920px.
    val screenWidthPx = with(density) { (configuration.screenWidthDp.dp - 32.dp).roundToPx() }
    val itemWidth = with(density) {
        when (spanCount) {
            // With 920px, Medium gives 348.68, which rounds to 349px (about 139.6dp at density
            // 2.5), while Compact gives 575px (230dp).
            WindowWidthSizeClass.Medium -> (screenWidthPx * 0.379f).roundToInt().toDp()
            WindowWidthSizeClass.Expanded -> (screenWidthPx * 0.32f).roundToInt().toDp()
            else -> (screenWidthPx * 0.625f).roundToInt().toDp()
        }
    }

    // Closed banners live only in this remembered list and the caller's list is never changed. A
    // banner stays hidden while this composable stays in composition, even if the caller passes it
    // again.
    val removedBanners = remember { SnapshotStateList<IdAmplianceBanner>() }
    val filteredBanners = banners.filter { it !in removedBanners }
    // Draws nothing when the list is empty or every banner was closed; the pager state and timer
    // are then never created.
    if (filteredBanners.isEmpty()) return
    val pagerState = rememberPagerState(pageCount = { filteredBanners.size })
    
    // Timer for auto-scroll
    LaunchedEffect(filteredBanners.size) {
        while (true) {
            delay(timeoutMillis)
            try {
                 // The list captured here is non-empty because of the early return, so the modulo
                 // never divides by zero.
                 if (filteredBanners.isNotEmpty()) {
                    pagerState.animateScrollToPage(
                        (pagerState.currentPage + 1) % filteredBanners.size
                    )
                 }
            } catch (e: Exception) {
                 // ignore exceptions from animateScrollToPage
            }
        }
    }

    Box(contentAlignment = Alignment.BottomCenter) {
        // Pages are keyed by banner hashCode, so a page keeps its state when a banner before it is
        // closed and the indices shift.
        HorizontalPager(
            state = pagerState,
            key = { filteredBanners[it].hashCode() },
        ) { page ->
            val banner = filteredBanners[page]
            // Clipping before clickable keeps the click ripple inside the rounded corners.
            Box(
                modifier = Modifier
                    .width(itemWidth)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(onClick = { onClick(banner) })
            ) {
                 // Closing adds the banner to removedBanners. Because that snapshot list is read
                 // during filtering, the pager recomposes without it.
                 ShowBannerLoadedContent(
                     banner = banner,
                     screenWidthPx = screenWidthPx,
                     widthSizeClass = spanCount,
                     onClose = { removedBanners.add(banner) },
                 )
            }
        }
        if (filteredBanners.size > 1) {
             val pagerDotSpacing = 8.dp
             Row(
                modifier = Modifier.padding(bottom = 12.dp)
            ) {
                // The current page gets full AccentColor and the others half alpha. Spacers go
                // only between dots, so three dots take 3×8 + 2×8 = 40dp.
                repeat(filteredBanners.size) { index ->
                    Box(
                        modifier = Modifier
                            .size(pagerDotSpacing)
                            .clip(CircleShape)
                            .background(
                                if (index == pagerState.currentPage)
                                    AccentColor
                                else
                                    AccentColor.copy(alpha = 0.5f)
                            )
                    )
                    if (index != filteredBanners.lastIndex)
                        Spacer(Modifier.width(pagerDotSpacing))
                }
            }
        }
    }
}

/**
 * The dismiss request is a no-op, so only the two buttons can close the dialog, and the caller
 * must hide it in onConfirm and onCancel. Null title, body or okText show as empty text under the
 * fixed question.
 */
@Composable
public fun ShowConfirmDialog(
    title: String?,
    okText: String?,
    body: String?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    GenericDialog(
        contentPadding = PaddingValues(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
        onDismissRequest = {},
    ) {
        Text(
            text = "Are you sure?",
        )
        Text(
            text = title.orEmpty(),
        )
        Text(
            text = body.orEmpty(),
        )
        Button(
            onClick = onConfirm,
        ) {
            Text(okText.orEmpty())
        }
        Button(
            onClick = onCancel,
        ) {
            Text("cancel")
        }
    }
}

/**
 * Dismissal is a no-op, so only the buttons close it. The provider number appears both as body
 * text and as the confirm label, and cancel is placed before confirm.
 */
@Composable
public fun ShowOtherProviderDialog(
    title: String?,
    otherProviderNumber: String,
    body: String?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    val styleset = LocalIdampStyle.current.switchFlow.otherProviderDialog
    GenericDialog(
        contentPadding = PaddingValues(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
        onDismissRequest = {},
    ) {
        Text(
            text = title.orEmpty(),
        )
        Text(
            text = otherProviderNumber,
            style = styleset.bodyStyle
        )
        Text(
            text = body.orEmpty(),
            style = styleset.bodyStyle
        )
        Button(
            onClick = onCancel,
        ) {
            Text("cancel")
        }
        Button(
            onClick = onConfirm,
        ) {
            Text(otherProviderNumber)
        }
    }
}

/**
 * Chooses the style set by schedule type and shows a header above a scrolling body picked from
 * dateSelectionState. ErrorMessage and the too-late MessageDialog are drawn outside the column for
 * every state, and both report through onTapToSelectClick.
 */
@Composable
public fun SwitchDateContent(
    dateSelectionState: DateSelectionState,
    onHeaderBackClick: () -> Unit,
    onSelectMoreClick: () -> Unit,
    onDaySelectionChanged: (Date) -> Unit,
    onTimeSelectionChanged: (Boolean) -> Unit,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onMessageCloseClick: () -> Unit,
    onDateClick: () -> Unit,
    onTapToSelectClick: () -> Unit,
    onStartTimeClick: (Date) -> Unit,
    onEndTimeClick: (SaveState) -> Unit,
    scheduleType: ScheduleType,
) {
    // The when covers both ScheduleType values used here, so styles is always assigned.
    val styles = when (scheduleType) {
        ScheduleType.Weekly -> LocalIdampStyle.current.switchFlow.weeklyStep3
        ScheduleType.Monthly -> LocalIdampStyle.current.switchFlow.monthlyStep3
    }
    Column(
        modifier = g0.d_2.u(g0.d_2.D(Modifier.fillMaxSize()))
            .verticalScroll(rememberScrollState())
    ) {
        // Header
        ComWithHeader(
            headerTitle = styles.title,
            onBackClick = onHeaderBackClick,
        )
        // Content
        when (dateSelectionState) {
            // Empty shows only the header. Any state other than the four handled here throws
            // NoWhenBranchMatchedException.
            DateSelectionStates.Empty -> {}
            DateSelectionStates.Loading -> TProgressBar()
            is SwitchDateState -> DateSelectionContent(
                state = dateSelectionState,
                styles = styles,
                onDaySelectionChanged = onDaySelectionChanged,
                onTimeSelectionChanged = onTimeSelectionChanged,
                onConfirmClick = onConfirmClick,
                onCancelClick = onCancelClick,
                onMessageCloseClick = onMessageCloseClick,
                onDateClick = onDateClick,
                onStartTimeClick = onStartTimeClick,
                onEndTimeClick = onEndTimeClick,
                scheduleType = scheduleType
            )
            DateSelectionStates.Failed -> SelectMoreContent(Modifier.padding(horizontal = 16.dp), onSelectMoreClick)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Error Message
    ErrorMessage(dateSelectionState.errorMessage, onTapToSelectClick)

    // Shown while isDateTooLate is set; closing it reuses the same callback as ErrorMessage.
    MessageDialog(
        dateSelectionState.isDateTooLate,
        "Choose an earlier date.",
        AnnotatedString(styles.errorDialogText),
        onTapToSelectClick
    )
}

/**
 * Collects the view model's uiState and wires callbacks into SwitchDateContent with
 * ScheduleType.Weekly fixed. Only onCancelClick and onMessageCloseClick reach viewModel.confirm.
 * onConfirmClick, onDateClick, onSelectMoreClick and the header back button all pop the back
 * stack, and save-state changes are ignored. Under Weekly, the Confirm button opens the provider
 * dialog; that dialog's confirm then calls viewModel.confirm and its cancel pops back.
 */
@Composable
public fun SwitchStep3Screen(
    viewModel: SwitchStep3ViewModel = koinViewModel(),
    navigator: Navigator,
    switchStep3NavArgs: SwitchStep3NavArgs,
) {
    // collectAsState recomposes on each emission. state.value is read inside the themed content,
    // so only that scope rereads it.
    val state = viewModel.uiState.collectAsState()
    val onConfirmClick: () -> Unit = {
        viewModel.confirm(switchStep3NavArgs)
    }
    val onHeaderBackClick: () -> Unit = {
        navigator.popBackStack()
    }
    AppTheme(false) {
        SwitchDateContent(
            dateSelectionState = state.value,
            onHeaderBackClick = onHeaderBackClick,
            onSelectMoreClick = onHeaderBackClick,
            onDaySelectionChanged = {
                viewModel.onDateSelected(it)
            },
            onTimeSelectionChanged = {
                viewModel.onConsentChanged(it)
            },
            onConfirmClick = onHeaderBackClick,
            onCancelClick = onConfirmClick,
            onMessageCloseClick = onConfirmClick,
            onDateClick = onHeaderBackClick,
            onTapToSelectClick = {
                viewModel.dismissMessage()
            },
            onStartTimeClick = {
                viewModel.onDateSelected(it)
            },
            onEndTimeClick = {},
            scheduleType = ScheduleType.Weekly,
        )
    }
}

/**
 * Draws the step title, date picker, consent checkbox and buttons into the caller's column.
 * Confirm is enabled only once the checkbox is set and a date is chosen. Under Weekly it opens the
 * provider dialog, which needs a non-null date; other schedules call onCancelClick directly. A
 * full-screen progress overlay is drawn while saving.
 */
@Composable
private fun ColumnScope.DateSelectionContent(
    state: SwitchDateState,
    styles: Step3Style,
    onDaySelectionChanged: (Date) -> Unit,
    onTimeSelectionChanged: (Boolean) -> Unit,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onMessageCloseClick: () -> Unit,
    onDateClick: () -> Unit,
    onStartTimeClick: (Date) -> Unit,
    onEndTimeClick: (SaveState) -> Unit,
    scheduleType: ScheduleType
) {
    // Plain remember, so the dialog flag is lost when the composable leaves composition or the
    // activity is recreated.
    val showDialog = remember { mutableStateOf(false) }
    val colors = LocalIdampStyle.current.colors
    val style = LocalIdampStyle.current.textStyles
    val selectedDate = state.selectedDate
    val isCalendarVisible = state.termsAccepted

    // Also runs on first composition, so onEndTimeClick receives the initial save state and then
    // each change.
    LaunchedEffect(state.saveState) {
        onEndTimeClick(state.saveState)
    }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Spacer(Modifier.height(8.dp))
        Text(
            text = "Step 3",
            color = TextColor,
            fontSize = 32.sp,
            style = MaterialTheme.typography.d
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = "When would you like to switch?",
            color = TextColor,
            style = MaterialTheme.typography.e
        )
        Spacer(Modifier.height(16.dp))
        DatePickerField(
            "Select date.",
            state.selectedDate,
            { onStartTimeClick(it) },
            onDateSelected = { onDaySelectionChanged(it) }
        )
        Spacer(Modifier.height(16.dp))
        // The checkbox shows termsAccepted, and toggling only reports through
        // onTimeSelectionChanged. The box changes once the new state arrives.
        LabeledCheckbox(styles.checkboxText, isCalendarVisible, onTimeSelectionChanged)
        Spacer(Modifier.height(32.dp))
    }
    // weight comes from the ColumnScope receiver, so this spacer sits in the caller's column
    // between the form and the buttons.
    Spacer(Modifier.weight(1f))
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        PrimaryButton(
            enabled = isCalendarVisible && selectedDate != null,
            onClick = {
                if (scheduleType == ScheduleType.Weekly) {
                    showDialog.value = true
                } else {
                    onCancelClick()
                }
            },
            text = "Confirm"
        )
        Spacer(Modifier.height(16.dp))
        SecondaryButton(
            onClick = onConfirmClick,
            text = "Cancel"
        )
        Spacer(Modifier.height(45.dp))
    }

    if (showDialog.value) {
        // If the flag is set while no date is chosen, nothing is shown and the flag stays true.
        if (selectedDate != null) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = selectedDate.time

            // Converts to a local date in the system default zone and formats it as two-digit day,
            // two-digit month and four-digit year separated by slashes.
            val formattedDate = calendar.time.toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
                .format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault()))

            // Both buttons clear the flag first, so the dialog leaves on the next recomposition
            // before the callback's effects arrive.
            ShowOtherProviderDialog(
                state.currentProviderName,
                state.otherProviderNumber,
                formattedDate,
                {
                    showDialog.value = false
                    onMessageCloseClick()
                },
                {
                    showDialog.value = false
                    onDateClick()
                }
            )
        }
    }

    val saveState = state.saveState
    // Drawn after the form and buttons, so the overlay sits above them.
    if (saveState == SaveState.SaveInProgress) {
        FullScreenProgress()
    }
}

/**
 * Divides px by densityDpi/160 and adds 0.5 before truncating, which rounds half up for
 * non-negative px. Example: 75px at 320dpi gives 37.5 + 0.5 = 38. A null context, resources or
 * metrics uses 160, so px comes back unchanged.
 */
public fun pxToDp(px: Int, context: Context?): Int {
    val densityDpi = context?.resources?.displayMetrics?.densityDpi ?: DisplayMetrics.DENSITY_DEFAULT
    return (px / (densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT) + 0.5f).toInt()
}

/**
 * Always calls builder.e.b() first, then returns the builder itself when it is non-empty and the
 * shared sw.i_2.w otherwise.
 */
public fun completeSetBuilder(builder: sw.i_2): sw.i_2 {
    builder.e.b()
    if (builder.size > 0) {
        return builder
    }
    return sw.i_2.w
}

public fun tx.s_2.jvmDescriptor(withReturnType: Boolean = true, withName: Boolean = true): String {
    val builder = StringBuilder()
    if (withName) {
        builder.append(if (this is tx.i_2) "<init>" else name.b())
    }
    builder.append("(")
    val receiverParameter = X()
    if (receiverParameter != null) {
        // The receiver parameter becomes the first descriptor parameter, ahead of every value
        // parameter.
        builder.append(id.a_2.G(receiverParameter.b(), my.q_2.k, tz.c_2.w) as my.j_2)
    }
    for (parameter in O()) {
        builder.append(id.a_2.G(parameter.b(), my.q_2.k, tz.c_2.w) as my.j_2)
    }
    builder.append(")")
    if (withReturnType) {
        if (this is tx.i_2) {
            builder.append("V")
        } else if (qx.h_2.D(returnType!!, qx.m.d) && !w0_2.e(returnType!!) && this !is i0_2) {
            builder.append("V")
        } else {
            builder.append(id.a_2.G(returnType!!, my.q_2.k, tz.c_2.w) as my.j_2)
        }
    }
    return builder.toString()
}

/**
 * Returns null when wy.d_2.o holds, when the containing declaration is not tx.e_2 or its name.w is
 * set, or when a() is not k0_2. Otherwise it passes the class and the default descriptor, with
 * name and return type, to q_2.L.
 */
public fun tx.b_2.jvmSignatureOrNull(): String? {
    if (wy.d_2.o(this)) {
        return null
    }
    val containingClass = j_3() as? tx.e_2 ?: return null
    if (containingClass.name.w) {
        return null
    }
    val original = a() as? k0_2 ?: return null
    return q_2.L(containingClass, original.jvmDescriptor())
}

/**
 * A type without the qx.m.q annotation counts 0. Otherwise getValue throws NoSuchElementException
 * if the qx.n.d argument is absent, and the casts throw if it has another type. createFunctionType
 * writes this same argument.
 */
public fun kz.w_2.contextReceiverCount(): Int {
    val annotation = annotations.t(qx.m.q) ?: return 0
    val value = annotation.c().getValue(qx.n.d) as yy.k_2
    return (value.a as Number).toInt()
}

/**
 * Builds arguments as context receivers, the receiver if any, parameters, then the return type,
 * with exact capacity. The class is chosen by the count of all arguments except the return type.
 * Example: 1 context receiver, a receiver and 2 parameters give 5 arguments, n = 4 and Function4
 * when not suspending. The qx.m.p and qx.m.q annotations are added only when absent, and they are
 * what receiverType and contextReceiverCount read back.
 */
public fun createFunctionType(
    builtIns: qx.h_2,
    annotations: ux.h_2,
    receiverType: kz.w_2?,
    contextReceiverTypes: List<kz.w_2>,
    parameterTypes: ArrayList<kz.w_2>,
    returnType: kz.w_2,
    suspendFunction: Boolean,
): kz.a0_2 {
    val arguments = ArrayList<n0_2>(
        contextReceiverTypes.size + parameterTypes.size + (if (receiverType != null) 1 else 0) + 1
    )
    arguments.addAll(contextReceiverTypes.map { m.L(it) })
    // The receiver argument goes right after the context receivers, at the index receiverType
    // later reads.
    tz.k_2.a(arguments, receiverType?.let { m.L(it) })
    for (parameterType in parameterTypes) {
        arguments.add(m.L(parameterType))
    }
    arguments.add(m.L(returnType))
    // The return type is excluded here, which is why it is one less than the capacity above.
    val parameterCount = parameterTypes.size + contextReceiverTypes.size + (if (receiverType == null) 0 else 1)
    val classDescriptor = if (suspendFunction) {
        builtIns.v(parameterCount)
    } else {
        builtIns.j("Function$parameterCount")
    }
    var typeAnnotations = annotations
    if (receiverType != null) {
        val fqName = qx.m.p
        if (!typeAnnotations.o(fqName)) {
            val extended = typeAnnotations + ux.j_2(builtIns, fqName, emptyMap())
            typeAnnotations = if (extended.isEmpty()) ux.g_2.a else ux.i_2(0, extended)
        }
    }
    if (contextReceiverTypes.isNotEmpty()) {
        val count = contextReceiverTypes.size
        val fqName = qx.m.q
        if (!typeAnnotations.o(fqName)) {
            // The count is stored as yy.k_2 under qx.n.d, the shape contextReceiverCount casts
            // back to.
            val values = mapOf(qx.n.d to yy.k_2(count))
            val extended = typeAnnotations + ux.j_2(builtIns, fqName, values)
            typeAnnotations = if (!extended.isEmpty()) ux.i_2(0, extended) else ux.g_2.a
        }
    }
    return kz.d_2.q(kz.c_2.w(typeAnnotations), classDescriptor, arguments)
}

/**
 * Returns a name only when the qx.m.r annotation has exactly one argument, that argument is yy.w_2
 * and ty.f_2.f accepts it. Zero or several arguments give null through singleOrNull.
 */
public fun annotatedParameterName(type: kz.w_2): ty.f_2? {
    val annotation = type.annotations.t(qx.m.r) ?: return null
    val name = (annotation.c().values.singleOrNull() as? yy.w_2)?.a ?: return null
    if (!ty.f_2.f(name)) {
        return null
    }
    return ty.f_2.e(name)
}

public fun kz.w_2.contextReceiverTypes(): List<kz.w_2> {
    // the result is not used here
    isFunctionType()
    val count = contextReceiverCount()
    if (count == 0) {
        return emptyList()
    }
    // Takes the first count arguments, matching where createFunctionType puts context receivers.
    // It throws IndexOutOfBoundsException if the count exceeds the argument list.
    return d0().subList(0, count).map { it.b() }
}

/**
 * Returns null unless the descriptor is tx.e_2 and passes qx.h_2.I, and its fqName passes d() and
 * is non-empty. The short name and parent package are then looked up through ha.o_2.u.
 */
public fun functionKind(descriptor: tx.g_2): rx.e_2? {
    if (descriptor !is tx.e_2 || !qx.h_2.I(descriptor)) {
        return null
    }
    val fqName = az.e_2.h(descriptor)
    if (!fqName.d() || fqName.a.isEmpty()) {
        return null
    }
    val shortName = fqName.f().b()
    val packageName = fqName.g().e()
    return ha.o_2.u(shortName, packageName)?.a
}

public fun kz.w_2.receiverType(): kz.w_2? {
    // the result is not used here
    isFunctionType()
    if (annotations.t(qx.m.p) == null) {
        return null
    }
    // The receiver sits right after the context receivers. Example: with 2 context receivers it is
    // argument 2.
    return d0()[contextReceiverCount()].b()
}

/**
 * min and max make a backward selection, with start after end, give the same text as a forward
 * one.
 */
public fun TextFieldValue.selectedText(): AnnotatedString =
    annotatedString.subSequence(selection.min, selection.max)

/**
 * Example: with text length 10 and selection end 4, maxChars 3 gives 4..7 and maxChars 20 is
 * clamped to 4..10. Overflow is detected when end's sign differs from both operands.
 */
public fun TextFieldValue.textAfterSelection(maxChars: Int): AnnotatedString {
    val selectionEnd = selection.max
    val end = selectionEnd + maxChars
    // an overflowing sum falls back to the text length
    val limit = if (((maxChars xor end) and (selectionEnd xor end)) < 0) annotatedString.text.length else end
    return annotatedString.subSequence(selection.max, minOf(limit, annotatedString.text.length))
}

/**
 * Example: selection start 6 with maxChars 4 gives 2..6, and maxChars 10 gives -4, which is
 * clamped to 0..6.
 */
public fun TextFieldValue.textBeforeSelection(maxChars: Int): AnnotatedString {
    val selectionStart = selection.min
    val start = selectionStart - maxChars
    // an overflowing difference falls back to 0
    val first = if (((selectionStart xor start) and (maxChars xor selectionStart)) < 0) 0 else start
    return annotatedString.subSequence(maxOf(0, first), selection.min)
}

public fun kz.w_2.valueParameterTypes(): List<n0_2> {
    // the result is not used here
    isFunctionType()
    val arguments = d0()
    val contextReceivers = contextReceiverCount()
    // Skips the context receivers and, only for function types marked with qx.m.p, one receiver;
    // the last argument, the return type, is dropped. Example: [C, R, P1, P2, Ret] gives
    // firstIndex 2 and [P1, P2].
    val firstIndex = (if (isFunctionType() && annotations.t(qx.m.p) != null) 1 else 0) + contextReceivers
    return arguments.subList(firstIndex, arguments.size - 1)
}

/**
 * Types with no class descriptor, or of any kind other than Function and SuspendFunction, give
 * false.
 */
public fun kz.w_2.isFunctionType(): Boolean {
    val descriptor = o0().j() ?: return false
    val kind = functionKind(descriptor)
    return kind == rx.e_2.Function || kind == rx.e_2.SuspendFunction
}

/**
 * A null manager gives false. When the developer-override preference is on, only names in the
 * stored string set count and the remote flags are not consulted; a null set counts as empty.
 * Otherwise the remote flags decide.
 */
public fun isFeatureFlagEnabled(featureFlags: FeatureFlagManager?, featureFlagName: String): Boolean {
    if (featureFlags != null) {
        val preferences = featureFlags.preferences
        if (preferences.getBoolean(PreferenceKey.DEVELOPER_OVERRIDE_FEATURE_FLAGS_ENABLED, false)) {
            val sharedPreferences = preferences.sharedPreferences
            val stringSet = sharedPreferences.getStringSet("DEVELOPER_OVERRIDE_FEATURE_FLAGS_STATES", emptySet())
            return (stringSet ?: emptySet()).contains(featureFlagName)
        }
        return featureFlags.remoteFlags.isEnabled(featureFlagName)
    }
    return false
}

/**
 * Unlike isFunctionType, only the SuspendFunction kind gives true.
 */
public fun kz.w_2.isSuspendFunctionType(): Boolean {
    val descriptor = o0().j()
    return (if (descriptor != null) functionKind(descriptor) else null) == rx.e_2.SuspendFunction
}

/**
 * Copies the receiver in iteration order and skips the first equal item. The result is a new set,
 * and the receiver is unchanged.
 */
public fun <T> Set<T>.withoutElement(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(rw.z_2.O(size))
    var removed = false
    for (item in this) {
        var keep = true
        if (!removed && item == element) {
            removed = true
            keep = false
        }
        if (keep) {
            result.add(item)
        }
    }
    return result
}

/**
 * Receiver items come first, then new elements in their order. An element already present stays at
 * its first position. Non-collection iterables get room for twice the receiver's size.
 */
public fun <T> Set<T>.withAll(elements: Iterable<T>): LinkedHashSet<T> {
    val elementCount = (elements as? Collection<*>)?.size
    val capacity = if (elementCount != null) size + elementCount else size * 2
    val result = LinkedHashSet<T>(rw.z_2.O(capacity))
    result.addAll(this)
    result.addAll(elements)
    return result
}

/**
 * If element is already present, the copy keeps the same size and order.
 */
public fun <T> Set<T>.withElement(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(rw.z_2.O(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}
