/*
 * Builds one of two screens as a composable function value, chosen by constructor. Kind 0 lays out
 * a search bar: an outer padded box holding a row with a search icon, a box for the caller's inner
 * text field with a hint, and a clear icon shown only when the query text is not empty. Kind 1
 * shows BillingScreensKt.ThumbprintPanel wired to the loader's load method and a back callback,
 * with LoadContent as its content. The generic fields hold different types per kind, so each
 * branch of invoke casts them back to the types its constructor stored.
 */
package app.ui5;

import app.navigation.EventBus;
import app.loading.LoadContent;
import app.loading.ViewModelLoader;
import app.payment.actions.ActionDispatcher;
import app.strings.GenericStrings;
import app.switching.PacOrStac;
import app.theme.AppColors;
import app.ui.e7_2;
import app.ui.f3_2;
import app.ui.f7_2;
import app.ui.t6_2;
import com.weltavik.R;
import format.ContentScope;

public final class SearchBarLambda implements ex.n {
    public final int kind;
    /**
     * Holds the l3.w_2 query value for kind 0 and the ViewModelLoader for kind 1.
     */
    public final Object source;
    /**
     * Holds the ex.k_2 value-change callback for kind 0 and the ex.a_2 back callback for kind 1.
     */
    public final qw.e_2 action;
    public final long color;
    /**
     * Holds the inner field content (ex.n) for kind 0 and the PacOrStac for kind 1.
     */
    public final Object companionObject;
    /**
     * Holds the g1.e1_2 state, read as a Boolean for focus, for kind 0, and the EventBus for kind
     * 1.
     */
    public final Object list;

    public SearchBarLambda(l3.w_2 source, GenericStrings genericStrings, ex.k_2 action, long color, ex.n companionObject, g1.e1_2 list) {
        this.kind = 0;
        this.source = source;
        this.action = action;
        this.color = color;
        this.companionObject = companionObject;
        this.list = list;
    }

    public SearchBarLambda(ViewModelLoader viewModelLoader, ex.a_2 action, PacOrStac pacOrStac, long color, EventBus eventBus) {
        this.kind = 1;
        this.source = viewModelLoader;
        this.action = action;
        this.companionObject = pacOrStac;
        this.color = color;
        this.list = eventBus;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                l3.w_2 value = (l3.w_2) this.source;
                ex.k_2 onValueChange = (ex.k_2) this.action;
                ex.n innerField = (ex.n) this.companionObject;
                // The stored g1.e1_2 is read through g1.s2_2.getValue and cast to Boolean. A true
                // value suppresses the hint.
                g1.s2_2 focused = (g1.e1_2) this.list;
                g1.n composer = (g1.n) object;
                int flags = (Integer) object2;
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                g1.l0_2 composerImpl = (g1.l0_2) composer;
                v2.x1_2 applier = composerImpl.a;
                // When composerImpl.P returns false, the whole bar is replaced by the
                // composerImpl.S call at the end of this branch.
                if (composerImpl.P(skipBit, shouldRun)) {
                    // The same padding value goes to the outer modifier and to the search icon's
                    // modifier, so changing it moves both.
                    float padding = 16;
                    w1.n modifier = w1.n.e;
                    w1.p_2 outerModifier = g0.d_2.z(modifier, padding, 12);
                    t2.p0_2 outerPolicy = g0.q_2.d(w1.b_2.A, false);
                    // Each of the three nodes captures Long.hashCode(composerImpl.T),
                    // composerImpl.m() and its materialized modifier before b0, then applies them
                    // after l or l0. The row and field nodes repeat this sequence.
                    int hashCode = Long.hashCode(composerImpl.T);
                    g1.r1_2 locals = composerImpl.m();
                    w1.p_2 materialized = w1.a_2.c(composer, outerModifier);
                    v2.h_2.p.getClass();
                    v2.f_2 constructor = v2.g_2.b;
                    // Outer box node
                    composerImpl.b0();
                    // All three nodes use the same constructor factory, and composerImpl.S picks
                    // l(constructor) or l0 for each one.
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.l0();
                    }
                    v2.e_2 setMeasurePolicy = v2.g_2.f;
                    g1.t_2.v(setMeasurePolicy, composer, outerPolicy);
                    v2.e_2 setLocals = v2.g_2.e;
                    g1.t_2.v(setLocals, composer, locals);
                    Integer hash = hashCode;
                    v2.e_2 setHash = v2.g_2.g;
                    g1.t_2.v(setHash, composer, hash);
                    v2.d_2 applyHash = v2.g_2.h;
                    g1.t_2.r(composer, applyHash);
                    v2.e_2 setModifier = v2.g_2.d;
                    g1.t_2.v(setModifier, composer, materialized);
                    // Row: search icon, text field box, clear icon
                    w1.p_2 rowModifier = g0.g2_2.c(modifier, 1.0F);
                    w1.h_2 vertical = w1.b_2.F;
                    g0.c2_2 rowPolicy = g0.a2_2.a(g0.j_2.a, vertical, composer, 48);
                    int rowHashCode = Long.hashCode(composerImpl.T);
                    g1.r1_2 rowLocals = composerImpl.m();
                    w1.p_2 rowMaterialized = w1.a_2.c(composer, rowModifier);
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.l0();
                    }
                    g1.t_2.v(setMeasurePolicy, composer, rowPolicy);
                    g1.t_2.v(setLocals, composer, rowLocals);
                    // setCompositeKeyHash receives the row hash along with the same setHash and
                    // applyHash the outer node used directly through g1.t_2.v and r.
                    ContentScope.setCompositeKeyHash(rowHashCode, composer, setHash, composer, applyHash);
                    g1.t_2.v(setModifier, composer, rowMaterialized);
                    h2.b_2 searchIcon = at.t1_2.B(R.drawable.ic_search, composer, 6);
                    w1.p_2 iconModifier = g0.d_2.C(modifier, 0.0F, 0.0F, padding, 0.0F, 11);
                    long color = this.color;
                    // The icon is tinted with the stored color, and the clear icon below uses the
                    // same value.
                    f3_2.a(searchIcon, "Search", iconModifier, color, composer, 392, 0);
                    w1.p_2 fieldModifier = g0.g2_2.c(modifier, 1.0F);
                    t2.p0_2 fieldPolicy = g0.q_2.d(w1.b_2.e, false);
                    int fieldHashCode = Long.hashCode(composerImpl.T);
                    g1.r1_2 fieldLocals = composerImpl.m();
                    w1.p_2 fieldMaterialized = w1.a_2.c(composer, fieldModifier);
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.l0();
                    }
                    g1.t_2.v(setMeasurePolicy, composer, fieldPolicy);
                    g1.t_2.v(setLocals, composer, fieldLocals);
                    ContentScope.setCompositeKeyHash(fieldHashCode, composer, setHash, composer, applyHash);
                    g1.t_2.v(setModifier, composer, fieldMaterialized);
                    // Placeholder while the query is empty and the field is not focused
                    if (vz.n.e0(value.a.w_3) && !(Boolean) focused.getValue()) {
                        // Each branch calls composerImpl.X with its own key, and the q(false)
                        // after the if pairs with whichever ran.
                        composerImpl.X(-329046425);
                        g1.t2_2 typographyLocal = f7_2.a;
                        // The text style is the k field of the e7_2 read through f7_2.a. The hint
                        // is tinted with AppColors.hintText rather than the stored color.
                        g3.m0_2 style = ((e7_2) ((g1.l0_2) composer).k(typographyLocal)).k;
                        long hintColor = AppColors.hintText;
                        t6_2.b("Search", g0.d_2.C(modifier, 0.0F, 0.0F, 20, 0.0F, 11), hintColor, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, style, composer, 432, 0, 131064);
                    } else {
                        composerImpl.X(-333128195);
                    }
                    composerImpl.q(false);
                    // innerField is invoked with 0 as flags inside the field node, after the hint.
                    innerField.invoke(composer, 0);
                    // The three b0 calls above are matched by three q(true) calls: this one and
                    // the last two. Keep the counts balanced when adding or removing nodes.
                    composerImpl.q(true);
                    if (!vz.n.e0(value.a.w_3)) {
                        composerImpl.X(-1039203632);
                        h2.b_2 closeIcon = at.t1_2.B(R.drawable.ic_close, composer, 6);
                        // A new c1.b2_2(7, onValueChange) is created and stored with i0 only when
                        // composerImpl.g(onValueChange) is true or M returns g1.m.a; otherwise the
                        // stored one is reused.
                        boolean changed = composerImpl.g(onValueChange);
                        Object onClear = composerImpl.M();
                        if (changed || onClear == g1.m.a) {
                            onClear = new c1.b2_2(7, onValueChange);
                            composerImpl.i0(onClear);
                        }
                        f3_2.a(closeIcon, "Clear",
                                androidx.compose.foundation.o_2.i(modifier, false, null, null, (ex.a_2) onClear, 15), color,
                                composer, 8, 0);
                    } else {
                        composerImpl.X(-1043767917);
                    }
                    // This q(false) pairs with the X call from either clear-icon branch. The two
                    // q(true) calls after it close the row and then the outer node.
                    composerImpl.q(false);
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.S();
                }
                return qw.b0_2.a;
            }
            default: {
                ViewModelLoader viewModelLoader = (ViewModelLoader) this.source;
                ex.a_2 onBack = (ex.a_2) this.action;
                PacOrStac pacOrStac = (PacOrStac) this.companionObject;
                EventBus eventBus = (EventBus) this.list;
                g1.n composer = (g1.n) object;
                int flags = (Integer) object2;
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                g1.l0_2 composerImpl = (g1.l0_2) composer;
                if (composerImpl.P(skipBit, shouldRun)) {
                    // An ActionDispatcher referring to ViewModelLoader.load is created and stored
                    // with i0 only when composerImpl.i(viewModelLoader) is true or M returns
                    // g1.m.a; otherwise the stored callback is reused.
                    boolean changed = composerImpl.i(viewModelLoader);
                    Object cached = composerImpl.M();
                    if (changed || cached == g1.m.a) {
                        ActionDispatcher loadReference = new ActionDispatcher(0, viewModelLoader, ViewModelLoader.class, "load", "load()V", 0, 16);
                        composerImpl.i0(loadReference);
                        cached = loadReference;
                    }
                    // ThumbprintPanel receives null as its first and third arguments, the load
                    // callback, onBack, and a LoadContent built from pacOrStac, the stored color
                    // and eventBus, wrapped through q1.h_2.d.
                    BillingScreensKt.ThumbprintPanel(null, (ex.a_2) (kx.g_2) cached, null, onBack,
                            q1.h_2.d(563191036, new LoadContent(pacOrStac, this.color, eventBus), composer), composer,
                            24576, 5);
                } else {
                    composerImpl.S();
                }
                return qw.b0_2.a;
            }
        }
    }
}
