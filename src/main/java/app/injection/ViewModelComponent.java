/*
 * Builds the lookup map that tells which keys are registered for view-model creation.
 * buildViewModelFactory fills a Guava ImmutableMap with 129 string keys, each mapped to
 * Boolean.TRUE, then wraps it in Dagger's LazyClassKeyMap so it can be queried with Class keys.
 * The component keeps the ServiceLocator and ActivityComponent it was created with; the
 * map-building method reads neither, and each call builds a new map.
 */
package app.injection;

import dagger.hilt.internal.GeneratedComponent;
import androidx.core.util.Preconditions;
import app.ui2.ComponentInterface2;
import dagger.internal.LazyClassKeyMap;
import com.google.common.collect.ImmutableMap;
import app.viewmodel.ViewModelModule;
import app.viewmodel.ViewModelModule2;

public final class ViewModelComponent implements ComponentInterface, ComponentInterface2, ViewModelModule, ViewModelModule2, GeneratedComponent {
    /**
     * Shared locator passed in at construction; final, so it is never replaced.
     */
    public final ServiceLocator locator;
    /**
     * Parent activity graph this component was created under.
     */
    public final ActivityComponent activityComponent;

    public ViewModelComponent(ServiceLocator locator, ActivityComponent activityComponent) {
        this.locator = locator;
        this.activityComponent = activityComponent;
    }

    /**
     * Returns a Class-keyed view over a fresh map; since every value is TRUE, a lookup only tells
     * presence (TRUE) from absence (null from get).
     */
    public final java.util.Map<Class<?>, Boolean> buildViewModelFactory() {
        // Guards the presize used below; the constant 129 is nonnegative, so the check passes, and
        // any new figure must also be zero or more or it throws.
        Preconditions.checkArgumentNonnegative(129, "expectedSize");
        // The expected size of 129 equals the number of put calls that follow, so the builder
        // allocates once; a mismatch changes only allocation, not the resulting map.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(129);
        // One shared TRUE object is reused as the value of every entry.
        Boolean trueValue = Boolean.TRUE;
        // Keys are treated as opaque strings in no sorted order; ImmutableMap keeps insertion
        // order when iterated, so position here affects only iteration order.
        builder.put("km.k", trueValue);
        builder.put("lm.b", trueValue);
        builder.put("yk.e", trueValue);
        builder.put("un.g", trueValue);
        builder.put("an.c", trueValue);
        builder.put("wm.f", trueValue);
        builder.put("zi.g", trueValue);
        builder.put("ki.o", trueValue);
        builder.put("dl.h", trueValue);
        builder.put("fl.e", trueValue);
        builder.put("el.t", trueValue);
        builder.put("ji.a", trueValue);
        builder.put("jj.g", trueValue);
        builder.put("kj.j", trueValue);
        builder.put("ij.p", trueValue);
        builder.put("wj.g", trueValue);
        builder.put("mm.a", trueValue);
        builder.put("li.i", trueValue);
        builder.put("mi.d", trueValue);
        builder.put("ni.b", trueValue);
        builder.put("pi.i", trueValue);
        builder.put("qi.i", trueValue);
        builder.put("si.h", trueValue);
        builder.put("ri.d", trueValue);
        builder.put("ti.j", trueValue);
        builder.put("ui.e", trueValue);
        builder.put("vi.g", trueValue);
        builder.put("wi.e", trueValue);
        builder.put("yl.d", trueValue);
        builder.put("xl.f", trueValue);
        builder.put("sl.c", trueValue);
        builder.put("rl.g", trueValue);
        builder.put("gl.b", trueValue);
        builder.put("pj.b", trueValue);
        builder.put("qj.b", trueValue);
        builder.put("ll.e", trueValue);
        builder.put("oj.i", trueValue);
        builder.put("oj.q", trueValue);
        builder.put("ck.g", trueValue);
        builder.put("fk.d", trueValue);
        builder.put("ek.d", trueValue);
        builder.put("yj.b", trueValue);
        builder.put("zj.b", trueValue);
        builder.put("gk.i", trueValue);
        builder.put("bk.g", trueValue);
        builder.put("gj.l", trueValue);
        builder.put("kl.h", trueValue);
        builder.put("il.m", trueValue);
        builder.put("sk.l", trueValue);
        builder.put("hl.m", trueValue);
        builder.put("ak.n", trueValue);
        builder.put("nl.g", trueValue);
        builder.put("yi.g", trueValue);
        builder.put("wk.b", trueValue);
        builder.put("dj.c", trueValue);
        builder.put("ql.c", trueValue);
        builder.put("pl.j", trueValue);
        builder.put("rj.h", trueValue);
        builder.put("en.j", trueValue);
        builder.put("cn.m", trueValue);
        builder.put("dn.e", trueValue);
        builder.put("fn.c", trueValue);
        builder.put("bn.v", trueValue);
        builder.put("wj.p", trueValue);
        builder.put("zk.g", trueValue);
        builder.put("ej.j", trueValue);
        builder.put("mj.g", trueValue);
        builder.put("ok.n", trueValue);
        builder.put("pk.t", trueValue);
        builder.put("qk.e", trueValue);
        builder.put("zl.g", trueValue);
        builder.put("tl.g", trueValue);
        builder.put("vl.e", trueValue);
        builder.put("wl.g", trueValue);
        builder.put("am.j", trueValue);
        builder.put("dm.h", trueValue);
        builder.put("em.h", trueValue);
        builder.put("cm.j", trueValue);
        builder.put("ul.f", trueValue);
        builder.put("bm.f", trueValue);
        builder.put("hk.f", trueValue);
        builder.put("xk.p", trueValue);
        builder.put("ji.u", trueValue);
        builder.put("rk.o", trueValue);
        builder.put("sk.q", trueValue);
        builder.put("sn.k", trueValue);
        builder.put("sn.p", trueValue);
        builder.put("fm.d", trueValue);
        builder.put("ik.i", trueValue);
        builder.put("bj.h", trueValue);
        builder.put("vk.l", trueValue);
        builder.put("tn.i", trueValue);
        builder.put("gm.h", trueValue);
        builder.put("cl.f", trueValue);
        builder.put("jl.d", trueValue);
        builder.put("tj.h", trueValue);
        builder.put("nj.i", trueValue);
        builder.put("hm.e", trueValue);
        builder.put("im.s", trueValue);
        builder.put("sm.l", trueValue);
        builder.put("hj.f", trueValue);
        builder.put("al.l", trueValue);
        builder.put("uj.i", trueValue);
        builder.put("vn.h", trueValue);
        builder.put("bl.d", trueValue);
        builder.put("zm.g", trueValue);
        builder.put("pm.h", trueValue);
        builder.put("nm.i", trueValue);
        builder.put("qm.c", trueValue);
        builder.put("cj.g", trueValue);
        builder.put("ji.w", trueValue);
        builder.put("sj.g", trueValue);
        builder.put("jm.d", trueValue);
        builder.put("zn.i", trueValue);
        builder.put("vm.r", trueValue);
        builder.put("gn.e", trueValue);
        builder.put("kn.c", trueValue);
        builder.put("ln.d", trueValue);
        builder.put("mn.h", trueValue);
        builder.put("on.c", trueValue);
        builder.put("hn.g", trueValue);
        builder.put("in.b", trueValue);
        builder.put("jn.g", trueValue);
        builder.put("pn.c", trueValue);
        builder.put("rn.k", trueValue);
        builder.put("vj.k", trueValue);
        builder.put("yn.g", trueValue);
        builder.put("ym.i", trueValue);
        builder.put("wn.h", trueValue);
        // buildOrThrow throws IllegalArgumentException if any key was put twice, so every added
        // entry needs a key not already listed.
        ImmutableMap<String, Boolean> map = builder.buildOrThrow();
        // LazyClassKeyMap answers a lookup by a Class by matching that class's name against these
        // string keys, so the classes need not be loaded to build the map.
        return LazyClassKeyMap.of(map);
    }
}
