/*
 * Builds the ViewModel a provider asks for, choosing one of three paths by kind. Kind 0 scans an
 * array of ViewModelInitializers for an exact class match and runs its lambda on the extras. Kind
 * 1 builds a fresh view-model component from a ViewModelComponentBuilder and the extras' saved
 * state. It then resolves the class either through a provider map keyed by class name or through
 * an assisted factory plus a creation callback taken from the extras, and ties a per-instance
 * RetainedLifecycle to the view model's clearing. Any other kind treats source as a HostActivity
 * and returns a RetainedComponentViewModel wrapping a new activity-retained component.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import collect.MapBuilder
import common.CollectChecks
import common.ViewModelComponentBuilder
import contexts.ApplicationLookup
import app.core2.ActivityRetainedComponentImpl
import app.core2.SingletonComponentImpl
import app.core2.ViewModelComponentImpl
import entrypoint.EntryPointLookup
import hiltsupport.FactoriesEntryPoint
import hiltsupport.FactoryKeys
import hiltsupport.RetainedLifecycle
import host.HostActivity
import immutable.SimpleImmutableMap
import inject.InstanceProvider
import java.io.Closeable
import retained.RetainedBuilderEntryPoint
import retained.RetainedComponentViewModel
import support.ExtrasHolder

/**
 * Creates ViewModels in one of three ways, chosen by [kind]: from an array of
 * [ViewModelInitializer]s (0), through the view-model component built from a
 * [ViewModelComponentBuilder] (1), or as the retained component holder of a [HostActivity] (other).
 */
@Suppress("UNCHECKED_CAST")
class ViewModelFactory(@JvmField val kind: Int, @JvmField val source: Any?) : ViewModelProvider.Factory {

    /**
     * Stores the vararg array as source with kind 0, which is the shape the kind-0 branch of
     * create casts it back to.
     */
    constructor(vararg initializers: ViewModelInitializer<*>) : this(0, initializers)

    /**
     * Creates a [ViewModel] that this factory knows how to create.
     *
     * @param extras A container of information necessary for 'create' to create an instance of the
     *               class.
     *
     * @return A newly created ViewModel
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: MutableCreationExtras): T {
        // Only 0 and 1 are matched explicitly; every other kind value goes to the HostActivity
        // branch, so source must match the kind or a cast below throws ClassCastException.
        return when (kind) {
            // Kind 0 works without any component: the result comes only from the initializers
            // passed to the vararg constructor.
            0 -> {
                val kotlinClass = modelClass.kotlin
                val initializers = source as Array<ViewModelInitializer<*>>
                // Matching uses KClass equality, so a subclass or superclass of a registered class
                // is not found; with duplicate entries the first in array order wins. The safe
                // calls only yield null when nothing matches, which becomes the
                // IllegalArgumentException.
                initializers.firstOrNull { it.clazz == kotlinClass }?.
                    initializer?.
                    invoke(extras)?.
                    let { viewModel ->
                        viewModel as T
                    } ?: throw IllegalArgumentException("No initializer set for given class ${kotlinClass.qualifiedName}")
            }
            // Kind 1 needs source to be a ViewModelComponentBuilder whose singleton and
            // activity-retained components are the concrete Impl classes cast below.
            1 -> {
                // A new lifecycle per created view model; it is cleared through the closeable
                // registered near the end of this branch.
                val lifecycle = RetainedLifecycle()
                val componentBuilder = source as ViewModelComponentBuilder
                // The handle is derived from this call's extras, so every component built here
                // gets the saved state of the view model being created.
                val savedStateHandle = extras.createSavedStateHandle()
                // A new component on each create call, so bindings scoped to it are not shared
                // between view models.
                val component = ViewModelComponentImpl(
                    componentBuilder.singletonComponent as SingletonComponentImpl,
                    componentBuilder.activityRetainedComponent as ActivityRetainedComponentImpl,
                    savedStateHandle,
                )
                // The provider fields read into the map below come from this object, so it must be
                // the component's own implementation for the casts to succeed.
                val entryPoint = EntryPointLookup.get(FactoriesEntryPoint::class.java, component)
                    as FactoriesEntryPoint as ViewModelComponentImpl
                // Validates the same expected size that sizes the MapBuilder on the next line,
                // failing before any entries are added.
                CollectChecks.checkNonnegative(129, "expectedSize")
                // View-model providers keyed by the view-model class name
                val mapBuilder = MapBuilder(129, 6)
                // Each key must equal Class.name of its view model, the string create looks up;
                // for example a class k in package km has the name km.k. A key that differs from
                // Class.name leaves that provider unreachable.
                mapBuilder.put("km.k", entryPoint.kmKProvider)
                mapBuilder.put("lm.b", entryPoint.lmBProvider)
                mapBuilder.put("yk.e", entryPoint.ykEProvider)
                mapBuilder.put("un.g", entryPoint.unGProvider)
                mapBuilder.put("an.c", entryPoint.anCProvider)
                mapBuilder.put("wm.f", entryPoint.wmFProvider)
                mapBuilder.put("zi.g", entryPoint.ziGProvider)
                mapBuilder.put("ki.o", entryPoint.kiOProvider)
                mapBuilder.put("dl.h", entryPoint.dlHProvider)
                mapBuilder.put("fl.e", entryPoint.flEProvider)
                mapBuilder.put("el.t", entryPoint.elTProvider)
                mapBuilder.put("ji.a", entryPoint.jiAProvider)
                mapBuilder.put("jj.g", entryPoint.jjGProvider)
                mapBuilder.put("kj.j", entryPoint.kjJProvider)
                mapBuilder.put("ij.p", entryPoint.ijPProvider)
                mapBuilder.put("wj.g", entryPoint.wjGProvider)
                mapBuilder.put("mm.a", entryPoint.mmAProvider)
                mapBuilder.put("li.i", entryPoint.liIProvider)
                mapBuilder.put("mi.d", entryPoint.miDProvider)
                mapBuilder.put("ni.b", entryPoint.niBProvider)
                mapBuilder.put("pi.i", entryPoint.piIProvider)
                mapBuilder.put("qi.i", entryPoint.qiIProvider)
                mapBuilder.put("si.h", entryPoint.siHProvider)
                mapBuilder.put("ri.d", entryPoint.riDProvider)
                mapBuilder.put("ti.j", entryPoint.tiJProvider)
                mapBuilder.put("ui.e", entryPoint.uiEProvider)
                mapBuilder.put("vi.g", entryPoint.viGProvider)
                mapBuilder.put("wi.e", entryPoint.wiEProvider)
                mapBuilder.put("yl.d", entryPoint.ylDProvider)
                mapBuilder.put("xl.f", entryPoint.xlFProvider)
                mapBuilder.put("sl.c", entryPoint.slCProvider)
                mapBuilder.put("rl.g", entryPoint.rlGProvider)
                mapBuilder.put("gl.b", entryPoint.glBProvider)
                mapBuilder.put("pj.b", entryPoint.pjBProvider)
                mapBuilder.put("qj.b", entryPoint.qjBProvider)
                mapBuilder.put("ll.e", entryPoint.llEProvider)
                mapBuilder.put("oj.i", entryPoint.ojIProvider)
                mapBuilder.put("oj.q", entryPoint.ojQProvider)
                mapBuilder.put("ck.g", entryPoint.ckGProvider)
                mapBuilder.put("fk.d", entryPoint.fkDProvider)
                mapBuilder.put("ek.d", entryPoint.ekDProvider)
                mapBuilder.put("yj.b", entryPoint.yjBProvider)
                mapBuilder.put("zj.b", entryPoint.zjBProvider)
                mapBuilder.put("gk.i", entryPoint.gkIProvider)
                mapBuilder.put("bk.g", entryPoint.bkGProvider)
                mapBuilder.put("gj.l", entryPoint.gjLProvider)
                mapBuilder.put("kl.h", entryPoint.klHProvider)
                mapBuilder.put("il.m", entryPoint.ilMProvider)
                mapBuilder.put("sk.l", entryPoint.skLProvider)
                mapBuilder.put("hl.m", entryPoint.hlMProvider)
                mapBuilder.put("ak.n", entryPoint.akNProvider)
                mapBuilder.put("nl.g", entryPoint.nlGProvider)
                mapBuilder.put("yi.g", entryPoint.yiGProvider)
                mapBuilder.put("wk.b", entryPoint.wkBProvider)
                mapBuilder.put("dj.c", entryPoint.djCProvider)
                mapBuilder.put("ql.c", entryPoint.qlCProvider)
                mapBuilder.put("pl.j", entryPoint.plJProvider)
                mapBuilder.put("rj.h", entryPoint.rjHProvider)
                mapBuilder.put("en.j", entryPoint.enJProvider)
                mapBuilder.put("cn.m", entryPoint.cnMProvider)
                mapBuilder.put("dn.e", entryPoint.dnEProvider)
                mapBuilder.put("fn.c", entryPoint.fnCProvider)
                mapBuilder.put("bn.v", entryPoint.bnVProvider)
                mapBuilder.put("wj.p", entryPoint.wjPProvider)
                mapBuilder.put("zk.g", entryPoint.zkGProvider)
                mapBuilder.put("ej.j", entryPoint.ejJProvider)
                mapBuilder.put("mj.g", entryPoint.mjGProvider)
                mapBuilder.put("ok.n", entryPoint.okNProvider)
                mapBuilder.put("pk.t", entryPoint.pkTProvider)
                mapBuilder.put("qk.e", entryPoint.qkEProvider)
                mapBuilder.put("zl.g", entryPoint.zlGProvider)
                mapBuilder.put("tl.g", entryPoint.tlGProvider)
                mapBuilder.put("vl.e", entryPoint.vlEProvider)
                mapBuilder.put("wl.g", entryPoint.wlGProvider)
                mapBuilder.put("am.j", entryPoint.amJProvider)
                mapBuilder.put("dm.h", entryPoint.dmHProvider)
                mapBuilder.put("em.h", entryPoint.emHProvider)
                mapBuilder.put("cm.j", entryPoint.cmJProvider)
                mapBuilder.put("ul.f", entryPoint.ulFProvider)
                mapBuilder.put("bm.f", entryPoint.bmFProvider)
                mapBuilder.put("hk.f", entryPoint.hkFProvider)
                mapBuilder.put("xk.p", entryPoint.xkPProvider)
                mapBuilder.put("ji.u", entryPoint.jiUProvider)
                mapBuilder.put("rk.o", entryPoint.rkOProvider)
                mapBuilder.put("sk.q", entryPoint.skQProvider)
                mapBuilder.put("sn.k", entryPoint.snKProvider)
                mapBuilder.put("sn.p", entryPoint.snPProvider)
                mapBuilder.put("fm.d", entryPoint.fmDProvider)
                mapBuilder.put("ik.i", entryPoint.ikIProvider)
                mapBuilder.put("bj.h", entryPoint.bjHProvider)
                mapBuilder.put("vk.l", entryPoint.vkLProvider)
                mapBuilder.put("tn.i", entryPoint.tnIProvider)
                mapBuilder.put("gm.h", entryPoint.gmHProvider)
                mapBuilder.put("cl.f", entryPoint.clFProvider)
                mapBuilder.put("jl.d", entryPoint.jlDProvider)
                mapBuilder.put("tj.h", entryPoint.tjHProvider)
                mapBuilder.put("nj.i", entryPoint.njIProvider)
                mapBuilder.put("hm.e", entryPoint.hmEProvider)
                mapBuilder.put("im.s", entryPoint.imSProvider)
                mapBuilder.put("sm.l", entryPoint.smLProvider)
                mapBuilder.put("hj.f", entryPoint.hjFProvider)
                mapBuilder.put("al.l", entryPoint.alLProvider)
                mapBuilder.put("uj.i", entryPoint.ujIProvider)
                mapBuilder.put("vn.h", entryPoint.vnHProvider)
                mapBuilder.put("bl.d", entryPoint.blDProvider)
                mapBuilder.put("zm.g", entryPoint.zmGProvider)
                mapBuilder.put("pm.h", entryPoint.pmHProvider)
                mapBuilder.put("nm.i", entryPoint.nmIProvider)
                mapBuilder.put("qm.c", entryPoint.qmCProvider)
                mapBuilder.put("cj.g", entryPoint.cjGProvider)
                mapBuilder.put("ji.w", entryPoint.jiWProvider)
                mapBuilder.put("sj.g", entryPoint.sjGProvider)
                mapBuilder.put("jm.d", entryPoint.jmDProvider)
                mapBuilder.put("zn.i", entryPoint.znIProvider)
                mapBuilder.put("vm.r", entryPoint.vmRProvider)
                mapBuilder.put("gn.e", entryPoint.gnEProvider)
                mapBuilder.put("kn.c", entryPoint.knCProvider)
                mapBuilder.put("ln.d", entryPoint.lnDProvider)
                mapBuilder.put("mn.h", entryPoint.mnHProvider)
                mapBuilder.put("on.c", entryPoint.onCProvider)
                mapBuilder.put("hn.g", entryPoint.hnGProvider)
                mapBuilder.put("in.b", entryPoint.inBProvider)
                mapBuilder.put("jn.g", entryPoint.jnGProvider)
                mapBuilder.put("pn.c", entryPoint.pnCProvider)
                mapBuilder.put("rn.k", entryPoint.rnKProvider)
                mapBuilder.put("vj.k", entryPoint.vjKProvider)
                mapBuilder.put("yn.g", entryPoint.ynGProvider)
                mapBuilder.put("ym.i", entryPoint.ymIProvider)
                // Adding a view model to this path means adding its provider here, under its exact
                // Class.name.
                mapBuilder.put("wn.h", entryPoint.wnHProvider)
                // Returns null when modelClass has no entry, which the checks below treat as
                // either a missing binding or an assisted-only class.
                val provider = mapBuilder.build(true).get(modelClass.name) as InstanceProvider?
                val creationCallback = extras.extras[FactoryKeys.CREATION_CALLBACK_KEY] as ((Any?) -> Any?)?
                EntryPointLookup.get(FactoriesEntryPoint::class.java, component) as FactoriesEntryPoint
                // Assisted-injection factories, keyed by view-model class
                val assistedFactory = SimpleImmutableMap.EMPTY.get(modelClass)
                // Assigned in exactly one of the two branches; each branch first rejects an
                // inconsistent pairing of provider, assisted factory and callback.
                val viewModel: ViewModel
                // Without an assisted factory the class must come from the provider map, and no
                // creation callback may be present.
                if (assistedFactory == null) {
                    // A callback with no assisted factory to apply it to is a configuration error,
                    // so it fails rather than being ignored.
                    if (creationCallback != null) {
                        throw IllegalStateException("Found creation callback but class " + modelClass.name
                                + " does not have an assisted factory specified in @HiltViewModel.")
                    }
                    // Reached when modelClass.name has no key in the map built above.
                    if (provider == null) {
                        throw IllegalStateException("Expected the @HiltViewModel-annotated class "
                                + modelClass.name
                                + " to be available in the multi-binding of @HiltViewModelMap but none was found.")
                    }
                    // The provider's instance is cast to ViewModel, so a provider for a
                    // non-ViewModel type fails here with ClassCastException.
                    viewModel = provider.get() as ViewModel
                } else {
                    // A class bound both by name in the provider map and as an assisted factory is
                    // ambiguous, so creation stops with an AssertionError.
                    if (provider != null) {
                        throw AssertionError("Found the @HiltViewModel-annotated class " + modelClass.name
                                + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                    }
                    // The assisted path can only build the view model through the caller's
                    // callback, so its absence is an error.
                    if (creationCallback == null) {
                        throw IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.name
                                + " using @AssistedInject but no creation callback was provided in CreationExtras.")
                    }
                    // The callback receives the assisted factory and must return the view model;
                    // its result is cast, so any other return type throws.
                    viewModel = creationCallback.invoke(assistedFactory) as ViewModel
                }
                // Runs dispatchCleared on the lifecycle created at the top of this branch.
                val closeable = Closeable { lifecycle.dispatchCleared() }
                // ViewModel closes added closeables when it is cleared, so the lifecycle is
                // cleared together with the view model, whichever path created it.
                viewModel.addCloseable(closeable)
                // The cast is unchecked because of erasure; the view model is returned as T
                // whether it came from the provider or the callback.
                viewModel as T
            }
            else -> {
                // Holds this call's extras so the returned view model can carry them.
                val holder = ExtrasHolder(12, extras)
                // Resolves the application-level object from the activity's application context,
                // reads the builder entry point from it, and takes its singleton component; the
                // casts fail if source is not a HostActivity or the entry point is not a
                // SingletonComponentImpl.
                val singletonComponent = (EntryPointLookup.get(
                    RetainedBuilderEntryPoint::class.java,
                    ApplicationLookup.find((source as HostActivity).applicationContext),
                ) as RetainedBuilderEntryPoint as SingletonComponentImpl).singletonComponent
                // A new activity-retained component is built on each call, on top of the shared
                // singleton component.
                val retainedComponent = ActivityRetainedComponentImpl(singletonComponent)
                // Returns the wrapper that holds the new retained component and the extras holder,
                // cast to the requested type.
                RetainedComponentViewModel(retainedComponent, holder) as T
            }
        }
    }
}
