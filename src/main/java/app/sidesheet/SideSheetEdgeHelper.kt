/*
 * Groups a side-sheet edge strategy chosen by kind with composables for usage buttons, a help
 * card, a cost-of-leaving screen and a More menu. It also holds utilities for accessibility
 * collection info, image scaling, reflective ViewModel creation, text constrainer caching,
 * serializers, display rounded corners and trace counters. Each composable opens a restart group,
 * folds per-parameter change bits into a dirty mask, runs or skips its body, then registers a
 * restart lambda that calls it again with the force bit set. The two screens fetch a ViewModel
 * from LocalViewModelStoreOwner, collect its state and pass both to AppTheme. Both collection-info
 * helpers rely on isHorizontallyStacked for orientation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sidesheet

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.Display
import android.view.RoundedCorner
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.more.LegalLinkClick
import app.more.MoreActionClick
import app.more.MoreLinkClick
import app.more.OverviewViewModel
import app.more.OverviewAction
import content.ContentViewModel
import app.more.MoreScreenContent
import app.account4.AccountActionsLambda
import app.consent.SharedHelpers
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations
import app.more.SettingsItem
import app.navigation.EventBus
import main.MainNavigator
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionInfoCompat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import format.ContentScope
import app.coroutines.h2_2
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.BorderStroke
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.injection.locatorContentFactory
import app.injection.locatorOverviewFactory
import androidx.compose.ui.res.painterResource
import app.helpers.ComposeUtils.emit
import androidx.compose.material3.Typography as e7_2
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import com.weltavik.R
import com.google.android.material.sidesheet.SideSheetBehavior
import androidx.compose.ui.graphics.Shape as i0_2
import androidx.compose.ui.graphics.RectangleShape
import modifiers.cardShadow
import androidx.compose.ui.semantics.SemanticsProperties as x_2
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.IntrinsicSize as c1_2
import androidx.compose.ui.layout.MeasurePolicy as c2_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.LayoutWeightElement as h1_2
import androidx.compose.foundation.layout.Arrangement as j_2
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy as w_2
import androidx.compose.runtime.State as e1_2
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composer as l0_2
import androidx.compose.runtime.Composer.Companion as m
import androidx.compose.runtime.Composer as n
import androidx.compose.runtime.CompositionLocalMap as r1_2
import androidx.compose.runtime.Updater
import androidx.compose.runtime.ScopeUpdateScope as v1_2
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.foundation.text.modifiers.MinLinesConstrainer
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.TextStyle as m0_2
import app.lazylist.z_2
import java.lang.reflect.Modifier
import app.ui5.ItemType as r_2
import components.ScreenHeader
import components.HeaderScreen
import app.ui5.tileButton
import app.ui5.LoadingIndicator
import components.ErrorContent
import kotlin.math.max
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.currentComposer
import app.theme.AppTheme
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat as m1_2
import androidx.compose.ui.layout.MeasurePolicy as p0_2
import app.strings.MessageFactory as c0_2
import app.strings.AppStrings as g5_2
import app.strings.addonsStrings
import theme.LocalStrings
import app.theme.AppColors
import app.strings.PayGLeavingCostsStrings as m4_2
import app.strings.AddonsStrings as n0_2
import app.strings.MoreStrings as y2
import androidx.compose.ui.Alignment as i_2
import androidx.compose.ui.Modifier as p_2
import androidx.compose.ui.platform.LocalContext
import app.allowance.AllowanceType as g_2

/**
 * Strategy API for handling side-dependent behavior in [SideSheetBehavior].
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class SideSheetEdgeHelper(@JvmField val behavior: SideSheetBehavior<*>, @JvmField val kind: Int) {

    /**
     * Writes the margin on the sheet's own edge. Kind LEFT (0) sets leftMargin, and every other
     * kind value sets rightMargin, so an unknown kind behaves like the right edge. The opposite
     * margin on params is left as it was.
     */
    fun setMarginForEdge(params: ViewGroup.MarginLayoutParams, margin: Int) {
        when(kind) {
            LEFT -> { params.leftMargin = margin }
            else -> { params.rightMargin = margin }
        }
    }

    fun getMaxWidth(): Int {
        return when(kind) {
            LEFT -> throw UnsupportedOperationException("material internal")
            else -> throw UnsupportedOperationException("material internal")
        }
    }

    fun getMaxOffsetForEdge(): Int {
        return when(kind) {
            LEFT -> throw UnsupportedOperationException("material internal")
            else -> throw UnsupportedOperationException("material internal")
        }
    }

    fun getViewEdgeOffset(view: View): Int {
        return when(kind) {
            LEFT -> throw UnsupportedOperationException("material internal")
            else -> throw UnsupportedOperationException("material internal")
        }
    }

    /**
     * Maps the edge to a direction code with the same LEFT-versus-else split as setMarginForEdge:
     * LEFT yields 1 and any other kind yields 0.
     */
    fun getExpandDirection(): Int {
        return when(kind) {
            LEFT -> 1
            else -> 0
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val DEFAULT_FLAGS = 0
        /**
         * The kind value for a left-edge sheet. The edge methods compare only against this value
         * and treat everything else as the right edge.
         */
        const val LEFT = 0
        const val DEFAULT_OFFSET = 0
        const val DEFAULT_MODE = 0
        @JvmField
        var firstText: String? = null
        @JvmField
        var secondText: String? = null
        @JvmField
        var thirdText: String? = null
        const val DEFAULT_INDEX = 0

        /**
         * Draws a white card with a 12dp rounded background, the cardShadow modifier, an icon and
         * a label. Both icon and label come from type.ordinal: 0 gives the landline icon with
         * "Minutes", 1 the data icon with "Data", and 2 the call-abroad icon with "Call Abroad".
         * Any other ordinal throws NoWhenBranchMatchedException during composition.
         */
        @JvmStatic
        fun UsageTypeButton(type: g_2, onClick: () -> Unit, modifier: p_2, composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            // The restart group opened here must be closed by endRestartGroup on every path,
            // including the skip branch, or the slot table would lose its structure.
            composerImpl.startRestartGroup(-2103601525)
            // Each parameter owns three bits starting at bit 1 + 3 × index, holding Uncertain 000,
            // Same 001, Different 010 or Static 011; bit 0 is the force flag. Here onClick gets 16
            // (Same) or 32 (Different) in slot 1, and 0x180 marks modifier in slot 2 as Static.
            // The slot for type comes only from changed.
            val dirty = changed or (if (composerImpl.changedInstance(onClick)) 32 else 16) or 0x180
            val appliedModifier: p_2
            // Masking with 0x93 keeps bit 0 plus the low bit of slots 0 to 2. The result equals
            // 146 (0x92) only when all three slots are Same or Static and force is clear. Example:
            // with changed = 0 and an unchanged onClick, dirty is 0x190 and the mask gives 0x90,
            // so the body runs because type is still Uncertain.
            if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val colors: n0_2 = (composerImpl.consume(LocalStrings) as g5_2).addonsStrings
                val iconRes = when (type.ordinal) {
                    0 -> R.drawable.ic_landline
                    1 -> R.drawable.ic_data
                    2 -> R.drawable.ic_call_abroad
                    else -> throw NoWhenBranchMatchedException()
                }
                val label = when (type.ordinal) {
                    0 -> "Minutes"
                    1 -> "Data"
                    2 -> "Call Abroad"
                    else -> throw NoWhenBranchMatchedException()
                }
                val color = androidx.compose.ui.graphics.Color.White
                val shape = RoundedCornerShape(12f.dp)
                val base = modifier
                emit(composerImpl) { Card(onClick, base.background(color, shape).cardShadow(),
                    content = { Icon(painterResource(iconRes), null); Text(label) }) }
                // Both branches assign this value so that the restart lambda always has a definite
                // modifier to pass back.
                appliedModifier = base
            } else {
                // Nothing relevant changed, so the composer keeps the previously emitted card and
                // jumps past this group's slots.
                composerImpl.skipToGroupEnd()
                appliedModifier = modifier
            }
            // endRestartGroup returns a scope when this group can be recomposed on its own, and
            // updateScope registers the replay. updateChangedFlags(changed or 1) sets the force
            // bit, so the replayed call always takes the execute branch.
            val scope: v1_2? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> UsageTypeButton(type, onClick, appliedModifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Lays out a row with three children: a help icon; a column weighted to take the remaining
         * width, holding the "Need more info?" headline and an optional subtitle; and a 24dp
         * centered box with a chevron. The row has 16dp padding on every side, top alignment, and
         * IntrinsicSize.Max height, so it takes the height of its tallest child.
         */
        @JvmStatic
        fun NeedMoreInfoRow(subtitle: String?, composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            composerImpl.startRestartGroup(159451165)
            // Slot 0 compares the constant title, so it reports Same after the first composition.
            // The 0x13 mask with target 18 therefore skips only when subtitle is also unchanged
            // and force is clear.
            val dirty = changed or (if (composerImpl.changed("Need more info?")) 4 else 2) or (if (composerImpl.changed(subtitle)) 32 else 16)
            if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val base = p_2
                val rowModifier = base.padding(16f.dp).height(c1_2.Max)
                val spacing = 8f
                // spacedBy(8dp) inserts 8dp between each pair of row children, so the three
                // children get two gaps.
                val rowPolicy: c2_2 = emit(composerImpl) { rowMeasurePolicy(j_2.spacedBy(spacing.dp), Alignment.Top) }
                // The key hash and the CompositionLocal map are captured before the node starts,
                // so the node records the position and locals of this call site.
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals: r1_2 = composerImpl.currentCompositionLocalMap
                val rowMaterialized: p_2 = composerImpl.materialize(rowModifier)
                val constructor = ComposeUiNode.Constructor
                // Node protocol: startReusableNode; create a node on first insertion, or reuse the
                // existing one on recomposition; apply the setters; and close with endNode after
                // the children. Everything emitted in between becomes a child of this node.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // Updater.set writes only while inserting or when the value differs from the one
                // remembered for the node, so recompositions with equal values do no node work.
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                val setResolvedLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, setResolvedLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(composerImpl).set(rowKeyHash, setCompositeKeyHash)
                val applyCompositeKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                Updater<ComposeUiNode>(composerImpl).reconcile(applyCompositeKeyHash)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
                emit(composerImpl) { Icon(painterResource(R.drawable.ic_help_transparent), null) }
                // The weight is the constant 1, which passes this positive-weight check. Changing
                // it to zero or a negative value would make composition throw here.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // A weight of 1 with fill = true makes the text column take all the width left
                // after the icon, the box and the two 8dp gaps, and forces it to fill that width
                // exactly.
                val weightModifier = h1_2(1.0f, true)
                // The inner column uses the same 8dp spacing, which puts 8dp between the title and
                // the subtitle when a subtitle is shown.
                val columnPolicy: w_2 = emit(composerImpl) { columnMeasurePolicy(j_2.spacedBy(spacing.dp), Alignment.Start) }
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals: r1_2 = composerImpl.currentCompositionLocalMap
                val columnMaterialized: p_2 = composerImpl.materialize(weightModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setResolvedLocals)
                ContentScope.setCompositeKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyCompositeKeyHash)
                Updater<ComposeUiNode>(composerImpl).set(columnMaterialized, setModifier)
                val typography = LocalTypography
                emit(composerImpl) { Text("Need more info?", style = (composerImpl.consume(typography) as e7_2).headlineMedium) }
                // The two branches use different replace-group keys, so the slot table stays
                // consistent when subtitle switches between null and a value. The null branch
                // emits an empty group.
                if (subtitle == null) {
                    composerImpl.startReplaceGroup(-1469682903)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1469682902)
                    emit(composerImpl) { Text(subtitle, style = (composerImpl.consume(typography) as e7_2).bodyMedium) }
                    composerImpl.endReplaceGroup()
                }
                // Closes the text column, so the box that follows becomes the row's third child.
                composerImpl.endNode()
                val alignment: i_2 = Alignment.Center
                val boxModifier = base.size(24f.dp)
                // The box centers its content with propagateMinConstraints false, so the chevron
                // keeps its own size inside the 24dp square.
                val boxPolicy: p0_2 = maybeCachedBoxMeasurePolicy(alignment, false)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals: r1_2 = composerImpl.currentCompositionLocalMap
                val boxMaterialized: p_2 = composerImpl.materialize(boxModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(boxLocals, setResolvedLocals)
                ContentScope.setCompositeKeyHash(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyCompositeKeyHash)
                Updater<ComposeUiNode>(composerImpl).set(boxMaterialized, setModifier)
                emit(composerImpl) { Icon(painterResource(R.drawable.ic_chevron_right), null) }
                composerImpl.endNode()
                // Closes the row opened at the top. The three startReusableNode calls in this
                // branch are matched by three endNode calls.
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: v1_2? = composerImpl.endRestartGroup()
            if (scope != null) {
                // The replay passes subtitle again with the force bit, so the row redraws even
                // when subtitle is unchanged.
                scope.updateScope { c, _ -> NeedMoreInfoRow(subtitle, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Wraps ErrorContent in a plain column. The content has the screen background, 8dp top
         * padding and 16dp horizontal padding, and onRetry is forwarded as given.
         */
        @JvmStatic
        fun RetryContent(onRetry: () -> Unit, composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            composerImpl.startRestartGroup(-1030219276)
            val dirty = (if (composerImpl.changedInstance(onRetry)) 4 else 2) or changed
            // onRetry is the only parameter, so masking with 3 against 2 skips only when its slot
            // is Same or Static and force is clear.
            if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val columnPolicy: w_2 = emit(composerImpl) { columnMeasurePolicy(j_2.Top, Alignment.Start) }
                val keyHash = composerImpl.compoundKeyHash
                val locals: r1_2 = composerImpl.currentCompositionLocalMap
                val base = p_2
                val materialized: p_2 = composerImpl.materialize(base)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                // The background comes before both paddings, so it also covers the 8dp top gap and
                // the 16dp side gaps.
                val errorModifier = base.background(AppColors.screenBackground, RectangleShape).padding(top = 8f.dp)
                val horizontalPadding = 16f
                emit(composerImpl) { ErrorContent(errorModifier.padding(horizontal = horizontalPadding.dp), onRetry) }
                z_2.r(base, horizontalPadding, composerImpl, true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: v1_2? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> RetryContent(onRetry, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Screen entry point. Obtains a ContentViewModel, collects its state, reads the Context
         * and a remembered action, and hands them, with navigator, to AppTheme through
         * AccountActionsLambda with the integer 2.
         */
        @JvmStatic
        fun CostOfLeavingScreen(viewModel: ContentViewModel?, navigator: EventBus, composer: n, changed: Int) {
            var currentViewModel = viewModel
            val composerImpl = composer as l0_2
            composerImpl.startRestartGroup(-188508114)
            // The viewModel slot is forced to Same (2) whatever changed says, so only navigator
            // and the force bit decide whether the body runs.
            val dirty = changed or 2 or (if (composerImpl.changed(navigator)) 32 else 16)
            if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The ViewModel is resolved between startDefaults and endDefaults. On a forced
                // restart (bit 0 of changed) with valid defaults, skipToGroupEnd keeps the earlier
                // resolution and the instance passed back by the restart lambda is used. Otherwise
                // the ViewModel is fetched anew and replaces the argument.
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // If no owner is provided in the composition, this throws
                    // IllegalStateException, so the screen must be composed beneath a
                    // LocalViewModelStoreOwner provider.
                    val owner: ViewModelStoreOwner = emit(composerImpl) { LocalViewModelStoreOwner.current }
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory: ViewModelProvider.Factory? = emit(composerImpl) { locatorContentFactory() }
                    // Owners that have a default factory contribute their default creation extras;
                    // all other owners get CreationExtras.Empty.
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras else CreationExtras.Empty
                    // With a null key, viewModel returns the instance already stored in the owner
                    // for this class, so recompositions and restarts get the same object rather
                    // than a new one.
                    currentViewModel = emit(composerImpl) { viewModel(ContentViewModel::class, owner, null, factory, extras) }
                }
                val resolvedViewModel = currentViewModel!!
                composerImpl.endDefaults()
                // collectAsState subscribes to the state flow, and each emission invalidates this
                // scope so that the body runs again.
                val uiState: e1_2<*> = emit(composerImpl) { resolvedViewModel.state.collectAsState() }
                val context = composerImpl.consume(LocalContext) as Context
                // changedInstance compares by identity and occupies a slot, so it must run before
                // rememberedValue on every pass to keep the slot order stable.
                val viewModelChanged = composerImpl.changedInstance(resolvedViewModel)
                // The cached action is rebuilt only when the view-model instance changes or the
                // slot is still empty (m.Empty). Otherwise the same lambda is reused across
                // recompositions.
                var cachedAction = composerImpl.rememberedValue()
                if (viewModelChanged || cachedAction === m.Empty) {
                    // The screen-impression action (`rj.a_2` 16, found nowhere): nothing is logged (guess).
                    cachedAction = {}
                    composerImpl.updateRememberedValue(cachedAction)
                }
                val action = cachedAction as () -> Unit
                // 48 marks appTheme's content-lambda slot as Static. composableLambda with a fixed
                // key reuses one lambda instance across recompositions and updates its captured
                // values in place.
                AppTheme.appTheme(false, composableLambda(composerImpl, 1049249230, true, AccountActionsLambda(resolvedViewModel, action, navigator, context, uiState, 2)), composerImpl, 48)
                // Stored so that the restart lambda passes the resolved instance back, and the
                // defaults-skip branch then keeps it.
                currentViewModel = resolvedViewModel
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: v1_2? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> CostOfLeavingScreen(currentViewModel, navigator, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Builds a scrollable, full-size column below the status bar: a ScreenHeader titled "Cost
         * of moving on." with onBack, an 8dp spacer, and then a column with 16dp horizontal
         * padding. What that column shows depends on state: ul.Loaded shows FreeToLeaveContent,
         * ul.Loading shows LoadingIndicator, ul.Initial shows ErrorContent wired to onRetry, and
         * any other state renders nothing.
         */
        @JvmStatic
        fun CostOfLeavingContent(state: ul.CreditState, onBack: () -> Unit, onRetry: () -> Unit, onLinkClick: () -> Unit, composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            composerImpl.startRestartGroup(-25872326)
            // Four slots: state (Same 2 / Different 4), onBack (16 / 32), onRetry (128 / 256) and
            // onLinkClick (1024 / 2048). Masking with 0x493 against 1170 (0x492) skips only when
            // all four are Same or Static and force is clear.
            val dirty = changed or (if (composerImpl.changed(state)) 4 else 2) or (if (composerImpl.changedInstance(onBack)) 32 else 16) or
                (if (composerImpl.changedInstance(onRetry)) 256 else 128) or (if (composerImpl.changedInstance(onLinkClick)) 2048 else 1024)
            if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val linkStyles: m4_2 = (composerImpl.consume(LocalStrings) as g5_2).payGLeavingCostsStrings
                // statusBarsPadding precedes verticalScroll, so the inset stays outside the
                // scrolling area. rememberScrollState keeps the scroll position across
                // recompositions.
                val scrollModifier = p_2.fillMaxSize().statusBarsPadding().verticalScroll(emit(composerImpl) { rememberScrollState() })
                val arrangement: Arrangement.Vertical = j_2.Top
                val horizontalAlignment: Alignment.Horizontal = Alignment.Start
                val outerPolicy: w_2 = emit(composerImpl) { columnMeasurePolicy(arrangement, horizontalAlignment) }
                val outerKeyHash = composerImpl.compoundKeyHash
                val outerLocals: r1_2 = composerImpl.currentCompositionLocalMap
                val outerMaterialized: p_2 = composerImpl.materialize(scrollModifier)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(outerPolicy, setMeasurePolicy)
                val setResolvedLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(outerLocals, setResolvedLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(composerImpl).set(outerKeyHash, setCompositeKeyHash)
                val applyCompositeKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                Updater<ComposeUiNode>(composerImpl).reconcile(applyCompositeKeyHash)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(outerMaterialized, setModifier)
                // The header sits in the outer column above the padded content column, so the 16dp
                // horizontal padding does not apply to it.
                emit(composerImpl) { ScreenHeader(title = "Cost of moving on.", onBack = onBack) }
                val base = p_2
                emit(composerImpl) { Spacer(base.height(8f.dp)) }
                val contentModifier = base.padding(horizontal = 16f.dp)
                val contentPolicy: w_2 = emit(composerImpl) { columnMeasurePolicy(arrangement, horizontalAlignment) }
                val contentKeyHash = composerImpl.compoundKeyHash
                val contentLocals: r1_2 = composerImpl.currentCompositionLocalMap
                val contentMaterialized: p_2 = composerImpl.materialize(contentModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(contentPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(contentLocals, setResolvedLocals)
                ContentScope.setCompositeKeyHash(contentKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyCompositeKeyHash)
                Updater<ComposeUiNode>(composerImpl).set(contentMaterialized, setModifier)
                // Each state branch has its own replace-group key, so switching state replaces the
                // old branch's slots instead of misaligning them. The final branch opens an empty
                // group so that every path has the same group structure.
                if (state is ul.Loaded) {
                    composerImpl.startReplaceGroup(1820120562)
                    // The changed bits are remapped here. dirty and 0xe keeps the bits of state's
                    // slot 0. (dirty shr 3) and 0x380 moves onLinkClick from slot 3 (bits 10 to
                    // 12) to slot 2 (bits 7 to 9). Example: Different for onLinkClick is 2048,
                    // which becomes 256, Different in slot 2. The linkStyles slot stays 0, so
                    // FreeToLeaveContent compares linkStyles itself.
                    FreeToLeaveContent(state, linkStyles, onLinkClick, composerImpl, ((dirty shr 3) and 0x380) or (dirty and 0xe))
                    composerImpl.endReplaceGroup()
                } else if (state is ul.Loading) {
                    composerImpl.startReplaceGroup(1820362300)
                    emit(composerImpl) { LoadingIndicator() }
                    composerImpl.endReplaceGroup()
                } else if (state is ul.Initial) {
                    composerImpl.startReplaceGroup(1820469870)
                    emit(composerImpl) { ErrorContent(onRetry = onRetry) }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1820564048)
                    composerImpl.endReplaceGroup()
                }
                // Closes the padded content column and then the outer scrolling column, matching
                // the two startReusableNode calls.
                composerImpl.endNode()
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: v1_2? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> CostOfLeavingContent(state, onBack, onRetry, onLinkClick, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Builds a column of three bodyMedium texts separated by 16dp spacers. The first is the
         * fixed no-cost line. The second is a paragraph that linkStyles.paragraph2 builds from the
         * formatted state.remainingCredit and a remembered click handler. The third is the note
         * about unused credit.
         */
        @JvmStatic
        fun FreeToLeaveContent(state: ul.Loaded, linkStyles: m4_2, onLinkClick: () -> Unit, composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            composerImpl.startRestartGroup(1020312703)
            // When the caller already encoded slot 0 in changed (bits 1 or 2 set), that value is
            // trusted, and only an Uncertain slot makes the composer compare state itself. The
            // same rule applies to linkStyles via 0x30 and to onLinkClick via 0x180.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(linkStyles)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onLinkClick)) 256 else 128)
            }
            // As in the other three-slot composables, 0x93 against 146 skips only when state,
            // linkStyles and onLinkClick are all Same or Static and force is clear.
            if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val columnPolicy: w_2 = emit(composerImpl) { columnMeasurePolicy(j_2.Top, Alignment.Start) }
                val keyHash = composerImpl.compoundKeyHash
                val locals: r1_2 = composerImpl.currentCompositionLocalMap
                val base = p_2
                val materialized: p_2 = composerImpl.materialize(base)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                val typography = LocalTypography
                emit(composerImpl) { Text("You're free to leave at no cost.", style = (composerImpl.consume(typography) as e7_2).bodyMedium) }
                val spacing = 16f
                emit(composerImpl) { Spacer(base.height(spacing.dp)) }
                val linkBuilder: c0_2 = linkStyles.paragraph2
                // The formatted credit is recomputed whenever the body runs; only the click
                // handler below is remembered.
                val message = SharedHelpers.formatPoundsAmount(state.remainingCredit, true)
                // Slot 2 equals 256 when onLinkClick is Different, whether the caller reported it
                // or changedInstance found it. That case builds a new handler, while Same or
                // Static keeps the remembered one.
                val clickChanged = (dirty and 0x380) == 256
                var cachedClick = composerImpl.rememberedValue()
                if (clickChanged || cachedClick === m.Empty) {
                    cachedClick = h2_2(21, onLinkClick)
                    composerImpl.updateRememberedValue(cachedClick)
                }
                emit(composerImpl) { Text(linkBuilder.invoke(message, cachedClick as Function1<*, *>) as AnnotatedString, style = (composerImpl.consume(typography) as e7_2).bodyMedium) }
                emit(composerImpl) { Spacer(base.height(spacing.dp)) }
                emit(composerImpl) { Text("Please note: unused credit cannot be transferred to another account.", style = (composerImpl.consume(typography) as e7_2).bodyMedium) }
                z_2.r(base, spacing, composerImpl, true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: v1_2? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> FreeToLeaveContent(state, linkStyles, onLinkClick, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Builds a column on the screen background that holds a LoadingIndicator between two
         * spacers. A Spacer has no size of its own, so 24dp of vertical padding gives 48dp of
         * height above the indicator and 16dp gives 32dp below it.
         */
        @JvmStatic
        fun LoadingContent(composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            composerImpl.startRestartGroup(-1166632950)
            // With no parameters, changed != 0 decides: any caller bits, including the force bit
            // from a restart, make the body run, and with changed = 0 the composer may skip the
            // body.
            if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
                val background = AppColors.screenBackground
                val shape: i0_2 = RectangleShape
                val base = p_2
                val backgroundModifier = base.background(background, shape)
                val columnPolicy: w_2 = emit(composerImpl) { columnMeasurePolicy(j_2.Top, Alignment.Start) }
                val keyHash = composerImpl.compoundKeyHash
                val locals: r1_2 = composerImpl.currentCompositionLocalMap
                val materialized: p_2 = composerImpl.materialize(backgroundModifier)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                emit(composerImpl) { Spacer(base.padding(vertical = 24f.dp)) }
                emit(composerImpl) { LoadingIndicator() }
                emit(composerImpl) { Spacer(base.padding(vertical = 16f.dp)) }
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: v1_2? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> LoadingContent(c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Renders a tileButton for position with onClick, whose content is a Text of title. The
         * slots are title 0, position 1 and onClick 2.
         */
        @JvmStatic
        fun MenuItem(title: String, position: r_2, onClick: () -> Unit, composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            composerImpl.startRestartGroup(-2076930772)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // position is compared by ordinal, so a change is reported only when the item-type
                // entry itself changes.
                dirty = dirty or (if (composerImpl.changed(position.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
            }
            if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The content lambda comes from composableLambda with a fixed key, so the same
                // instance is reused across recompositions and only its captured title is updated.
                emit(composerImpl) { tileButton(itemType = position, onClick = onClick, content = composableLambda(composerImpl, -155289286, true) { c: n, _: Int -> emit(c as l0_2) { Text(title) } } as @Composable () -> Unit) }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: v1_2? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> MenuItem(title, position, onClick, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Builds the More menu as a column with 20dp start, end and bottom padding. "Login
         * details" comes First and "Log out" comes Last. The tiles in between are Middle: plans,
         * help, a perks tile unless hidePerks, refer a friend, coverage, feedback when
         * showFeedback, privacy, terms and account deletion.
         */
        @JvmStatic
        fun MoreMenuItems(hidePerks: Boolean, showFeedback: Boolean, onLoginDetails: () -> Unit, onViewPlans: () -> Unit, onLogOut: () -> Unit,
                          onDeleteAccount: () -> Unit, onOpenLink: (String) -> Unit, onMenuEvent: (String) -> Unit, onLeaveFeedback: () -> Unit, composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            composerImpl.startRestartGroup(-862308250)
            // Nine slots in order: hidePerks 0, showFeedback 1, onLoginDetails 2, onViewPlans 3,
            // onLogOut 4, onDeleteAccount 5, onOpenLink 6, onMenuEvent 7 and onLeaveFeedback 8.
            // Slot n occupies bits 1 + 3n to 3 + 3n.
            val dirty = changed or (if (composerImpl.changed(hidePerks)) 4 else 2) or (if (composerImpl.changed(showFeedback)) 32 else 16) or
                (if (composerImpl.changedInstance(onLoginDetails)) 256 else 128) or (if (composerImpl.changedInstance(onViewPlans)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onLogOut)) 16384 else 8192) or (if (composerImpl.changedInstance(onDeleteAccount)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onOpenLink)) 1048576 else 524288) or (if (composerImpl.changedInstance(onMenuEvent)) 8388608 else 4194304) or
                (if (composerImpl.changedInstance(onLeaveFeedback)) 67108864 else 33554432)
            // 0x2492493 picks bit 0 and the low bit of each of the nine slots. Equality with
            // 0x2492492 means all nine slots are Same or Static and force is clear, which is the
            // only case that may skip.
            if (composerImpl.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
                val links: y2 = (composerImpl.consume(LocalStrings) as g5_2).moreStrings
                val padding = 20f
                val paddedModifier = p_2.padding(start = padding.dp, end = padding.dp, bottom = padding.dp)
                val columnPolicy: w_2 = emit(composerImpl) { columnMeasurePolicy(j_2.Top, Alignment.Start) }
                val keyHash = composerImpl.compoundKeyHash
                val locals: r1_2 = composerImpl.currentCompositionLocalMap
                val materialized: p_2 = composerImpl.materialize(paddedModifier)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                // onLoginDetails already sits in bits 7 to 9, MenuItem's onClick slot, so dirty
                // and 0x380 passes its bits straight through, and 0x30 marks position as Static.
                // The title slot stays Uncertain, so MenuItem compares the string itself.
                MenuItem("Login details", r_2.First, onLoginDetails, composerImpl, (dirty and 0x380) or 0x30)
                val middle = r_2.Middle
                // onViewPlans lives in slot 3 (bits 10 to 12), and shifting right by 3 moves it to
                // bits 7 to 9. Example: Different in slot 3 is 2048, which becomes 256, Different
                // in slot 2.
                MenuItem("View your plans", middle, onViewPlans, composerImpl, ((dirty shr 3) and 0x380) or 0x30)
                // Changed-state bits of onMenuEvent and onOpenLink.
                val menuEventBits = 0x1c00000 and dirty
                val openLinkBits = 0x380000 and dirty
                // Non-short-circuit or is needed here: changed(links) occupies the next slot and
                // must run on every pass, or later remembered values would read the wrong slots.
                // The handler is rebuilt when onMenuEvent or onOpenLink is Different or links
                // changed.
                val helpChanged = (menuEventBits == 8388608) or (openLinkBits == 1048576) or composerImpl.changed(links)
                // Each rememberedValue read consumes the next slot, so the sequence of remember
                // blocks below must stay the same across compositions. The conditional blocks sit
                // inside replace groups.
                var onHelp = composerImpl.rememberedValue()
                val empty = m.Empty
                if (helpChanged || onHelp === empty) {
                    onHelp = MoreLinkClick(onMenuEvent, onOpenLink, links, 1)
                    composerImpl.updateRememberedValue(onHelp)
                }
                // 48 marks position as Static and leaves onClick Uncertain, so MenuItem checks the
                // remembered handler's identity itself. The handler stays the same object until
                // one of its inputs changes.
                MenuItem("Help Hub", middle, onHelp as () -> Unit, composerImpl, 48)
                // The perks handler and its remembered slot exist only while hidePerks is false.
                // Because the two branches use distinct replace-group keys, the slot table can
                // drop or add them when hidePerks flips.
                if (!hidePerks) {
                    composerImpl.startReplaceGroup(-581244218)
                    val perksChanged = (menuEventBits == 8388608) or (openLinkBits == 1048576) or composerImpl.changed(links)
                    var onPerks = composerImpl.rememberedValue()
                    if (perksChanged || onPerks === empty) {
                        onPerks = MoreLinkClick(onMenuEvent, onOpenLink, links, 2)
                        composerImpl.updateRememberedValue(onPerks)
                    }
                    MenuItem("Orbit Perks", middle, onPerks as () -> Unit, composerImpl, 48)
                } else {
                    composerImpl.startReplaceGroup(-587771578)
                }
                composerImpl.endReplaceGroup()
                val referChanged = (menuEventBits == 8388608) or (openLinkBits == 1048576) or composerImpl.changed(links)
                var onRefer = composerImpl.rememberedValue()
                if (referChanged || onRefer === empty) {
                    onRefer = MoreLinkClick(onMenuEvent, onOpenLink, links, 3)
                    composerImpl.updateRememberedValue(onRefer)
                }
                MenuItem("Refer a friend", middle, onRefer as () -> Unit, composerImpl, 48)
                val coverageChanged = (menuEventBits == 8388608) or (openLinkBits == 1048576) or composerImpl.changed(links)
                var onCoverage = composerImpl.rememberedValue()
                if (coverageChanged || onCoverage === empty) {
                    onCoverage = MoreLinkClick(onMenuEvent, onOpenLink, links, 0)
                    composerImpl.updateRememberedValue(onCoverage)
                }
                MenuItem("Network coverage", middle, onCoverage as () -> Unit, composerImpl, 48)
                if (showFeedback) {
                    composerImpl.startReplaceGroup(-580320108)
                    // The feedback handler depends on onMenuEvent and onLeaveFeedback (slot 8,
                    // where Different is 67108864), not on links or onOpenLink.
                    val feedbackChanged = (menuEventBits == 8388608) or ((0xe000000 and dirty) == 67108864)
                    var onFeedback = composerImpl.rememberedValue()
                    if (feedbackChanged || onFeedback === empty) {
                        onFeedback = MoreActionClick(onMenuEvent, onLeaveFeedback, 0)
                        composerImpl.updateRememberedValue(onFeedback)
                    }
                    MenuItem("Leave app feedback", middle, onFeedback as () -> Unit, composerImpl, 48)
                } else {
                    composerImpl.startReplaceGroup(-587771578)
                }
                composerImpl.endReplaceGroup()
                // The privacy and terms handlers depend only on onOpenLink and links; onMenuEvent
                // is not part of their check.
                val privacyChanged = (openLinkBits == 1048576) or composerImpl.changed(links)
                var onPrivacy = composerImpl.rememberedValue()
                if (privacyChanged || onPrivacy === empty) {
                    onPrivacy = LegalLinkClick(onOpenLink, links, 0)
                    composerImpl.updateRememberedValue(onPrivacy)
                }
                MenuItem("Privacy policy", middle, onPrivacy as () -> Unit, composerImpl, 48)
                val termsChanged = (openLinkBits == 1048576) or composerImpl.changed(links)
                var onTerms = composerImpl.rememberedValue()
                if (termsChanged || onTerms === empty) {
                    onTerms = LegalLinkClick(onOpenLink, links, 1)
                    composerImpl.updateRememberedValue(onTerms)
                }
                MenuItem("Terms & conditions", middle, onTerms as () -> Unit, composerImpl, 48)
                // onDeleteAccount sits in slot 5 (bits 16 to 18), and shifting right by 9 moves it
                // to bits 7 to 9 for MenuItem's onClick slot.
                MenuItem("Delete my Orbit app account", middle, onDeleteAccount, composerImpl, ((dirty shr 9) and 0x380) or 0x30)
                composerImpl.startReplaceGroup(-587771578)
                composerImpl.endReplaceGroup()
                val last = r_2.Last
                // The log-out handler depends on onMenuEvent and onLogOut (slot 4, bits 13 to 15,
                // where Different is 16384).
                val logOutChanged = (menuEventBits == 8388608) or ((dirty and 0xe000) == 16384)
                var onLogOutClick = composerImpl.rememberedValue()
                if (logOutChanged || onLogOutClick === empty) {
                    onLogOutClick = MoreActionClick(onMenuEvent, onLogOut, 1)
                    composerImpl.updateRememberedValue(onLogOutClick)
                }
                // Exactly one tile is First and one is Last, whatever hidePerks and showFeedback
                // are, because both of those flags only toggle Middle tiles.
                MenuItem("Log out", last, onLogOutClick as () -> Unit, composerImpl, 48)
                // Closes the padded column, so every tile above is one of its children.
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: v1_2? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> MoreMenuItems(hidePerks, showFeedback, onLoginDetails, onViewPlans, onLogOut, onDeleteAccount, onOpenLink, onMenuEvent,
                    onLeaveFeedback, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Builds a full-size scrolling box on the screen background, aligned top-start, that holds
         * a HeaderScreen titled "More.". The HeaderScreen's content comes from MoreScreenContent
         * with state and every callback. The slot order here puts onMenuEvent (slot 6) before
         * onOpenLink (slot 7), the reverse of MoreMenuItems.
         */
        @JvmStatic
        fun MoreContent(state: SettingsItem, onRefresh: () -> Unit, onLoginDetails: () -> Unit, onViewPlans: () -> Unit, onLogOut: () -> Unit,
                        onDeleteAccount: () -> Unit, onMenuEvent: (String) -> Unit, onOpenLink: (String) -> Unit, onLeaveFeedback: () -> Unit, composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            composerImpl.startRestartGroup(-648885550)
            // state uses slot 0 and is compared with changed, which is an equality check. The mask
            // and target below match MoreMenuItems because both functions have nine slots.
            val dirty = changed or (if (composerImpl.changed(state)) 4 else 2) or (if (composerImpl.changedInstance(onRefresh)) 32 else 16) or
                (if (composerImpl.changedInstance(onLoginDetails)) 256 else 128) or (if (composerImpl.changedInstance(onViewPlans)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onLogOut)) 16384 else 8192) or (if (composerImpl.changedInstance(onDeleteAccount)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onMenuEvent)) 1048576 else 524288) or (if (composerImpl.changedInstance(onOpenLink)) 8388608 else 4194304) or
                (if (composerImpl.changedInstance(onLeaveFeedback)) 67108864 else 33554432)
            if (composerImpl.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
                val links: y2 = (composerImpl.consume(LocalStrings) as g5_2).moreStrings
                val background = AppColors.screenBackground
                val shape: i0_2 = RectangleShape
                // The background comes before fillMaxSize and verticalScroll, so it covers the
                // whole box and does not scroll with the content.
                val screenModifier = p_2.background(background, shape).fillMaxSize().verticalScroll(emit(composerImpl) { rememberScrollState() })
                val boxPolicy: p0_2 = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composerImpl.compoundKeyHash
                val locals: r1_2 = composerImpl.currentCompositionLocalMap
                val materialized: p_2 = composerImpl.materialize(screenModifier)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                // The result of MoreScreenContent is invoked with currentComposer and changed = 0,
                // so none of its arguments are reported as already known.
                emit(composerImpl) { HeaderScreen("More.", content = { MoreScreenContent(state, onLoginDetails, onViewPlans, onLogOut, onDeleteAccount, onOpenLink,
                    onMenuEvent, onLeaveFeedback, onRefresh).invoke(currentComposer, 0) }) }
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: v1_2? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> MoreContent(state, onRefresh, onLoginDetails, onViewPlans, onLogOut, onDeleteAccount, onMenuEvent, onOpenLink,
                    onLeaveFeedback, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Follows the same flow as CostOfLeavingScreen, but uses OverviewViewModel from
         * locatorOverviewFactory, a remembered OverviewAction for Identifier.Screen, and
         * AccountActionsLambda with the integer 5.
         */
        @JvmStatic
        fun MoreScreen(viewModel: OverviewViewModel?, navigator: MainNavigator, composer: n, changed: Int) {
            var currentViewModel = viewModel
            val composerImpl = composer as l0_2
            composerImpl.startRestartGroup(-1985835309)
            val dirty = changed or 2 or (if (composerImpl.changed(navigator)) 32 else 16)
            if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val owner: ViewModelStoreOwner = emit(composerImpl) { LocalViewModelStoreOwner.current }
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory: ViewModelProvider.Factory? = emit(composerImpl) { locatorOverviewFactory() }
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras else CreationExtras.Empty
                    currentViewModel = emit(composerImpl) { viewModel(OverviewViewModel::class, owner, null, factory, extras) }
                }
                val resolvedViewModel = currentViewModel!!
                composerImpl.endDefaults()
                val uiState: e1_2<*> = emit(composerImpl) { resolvedViewModel.state.collectAsState() }
                val context = composerImpl.consume(LocalContext) as Context
                val viewModelChanged = composerImpl.changedInstance(resolvedViewModel)
                var cachedAction = composerImpl.rememberedValue()
                // The action is rebuilt when the ViewModel instance differs or the slot is empty,
                // so it always refers to the current ViewModel.
                if (viewModelChanged || cachedAction === m.Empty) {
                    cachedAction = OverviewAction(resolvedViewModel, OverviewAction.Identifier.Screen)
                    composerImpl.updateRememberedValue(cachedAction)
                }
                val action = cachedAction as () -> Unit
                AppTheme.appTheme(false, composableLambda(composerImpl, 1196786803, true, AccountActionsLambda(resolvedViewModel, action, navigator, context, uiState, 5)), composerImpl, 48)
                currentViewModel = resolvedViewModel
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: v1_2? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> MoreScreen(currentViewModel, navigator, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Builds a clickable card with cardBackground and a 1dp cardBorder stroke that hosts
         * NeedMoreInfoRow. changed comes first in the parameter list, yet the slots are modifier
         * 0, the constant title 1, subtitle 2 and onClick 3.
         */
        @JvmStatic
        fun NeedMoreInfoCard(changed: Int, onClick: (() -> Unit)?, composer: n, subtitle: String, modifier: p_2) {
            val composerImpl = composer as l0_2
            composerImpl.startRestartGroup(-721750678)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed("Need more info?")) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(subtitle)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
            }
            if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // A null onClick disables clickable, so the card ignores taps; the remembered
                // wrapper is still built but has nothing to call.
                val enabled = onClick != null
                // Masking with 0x1c00 reads slot 3 (bits 10 to 12), where 2048 means Different.
                // That case replaces the wrapper, so it never calls a stale onClick.
                val clickChanged = (dirty and 0x1c00) == 2048
                var cachedClick = composerImpl.rememberedValue()
                if (clickChanged || cachedClick === m.Empty) {
                    cachedClick = { onClick?.invoke() }
                    composerImpl.updateRememberedValue(cachedClick)
                }
                // NeedMoreInfoRow receives changed = 0, so it compares subtitle itself; the card's
                // own skip check does not carry over into the row.
                emit(composerImpl) { Card(modifier.clickable(enabled = enabled, onClick = cachedClick as () -> Unit), colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
                    border = BorderStroke(1f.dp, AppColors.cardBorder), content = composableLambda(composerImpl, -1835381192, true) { _: ColumnScope, c: n, _: Int -> NeedMoreInfoRow(subtitle, c, 0) } as @Composable ColumnScope.() -> Unit) }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: v1_2? = composerImpl.endRestartGroup()
            if (scope != null) {
                // changed is the first argument here, so the forced flags go in first position in
                // the replayed call.
                scope.updateScope { c, _ -> NeedMoreInfoCard(updateChangedFlags(changed or 1), onClick, c, subtitle, modifier) }
            }
        }

        /**
         * Sums the distances between the centers of consecutive nodes and reports whether they
         * spread more along the x axis than along the y axis.
         */
        @JvmStatic
        fun isHorizontallyStacked(nodes: ArrayList<SemanticsNode>): Boolean {
            // With fewer than two nodes there are no gaps to compare, and the result is true. Both
            // callers here pass a non-empty list.
            if (nodes.size >= 2) {
                val deltas: List<*>
                if (nodes.size <= 1) {
                    deltas = emptyList<Offset>()
                } else {
                    val offsets = ArrayList<Offset>()
                    var previous: Any? = nodes[0]
                    val lastIndex = nodes.lastIndex
                    var index = 0
                    while (index < lastIndex) {
                        index++
                        val current = nodes[index]
                        val previousNode = previous as SemanticsNode
                        // Offset packs x in the high 32 bits and y in the low 32 bits as float bit
                        // patterns, so shifting and masking recover the center coordinates. dx and
                        // dy are absolute, so the direction from one neighbour to the next does
                        // not matter.
                        val dx = Math.abs(Float.fromBits((previousNode.boundsInRoot.center.packedValue shr 32).toInt())
                            - Float.fromBits((current.boundsInRoot.center.packedValue shr 32).toInt()))
                        val dy = Math.abs(Float.fromBits((previousNode.boundsInRoot.center.packedValue and 0xffffffffL).toInt())
                            - Float.fromBits((current.boundsInRoot.center.packedValue and 0xffffffffL).toInt()))
                        // The absolute differences are repacked into an Offset with the same
                        // layout, so they can be summed with Offset addition.
                        val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                        offsets.add(Offset(packed))
                        previous = current
                    }
                    deltas = offsets
                }
                val total: Long
                if (deltas.size == 1) {
                    total = (deltas.first() as Offset).packedValue
                } else {
                    if (deltas.isEmpty()) {
                        throw UnsupportedOperationException("Empty collection can't be reduced.")
                    }
                    var accumulated: Any? = deltas.first()
                    val lastIndex = deltas.lastIndex
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val next = (deltas[index] as Offset).packedValue
                            val sum = (accumulated as Offset + Offset(next)).packedValue
                            accumulated = Offset(sum)
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    total = (accumulated as Offset).packedValue
                }
                val deltaX = Float.fromBits((total shr 32).toInt())
                // Returns true only when the total x spread strictly exceeds the total y spread.
                // Example: centers (0,0), (100,5) and (200,0) give the gap (100,5) twice and
                // totals (200,10), so the result is true. Centers (0,0), (2,50) and (0,100) total
                // (4,100) and return false. Equal totals also return false.
                if (!(Float.fromBits((0xffffffffL and total).toInt()) < deltaX)) {
                    return false
                }
            }
            return true
        }

        /**
         * Avoids wrapping when either side is empty. An empty first returns second as is,
         * including when both are empty, and an empty second returns first. Only two non-empty
         * sets become a CompositeAnnotations over both.
         */
        @JvmStatic
        fun combine(first: Annotations, second: Annotations): Annotations {
            if (first.isEmpty()) {
                return second
            }
            if (second.isEmpty()) {
                return first
            }
            return CompositeAnnotations(*arrayOf(first, second))
        }

        /**
         * Computes the destination-to-source ratio per axis. FILL (ordinal 0) takes the larger
         * ratio so the image covers the destination, and FIT (ordinal 1) takes the smaller so it
         * fits inside. Example: a 400×200 source into 100×100 gives 0.25 and 0.5, so FILL returns
         * 0.5 (200×100) and FIT returns 0.25 (100×50). A zero source side yields Infinity, or NaN
         * when the destination side is also zero.
         */
        @JvmStatic
        fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: coil.size.Scale): Double {
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            return when (scale.ordinal) {
                0 -> Math.max(widthPercent, heightPercent)
                1 -> Math.min(widthPercent, heightPercent)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Calls the public no-argument constructor of modelClass reflectively. A missing
         * constructor, a non-public one (checked with java.lang.reflect.Modifier), an abstract
         * class or an inaccessible constructor surfaces as a RuntimeException naming the class. An
         * exception thrown inside the constructor arrives as InvocationTargetException, which is
         * not caught, and a non-ViewModel class fails the cast with ClassCastException.
         */
        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            val declaredConstructor = try {
                modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
            if (!Modifier.isPublic(declaredConstructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }
            try {
                val instance = declaredConstructor.newInstance()
                return instance as ViewModel
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        /** The shared instance obtainConstrainer last made (MinLinesConstrainer's own cache is private). */
        private var lastConstrainer: MinLinesConstrainer? = null

        /**
         * Returns [previous] or the shared cached instance when they match the given arguments,
         * otherwise creates a new instance and caches it.
         */
        @JvmStatic
        internal fun obtainConstrainer(previous: MinLinesConstrainer?, layoutDirection: LayoutDirection, style: m0_2, density: Density, fontFamilyResolver: FontFamily.Resolver): MinLinesConstrainer {
            // A match needs the same layoutDirection and fontFamilyResolver by identity, an equal
            // density value, and a style that equals the stored inputTextStyle after
            // resolveDefaults for that direction. The caller's previous instance is checked before
            // the shared one.
            if (previous != null && layoutDirection === previous.layoutDirection && resolveDefaults(style, layoutDirection).equals(previous.inputTextStyle) &&
                density.density == previous.density.density && fontFamilyResolver === previous.fontFamilyResolver) {
                return previous
            }
            // lastConstrainer holds a single shared instance, and every new creation below replaces it.
            val cached = lastConstrainer
            if (cached != null && layoutDirection === cached.layoutDirection && resolveDefaults(style, layoutDirection).equals(cached.inputTextStyle) &&
                density.density == cached.density.density && fontFamilyResolver === cached.fontFamilyResolver) {
                return cached
            }
            val resolvedStyle = resolveDefaults(style, layoutDirection)
            val densityValue = density.density
            val fontScale = density.fontScale
            // A fresh Density holding only the two numbers is stored instead of the caller's
            // object, so later comparisons read the values captured at creation.
            val densityCopy = Density(densityValue, fontScale)
            val created = MinLinesConstrainer(layoutDirection, resolvedStyle, densityCopy, fontFamilyResolver)
            lastConstrainer = created
            return created
        }

        /**
         * Returns the serializer unchanged when its descriptor is already nullable, so repeated
         * calls wrap it only once. Otherwise it wraps the serializer in NullableSerializer, which
         * encodes null as well as values.
         */
        @JvmStatic
        fun kotlinx.serialization.KSerializer<*>.nullable(): kotlinx.serialization.KSerializer<*> {
            if (this.descriptor.isNullable) {
                return this
            }
            return kotlinx.serialization.internal.NullableSerializer(this as kotlinx.serialization.KSerializer<Any>)
        }

        /**
         * Display.getRoundedCorner exists only from API 31. On older versions, or when the display
         * reports no corner at position, the result is null.
         */
        @JvmStatic
        fun getRoundedCorner(display: Display, position: Int): Any? {
            if (Build.VERSION.SDK_INT >= 31) {
                val roundedCorner: RoundedCorner? = display.getRoundedCorner(position)
                if (roundedCorner != null) {
                    val cornerPosition = roundedCorner.position
                    // The RoundedCorner positions 0 to 3 (top-left, top-right, bottom-right,
                    // bottom-left) map to the same numbers. Any other value throws
                    // IllegalArgumentException naming that value.
                    val compatPosition = when (cornerPosition) {
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        3 -> 3
                        else -> {
                            val message = "Invalid position: $cornerPosition"
                            throw IllegalArgumentException(message)
                        }
                    }
                    val radius = roundedCorner.radius
                    val center: Point = roundedCorner.center
                    throw UnsupportedOperationException("androidx.core internal")
                }
            }
            return null
        }

        /**
         * An explicit CollectionInfo on the node wins and is copied with its row and column
         * counts, as not hierarchical and with selection mode 0. Otherwise a SelectableGroup
         * counts its children that carry Selected, whatever its value, and reports 1 × n when they
         * spread horizontally or n × 1 otherwise. Example: three such children side by side give
         * rowCount 1 and columnCount 3. With no such children, info is left untouched.
         */
        @JvmStatic
        fun setCollectionInfo(node: SemanticsNode, info: AccessibilityNodeInfoCompat) {
            val config = node.config
            val collectionInfoKey = x_2.CollectionInfo
            val collectionInfo = config.getOrNull(collectionInfoKey)
            if (collectionInfo != null) {
                info.setCollectionInfo(CollectionInfoCompat.obtain(collectionInfo.rowCount, collectionInfo.columnCount, false, 0))
                return
            }
            val items = ArrayList<SemanticsNode>()
            val groupConfig = node.config
            val selectableGroupKey = x_2.SelectableGroup
            if (groupConfig.getOrNull(selectableGroupKey) != null) {
                val children = node.replacedChildren
                val size = children.size
                for (index in 0 until size) {
                    val child = children[index] as SemanticsNode
                    val childConfig = child.config
                    val selectedKey = x_2.Selected
                    if (childConfig.contains(selectedKey)) {
                        items.add(child)
                    }
                }
            }
            if (!items.isEmpty()) {
                val horizontal = isHorizontallyStacked(items)
                info.setCollectionInfo(CollectionInfoCompat.obtain(if (horizontal) 1 else items.size, if (horizontal) items.size else 1, false, 0))
            }
        }

        /**
         * Gives a Selected-bearing child of a SelectableGroup its position in the collection. The
         * parent must lack CollectionInfo or have non-negative counts. The index is the number of
         * Selected-bearing siblings placed before this node, set as the column index for a
         * horizontal group and the row index otherwise. Each item spans one row and one column,
         * and selected falls back to false when the property has no value.
         */
        @JvmStatic
        fun setCollectionItemInfo(node: SemanticsNode, info: AccessibilityNodeInfoCompat) {
            val config = node.config
            val itemInfoKey = x_2.CollectionItemInfo
            if (config.getOrNull(itemInfoKey) != null) {
                throw ClassCastException()
            }
            val parent = node.parent
            if (parent != null) {
                val parentConfig = parent.config
                val selectableGroupKey = x_2.SelectableGroup
                if (parentConfig.getOrNull(selectableGroupKey) != null) {
                    val collectionConfig = parent.config
                    val collectionInfoKey = x_2.CollectionInfo
                    val collectionInfo = collectionConfig.getOrNull(collectionInfoKey)
                    // When the parent has explicit non-negative counts, the indices are still
                    // computed here from placement order, not from those counts.
                    if (collectionInfo == null || collectionInfo.rowCount >= 0 && collectionInfo.columnCount >= 0) {
                        val nodeConfig = node.config
                        val selectedKey = x_2.Selected
                        if (nodeConfig.contains(selectedKey)) {
                            val siblings = ArrayList<SemanticsNode>()
                            val children = parent.replacedChildren
                            val size = children.size
                            var precedingCount = 0
                            for (index in 0 until size) {
                                val child = children[index] as SemanticsNode
                                val childConfig = child.config
                                if (childConfig.contains(x_2.Selected)) {
                                    siblings.add(child)
                                    // The index counts qualifying siblings whose placeOrder is lower than
                                    // this node's. Ties are not counted, so equal placeOrder values share
                                    // an index.
                                    if (child.layoutNode.placeOrder < node.layoutNode.placeOrder) {
                                        precedingCount++
                                    }
                                }
                            }
                            // siblings includes this node, since it carries Selected, so the list
                            // is non-empty here and isHorizontallyStacked sees the whole group.
                            // Example: in a vertical group of three where two siblings have a
                            // lower placeOrder, rowIndex is 2 and columnIndex is 0.
                            if (!siblings.isEmpty()) {
                                val horizontal = isHorizontallyStacked(siblings)
                                val rowIndex = if (horizontal) 0 else precedingCount
                                val columnIndex = if (horizontal) precedingCount else 0
                                val selectedConfig = node.config
                                val selected = selectedConfig.getOrNull(x_2.Selected)
                                info.setCollectionItemInfo(m1_2.obtain(rowIndex, 1, columnIndex, 1, false, (selected ?: java.lang.Boolean.FALSE) as Boolean))
                            }
                        }
                    }
                }
            }
        }

        /**
         * Trace.setCounter exists only from API 29. On older devices the call is skipped and the
         * value is dropped.
         */
        @JvmStatic
        fun setTraceCounter(value: Long, counterName: String) {
            if (Build.VERSION.SDK_INT >= 29) {
                android.os.Trace.setCounter(counterName, value)
            }
        }
    }
}
