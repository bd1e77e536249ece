/*
 * Collects static helpers and hand-written Compose composables in a companion object. The helpers
 * cover byte decoding of (Uri, flag) trigger sets, argument checks, recursive deletion through
 * okio, theme color and luminance math, Kotlin reflection erasure, Bundle reads, integer code
 * remapping, and typeface and duration adjustment. The composables drive the Composer API
 * directly: each opens a restart group, packs three change bits per parameter into dirty words,
 * runs or skips its body, closes the group, and registers a lambda that re-runs it with the same
 * arguments. ContentSection splits a LoadedState into sections, most wrapped in
 * BannerFragment.VisibleSection, and forwards each callback's change bits to the section that
 * receives it; ViewModelScreen gets a SubscriptionViewModel through Koin and collects its state.
 * Every start call must be matched by its end call in order, early returns included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.payg

import account.ActionSectionRestartLambda
import account.ComposableLambdaGroup
import account.DashboardContentLambda
import account.Loaded as LoadedState
import account.contentState
import account.paymentState
import account.messageState
import account.optionalCard
import account.items
import account.progress
import account.showActionButton
import account.event
import account.value
import account.MainScreenRestartLambda
import account.ProgressRestartLambda
import account.ReferralBaseState
import account.SectionRestartLambda
import account.ServiceSectionLambda
import account.SubscriptionViewModel
import account.ViewModelActionLambda
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.view.View
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import app.helpers.ComposeUtils.emit
import androidx.activity.result.ActivityResult
import androidx.compose.ui.composed
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCalls
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.grid.LazyGridBeyondBoundsState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.reflect.KProperty0
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.snapFlingBehavior
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.androidx.compose.koinViewModel
import androidx.core.graphics.ColorUtils
import androidx.core.math.MathUtils
import androidx.work.Constraints.ContentUriTrigger
import com.google.android.material.resources.MaterialAttributes
import kotlinx.serialization.SerializationException
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import format.ContentScope as NodeUpdates
import theme.LocalStrings
import androidx.lifecycle.HasDefaultViewModelProviderFactory as HasDefaultViewModelCreationExtras
import androidx.lifecycle.viewmodel.CreationExtras
import banners.OutstandingPaymentLambda
import app.network.SuccessResult as BalanceOwed
import cards.ProgressContentLambda
import components.SharedComponents
import app.remoteconfig.RootConfig
import dashboard.MainContentLambda
import dates.DateLabelRestartLambda
import events.MessageEvent
import events.UiEvent
import java.io.ByteArrayInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlinx.coroutines.CoroutineScope
import lists.ItemListRestartLambda
import app.subscription2.NavigatorAdapter
import overlays.OptionalContentRestartLambda
import app.billing.BalanceOwed as OutstandingPayment
import app.billing.TimeoutPolicy as PaymentStatus
import popup.CanUpgrade
import popup.PopupState
import progress.ProgressInfo
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as RequestLocation
import app.coroutines.ScreenContentLambda
import sections.ContentSectionRestartLambda
import app.strings.AppStrings
import app.strings.dateSelection
import app.theme.AppColors
import app.theme.AppTheme
import widgets.ActionContentLambda

abstract class ComposeHelpers {
	abstract fun isExpanded(): Boolean

	abstract fun getChildView(id: Int): View?

	abstract fun isSelectedState(): Boolean

	abstract fun setExpanded(expanded: Boolean)

	abstract fun setClickableState(clickable: Boolean)

	abstract fun resolveTransformation(
		transformationMethod: TransformationMethod?
	): TransformationMethod?

	abstract fun bindViewModel(
		getLocation: NavGraphBuilder?,
		requestLocation: RequestLocation<*>?,
		saveLocation: NavHostController?,
		registerBroadcast: ((DependenciesContainerBuilder<*>, Composer, Int) -> Unit)?,
		getBatteryInfo: ManualComposableCalls?
	)

	abstract fun applyInputFilters(filters: Array<InputFilter>?): Array<InputFilter>?

	companion object {
		/**
		 * `billing/subscription/ScreenLambda` kind 20's subscription content: [MainScreen] under the name that
		 * lambda calls (same callbacks in the same order; a null callback does nothing).
		 */
		@JvmStatic
		@Suppress("UNCHECKED_CAST")
		fun subscriptionContent(
			state: ReferralBaseState?, a0: Function0<*>?, a1: Function0<*>?, a2: Function0<*>?, a3: Function0<*>?,
			a4: Function0<*>?, a5: Function0<*>?, a6: Function0<*>?, a7: Function0<*>?, a8: Function0<*>?,
			b0: Function1<*, *>?, b1: Function1<*, *>?, c0: Function0<*>?, c1: Function0<*>?, composer: Composer?, changed: Int,
		) = MainScreen(
			state!!, { a0?.invoke() }, { a1?.invoke() }, { a2?.invoke() }, { a3?.invoke() }, { a4?.invoke() }, { a5?.invoke() },
			{ a6?.invoke() }, { a7?.invoke() }, { a8?.invoke() }, { (b0 as Function1<Any?, *>?)?.invoke(it) }, { (b1 as Function1<Any?, *>?)?.invoke(it) }, { c0?.invoke() },
			{ c1?.invoke() }, composer!!, changed,
		)

		/** `billing/subscription/ScreenLambda` kind 20's upgrade teaser (body written nowhere: it draws nothing; guess). */
		@JvmStatic
		@Suppress("UNUSED_PARAMETER")
		fun upgradeTeaser(expiry: Date?, onInteraction: Function0<*>?, onClose: Function0<*>?, composer: Composer?, changed: Int) {}

		/**
		 * Reads a count followed by (uri, flag) pairs. Read errors are printed and the entries
		 * read so far are returned.
		 */
		@JvmStatic
		fun deserializeUriSet(bytes: ByteArray): LinkedHashSet<ContentUriTrigger> {
			// A LinkedHashSet keeps the pairs in the order they were read.
			val linkedHashSet = LinkedHashSet<ContentUriTrigger>()
			// An empty array returns an empty set without opening any stream, since
			// ObjectInputStream would fail while reading its header.
			if (bytes.isEmpty()) {
				return linkedHashSet
			}
			// Both streams are closed by use, even when reading stops early.
			ByteArrayInputStream(bytes).use { byteArrayInputStream ->
				try {
					// ObjectInputStream reads a stream header when it is constructed, so bytes not
					// written by an ObjectOutputStream fail here with an IOException, and an empty
					// set is returned.
					ObjectInputStream(byteArrayInputStream).use { objectInputStream ->
						val readInt = objectInputStream.readInt()
						// The count comes first. A zero or negative count yields an empty set. A
						// count larger than the number of stored pairs ends in an EOFException,
						// caught below, and the pairs already added are kept: a count of 3 with
						// two stored pairs returns those two.
						for (index in 0..<readInt) {
							// Each entry is a modified-UTF string parsed as a Uri, followed by one
							// boolean that becomes the trigger's second constructor argument.
							val uri = Uri.parse(objectInputStream.readUTF())
							val readBoolean = objectInputStream.readBoolean()
							linkedHashSet.add(ContentUriTrigger(uri, readBoolean))
						}
					}
				} catch (e: IOException) {
					// IOException covers EOFException and StreamCorruptedException, so truncated
					// or malformed input is not rethrown; the partial set is returned after the
					// trace is printed.
					e.printStackTrace()
				}
			}
			return linkedHashSet
		}

		// Throws IllegalArgumentException carrying errorMessage, which may be null, when condition
		// is false; otherwise returns normally.
		@JvmStatic
		fun requireArgument(errorMessage: String?, condition: Boolean) {
			if (!condition) {
				throw IllegalArgumentException(errorMessage)
			}
		}

		// Zero passes. Only negative values throw, and that exception has no message.
		@JvmStatic
		fun requireNonNegative(value: Int) {
			if (value < 0) {
				throw IllegalArgumentException()
			}
		}

		// Throws NullPointerException with name as its message when obj is null, so callers can
		// report which parameter was missing.
		@JvmStatic
		fun requireNonNullParam(name: String?, obj: Any?) {
			if (obj == null) {
				throw NullPointerException(name)
			}
		}

		@JvmStatic
		fun parseProjectConfig(json: String): RootConfig? {
			// A copy of the session-replay SDK's private project-configuration parse, for its own model (a
			// top-level configId copied into data.settings), which app.remoteconfig.RootConfig does not have.
			throw UnsupportedOperationException("SDK internal")
		}

		// Deletes everything under directory but not directory itself. A directory that does not
		// exist ends the call quietly through the FileNotFoundException from list.
		@JvmStatic
		fun deleteRecursively(fileSystem: okio.FileSystem, directory: okio.Path) {
			val list: List<okio.Path>
			try {
				list = fileSystem.list(directory)
			} catch (unused: FileNotFoundException) {
				return
			}
			var iOException: IOException? = null
			// An error does not stop the loop: the first IOException is kept, later ones are
			// dropped, and every remaining child is still attempted.
			for (child in list) {
				try {
					// Subdirectories are emptied first, because deleting a non-empty directory
					// fails. If the recursive call throws, the catch below takes its exception and
					// the delete of that child is skipped.
					if (fileSystem.metadata(child).isDirectory) {
						deleteRecursively(fileSystem, child)
					}
					fileSystem.delete(child)
				} catch (e: IOException) {
					if (iOException == null) {
						iOException = e
					}
				}
			}
			// The error is rethrown only after all children were tried. With children a, b and c
			// where deleting a and c fails, b is still deleted and a's exception is thrown.
			if (iOException != null) {
				throw iOException
			}
		}

		// Resolves attr against the view's theme. The Material helper throws when the attribute is
		// absent and names the view's class in its message.
		@JvmStatic
		fun resolveViewColor(view: View, attr: Int): Int {
			val context = view.context
			val value = MaterialAttributes.resolveTypedValueOrThrow(
				view.context,
				attr,
				view.javaClass.canonicalName
			)
			val resourceId = value.resourceId
			// A nonzero resourceId means the attribute points at a color resource, which is looked
			// up through the context. Zero means the TypedValue holds the color itself in data.
			return if (resourceId != 0) {
				context.getColor(resourceId)
			} else {
				value.data
			}
		}

		// Resolves the same way as resolveViewColor, but an attribute the theme does not define
		// yields defaultColor instead of an exception.
		@JvmStatic
		fun resolveColorAttr(attr: Int, defaultColor: Int, context: Context): Int {
			val value = MaterialAttributes.resolve(context, attr)
			val color: Int? = if (value != null) {
				val resourceId = value.resourceId
				if (resourceId != 0) context.getColor(resourceId) else value.data
			} else {
				null
			}
			return color ?: defaultColor
		}

		// Computes the JVM erasure of a classifier. A KClass is returned as is, a type parameter
		// is erased to one of its upper bounds, and any other classifier kind throws.
		@JvmStatic
		fun classifierToKClass(classifier: KClassifier): KClass<*> {
			if (classifier is KClass<*>) {
				return classifier
			}
			if (classifier !is KTypeParameter) {
				throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
			}
			// For T bounded by Comparable<T> and Number, Comparable is an interface, so Number is
			// chosen. With only interface bounds, the first bound is used.
			val upperBounds = classifier.upperBounds
			// Prefer a bound that is a class other than an interface or annotation.
			val bound = upperBounds.firstOrNull { upperBound ->
				val descriptor = (upperBound.classifier as? KClass<*>)?.java
				descriptor != null && !descriptor.isInterface && !descriptor.isAnnotation
			} ?: upperBounds.firstOrNull()
			if (bound != null) {
				// The chosen bound is itself erased through toJvmErasure, so a parameter bounded
				// by another type parameter is resolved recursively until a class is reached.
				return toJvmErasure(bound)
			}
			// A type parameter with an empty bound list erases to Any.
			return Any::class
		}

		@JvmStatic
		fun toJvmErasure(type: KType): KClass<*> {
			// A KType without a classifier cannot be erased and throws. Otherwise the work goes to
			// classifierToKClass, which may call back here for bounds.
			val classifier = type.classifier
				?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $type")
			return classifierToKClass(classifier)
		}

		const val TYPE_A: Int = 0
		const val TYPE_B: Int = 0
		const val TYPE_C: Int = 0
		const val TYPE_D: Int = 0
		const val TYPE_E: Int = 0

		// Reads the ActivityResult stored under key and returns null when the key is absent or
		// holds another Parcelable type.
		@JvmStatic
		fun parcelableFromBundle(key: String, bundle: Bundle): Any? {
			// API 34 and up use the typed getParcelable overload. Older levels use the untyped
			// overload and filter by isInstance, so both paths return null for a value of the
			// wrong class.
			if (Build.VERSION.SDK_INT >= 34) {
				return bundle.getParcelable(key, ActivityResult::class.java)
			}
			val clazz = ActivityResult::class.java
			val parcelable = bundle.getParcelable<Parcelable>(key)
			if (clazz.isInstance(parcelable)) {
				return parcelable
			}
			return null
		}

		const val TYPE_F: Int = 0
		const val TYPE_G: Int = 0
		const val TYPE_H: Int = 0
		const val TYPE_I: Int = 0
		const val TYPE_J: Int = 0
		const val TYPE_K: Int = 0

		// Maps codes 0 to 5 onto 1 to 6 by adding one, so 2 becomes 3; any other input throws
		// IllegalArgumentException.
		@JvmStatic
		fun toNetworkType(networkType: Int): Int {

			return when (networkType) {
				0 -> 1
				1 -> 2
				2 -> 3
				3 -> 4
				4 -> 5
				// Code 5 is accepted only on Android R (API 30) and later; on older devices it
				// throws like an unknown code.
				5 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					6
				} else {
					throw IllegalArgumentException("Could not convert $networkType to NetworkType")
				}

				else -> throw IllegalArgumentException("Could not convert $networkType to NetworkType")
			}
		}

		// Adds one to codes 0 through 5, so 4 becomes 5; anything outside that range throws.
		@JvmStatic
		fun toWorkState(state: Int): Int =
			when (state) {
				0 -> 1
				1 -> 2
				2 -> 3
				3 -> 4
				4 -> 5
				5 -> 6
				else -> throw IllegalArgumentException("Could not convert $state to State")
			}

		// Only 0 and 1 are accepted, mapping to 1 and 2; every other value throws.
		@JvmStatic
		fun toBackoffPolicy(state: Int): Int =
			when (state) {
				0 -> 1
				1 -> 2
				else -> throw IllegalArgumentException("Could not convert $state to BackoffPolicy")
			}

		// Works like toBackoffPolicy: 0 becomes 1, 1 becomes 2, and anything else throws with the
		// policy value in the message.
		@JvmStatic
		fun toOutOfQuotaPolicy(
			policy: Int
		): Int =
			when (policy) {
				0 -> 1
				1 -> 2
				else -> throw IllegalArgumentException("Could not convert $policy to OutOfQuotaPolicy")
			}

		/** Returns whether a non-transparent color has a relative luminance above 0.5. */
		@JvmStatic
		fun isLightColor(backgroundColor: Int): Boolean {
			// Only the exact value 0 short-circuits to false. Alpha is otherwise ignored, so
			// 0x00FFFFFF is judged like opaque white.
			if (backgroundColor != 0) {
				val cache = ThreadLocal<DoubleArray>()
				var xyz = cache.get() as DoubleArray?
				if (xyz == null) {
					xyz = DoubleArray(3)
					cache.set(xyz)
				}
				// The channels come out as 0 to 255 and are normalized to 0..1 below.
				val red = Color.red(backgroundColor)
				val green = Color.green(backgroundColor)
				val blue = Color.blue(backgroundColor)
				if (xyz.size != 3) {
					throw IllegalArgumentException("outXyz must have a length of 3.")
				}
				val redNormalized = red / 255.0
				// This is sRGB linearization: small values use the linear segment c/12.92, the
				// rest use ((c+0.055)/1.055)^2.4. A channel of 128 normalizes to 0.502 and
				// linearizes to about 0.216.
				val redLinear = if (redNormalized < 0.04045) {
					redNormalized / 12.92
				} else {
					Math.pow((redNormalized + 0.055) / 1.055, 2.4)
				}
				val greenNormalized = green / 255.0
				val greenLinear = if (greenNormalized < 0.04045) {
					greenNormalized / 12.92
				} else {
					Math.pow((greenNormalized + 0.055) / 1.055, 2.4)
				}
				val blueNormalized = blue / 255.0
				val blueLinear = if (blueNormalized < 0.04045) {
					blueNormalized / 12.92
				} else {
					Math.pow((blueNormalized + 0.055) / 1.055, 2.4)
				}
				// Linear RGB is converted to CIE XYZ (D65), scaled to 0..100. Only the Y row, the
				// relative luminance, decides the result.
				xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0
				xyz[1] = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0
				val luminance = xyz[1]
				xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0
				// Y is rescaled to 0..1 and compared with 0.5. White gives Y = 100 and returns
				// true. Mid gray (128,128,128) gives about 21.6 and returns false, so a color must
				// be fairly bright to count as light.
				if (luminance / 100.0 > 0.5) {
					return true
				}
			}
			return false
		}

		// Scales the overlay's alpha by alphaScale, rounds it, then composites the overlay over
		// baseColor. An overlay alpha of 200 with a scale of 0.5 becomes 100 before compositing.
		@JvmStatic
		fun applyAlphaScale(alphaScale: Float, baseColor: Int, overlayColor: Int): Int {
			val scaledAlpha = Math.round(Color.alpha(overlayColor) * alphaScale)
			// ColorUtils rejects an alpha outside 0..255, so alphaScale must keep the rounded
			// alpha in that range. A scale of 0 makes the overlay invisible.
			return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, scaledAlpha), baseColor)
		}

		/**
		 * Attempts to return the adjusted typeface based on the weight adjustment
		 * or null if it can't create/adjust typeface.
		 *
		 * @param configuration The Android configuration.
		 * @param typeface current typeface.
		 */
		@JvmStatic
		fun createAdjustedTypeface(configuration: Configuration, typeface: Typeface?): Typeface? {
			// Adjusts only on API 31 and up, and only when the system weight adjustment is defined
			// (Int.MAX_VALUE is its undefined value), nonzero, and a typeface is given. Every
			// other case returns null, so callers keep their own typeface.
			if (Build.VERSION.SDK_INT >= 31 &&
				(configuration.fontWeightAdjustment != Int.MAX_VALUE) &&
				(configuration.fontWeightAdjustment != 0) &&
				typeface != null
			) {
				val fontWeight = typeface.weight
				// The weight is shifted by the adjustment and clamped to 1..1000. Weight 400 with
				// +300 gives 700; weight 900 with +300 is clamped to 1000.
				val updatedWeight = MathUtils.clamp(configuration.fontWeightAdjustment + fontWeight, 1, 1000)
				return Typeface.create(typeface, updatedWeight, typeface.isItalic)
			} else {
				return null
			}
		}

		// Shortens delay by scale when scale is below 1, truncating toward zero. NaN and values of
		// 1 or more leave delay unchanged. A delay of 300 with scale 0.5 gives 150, and scale 0
		// gives 0.
		@JvmStatic
		fun scaleDuration(scale: Float, delay: Long): Long {
			if (scale.isNaN() || scale >= 1.0f) {
				return delay
			} else {
				return (delay * scale).toLong()
			}
		}

		@JvmStatic
		fun Modifier.withComposedModifier(): Modifier = composed { throw UnsupportedOperationException("compose internal") }

		// Subtracts one and maps 1 through 6 onto 0 through 5, so 3 becomes 2. Any other input, 0
		// included, throws NoWhenBranchMatchedException.
		@JvmStatic
		fun mapState(state: Int): Int =
			when (state - 1) {
				0 -> 0
				1 -> 1
				2 -> 2
				3 -> 3
				4 -> 4
				5 -> 5
				else -> throw NoWhenBranchMatchedException()
			}

		// Shows the DashboardSlotLambda content inside VisibleSection only while
		// state.contentState is a BalanceOwed result.
		@JvmStatic
		fun ContentForState(state: LoadedState, composer: Composer, changed: Int) {
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(950069355)
			// Bits 1 to 3 of changed describe state. When the caller left them at 0 (unknown), the
			// composer compares by identity and stores 4 for changed or 2 for unchanged.
			val dirty = if ((changed and 6) == 0) {
				(if (composerImpl.changedInstance(state)) 4 else 2) or changed
			} else {
				changed
			}
			// Skips only when state is known to be unchanged and bit 0, which forces execution, is
			// clear. A same state with changed 0 gives dirty 2, so (2 and 3) == 2 and the body is
			// skipped.
			if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
				BannerFragment.VisibleSection(
					state.contentState is BalanceOwed,
					null,
					emit(composerImpl) { rememberComposableLambda(-884813110, true, DashboardSlotLambda(2, state)) },
					composerImpl,
					384
				)
			} else {
				composerImpl.skipToGroupEnd()
			}
			// endRestartGroup returns null when no recomposition scope is needed. Otherwise the
			// registered lambda re-runs this function with the same state and changed value when
			// the scope is invalidated.
			val scope = composerImpl.endRestartGroup()
			if (scope != null) {
				// ContentForState and MessageHost share SectionRestartLambda and differ only in
				// its last argument: 1 here, 0 there.
				scope.updateScope(SectionRestartLambda(state, changed, 1))
			}
		}

		// Shows a banner while the payment state's current value is an OutstandingPayment, and
		// passes that value and the click callback to the banner content.
		@JvmStatic
		fun OutstandingPaymentBanner(
			state: LoadedState,
			onOutstandingPaymentClick: () -> Unit,
			composer: Composer,
			changed: Int
		) {
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(151400200)
			var dirty = if ((changed and 6) == 0) {
				(if (composerImpl.changedInstance(state)) 4 else 2) or changed
			} else {
				changed
			}
			// The callback's slot (bits 4 to 6) is filled only when the caller left it unknown: 32
			// means it changed, 16 means it did not.
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composerImpl.changedInstance(onOutstandingPaymentClick)) 32 else 16)
			}
			// Mask 0x13 checks bit 0 and the unchanged bit of both slots. The value 18 is 2 plus
			// 16, meaning both parameters are unchanged and no run is forced.
			if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
				// The status is read during composition. A non-null value that is not a
				// PaymentStatus throws ClassCastException at this cast.
				val paymentStatus = state.paymentState.value() as PaymentStatus?
				BannerFragment.VisibleSection(
					paymentStatus is OutstandingPayment,
					null,
					emit(composerImpl) { rememberComposableLambda(
						262035209, true,
						OutstandingPaymentLambda(paymentStatus, onOutstandingPaymentClick),
						)
					},
					composerImpl,
					384
				)
			} else {
				composerImpl.skipToGroupEnd()
			}
			val scope = composerImpl.endRestartGroup()
			if (scope != null) {
				scope.updateScope(ActionSectionRestartLambda(state, onOutstandingPaymentClick, changed, 1))
			}
		}

		// Works like ContentForState, but reads LocalContext for the message content and shows it
		// while state.messageState is a BalanceOwed result.
		@JvmStatic
		fun MessageHost(state: LoadedState, composer: Composer, changed: Int) {
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(-410141029)
			val dirty = if ((changed and 6) == 0) {
				(if (composerImpl.changedInstance(state)) 4 else 2) or changed
			} else {
				changed
			}
			if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
				// Consuming LocalContext ties this group to that composition local, so a new
				// context re-runs the body.
				val context = composerImpl.consume(LocalContext) as Context
				BannerFragment.VisibleSection(
					state.messageState is BalanceOwed,
					null,
					emit(composerImpl) { rememberComposableLambda(1196427420, true, ComposableLambdaGroup(0, state, context)) },
					composerImpl,
					384
				)
			} else {
				composerImpl.skipToGroupEnd()
			}
			val scope = composerImpl.endRestartGroup()
			if (scope != null) {
				scope.updateScope(SectionRestartLambda(state, changed, 0))
			}
		}

		// Builds the screen's node tree by hand: a Box with the screen background, fill-max-size
		// and vertical scrolling holds a Column, and the Column hosts ScreenScaffold with a top
		// slot and the main content slot.
		@JvmStatic
		fun MainScreen(
			state: ReferralBaseState,
			onBackClick: () -> Unit,
			onCloseClick: () -> Unit,
			selectPlan: () -> Unit,
			onChangePaymentMethodClick: () -> Unit,
			manageSubscription: () -> Unit,
			onGetLogsClick: () -> Unit,
			onExitClick: () -> Unit,
			onRequestRefundClick: () -> Unit,
			onDiscountClick: () -> Unit,
			onPlanExpandedClick: (Any?) -> Unit,
			onDeltaVClick: (Any?) -> Unit,
			onDeltaVAccountClick: () -> Unit,
			onPromoCodeClick: () -> Unit,
			composer: Composer,
			changed: Int
		) {
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(1803967303)
			// Ten parameters fill dirty at three bits each (bits 1 to 30). State is compared with
			// equals through changed; the callbacks are compared by identity. The caller's bits
			// are ORed in, but every slot is compared again regardless.
			val dirty = changed or (if (composerImpl.changed(state)) 4 else 2) or
				(if (composerImpl.changedInstance(onBackClick)) 32 else 16) or
				(if (composerImpl.changedInstance(onCloseClick)) 256 else 128) or
				(if (composerImpl.changedInstance(selectPlan)) 2048 else 1024) or
				(if (composerImpl.changedInstance(onChangePaymentMethodClick)) 16384 else 8192) or
				(if (composerImpl.changedInstance(manageSubscription)) 131072 else 65536) or
				(if (composerImpl.changedInstance(onGetLogsClick)) 1048576 else 524288) or
				(if (composerImpl.changedInstance(onExitClick)) 8388608 else 4194304) or
				(if (composerImpl.changedInstance(onRequestRefundClick)) 67108864 else 33554432) or
				(if (composerImpl.changedInstance(onDiscountClick)) 536870912 else 268435456)
			// The remaining callbacks go to further words: onPlanExpandedClick, onDeltaVClick and
			// onDeltaVAccountClick take slots 0 to 2 of dirty1, and onPromoCodeClick takes slot 3
			// of dirty2.
			val dirty1 = (if (composerImpl.changedInstance(onPlanExpandedClick)) 4 else 2) or
				(if (composerImpl.changedInstance(onDeltaVClick)) 32 else 16) or
				(if (composerImpl.changedInstance(onDeltaVAccountClick)) 256 else 128)
			val dirty2 = if (composerImpl.changedInstance(onPromoCodeClick)) 2048 else 1024
			// 0x12492493 selects bit 0 plus the unchanged bit of all ten slots, and 306783378
			// (0x12492492) means every slot is unchanged; 0x493 and 1170 do the same for four
			// slots. Any changed parameter, or the force bit, runs the body.
			if (composerImpl.shouldExecute(
					(dirty and 0x12492493) != 306783378 || ((dirty1 or dirty2) and 0x493) != 1170,
					dirty and 1
				)
			) {
				val background = AppColors.screenBackground
				val shape = RectangleShape
				val backgroundModifier = Modifier.background(background, shape)
				val fillMaxSize = Modifier.fillMaxSize()
				// The scroll state is remembered, so the scroll position survives recomposition.
				val boxModifier = (
					backgroundModifier.then(fillMaxSize)).verticalScroll(
					emit(composerImpl) { rememberScrollState() }
				)
				val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
				// The composite key hash, the current locals and the materialized modifier are
				// collected before the node starts, then written into it through Updater.
				val boxHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
				val boxLocals = composerImpl.currentCompositionLocalMap
				val boxModifierMaterialized = composerImpl.materializeModifier(boxModifier)
				val constructor = ComposeUiNode.Constructor
				composerImpl.startReusableNode()
				// On first composition a new ComposeUiNode is created. Later passes reuse the
				// existing node, and Updater.set applies only values that differ from the stored
				// ones.
				if (composerImpl.inserting) {
					composerImpl.createNode(constructor)
				} else {
					composerImpl.useNode()
				}
				val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
				Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
				val setLocals = ComposeUiNode.SetResolvedCompositionLocals
				Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
				val setHash = ComposeUiNode.SetCompositeKeyHash
				Updater<ComposeUiNode>(composerImpl).set(boxHash, setHash)
				val setHashAction = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
				// reconcile runs its block on every pass, unlike set, which skips equal values.
				Updater<ComposeUiNode>(composerImpl).reconcile(setHashAction)
				val setModifier = ComposeUiNode.SetModifier
				Updater<ComposeUiNode>(composerImpl).set(boxModifierMaterialized, setModifier)
				// The inner node uses a column measure policy with Top arrangement and Start
				// alignment, and only fillMaxSize as its modifier.
				val columnPolicy = emit(composerImpl) { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
				val columnHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
				val columnLocals = composerImpl.currentCompositionLocalMap
				val columnModifierMaterialized = composerImpl.materializeModifier(fillMaxSize)
				composerImpl.startReusableNode()
				if (composerImpl.inserting) {
					composerImpl.createNode(constructor)
				} else {
					composerImpl.useNode()
				}
				Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
				Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
				NodeUpdates.setCompositeKeyHash(columnHash, composerImpl, setHash, composerImpl, setHashAction)
				Updater<ComposeUiNode>(composerImpl).set(columnModifierMaterialized, setModifier)
				// The top slot gets state and onCloseClick. Every other callback, onBackClick
				// included, goes to MainContentLambda, in an order that differs from this
				// function's parameter list.
				SharedComponents.ScreenScaffold(
					emit(composerImpl) { rememberComposableLambda(1225637972, true, DashboardSlotLambda(29, state, onCloseClick)) },
					emit(composerImpl) { rememberComposableLambda(
						-1436431595, true,
						MainContentLambda(
							state,
							onExitClick,
							selectPlan,
							onChangePaymentMethodClick,
							manageSubscription,
							onGetLogsClick,
							onRequestRefundClick,
							onDiscountClick,
							onPlanExpandedClick,
							onDeltaVClick,
							onDeltaVAccountClick,
							onPromoCodeClick,
							onBackClick
						),
						)
					},
					composerImpl,
					54
				)
				// The two endNode calls close the column and then the box, matching the two
				// startReusableNode calls; both must run before endRestartGroup.
				composerImpl.endNode()
				composerImpl.endNode()
			} else {
				composerImpl.skipToGroupEnd()
			}
			// The restart lambda captures every argument, so recomposing this scope re-runs
			// MainScreen with the same state and callbacks.
			val scope = composerImpl.endRestartGroup()
			if (scope != null) {
				scope.updateScope(MainScreenRestartLambda(
					state,
					onBackClick,
					onCloseClick,
					selectPlan,
					onChangePaymentMethodClick,
					manageSubscription,
					onGetLogsClick,
					onExitClick,
					onRequestRefundClick,
					onDiscountClick,
					onPlanExpandedClick,
					onDeltaVClick,
					onDeltaVAccountClick,
					onPromoCodeClick,
					changed
				))
			}
		}

		// Resolves a SubscriptionViewModel, collects its state, turns a pending MessageEvent into
		// a navigator message, and draws the screen inside AppTheme.Themed.
		@JvmStatic
		fun ViewModelScreen(
			subscriptionViewModel: SubscriptionViewModel?,
			navigator: NavigatorAdapter,
			composer: Composer,
			changed: Int
		) {
			var currentViewModel = subscriptionViewModel
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(-1421091102)
			// Slot 0 is fixed at 2 (unchanged) because the view model has a default; only
			// navigator is compared, by equality.
			val dirty = changed or 2 or (if (composerImpl.changed(navigator)) 32 else 16)
			if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
				composerImpl.startDefaults()
				// On a restart (bit 0 of changed set) with valid defaults, the passed view model
				// is kept. Otherwise it is replaced by a Koin lookup, even when one was passed in.
				if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
					composerImpl.skipToGroupEnd()
				} else {
					// A missing LocalViewModelStoreOwner throws, because the lookup needs an owner
					// to scope the view model.
					val owner = emit(composerImpl) { LocalViewModelStoreOwner.current }
						?: throw IllegalStateException(
							"No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
						)
					// Owners that provide default creation extras pass them on; others use
					// CreationExtras.Empty.
					val extras = if (owner is HasDefaultViewModelCreationExtras) {
						owner.defaultViewModelCreationExtras
					} else {
						CreationExtras.Empty
					}
					currentViewModel = emit(composerImpl) { koinViewModel<SubscriptionViewModel>(
						viewModelStoreOwner = owner,
						extras = extras,
					) } as SubscriptionViewModel
				}
				val viewModelInstance = currentViewModel
				composerImpl.endDefaults()
				// viewModelInstance must be non-null here. Its state flow is collected into a
				// Compose State, so each new value recomposes this scope.
				val collectedState = emit(composerImpl) { viewModelInstance!!.state.collectAsState() }
				val context = composerImpl.consume(LocalContext) as Context
				val viewModelChanged = composerImpl.changedInstance(viewModelInstance)
				// The action lambda is remembered and rebuilt only when the view model instance
				// changes or nothing is stored yet, so children receive the same function object
				// across recompositions.
				var remembered = composerImpl.rememberedValue()
				if (viewModelChanged || remembered === Composer.Empty) {
					remembered = ViewModelActionLambda(viewModelInstance, 0)
					composerImpl.updateRememberedValue(remembered)
				}
				val onAction = remembered as () -> Unit
				val value = collectedState.value as ReferralBaseState
				// Only a LoadedState carries an event; any other state leaves uiEvent null.
				val loadedState = value as? LoadedState
				var uiEvent: UiEvent? = null
				if (loadedState != null) {
					val event = loadedState.event
					if (event != null) {
						uiEvent = event.value() as UiEvent?
					}
				}
				// A MessageEvent is shown once, because markHandled after showMessage keeps later
				// recompositions from showing it again. Other event types are left to the content.
				if (uiEvent is MessageEvent) {
					if (!uiEvent.isHandled()) {
						navigator.showMessage(uiEvent.message)
						uiEvent.markHandled()
					}
				}
				AppTheme.Themed(
					false,
					emit(composerImpl) { rememberComposableLambda(
						-785289918, true,
						ScreenContentLambda(viewModelInstance, onAction, navigator, context, collectedState, 15),
						)
					},
					composerImpl,
					48
				)
			} else {
				composerImpl.skipToGroupEnd()
			}
			val scope = composerImpl.endRestartGroup()
			if (scope != null) {
				// The restart lambda receives the view model resolved above rather than the
				// original argument.
				scope.updateScope(ComposableLambdaGroup(currentViewModel, navigator, changed, 1))
			}
		}

		// Always shows its content, since VisibleSection gets true. The section content and the
		// restart lambda are both ServiceSectionLambda instances built from the same two
		// arguments.
		@JvmStatic
		fun ServiceSection(
			serviceSection: DashboardContentLambda,
			onSimCardChallengeSent: (Any?) -> Unit,
			composer: Composer,
			changed: Int
		) {
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(141406143)
			// Both slots are always compared by identity, ignoring anything the caller already
			// encoded in changed.
			val dirty = (if (composerImpl.changedInstance(serviceSection)) 4 else 2) or changed or
				(if (composerImpl.changedInstance(onSimCardChallengeSent)) 32 else 16)
			if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
				BannerFragment.VisibleSection(
					true,
					null,
					emit(composerImpl) { rememberComposableLambda(36983134, true, ServiceSectionLambda(serviceSection, onSimCardChallengeSent)) },
					composerImpl,
					390
				)
			} else {
				composerImpl.skipToGroupEnd()
			}
			val scope = composerImpl.endRestartGroup()
			if (scope != null) {
				scope.updateScope(ServiceSectionLambda(serviceSection, onSimCardChallengeSent, changed))
			}
		}

		// Lays out the loaded screen's sections in a fixed order. Each callback is routed into its
		// matching section, and its change bits are forwarded so the children can skip their own
		// comparisons.
		@JvmStatic
		fun ContentSection(
			state: LoadedState,
			onExitClick: () -> Unit,
			selectPlan: () -> Unit,
			onChangePaymentMethodClick: () -> Unit,
			manageSubscription: () -> Unit,
			onGetLogsClick: () -> Unit,
			onRequestRefundClick: () -> Unit,
			onDiscountClick: () -> Unit,
			onPlanExpandedClick: (Any?) -> Unit,
			onDeltaVClick: (Any?) -> Unit,
			onDeltaVAccountClick: () -> Unit,
			onPromoCodeClick: () -> Unit,
			composer: Composer,
			changed: Int
		) {
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(1300406310)
			val stateDirty = changed or (if (composerImpl.changedInstance(state)) 4 else 2)
			val dirty = stateDirty or
				(if (composerImpl.changedInstance(onExitClick)) 32 else 16) or
				(if (composerImpl.changedInstance(selectPlan)) 256 else 128) or
				(if (composerImpl.changedInstance(onChangePaymentMethodClick)) 2048 else 1024) or
				(if (composerImpl.changedInstance(manageSubscription)) 16384 else 8192) or
				(if (composerImpl.changedInstance(onGetLogsClick)) 131072 else 65536) or
				(if (composerImpl.changedInstance(onRequestRefundClick)) 1048576 else 524288) or
				(if (composerImpl.changedInstance(onDiscountClick)) 8388608 else 4194304) or
				(if (composerImpl.changedInstance(onPlanExpandedClick)) 67108864 else 33554432) or
				(if (composerImpl.changedInstance(onDeltaVClick)) 536870912 else 268435456)
			// onDeltaVAccountClick and onPromoCodeClick overflow into slots 0 and 1 of dirty1.
			val dirty1 = (if (composerImpl.changedInstance(onDeltaVAccountClick)) 4 else 2) or
				(if (!composerImpl.changedInstance(onPromoCodeClick)) 16 else 32)
			if (composerImpl.shouldExecute(
					(dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18,
					dirty and 1
				)
			) {
				// stateFlags is the state slot (bits 1 to 3) alone. Children whose first parameter
				// is state receive it unshifted.
				val stateFlags = dirty and 0xe
				ContentForState(state, composerImpl, stateFlags)
				// onPlanExpandedClick sits in slot 8 (bits 25 to 27); shifting right by 21 moves
				// it to slot 1, which is ItemList's onItemClick.
				ItemList(state, onPlanExpandedClick, composerImpl, ((dirty shr 21) and 0x70) or stateFlags)
				// dirty and 0x7e passes slots 0 and 1, state and onExitClick, and onExitClick
				// becomes the banner's click callback.
				OutstandingPaymentBanner(state, onExitClick, composerImpl, dirty and 0x7e)
				// onPromoCodeClick's bits come from slot 1 of dirty1 and land in ActionButton's
				// onClick slot.
				ActionButton(state, onPromoCodeClick, composerImpl, (dirty1 and 0x70) or stateFlags)
				// Shifting by 3 moves each slot down by one: selectPlan from slot 2 to 1,
				// onChangePaymentMethodClick from 3 to 2, manageSubscription from 4 to 3, and
				// onGetLogsClick from 5 to 4. This matches ProgressSection's parameter order.
				val shifted = dirty shr 3
				ProgressSection(
					state,
					selectPlan,
					onChangePaymentMethodClick,
					manageSubscription,
					onGetLogsClick,
					composerImpl,
					(shifted and 0x1c00) or (stateFlags or (shifted and 0x70) or (shifted and 0x380)) or
						(shifted and 0xe000)
				)
				// OptionalContent gets no bits for its first argument, so it compares the popup
				// state itself. onRequestRefundClick (slot 6) and onDiscountClick (slot 7) shift
				// by 15 into slots 1 and 2, onDeltaVClick (slot 9) shifts by 18 into slot 3, and
				// slot 0 of dirty1 shifted left by 12 lands in slot 4.
				OptionalContent(
					state.optionalCard.value() as PopupState?,
					onRequestRefundClick,
					onDiscountClick,
					onDeltaVClick,
					onDeltaVAccountClick,
					composerImpl,
					((dirty shr 15) and 0x3f0) or ((dirty shr 18) and 0x1c00) or ((dirty1 shl 12) and 0xe000)
				)
				MessageHost(state, composerImpl, stateFlags)
			} else {
				composerImpl.skipToGroupEnd()
			}
			val scope = composerImpl.endRestartGroup()
			if (scope != null) {
				scope.updateScope(ContentSectionRestartLambda(
					state,
					onExitClick,
					selectPlan,
					onChangePaymentMethodClick,
					manageSubscription,
					onGetLogsClick,
					onRequestRefundClick,
					onDiscountClick,
					onPlanExpandedClick,
					onDeltaVClick,
					onDeltaVAccountClick,
					onPromoCodeClick,
					changed
				))
			}
		}

		// Sets up a vertical pager: it computes defaults for most arguments, remembers a snap
		// fling behavior and a nested-scroll connection, and hands everything to
		// BannerFragment.PagerLayout.
		@JvmStatic
		fun OverscrollContainer(
			state: PagerState,
			modifier: Modifier,
			contentPadding: PaddingValues,
			pageSize: PageSize,
			spacing: Float,
			alignment: Alignment.Horizontal,
			flingBehavior: TargetedFlingBehavior,
			scrollEnabled: Boolean,
			key: ((Int) -> Any)?,
			nestedScrollConnection: NestedScrollConnection,
			snapPosition: SnapPosition,
			overscrollEffect: OverscrollEffect?,
			content: ComposableLambda,
			composer: Composer,
			changed: Int
		) {
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(1860873769)
			// Only state and key are compared; fixed flags are ORed in for the other parameters.
			val dirty = changed or (if (composerImpl.changed(state)) 4 else 2) or 0x365b6db0
			val dirty1 = (if (composerImpl.changedInstance(key)) 4 else 2) or 0x6590
			// The current* copies start as the arguments and may be replaced by defaults below.
			// The restart lambda reads them, so the next pass sees the resolved values.
			var currentModifier: Modifier = modifier
			var currentPadding: PaddingValues = contentPadding
			var currentPageSize: PageSize = pageSize
			var currentSpacing = spacing
			var currentAlignment: Alignment.Horizontal = alignment
			var currentFling: TargetedFlingBehavior = flingBehavior
			var currentEnabled = scrollEnabled
			var currentConnection: NestedScrollConnection = nestedScrollConnection
			var currentSnapPosition: SnapPosition = snapPosition
			var currentOverscroll: OverscrollEffect? = overscrollEffect
			if (composerImpl.shouldExecute(
					(0x12492493 and dirty) != 306783378 || (dirty1 and 0x2493) != 9362,
					dirty and 1
				)
			) {
				composerImpl.startDefaults()
				val flags: Int
				val flags1: Int
				// On a restart with valid defaults, the computed values are kept and the flag bits
				// of the defaulted slots are cleared. Otherwise the branch below replaces every
				// defaultable argument with its default, whatever the caller passed.
				if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
					composerImpl.skipToGroupEnd()
					flags = dirty and 0xfe3fffff.toInt()
					flags1 = dirty1 and 0x1c70.inv()
				} else {
					// Default arguments.
					val zero = 0f
					val padding = PaddingValues(zero.dp, zero.dp, zero.dp, zero.dp)
					currentSpacing = 0f
					currentAlignment = Alignment.CenterHorizontally
					// Carries the state slot into the fling key check below. A slot reading 4
					// counts as changed without asking the composer; a slot reading 0 lets
					// composer.changed decide.
					val stateFlags = (dirty and 0xe) or 0x30000
					// The snap distance lets one fling move at most one page.
					val snapState = PagerSnapDistance.atMost(1)
					val decay = emit(composerImpl) { rememberSplineBasedDecay<Float>() }
					val defaultAnimation = Int.VisibilityThreshold
					// This spring, with stiffness 400 and visibility threshold 1, settles the
					// pager on the snapped page.
					val spring = spring(stiffness = 400.0f, visibilityThreshold = 1.0f)
					val density = composerImpl.consume(LocalDensity) as Density
					val layoutDirection = composerImpl.consume(LocalLayoutDirection) as LayoutDirection
					// The remembered fling behavior is rebuilt when state, the decay spec, the
					// spring, the snap distance, the density or the layout direction changes.
					val flingChanged =
						((((stateFlags and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (stateFlags and 6) == 4) or
							composerImpl.changed(decay) or
							composerImpl.changed(spring) or
							composerImpl.changed(snapState) or
							composerImpl.changed(density) or
							composerImpl.changed(layoutDirection.ordinal)
					var rememberedFling = composerImpl.rememberedValue()
					val empty = Composer.Empty
					if (flingChanged || rememberedFling === empty) {
						val layoutInfoProvider: Any = throw UnsupportedOperationException("compose-foundation internal")
						val snapProvider: SnapLayoutInfoProvider = throw UnsupportedOperationException("compose-foundation internal")
						val snapThreshold = 0.5f
						val behavior = snapFlingBehavior(snapProvider, decay, spring)
						composerImpl.updateRememberedValue(behavior)
						rememberedFling = behavior
					}
					currentFling = rememberedFling as TargetedFlingBehavior
					flags = dirty and 0xfe3fffff.toInt()
					val defaultOrientation = Orientation.Vertical
					val connectionFlags = (dirty and 0xe) or 0x1b0
					// The nested-scroll connection is keyed on state alone.
					val connectionChanged =
						(((connectionFlags and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (connectionFlags and 6) == 4
					var rememberedConnection = composerImpl.rememberedValue()
					if (connectionChanged || rememberedConnection === empty) {
						rememberedConnection = throw UnsupportedOperationException("compose-foundation internal")
						composerImpl.updateRememberedValue(rememberedConnection)
					}
					val connection = rememberedConnection as NestedScrollConnection
					val defaultSnapPosition = SnapPosition.Start
					// The default overscroll comes from rememberOverscrollEffect. PageSize.Fill,
					// zero padding, Start snap position, plain Modifier and enabled scrolling
					// complete the defaults.
					currentOverscroll = emit(composerImpl) { rememberOverscrollEffect() }
					val modifierCompanion = Modifier
					currentPageSize = PageSize.Fill
					flags1 = dirty1 and 0x1c70.inv()
					currentPadding = padding
					currentConnection = connection
					currentModifier = modifierCompanion
					currentSnapPosition = defaultSnapPosition
					currentEnabled = true
				}
				// endDefaults must pair with startDefaults on both branches before PagerLayout is
				// emitted.
				composerImpl.endDefaults()
				val orientation = Orientation.Vertical
				BannerFragment.PagerLayout(
					currentModifier,
					state,
					currentPadding,
					currentFling,
					currentEnabled,
					currentOverscroll,
					currentSpacing,
					currentPageSize,
					currentConnection,
					key,
					currentAlignment,
					currentSnapPosition,
					content,
					composerImpl,
					((flags shl 3) and 0x70) or 0x36186d86,
					0x1b6c06 or ((flags1 shl 6) and 0x380)
				)
			} else {
				composerImpl.skipToGroupEnd()
			}
			val scope = composerImpl.endRestartGroup()
			if (scope != null) {
				// Restarts pass changed or 1, so the re-run takes the skip-defaults branch and
				// reuses the values held in the current* variables.
				scope.updateScope { c, _ -> OverscrollContainer(
					state,
					currentModifier,
					currentPadding,
					currentPageSize,
					currentSpacing,
					currentAlignment,
					currentFling,
					currentEnabled,
					key,
					currentConnection,
					currentSnapPosition,
					currentOverscroll,
					content,
					c, changed or 1
				) }
			}
		}

		// Shows a dialog with zero padding, an action slot that calls selectDate, and a content
		// slot that formats date and offers onReset.
		@JvmStatic
		fun DateLabel(date: Date, selectDate: () -> Unit, onReset: () -> Unit, composer: Composer, changed: Int) {
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(933248719)
			val dirty = changed or (if (composerImpl.changedInstance(date)) 4 else 2) or
				(if (composerImpl.changedInstance(selectDate)) 32 else 16) or
				(if (composerImpl.changedInstance(onReset)) 256 else 128)
			// 0x93 selects bit 0 and the unchanged bit of three slots; 146 means all three are
			// unchanged.
			if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
				val strings = (composerImpl.consume(LocalStrings) as AppStrings).dateSelection
				val locale = Locale.getDefault()
				// Style 3 is DateFormat.SHORT, formatted for the default locale, which is read on
				// each run of the body.
				val format = DateFormat.getDateInstance(3, locale)
				val activity = composerImpl.consume(LocalActivity) as Activity
				val zero = 0f
				val padding = PaddingValues(zero.dp, zero.dp, zero.dp, zero.dp)
				var onDismiss = composerImpl.rememberedValue()
				// An empty dismiss lambda is remembered once, so the dialog gets the same instance
				// every time, and dismissing it runs no code here.
				if (onDismiss === Composer.Empty) {
					onDismiss = {}
					composerImpl.updateRememberedValue(onDismiss)
				}
				SharedComponents.PaddedDialog(
					padding,
					onDismiss as () -> Unit,
					emit(composerImpl) { rememberComposableLambda(-254945347, true, ActionContentLambda(strings, selectDate, 12)) },
					emit(composerImpl) { rememberComposableLambda(
						-110535652, true,
						ScreenContentLambda(strings, format, date, activity, onReset, 9),
						)
					},
					composerImpl,
					3510,
					0
				)
			} else {
				composerImpl.skipToGroupEnd()
			}
			val scope = composerImpl.endRestartGroup()
			if (scope != null) {
				scope.updateScope(DateLabelRestartLambda(date, selectDate, onReset, changed, 10))
			}
		}

		// Hosts a lazy grid on LazyLayout. It remembers an item provider, a semantics state, a
		// coroutine scope and a measure policy, each keyed on the inputs it depends on, and adds a
		// beyond-bounds modifier when user scrolling is enabled.
		@JvmStatic
		fun LazyGridWithPrefetch(
			modifier: Modifier,
			state: LazyGridState,
			slots: Any,
			contentPadding: PaddingValues,
			reverseLayout: Boolean,
			isVertical: Boolean,
			flingBehavior: FlingBehavior,
			userScrollEnabled: Boolean,
			overscrollEffect: OverscrollEffect?,
			verticalArrangement: Arrangement.Vertical,
			horizontalArrangement: Arrangement.Horizontal,
			content: (Any?) -> Unit,
			composer: Composer,
			changed: Int,
			changed1: Int
		) {
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(708740370)
			// Each slot is compared only when the caller left it unknown (all its bits 0);
			// otherwise the caller's bits are used as they are. With changed 0x10, state is marked
			// unchanged and composerImpl.changed(state) is not called.
			var dirty = if ((changed and 6) == 0) {
				(if (composerImpl.changed(modifier)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				// The caller's bit 0x200 selects identity comparison for slots instead of
				// equality.
				val slotsChanged = if ((changed and 0x200) == 0) composerImpl.changed(slots) else composerImpl.changedInstance(slots)
				dirty = dirty or (if (slotsChanged) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composerImpl.changed(contentPadding)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composerImpl.changed(reverseLayout)) 16384 else 8192)
			}
			if ((changed and 0x30000) == 0) {
				dirty = dirty or (if (composerImpl.changed(isVertical)) 131072 else 65536)
			}
			if ((changed and 0x180000) == 0) {
				dirty = dirty or (if (composerImpl.changed(flingBehavior)) 1048576 else 524288)
			}
			if ((changed and 0xc00000) == 0) {
				dirty = dirty or (if (composerImpl.changed(userScrollEnabled)) 8388608 else 4194304)
			}
			if ((changed and 0x6000000) == 0) {
				dirty = dirty or (if (composerImpl.changed(overscrollEffect)) 67108864 else 33554432)
			}
			if ((changed and 0x30000000) == 0) {
				dirty = dirty or (if (composerImpl.changed(verticalArrangement)) 536870912 else 268435456)
			}
			// horizontalArrangement and content fill slots 0 and 1 of the second word.
			var dirty1 = if ((changed1 and 6) == 0) {
				changed1 or (if (composerImpl.changed(horizontalArrangement)) 4 else 2)
			} else {
				changed1
			}
			if ((changed1 and 0x30) == 0) {
				dirty1 = dirty1 or (if (composerImpl.changedInstance(content)) 32 else 16)
			}
			if (composerImpl.shouldExecute(
					(dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18,
					dirty and 1
				)
			) {
				composerImpl.startDefaults()
				if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
					composerImpl.skipToGroupEnd()
				}
				composerImpl.endDefaults()
				// Shifting by 3 moves state's bits into slot 0 for the key checks below.
				val shifted = dirty shr 3
				val stateFlags = shifted and 0xe
				val contentFlags = stateFlags or (dirty1 and 0x70)
				// content is read through rememberUpdatedState, so the remembered provider sees
				// the latest lambda without being rebuilt.
				val latestContent = emit(composerImpl) { rememberUpdatedState(content) }
				// The provider is rebuilt only when state changes. A slot 0 of 4 means a known
				// change; 0 makes the composer compare state.
				val providerChanged =
					(((contentFlags and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (contentFlags and 6) == 4
				var rememberedProvider = composerImpl.rememberedValue()
				val empty = Composer.Empty
				if (providerChanged || rememberedProvider === empty) {
					val stateClass = State::class.java
					val policy = referentialEqualityPolicy<Any?>()
					val contentState: State<Any?> = throw UnsupportedOperationException("compose-foundation internal")
					val providerState: State<Any?> = throw UnsupportedOperationException("compose-foundation internal")
					rememberedProvider = PropertyReference0Impl(providerState, stateClass, "value", "getValue()Ljava/lang/Object;", 0)
					composerImpl.updateRememberedValue(rememberedProvider)
				}
				val itemProvider = rememberedProvider as KProperty0<LazyLayoutItemProvider>
				// Semantics are keyed on state and reverseLayout; reverseLayout's slot moves from
				// 4 to 1 through the shift by 9.
				val semanticsFlags = stateFlags or ((dirty shr 9) and 0x70)
				val semanticsStateChanged =
					if ((((semanticsFlags and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (semanticsFlags and 6) == 4) 1 else 0
				val semanticsChanged =
					(if ((((semanticsFlags and 0x70) xor 0x30) > 32 && composerImpl.changed(reverseLayout)) || (semanticsFlags and 0x30) == 32) 1 else 0) or
						semanticsStateChanged
				var rememberedSemantics = composerImpl.rememberedValue()
				if (semanticsChanged != 0 || rememberedSemantics === empty) {
					rememberedSemantics = throw UnsupportedOperationException("compose-foundation internal")
					composerImpl.updateRememberedValue(rememberedSemantics)
				}
				val semanticState = rememberedSemantics as LazyLayoutSemanticState
				var rememberedScope = composerImpl.rememberedValue()
				// The coroutine scope is created once for this position in the composition and is
				// never rebuilt.
				if (rememberedScope === empty) {
					rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, composerImpl)
					composerImpl.updateRememberedValue(rememberedScope)
				}
				val coroutineScope = rememberedScope as CoroutineScope
				val graphicsContext = composerImpl.consume(LocalGraphicsContext) as GraphicsContext
				val handwritingHandler = if (!(composerImpl.consume(LocalScrollCaptureInProgress) as Boolean)) StickyItemsPlacement.StickToTopPlacement else null
				// policyFlags rebuilds a word for the measure-policy key: state through isVertical
				// keep slots 1 to 5, horizontalArrangement moves from slot 0 of dirty1 to slot 6,
				// and verticalArrangement moves from slot 9 to slot 7.
				val policyFlags = (dirty and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirty shr 6) and 0x1c00000)
				val stateChanged =
					(((policyFlags and 0x70) xor 0x30) > 32 && composerImpl.changed(state)) || (policyFlags and 0x30) == 32
				val inputsChanged =
					((((policyFlags and 0x380) xor 0x180) > 256 && composerImpl.changed(slots)) || (policyFlags and 0x180) == 256) or
						stateChanged or
						((((policyFlags and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(contentPadding)) || (policyFlags and 0xc00) == 2048) or
						((((0xe000 and policyFlags) xor 0x6000) > 16384 && composerImpl.changed(reverseLayout)) || (policyFlags and 0x6000) == 16384) or
						((((0x70000 and policyFlags) xor 0x30000) > 131072 && composerImpl.changed(isVertical)) || (policyFlags and 0x30000) == 131072) or
						((((policyFlags and 0x380000) xor 0x180000) > 1048576 && composerImpl.changed(horizontalArrangement)) || (policyFlags and 0x180000) == 1048576)
				// The measure policy is rebuilt when slots, state, contentPadding, reverseLayout,
				// isVertical, either arrangement or the graphics context changes.
				val policyChanged =
					((((policyFlags and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.changed(verticalArrangement)) || (policyFlags and 0xc00000) == 8388608) or
						inputsChanged or
						composerImpl.changed(graphicsContext)
				var rememberedPolicy = composerImpl.rememberedValue()
				if (policyChanged || rememberedPolicy === empty) {
					rememberedPolicy = throw UnsupportedOperationException("compose-foundation internal")
					composerImpl.updateRememberedValue(rememberedPolicy)
				}
				val measurePolicy = rememberedPolicy as LazyLayoutMeasurePolicy
				val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
				val beyondBoundsModifier: Modifier
				// With scrolling disabled no beyond-bounds object is remembered, and Modifier takes
				// its place.
				if (userScrollEnabled) {
					// The two replace groups have distinct keys, so toggling userScrollEnabled
					// swaps the group's contents instead of mismatching remembered slots. The
					// disabled branch still opens and closes its group to keep the structure
					// balanced.
					composerImpl.startReplaceGroup(27281635)
					val beyondBoundsChanged =
						if (((stateFlags xor 6) <= 4 || !composerImpl.changed(state)) && (shifted and 6) != 4) 0 else 1
					var rememberedBeyondBounds = composerImpl.rememberedValue()
					if (beyondBoundsChanged != 0 || rememberedBeyondBounds === empty) {
						// LazyGridBeyondBoundsState is rebuilt whenever state changes.
						rememberedBeyondBounds = LazyGridBeyondBoundsState(state)
						composerImpl.updateRememberedValue(rememberedBeyondBounds)
					}
					beyondBoundsModifier = Modifier.lazyLayoutBeyondBoundsModifier(
						rememberedBeyondBounds as LazyGridBeyondBoundsState,
						state.beyondBoundsInfo,
						reverseLayout,
						orientation
					)
					composerImpl.endReplaceGroup()
				} else {
					composerImpl.startReplaceGroup(27577840)
					composerImpl.endReplaceGroup()
					beyondBoundsModifier = Modifier
				}
				emit(composerImpl) { LazyLayout(
					itemProvider,
					throw UnsupportedOperationException("compose-foundation internal"),
					state.prefetchState,
					measurePolicy,
				) }
			} else {
				composerImpl.skipToGroupEnd()
			}
			val scope = composerImpl.endRestartGroup()
			if (scope != null) {
				// The restart lambda passes changed or 1 and the original changed1, so a forced
				// re-run keeps the caller's second word.
				scope.updateScope { c, _ -> LazyGridWithPrefetch(
					modifier,
					state,
					slots,
					contentPadding,
					reverseLayout,
					isVertical,
					flingBehavior,
					userScrollEnabled,
					overscrollEffect,
					verticalArrangement,
					horizontalArrangement,
					content,
					c,
					changed or 1,
					changed1
				) }
			}
		}

		// Shows the progress content while state.progress holds a value, passing the non-null
		// ProgressInfo and the four callbacks to ProgressContentLambda.
		@JvmStatic
		fun ProgressSection(
			state: LoadedState,
			onProgressClick: () -> Unit,
			onInfoClicked: () -> Unit,
			videoProgress: () -> Unit,
			showReferralInvitation: () -> Unit,
			composer: Composer,
			changed: Int
		) {
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(-475501970)
			var dirty = if ((changed and 6) == 0) {
				(if (composerImpl.changedInstance(state)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composerImpl.changedInstance(onProgressClick)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composerImpl.changedInstance(onInfoClicked)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composerImpl.changedInstance(videoProgress)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composerImpl.changedInstance(showReferralInvitation)) 16384 else 8192)
			}
			// 0x2493 covers bit 0 and the unchanged bit of five slots; 9362 means all five are
			// unchanged.
			if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
				val progress = state.progress.value() as ProgressInfo?
				if (progress == null) {
					// With no progress value, the group is closed and its restart lambda
					// registered before returning. Leaving without endRestartGroup would unbalance
					// the composer's group stack.
					val scope = composerImpl.endRestartGroup()
					if (scope != null) {
						scope.updateScope(ProgressRestartLambda(
							state,
							onProgressClick,
							onInfoClicked,
							videoProgress,
							showReferralInvitation,
							changed,
							0
						))
					}
					return
				}
				// Visibility tests the progress holder itself against BalanceOwed, while the
				// content receives the unwrapped value.
				BannerFragment.VisibleSection(
					state.progress is BalanceOwed,
					null,
					emit(composerImpl) { rememberComposableLambda(
						-1300701329, true,
						ProgressContentLambda(
							progress,
							showReferralInvitation,
							state,
							onProgressClick,
							onInfoClicked,
							videoProgress,
							23
						),
						)
					},
					composerImpl,
					384
				)
			} else {
				composerImpl.skipToGroupEnd()
			}
			val scope = composerImpl.endRestartGroup()
			if (scope != null) {
				scope.updateScope(ProgressRestartLambda(
					state,
					onProgressClick,
					onInfoClicked,
					videoProgress,
					showReferralInvitation,
					changed,
					1
				))
			}
		}

		// Emits a Column node with a plain Modifier and places ItemColumn inside it, fed with the
		// current items list and onItemClick.
		@JvmStatic
		fun ItemList(state: LoadedState, onItemClick: (Any?) -> Unit, composer: Composer, changed: Int) {
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(465646036)
			var dirty = if ((changed and 6) == 0) {
				(if (composerImpl.changedInstance(state)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composerImpl.changedInstance(onItemClick)) 32 else 16)
			}
			if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
				val columnPolicy = emit(composerImpl) { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
				val hashCode = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
				val locals = composerImpl.currentCompositionLocalMap
				val modifierCompanion = Modifier
				val materialized = composerImpl.materializeModifier(modifierCompanion)
				val constructor = ComposeUiNode.Constructor
				composerImpl.startReusableNode()
				if (composerImpl.inserting) {
					composerImpl.createNode(constructor)
				} else {
					composerImpl.useNode()
				}
				Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
				Updater<ComposeUiNode>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
				Updater<ComposeUiNode>(composerImpl).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
				Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
				Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
				// The items value is cast to List<*>. onItemClick's change bits pass through
				// unchanged as slot 1.
				SharedComponents.ItemColumn(
					state.items.value() as List<*>,
					onItemClick,
					modifierCompanion.padding(horizontal = 16.dp),
					composerImpl,
					(dirty and 0x70) or 0x180,
					0
				)
				// endNode closes the column opened by startReusableNode above.
				composerImpl.endNode()
			} else {
				composerImpl.skipToGroupEnd()
			}
			val scope = composerImpl.endRestartGroup()
			if (scope != null) {
				scope.updateScope(ItemListRestartLambda(state, onItemClick, changed, 19))
			}
		}

		// Shows the action content while state.showActionButton is true and hands onClick to it.
		// Its restart uses ActionSectionRestartLambda with 0 as the last argument, where
		// OutstandingPaymentBanner passes 1.
		@JvmStatic
		fun ActionButton(state: LoadedState, onClick: () -> Unit, composer: Composer, changed: Int) {
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(1481397392)
			var dirty = if ((changed and 6) == 0) {
				(if (composerImpl.changedInstance(state)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
			}
			if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
				BannerFragment.VisibleSection(
					state.showActionButton,
					null,
					emit(composerImpl) { rememberComposableLambda(569381935, true, ActionContentLambda(14, onClick)) },
					composerImpl,
					384
				)
			} else {
				composerImpl.skipToGroupEnd()
			}
			val scope = composerImpl.endRestartGroup()
			if (scope != null) {
				scope.updateScope(ActionSectionRestartLambda(state, onClick, changed, 0))
			}
		}

		@JvmStatic
		fun OptionalContent(
			actionCard: PopupState?,
			onAction: () -> Unit,
			onComplete: () -> Unit,
			onOptionSelected: (Any?) -> Unit,
			onDismiss: () -> Unit,
			composer: Composer,
			changed: Int
		) {
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(1685343566)
			// actionCard is compared with equals rather than by identity.
			var dirty = if ((changed and 6) == 0) {
				(if (composerImpl.changed(actionCard)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composerImpl.changedInstance(onAction)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composerImpl.changedInstance(onComplete)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composerImpl.changedInstance(onOptionSelected)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 16384 else 8192)
			}
			if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
				// Two replace groups with distinct keys separate the CanUpgrade case from the
				// empty case, and the single endReplaceGroup after the if closes whichever was
				// opened. Only CanUpgrade shows content; any other value, null included, emits
				// nothing.
				if (actionCard is CanUpgrade) {
					composerImpl.startReplaceGroup(-97211794)
					BannerFragment.VisibleSection(
						true,
						null,
						emit(composerImpl) { rememberComposableLambda(
							289232200, true,
							ScreenContentLambda(actionCard, onAction, onComplete, onOptionSelected, onDismiss),
							)
						},
						composerImpl,
						390
					)
				} else {
					composerImpl.startReplaceGroup(-113172268)
				}
				composerImpl.endReplaceGroup()
			} else {
				composerImpl.skipToGroupEnd()
			}
			val scope = composerImpl.endRestartGroup()
			if (scope != null) {
				scope.updateScope(OptionalContentRestartLambda(
					actionCard,
					onAction,
					onComplete,
					onOptionSelected,
					onDismiss,
					changed,
					13
				))
			}
		}
	}
}
