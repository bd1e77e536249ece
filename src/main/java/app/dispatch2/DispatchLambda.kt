/*
 * Packs many small no-argument callbacks into one class, where an integer kind picks the branch
 * and a single captured object supplies its input. Callers build an instance with a kind and a
 * matching captured value, and later call invoke, which casts the captured value to the type that
 * branch expects and runs it. Branches range from reading a field or emitting a trigger to
 * building descriptor lists, annotation argument maps, name sets and parsed key paths. The class
 * keeps no state beyond these two fields.
 */
package app.dispatch2

import actions.ActionTarget
import actions.BoundAction
import android.os.Trace
import androidx.compose.ui.node.LayoutNode
import annotations.AnnotationNames
import annotations.AnnotationTargetMapper
import annotations.RetentionAnnotation
import annotations.TargetAnnotation
import appscope.AppCoroutineScope
import builtins.BuiltinNames
import classdata.ClassDataIndex
import clientmode.ClientModeComponent
import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity
import com.lansano.otpublishers.headless.UI.fragment.h0_2
import com.lansano.otpublishers.headless.UI.fragment.x_2
import components.ResolverComponents
import app.reflection.EnumValue
import descriptorimpl.SimpleFunctionDescriptor
import descriptors.CallableMemberDescriptor
import descriptors.FunctionDescriptor
import descriptors.PropertyDescriptor
import descriptorutils.resolveName
import deserialized.DeserializedClass
import deserialized.DeserializedClassScope
import deserialized.DeserializedScope
import deserializers.AnnotationLoader
import deserializers.ClassDeserializer
import errors.ErrorSource
import app.banner.ErrorSink
import app.banner.ResultSink
import events.Trigger
import files.FileProducer
import flows.FlowHolder
import handlers.JvmPackageScope
import invalidation.InvalidationHost
import keypaths.KeyPaths
import keypaths.ParsedKeyPath
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.MutableStateFlow
import labels.DayLabel
import layout.PositionedDispatcher
import listutils.toReadOnlyList
import memberscopes.FakeOverrideCollector
import memberscopes.GivenFunctionsScope
import memberscopes.MemberScope
import memberscopes.SubstitutingScope
import names.ClassId
import names.Name
import overrides.OverridingUtil
import reflection.ArrayArgument
import reflection.EnumValueArgument
import refresh.RefreshController
import resolvers.NameResolver
import results.ResultSource
import scroll.ScrollTracker
import statecontrol.StateController
import theme.LocalColors
import types.AutoRenewPlanStrings
import utils.compact
import work.DiscountWithExpiry
import work.FetchWork
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashSet
import java.util.Stack
import kotlin.jvm.internal.Lambda

// A no-argument function whose behaviour is picked by [kind]; [captured] is the value the picked branch works on.
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Wraps any action under kind 27, so invoke runs the action and turns its result into a set.
     */
    constructor(action: () -> Any?) : this(27, action)

    /**
     * Each branch casts captured to its own expected type, so a kind paired with the wrong kind of
     * object throws ClassCastException when invoke runs. Branches that only cause side effects
     * return Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (captured as ValueHolder).value
        1 -> { (captured as DayLabel).refresh(); Unit }
        2 -> BoundAction(0, captured as ActionTarget)
        3 -> (captured as com.lansano.otpublishers.headless.UI.fragment.l_2).x
        4 -> (captured as x_2).x
        5 -> (captured as h0_2).x
        // The path is removed while holding LocalColors.lock, so code that locks the same object
        // never sees the set mid-change.
        6 -> { synchronized(LocalColors.lock) { LocalColors.activePaths.remove((captured as File).absolutePath) }; Unit }
        7 -> { (captured as DisposableHandle).dispose(); Unit }
        8 -> {
            val work = captured as FetchWork
            // The set collapses duplicate labels. For example, level "strict", migration level
            // "warn" and named levels {x to "ignore"} give ["strict", "under-migration:warn",
            // "@x:ignore"].
            buildSet {
                add(work.level.description)
                // Adds the migration entry only when migrationLevel is non-null.
                work.migrationLevel?.let { add("under-migration:${it.description}") }
                work.namedLevels.forEach { (f, p) -> add("@$f:${(p as DiscountWithExpiry).description}") }
            }.toTypedArray()
        }
        9 -> {
            val item = captured as GivenFunctionsScope
            val members = item.declaredFunctions()
            // Collects fake overrides that FakeOverrideCollector produces for names inherited from
            // the supertypes.
            val result = ArrayList<CallableMemberDescriptor>(3)
            // Groups inherited callables by name and then splits each group into functions and
            // other callables. Only the functions group is matched against declared functions of
            // the same name, and every other group gets an empty declared list.
            item.containingClass.typeConstructor().supertypes().flatMap { it.memberScope().getContributedDescriptors() }
                .filterIsInstance<CallableMemberDescriptor>()
                .groupBy { it.getName() }
                .forEach { (n, fs) ->
                    fs.groupBy { it is FunctionDescriptor }.forEach { (stat, ff) ->
                        OverridingUtil.standard.generateOverrides(n, ff, if (stat) { members.filter { it.getName() == n } } else emptyList(), item.containingClass, FakeOverrideCollector(result, item))
                    }
                }
            // Returns the declared functions first, followed by the compacted generated overrides.
            members + result.compact()
        }
        // Runs every descriptor of the worker scope through the scope's substitution.
        10 -> { val item = captured as SubstitutingScope; item.substitute(item.workerScope.getContributedDescriptors()) }
        11 -> AutoRenewPlanStrings((captured as AutoRenewPlanStrings).substitution())
        // Clears scheduled before dispatching. The trace section is closed in finally, so it stays
        // balanced even if dispatch throws.
        12 -> { val task = captured as PositionedDispatcher; task.scheduled = null; Trace.beginSection("OnPositionedDispatch"); try { task.dispatch() } finally { Trace.endSection() }; Unit }
        // Does nothing if the referenced node has already been collected. Otherwise it removes the
        // node's watcher and logs the remaining count.
        13 -> { (captured as WeakReference<LayoutNode>).get()?.let { val m = ScrollTracker.scrollWatchers; val removed = m.remove(it); ScrollTracker.logger.debug("scrollWatchers num = ${m.size}, removed $removed") }; Unit }
        // Maps the retention enum entry's name through retentionKinds into a built-in retention
        // enum value. A non-enum argument or an unknown name yields an empty map.
        14 -> ((captured as RetentionAnnotation).firstArgument as? EnumValueArgument)?.let { AnnotationTargetMapper.retentionKinds[Name.identifier(it.value.name).asString()] }?.let { EnumValue(ClassId.topLevel(BuiltinNames.annotationRetention), Name.identifier(it.name)) }?.let { mapOf(AnnotationNames.retentionValue to it) } ?: emptyMap()
        // An array argument maps all its elements, and a single enum argument is wrapped as a
        // one-element list. Any other argument, or a null mapping, yields an empty map.
        15 -> ((captured as TargetAnnotation).firstArgument).let { when (it) { is ArrayArgument -> AnnotationTargetMapper.mapTargets(it.elements()); is EnumValueArgument -> AnnotationTargetMapper.mapTargets(listOf(it)); else -> null } }?.let { mapOf(AnnotationNames.targetValue to it) } ?: emptyMap()
        16 -> com.lansano.otpublishers.headless.UI.viewmodel.c_2(ClientModeComponent.factory.getInstance((captured as DeveloperActivationActivity).applicationContext).config)
        // Keeps only top-level classes, meaning their relative name's parent is the root, that are
        // not in excludedIds, and returns their short names.
        17 -> (captured as ClassDataIndex).data.byClassId.keys.filter { it.relativeName.parent().isRoot() && it !in ClassDeserializer.excludedIds }.map { it.shortName() }
        // Because substringAfterLast falls back to "" when there is no dot, "prefs.preferences_pb"
        // passes, while "prefs.pb" and "prefs" both throw.
        18 -> { val f = (captured as FileProducer).invoke() as File; val name = f.name; if (name.substringAfterLast('.', "") != "preferences_pb") "File extension for file: $f does not match required extension for Preferences file: preferences_pb".let { message -> throw IllegalStateException(message.toString()) }; f.absoluteFile }
        // The emit result is discarded, and the branch returns Unit.
        19 -> (captured as ResultSource).sink.let { (it as ResultSink).events.tryEmit(Trigger) }.let { Unit }
        20 -> (captured as ErrorSource).sink.let { (it as ErrorSink).events.tryEmit(Trigger) }.let { Unit }
        21 -> (captured as RefreshController).target.events.tryEmit(Trigger).let { Unit }
        // Valid only when the brackets balance, the path does not start with '.', and every segment matches the pattern.
        22 -> { val path = captured as String; val segments = KeyPaths.split(path); val balancedBrackets = run { val brackets = Stack<Char>(); path.forEach { ch -> when (ch) { '[' -> brackets.push(ch); ']' -> if (brackets.isEmpty() || brackets.pop() != '[') return@run false } }; brackets.isEmpty() }.let { inBrackets -> inBrackets && !path.startsWith(".") }; val areSegmentsValid = balancedBrackets && segments.all { KeyPaths.segmentPattern.value.matches(it) }; ParsedKeyPath(if (areSegmentsValid) KeyPaths.normalize(segments) else emptyList(), areSegmentsValid) }
        // Builds one package-part scope per binary class. Classes for which no scope is created
        // are dropped by mapNotNull.
        23 -> { val item = captured as JvmPackageScope; item.packageFragment.binaryClasses.values.mapNotNull { (item.context.components as ResolverComponents).descriptorResolver.createPackagePartScope(item.packageFragment, it) }.toReadOnlyList().toTypedArray<MemberScope>() }
        24 -> { (captured as InvalidationHost).invalidations.value = Unit; Unit }
        // tryEmit on a MutableStateFlow always succeeds and sets its value to Trigger.
        25 -> { (((captured as StateController).state.holder as FlowHolder).flow as MutableStateFlow<in Trigger>).tryEmit(Trigger); Unit }
        26 -> (captured as AppCoroutineScope).let { owner ->
            val functions = HashSet<Name>()
            val data = owner.classDescriptor as DeserializedClass
            // Gathers names of simple functions and properties visible through the supertypes'
            // member scopes.
            data.typeConstructor.supertypes().asSequence().flatMap { it.memberScope().getContributedDescriptors() }.forEach {
                if (it is SimpleFunctionDescriptor || it is PropertyDescriptor) {
                    functions.add(it.getName())
                }
            }
            (data.classProto.functionList).forEach { proto -> functions += (data.context.nameResolver as NameResolver).resolveName(proto.nameIndex) }
            (data.classProto.propertyList).forEach { proto -> functions += (data.context.nameResolver as NameResolver).resolveName(proto.nameIndex) }
            // Returns the combined names as a set.
            functions + functions
        }
        // The action's result is cast to Iterable, so duplicates collapse in the returned set.
        27 -> ((captured as () -> Iterable<*>).invoke()).toSet()
        // Returns null when nonDeclaredNames is null. Otherwise it returns the union of class
        // names, type alias names and the non-declared names.
        28 -> (captured as DeserializedScope).let { item -> item.nonDeclaredNames()?.let { ((item.classNames() + item.declarations.typeAliases.keys) + it) } }
        else -> (captured as DeserializedClassScope).let { item -> item.context.let { binding -> ((binding.components as com.lansano.otpublishers.headless.UI.UIProperty.i_2).f as AnnotationLoader).loadAnnotations(item.container, binding.nameResolver as NameResolver).toList() } }
    }
}
