package app.sidesheet

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.Display
import android.view.RoundedCorner
import android.view.View
import android.view.ViewGroup
import app.coroutines.h2_2
import androidx.compose.foundation.o_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.helpers.t1_2
import app.ui.e7_2
import app.ui.f3_2
import app.ui.f7_2
import app.ui.f_2
import app.ui.t6_2
import com.weltavik.R
import com.google.android.material.sidesheet.SideSheetBehavior
import app.callbacks.i0_2
import app.callbacks.j0_2
import app.callbacks.t_2
import app.autofill.x_2
import g0.a2_2
import g0.c1_2
import g0.c2_2
import g0.g2_2
import g0.h1_2
import g0.j_2
import g0.q_2
import g0.v_2
import g0.w_2
import g1.e1_2
import g1.l0_2
import g1.m
import g1.n
import g1.r1_2
import g1.t2_2
import g1.v1_2
import app.network.mappers.d0_2
import app.network.mappers.m0_2
import app.lazylist.z_2
import java.lang.reflect.Modifier
import app.ui5.p2_2
import app.ui5.r_2
import app.ui5.s_2
import app.ui5.t0_2
import kotlin.math.max
import account.l_2
import q1.h_2
import app.eval.m1_2
import t2.p0_2
import app.strings.c0_2
import app.strings.g5_2
import app.strings.m4_2
import app.strings.n0_2
import app.strings.y2
import w1.i_2
import w1.p_2
import w2.h0_2
import app.allowance.g_2

/**
 * Strategy API for handling side-dependent behavior in [SideSheetBehavior].
 */
class SideSheetEdgeHelper(@JvmField val behavior: SideSheetBehavior, @JvmField val kind: Int) {

    /**
     * A kind of LEFT writes leftMargin. Every other value writes rightMargin.
     */
    fun setMarginForEdge(params: ViewGroup.MarginLayoutParams, margin: Int) {
        when(kind) {
            LEFT -> { params.leftMargin = margin }
            else -> { params.rightMargin = margin }
        }
    }

    /**
     * Clamped so the result is never negative.
     */
    fun getMaxWidth(): Int {
        return when(kind) {
            LEFT -> max(0, behavior.n_2 + behavior.o)
            else -> max(0, behavior.m - behavior.l - behavior.o)
        }
    }

    fun getMaxOffsetForEdge(): Int {
        return when(kind) {
            LEFT -> -behavior.l - behavior.o
            else -> behavior.m
        }
    }

    /**
     * Both branches shift by o away from the edge the kind names: right plus o for LEFT, left
     * minus o otherwise.
     */
    fun getViewEdgeOffset(view: View): Int {
        return when(kind) {
            LEFT -> view.right + behavior.o
            else -> view.left - behavior.o
        }
    }

    /**
     * Returns 1 for LEFT and 0 for any other kind.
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
         * Only 0 selects the left branches. Any other kind value takes the right-hand branch in
         * every method above.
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

        @JvmStatic
        fun UsageTypeButton(type: g_2, onClick: ex.a_2, modifier: p_2, composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            composerImpl.Z(-2103601525)
            // Each parameter owns a 3-bit slot in dirty, and bit 0 forces execution. For onClick
            // the slot value 32 means changed and 16 means unchanged. 0x180 fixes the modifier
            // slot without asking the composer.
            val dirty = changed or (if (composerImpl.i(onClick)) 32 else 16) or 0x180
            val appliedModifier: p_2
            // The body is skipped only when bit 0 is clear and every masked slot holds its
            // unchanged value. 0x93 masks the slots, and 146 = 2+16+128 is the all-unchanged
            // pattern.
            if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
                val colors: n0_2 = (composerImpl.k(v7.a_2.a) as g5_2).p
                // Only ordinals 0 to 2 are handled. A new g_2 constant needs a branch here and in
                // the label table, or both throw.
                val iconRes = when (type.ordinal) {
                    0 -> R.drawable.ic_landline
                    1 -> R.drawable.ic_data
                    2 -> R.drawable.ic_call_abroad
                    else -> throw b3.e_2(8)
                }
                val label = when (type.ordinal) {
                    0 -> "Minutes"
                    1 -> "Data"
                    2 -> "Call Abroad"
                    else -> throw b3.e_2(8)
                }
                val color = t_2.c
                val shape = o0.e_2.a(12f)
                val base = w1.n.e
                f_2.b(onClick, il.n.C(o_2.e(base, color, shape)), false, null, null, null, null,
                    h_2.d(450788736, i0.t_2(iconRes, label), composerImpl),
                    composerImpl, ((dirty shr 3) and 0xe) or 0x6000000, 252)
                appliedModifier = base
            } else {
                // Skipped passes keep the caller's modifier, so the restart lambda below re-runs
                // with the original arguments.
                composerImpl.S()
                appliedModifier = modifier
            }
            // The restart lambda stores the original changed value and arguments so a later
            // recomposition can call this function again by itself.
            val scope: v1_2? = composerImpl.s()
            if (scope != null) {
                scope.d = sk.n(changed, 25, type, onClick, appliedModifier)
            }
        }

        @JvmStatic
        fun NeedMoreInfoRow(subtitle: String?, composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            composerImpl.Z(159451165)
            // The title is a fixed literal, so only subtitle can make its slot read changed.
            val dirty = changed or (if (composerImpl.g("Need more info?")) 4 else 2) or (if (composerImpl.g(subtitle)) 32 else 16)
            if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
                val base = w1.n.e
                val rowModifier = g0.d_2.q(g0.d_2.y(base, 16f), c1_2.Max)
                val spacing = 8f
                val rowPolicy: c2_2 = a2_2.a(j_2.g(spacing), w1.b_2.E, composerImpl, 6)
                val rowKeyHash = composerImpl.T.hashCode()
                val rowLocals: r1_2 = composerImpl.m()
                val rowMaterialized: p_2 = w1.a_2.c(composerImpl, rowModifier)
                val constructor: v2.f_2 = v2.g_2.b
                // A node is created only while inserting. On later passes the existing node is
                // reused, and the setters below update it in place.
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy: v2.e_2 = v2.g_2.f
                g1.t_2.v(setMeasurePolicy, composerImpl, rowPolicy)
                val setResolvedLocals: v2.e_2 = v2.g_2.e
                g1.t_2.v(setResolvedLocals, composerImpl, rowLocals)
                val setCompositeKeyHash: v2.e_2 = v2.g_2.g
                g1.t_2.v(setCompositeKeyHash, composerImpl, rowKeyHash)
                val applyCompositeKeyHash: v2.d_2 = v2.g_2.h
                g1.t_2.r(composerImpl, applyCompositeKeyHash)
                val setModifier: v2.e_2 = v2.g_2.d
                g1.t_2.v(setModifier, composerImpl, rowMaterialized)
                f3_2.a(t1_2.B(R.drawable.ic_help_transparent, composerImpl, 6), null, null, 0L, composerImpl, 56, 12)
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                val weightModifier = h1_2(1.0f, true)
                val columnPolicy: w_2 = v_2.a(j_2.g(spacing), w1.b_2.H, composerImpl, 6)
                val columnKeyHash = composerImpl.T.hashCode()
                val columnLocals: r1_2 = composerImpl.m()
                val columnMaterialized: p_2 = w1.a_2.c(composerImpl, weightModifier)
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                g1.t_2.v(setMeasurePolicy, composerImpl, columnPolicy)
                g1.t_2.v(setResolvedLocals, composerImpl, columnLocals)
                f6.a_2.r(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyCompositeKeyHash)
                g1.t_2.v(setModifier, composerImpl, columnMaterialized)
                val typography: t2_2 = f7_2.a
                t6_2.b("Need more info?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.k(typography) as e7_2).e, composerImpl,
                    dirty and 0xe, 0, 131070)
                // Both branches open and close a group, each with its own key. A null subtitle
                // then leaves an empty group instead of shifting the slots that follow.
                if (subtitle == null) {
                    composerImpl.X(-1469682903)
                    composerImpl.q(false)
                } else {
                    composerImpl.X(-1469682902)
                    t6_2.b(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.k(typography) as e7_2).k, composerImpl,
                        (dirty shr 3) and 0xe, 0, 131070)
                    composerImpl.q(false)
                }
                // Closes the text column. The two closes at the end close the chevron box and then
                // the row, so their order must match the opens.
                composerImpl.q(true)
                val alignment: i_2 = w1.b_2.z
                val boxModifier = g2_2.k(base, 24f)
                val boxPolicy: p0_2 = q_2.d(alignment, false)
                val boxKeyHash = composerImpl.T.hashCode()
                val boxLocals: r1_2 = composerImpl.m()
                val boxMaterialized: p_2 = w1.a_2.c(composerImpl, boxModifier)
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                g1.t_2.v(setMeasurePolicy, composerImpl, boxPolicy)
                g1.t_2.v(setResolvedLocals, composerImpl, boxLocals)
                f6.a_2.r(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyCompositeKeyHash)
                g1.t_2.v(setModifier, composerImpl, boxMaterialized)
                f3_2.a(t1_2.B(R.drawable.ic_chevron_right, composerImpl, 6), null, null, 0L, composerImpl, 56, 12)
                composerImpl.q(true)
                composerImpl.q(true)
            } else {
                composerImpl.S()
            }
            val scope: v1_2? = composerImpl.s()
            if (scope != null) {
                scope.d = bn.f_2(subtitle, changed, 18)
            }
        }

        @JvmStatic
        fun RetryContent(onRetry: ex.a_2, composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            composerImpl.Z(-1030219276)
            // onRetry is the only parameter: 4 means changed and 2 unchanged, hence the mask 3
            // compared with 2.
            val dirty = (if (composerImpl.i(onRetry)) 4 else 2) or changed
            if (composerImpl.P(dirty and 1, (dirty and 3) != 2)) {
                val columnPolicy: w_2 = v_2.a(j_2.c, w1.b_2.H, composerImpl, 0)
                val keyHash = composerImpl.T.hashCode()
                val locals: r1_2 = composerImpl.m()
                val base = w1.n.e
                val materialized: p_2 = w1.a_2.c(composerImpl, base)
                val constructor: v2.f_2 = v2.g_2.b
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                g1.t_2.v(v2.g_2.f, composerImpl, columnPolicy)
                g1.t_2.v(v2.g_2.e, composerImpl, locals)
                g1.t_2.v(v2.g_2.g, composerImpl, keyHash)
                g1.t_2.r(composerImpl, v2.g_2.h)
                g1.t_2.v(v2.g_2.d, composerImpl, materialized)
                val errorModifier = g0.d_2.C(o_2.e(base, qn.a_2.h, j0_2.a), 0.0f, 8f, 0.0f, 0.0f, 13)
                val horizontalPadding = 16f
                // Shifting by 6 moves onRetry's slot from 0xe to 0x380, the position in which the
                // other call site also passes onRetry to t0_2.C.
                t0_2.C(g0.d_2.A(errorModifier, horizontalPadding, 0.0f, 2), onRetry, composerImpl, ((dirty shl 6) and 0x380) or 6, 2)
                z_2.r(base, horizontalPadding, composerImpl, true)
            } else {
                composerImpl.S()
            }
            val scope: v1_2? = composerImpl.s()
            if (scope != null) {
                scope.d = bl.b_2(changed, 17, onRetry)
            }
        }

        @JvmStatic
        fun CostOfLeavingScreen(viewModel: ul.f_2?, navigator: gv.b_2, composer: n, changed: Int) {
            var currentViewModel = viewModel
            val composerImpl = composer as l0_2
            composerImpl.Z(-188508114)
            // The viewModel slot is fixed at 2, so only navigator's slot and bit 0 decide
            // skipping.
            val dirty = changed or 2 or (if (composerImpl.g(navigator)) 32 else 16)
            if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
                composerImpl.U()
                // On a skipped defaults pass the passed viewModel is kept. Otherwise one is
                // resolved from the current ViewModelStoreOwner, replacing the argument.
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.S()
                } else {
                    val owner: ViewModelStoreOwner = v5.a_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val koinScope: wv.e_2 = ik.b_2.H(owner, composerImpl)
                    // Owners with a default factory supply their own creation extras. All others
                    // get the empty default extras.
                    val extras: u5.c_2 = if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras else u5.a_2.b
                    currentViewModel = sv.e_2.z(ul.f_2::class, owner, koinScope, extras, composerImpl) as ul.f_2
                }
                // Throws if the defaults pass was skipped while the argument was null.
                val resolvedViewModel = currentViewModel!!
                composerImpl.r()
                val uiState: e1_2 = g1.t_2.f(resolvedViewModel.e, composerImpl)
                val context = composerImpl.k(h0_2.b) as Context
                val viewModelChanged = composerImpl.i(resolvedViewModel)
                // The cached action is rebuilt only when the view-model instance changes or the
                // slot is still empty (m.a). Otherwise the same lambda is reused across
                // recompositions.
                var cachedAction = composerImpl.M()
                if (viewModelChanged || cachedAction === m.a) {
                    cachedAction = rj.a_2(16, resolvedViewModel)
                    composerImpl.i0(cachedAction)
                }
                val action = cachedAction as ex.a_2
                qn.c_2.a(false, h_2.d(1049249230, uj.c_2(resolvedViewModel, action, navigator, context, uiState, 2), composerImpl), composerImpl, 48)
                // Passing the resolved instance to the restart lambda means a restart reuses it
                // instead of resolving again.
                currentViewModel = resolvedViewModel
            } else {
                composerImpl.S()
            }
            val scope: v1_2? = composerImpl.s()
            if (scope != null) {
                scope.d = l_2(currentViewModel, navigator, changed, 26)
            }
        }

        @JvmStatic
        fun CostOfLeavingContent(state: ul.e_2, onBack: ex.a_2, onRetry: ex.a_2, onLinkClick: ex.a_2, composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            composerImpl.Z(-25872326)
            // Four slots: state 4/2, onBack 32/16, onRetry 256/128 and onLinkClick 2048/1024 for
            // changed or unchanged. 1170 = 0x492 is the all-unchanged pattern.
            val dirty = changed or (if (composerImpl.g(state)) 4 else 2) or (if (composerImpl.i(onBack)) 32 else 16) or
                (if (composerImpl.i(onRetry)) 256 else 128) or (if (composerImpl.i(onLinkClick)) 2048 else 1024)
            if (composerImpl.P(dirty and 1, (dirty and 0x493) != 1170)) {
                val linkStyles: m4_2 = (composerImpl.k(v7.a_2.a) as g5_2).n.u.c
                val scrollModifier = o_2.r(g0.d_2.E(g2_2.c), o_2.o(composerImpl))
                val arrangement: g0.e_2 = j_2.c
                val horizontalAlignment: w1.g_2 = w1.b_2.H
                val outerPolicy: w_2 = v_2.a(arrangement, horizontalAlignment, composerImpl, 0)
                val outerKeyHash = composerImpl.T.hashCode()
                val outerLocals: r1_2 = composerImpl.m()
                val outerMaterialized: p_2 = w1.a_2.c(composerImpl, scrollModifier)
                val constructor: v2.f_2 = v2.g_2.b
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy: v2.e_2 = v2.g_2.f
                g1.t_2.v(setMeasurePolicy, composerImpl, outerPolicy)
                val setResolvedLocals: v2.e_2 = v2.g_2.e
                g1.t_2.v(setResolvedLocals, composerImpl, outerLocals)
                val setCompositeKeyHash: v2.e_2 = v2.g_2.g
                g1.t_2.v(setCompositeKeyHash, composerImpl, outerKeyHash)
                val applyCompositeKeyHash: v2.d_2 = v2.g_2.h
                g1.t_2.r(composerImpl, applyCompositeKeyHash)
                val setModifier: v2.e_2 = v2.g_2.d
                g1.t_2.v(setModifier, composerImpl, outerMaterialized)
                // Shifting by 9 moves onBack's slot from 0x70 to 0xe000.
                s_2.J(null, "Cost of moving on.", null, null, onBack, composerImpl, (dirty shl 9) and 0xe000, 13)
                val base = w1.n.e
                g0.d_2.g(composerImpl, g2_2.d(base, 8f))
                val contentModifier = g0.d_2.A(base, 16f, 0.0f, 2)
                val contentPolicy: w_2 = v_2.a(arrangement, horizontalAlignment, composerImpl, 0)
                val contentKeyHash = composerImpl.T.hashCode()
                val contentLocals: r1_2 = composerImpl.m()
                val contentMaterialized: p_2 = w1.a_2.c(composerImpl, contentModifier)
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                g1.t_2.v(setMeasurePolicy, composerImpl, contentPolicy)
                g1.t_2.v(setResolvedLocals, composerImpl, contentLocals)
                f6.a_2.r(contentKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyCompositeKeyHash)
                g1.t_2.v(setModifier, composerImpl, contentMaterialized)
                // Each state type opens its own keyed group. An unmatched state renders nothing
                // but still opens and closes a group.
                if (state is ul.b_2) {
                    composerImpl.X(1820120562)
                    // state's slot (0xe) is passed as is, and onLinkClick's slot moves from 0x1c00
                    // down to 0x380.
                    FreeToLeaveContent(state, linkStyles, onLinkClick, composerImpl, ((dirty shr 3) and 0x380) or (dirty and 0xe))
                    composerImpl.q(false)
                } else if (state is ul.c_2) {
                    composerImpl.X(1820362300)
                    t0_2.H(0, 3, 0L, composerImpl, null)
                    composerImpl.q(false)
                } else if (state is ul.a_2) {
                    composerImpl.X(1820469870)
                    t0_2.C(null, onRetry, composerImpl, dirty and 0x380, 3)
                    composerImpl.q(false)
                } else {
                    composerImpl.X(1820564048)
                    composerImpl.q(false)
                }
                composerImpl.q(true)
                composerImpl.q(true)
            } else {
                composerImpl.S()
            }
            val scope: v1_2? = composerImpl.s()
            if (scope != null) {
                scope.d = rn.b_2(state as Any, onBack as Any, onRetry as Any, onLinkClick as qw.e_2, changed, 12)
            }
        }

        @JvmStatic
        fun FreeToLeaveContent(state: ul.b_2, linkStyles: m4_2, onLinkClick: ex.a_2, composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            composerImpl.Z(1020312703)
            // A slot the caller already filled is trusted. The composer is asked only when that
            // slot is 0.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(linkStyles)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onLinkClick)) 256 else 128)
            }
            if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
                val columnPolicy: w_2 = v_2.a(j_2.c, w1.b_2.H, composerImpl, 0)
                val keyHash = composerImpl.T.hashCode()
                val locals: r1_2 = composerImpl.m()
                val base = w1.n.e
                val materialized: p_2 = w1.a_2.c(composerImpl, base)
                val constructor: v2.f_2 = v2.g_2.b
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                g1.t_2.v(v2.g_2.f, composerImpl, columnPolicy)
                g1.t_2.v(v2.g_2.e, composerImpl, locals)
                g1.t_2.v(v2.g_2.g, composerImpl, keyHash)
                g1.t_2.r(composerImpl, v2.g_2.h)
                g1.t_2.v(v2.g_2.d, composerImpl, materialized)
                val typography: t2_2 = f7_2.a
                t6_2.b("You're free to leave at no cost.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composerImpl.k(typography) as e7_2).k, composerImpl, 0, 0, 131070)
                val spacing = 16f
                g0.d_2.g(composerImpl, g2_2.d(base, spacing))
                val linkBuilder: c0_2 = linkStyles.a
                val message = a.a_2.K(state.a, true)
                // The click wrapper is rebuilt only when onLinkClick's slot reads changed (256) or
                // the cache slot is empty.
                val clickChanged = (dirty and 0x380) == 256
                var cachedClick = composerImpl.M()
                if (clickChanged || cachedClick === m.a) {
                    cachedClick = h2_2(21, onLinkClick)
                    composerImpl.i0(cachedClick)
                }
                t6_2.c(linkBuilder.invoke(message, cachedClick as ex.k_2) as g3.g_2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    (composerImpl.k(typography) as e7_2).k, composerImpl, 0, 262142)
                t6_2.b("Please note: unused credit cannot be transferred to another account.", null, 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, (n5.n.h(base, spacing, composerImpl, typography) as e7_2).k, composerImpl, 0, 0, 131070)
                z_2.r(base, spacing, composerImpl, true)
            } else {
                composerImpl.S()
            }
            val scope: v1_2? = composerImpl.s()
            if (scope != null) {
                scope.d = t1.c_2(changed, 5, state, linkStyles, onLinkClick)
            }
        }

        @JvmStatic
        fun LoadingContent(composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            composerImpl.Z(-1166632950)
            // With no parameters, the body is skipped only when changed is 0 and bit 0 is clear.
            if (composerImpl.P(changed and 1, changed != 0)) {
                val background = qn.a_2.h
                val shape: i0_2 = j0_2.a
                val base = w1.n.e
                val backgroundModifier = o_2.e(base, background, shape)
                val columnPolicy: w_2 = v_2.a(j_2.c, w1.b_2.H, composerImpl, 0)
                val keyHash = composerImpl.T.hashCode()
                val locals: r1_2 = composerImpl.m()
                val materialized: p_2 = w1.a_2.c(composerImpl, backgroundModifier)
                val constructor: v2.f_2 = v2.g_2.b
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                g1.t_2.v(v2.g_2.f, composerImpl, columnPolicy)
                g1.t_2.v(v2.g_2.e, composerImpl, locals)
                g1.t_2.v(v2.g_2.g, composerImpl, keyHash)
                g1.t_2.r(composerImpl, v2.g_2.h)
                g1.t_2.v(v2.g_2.d, composerImpl, materialized)
                g0.d_2.g(composerImpl, g0.d_2.A(base, 0.0f, 24f, 1))
                t0_2.H(0, 3, 0L, composerImpl, null)
                g0.d_2.g(composerImpl, g0.d_2.A(base, 0.0f, 16f, 1))
                composerImpl.q(true)
            } else {
                composerImpl.S()
            }
            val scope: v1_2? = composerImpl.s()
            if (scope != null) {
                scope.d = c0_2(changed)
            }
        }

        @JvmStatic
        fun MenuItem(title: String, position: r_2, onClick: ex.a_2, composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            composerImpl.Z(-2076930772)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // position is compared by ordinal, not by object equality.
                dirty = dirty or (if (composerImpl.e(position.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onClick)) 256 else 128)
            }
            if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
                // position's slot (0x70) passes through, and shifting by 15 moves onClick's slot
                // from 0x380 to 0x1c00000.
                t0_2.O(null, position, 0.0f, 0.0f, 0L, 0L, null, onClick, h_2.d(-155289286, bn.f_2(title, 14), composerImpl), composerImpl,
                    (dirty and 0x70) or 0x6000000 or ((dirty shl 15) and 0x1c00000), 125)
            } else {
                composerImpl.S()
            }
            val scope: v1_2? = composerImpl.s()
            if (scope != null) {
                scope.d = bn.m(title, position, onClick, changed, 3)
            }
        }

        @JvmStatic
        fun MoreMenuItems(hidePerks: Boolean, showFeedback: Boolean, onLoginDetails: ex.a_2, onViewPlans: ex.a_2, onLogOut: ex.a_2,
                          onDeleteAccount: ex.a_2, onOpenLink: ex.k_2, onMenuEvent: ex.k_2, onLeaveFeedback: ex.a_2, composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            composerImpl.Z(-862308250)
            // Nine slots of three bits each. 38347922 = 0x2492492 is the pattern where every slot
            // reads unchanged.
            val dirty = changed or (if (composerImpl.h(hidePerks)) 4 else 2) or (if (composerImpl.h(showFeedback)) 32 else 16) or
                (if (composerImpl.i(onLoginDetails)) 256 else 128) or (if (composerImpl.i(onViewPlans)) 2048 else 1024) or
                (if (composerImpl.i(onLogOut)) 16384 else 8192) or (if (composerImpl.i(onDeleteAccount)) 131072 else 65536) or
                (if (composerImpl.i(onOpenLink)) 1048576 else 524288) or (if (composerImpl.i(onMenuEvent)) 8388608 else 4194304) or
                (if (composerImpl.i(onLeaveFeedback)) 67108864 else 33554432)
            if (composerImpl.P(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                val links: y2 = (composerImpl.k(v7.a_2.a) as g5_2).a
                val padding = 20f
                val paddedModifier = g0.d_2.C(w1.n.e, padding, 0.0f, padding, padding, 2)
                val columnPolicy: w_2 = v_2.a(j_2.c, w1.b_2.H, composerImpl, 0)
                val keyHash = composerImpl.T.hashCode()
                val locals: r1_2 = composerImpl.m()
                val materialized: p_2 = w1.a_2.c(composerImpl, paddedModifier)
                val constructor: v2.f_2 = v2.g_2.b
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                g1.t_2.v(v2.g_2.f, composerImpl, columnPolicy)
                g1.t_2.v(v2.g_2.e, composerImpl, locals)
                g1.t_2.v(v2.g_2.g, composerImpl, keyHash)
                g1.t_2.r(composerImpl, v2.g_2.h)
                g1.t_2.v(v2.g_2.d, composerImpl, materialized)
                // 0x30 fills position's slot, so MenuItem does not compare it. onLoginDetails
                // already sits in 0x380, the onClick slot MenuItem reads.
                MenuItem("Login details", r_2.First, onLoginDetails, composerImpl, (dirty and 0x380) or 0x30)
                val middle = r_2.Middle
                // Shifting by 3 moves onViewPlans from 0x1c00 to 0x380.
                MenuItem("View your plans", middle, onViewPlans, composerImpl, ((dirty shr 3) and 0x380) or 0x30)
                // Changed-state bits of onMenuEvent and onOpenLink.
                val menuEventBits = 0x1c00000 and dirty
                val openLinkBits = 0x380000 and dirty
                // The help, perks, refer and coverage lambdas are rebuilt when onMenuEvent or
                // onOpenLink reads changed or links differ. Their last argument differs per item.
                val helpChanged = (menuEventBits == 8388608) or (openLinkBits == 1048576) or composerImpl.g(links)
                var onHelp = composerImpl.M()
                val empty: g1.f_2 = m.a
                if (helpChanged || onHelp === empty) {
                    onHelp = vk.c_2(onMenuEvent, onOpenLink, links, 1)
                    composerImpl.i0(onHelp)
                }
                MenuItem("Help Hub", middle, onHelp as ex.a_2, composerImpl, 48)
                // A hidden item still opens and closes a group, with key -587771578, so the slots
                // of later items keep their positions.
                if (!hidePerks) {
                    composerImpl.X(-581244218)
                    val perksChanged = (menuEventBits == 8388608) or (openLinkBits == 1048576) or composerImpl.g(links)
                    var onPerks = composerImpl.M()
                    if (perksChanged || onPerks === empty) {
                        onPerks = vk.c_2(onMenuEvent, onOpenLink, links, 2)
                        composerImpl.i0(onPerks)
                    }
                    MenuItem("Orbit Perks", middle, onPerks as ex.a_2, composerImpl, 48)
                } else {
                    composerImpl.X(-587771578)
                }
                composerImpl.q(false)
                val referChanged = (menuEventBits == 8388608) or (openLinkBits == 1048576) or composerImpl.g(links)
                var onRefer = composerImpl.M()
                if (referChanged || onRefer === empty) {
                    onRefer = vk.c_2(onMenuEvent, onOpenLink, links, 3)
                    composerImpl.i0(onRefer)
                }
                MenuItem("Refer a friend", middle, onRefer as ex.a_2, composerImpl, 48)
                val coverageChanged = (menuEventBits == 8388608) or (openLinkBits == 1048576) or composerImpl.g(links)
                var onCoverage = composerImpl.M()
                if (coverageChanged || onCoverage === empty) {
                    onCoverage = vk.c_2(onMenuEvent, onOpenLink, links, 0)
                    composerImpl.i0(onCoverage)
                }
                MenuItem("Network coverage", middle, onCoverage as ex.a_2, composerImpl, 48)
                if (showFeedback) {
                    composerImpl.X(-580320108)
                    // The feedback lambda depends on onMenuEvent and onLeaveFeedback, whose
                    // changed value is 67108864 in slot 0xe000000.
                    val feedbackChanged = (menuEventBits == 8388608) or ((0xe000000 and dirty) == 67108864)
                    var onFeedback = composerImpl.M()
                    if (feedbackChanged || onFeedback === empty) {
                        onFeedback = vk.d_2(onMenuEvent, onLeaveFeedback, 0)
                        composerImpl.i0(onFeedback)
                    }
                    MenuItem("Leave app feedback", middle, onFeedback as ex.a_2, composerImpl, 48)
                } else {
                    composerImpl.X(-587771578)
                }
                composerImpl.q(false)
                // The privacy and terms lambdas do not involve onMenuEvent, so only onOpenLink and
                // links trigger a rebuild.
                val privacyChanged = (openLinkBits == 1048576) or composerImpl.g(links)
                var onPrivacy = composerImpl.M()
                if (privacyChanged || onPrivacy === empty) {
                    onPrivacy = vk.e_2(onOpenLink, links, 0)
                    composerImpl.i0(onPrivacy)
                }
                MenuItem("Privacy policy", middle, onPrivacy as ex.a_2, composerImpl, 48)
                val termsChanged = (openLinkBits == 1048576) or composerImpl.g(links)
                var onTerms = composerImpl.M()
                if (termsChanged || onTerms === empty) {
                    onTerms = vk.e_2(onOpenLink, links, 1)
                    composerImpl.i0(onTerms)
                }
                MenuItem("Terms & conditions", middle, onTerms as ex.a_2, composerImpl, 48)
                // Shifting by 9 moves onDeleteAccount from 0x70000 to 0x380.
                MenuItem("Delete my Orbit app account", middle, onDeleteAccount, composerImpl, ((dirty shr 9) and 0x380) or 0x30)
                composerImpl.X(-587771578)
                composerImpl.q(false)
                val last = r_2.Last
                // Log out depends on onMenuEvent and onLogOut, whose changed value is 16384 in
                // slot 0xe000.
                val logOutChanged = (menuEventBits == 8388608) or ((dirty and 0xe000) == 16384)
                var onLogOutClick = composerImpl.M()
                if (logOutChanged || onLogOutClick === empty) {
                    onLogOutClick = vk.d_2(onMenuEvent, onLogOut, 1)
                    composerImpl.i0(onLogOutClick)
                }
                MenuItem("Log out", last, onLogOutClick as ex.a_2, composerImpl, 48)
                composerImpl.q(true)
            } else {
                composerImpl.S()
            }
            val scope: v1_2? = composerImpl.s()
            if (scope != null) {
                scope.d = vk.f_2(hidePerks, showFeedback, onLoginDetails, onViewPlans, onLogOut, onDeleteAccount, onOpenLink, onMenuEvent,
                    onLeaveFeedback, changed)
            }
        }

        @JvmStatic
        fun MoreContent(state: vk.k_2, onRefresh: ex.a_2, onLoginDetails: ex.a_2, onViewPlans: ex.a_2, onLogOut: ex.a_2,
                        onDeleteAccount: ex.a_2, onMenuEvent: ex.k_2, onOpenLink: ex.k_2, onLeaveFeedback: ex.a_2, composer: n, changed: Int) {
            val composerImpl = composer as l0_2
            composerImpl.Z(-648885550)
            // onMenuEvent and onOpenLink sit in the opposite slot order from MoreMenuItems. Masks
            // copied between the two must account for that.
            val dirty = changed or (if (composerImpl.g(state)) 4 else 2) or (if (composerImpl.i(onRefresh)) 32 else 16) or
                (if (composerImpl.i(onLoginDetails)) 256 else 128) or (if (composerImpl.i(onViewPlans)) 2048 else 1024) or
                (if (composerImpl.i(onLogOut)) 16384 else 8192) or (if (composerImpl.i(onDeleteAccount)) 131072 else 65536) or
                (if (composerImpl.i(onMenuEvent)) 1048576 else 524288) or (if (composerImpl.i(onOpenLink)) 8388608 else 4194304) or
                (if (composerImpl.i(onLeaveFeedback)) 67108864 else 33554432)
            if (composerImpl.P(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                val links: y2 = (composerImpl.k(v7.a_2.a) as g5_2).a
                val background = qn.a_2.h
                val shape: i0_2 = j0_2.a
                val screenModifier = o_2.r(o_2.e(w1.n.e, background, shape).j(g2_2.c), o_2.o(composerImpl))
                val boxPolicy: p0_2 = q_2.d(w1.b_2.e, false)
                val keyHash = composerImpl.T.hashCode()
                val locals: r1_2 = composerImpl.m()
                val materialized: p_2 = w1.a_2.c(composerImpl, screenModifier)
                val constructor: v2.f_2 = v2.g_2.b
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                g1.t_2.v(v2.g_2.f, composerImpl, boxPolicy)
                g1.t_2.v(v2.g_2.e, composerImpl, locals)
                g1.t_2.v(v2.g_2.g, composerImpl, keyHash)
                g1.t_2.r(composerImpl, v2.g_2.h)
                g1.t_2.v(v2.g_2.d, composerImpl, materialized)
                t0_2.c0("More.", null, h_2.d(-1561640487, vk.b_2(state, onLoginDetails, onViewPlans, onLogOut, onDeleteAccount, onOpenLink,
                    onMenuEvent, onLeaveFeedback, onRefresh), composerImpl), composerImpl, 384, 2)
                composerImpl.q(true)
            } else {
                composerImpl.S()
            }
            val scope: v1_2? = composerImpl.s()
            if (scope != null) {
                scope.d = vk.b_2(state, onRefresh, onLoginDetails, onViewPlans, onLogOut, onDeleteAccount, onMenuEvent, onOpenLink,
                    onLeaveFeedback, changed)
            }
        }

        @JvmStatic
        fun MoreScreen(viewModel: vk.l_2?, navigator: rk.s_2, composer: n, changed: Int) {
            var currentViewModel = viewModel
            val composerImpl = composer as l0_2
            composerImpl.Z(-1985835309)
            val dirty = changed or 2 or (if (composerImpl.g(navigator)) 32 else 16)
            if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
                composerImpl.U()
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.S()
                } else {
                    val owner: ViewModelStoreOwner = v5.a_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val koinScope: wv.e_2 = ik.b_2.H(owner, composerImpl)
                    val extras: u5.c_2 = if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras else u5.a_2.b
                    currentViewModel = sv.e_2.z(vk.l_2::class, owner, koinScope, extras, composerImpl) as vk.l_2
                }
                val resolvedViewModel = currentViewModel!!
                composerImpl.r()
                val uiState: e1_2 = g1.t_2.f(resolvedViewModel.g, composerImpl)
                val context = composerImpl.k(h0_2.b) as Context
                val viewModelChanged = composerImpl.i(resolvedViewModel)
                var cachedAction = composerImpl.M()
                if (viewModelChanged || cachedAction === m.a) {
                    cachedAction = vk.a_2(resolvedViewModel, 0)
                    composerImpl.i0(cachedAction)
                }
                val action = cachedAction as ex.a_2
                qn.c_2.a(false, h_2.d(1196786803, uj.c_2(resolvedViewModel, action, navigator, context, uiState, 5), composerImpl), composerImpl, 48)
                currentViewModel = resolvedViewModel
            } else {
                composerImpl.S()
            }
            val scope: v1_2? = composerImpl.s()
            if (scope != null) {
                scope.d = vj.c_2(currentViewModel, navigator, changed, 1)
            }
        }

        @JvmStatic
        fun NeedMoreInfoCard(changed: Int, onClick: ex.a_2?, composer: n, subtitle: String, modifier: p_2) {
            val composerImpl = composer as l0_2
            composerImpl.Z(-721750678)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g("Need more info?")) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(subtitle)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onClick)) 2048 else 1024)
            }
            if (composerImpl.P(dirty and 1, (dirty and 0x493) != 1170)) {
                // A null onClick disables the clickable area, but the card is still drawn.
                val enabled = onClick != null
                // 2048 is onClick's changed value. An unchanged onClick keeps the cached wrapper.
                val clickChanged = (dirty and 0x1c00) == 2048
                var cachedClick = composerImpl.M()
                if (clickChanged || cachedClick === m.a) {
                    cachedClick = rk.l_2(7, onClick)
                    composerImpl.i0(cachedClick)
                }
                f_2.c(o_2.i(modifier, enabled, null, null, cachedClick as ex.a_2, 14), null, f_2.l(qn.a_2.r, composerImpl, 6), null,
                    o_2.a(1f, qn.a_2.s), h_2.d(-1835381192, p2_2(subtitle, 4), composerImpl), composerImpl, 221184, 10)
            } else {
                composerImpl.S()
            }
            val scope: v1_2? = composerImpl.s()
            if (scope != null) {
                scope.d = jk.v_2(modifier, subtitle, onClick, changed, 5)
            }
        }

        /**
         * Sums the distances between the centers of consecutive nodes and reports whether they
         * spread more along the x axis than along the y axis.
         */
        @JvmStatic
        fun isHorizontallyStacked(nodes: ArrayList<d3.t_2>): Boolean {
            // Lists with fewer than two nodes skip the comparison and report true. Deltas are
            // taken between neighbours in list order, so reordering the list changes the sums.
            if (nodes.size >= 2) {
                val deltas: List<*>
                if (nodes.size <= 1) {
                    deltas = rw.t_2.e
                } else {
                    val offsets = ArrayList<c2.b_2>()
                    var previous: Any? = nodes[0]
                    val lastIndex = ij.m.Y(nodes)
                    var index = 0
                    while (index < lastIndex) {
                        index++
                        val current = nodes[index]
                        val previousNode = previous as d3.t_2
                        // g().b() packs x into the high 32 bits and y into the low 32 bits as
                        // float bits. Each pair yields absolute differences, repacked the same way
                        // before summing.
                        val dx = Math.abs(Float.fromBits((previousNode.g().b() shr 32).toInt())
                            - Float.fromBits((current.g().b() shr 32).toInt()))
                        val dy = Math.abs(Float.fromBits((previousNode.g().b() and 0xffffffffL).toInt())
                            - Float.fromBits((current.g().b() and 0xffffffffL).toInt()))
                        val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                        offsets.add(c2.b_2(packed))
                        previous = current
                    }
                    deltas = offsets
                }
                val total: Long
                if (deltas.size == 1) {
                    total = (rw.o_2.N0(deltas) as c2.b_2).a
                } else {
                    if (deltas.isEmpty()) {
                        u3.a_2.c("Empty collection can't be reduced.")
                    }
                    var accumulated: Any? = rw.o_2.N0(deltas)
                    val lastIndex = ij.m.Y(deltas)
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val next = (deltas[index] as c2.b_2).a
                            val sum = c2.b_2.g((accumulated as c2.b_2).a, next)
                            accumulated = c2.b_2(sum)
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    total = (accumulated as c2.b_2).a
                }
                val deltaX = Float.fromBits((total shr 32).toInt())
                // Returns true only when the summed |dy| is strictly smaller than the summed |dx|,
                // so a tie or a NaN sum gives false. Example: positions (0,0), (10,2), (20,1) give
                // dx 10+10=20 and dy 2+1=3, so the result is true.
                if (!(Float.fromBits((0xffffffffL and total).toInt()) < deltaX)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun combine(first: ux.h_2, second: ux.h_2): ux.h_2 {
            // An empty operand returns the other operand itself, so no wrapper is built. With both
            // non-empty, order is kept as first then second.
            if (first.isEmpty()) {
                return second
            }
            if (second.isEmpty()) {
                return first
            }
            return ux.i_2(arrayOf(first, second))
        }

        @JvmStatic
        fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: i8.f_2): Double {
            // Integer sizes are divided as doubles. A zero source size gives Infinity, or NaN for
            // 0/0, rather than throwing.
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            // Ordinal 0 takes the larger ratio and 1 the smaller. Example: source 200x100 into
            // 100x100 gives 0.5 and 1.0, so ordinal 0 returns 1.0 and ordinal 1 returns 0.5. Any
            // other ordinal throws.
            return when (scale.ordinal) {
                0 -> Math.max(widthPercent, heightPercent)
                1 -> Math.min(widthPercent, heightPercent)
                else -> throw b3.e_2(8)
            }
        }

        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            // Requires a no-argument constructor. Its absence, a non-public constructor or a
            // failed instantiation all surface as RuntimeException naming the class.
            val declaredConstructor = try {
                modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException(f6.a_2.k(modelClass, "Cannot create an instance of "), e)
            }
            if (!Modifier.isPublic(declaredConstructor.modifiers)) {
                throw RuntimeException(f6.a_2.k(modelClass, "Cannot create an instance of "))
            }
            try {
                // An exception thrown inside the constructor body arrives wrapped in
                // InvocationTargetException, which is not caught here. A class that is not a
                // ViewModel fails the cast.
                val instance = declaredConstructor.newInstance()
                return instance as ViewModel
            } catch (e: InstantiationException) {
                throw RuntimeException(f6.a_2.k(modelClass, "Cannot create an instance of "), e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(f6.a_2.k(modelClass, "Cannot create an instance of "), e)
            }
        }

        /**
         * Returns [previous] or the shared cached instance when they match the given arguments,
         * otherwise creates a new instance and caches it.
         */
        @JvmStatic
        fun obtainConstrainer(previous: z0.b_2?, layoutDirection: s3.m, style: m0_2, density: s3.c_2, fontFamilyResolver: k3.h_2): z0.b_2 {
            // Reuse needs the same layoutDirection and fontFamilyResolver instances, an equal
            // resolved style and an equal density value. fontScale is not part of the match.
            if (previous != null && layoutDirection === previous.a && d0_2.h(style, layoutDirection).equals(previous.b) &&
                density.density == previous.c.e && fontFamilyResolver === previous.d) {
                return previous
            }
            // z0.b_2.h holds a single shared instance, and every new creation below replaces it.
            val cached = z0.b_2.h
            if (cached != null && layoutDirection === cached.a && d0_2.h(style, layoutDirection).equals(cached.b) &&
                density.density == cached.c.e && fontFamilyResolver === cached.d) {
                return cached
            }
            val resolvedStyle = d0_2.h(style, layoutDirection)
            val densityValue = density.density
            // The new instance copies density and fontScale as values rather than keeping the
            // passed density object.
            val fontScale = density.O()
            val densityCopy = s3.d_2(densityValue, fontScale)
            val created = z0.b_2(layoutDirection, resolvedStyle, densityCopy, fontFamilyResolver)
            z0.b_2.h = created
            return created
        }

        /**
         * No new wrapper is made when d().n() is already true.
         */
        @JvmStatic
        fun yz.a_2.nullable(): yz.a_2 {
            if (this.d().n()) {
                return this
            }
            return c00.n0_2(this)
        }

        @JvmStatic
        fun getRoundedCorner(display: Display, position: Int): t4.v_2? {
            // Below API 31, and when the display reports no corner at this position, the result is
            // null.
            if (Build.VERSION.SDK_INT >= 31) {
                val roundedCorner: RoundedCorner? = display.getRoundedCorner(position)
                if (roundedCorner != null) {
                    val cornerPosition = roundedCorner.position
                    // Only the four RoundedCorner.POSITION_* values (0 to 3) are mapped. Any other
                    // value throws IllegalArgumentException.
                    val compatPosition = when (cornerPosition) {
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        3 -> 3
                        else -> {
                            val message = n5.n.j(cornerPosition, "Invalid position: ")
                            throw IllegalArgumentException(message)
                        }
                    }
                    val radius = roundedCorner.radius
                    val center: Point = roundedCorner.center
                    return t4.v_2(compatPosition, radius, center)
                }
            }
            return null
        }

        @JvmStatic
        fun setCollectionInfo(node: d3.t_2, info: u4.g_2) {
            val config = node.k()
            val collectionInfoKey: d3.a0_2 = x_2.f
            val collectionInfo = config.e.g(collectionInfoKey) as d3.d_2?
            if (collectionInfo != null) {
                info.k(m1.e_2.a(collectionInfo.a, collectionInfo.b, 0))
                return
            }
            val items = ArrayList<d3.t_2>()
            val groupConfig = node.k()
            val selectableGroupKey: d3.a0_2 = x_2.e
            // An explicit collection info above returns early. Otherwise only a node carrying the
            // selectable-group key is sized, from the children that carry the selected key.
            if (groupConfig.e.g(selectableGroupKey) != null) {
                val children = d3.t_2.j(4, node)
                val size = children.size
                for (index in 0 until size) {
                    val child = children[index] as d3.t_2
                    val childConfig = child.k()
                    val selectedKey: d3.a0_2 = x_2.J
                    if (childConfig.e.c(selectedKey)) {
                        items.add(child)
                    }
                }
            }
            // With no qualifying children, info is left untouched.
            if (!items.isEmpty()) {
                val horizontal = isHorizontallyStacked(items)
                // Horizontal items give 1 row by n columns, otherwise n rows by 1 column. Example:
                // three selected-key children side by side give (1, 3).
                info.k(m1.e_2.a(if (horizontal) 1 else items.size, if (horizontal) items.size else 1, 0))
            }
        }

        @JvmStatic
        fun setCollectionItemInfo(node: d3.t_2, info: u4.g_2) {
            val config = node.k()
            val itemInfoKey: d3.a0_2 = x_2.g
            if (config.e.g(itemInfoKey) != null) {
                throw ClassCastException()
            }
            val parent = node.l()
            if (parent != null) {
                val parentConfig = parent.k()
                val selectableGroupKey: d3.a0_2 = x_2.e
                if (parentConfig.e.g(selectableGroupKey) != null) {
                    val collectionConfig = parent.k()
                    val collectionInfoKey: d3.a0_2 = x_2.f
                    val collectionInfo = collectionConfig.e.g(collectionInfoKey) as d3.d_2?
                    if (collectionInfo == null || collectionInfo.a >= 0 && collectionInfo.b >= 0) {
                        val nodeConfig = node.k()
                        val selectedKey: d3.a0_2 = x_2.J
                        if (nodeConfig.e.c(selectedKey)) {
                            val siblings = ArrayList<d3.t_2>()
                            val children = d3.t_2.j(4, parent)
                            val size = children.size
                            var precedingCount = 0
                            for (index in 0 until size) {
                                val child = children[index] as d3.t_2
                                val childConfig = child.k()
                                if (childConfig.e.c(x_2.J)) {
                                    siblings.add(child)
                                    // The index counts qualifying siblings whose u() is lower than
                                    // this node's. Ties are not counted, so equal u() values share
                                    // an index.
                                    if (child.`getLayoutNode$ui`().u() < node.`getLayoutNode$ui`().u()) {
                                        precedingCount++
                                    }
                                }
                            }
                            if (!siblings.isEmpty()) {
                                val horizontal = isHorizontallyStacked(siblings)
                                // Horizontal layouts index by column and keep row 0; vertical
                                // layouts do the reverse. Both spans are 1. Example: the third of
                                // three horizontal items gets row 0, column 2.
                                val rowIndex = if (horizontal) 0 else precedingCount
                                val columnIndex = if (horizontal) precedingCount else 0
                                val selectedConfig = node.k()
                                val selected = selectedConfig.e.g(x_2.J)
                                // A node without a selected value is reported as not selected.
                                info.l(m1_2.p((selected ?: java.lang.Boolean.FALSE) as Boolean, rowIndex, 1, columnIndex, 1))
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun setTraceCounter(value: Long, counterName: String) {
            // Below API 29 the counter is dropped silently.
            if (Build.VERSION.SDK_INT >= 29) {
                t4.h1_2.j(value, counterName)
            }
        }
    }
}
