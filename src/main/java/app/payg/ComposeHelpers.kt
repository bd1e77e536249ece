@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.payg

import account.ActionSectionRestartLambda
import account.ComposableLambdaGroup
import account.DashboardContentLambda
import account.LoadedState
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
import androidx.compose.foundation.OverscrollKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.lifecycle.HasDefaultViewModelCreationExtras
import androidx.lifecycle.viewmodel.CreationExtras
import banners.OutstandingPaymentLambda
import app.billing.BalanceOwed
import cards.ProgressContentLambda
import components.SharedComponents
import config.ConfigParser
import app.remoteconfig.RootConfig
import dashboard.MainContentLambda
import dashboard.StateReadLambda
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
import payments.DerivedStateLambda
import payments.OutstandingPayment
import payments.PaymentStatus
import popup.CanUpgrade
import popup.PopupState
import progress.ProgressInfo
import requests.RequestLocation
import app.coroutines.ScreenContentLambda
import sections.ContentSectionRestartLambda
import app.strings.AppStrings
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
		getLocation: y5.u_2?,
		requestLocation: RequestLocation?,
		saveLocation: y5.w_2?,
		registerBroadcast: ex.o_2?,
		getBatteryInfo: q7.m?
	)

	abstract fun applyInputFilters(filters: Array<InputFilter>?): Array<InputFilter>?

	companion object {
		/**
		 * Reads a count followed by (uri, flag) pairs. Read errors are printed and the entries
		 * read so far are returned.
		 */
		@JvmStatic
		fun deserializeUriSet(bytes: ByteArray): LinkedHashSet<h7.c_2> {
			val linkedHashSet = LinkedHashSet<h7.c_2>()
			// An empty array returns an empty set without constructing ObjectInputStream, which
			// would fail reading its header.
			if (bytes.isEmpty()) {
				return linkedHashSet
			}
			ByteArrayInputStream(bytes).use { byteArrayInputStream ->
				try {
					ObjectInputStream(byteArrayInputStream).use { objectInputStream ->
						val readInt = objectInputStream.readInt()
						for (index in 0..<readInt) {
							val uri = Uri.parse(objectInputStream.readUTF())
							val readBoolean = objectInputStream.readBoolean()
							// Each entry is a UTF string followed by a boolean, after a leading
							// Int count. Entries keep stream order.
							linkedHashSet.add(h7.c_2(readBoolean, uri))
						}
					}
				} catch (e: IOException) {
					// Only IOException ends reading here, including EOFException from a truncated
					// array; other exceptions propagate.
					e.printStackTrace()
				}
			}
			return linkedHashSet
		}

		@JvmStatic
		fun requireArgument(errorMessage: String?, condition: Boolean) {
			if (!condition) {
				throw IllegalArgumentException(errorMessage)
			}
		}

		@JvmStatic
		fun requireNonNegative(value: Int) {
			// Zero passes; the exception carries no message.
			if (value < 0) {
				throw IllegalArgumentException()
			}
		}

		@JvmStatic
		fun requireNonNullParam(name: String?, obj: Any?) {
			if (obj == null) {
				// The name becomes the exception message.
				throw NullPointerException(name)
			}
		}

		@JvmStatic
		fun parseProjectConfig(json: String): RootConfig? {
			try {
				val config = ConfigParser.json.a(
					json,
					RootConfig.serializer()
				) as RootConfig
				// The top-level configId is copied into data.settings.configId before returning,
				// so readers of settings see it.
				config.data.settings.configId = config.configId
				return config
			} catch (e: yz.e_2) {
				ConfigParser.logger.value
					.error("Failed to parse project configuration as String", e)
			} catch (e2: IllegalArgumentException) {
				ConfigParser.logger.value
					.error("Failed to parse JSON project configuration as String", e2)
			}
			return null
		}

		@JvmStatic
		fun deleteRecursively(fileSystem: l00.r_2, directory: l00.f0_2) {
			val list: List<l00.f0_2>
			try {
				list = fileSystem.list(directory)
			} catch (unused: FileNotFoundException) {
				return
			}
			var iOException: IOException? = null
			for (child in list) {
				try {
					if (fileSystem.metadata(child).b) {
						// A child whose metadata has b set is emptied first, so its own delete
						// runs on an empty entry.
						deleteRecursively(fileSystem, child)
					}
					fileSystem.delete(child)
				} catch (e: IOException) {
					if (iOException == null) {
						iOException = e
					}
				}
			}
			if (iOException != null) {
				throw iOException
			}
		}

		@JvmStatic
		fun resolveViewColor(view: View, attr: Int): Int {
			val context = view.context
			val value = ik.j_2.L(
				view.context,
				view.javaClass.canonicalName,
				attr
			)
			val resourceId = value.resourceId
			// A nonzero resourceId is resolved through context.getColor; otherwise value.data is
			// returned as the color.
			return if (resourceId != 0) {
				context.getColor(resourceId)
			} else {
				value.data
			}
		}

		@JvmStatic
		fun resolveColorAttr(attr: Int, defaultColor: Int, context: Context): Int {
			val value = ik.j_2.J(attr, context)
			val color: Int? = if (value != null) {
				val resourceId = value.resourceId
				if (resourceId != 0) context.getColor(resourceId) else value.data
			} else {
				null
			}
			// Only a null lookup falls back to defaultColor; a found value of 0 is returned as is.
			return color ?: defaultColor
		}

		@JvmStatic
		fun classifierToKClass(classifier: KClassifier): KClass<*> {
			// KClass classifiers are returned as is, and type parameters are erased through their
			// bounds, recursively when a bound is itself a type parameter. Any other classifier
			// throws.
			if (classifier is KClass<*>) {
				return classifier
			}
			if (classifier !is KTypeParameter) {
				throw dx.a_2("Cannot calculate JVM erasure for type: $classifier")
			}
			val upperBounds = classifier.upperBounds
			// Prefer a bound that is a class other than an interface or annotation.
			val bound = upperBounds.firstOrNull { upperBound ->
				val descriptor = (upperBound as nx.k1_2).e.o0().j() as? tx.e_2
				descriptor != null && descriptor.U() != 2 && descriptor.U() != 5
			} ?: upperBounds.firstOrNull()
			if (bound != null) {
				return toJvmErasure(bound)
			}
			// A type parameter with no upper bounds erases to Any.
			return Any::class
		}

		@JvmStatic
		fun toJvmErasure(type: KType): KClass<*> {
			val classifier = type.classifier
				?: throw dx.a_2("Cannot calculate JVM erasure for type: $type")
			return classifierToKClass(classifier)
		}

		const val TYPE_A: Int = 0
		const val TYPE_B: Int = 0
		const val TYPE_C: Int = 0
		const val TYPE_D: Int = 0
		const val TYPE_E: Int = 0

		@JvmStatic
		fun parcelableFromBundle(key: String, bundle: Bundle): Any? {
			// From API 34 the lookup is delegated. Below that, the getParcelable result is checked
			// with isInstance, so a missing key or a value of another class gives null instead of
			// throwing.
			if (Build.VERSION.SDK_INT >= 34) {
				return o4.b_2.a(key, bundle)
			}
			val clazz = i.b_2::class.java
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

		@JvmStatic
		fun toNetworkType(networkType: Int): Int {

			// Inputs 0 to 4 map to input + 1.
			return when (networkType) {
				0 -> 1
				1 -> 2
				2 -> 3
				3 -> 4
				4 -> 5
				// Input 5 maps to 6 only on Android R (API 30) and later; older versions throw as
				// for any unknown value.
				5 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					6
				} else {
					throw IllegalArgumentException("Could not convert $networkType to NetworkType")
				}

				else -> throw IllegalArgumentException("Could not convert $networkType to NetworkType")
			}
		}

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

		@JvmStatic
		fun toBackoffPolicy(state: Int): Int =
			when (state) {
				0 -> 1
				1 -> 2
				else -> throw IllegalArgumentException("Could not convert $state to BackoffPolicy")
			}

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
			// A color value of exactly 0 returns false without computing. Alpha is otherwise
			// ignored, so only RGB decides.
			if (backgroundColor != 0) {
				val cache = j4.a_2.a
				// The scratch array is stored in cache on first use and reused by later calls.
				var xyz = cache.get() as DoubleArray?
				if (xyz == null) {
					xyz = DoubleArray(3)
					cache.set(xyz)
				}
				val red = Color.red(backgroundColor)
				val green = Color.green(backgroundColor)
				val blue = Color.blue(backgroundColor)
				if (xyz.size != 3) {
					throw IllegalArgumentException("outXyz must have a length of 3.")
				}
				val redNormalized = red / 255.0
				// Each channel is linearised with the sRGB transfer function: values below 0.04045
				// are divided by 12.92, others become ((c + 0.055) / 1.055)^2.4.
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
				xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0
				// Y is relative luminance on a 0 to 100 scale. White gives 100, pure green 71.52,
				// pure red 21.26, and mid grey 0x808080 about 21.6.
				xyz[1] = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0
				val luminance = xyz[1]
				xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0
				// The test is Y > 50, so white and pure green count as light while pure red and
				// mid grey do not.
				if (luminance / 100.0 > 0.5) {
					return true
				}
			}
			return false
		}

		@JvmStatic
		fun applyAlphaScale(alphaScale: Float, baseColor: Int, overlayColor: Int): Int {
			// Example: overlay alpha 200 with alphaScale 0.5 gives 100. Math.round rounds halves
			// up, so alpha 201 gives 101.
			val scaledAlpha = Math.round(Color.alpha(overlayColor) * alphaScale)
			return j4.a_2.c(j4.a_2.e(overlayColor, scaledAlpha), baseColor)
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
			// Int.MAX_VALUE is Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED, and 0 means no
			// adjustment. Both give null, as do API levels below 31 and a null typeface.
			if (Build.VERSION.SDK_INT >= 31 &&
				(configuration.fontWeightAdjustment != Int.MAX_VALUE) &&
				(configuration.fontWeightAdjustment != 0) &&
				typeface != null
			) {
				val fontWeight = typeface.weight
				// Example: weight 400 with adjustment 300 passes 700, together with the bounds 1
				// and 1000.
				val updatedWeight = ik.k_2.n(configuration.fontWeightAdjustment + fontWeight, 1, 1000)
				return Typeface.create(typeface, updatedWeight, typeface.isItalic)
			} else {
				return null
			}
		}

		@JvmStatic
		fun scaleDuration(scale: Float, delay: Long): Long {
			// NaN and scales of 1 or more return the delay unchanged. Every smaller scale,
			// including 0 and negatives, takes the other path.
			if (scale.isNaN() || scale >= 1.0f) {
				return delay
			} else {
				return d2.t_2.b(d2.t_2.d(delay) * scale, delay)
			}
		}

		@JvmStatic
		fun w1.p_2.withComposedModifier(): w1.p_2 = w1.a_2.a(this, b0.b_2(13))

		@JvmStatic
		fun mapState(state: Int): Int =
			when (y3.e_2.c(state)) {
				0 -> 0
				1 -> 1
				2 -> 2
				3 -> 3
				4 -> 4
				5 -> 5
				else -> throw b3.e_2(8)
			}

		@JvmStatic
		fun ContentForState(state: LoadedState, composer: g1.n, changed: Int) {
			val composerImpl = composer as g1.l0_2
			composerImpl.Z(950069355)
			// If the caller already set bits 1-2 of changed (mask 6), that decides the state
			// group. Otherwise the group becomes 4 when composerImpl.i(state) is true and 2 when
			// not.
			val dirty = if ((changed and 6) == 0) {
				(if (composerImpl.i(state)) 4 else 2) or changed
			} else {
				changed
			}
			// (dirty and 3) != 2 is true unless bit 0 is clear and the state group reads 2.
			if (composerImpl.P(dirty and 1, (dirty and 3) != 2)) {
				// Visible only when contentState is a BalanceOwed instance.
				BannerFragment.VisibleSection(
					state.contentState is BalanceOwed,
					null,
					q1.h_2.d(-884813110, p0.l1_2(2, state), composerImpl),
					composerImpl,
					384
				)
			} else {
				composerImpl.S()
			}
			val scope = composerImpl.s()
			if (scope != null) {
				// The stored lambda receives the caller's changed, not dirty, so the groups
				// computed here are not carried into it.
				scope.d = SectionRestartLambda(state, changed, 1)
			}
		}

		@JvmStatic
		fun OutstandingPaymentBanner(
			state: LoadedState,
			onOutstandingPaymentClick: () -> Unit,
			composer: g1.n,
			changed: Int
		) {
			val composerImpl = composer as g1.l0_2
			composerImpl.Z(151400200)
			var dirty = if ((changed and 6) == 0) {
				(if (composerImpl.i(state)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composerImpl.i(onOutstandingPaymentClick)) 32 else 16)
			}
			if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
				// Only an OutstandingPayment status makes the section visible. A null or any other
				// status hides it, and the status is still passed to the content lambda.
				val paymentStatus = state.paymentState.value() as PaymentStatus?
				BannerFragment.VisibleSection(
					paymentStatus is OutstandingPayment,
					null,
					q1.h_2.d(
						262035209,
						OutstandingPaymentLambda(paymentStatus, onOutstandingPaymentClick),
						composerImpl
					),
					composerImpl,
					384
				)
			} else {
				composerImpl.S()
			}
			val scope = composerImpl.s()
			if (scope != null) {
				scope.d = ActionSectionRestartLambda(state, onOutstandingPaymentClick, changed, 1)
			}
		}

		@JvmStatic
		fun MessageHost(state: LoadedState, composer: g1.n, changed: Int) {
			val composerImpl = composer as g1.l0_2
			composerImpl.Z(-410141029)
			val dirty = if ((changed and 6) == 0) {
				(if (composerImpl.i(state)) 4 else 2) or changed
			} else {
				changed
			}
			if (composerImpl.P(dirty and 1, (dirty and 3) != 2)) {
				val context = composerImpl.k(w2.h0_2.b) as Context
				// Visible only while messageState is a BalanceOwed instance.
				BannerFragment.VisibleSection(
					state.messageState is BalanceOwed,
					null,
					q1.h_2.d(1196427420, ComposableLambdaGroup(0, state, context), composerImpl),
					composerImpl,
					384
				)
			} else {
				composerImpl.S()
			}
			val scope = composerImpl.s()
			if (scope != null) {
				scope.d = SectionRestartLambda(state, changed, 0)
			}
		}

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
			composer: g1.n,
			changed: Int
		) {
			val composerImpl = composer as g1.l0_2
			composerImpl.Z(1803967303)
			// Every group is computed here whatever the caller set in changed, so all comparisons
			// run on each call.
			val dirty = changed or (if (composerImpl.g(state)) 4 else 2) or
				(if (composerImpl.i(onBackClick)) 32 else 16) or
				(if (composerImpl.i(onCloseClick)) 256 else 128) or
				(if (composerImpl.i(selectPlan)) 2048 else 1024) or
				(if (composerImpl.i(onChangePaymentMethodClick)) 16384 else 8192) or
				(if (composerImpl.i(manageSubscription)) 131072 else 65536) or
				(if (composerImpl.i(onGetLogsClick)) 1048576 else 524288) or
				(if (composerImpl.i(onExitClick)) 8388608 else 4194304) or
				(if (composerImpl.i(onRequestRefundClick)) 67108864 else 33554432) or
				(if (composerImpl.i(onDiscountClick)) 536870912 else 268435456)
			val dirty1 = (if (composerImpl.i(onPlanExpandedClick)) 4 else 2) or
				(if (composerImpl.i(onDeltaVClick)) 32 else 16) or
				(if (composerImpl.i(onDeltaVAccountClick)) 256 else 128)
			val dirty2 = if (composerImpl.i(onPromoCodeClick)) 2048 else 1024
			// 306783378 means all ten groups of dirty hold 2. 1170 (0x492) is the same for the
			// three groups of dirty1 plus onPromoCodeClick's group at bits 10-12 from dirty2.
			if (composerImpl.P(
					dirty and 1,
					(dirty and 0x12492493) != 306783378 || ((dirty1 or dirty2) and 0x493) != 1170
				)
			) {
				val background = AppColors.screenBackground
				val shape = d2.j0_2.a
				val backgroundModifier = androidx.compose.foundation.o_2.e(w1.n.e, background, shape)
				val fillMaxSize = g0.g2_2.c
				val boxModifier = androidx.compose.foundation.o_2.r(
					backgroundModifier.j(fillMaxSize),
					androidx.compose.foundation.o_2.o(composerImpl)
				)
				val boxPolicy = g0.q_2.d(w1.b_2.e, false)
				val boxHash = java.lang.Long.hashCode(composerImpl.T)
				val boxLocals = composerImpl.m()
				val boxModifierMaterialized = w1.a_2.c(composerImpl, boxModifier)
				val constructor = v2.g_2.b
				composerImpl.b0()
				if (composerImpl.S) {
					composerImpl.l(constructor)
				} else {
					composerImpl.l0()
				}
				val setMeasurePolicy = v2.g_2.f
				g1.t_2.v(setMeasurePolicy, composerImpl, boxPolicy)
				val setLocals = v2.g_2.e
				g1.t_2.v(setLocals, composerImpl, boxLocals)
				val setHash = v2.g_2.g
				g1.t_2.v(setHash, composerImpl, boxHash)
				val setHashAction = v2.g_2.h
				g1.t_2.r(composerImpl, setHashAction)
				val setModifier = v2.g_2.d
				g1.t_2.v(setModifier, composerImpl, boxModifierMaterialized)
				val columnPolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composerImpl, 0)
				val columnHash = java.lang.Long.hashCode(composerImpl.T)
				val columnLocals = composerImpl.m()
				val columnModifierMaterialized = w1.a_2.c(composerImpl, fillMaxSize)
				composerImpl.b0()
				if (composerImpl.S) {
					composerImpl.l(constructor)
				} else {
					composerImpl.l0()
				}
				g1.t_2.v(setMeasurePolicy, composerImpl, columnPolicy)
				g1.t_2.v(setLocals, composerImpl, columnLocals)
				f6.a_2.r(columnHash, composerImpl, setHash, composerImpl, setHashAction)
				g1.t_2.v(setModifier, composerImpl, columnModifierMaterialized)
				SharedComponents.ScreenScaffold(
					q1.h_2.d(1225637972, k0.f1_2(29, state, onCloseClick), composerImpl),
					q1.h_2.d(
						-1436431595,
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
						composerImpl
					),
					composerImpl,
					54
				)
				composerImpl.q(true)
				composerImpl.q(true)
			} else {
				composerImpl.S()
			}
			val scope = composerImpl.s()
			if (scope != null) {
				scope.d = MainScreenRestartLambda(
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
				)
			}
		}

		@JvmStatic
		fun ViewModelScreen(
			subscriptionViewModel: SubscriptionViewModel?,
			navigator: NavigatorAdapter,
			composer: g1.n,
			changed: Int
		) {
			var currentViewModel = subscriptionViewModel
			val composerImpl = composer as g1.l0_2
			composerImpl.Z(-1421091102)
			// The view model group is fixed at 2 and never compared; only navigator is checked.
			val dirty = changed or 2 or (if (composerImpl.g(navigator)) 32 else 16)
			if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
				composerImpl.U()
				// The passed view model is kept only on this path. Otherwise it is replaced by one
				// resolved from the current ViewModelStoreOwner, and a missing owner throws
				// IllegalStateException.
				if ((changed and 1) != 0 && !composerImpl.z()) {
					composerImpl.S()
				} else {
					val owner = v5.a_2.a(composerImpl)
						?: throw IllegalStateException(
							"No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
						)
					val koinScope = ik.b_2.H(owner, composerImpl)
					// Owners without default creation extras fall back to CreationExtras.Empty.
					val extras = if (owner is HasDefaultViewModelCreationExtras) {
						owner.defaultViewModelCreationExtras
					} else {
						CreationExtras.Empty
					}
					currentViewModel = sv.e_2.z(
						SubscriptionViewModel::class,
						owner,
						koinScope,
						extras,
						composerImpl
					) as SubscriptionViewModel
				}
				val viewModelInstance = currentViewModel
				composerImpl.r()
				val collectedState = g1.t_2.f(viewModelInstance!!.uiState, composerImpl)
				val context = composerImpl.k(w2.h0_2.b) as Context
				val viewModelChanged = composerImpl.i(viewModelInstance)
				var remembered = composerImpl.M()
				// The action lambda is rebuilt when the view model instance changes, so it never
				// holds a replaced view model.
				if (viewModelChanged || remembered === g1.m.a) {
					remembered = ViewModelActionLambda(viewModelInstance, 0)
					composerImpl.i0(remembered)
				}
				val onAction = remembered as () -> Unit
				val value = collectedState.value as ReferralBaseState
				val loadedState = value as? LoadedState
				var uiEvent: UiEvent? = null
				if (loadedState != null) {
					val event = loadedState.event
					if (event != null) {
						uiEvent = event.value() as UiEvent?
					}
				}
				// The message is shown before the event is marked handled. Later compositions that
				// read the same event skip it once it is marked.
				if (uiEvent is MessageEvent) {
					if (!uiEvent.isHandled()) {
						navigator.showMessage(uiEvent.message)
						uiEvent.markHandled()
					}
				}
				AppTheme.Themed(
					false,
					q1.h_2.d(
						-785289918,
						ScreenContentLambda(viewModelInstance, onAction, navigator, context, collectedState, 15),
						composerImpl
					),
					composerImpl,
					48
				)
			} else {
				composerImpl.S()
			}
			val scope = composerImpl.s()
			if (scope != null) {
				// This gets currentViewModel, which may be the resolved instance rather than the
				// argument.
				scope.d = ComposableLambdaGroup(currentViewModel, navigator, changed, 1)
			}
		}

		@JvmStatic
		fun ServiceSection(
			serviceSection: DashboardContentLambda,
			onSimCardChallengeSent: (Any?) -> Unit,
			composer: g1.n,
			changed: Int
		) {
			val composerImpl = composer as g1.l0_2
			composerImpl.Z(141406143)
			val dirty = (if (composerImpl.i(serviceSection)) 4 else 2) or changed or
				(if (composerImpl.i(onSimCardChallengeSent)) 32 else 16)
			if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
				BannerFragment.VisibleSection(
					true,
					null,
					q1.h_2.d(36983134, ServiceSectionLambda(serviceSection, onSimCardChallengeSent), composerImpl),
					composerImpl,
					390
				)
			} else {
				composerImpl.S()
			}
			val scope = composerImpl.s()
			if (scope != null) {
				scope.d = ServiceSectionLambda(serviceSection, onSimCardChallengeSent, changed)
			}
		}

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
			composer: g1.n,
			changed: Int
		) {
			val composerImpl = composer as g1.l0_2
			composerImpl.Z(1300406310)
			val stateDirty = changed or (if (composerImpl.i(state)) 4 else 2)
			val dirty = stateDirty or
				(if (composerImpl.i(onExitClick)) 32 else 16) or
				(if (composerImpl.i(selectPlan)) 256 else 128) or
				(if (composerImpl.i(onChangePaymentMethodClick)) 2048 else 1024) or
				(if (composerImpl.i(manageSubscription)) 16384 else 8192) or
				(if (composerImpl.i(onGetLogsClick)) 131072 else 65536) or
				(if (composerImpl.i(onRequestRefundClick)) 1048576 else 524288) or
				(if (composerImpl.i(onDiscountClick)) 8388608 else 4194304) or
				(if (composerImpl.i(onPlanExpandedClick)) 67108864 else 33554432) or
				(if (composerImpl.i(onDeltaVClick)) 536870912 else 268435456)
			val dirty1 = (if (composerImpl.i(onDeltaVAccountClick)) 4 else 2) or
				(if (!composerImpl.i(onPromoCodeClick)) 16 else 32)
			// 0x12492493 keeps bit 0 and the low two bits of each 3-bit group. 306783378 is
			// 0x12492492, the value when every group holds 2, which a group gets when
			// composerImpl.i returns false. 18 plays the same role for the two groups of dirty1.
			if (composerImpl.P(
					dirty and 1,
					(dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18
				)
			) {
				// The state group stays in bits 1-3 for every child, since state is the first
				// parameter of each one called here.
				val stateFlags = dirty and 0xe
				ContentForState(state, composerImpl, stateFlags)
				// onPlanExpandedClick sits in bits 25-27 of dirty. Shifting right by 21 moves it
				// to bits 4-6 (0x70), the slot ItemList reads for its second parameter, and
				// stateFlags fills bits 1-3.
				ItemList(state, onPlanExpandedClick, composerImpl, ((dirty shr 21) and 0x70) or stateFlags)
				// The mask 0x7e passes the state group and the onExitClick group (bits 4-6)
				// unchanged, because onExitClick already sits in the second slot.
				OutstandingPaymentBanner(state, onExitClick, composerImpl, dirty and 0x7e)
				// onPromoCodeClick holds 16 or 32 in dirty1, which is already ActionButton's
				// second slot.
				ActionButton(state, onPromoCodeClick, composerImpl, (dirty1 and 0x70) or stateFlags)
				// Shifting by 3 moves selectPlan, onChangePaymentMethodClick, manageSubscription
				// and onGetLogsClick down one 3-bit group each, into slots two to five of
				// ProgressSection. For example, selectPlan's 256 becomes 32.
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
				// OptionalContent's first group is left at 0, so it compares actionCard itself.
				// onRequestRefundClick and onDiscountClick (bits 19-24) shift right by 15 into
				// bits 4-9. onDeltaVClick (bits 28-30) shifts right by 18 into bits 10-12.
				// onDeltaVAccountClick (bits 1-3 of dirty1) shifts left by 12 into bits 13-15.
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
				composerImpl.S()
			}
			val scope = composerImpl.s()
			if (scope != null) {
				scope.d = ContentSectionRestartLambda(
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
				)
			}
		}

		@JvmStatic
		fun OverscrollContainer(
			state: l0.c_2,
			modifier: w1.p_2,
			contentPadding: g0.r1_2,
			pageSize: l0.h_2,
			spacing: Float,
			alignment: w1.d_2,
			flingBehavior: d0.h_2,
			scrollEnabled: Boolean,
			key: ((Int) -> Any)?,
			nestedScrollConnection: o2.a_2,
			snapPosition: d0.o_2,
			overscrollEffect: OverscrollEffect?,
			content: q1.c_2,
			composer: g1.n,
			changed: Int
		) {
			val composerImpl = composer as g1.l0_2
			composerImpl.Z(1860873769)
			// 0x365b6db0 fixes the groups of every parameter except state (bits 1-3 stay free), so
			// only state is compared here. dirty1 likewise compares only key.
			val dirty = changed or (if (composerImpl.g(state)) 4 else 2) or 0x365b6db0
			val dirty1 = (if (composerImpl.i(key)) 4 else 2) or 0x6590
			var currentModifier: w1.p_2 = modifier
			var currentPadding: g0.r1_2 = contentPadding
			var currentPageSize: l0.h_2 = pageSize
			var currentSpacing = spacing
			var currentAlignment: w1.d_2 = alignment
			var currentFling: d0.h_2 = flingBehavior
			var currentEnabled = scrollEnabled
			var currentConnection: o2.a_2 = nestedScrollConnection
			var currentSnapPosition: d0.o_2 = snapPosition
			var currentOverscroll: OverscrollEffect? = overscrollEffect
			if (composerImpl.P(
					dirty and 1,
					(0x12492493 and dirty) != 306783378 || (dirty1 and 0x2493) != 9362
				)
			) {
				composerImpl.U()
				val flags: Int
				val flags1: Int
				if ((changed and 1) != 0 && !composerImpl.z()) {
					composerImpl.S()
					// 0xfe3fffff clears bits 22-24 of dirty, and the dirty1 mask clears bits 4-6
					// and 10-12, before the flags are passed on.
					flags = dirty and 0xfe3fffff.toInt()
					flags1 = dirty1 and 0x1c70.inv()
				} else {
					// Default arguments.
					val zero = 0f
					// This branch overwrites modifier, padding, page size, spacing, alignment,
					// fling, enabled, connection, snap position and overscroll with fixed values.
					// Only state, key and content keep what the caller passed.
					val padding = g0.v1_2(zero, zero, zero, zero)
					currentSpacing = 0f
					currentAlignment = w1.b_2.F
					val stateFlags = (dirty and 0xe) or 0x30000
					val snapState = l0.v_2()
					val decay = y.b1_2.a(composerImpl)
					val defaultAnimation = z.f2_2.a
					val spring = z.d_2.q(0.0f, 400.0f, 1.0f, 1)
					val density = composerImpl.k(w2.e1_2.h) as s3.c_2
					val layoutDirection = composerImpl.k(w2.e1_2.n) as s3.m
					val flingChanged =
						((((stateFlags and 0xe) xor 6) > 4 && composerImpl.g(state)) || (stateFlags and 6) == 4) or
							composerImpl.g(decay) or
							composerImpl.g(spring) or
							composerImpl.g(snapState) or
							composerImpl.g(density) or
							composerImpl.e(layoutDirection.ordinal)
					var rememberedFling = composerImpl.M()
					val empty = g1.m.a
					// The fling behavior is rebuilt when state, decay, spring, snap state, density
					// or layout direction changes, and is reused otherwise.
					if (flingChanged || rememberedFling === empty) {
						val layoutInfoProvider = a1.b1_2(10, state, layoutDirection)
						val snapProvider = d0.c_2(state, layoutInfoProvider, snapState)
						val snapThreshold = d0.l_2.a
						val behavior = d0.h_2(snapProvider, decay, spring)
						composerImpl.i0(behavior)
						rememberedFling = behavior
					}
					currentFling = rememberedFling as d0.h_2
					flags = dirty and 0xfe3fffff.toInt()
					val defaultOrientation = c0.o1_2.Vertical
					val connectionFlags = (dirty and 0xe) or 0x1b0
					val connectionChanged =
						(((connectionFlags and 0xe) xor 6) > 4 && composerImpl.g(state)) || (connectionFlags and 6) == 4
					var rememberedConnection = composerImpl.M()
					// The connection is rebuilt only when state changes.
					if (connectionChanged || rememberedConnection === empty) {
						rememberedConnection = l0.a_2(state)
						composerImpl.i0(rememberedConnection)
					}
					val connection = rememberedConnection as l0.a_2
					val defaultSnapPosition = d0.n.c
					currentOverscroll = OverscrollKt.rememberOverscrollEffect(composerImpl, 0)
					val modifierCompanion = w1.n.e
					currentPageSize = l0.h_2.a
					flags1 = dirty1 and 0x1c70.inv()
					currentPadding = padding
					currentConnection = connection
					currentModifier = modifierCompanion
					currentSnapPosition = defaultSnapPosition
					currentEnabled = true
				}
				composerImpl.r()
				val orientation = c0.o1_2.Vertical
				// (flags shl 3) and 0x70 moves state's group from bits 1-3 to bits 4-6, matching
				// state's second position here. Key's group moves from bits 1-3 of dirty1 to bits
				// 7-9.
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
				composerImpl.S()
			}
			val scope = composerImpl.s()
			if (scope != null) {
				scope.d = l0.m(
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
					changed
				)
			}
		}

		@JvmStatic
		fun DateLabel(date: Date, selectDate: () -> Unit, onReset: () -> Unit, composer: g1.n, changed: Int) {
			val composerImpl = composer as g1.l0_2
			composerImpl.Z(933248719)
			val dirty = changed or (if (composerImpl.i(date)) 4 else 2) or
				(if (composerImpl.i(selectDate)) 32 else 16) or
				(if (composerImpl.i(onReset)) 256 else 128)
			if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
				val strings = (composerImpl.k(v7.a_2.a) as AppStrings).dateSelection
				val locale = Locale.getDefault()
				// Style 3 is DateFormat.SHORT; the default locale is read on each composition.
				val format = DateFormat.getDateInstance(3, locale)
				val activity = composerImpl.k(f.h_2.a) as Activity
				val zero = 0f
				val padding = g0.v1_2(zero, zero, zero, zero)
				var onDismiss = composerImpl.M()
				// The dismiss callback is created once and then reused; it is never rebuilt when
				// inputs change.
				if (onDismiss === g1.m.a) {
					onDismiss = d6.a_2(3)
					composerImpl.i0(onDismiss)
				}
				SharedComponents.PaddedDialog(
					padding,
					onDismiss as () -> Unit,
					q1.h_2.d(-254945347, ActionContentLambda(strings, selectDate, 12), composerImpl),
					q1.h_2.d(
						-110535652,
						ScreenContentLambda(strings, format, date, activity, onReset, 9),
						composerImpl
					),
					composerImpl,
					3510,
					0
				)
			} else {
				composerImpl.S()
			}
			val scope = composerImpl.s()
			if (scope != null) {
				scope.d = DateLabelRestartLambda(date, selectDate, onReset, changed, 10)
			}
		}

		@JvmStatic
		fun LazyGridWithPrefetch(
			modifier: w1.p_2,
			state: LazyGridState,
			slots: j0.i0_2,
			contentPadding: g0.r1_2,
			reverseLayout: Boolean,
			isVertical: Boolean,
			flingBehavior: c0.q0_2,
			userScrollEnabled: Boolean,
			overscrollEffect: OverscrollEffect?,
			verticalArrangement: g0.i_2,
			horizontalArrangement: g0.g_2,
			content: (Any?) -> Unit,
			composer: g1.n,
			changed: Int,
			changed1: Int
		) {
			val composerImpl = composer as g1.l0_2
			composerImpl.Z(708740370)
			// Groups the caller set in changed or changed1 are kept; only unset groups are
			// compared here.
			var dirty = if ((changed and 6) == 0) {
				(if (composerImpl.g(modifier)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composerImpl.g(state)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				// Bit 0x200 of the caller's slots group chooses whether composerImpl.g or
				// composerImpl.i does the comparison.
				val slotsChanged = if ((changed and 0x200) == 0) composerImpl.g(slots) else composerImpl.i(slots)
				dirty = dirty or (if (slotsChanged) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composerImpl.g(contentPadding)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composerImpl.h(reverseLayout)) 16384 else 8192)
			}
			if ((changed and 0x30000) == 0) {
				dirty = dirty or (if (composerImpl.h(isVertical)) 131072 else 65536)
			}
			if ((changed and 0x180000) == 0) {
				dirty = dirty or (if (composerImpl.g(flingBehavior)) 1048576 else 524288)
			}
			if ((changed and 0xc00000) == 0) {
				dirty = dirty or (if (composerImpl.h(userScrollEnabled)) 8388608 else 4194304)
			}
			if ((changed and 0x6000000) == 0) {
				dirty = dirty or (if (composerImpl.g(overscrollEffect)) 67108864 else 33554432)
			}
			if ((changed and 0x30000000) == 0) {
				dirty = dirty or (if (composerImpl.g(verticalArrangement)) 536870912 else 268435456)
			}
			var dirty1 = if ((changed1 and 6) == 0) {
				changed1 or (if (composerImpl.g(horizontalArrangement)) 4 else 2)
			} else {
				changed1
			}
			if ((changed1 and 0x30) == 0) {
				dirty1 = dirty1 or (if (composerImpl.i(content)) 32 else 16)
			}
			if (composerImpl.P(
					dirty and 1,
					(dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18
				)
			) {
				composerImpl.U()
				if ((changed and 1) != 0 && !composerImpl.z()) {
					composerImpl.S()
				}
				composerImpl.r()
				val shifted = dirty shr 3
				// State sits in bits 4-6 of dirty; shifting by 3 and masking with 0xe moves it to
				// bits 1-3 for the checks below.
				val stateFlags = shifted and 0xe
				// contentFlags joins the state group with content's group from bits 4-6 of dirty1.
				val contentFlags = stateFlags or (dirty1 and 0x70)
				val latestContent = g1.t_2.t(content, composerImpl)
				val providerChanged =
					(((contentFlags and 0xe) xor 6) > 4 && composerImpl.g(state)) || (contentFlags and 6) == 4
				var rememberedProvider = composerImpl.M()
				val empty = g1.m.a
				// Only state is checked here; content reaches the provider through latestContent,
				// not through a rebuild.
				if (providerChanged || rememberedProvider === empty) {
					val stateClass = g1.s2_2::class.java
					val policy = g1.f_2.z
					val contentState = g1.t_2.j(StateReadLambda(latestContent, 19), policy)
					val providerState = g1.t_2.j(DerivedStateLambda(10, contentState, state), policy)
					rememberedProvider = c1.e4_2(0, 3, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
					composerImpl.i0(rememberedProvider)
				}
				val itemProvider = rememberedProvider as kx.s_2
				// reverseLayout sits in bits 13-15 of dirty; shifting by 9 puts it in bits 4-6
				// next to the state group.
				val semanticsFlags = stateFlags or ((dirty shr 9) and 0x70)
				val semanticsStateChanged =
					if ((((semanticsFlags and 0xe) xor 6) > 4 && composerImpl.g(state)) || (semanticsFlags and 6) == 4) 1 else 0
				val semanticsChanged =
					(if ((((semanticsFlags and 0x70) xor 0x30) > 32 && composerImpl.h(reverseLayout)) || (semanticsFlags and 0x30) == 32) 1 else 0) or
						semanticsStateChanged
				var rememberedSemantics = composerImpl.M()
				if (semanticsChanged != 0 || rememberedSemantics === empty) {
					rememberedSemantics = j0.t0_2(state)
					composerImpl.i0(rememberedSemantics)
				}
				val semanticState = rememberedSemantics as j0.t0_2
				var rememberedScope = composerImpl.M()
				// The coroutine scope is created once and never rebuilt.
				if (rememberedScope === empty) {
					rememberedScope = g1.f0_2.g(composerImpl)
					composerImpl.i0(rememberedScope)
				}
				val coroutineScope = rememberedScope as CoroutineScope
				val graphicsContext = composerImpl.k(w2.e1_2.g) as d2.y_2
				val handwritingHandler = if (!(composerImpl.k(w2.e1_2.w) as Boolean)) k0.o1_2.a else null
				// Bits 4-18 keep the state, slots, contentPadding, reverseLayout and isVertical
				// groups. horizontalArrangement moves from bits 1-3 of dirty1 up by 18 to bits
				// 19-21. verticalArrangement moves from bits 28-30 down by 6 to bits 22-24.
				val policyFlags = (dirty and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirty shr 6) and 0x1c00000)
				val stateChanged =
					(((policyFlags and 0x70) xor 0x30) > 32 && composerImpl.g(state)) || (policyFlags and 0x30) == 32
				val inputsChanged =
					((((policyFlags and 0x380) xor 0x180) > 256 && composerImpl.g(slots)) || (policyFlags and 0x180) == 256) or
						stateChanged or
						((((policyFlags and 0x1c00) xor 0xc00) > 2048 && composerImpl.g(contentPadding)) || (policyFlags and 0xc00) == 2048) or
						((((0xe000 and policyFlags) xor 0x6000) > 16384 && composerImpl.h(reverseLayout)) || (policyFlags and 0x6000) == 16384) or
						((((0x70000 and policyFlags) xor 0x30000) > 131072 && composerImpl.h(isVertical)) || (policyFlags and 0x30000) == 131072) or
						((((policyFlags and 0x380000) xor 0x180000) > 1048576 && composerImpl.g(horizontalArrangement)) || (policyFlags and 0x180000) == 1048576)
				// itemProvider, coroutineScope and handwritingHandler are passed to the policy but
				// not checked, so a change in them alone does not rebuild it.
				val policyChanged =
					((((policyFlags and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.g(verticalArrangement)) || (policyFlags and 0xc00000) == 8388608) or
						inputsChanged or
						composerImpl.g(graphicsContext)
				var rememberedPolicy = composerImpl.M()
				if (policyChanged || rememberedPolicy === empty) {
					rememberedPolicy = j0.x_2(
						state,
						isVertical,
						contentPadding,
						reverseLayout,
						itemProvider,
						slots,
						verticalArrangement,
						horizontalArrangement,
						coroutineScope,
						graphicsContext,
						handwritingHandler
					)
					composerImpl.i0(rememberedPolicy)
				}
				val measurePolicy = rememberedPolicy as k0.k0_2
				val orientation = if (isVertical) c0.o1_2.Vertical else c0.o1_2.Horizontal
				val beyondBoundsModifier: w1.p_2
				// With scrolling disabled no beyond-bounds object is remembered, and w1.n.e takes
				// its place.
				if (userScrollEnabled) {
					composerImpl.X(27281635)
					val beyondBoundsChanged =
						if (((stateFlags xor 6) <= 4 || !composerImpl.g(state)) && (shifted and 6) != 4) 0 else 1
					var rememberedBeyondBounds = composerImpl.M()
					if (beyondBoundsChanged != 0 || rememberedBeyondBounds === empty) {
						rememberedBeyondBounds = j0.e_2(state)
						composerImpl.i0(rememberedBeyondBounds)
					}
					beyondBoundsModifier = k0.s_2.q(
						rememberedBeyondBounds as j0.e_2,
						state.beyondBoundsInfo,
						reverseLayout,
						orientation
					)
					composerImpl.q(false)
				} else {
					composerImpl.X(27577840)
					composerImpl.q(false)
					beyondBoundsModifier = w1.n.e
				}
				k0.s_2.d(
					itemProvider,
					androidx.compose.foundation.o_2.p(
						k0.s_2.r(
							modifier.j(state.remeasurementModifier).j(state.awaitLayoutModifier),
							itemProvider,
							semanticState,
							orientation,
							userScrollEnabled,
							reverseLayout
						).j(beyondBoundsModifier).j(state.itemAnimator.i),
						state,
						orientation,
						overscrollEffect,
						userScrollEnabled,
						reverseLayout,
						flingBehavior,
						state.internalInteractionSource,
						null
					),
					state.prefetchState,
					measurePolicy,
					composerImpl,
					0
				)
			} else {
				composerImpl.S()
			}
			val scope = composerImpl.s()
			if (scope != null) {
				scope.d = j0.u_2(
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
					changed,
					changed1
				)
			}
		}

		@JvmStatic
		fun ProgressSection(
			state: LoadedState,
			onProgressClick: () -> Unit,
			onInfoClicked: () -> Unit,
			videoProgress: () -> Unit,
			showReferralInvitation: () -> Unit,
			composer: g1.n,
			changed: Int
		) {
			val composerImpl = composer as g1.l0_2
			composerImpl.Z(-475501970)
			var dirty = if ((changed and 6) == 0) {
				(if (composerImpl.i(state)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composerImpl.i(onProgressClick)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composerImpl.i(onInfoClicked)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composerImpl.i(videoProgress)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composerImpl.i(showReferralInvitation)) 16384 else 8192)
			}
			if (composerImpl.P(dirty and 1, (dirty and 0x2493) != 9362)) {
				// A null progress skips VisibleSection entirely rather than hiding it.
				val progress = state.progress.value() as ProgressInfo?
				if (progress == null) {
					// On the null-progress path the restart lambda is stored before returning
					// early, so this path still leaves one in scope.d.
					val scope = composerImpl.s()
					if (scope != null) {
						scope.d = ProgressRestartLambda(
							state,
							onProgressClick,
							onInfoClicked,
							videoProgress,
							showReferralInvitation,
							changed,
							0
						)
					}
					return
				}
				// Visibility depends on the type of state.progress itself, while the content
				// receives the value read from it.
				BannerFragment.VisibleSection(
					state.progress is BalanceOwed,
					null,
					q1.h_2.d(
						-1300701329,
						ProgressContentLambda(
							progress,
							showReferralInvitation,
							state,
							onProgressClick,
							onInfoClicked,
							videoProgress,
							23
						),
						composerImpl
					),
					composerImpl,
					384
				)
			} else {
				composerImpl.S()
			}
			val scope = composerImpl.s()
			if (scope != null) {
				scope.d = ProgressRestartLambda(
					state,
					onProgressClick,
					onInfoClicked,
					videoProgress,
					showReferralInvitation,
					changed,
					1
				)
			}
		}

		@JvmStatic
		fun ItemList(state: LoadedState, onItemClick: (Any?) -> Unit, composer: g1.n, changed: Int) {
			val composerImpl = composer as g1.l0_2
			composerImpl.Z(465646036)
			var dirty = if ((changed and 6) == 0) {
				(if (composerImpl.i(state)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composerImpl.i(onItemClick)) 32 else 16)
			}
			if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
				val columnPolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composerImpl, 0)
				val hashCode = java.lang.Long.hashCode(composerImpl.T)
				val locals = composerImpl.m()
				val modifierCompanion = w1.n.e
				val materialized = w1.a_2.c(composerImpl, modifierCompanion)
				val constructor = v2.g_2.b
				composerImpl.b0()
				if (composerImpl.S) {
					composerImpl.l(constructor)
				} else {
					composerImpl.l0()
				}
				g1.t_2.v(v2.g_2.f, composerImpl, columnPolicy)
				g1.t_2.v(v2.g_2.e, composerImpl, locals)
				g1.t_2.v(v2.g_2.g, composerImpl, hashCode)
				g1.t_2.r(composerImpl, v2.g_2.h)
				g1.t_2.v(v2.g_2.d, composerImpl, materialized)
				SharedComponents.ItemColumn(
					state.items.value() as List<*>,
					onItemClick,
					g0.d_2.A(modifierCompanion, 16f, 0.0f, 2),
					composerImpl,
					(dirty and 0x70) or 0x180,
					0
				)
				composerImpl.q(true)
			} else {
				composerImpl.S()
			}
			val scope = composerImpl.s()
			if (scope != null) {
				scope.d = ItemListRestartLambda(state, onItemClick, changed, 19)
			}
		}

		@JvmStatic
		fun ActionButton(state: LoadedState, onClick: () -> Unit, composer: g1.n, changed: Int) {
			val composerImpl = composer as g1.l0_2
			composerImpl.Z(1481397392)
			var dirty = if ((changed and 6) == 0) {
				(if (composerImpl.i(state)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
			}
			if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
				BannerFragment.VisibleSection(
					state.showActionButton,
					null,
					q1.h_2.d(569381935, ActionContentLambda(14, onClick), composerImpl),
					composerImpl,
					384
				)
			} else {
				composerImpl.S()
			}
			val scope = composerImpl.s()
			if (scope != null) {
				scope.d = ActionSectionRestartLambda(state, onClick, changed, 0)
			}
		}

		@JvmStatic
		fun OptionalContent(
			actionCard: PopupState?,
			onAction: () -> Unit,
			onComplete: () -> Unit,
			onOptionSelected: (Any?) -> Unit,
			onDismiss: () -> Unit,
			composer: g1.n,
			changed: Int
		) {
			val composerImpl = composer as g1.l0_2
			composerImpl.Z(1685343566)
			var dirty = if ((changed and 6) == 0) {
				(if (composerImpl.g(actionCard)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composerImpl.i(onAction)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composerImpl.i(onComplete)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composerImpl.i(onOptionSelected)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composerImpl.i(onDismiss)) 16384 else 8192)
			}
			if (composerImpl.P(dirty and 1, (dirty and 0x2493) != 9362)) {
				// Only CanUpgrade shows a section; null and every other PopupState render nothing.
				if (actionCard is CanUpgrade) {
					composerImpl.X(-97211794)
					BannerFragment.VisibleSection(
						true,
						null,
						q1.h_2.d(
							289232200,
							ScreenContentLambda(actionCard, onAction, onComplete, onOptionSelected, onDismiss),
							composerImpl
						),
						composerImpl,
						390
					)
				} else {
					composerImpl.X(-113172268)
				}
				composerImpl.q(false)
			} else {
				composerImpl.S()
			}
			val scope = composerImpl.s()
			if (scope != null) {
				scope.d = OptionalContentRestartLambda(
					actionCard,
					onAction,
					onComplete,
					onOptionSelected,
					onDismiss,
					changed,
					13
				)
			}
		}
	}
}
