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
import androidx.compose.ui.node.LayoutNode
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
import wallet.PaymentMethod
import wallet.SavedCard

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
    val strings = LocalAppStrings.current.common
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
                    style = MaterialTheme.typography.d,
                )
            }
            Text(
                text = description,
                modifier = Modifier.padding(top = 4.dp),
                color = AppColors.bodyText,
                style = MaterialTheme.typography.k,
            )
            if (secondaryDescription != null) {
                Text(
                    text = secondaryDescription,
                    modifier = Modifier.padding(top = 4.dp),
                    color = AppColors.bodyText,
                    style = MaterialTheme.typography.k,
                )
            }
        }
    }
}

@Composable
fun renderRoamingInfo(modifier: Modifier = Modifier) {
    renderDescriptionRow(
        modifier,
        R.drawable.ic_roaming,
        "Roaming data.",
        AnnotatedString("Get extra data with add-ons that last from 1 day to 10 days."),
        null
    )
}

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
        // A null email is passed to the title as an empty string.
        val title = resource.confirmTitle(mobileCarrierName, number.email ?: "")
        Text(
            text = title,
            modifier = Modifier.titleSemantics(true),
            fontWeight = FontWeight.D,
            style = MaterialTheme.typography.k,
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = "Your number will be unlinked from any other iD online account.",
            style = MaterialTheme.typography.k,
        )
        Spacer(modifier = Modifier.size(32.dp))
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
        // Only a SavedCard gets its own option. The new-card option is always shown and is told
        // whether a saved card exists.
        val hasSavedCard = creditCard is SavedCard
        if (hasSavedCard) {
            CardOption(
                card = creditCard as SavedCard,
                selected = selectedState == PaymentOption.Card,
                onClick = { onSelect(PaymentOption.Card) }
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
        NewCardOption(
            selected = selectedState == PaymentOption.NewCard,
            hasSavedCard = hasSavedCard,
            onClick = { onSelect(PaymentOption.NewCard) }
        )
    }
}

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
    Spacer(modifier = Modifier.size(16.dp))
    // Takes the remaining height so the help link sits at the bottom, with at least 16dp above it.
    Spacer(modifier = Modifier.weight(1f))
    HelpLink(
        text = "Need help finding your previous email address? Check out our helpful Community article.",
        onClick = helpOnTap,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 42.dp),
    )
}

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
    // Back is always intercepted and routed to onBack.
    BackHandler(true) { onBack() }
    // Keyed on saveState, so onSaveSuccess runs once each time the state becomes SaveSuccess, not
    // on every recomposition.
    LaunchedEffect(viewState.saveState) {
        if (viewState.saveState == SaveState.SaveSuccess) onSaveSuccess()
    }
    Column(
        modifier = g0.d_2.u(g0.d_2.E(Modifier.fillMaxSize()))
            .verticalScroll(rememberScrollState())
    ) {
        renderSubtitle(
            title = "This number is linked to another account.",
            subtitle = resource.linkedDescription(mobileCarrierName),
            modifier = Modifier.titleSemantics(true),
            onClick = onBack,
        )
        // Any other load state shows nothing below the header.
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
    // Driven by saveState, independent of the load state shown above.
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
    // Keyed on the view model so the same lambda instance is reused across recompositions.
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
    // Vertical padding on an empty Spacer gives it height, 24dp here and 16dp below.
    Spacer(modifier = Modifier.padding(vertical = 12.dp))
    content()
    Spacer(modifier = Modifier.padding(vertical = 8.dp))
}

/**
 * Converts a view node and its children into records, each addressed by a selector path below its parent.
 */
fun buildSemanticNode(jcNode: ViewNode, parentId: String): NodeRecord {
    // Paths chain through ancestors. Parent "root" with tag "Button" at index 2 gives
    // "root>Button:eq(2)", which becomes the parent path of its children.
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
    // A hidden node is marked invisible whatever its other bounds data says.
    if (jcNode.hidden) {
        position.visible = false
    }
    val metadataName = jcNode.metadata?.name
    return NodeRecord().apply {
        this.id = jcNode.id
        this.selector = identifierId.build()
        this.bounds = position.build()
        this.type = 4
        this.name = metadataName
        // Recurses once per level, so tree depth bounds the call depth.
        this.children = jcNode.children.map {
            buildSemanticNode(it, identifier)
        }
    }
}

/**
 * Waits on the main pass until an event with one of the 0x42 flags arrives whose changes all pass
 * the check, and returns its first change.
 */
suspend fun AwaitPointerEventScope.awaitOnMainThread(): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Only events whose d has bit 0x02 or 0x40 set are considered. Others are skipped and the
        // loop keeps waiting.
        if (event.d and 0x42 != 0) {
            val changes = event.changes
            var allMatch = true
            for (i in 0 until changes.size) {
                if (!p2.u_2.a(changes[i])) {
                    allMatch = false
                    break
                }
            }
            // Returns only when every change passes the check. A single failing change skips the
            // whole event.
            if (allMatch) return changes[0]
        }
    }
}

fun createDefaultProvider(): TextBundle {
    // Template and formatter return their input unchanged.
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
): Long {
    // The incoming max width is used only if the constraints pass the d check and either
    // widthMatters is set or mode is 2, 4 or 5. Otherwise the width is unbounded.
    val maxWidth = if ((widthMatters || mode == 2 || mode == 4 || mode == 5) && s3.a_2.d(constraints)) {
        s3.a_2.h(constraints)
    } else {
        Int.MAX_VALUE
    }
    return ii.g_2.L(
        0,
        if (s3.a_2.j(constraints) != maxWidth) {
            // When min and max widths differ, n's result for the intrinsic width is clamped into
            // that range. With min 100 and max 300, a result of 50 becomes 100. Equal bounds skip
            // the clamp and use max.
            p0.r_2.n(intrinsicWidth).coerceIn(s3.a_2.j(constraints), maxWidth)
        } else {
            maxWidth
        },
        0,
        s3.a_2.g(constraints)
    )
}

/**
 * Returns the first match only.
 */
fun ux.h_2.findByFqName(fqName: ty.c_2): ux.b_2? = firstOrNull { it.a() == fqName }

fun ux.h_2.containsFqName(fqName: ty.c_2): Boolean = t(fqName) != null

fun Array<Annotation>.findAnnotation(fqName: ty.c_2): zx.d_2? {
    for (ann in this) {
        if (zx.c_2.a(ann.annotationClass.java).b() == fqName) return zx.d_2(ann)
    }
    return null
}

/**
 * Preallocated to the array size, one wrapper per annotation in order.
 */
fun Array<Annotation>.wrapAnnotations(): ArrayList<zx.d_2> = mapTo(ArrayList(size)) { zx.d_2(it) }

fun getNavigatorName(clazz: Class<*>): String {
    val names = y5.j0_2.b
    // Names are cached per class, so the annotation is read at most once per class.
    var name = names[clazz] as String?
    if (name == null) {
        val annotation = clazz.getAnnotation(y5.h0_2::class.java)
        name = annotation?.value
        // A missing or empty name throws instead of caching an unusable value.
        if (name == null || name.length <= 0) {
            throw IllegalArgumentException("No @Navigator.Name annotation found for ${clazz.simpleName}")
        }
        names[clazz] = name
    }
    return name
}

fun View.findDisjointParent(): ViewParent? {
    // The real parent always wins. The tag is consulted only when the view has no parent.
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
    semanticsNode: LayoutNode,
    autofillId: AutofillId,
    packageName: String,
    root: e3.b_2,
) {
    var contentDataType: x1.f_2? = null
    var isEditable = false
    var toggleableStatus: f3.a_2? = null
    var editableText: AnnotatedString? = null
    var fillableData: x1.h_2? = null
    var contentType: x1.q_2? = null
    var selected: Boolean? = null
    var role: d3.k_2? = null
    var isPassword = false
    var isSensitiveData = true
    var maxTextLength: Int? = null
    // Reads only this node's own semantics. Later keys overwrite values from earlier ones, and the
    // key for L marks the node as a password whatever its value.
    semanticsNode.v()?.e?.forEach { key, value ->
        when (key) {
            d3.x_2.s -> contentDataType = value as x1.f_2
            // Only the first content description is used.
            d3.x_2.a -> (value as List<String>).firstOrNull()?.let { structure.setContentDescription(it) }
            d3.x_2.r -> contentType = value as x1.q_2
            d3.x_2.t -> fillableData = value as x1.h_2
            d3.x_2.G -> editableText = value as AnnotatedString
            d3.x_2.l -> structure.setFocused(value as Boolean)
            d3.x_2.P -> maxTextLength = value as Int
            d3.x_2.L -> isPassword = true
            d3.x_2.o -> isSensitiveData = value as Boolean
            d3.x_2.z -> role = value as d3.k_2
            d3.x_2.J -> selected = value as Boolean
            d3.x_2.K -> toggleableStatus = value as f3.a_2
            d3.n.b -> structure.setClickable(true)
            d3.n.c -> structure.setLongClickable(true)
            d3.n.w -> structure.setFocusable(true)
            d3.n.k -> isEditable = true
        }
    }

    var mergedContent = semanticsNode.v()
    // Descendants are merged only when the node's config has x set and y clear. A child whose
    // config has x set is skipped with its whole subtree. A child with y set is merged, but its
    // own children are not pushed.
    if (mergedContent != null && mergedContent.x && !mergedContent.y) {
        mergedContent = mergedContent.d()
        val stack = w.c0_2<LayoutNode>(semanticsNode.`getChildren$ui`().size)
        stack.b(semanticsNode.`getChildren$ui`())
        while (stack.i()) {
            // Takes the last pushed node, so the walk is depth-first.
            val curNode = stack.k(stack.b - 1)
            val curContent = curNode.v()
            if (curContent != null && !curContent.x) {
                mergedContent.i(curContent)
                if (!curContent.y) {
                    stack.b(curNode.`getChildren$ui`())
                }
            }
        }
    }

    var textList: List<AnnotatedString>? = null
    mergedContent?.e?.forEach { key, value ->
        when (key) {
            d3.x_2.j -> structure.setEnabled(false)
            d3.x_2.C -> textList = value as List<AnnotatedString>
        }
    }

    // The root node, which has no parent, always gets virtual id -1. Every other node uses its w
    // value.
    val virtualId = semanticsNode.w.takeUnless { semanticsNode.`getParent$ui`() == null } ?: -1
    structure.setAutofillId(autofillId, virtualId)
    structure.setId(virtualId, packageName, null, null)

    val dataType = contentDataType
    // An explicit content data type wins over the inferred ones. Otherwise an editable node gets 1
    // (Android's text autofill type) and a toggleable node gets 2 (toggle). Anything else gets no
    // autofill type.
    val autofillType: Int? = when {
        dataType != null -> dataType.a
        isEditable -> 1
        toggleableStatus != null -> 2
        else -> null
    }
    autofillType?.let { structure.setAutofillType(it) }

    editableText?.let {
        var text = it.text
        // Long text is cut to 5000 chars, or to 4999 when chars 4999 and 5000 form a surrogate
        // pair. For example, an emoji occupying those two indexes yields 4999 chars, not half an
        // emoji.
        if (text.length >= 5000) {
            text = if (Character.isHighSurrogate(text[4999]) && Character.isLowSurrogate(text[5000])) {
                // avoid splitting a surrogate pair
                text.take(4999)
            } else {
                text.take(5000)
            }
        }
        structure.setAutofillValue(AutofillValue.forText(text))
    }
    fillableData?.let { structure.setAutofillValue(it.a) }
    contentType?.let { type ->
        val hints = sz.a_2.D(type)
        if (hints != null) structure.setAutofillHints(hints)
    }
    // Dimensions are given with a 0,0 scroll. Width and height are derived from the bounds, e.g.
    // left 10 and right 110 give width 100.
    root.b.L(semanticsNode.w) { left, top, right, bottom ->
        structure.setDimens(left, top, 0, 0, right - left, bottom - top)
    }

    selected?.let { structure.setSelected(it) }
    val toggleState = toggleableStatus
    val selectedState = selected
    val roleValue = role
    // A toggleable state decides checked. Otherwise a selected state does, but only when there is
    // no role or the role's a is not 4.
    if (toggleState != null) {
        structure.setCheckable(true)
        structure.setChecked(toggleState == f3.a_2.On)
    } else if (selectedState != null && (roleValue == null || roleValue.a != 4)) {
        structure.setCheckable(true)
        structure.setChecked(selectedState)
    }

    // The !! throws if no hints exist for x1.p_2.b. The node counts as a password when it has the
    // L key or its content type hints include that first hint.
    val passwordHint = sz.a_2.D(x1.p_2.b)!!.first()
    val isPasswordType = contentType?.let { sz.a_2.D(it) }?.contains(passwordHint) == true
    val isSensitive = isPassword || isPasswordType
    structure.setDataIsSensitive(isSensitive || isSensitiveData)
    // The node is visible unless g1() reports true.
    structure.setVisibility(if (!semanticsNode.a0.d.g1()) View.VISIBLE else View.INVISIBLE)

    textList?.let { list ->
        var text = ""
        for (i in list.indices) {
            // Every entry is followed by a newline, including the last. ["a", "b"] becomes
            // "a\nb\n".
            text = text + list[i].text + '\n'
        }
        structure.setText(text)
        structure.setClassName("android.widget.TextView")
    }
    // Only leaf nodes take a class name from their role. This overrides the TextView name set
    // above.
    if (semanticsNode.`getChildren$ui`().isEmpty() && roleValue != null) {
        w2.f0_2.u(roleValue.a)?.let { structure.setClassName(it) }
    }
    // Editable nodes are always reported as EditText, overriding both names above.
    if (isEditable) {
        structure.setClassName("android.widget.EditText")
        maxTextLength?.let { structure.setMaxTextLength(it) }
        // Uses isSensitive, not isSensitiveData, so the default sensitivity alone never makes the
        // input type a password.
        if (isSensitive) {
            structure.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        }
    }
}
