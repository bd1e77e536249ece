/*
 * Gathers two kinds of code behind one abstract class: stateless helpers in the companion object,
 * and Compose screens for managing an add-on, confirming an order, setting marketing consent,
 * leaving, and entering a one-time code. The helpers cover task completion and blocking waits,
 * duration parsing into a packed long whose low bit tells nanosecond values from millisecond
 * values, Kotlin-reflection annotation visiting, nav-graph sections, and small collection and view
 * utilities. Each screen comes as a pair. The Route collects a view model's state with
 * collectAsState and binds the view model's methods as callbacks. The Screen draws only from the
 * state and callbacks passed in. Dialog flags and one focus requester are the only state the
 * screens hold, in remember blocks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.subscription3

import addon.AddonError
import app.saving2.LoadedAddonState as AddonLoaded
import app.saving2.SavingStatus.Loading as AddonLoading
import app.saving2.SavingStatus as AddonUiState
import app.saving2.NordaFenViewModel as AddonViewModel
import android.os.Looper
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.billing6.PreviousBill
import cards.AddonSummaryCard
import com.weltavik.R
import app.injection.SaveState as SaveStatus
import components.DiscardChangesDialog
import components.ErrorContent
import components.LeaveOptionCard
import app.ui5.LoadingIndicator
import components.OtpErrorBanner
import app.ui5.OtpCodeInput as OtpInput
import components.PrimaryButton
import components.RetentionOfferContent
import components.SaveAddonDialog
import components.SaveErrorBanner
import components.ScreenHeader
import components.SwitchRow
import app.renewal.NonRenewal as AddonActivated
import app.renewal.RenewalStatus as ConfirmationUiState
import app.renewal.RenewalViewModel as ConfirmationViewModel
import app.renewal.StatusIdle as OrderPlaced
import consent.ConsentFooter
import consent.ConsentToggle
import app.theme.AppColors.Primary as BrandPrimary
import app.theme.AppTheme as ScreenContainer
import app.theme.AppColors.textMuted as TextMuted
import formatting.DateFormatter
import header.OtpHeader
import leave.LeaveError
import leave.LeaveLoaded
import leave.LeaveLoading
import leave.LeaveUiState
import leave.LeaveViewModel
import app.settings2.LoyaltyAddon
import app.settings2.Subscription as LoyaltySubscription
import modifiers.cardShadow
import org.koin.androidx.compose.koinViewModel
import app.onboarding.otp.VerifyOtpScreenNavArgs as OtpNavArgs
import app.onboarding.otp.VerifyOtpState as OtpUiState
import app.onboarding.otp.OtpVerificationViewModel as OtpViewModel
import app.consent8.Loaded as PreferencesLoaded
import app.consent8.ConsentState as PreferencesUiState
import app.consent8.ConsentViewModel as PreferencesViewModel
import app.strings.NordaFenManageAddonStrings as AddonDateStrings
import app.strings.BlockSimStrings as InfoNote
import app.strings.ElneTraStrings as MarketingStrings
import strings.Spacing
import success.SuccessContent
import texts.NoticeText
import theme.LocalStrings as LocalAppStrings
import androidx.compose.animation.AnimatedContentTransitionScope as Scope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavGraphNavigator
import kotlin.text.MatcherMatchResult
import java.lang.annotation.Annotation
import java.time.LocalDate
import java.util.Collections
import java.util.Date
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.regex.Matcher
import kotlin.math.roundToLong
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.time.DurationUnit
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import navigation.AppNavigator
import watcher.LayoutInfo

/**
 * All open checks answer false unless a subclass overrides them. isBusy has no override point and
 * always follows the no-argument isEligible.
 */
abstract class AppScreens {

    open fun isAvailable(): Boolean = false

    open fun isHighlighted(): Boolean = false

    /**
     * The default ignores bill. The no-argument overload below is a separate method, so overriding
     * one leaves the other returning false.
     */
    open fun isEligible(bill: PreviousBill): Boolean = false

    /** The same check for any bill (`BillsLoaded.isEnabled`): false by default. */
    open fun isEligible(): Boolean = false

    /** Whether a download is running, so no bill can be opened (`PlanScreensKt.showListItem`): the check above. */
    fun isBusy(): Boolean = isEligible()

    companion object {

        // All three defaults are zero.
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_MODE = 0
        const val DEFAULT_STYLE = 0

        /**
         * Only the "10 minutes" span gets its own weight. The subtitle is the block-SIM text (variant 13).
         */
        @JvmStatic
        fun buildPropagationNotice(): InfoNote {
            val action = app.strings.FlowCopyFunction(13)
            val text = buildAnnotatedString {
                append("Changes may take up to ")
                withStyle(SpanStyle(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)) {
                    append("10 minutes")
                }
                append(" to take effect.")
            }
            return InfoNote(text, action)
        }

        @JvmStatic
        fun failedTask(e: Exception): zp.p_2 {
            // Builds a fresh zp.p_2, passes e to its p method and returns it. Everything happens
            // on the calling thread, with no listener or executor involved.
            val task = zp.p_2()
            task.p(e)
            return task
        }

        @JvmStatic
        fun completedTask(o: Any?): zp.p_2 {
            // whenAllTasks and whenAllVarargs use this for their empty cases, passing null and an
            // empty list respectively.
            val task = zp.p_2()
            task.n(o)
            return task
        }

        /**
         * Keeps keys whose argument is neither nullable nor defaulted, in the map's iteration order, then
         * applies predicate. Any null value throws NullPointerException, even for a key that
         * predicate would reject.
         */
        @JvmStatic
        fun filterEnabledKeys(map: Map<String, NavArgument?>, predicate: (String) -> Boolean): ArrayList<String> {
            // Works in two passes. The first copies qualifying entries into a LinkedHashMap so
            // order is kept, and the second runs predicate only over those keys. Example: with a
            // required, b nullable and c required with a default, only a is tested.
            val filtered = LinkedHashMap<String, NavArgument?>()
            for ((key, value) in map) {
                val flag = value?.isNullable ?: throw NullPointerException()
                if (!flag && !value.isDefaultValuePresent) {
                    filtered[key] = value
                }
            }
            val result = ArrayList<String>()
            for (key in filtered.keys) {
                if (predicate(key)) {
                    result.add(key)
                }
            }
            return result
        }

        /**
         * block fills the new builder before build() builds the section. Entries of first are then
         * written into the section's map, where a later duplicate key overwrites an earlier one,
         * and entries of second are added. The transitions are set only when the section is a
         * ComposeNavGraph. The section is added to builder's destinations last.
         */
        @JvmStatic
        fun addSection(
            builder: NavGraphBuilder,
            title: String,
            subtitle: String,
            first: List<NamedNavArgument>,
            second: List<NavDeepLink>,
            enter: (Scope<NavBackStackEntry>.() -> EnterTransition?)?, exit: (Scope<NavBackStackEntry>.() -> ExitTransition?)?, popEnter: (Scope<NavBackStackEntry>.() -> EnterTransition?)?, popExit: (Scope<NavBackStackEntry>.() -> ExitTransition?)?,
            block: (NavGraphBuilder) -> Unit
        ) {
            // The section builder shares builder's navigator provider, so destinations added by
            // block use the same navigators as the parent graph.
            val sectionBuilder = NavGraphBuilder(builder.provider, title, subtitle)
            block(sectionBuilder)
            val section = sectionBuilder.build()
            for (entry in first) {
                section.addArgument(entry.name, entry.argument)
            }
            for (entry in second) {
                section.addDeepLink(entry)
            }
            // Other graph types have no transition fields, so the four lambdas are dropped for
            // them.
            if (section is ComposeNavGraphNavigator.ComposeNavGraph) {
                section.enterTransition = enter
                section.exitTransition = exit
                section.popEnterTransition = popEnter
                section.popExitTransition = popExit
            }
            builder.addDestination(section)
        }

        // Parses a decimal long, but saturates instead of parsing when more than 16 digits remain
        // after the sign and any leading zeros. Strings with 16 or fewer characters after the sign
        // go straight to toLong. Example: "00000000000000000042" has 20 digits, but only 2 follow
        // its 18 leading zeros, so it parses to 42. "12345678901234567" has 17 significant digits
        // and returns Long.MAX_VALUE.
        @JvmStatic
        fun parseLongSafe(s: String): Long {
            val len = s.length
            var pos = 0
            // pos skips one leading sign so the length test counts only what follows it. For "-5",
            // pos is 1 and len - pos is 1.
            if (len > 0 && "+-".indexOf(s[0]) >= 0) pos = 1
            if (len - pos <= 16) { /* fall through */ } else {
                var leadingZeros = pos
                val safePos: Int
                while (true) {
                    if (pos >= len) { safePos = leadingZeros; break }
                    val ch = s[pos]
                    if (ch == '0') {
                        // leadingZeros only advances while it equals pos, so it stops at the first
                        // non-zero digit and any later zeros count as significant.
                        if (leadingZeros == pos) leadingZeros++
                    } else if (ch <= '0' || ch > '9') {
                        // fall through to Long.parseLong
                        safePos = -1; break
                    }
                    pos++
                }
                // Too many significant digits for a long: saturate
                if (safePos >= 0 && len - safePos > 16) {
                    // The sign is read from the first character, so a "+" string and an unsigned
                    // string both saturate to MAX_VALUE.
                    return if (s[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
                }
            }
            // A leading plus followed by a digit is removed before toLong. Any other text,
            // including a lone "+", goes to toLong unchanged, and a non-number throws
            // NumberFormatException.
            return if (s.startsWith("+") && len > 1 && s[1] in '0'..'9')
                s.substring(1).toLong()
            else
                s.toLong()
        }

        // Reports one runtime annotation to visitor under the ClassId of its annotation type, with
        // a ReflectAnnotationSource as source. Members are walked only when the visitor returns an
        // argument visitor, so a null return skips all of the annotation's arguments.
        @JvmStatic
        fun visitAnnotation(visitor: KotlinJvmBinaryClass.AnnotationVisitor, annotation: Annotation) {
            val annotationType: Class<*> = annotation.annotationType()
            val argumentVisitor = visitor.visitAnnotation(ReflectClassUtilKt.getClassId(annotationType), ReflectAnnotationSource(annotation as kotlin.Annotation))
            if (argumentVisitor != null) {
                visitAnnotationArguments(argumentVisitor, annotation, annotationType)
            }
        }

        // Walks the declared methods of c2, the annotation type, and calls each one on annotation
        // to get its value. Each value is emitted according to its runtime class, with recursion
        // for nested annotations and arrays of them. visitEnd is called once after all members,
        // even when c2 declares none.
        @JvmStatic
        fun visitAnnotationArguments(emitter: KotlinJvmBinaryClass.AnnotationArgumentVisitor, annotation: Annotation, c2: Class<*>) {
            val methods = c2.declaredMethods
            for (method in methods) {
                val value: Any
                try {
                    // Annotation members take no arguments, hence the empty array. Java never
                    // yields null for an annotation member value, which the !! relies on. A member
                    // that cannot be accessed is skipped without being emitted.
                    value = method.invoke(annotation, *arrayOfNulls<Any>(0))!!
                } catch (e: IllegalAccessException) {
                    continue
                }
                val name = Name.identifier(method.name)
                // Dispatch uses the value's runtime class, not the method's return type, so an int
                // member arrives boxed as Integer.
                var c3: Class<*> = value.javaClass
                when {
                    c3 == Class::class.java -> emitter.visitClassLiteral(name, toClassId(value as Class<*>))
                    // Values whose class is contained in yx.c_2.a are passed unchanged to visit.
                    yx.c_2.a.contains(c3) -> emitter.visit(name, value)
                    Enum::class.java.isAssignableFrom(c3) -> {
                        // An enum constant with its own body is an anonymous subclass whose isEnum
                        // is false. Its enclosing class is the enum type, so the ClassId names the
                        // enum rather than the subclass.
                        if (!c3.isEnum) {
                            c3 = c3.enclosingClass
                        }
                        emitter.visitEnum(name, ReflectClassUtilKt.getClassId(c3), Name.identifier((value as Enum<*>).name))
                    }
                    Annotation::class.java.isAssignableFrom(c3) -> {
                        // An annotation value at runtime is a proxy that implements its annotation
                        // interface. single() takes that one interface and throws if the class
                        // implements none or several.
                        val ifaces = c3.interfaces
                        val c4 = ifaces.single()
                        val emitter2 = emitter.visitAnnotation(name, ReflectClassUtilKt.getClassId(c4))
                        if (emitter2 != null) {
                            visitAnnotationArguments(emitter2, value as Annotation, c4)
                        }
                    }
                    // Arrays are dispatched on their declared component type, not on each
                    // element's class.
                    c3.isArray -> {
                        val arrayEmitter = emitter.visitArray(name)
                        if (arrayEmitter != null) {
                            val cc = c3.componentType
                            if (cc.isEnum) {
                                val classId = ReflectClassUtilKt.getClassId(cc)
                                val values = value as Array<*>
                                for (v in values) {
                                    arrayEmitter.visitEnum(classId, Name.identifier((v as Enum<*>).name))
                                }
                            } else if (cc == Class::class.java) {
                                val values = value as Array<*>
                                for (v in values) {
                                    arrayEmitter.visitClassLiteral(toClassId(v as Class<*>))
                                }
                            } else if (Annotation::class.java.isAssignableFrom(cc)) {
                                val values = value as Array<*>
                                for (v in values) {
                                    // Each element gets its own nested visitor from arrayEmitter.
                                    // An element whose visitor is null is skipped, and the
                                    // remaining elements continue.
                                    val nested = arrayEmitter.visitAnnotation(ReflectClassUtilKt.getClassId(cc))
                                    if (nested != null) {
                                        visitAnnotationArguments(nested, v as Annotation, cc)
                                    }
                                }
                            } else {
                                val values = value as Array<*>
                                for (v in values) {
                                    arrayEmitter.visit(v)
                                }
                            }
                            // visitEnd closes the array only when arrayEmitter was non-null. A
                            // null array visitor drops the whole array without emitting anything.
                            arrayEmitter.visitEnd()
                        }
                    }
                    else -> throw UnsupportedOperationException("Unsupported annotation argument value ($c3): $value")
                }
            }
            emitter.visitEnd()
        }

        // Sets indices from from, inclusive, to to, exclusive, to null. When from >= to, nothing
        // changes; indices outside the array throw ArrayIndexOutOfBoundsException.
        @JvmStatic
        fun clearRange(array: Array<Any?>, from: Int, to: Int) {
            for (i in from until to) array[i] = null
        }

        // Returns null when the subscription has no add-on list; otherwise returns the add-ons not
        // yet expired, ordered by expiry. An item counts as active when it has no expiry date or
        // its expiry is today or later. An item that expired yesterday is dropped, and one
        // expiring today is kept.
        @JvmStatic
        fun getActiveItems(e: LoyaltySubscription): List<LoyaltyAddon>? {
            val items = e.loyaltyAddons ?: return null
            val active = ArrayList<LoyaltyAddon>()
            for (item in items) {
                val expiry = item.expiryDate
                // LocalDate.now() is read once per item, in the system default time zone.
                if (expiry == null || !LocalDate.now().isAfter(expiry)) {
                    active.add(item)
                }
            }
            // compareBy with nullable dates puts null expiries first, then the earliest date.
            // sortedWith returns a new list.
            return active.sortedWith(compareBy { it.expiryDate })
        }

        // For units up to SECONDS, the Int value goes through sx.p_2.s with a NANOSECONDS target
        // and is packed with the low bit clear, without durationOfLong's range check. Larger units
        // are passed to durationOfLong.
        @JvmStatic
        fun durationOfInt(i: Int, unit: DurationUnit): Long {
            return if (unit <= DurationUnit.SECONDS) {
                nanosToRawDuration(sx.p_2.s(i.toLong(), unit, DurationUnit.NANOSECONDS))
            } else {
                durationOfLong(i.toLong(), unit)
            }
        }

        // Packs l, given in unit, as a raw duration. Inside ±maxNanos it takes the nanosecond form
        // with the low bit clear. Outside that range it takes the millisecond form, clamped and
        // marked by encodeInfinite with the low bit set. maxNanos comes from sx.p_2.s applied to
        // 4611686018426999999, with NANOSECONDS as source and unit as target.
        @JvmStatic
        fun durationOfLong(l: Long, unit: DurationUnit): Long {
            val maxNanos = sx.p_2.s(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
            return if (-maxNanos <= l && l <= maxNanos) {
                val nanos = sx.p_2.s(l, unit, DurationUnit.NANOSECONDS)
                nanosToRawDuration(nanos)
            } else {
                val millis = sx.p_2.r(l, unit, DurationUnit.MILLISECONDS)
                // The bound is the largest value whose shl 1 plus 1 still fits in a long.
                // 4611686018427387903 shifted left is 9223372036854775806, and adding 1 gives
                // Long.MAX_VALUE.
                val coerced = millis.coerceIn(-4611686018427387903L, 4611686018427387903L)
                encodeInfinite(coerced)
            }
        }

        // Returns completedTask(null) for a null or empty list. Otherwise every element is checked
        // for null before anything is attached, so a list that throws gets no listeners. One
        // zp.l_2, built with the task count and the returned zp.p_2, is attached to every task as
        // success, failure and cancel listener on zp.k_2.b.
        @JvmStatic
        fun whenAllTasks(tasks: List<Task<*>>?): zp.p_2 {
            if (tasks.isNullOrEmpty()) {
                return completedTask(null)
            }
            for (t in tasks) {
                if (t == null) {
                    throw NullPointerException("null tasks are not accepted")
                }
            }
            val combined = zp.p_2()
            val counter = zp.l_2(tasks.size, combined)
            for (t in tasks) {
                val executor = zp.k_2.b
                t.addOnSuccessListener(executor, counter)
                t.addOnFailureListener(executor, counter)
                t.addOnCanceledListener(executor, counter)
            }
            return combined
        }

        // An empty call returns completedTask with an empty list. Otherwise the tasks go through
        // whenAllTasks, and that result is chained with e on TaskExecutors.MAIN_THREAD and an
        // m7.i_2 built from the same list. The return of e is what the caller receives.
        @JvmStatic
        fun whenAllVarargs(vararg tasks: Task<*>): zp.p_2 {
            if (tasks.isEmpty()) {
                return completedTask(Collections.emptyList<Any>())
            }
            val list = tasks.asList()
            val executor = TaskExecutors.MAIN_THREAD
            return if (list.isNotEmpty()) {
                whenAllTasks(list).e(executor, m7.i_2(list))
            } else {
                completedTask(Collections.emptyList<Any>())
            }
        }

        // Reads a finished task. Success returns result. Otherwise, the d flag of the task cast to
        // zp.p_2 selects CancellationException, and any other outcome wraps task.exception in
        // ExecutionException.
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getTaskResult(task: Task<*>): Any? {
            return if (task.isSuccessful) {
                task.result
            } else if ((task as zp.p_2).d) {
                throw CancellationException("Task is already canceled")
            } else {
                throw ExecutionException(task.exception)
            }
        }

        // Blocks the calling thread until task completes, then returns getTaskResult. It throws
        // IllegalStateException when called on the main thread or on a looper thread named
        // GoogleApiHandler. A task that is already complete returns at once, with no listeners
        // registered.
        @JvmStatic
        fun awaitTask(task: Task<*>): Any? {
            Preconditions.checkNotMainThread("Must not be called on the main application thread")
            val looper = Looper.myLooper()
            if (looper != null && Objects.equals(looper.thread.name, "GoogleApiHandler")) {
                throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
            }
            Preconditions.checkNotNull(task, "Task must not be null")
            if (task.isComplete) {
                return getTaskResult(task)
            }
            // The same cu.d_2 is registered for success, failure and cancel, and the thread then
            // waits on its w field before reading the result.
            val latch = cu.d_2(1)
            val executor = zp.k_2.b
            task.addOnSuccessListener(executor, latch)
            task.addOnFailureListener(executor, latch)
            task.addOnCanceledListener(executor, latch)
            latch.w.await()
            return getTaskResult(task)
        }

        // Uses the same thread checks and listeners as awaitTask, plus a null check on unit. The
        // wait on w takes l and unit. When that await returns false, TimeoutException is thrown; a
        // true return reads the result through getTaskResult.
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitTaskWithTimeout(task: Task<*>, l: Long, unit: TimeUnit): Any? {
            Preconditions.checkNotMainThread("Must not be called on the main application thread")
            val looper = Looper.myLooper()
            if (looper != null && Objects.equals(looper.thread.name, "GoogleApiHandler")) {
                throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
            }
            Preconditions.checkNotNull(task, "Task must not be null")
            Preconditions.checkNotNull(unit, "TimeUnit must not be null")
            if (task.isComplete) {
                return getTaskResult(task)
            }
            val latch = cu.d_2(1)
            val executor = zp.k_2.b
            task.addOnSuccessListener(executor, latch)
            task.addOnFailureListener(executor, latch)
            task.addOnCanceledListener(executor, latch)
            if (latch.w.await(l, unit)) {
                return getTaskResult(task)
            }
            throw TimeoutException("Timed out waiting for Task")
        }

        // Hands executor a runnable built as up.l2_2 with 15, the new zp.p_2 and callable, and
        // returns that zp.p_2 as soon as execute returns. With an executor that runs work inline,
        // the runnable has already run by then.
        @JvmStatic
        fun submitTask(executor: Executor, callable: Callable<*>): zp.p_2 {
            Preconditions.checkNotNull(executor, "Executor must not be null")
            val task = zp.p_2()
            val runnable = up.l2_2(15, task, callable)
            executor.execute(runnable)
            return task
        }

        // Peels array layers, counting them in dim, then names the innermost type. void becomes
        // Unit with the full dim. A primitive inside arrays takes its primitive array name with
        // one dimension fewer, so int[][] gives IntArray with dim 1 and plain int gives Int with
        // dim 0. Other classes are mapped to a Kotlin counterpart where one exists, for example
        // java.lang.String to kotlin.String, and keep their own ClassId otherwise.
        @JvmStatic
        fun toClassId(c: Class<*>): ClassLiteralValue {
            var target: Class<*> = c
            var dim = 0
            while (target.isArray) {
                dim++
                target = target.componentType
            }
            if (target.isPrimitive) {
                if (target == Void.TYPE) {
                    return ClassLiteralValue(ClassId.topLevel(StandardNames.FqNames.unit.toSafe()), dim)
                }
                val primitive = JvmPrimitiveType.get(target.name).primitiveType
                if (dim > 0) {
                    return ClassLiteralValue(ClassId.topLevel(primitive.arrayTypeFqName), --dim)
                }
                return ClassLiteralValue(ClassId.topLevel(primitive.typeFqName), dim)
            } else {
                val classId = ReflectClassUtilKt.getClassId(target)
                val fqName = classId.asSingleFqName()
                val mapped = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(fqName)
                return ClassLiteralValue(mapped ?: classId, dim)
            }
        }

        /** Encodes a millisecond value as a raw duration (low bit set). */
        @JvmStatic
        fun encodeInfinite(l: Long): Long = (l shl 1) + 1

        // Millis in [-4611686018426, 4611686018427) are multiplied by 1000000 into nanos and
        // packed with the low bit clear: 3 becomes 3000000 nanos and raw 6000000. A value outside
        // that range, such as 5000000000000, is clamped to ±4611686018427387903 and packed with
        // the low bit set, giving 10000000000001.
        @JvmStatic
        fun millisToDuration(l: Long): Long {
            if (-4611686018426L <= l && l < 4611686018427L) {
                return nanosToRawDuration(l * 1000000)
            } else {
                val v = l.coerceIn(-4611686018427387903L, 4611686018427387903L)
                return encodeInfinite(v)
            }
        }

        /** Encodes a nanosecond value as a raw duration (low bit clear). */
        @JvmStatic
        fun nanosToRawDuration(l: Long): Long = l shl 1

        // Parses an ISO-8601 style duration such as "PT1H30M" or "-P2DT0.5S" into the packed long.
        // Only D may appear before T, and only H, M and S after it. Components must run from
        // larger to smaller units, each at most once. Every integral component goes through
        // parseLongSafe and durationOfLong and is folded into result with wz.a_2.g.
        @JvmStatic
        fun parseIsoDuration(s1: String): Long {
            val len = s1.length
            if (len == 0) throw IllegalArgumentException("The string is empty")
            var pos = 0
            val firstChar = s1[0]
            // An optional sign comes first. Only '-' makes the result negative, so "+PT1S" and
            // "PT1S" parse the same.
            if (firstChar == '+' || firstChar == '-') pos = 1
            val isNegative = pos > 0 && s1.startsWith('-')
            if (len <= pos) throw IllegalArgumentException("No components")
            // P must follow the sign and something must follow P, so "P" and "-P" are both
            // rejected.
            if (s1[pos] != 'P') throw IllegalArgumentException()
            pos++
            if (pos == len) throw IllegalArgumentException()
            var prevUnit: DurationUnit? = null
            var result = 0L
            var isTime = false
            while (pos < len) {
                if (s1[pos] == 'T') {
                    // T may appear once and must be followed by a component, so "P1DT" and "PTT1H"
                    // throw.
                    if (isTime || ++pos == len) throw IllegalArgumentException()
                    isTime = true
                    continue
                }
                var numEnd = pos
                while (numEnd < s1.length) {
                    val ch = s1[numEnd]
                    if ((ch < '0' || ch > '9') && "+-.".indexOf(ch) < 0) {
                        break
                    }
                    numEnd++
                }
                val strNum = s1.substring(pos, numEnd)
                if (strNum.isEmpty()) throw IllegalArgumentException()
                pos += strNum.length
                // A number at the end of the string with no unit letter after it throws, for
                // example "PT5".
                if (pos < 0 || pos >= s1.length) throw IllegalArgumentException("Missing unit for value $strNum")
                val unitChar = s1[pos]
                pos++
                val unit: DurationUnit = if (!isTime) {
                    // Before T only days are accepted, so "P1W" or "P1Y" throw here.
                    if (unitChar != 'D') {
                        throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
                    }
                    DurationUnit.DAYS
                } else if (unitChar == 'H') {
                    DurationUnit.HOURS
                } else if (unitChar == 'M') {
                    DurationUnit.MINUTES
                } else if (unitChar == 'S') {
                    DurationUnit.SECONDS
                } else {
                    throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                }
                // DurationUnit is ordered from nanoseconds up to days, so each new unit must be
                // strictly smaller than the previous one. "PT1H30M" passes, while "PT30M1H" and
                // "PT1M1M" throw.
                if (prevUnit != null && prevUnit <= unit) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }
                val dotIdx = strNum.indexOf('.')
                // Only seconds may carry a fraction, and only with at least one digit before the
                // dot. "PT1.5S" splits into 1 and ".5". "PT.5S" and "PT1.5M" pass the dot to
                // parseLongSafe and fail with NumberFormatException, which is an
                // IllegalArgumentException.
                if (unit == DurationUnit.SECONDS && dotIdx > 0) {
                    val intPart = strNum.substring(0, dotIdx)
                    val whole = wz.a_2.g(result, durationOfLong(parseLongSafe(intPart), unit))
                    val fracStr = strNum.substring(dotIdx)
                    val fracVal = fracStr.toDouble()
                    val nanos = sx.p_2.q(fracVal, unit, DurationUnit.NANOSECONDS)
                    if (nanos.isNaN()) throw IllegalArgumentException("Duration value cannot be NaN.")
                    val fracLong = nanos.roundToLong()
                    // Rounded nanos inside this range take the nanosecond form. Larger fractions
                    // are recomputed with a MILLISECONDS target and packed through
                    // millisToDuration.
                    val fracDur = if (-4611686018426999999L <= fracLong && fracLong < 4611686018427000000L) {
                        nanosToRawDuration(fracLong)
                    } else {
                        millisToDuration(sx.p_2.q(fracVal, unit, DurationUnit.MILLISECONDS).roundToLong())
                    }
                    result = wz.a_2.g(whole, fracDur)
                } else {
                    result = wz.a_2.g(result, durationOfLong(parseLongSafe(strNum), unit))
                }
                prevUnit = unit
            }
            // Negation is applied once, to the summed result, so "-PT1H30M" negates both
            // components.
            if (isNegative) return wz.a_2.j(result)
            return result
        }

        // Renders count elements of os, starting at from, as "[a, b]". An element that is self
        // prints as "(this Collection)" instead of calling its toString, which would recurse.
        // count 0 gives "[]", and count * 3 + 2 is only the starting capacity.
        @JvmStatic
        fun collectionToString(os: Array<Any?>, from: Int, count: Int, self: Collection<*>): String {
            val sb = StringBuilder(count * 3 + 2)
            sb.append("[")
            for (i in 0 until count) {
                if (i > 0) sb.append(", ")
                val e = os[from + i]
                if (e === self) sb.append("(this Collection)") else sb.append(e)
            }
            return sb.append("]").toString()
        }

        // Matcher.find(i) resets the matcher and searches from index i. A miss returns null; a hit
        // wraps the matcher's current state together with sequence. An i below zero or past the
        // input length throws IndexOutOfBoundsException.
        @JvmStatic
        fun findMatchResult(matcher: Matcher, i: Int, sequence: CharSequence): MatchResult? {
            if (!matcher.find(i)) return null
            return MatcherMatchResult(matcher, sequence)
        }

        // Reads the view tag stored under R.id.solraren_scollwatcher and returns it only if it is
        // a LayoutInfo. A missing tag, or a tag of another type, gives null.
        @JvmStatic
        fun getScrollWatcher(view: View): LayoutInfo? {
            val tag = view.getTag(R.id.solraren_scollwatcher)
            return tag as? LayoutInfo
        }

        // The header is always drawn, followed by one of three contents picked by state: a loading
        // indicator, an error with retry, or the details. Any other state shows only the header.
        // Two remembered flags drive the save and discard dialogs, which sit outside the scrolling
        // column along with the error banner.
        @JvmStatic
        @Composable
        fun AddonScreen(
            state: AddonUiState,
            onBack: () -> Unit,
            onSaveStatusChanged: (SaveStatus) -> Unit,
            onDone: () -> Unit,
            onSave: () -> Unit,
            onRetry: () -> Unit,
            onDismissError: () -> Unit,
            onAddonAction: (String) -> Unit,
            onAutoRenewToggle: () -> Unit,
        ) {
            val showSaveDialog = remember { mutableStateOf(false) }
            val showDiscardDialog = remember { mutableStateOf(false) }
            val loaded = state as? AddonLoaded
            // Leaving with auto-renew switched off asks for confirmation first
            val confirmOnLeave = loaded != null && !loaded.autoRenewEnabled
            // The system back gesture is intercepted only in that case; otherwise back handling
            // proceeds as normal.
            BackHandler(enabled = confirmOnLeave) { showDiscardDialog.value = true }
            // Runs on first composition and on every change of status, passing the new value to
            // the caller.
            LaunchedEffect(state.status) {
                onSaveStatusChanged(state.status)
            }
            val strings = LocalAppStrings.current.addon
            Column(
                modifier = Modifier.statusBarsPadding().fillMaxSize(1f).verticalScroll(rememberScrollState())
            ) {
                ScreenHeader(
                    title = "Manage your add-on.",
                    onBack = { if (confirmOnLeave) showDiscardDialog.value = true else onBack() }
                )
                // Loading is compared by equality because it is a single value; the other states
                // are matched by type.
                if (state == AddonLoading) {
                    Spacer(Modifier.height(24.dp))
                    LoadingIndicator()
                } else if (state is AddonError) {
                    ErrorContent(modifier = Modifier.padding(horizontal = 16.dp), onRetry = onRetry)
                } else if (state is AddonLoaded) {
                    AddonDetails(
                        state = state,
                        onAddonAction = onAddonAction,
                        onAutoRenewToggle = onAutoRenewToggle,
                        onSaveRequested = { showSaveDialog.value = true },
                        onDone = onDone,
                    )
                }
            }
            // Visible whenever status is SaveFailure. Dismissing only calls onDismissError, so the
            // banner stays until the state changes.
            SaveErrorBanner(visible = state.status == SaveStatus.SaveFailure, onDismiss = onDismissError)
            if (showSaveDialog.value) {
                // Confirm closes the dialog first and then calls onSave; dismiss only closes it.
                SaveAddonDialog(
                    onConfirm = {
                        showSaveDialog.value = false
                        onSave()
                    },
                    onDismiss = { showSaveDialog.value = false }
                )
            }
            if (showDiscardDialog.value) {
                // Confirming discards the change by leaving through onBack, and nothing is saved.
                DiscardChangesDialog(
                    onConfirm = {
                        showDiscardDialog.value = false
                        onBack()
                    },
                    onDismiss = { showDiscardDialog.value = false }
                )
            }
        }

        // Binds AddonScreen to the view model. State comes from collectAsState, retry reloads, and
        // both back and done navigate up. The view model is injected through koinViewModel unless
        // one is passed in.
        @JvmStatic
        @Composable
        fun AddonRoute(viewModel: AddonViewModel = koinViewModel(), navigator: AppNavigator) {
            val uiState = viewModel.state.collectAsState()
            val onLoad = viewModel::load
            ScreenContainer(false) {
                AddonScreen(
                    state = uiState.value,
                    onBack = { navigator.navigateUp() },
                    onSaveStatusChanged = viewModel::onSaveStatusChanged,
                    onDone = { navigator.navigateUp() },
                    onSave = viewModel::save,
                    onRetry = onLoad,
                    onDismissError = viewModel::dismissError,
                    onAddonAction = viewModel::onAddonAction,
                    onAutoRenewToggle = viewModel::toggleAutoRenew,
                )
            }
        }

        // Body of a loaded add-on. With an expiry date, it shows the expiry notice and a Done
        // button that calls onDone. Without one, it shows the renewal section and a Save button
        // that opens the save dialog through onSaveRequested. Save is enabled only once auto-renew
        // is off: with expiryDate null and auto-renew on, the button is disabled, and switching
        // the toggle off enables it.
        @JvmStatic
        @Composable
        fun ColumnScope.AddonDetails(
            state: AddonLoaded,
            onAddonAction: (String) -> Unit,
            onAutoRenewToggle: () -> Unit,
            onSaveRequested: () -> Unit,
            onDone: () -> Unit,
        ) {
            val dateStrings = LocalAppStrings.current.addon.dates
            val spacing = LocalAppStrings.current.spacing
            val expiryDate = state.expiryDate
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Spacer(Modifier.height(8.dp))
                AddonSummaryCard(state.addon, onAddonAction, null, state.expiryDate)
                Spacer(Modifier.height(16.dp))
                if (expiryDate != null) {
                    AddonExpiryNotice(dateStrings, spacing, expiryDate)
                } else {
                    // This branch needs renewalDate. A state with neither an expiry date nor a
                    // renewal date throws NullPointerException here.
                    AddonRenewal(dateStrings, spacing, state.renewalDate!!, state.autoRenewEnabled, onAutoRenewToggle)
                }
            }
            // The weighted spacer takes leftover height, so the note and button sit below the
            // details.
            Spacer(Modifier.weight(1f))
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(
                    text = "Please note that the cost of the add-on does not count towards your bill cap.",
                    color = TextMuted,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(16.dp))
                // The button shows its loading state while saveState is SaveInProgress.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = expiryDate != null || !state.autoRenewEnabled,
                    onClick = { if (state.expiryDate != null) onDone() else onSaveRequested() },
                    loading = state.saveState == SaveStatus.SaveInProgress,
                    text = if (expiryDate != null) "Done" else "Save",
                )
            }
            Spacer(Modifier.height(32.dp))
        }

        // Feeds the view model's confirmation state into ConfirmationScreen. onDone passes the
        // state current at click time, and both link callbacks hand the current Context to the
        // view model.
        @JvmStatic
        @Composable
        fun ConfirmationRoute(navigator: AppNavigator, viewModel: ConfirmationViewModel = koinViewModel()) {
            val uiState = viewModel.uiState.collectAsState()
            val context = LocalContext.current
            val onDone = { viewModel.onDone(uiState.value) }
            ScreenContainer(false) {
                ConfirmationScreen(
                    state = uiState.value,
                    onDone = onDone,
                    onAccountLinkClick = { viewModel.openAccount(context) },
                    onTermsLinkClick = { viewModel.openTerms(context) },
                )
            }
        }

        // Picks the success message by state. An order placed gets text with account and terms
        // links. An activation without a date gets the activated text, and one with a date gets
        // the same text with the date formatted by DateFormatter. Any other state gets no message,
        // while the title and continue action stay the same in every case.
        @JvmStatic
        @Composable
        fun ConfirmationScreen(
            state: ConfirmationUiState,
            onDone: () -> Unit,
            onAccountLinkClick: () -> Unit,
            onTermsLinkClick: () -> Unit,
        ) {
            val confirmationStrings = LocalAppStrings.current.addon.confirmation
            val spacing = LocalAppStrings.current.spacing
            val message = if (state is OrderPlaced) {
                confirmationStrings.orderPlaced({ onAccountLinkClick() }, { onTermsLinkClick() })
            } else if (state is AddonActivated) {
                val activationDate = state.activationDate
                if (activationDate == null) {
                    confirmationStrings.activated { onAccountLinkClick() }
                } else {
                    confirmationStrings.activatedOn(DateFormatter.format(activationDate)) { onAccountLinkClick() }
                }
            } else {
                null
            }
            SuccessContent(title = "You're good to go!", message = message, onContinue = onDone)
        }

        // Formats expiryDate with DateFormatter, places it in the expiresOn text, and shows that
        // as a notice.
        @JvmStatic
        @Composable
        fun AddonExpiryNotice(strings: AddonDateStrings, spacing: Spacing, expiryDate: Date) {
            NoticeText(text = strings.expiresOn(DateFormatter.format(expiryDate)))
        }

        // Shows one consent toggle per channel, in the order SMS, Email, Phone, Direct mail, then
        // the privacy and terms footer. A Confirm button is pushed below by a weighted spacer.
        // Each toggle reports its new value through its own callback, and Confirm only calls
        // onConfirm.
        @JvmStatic
        @Composable
        fun ColumnScope.MarketingPreferences(
            state: PreferencesLoaded,
            strings: MarketingStrings,
            onSmsChange: (Boolean) -> Unit,
            onEmailChange: (Boolean) -> Unit,
            onPhoneChange: (Boolean) -> Unit,
            onPostChange: (Boolean) -> Unit,
            onConfirm: () -> Unit,
            onPrivacyClick: () -> Unit,
            onTermsClick: () -> Unit,
        ) {
            val sms = state.consentStatusForSms
            val post = state.consentStatusForPost
            val phone = state.consentStatusForPhone
            val email = state.consentStatusForEmail
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                ConsentToggle("SMS", sms, onSmsChange)
                Spacer(Modifier.height(16.dp))
                ConsentToggle("Email", email, onEmailChange)
                Spacer(Modifier.height(16.dp))
                ConsentToggle("Phone", phone, onPhoneChange)
                Spacer(Modifier.height(16.dp))
                ConsentToggle("Direct mail", post, onPostChange)
                Spacer(Modifier.height(32.dp))
                ConsentFooter(onPrivacyClick, onTermsClick)
                Spacer(Modifier.height(16.dp))
            }
            Spacer(Modifier.weight(1f))
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The button shows loading while saveState is SaveInProgress. With SMS answered
                // but Email still null, Confirm stays disabled.
                val saving = state.saveState == SaveStatus.SaveInProgress
                // Every channel needs an answer before the choices can be confirmed
                val complete = state.consentStatusForSms != null && email != null && phone != null && post != null
                val spacing = LocalAppStrings.current.spacing
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = complete,
                    onClick = onConfirm,
                    loading = saving,
                    text = "Confirm",
                )
                Spacer(Modifier.height(32.dp))
            }
        }

        // Binds PreferencesScreen to the consent view model. onConfirm saves with referrer.
        // onSaveStatusChanged is bound to load, so the view model reloads on first composition and
        // on every change of save state. Privacy and terms receive the current Context and the
        // marketing strings.
        @JvmStatic
        @Composable
        fun PreferencesRoute(viewModel: PreferencesViewModel = koinViewModel(), navigator: AppNavigator, referrer: String) {
            val uiState = viewModel.consentState.collectAsState()
            val context = LocalContext.current
            val marketingStrings = LocalAppStrings.current.elneTraStrings
            val onLoad = viewModel::load
            ScreenContainer(false) {
                PreferencesScreen(
                    state = uiState.value,
                    onSmsChange = viewModel::setSms,
                    onEmailChange = viewModel::setEmail,
                    onPhoneChange = viewModel::setPhone,
                    onPostChange = viewModel::setPost,
                    onConfirm = { viewModel.save(referrer) },
                    onBack = { navigator.navigateUp() },
                    onDismissError = viewModel::dismissError,
                    onSaveStatusChanged = onLoad,
                    onPrivacyClick = { viewModel.openPrivacy(context, marketingStrings) },
                    onTermsClick = { viewModel.openTerms(context, marketingStrings) },
                )
            }
        }

        // Draws the header and intro text in every state, and the toggles only once loaded. The
        // error banner shows whenever saveState is SaveFailure.
        @JvmStatic
        @Composable
        fun PreferencesScreen(
            state: PreferencesUiState,
            onSmsChange: (Boolean) -> Unit,
            onEmailChange: (Boolean) -> Unit,
            onPhoneChange: (Boolean) -> Unit,
            onPostChange: (Boolean) -> Unit,
            onConfirm: () -> Unit,
            onBack: () -> Unit,
            onDismissError: () -> Unit,
            onSaveStatusChanged: () -> Unit,
            onPrivacyClick: () -> Unit,
            onTermsClick: () -> Unit,
        ) {
            val marketingStrings = LocalAppStrings.current.elneTraStrings
            // Keyed on saveState, so onSaveStatusChanged runs on first composition and on each
            // later change, without receiving the new value.
            LaunchedEffect(state.saveState) {
                onSaveStatusChanged()
            }
            Column(modifier = Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState())) {
                ScreenHeader(title = "Telvio preferences.", onBack = onBack)
                Text(
                    text = "Choose how you\u2019d like to hear from us about our products, services, offers and more. You can update your preferences any time.",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = TextMuted,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(32.dp))
                if (state is PreferencesLoaded) {
                    MarketingPreferences(
                        state, marketingStrings, onSmsChange, onEmailChange, onPhoneChange, onPostChange,
                        onConfirm, onPrivacyClick, onTermsClick
                    )
                }
            }
            SaveErrorBanner(visible = state.saveState == SaveStatus.SaveFailure, onDismiss = onDismissError)
        }

        // Loading shows an indicator and an error shows a retry. A loaded state shows either its
        // retention offer alone or, when there is no offer, the two leave options and a centred
        // help link. Any other state leaves only the header.
        @JvmStatic
        @Composable
        fun LeaveScreen(
            state: LeaveUiState,
            onBack: () -> Unit,
            onRetry: () -> Unit,
            onOfferAction: (String) -> Unit,
            onCancelSim: () -> Unit,
            onSwitchNetwork: () -> Unit,
            onLinkClick: () -> Unit,
        ) {
            val leaveLinks = LocalAppStrings.current.account.leave.links
            Column(modifier = Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState())) {
                ScreenHeader(title = "Leave Telvio.", onBack = onBack)
                Spacer(Modifier.height(8.dp))
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    if (state is LeaveLoading) {
                        LoadingIndicator()
                    } else if (state is LeaveError) {
                        ErrorContent(onRetry = onRetry)
                    } else if (state is LeaveLoaded) {
                        val offer = state.retentionOffer
                        // A present offer replaces the whole leave list, so the option cards are
                        // reachable only when retentionOffer is null.
                        if (offer != null) {
                            RetentionOfferContent(offer, onOfferAction)
                        } else {
                            Text(
                                text = "While we\u2019d hate to see you go, here\u2019s everything you need to know to move on. ",
                                style = MaterialTheme.typography.bodyMedium
                            )
                            Spacer(Modifier.height(24.dp))
                            LeaveOptionCard(
                                title = "Switch to another network",
                                description = "Request a PAC to switch your number to another network, or a STAC if you want to ditch your number.",
                                onClick = onSwitchNetwork
                            )
                            Spacer(Modifier.height(16.dp))
                            LeaveOptionCard(
                                title = "Cancel my SIM",
                                description = "Your account will be terminated and you\u2019ll lose your current mobile number.",
                                onClick = onCancelSim
                            )
                            Spacer(Modifier.height(30.dp))
                            // help builds the link text with onLinkClick as its click action.
                            Text(
                                text = leaveLinks.help { onLinkClick() },
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
            }
        }

        // Binds LeaveScreen to LeaveViewModel. Retry reloads, and cancel, switch and help each
        // pass the current Context to the view model.
        @JvmStatic
        @Composable
        fun LeaveRoute(viewModel: LeaveViewModel = koinViewModel(), navigator: AppNavigator) {
            val uiState = viewModel.uiState.collectAsState()
            val context = LocalContext.current
            val onLoad = viewModel::load
            ScreenContainer(false) {
                LeaveScreen(
                    state = uiState.value,
                    onBack = { navigator.navigateUp() },
                    onRetry = onLoad,
                    onOfferAction = viewModel::onOfferAction,
                    onCancelSim = { viewModel.cancelSim(context) },
                    onSwitchNetwork = { viewModel.switchNetwork(context) },
                    onLinkClick = { viewModel.openHelp(context) },
                )
            }
        }

        // Full-width card with the title inside. background paints white with
        // RoundedCornerShape(12), which the Int overload reads as 12 percent corners, and
        // cardShadow is applied after it in the modifier chain.
        @JvmStatic
        @Composable
        fun ActionCard(title: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
            Card(
                onClick = onClick,
                modifier = modifier.fillMaxWidth().background(androidx.compose.ui.graphics.Color.White, RoundedCornerShape(12)).cardShadow()
            ) {
                Text(text = title)
            }
        }

        // Shows the renewal date, the auto-renew switch (always enabled) and a hint. The switch's
        // new value is ignored and any change calls onAutoRenewToggle, so checked moves only when
        // the caller's autoRenew does.
        @JvmStatic
        @Composable
        fun AddonRenewal(
            strings: AddonDateStrings,
            spacing: Spacing,
            renewalDate: Date,
            autoRenew: Boolean,
            onAutoRenewToggle: () -> Unit,
        ) {
            Text(
                text = strings.renewsOn(DateFormatter.format(renewalDate)),
                color = TextMuted,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.height(16.dp))
            SwitchRow(
                title = "Auto renew.",
                description = "This add-on will auto-renew each month.",
                accentColor = BrandPrimary,
                checked = autoRenew,
                enabled = true,
                onCheckedChange = { onAutoRenewToggle() }
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = "Use the toggle above to disable auto-renewal if you no longer want your add-on to renew automatically.",
                color = TextMuted,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // Code entry screen with a header showing the number, the code input, an optional populate
        // link, either the resend label or a loading indicator, and an error banner. Verify and
        // resend are tracked separately as saveState and resendState. Each drives its own effect
        // and the enabled and loading rules below.
        @JvmStatic
        @Composable
        fun OtpScreen(
            state: OtpUiState,
            phoneNumber: String,
            onDigitChange: (Int, String) -> Unit,
            onResend: () -> Unit,
            onHelp: () -> Unit,
            showBack: Boolean,
            onBack: () -> Unit,
            onDismissError: () -> Unit,
            onComplete: (String) -> Unit,
            onVerified: () -> Unit,
            onResent: () -> Unit,
            onPopulateOtp: () -> Unit,
        ) {
            val otpStrings = LocalAppStrings.current.verifyOtpStrings
            val focusRequester = remember { FocusRequester() }
            val verifyStatus = state.saveState
            val resendStatus = state.resendState
            // onVerified is keyed on verifyStatus and onResent on resendStatus. Both also run
            // on first composition.
            LaunchedEffect(verifyStatus) {
                onVerified()
            }
            LaunchedEffect(resendStatus) {
                onResent()
            }
            Column(
                modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().verticalScroll(rememberScrollState())
            ) {
                // The subtitle embeds phoneNumber and is used as an AnnotatedString.
                val subtitle = otpStrings.subtitle(phoneNumber) as androidx.compose.ui.text.AnnotatedString
                OtpHeader(
                    title = "We\u2019ve sent you a text.",
                    subtitle = subtitle,
                    showBack = showBack,
                    modifier = dc.d_2.a(Modifier, true),
                    onBack = onBack,
                    onHelp = onHelp
                )
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A pasted full code goes to onComplete. The input is disabled while verifying
                    // and also after a failed verify, until the state leaves SaveFailure.
                    OtpInput(
                        codes = state.otp,
                        initialFocus = focusRequester,
                        onOtpChanged = onDigitChange,
                        onPasted = onComplete,
                        enabled = verifyStatus != SaveStatus.SaveInProgress && verifyStatus != SaveStatus.SaveFailure
                    )
                    // The populate link appears only when the state sets showPopulateButton.
                    if (state.showPopulateButton) {
                        Text(text = "Populate Otp", modifier = Modifier.clickable { onPopulateOtp() })
                    }
                    Spacer(Modifier.height(46.dp))
                    // The resend label is replaced by a loading indicator while either a verify or
                    // a resend is in progress. Its text comes from resendCountdown, and tapping it
                    // calls onResend.
                    if (verifyStatus != SaveStatus.SaveInProgress && resendStatus != SaveStatus.SaveInProgress) {
                        Text(
                            text = otpStrings.resendLabel(state.resendCountdown) as androidx.compose.ui.text.AnnotatedString,
                            modifier = Modifier.clickable { onResend() },
                            style = MaterialTheme.typography.bodyMedium
                        )
                    } else {
                        LoadingIndicator()
                    }
                }
            }
            // With a Unit key, focus is requested once, after the first composition has attached
            // focusRequester to the input.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
            // The banner covers both flows: it shows when either verify or resend failed, using
            // the state's errorMessage.
            OtpErrorBanner(
                visible = verifyStatus == SaveStatus.SaveFailure || resendStatus == SaveStatus.SaveFailure,
                message = state.errorMessage,
                onDismiss = onDismissError
            )
        }

        // Binds OtpScreen to the OTP view model, with the phone number from navArgs and the back
        // arrow shown. The constant "countdown" key starts the countdown once each time the route
        // enters composition, not on every recomposition.
        @JvmStatic
        @Composable
        fun OtpRoute(viewModel: OtpViewModel = koinViewModel(), navigator: AppNavigator, navArgs: OtpNavArgs) {
            val uiState = viewModel.uiState.collectAsState()
            val onResend = viewModel::resend
            LaunchedEffect("countdown") {
                viewModel.startCountdown()
            }
            ScreenContainer(false) {
                OtpScreen(
                    state = uiState.value,
                    phoneNumber = navArgs.phoneNumber,
                    onDigitChange = viewModel::onDigitChange,
                    onResend = onResend,
                    onHelp = viewModel::openHelp,
                    showBack = true,
                    onBack = { navigator.navigateUp() },
                    onDismissError = viewModel::dismissError,
                    onComplete = viewModel::verify,
                    onVerified = viewModel::onVerified,
                    onResent = viewModel::onResent,
                    onPopulateOtp = viewModel::populateOtp,
                )
            }
        }
    }
}
