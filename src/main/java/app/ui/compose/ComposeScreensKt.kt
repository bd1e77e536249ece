/*
 * Builds Compose pieces for a linked-number onboarding screen and a payment picker, along with
 * helpers for view-tree records, pointer input, width constraints, annotation lookup, navigator
 * names and parent views. renderNavArgsScreen gets a view model from Koin, collects its state and
 * hands it on inside AppTheme. renderLinkedNumberState reads two fields of the state. loadState
 * picks the body: a spinner, a retry panel, or renderEmailHelp, which wraps
 * renderNumberUnlinkDialog. saveState drives the primary button's spinner, the success callback
 * and the error dialog. getNavigatorName keeps one file-level map that it fills on each first
 * lookup of a class.
 */
@file:JvmName("ComposeScreensKt")

package app.ui.compose

import accessibility.titleSemantics
import android.content.Context
import android.text.InputType
import android.view.View
import android.view.ViewParent
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.navigation.Navigator
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.FqName
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import checkout.PaymentOption
import com.weltavik.R
import components.BalanceOption
import components.CardOption
import components.ErrorContent
import components.ErrorDialog
import app.ui5.LoadingIndicator
import components.NewCardOption
import components.PrimaryButton
import components.SecondaryButton
import components.TitledItem
import geometry.NodeBounds
import linkednumber.LinkedNumberContent
import linkednumber.LinkedNumberNavArgs
import linkednumber.LinkedNumberViewModel
import linkednumber.LinkedNumberViewState
import links.HelpLink
import locals.LocalAppStrings
import navigation.AppNavigator
import org.koin.androidx.compose.koinViewModel
import selectors.ElementSelector
import snapshot.NodeRecord
import app.injection.SaveState
import strings.DefaultTexts
import strings.ExtraTexts
import strings.LinkedNumberStrings
import strings.TextBundle
import strings.TextFormatter
import strings.TextTemplate
import app.theme.AppColors
import app.theme.AppTheme
import viewtree.ViewNode
import app.core2.ExistingCard as PaymentMethod
import app.core2.ActiveCard as SavedCard

/**
 * Titled item whose subtitle is annotated text, optionally followed by a trailing action.
 */
@Composable
fun renderSubtitle(
    title: String,
    subtitle: AnnotatedString,
    showAction: Boolean = false,
    modifier: Modifier,
    onActionClick: () -> Unit = {},
    onClick: () -> Unit,
) {
    // The strings are read on every composition, even when no action is shown, so the label always
    // follows the current LocalAppStrings.
    val strings = LocalAppStrings.current.common
    // The arguments are positional: modifier, title, subtitle slot, action slot and click handler.
    // The action slot gets null whenever showAction is false, so onActionClick is then never wired
    // to anything.
    TitledItem(
        modifier,
        title,
        { Text(subtitle) },
        if (showAction) {
            { TextButton(onClick = onActionClick) { Text(strings.learnMore) } }
        } else {
            null
        },
        onClick,
    )
}

/**
 * Titled item with a plain text description, optionally followed by a trailing action.
 */
@Composable
fun renderTitledText(
    topicName: String,
    description: String,
    hasLearnMore: Boolean,
    onLearnMoreClick: () -> Unit,
    onClick: () -> Unit,
) {
    // Unlike renderSubtitle, this takes no modifier, so TitledItem gets its default modifier. The
    // action slot gets null when hasLearnMore is false.
    val strings = LocalAppStrings.current.common
    TitledItem(
        title = topicName,
        subtitle = { Text(description) },
        action = if (hasLearnMore) {
            { TextButton(onClick = onLearnMoreClick) { Text(strings.learnMore) } }
        } else {
            null
        },
        onClick = onClick,
    )
}

/**
 * Lays out the icon and heading on one row, with the description and an optional second
 * description each 4 dp below. The 16 dp padding comes after fillMaxWidth, so the content sits
 * inset within the full width.
 */
@Composable
fun renderDescriptionRow(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    roamingDescription: String,
    description: AnnotatedString,
    secondaryDescription: AnnotatedString? = null
) {
    Box(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Column {
            Row {
                Box {
                    // The icon has a null content description, so screen readers get only the
                    // heading text beside it.
                    Icon(
                        painterResource(icon),
                        null,
                        tint = AppColors.iconTint
                    )
                }
                Text(
                    text = roamingDescription,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = AppColors.bodyText,
                    style = MaterialTheme.typography.headlineLarge,
                )
            }
            Text(
                text = description,
                modifier = Modifier.padding(top = 4.dp),
                color = AppColors.bodyText,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The second text is drawn only when it is non-null, and its default is null.
            if (secondaryDescription != null) {
                Text(
                    text = secondaryDescription,
                    modifier = Modifier.padding(top = 4.dp),
                    color = AppColors.bodyText,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

@Composable
fun renderRoamingInfo(modifier: Modifier = Modifier) {
    // Passes fixed English text and no second description, so this row always shows exactly two
    // texts.
    renderDescriptionRow(
        modifier,
        R.drawable.ic_roaming,
        "Roaming data.",
        AnnotatedString("Get extra data with add-ons that last from 1 day to 10 days."),
        null
    )
}

/**
 * Shows the confirm title, a fixed explanation and the primary button. A secondary button follows
 * only when enableBackLink is true.
 */
@Composable
fun renderNumberUnlinkDialog(
    number: LinkedNumberViewState,
    resource: LinkedNumberStrings,
    mobileCarrierName: String,
    retryOnClick: () -> Unit,
    enableBackLink: Boolean,
    backOnClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        // A null email becomes an empty string before it goes into the title template, so the
        // template always gets a non-null value.
        val title = resource.confirmTitle(mobileCarrierName, number.email ?: "")
        Text(
            text = title,
            modifier = Modifier.titleSemantics(true),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = "Your number will be unlinked from any other iD online account.",
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.size(32.dp))
        // The button's spinner follows saveState, not loadState. It therefore spins only while a
        // save is in progress, after the screen has loaded.
        PrimaryButton(
            onClick = retryOnClick,
            loading = number.saveState == SaveState.SaveInProgress,
            text = "Yes, add this number",
        )
        if (enableBackLink) {
            Spacer(modifier = Modifier.size(12.dp))
            SecondaryButton(
                onClick = backOnClick,
                text = "No, take me back to Login",
            )
        }
    }
}

/**
 * Each option's selected flag compares selectedState with its own PaymentOption, so at most one
 * shown option appears selected. For example, with showBalance false and a null creditCard, only
 * NewCardOption is drawn, with hasSavedCard false.
 */
@Composable
fun renderPaymentSelector(
    count: Long,
    showBalance: Boolean,
    selectedState: PaymentOption,
    creditCard: PaymentMethod?,
    onSelect: (PaymentOption) -> Unit,
) {
    Column {
        if (showBalance) {
            BalanceOption(
                selected = selectedState == PaymentOption.Balance,
                onClick = { onSelect(PaymentOption.Balance) },
                balance = count
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
        // The check is false for null and for any PaymentMethod that is not a SavedCard. The cast
        // below runs only after it held.
        val hasSavedCard = creditCard is SavedCard
        if (hasSavedCard) {
            CardOption(
                card = creditCard as SavedCard,
                selected = selectedState == PaymentOption.Card,
                onClick = { onSelect(PaymentOption.Card) }
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
        // The new-card option is always drawn. It learns whether a saved card was shown above it.
        NewCardOption(
            selected = selectedState == PaymentOption.NewCard,
            hasSavedCard = hasSavedCard,
            onClick = { onSelect(PaymentOption.NewCard) }
        )
    }
}

/**
 * The ColumnScope receiver is what allows Modifier.weight on the spacer below.
 */
@Composable
fun ColumnScope.renderEmailHelp(
    viewState: LinkedNumberViewState,
    mobileCarrierName: String,
    positiveOnTap: () -> Unit,
    enableBackLink: Boolean,
    backOnTap: () -> Unit,
    helpOnTap: () -> Unit,
    onBoardResource: LinkedNumberStrings,
) {
    renderNumberUnlinkDialog(viewState, onBoardResource, mobileCarrierName, positiveOnTap, enableBackLink, backOnTap)
    // The fixed 16 dp spacer keeps a gap of at least that much above the help link. The weighted
    // spacer then takes whatever height the column has left, which pushes the link down.
    Spacer(modifier = Modifier.size(16.dp))
    Spacer(modifier = Modifier.weight(1f))
    HelpLink(
        text = "Need help finding your previous email address? Check out our helpful Community article.",
        onClick = helpOnTap,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 42.dp),
    )
}

/**
 * Two state fields work apart here. loadState chooses what appears under the title, while
 * saveState triggers onSaveSuccess and the error dialog.
 */
@Composable
fun renderLinkedNumberState(
    viewState: LinkedNumberViewState,
    mobileCarrierName: String,
    onBack: () -> Unit,
    enableBackLink: Boolean,
    backOnClick: () -> Unit,
    retryOnClick: () -> Unit,
    confirmOnClick: () -> Unit,
    onSaveSuccess: () -> Unit,
    dismissErrorOnClick: () -> Unit,
    helpOnClick: () -> Unit,
) {
    val resource = LocalAppStrings.current.onboarding.linkedNumber
    // The handler is always enabled, so system back never reaches the default handling and always
    // calls onBack.
    BackHandler(true) { onBack() }
    // The effect is keyed on saveState, so it restarts on each change. onSaveSuccess therefore
    // fires once per move into SaveSuccess, not on every recomposition.
    LaunchedEffect(viewState.saveState) {
        if (viewState.saveState == SaveState.SaveSuccess) onSaveSuccess()
    }
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
            .verticalScroll(rememberScrollState())
    ) {
        // Tapping the title item also calls onBack.
        renderSubtitle(
            title = "This number is linked to another account.",
            subtitle = resource.linkedDescription(mobileCarrierName),
            modifier = Modifier.titleSemantics(true),
            onClick = onBack,
        )
        // Only the three SaveState values below draw anything. Any other loadState leaves just the
        // title.
        val loadState = viewState.loadState
        if (loadState == SaveState.SaveInProgress) {
            LoadingIndicator()
        } else if (loadState == SaveState.SaveFailure) {
            ErrorContent(
                Modifier.padding(horizontal = 16.dp),
                onRetry = retryOnClick
            )
        } else if (loadState == SaveState.SaveSuccess) {
            renderEmailHelp(
                viewState,
                mobileCarrierName,
                confirmOnClick,
                enableBackLink,
                backOnClick,
                helpOnClick,
                resource
            )
        }
    }
    // The dialog sits outside the column, and its visibility comes only from saveState being
    // SaveFailure.
    ErrorDialog(viewState.saveState == SaveState.SaveFailure, dismissErrorOnClick)
}

@Composable
fun renderNavArgsScreen(
    viewModel: LinkedNumberViewModel = koinViewModel(),
    navigator: AppNavigator,
    navArgs: LinkedNumberNavArgs,
) {
    val uiState = viewModel.uiState.collectAsState()
    val context: Context = LocalContext.current
    // remember keyed on viewModel keeps the same lambda across recompositions until the view model
    // instance changes.
    val onBack: () -> Unit = remember(viewModel) { { viewModel.onBack() } }
    AppTheme(false) {
        LinkedNumberContent(viewModel, onBack, navArgs, navigator, context, uiState)
    }
}

/**
 * Content slot with vertical spacing above and below it.
 */
@Composable
fun renderContentSlot(
    content: @Composable () -> Unit
) {
    // The spacers have no size, so their vertical padding alone sets their height: 12 dp on each
    // side gives 24 dp above the content and 16 dp below it.
    Spacer(modifier = Modifier.padding(vertical = 12.dp))
    content()
    Spacer(modifier = Modifier.padding(vertical = 8.dp))
}

/**
 * Converts a view node and its children into records, each addressed by a selector path below its parent.
 */
fun buildSemanticNode(jcNode: ViewNode, parentId: String): NodeRecord {
    // Builds the path from the parent's path. For example, parentId "root", tag "Button" and index
    // 2 give "root>Button:eq(2)", and each child then extends this string.
    val identifier = "$parentId>${jcNode.tagName}:eq(${jcNode.index})"
    val identifierId = ElementSelector(jcNode.index, 8, jcNode.tagName, identifier, null)
    val rectangleData = jcNode.bounds
    val position = NodeBounds(
        rectangleData.width(),
        rectangleData.height(),
        rectangleData.left,
        rectangleData.top,
        jcNode.alpha,
        jcNode.text,
        jcNode.hint,
        jcNode.enabled,
        jcNode.elevation,
    )
    // Visibility is only ever set to false here. A node that is not hidden keeps whatever
    // NodeBounds starts with.
    if (jcNode.hidden) {
        position.visible = false
    }
    val metadataName = jcNode.metadata?.name
    // Every record gets type 4. Children are built recursively, so the recursion goes as deep as
    // the view tree and keeps the child order.
    return NodeRecord().apply {
        this.id = jcNode.id
        this.selector = identifierId.build()
        this.bounds = position.build()
        this.type = 4
        this.name = metadataName
        this.children = jcNode.children.map {
            buildSemanticNode(it, identifier)
        }
    }
}

/**
 * Waits on the main pass until an event with one of the 0x42 flags arrives whose changes all pass
 * the check, and returns its first change.
 */
/** The event's flags that [awaitOnMainThread] tests: compose-ui keeps them internal. */
private fun pointerEventFlags(event: PointerEvent): Int = throw UnsupportedOperationException("compose-ui internal")

/**
 * Events that fail the flag test or the down check are dropped, and the loop suspends for the next
 * event on the Main pass.
 */
suspend fun AwaitPointerEventScope.awaitOnMainThread(): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // The infix and binds tighter than !=, so the mask is applied first. For example, flags
        // 0x40 give 0x40 and pass, while 0x01 gives 0 and are skipped.
        if (pointerEventFlags(event) and 0x42 != 0) {
            val changes = event.changes
            var allMatch = true
            // A single change that did not go down rejects the whole event.
            for (i in 0 until changes.size) {
                if (!changes[i].changedToDown()) {
                    allMatch = false
                    break
                }
            }
            if (allMatch) return changes[0]
        }
    }
}

/**
 * Returns a new bundle on each call. The template and formatter lambdas give back their input
 * unchanged.
 */
fun createDefaultProvider(): TextBundle {
    return TextBundle(
        TextTemplate { it },
        TextFormatter { it },
        DefaultTexts(),
        ExtraTexts()
    )
}

/**
 * Builds constraints whose max width follows the intrinsic width, limited by the incoming
 * constraints when the width is bounded and matters for the given mode.
 */
fun constrainedWidth(
    constraints: Long,
    widthMatters: Boolean,
    mode: Int,
    intrinsicWidth: Float,
): Constraints {
    // The incoming max width is used only if it is bounded and either widthMatters is true or mode
    // is 2, 4 or 5. Otherwise the width is left open at Int.MAX_VALUE.
    val maxWidth = if ((widthMatters || mode == 2 || mode == 4 || mode == 5) && Constraints(constraints).hasBoundedWidth) {
        Constraints(constraints).maxWidth
    } else {
        Int.MAX_VALUE
    }
    return Constraints(
        0,
        if (Constraints(constraints).minWidth != maxWidth) {
            ceil(intrinsicWidth).roundToInt().coerceIn(Constraints(constraints).minWidth, maxWidth)
        } else {
            maxWidth
        },
        0,
        Constraints(constraints).maxHeight
    )
}

/**
 * Returns the first descriptor whose fqName is equal to the one given, or null if none matches.
 */
fun Annotations.findByFqName(fqName: FqName): AnnotationDescriptor? = firstOrNull { it.fqName == fqName }

/**
 * The annotation counts as present when the lookup returns non-null.
 */
fun Annotations.containsFqName(fqName: FqName): Boolean = findAnnotation(fqName) != null

/**
 * Scans the annotations in order and compares each annotation class's class id, taken as a single
 * FqName. The first match is wrapped and returned, and null means none matched.
 */
fun Array<Annotation>.findAnnotation(fqName: FqName): ReflectJavaAnnotation? {
    for (ann in this) {
        if (ReflectClassUtilKt.getClassId(ann.annotationClass.java).asSingleFqName() == fqName) return ReflectJavaAnnotation(ann)
    }
    return null
}

/**
 * The list is presized to the array length and keeps the array's order.
 */
fun Array<Annotation>.wrapAnnotations(): ArrayList<ReflectJavaAnnotation> = mapTo(ArrayList(size)) { ReflectJavaAnnotation(it) }

/** Navigator names by class (navigation-common keeps its own cache private). */
private val navigatorNames = HashMap<Class<*>, String?>()

/**
 * A class's name is read by reflection only on its first lookup. Only non-empty names go into
 * navigatorNames, so a class without a usable name throws on every call.
 */
fun getNavigatorName(clazz: Class<*>): String {
    val names = navigatorNames
    var name = names[clazz] as String?
    if (name == null) {
        val annotation = clazz.getAnnotation(Navigator.Name::class.java)
        name = annotation?.value
        // An empty name fails the same way as a missing annotation.
        if (name == null || name.length <= 0) {
            throw IllegalArgumentException("No @Navigator.Name annotation found for ${clazz.simpleName}")
        }
        names[clazz] = name
    }
    return name
}

/**
 * The real parent comes first. If there is none, the tag stored under view_tree_disjoint_parent is
 * used, but only when it is a ViewParent. Otherwise the result is null.
 */
fun View.findDisjointParent(): ViewParent? {
    parent?.let { return it }
    val tag = getTag(R.id.view_tree_disjoint_parent)
    return tag as? ViewParent
}

/**
 * Fills an autofill view structure from the node's own semantics and from the semantics merged
 * from its descendants.
 */
fun populateAutofillStructure(
    structure: ViewStructure,
    semanticsNode: Any,
    autofillId: AutofillId,
    packageName: String,
    root: Any,
) {
    // compose-ui's autofill structure of a LayoutNode: the node, its semantics configuration and the autofill owner are internal
    throw UnsupportedOperationException("compose-ui internal")
}

/**
 * The screen-state body that AccountActionsLambda 1 recomposes (its drawing is in no first-commit
 * file): a plain frame with a spinner while the state is loading or busy and the generic error
 * while it is the error state, whose retry is [action] (guess); the logged-out state shows the
 * frame alone and the other callbacks are not used.
 */
@Composable
fun ScreenStateContent(
    screenState: app.account4.ScreenState,
    action: () -> Unit,
    secondaryAction: () -> Unit,
    callback: (Any?) -> Unit,
    extraAction: () -> Unit,
) {
    components.HeaderScreen(title = "") {
        // isBusy is checked for every state, so a busy ErrorState shows the spinner and not the
        // error panel. The header title is always empty.
        if (screenState is app.account4.LoadingState || screenState.isBusy) {
            LoadingIndicator()
        } else if (screenState is app.account4.ErrorState) {
            ErrorContent(onRetry = action)
        }
    }
}
