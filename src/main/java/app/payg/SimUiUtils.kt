/*
 * Provides Compose screens for pay-as-you-go SIM flows, along with standalone helpers for
 * lifecycle-aware flow collection, biometric crypto objects, theme motion interpolators, lazy grid
 * measurement, building a Bundle and limits on WorkManager content-URI triggers. Most screens
 * follow one pattern. A Screen function gets its view model from Koin, collects its state flow and
 * wraps a stateless Content function in AppScreen. The Content function then picks what to draw
 * from the state's subtype. User actions travel back up as lambdas that call view model methods or
 * the navigator. As a result, state only flows down and changes only happen in the view models.
 */
package app.payg

import activatesim.ActivateSimDone
import activatesim.ActivateSimFailed
import activatesim.ActivateSimIdle
import activatesim.ActivateSimInput
import activatesim.ActivateSimLoading
import activatesim.ActivateSimState
import activatesim.ActivateSimViewModel
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Path
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.security.identity.IdentityCredential
import android.security.identity.PresentationSession
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.Configuration
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.compose.animation.AnimatedVisibilityScope as AnimatedScope
import appshell.AppScreen
import appshell.LinkColor
import androidx.biometric.BiometricPrompt.CryptoObject
import biometricapi.BiometricApi28
import biometricapi.BiometricApi30
import biometricapi.BiometricApi33
import biometricapi.KeyGenApi23
import components.CheckboxRow
import components.ErrorDialog
import components.ErrorContent as ErrorRetry
import components.FindYourSimDialog
import components.InfoItem
import components.LabeledTextField
import app.ui5.LoadingIndicator
import components.MessageDialog
import components.PinDisplay
import components.PlanSummaryCard
import components.PrimaryButton
import components.ScreenHeader
import components.SecondaryButton
import components.ToastMessage
import pin.PinError as CustomerPinError
import pin.PinLoaded as CustomerPinLoaded
import pin.ContextExecutor.Loading as CustomerPinLoading
import pin.ContextExecutor as CustomerPinState
import pin.PinViewModel as CustomerPinViewModel
import dbutil.DbUtil
import design.SimActivationColors
import designsystem.LocalAppTheme
import destinations.Destination
import com.google.firebase.components.DependencyCycleException as ComponentGraphException
import com.bumptech.glide.module.GlideModule
import app.core2.ComponentSpec
import futures.FutureBase
import androidx.core.graphics.PathParser.PathDataNode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo as GridItem
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo as GridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo as GridLayoutResult
import androidx.compose.foundation.lazy.LazyListLayoutInfo as ViewportInfo
import lifecycleawait.StartedObserver
import logging.Logger
import model.Kind
import androidx.navigation.NavBackStackEntry as BackStackRecord
import androidx.navigation.NavHostController as NavigationController
import app.navigation.EventBus as Navigator
import offers.OfferActions
import offers.OfferPlanItem
import org.koin.androidx.compose.koinViewModel
import paymentdate.PaymentDateError
import paymentdate.PaymentDateIdle
import paymentdate.PaymentDateLoaded
import paymentdate.PaymentDateLoading
import paymentdate.PaymentDateState
import paymentdate.PaymentDateViewModel
import planmodel.PlanSummary
import plans.OfferPlanCard
import plans.PlanItem
import plans.PlansContent
import plans.PlansViewModel
import androidx.room.RoomSQLiteQuery as SqlQuery
import app.injection.SaveState as SaveStatus
import setupcomplete.SetupCompleteState
import setupcomplete.SetupCompleteViewModel
import support.ResourceUtils
import typography.LocalTypography
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.Signature
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.KTypeBase
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.jvm.javaField
import addons.CheckoutFailed
import addons.CheckoutStarted
import addons.TopUpViewModel
import app.consent.SharedHelpers
import app.plan.change.PaymentState
import formatting.DateFormatter
import theme.LocalStrings
import components.HeaderScreen
import kotlin.reflect.jvm.javaMethod
import kotlin.reflect.jvm.javaType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

abstract class SimUiUtils {
    companion object {
        const val ZERO_A = 0

        const val ZERO_B = 0

        const val ZERO_C = 0
        const val ZERO_D = 0
        const val ZERO_E = 0

        /**
         * Collects the flow only while the current lifecycle owner is at least STARTED. It starts
         * from the flow's current value, so the first frame already shows real data. The work is
         * done by collectFlowState with an empty coroutine context, so collection runs on the
         * produceState coroutine's own dispatcher.
         */
        @Composable
        @JvmStatic
        fun <T> collectLifecycleState(flow: MutableStateFlow<T>): State<T> {
            // Read during composition, so collection is tied to whichever owner hosts this
            // composable.
            val owner = LocalLifecycleOwner.current
            return collectFlowState(
                flow,
                flow.value,
                owner.lifecycle,
                Lifecycle.State.STARTED,
                EmptyCoroutineContext
            )
        }

        @JvmStatic
        fun <T : Any> createAnnotationProxy(
            annotationClass: Class<T>,
            map: Map<String, Any>,
            methods: List<Method>
        ): T {
            val hashCode = lazy {
                map.entries.sumOf { (key, value) -> (127 * key.hashCode()) xor value.hashCode() }
            }
            val toString = lazy {
                buildString {
                    append('@')
                    append(annotationClass.canonicalName)
                    map.entries.joinTo(this, separator = ", ", prefix = "(", postfix = ")") { (key, value) ->
                        "$key=$value"
                    }
                }
            }
            val proxy = Proxy.newProxyInstance(
                annotationClass.classLoader,
                arrayOf<Class<*>>(annotationClass),
                throw UnsupportedOperationException("kotlin-reflect internal")
            )
            @Suppress("UNCHECKED_CAST")
            return proxy as T
        }

        /**
         * Generates an AES key under the fixed alias in the Android keystore, set up for CBC with
         * PKCS7 padding. It reads the key back, initialises a matching cipher for encryption and
         * wraps that cipher in a CryptoObject. A new call generates a key under the same alias
         * again rather than reusing the old one. Only the listed key and crypto exceptions are
         * turned into a logged warning and a null result. Any other exception propagates.
         */
        @JvmStatic
        fun createFakeCryptoObject(): CryptoObject? {
            return try {
                val androidKeyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
                // The Android keystore needs load before any lookup, and it takes no stream or
                // password, hence null.
                androidKeyStore.load(null)
                val builder = KeyGenApi23.createBuilder("androidxBiometric", 3)
                KeyGenApi23.setBlockModeCbc(builder)
                KeyGenApi23.setEncryptionPaddingPkcs7(builder)
                val keyGenerator: KeyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                KeyGenApi23.initKeyGenerator(keyGenerator, KeyGenApi23.buildSpec(builder))
                // generateKey stores the key in the keystore under the builder's alias, which is
                // why the getKey call on the next line can fetch it by that same alias.
                keyGenerator.generateKey()
                val key: SecretKey? = androidKeyStore.getKey("androidxBiometric", null) as SecretKey?
                val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.ENCRYPT_MODE, key)
                CryptoObject(cipher)
            } catch (e: Exception) {
                // Catches Exception and then filters by type, so one handler covers the nine
                // checked failure types. Anything unexpected, such as a runtime exception, is
                // rethrown unchanged instead of being swallowed.
                when (e) {
                    is NoSuchPaddingException, is NoSuchAlgorithmException, is CertificateException,
                    is KeyStoreException, is InvalidKeyException, is InvalidAlgorithmParameterException,
                    is UnrecoverableKeyException, is IOException, is NoSuchProviderException -> {
                        Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e)
                        null
                    }
                    else -> throw e
                }
            }
        }

        /**
         * Builds a ViewModelLazy from untyped producers by casting them to the types it expects.
         * Because generic types are erased, these casts are not checked here. A producer that
         * returns the wrong type only fails with a ClassCastException when the lazy value is first
         * read and the producer runs.
         */
        @JvmStatic
        fun createViewModelLazy(
            host: Any?,
            viewModelClass: KClass<*>,
            storeProducer: () -> Any?,
            factoryProducer: () -> Any?,
            extrasProducer: () -> Any?
        ): ViewModelLazy<*> {
            @Suppress("UNCHECKED_CAST")
            return ViewModelLazy(viewModelClass as KClass<ViewModel>, storeProducer as () -> ViewModelStore, factoryProducer as () -> ViewModelProvider.Factory, extrasProducer as () -> CreationExtras)
        }

        // firebase-components' package-private cycle check (CycleDetector): no public API does it.
        @JvmStatic
        fun validateDependencyGraph(list: ArrayList<ComponentSpec>): Unit = throw UnsupportedOperationException("firebase-components internal")

        /**
         * Returns the Java field that backs a Kotlin property. kotlin-reflect gives null when the
         * property has no backing field, for example a property with only a custom getter.
         */
        @JvmStatic
        fun getBackingField(x: KProperty<*>): Field? {
            val property: KProperty<*>? = x
            if (property != null) {
                return property.javaField
            }
            return null
        }

        /**
         * javaMethod is null when the function has no Java method, such as a constructor. The safe
         * cast keeps that null instead of throwing.
         */
        @JvmStatic
        fun getJavaMethod(g: KFunction<*>): Method? {
            val member = g.javaMethod
            return member as? Method
        }

        @JvmStatic
        fun getJavaType(y: KType): Type {
            // kotlin-reflect's public javaType does the internal lookup (the provider, then the
            // KTypeBase Java type, then computing it).
            val javaType: Type? = y.javaType
            if (javaType == null) {
                if (y is KTypeBase) {
                    val baseType = y.javaType
                    if (baseType != null) {
                        return baseType
                    }
                }
                return y.javaType
            }
            return javaType
        }

        /**
         * Reads token i as a float and accepts only values from 0 through 1, for x and y alike.
         * Float parsing trims surrounding whitespace, so " 0.2" is accepted. Text that is not a
         * number throws NumberFormatException, and an out-of-range value such as 1.5 throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun parseControlPoint(i: Int, tokens: Array<String>): Float {
            val n1 = tokens[i].toFloat()

            if (n1 < 0 || n1 > 1) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $n1"
                )
            }

            return n1
        }

        // The main-axis size of the viewport, unpacked from its width/height pair.
        @JvmStatic
        fun viewportMainAxisSize(info: ViewportInfo): Int {
            val size = info.viewportSize.let { (it.width.toLong() shl 32) or it.height.toLong() }
            return (if (info.orientation == Orientation.Vertical) size and 0xffffffffL else size shr 32).toInt()
        }

        /**
         * True when str has the form name(...), for example "cubic-bezier(0,0,1,1)" with name
         * "cubic-bezier". Empty arguments such as "path()" also match. The arguments are not
         * inspected.
         */
        @JvmStatic
        fun isFunctionCall(str: String, name: String): Boolean {
            return str.startsWith("$name(") && str.endsWith(")")
        }

        /**
         * Turns a class name into a GlideModule instance through reflection, which needs a
         * no-argument constructor the caller can access. A missing class becomes
         * IllegalArgumentException. Each reflective construction failure is wrapped by
         * throwInstantiationError. A class that builds but is not a GlideModule gives a
         * RuntimeException.
         */
        @JvmStatic
        fun instantiateGlideModule(s: String): GlideModule {
            val clazz: Class<*> = try {
                Class.forName(s)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val module: Any = try {
                clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwInstantiationError(clazz, e)
            } catch (e: IllegalAccessException) {
                throwInstantiationError(clazz, e)
            } catch (e: NoSuchMethodException) {
                throwInstantiationError(clazz, e)
            } catch (e: InvocationTargetException) {
                throwInstantiationError(clazz, e)
            }
            if (module !is GlideModule) throw RuntimeException("Expected instanceof GlideModule, but found: $module")
            return module
        }

        /**
         * Returns the attribute's value only when it resolves to a decimal integer. If it is
         * unresolved, or stored as any other type (including a hex integer), defaultValue is
         * returned.
         */
        @JvmStatic
        fun resolveIntAttr(attribute: Int, defaultValue: Int, view: Context): Int {
            val out = ResourceUtils.resolveAttribute(attribute, view)
            return if (out != null && out.type == TypedValue.TYPE_INT_DEC) out.data else defaultValue
        }

        /**
         * Resolves a theme attribute into an interpolator. An unresolved attribute gives
         * defaultInterpolator. A string of the form cubic-bezier(x1,y1,x2,y2) or path(data) is
         * parsed directly. Any other string is loaded as an interpolator resource by resource id.
         * Non-string values are rejected.
         */
        @JvmStatic
        fun resolveThemeInterpolator(
            context: Context,
            attribute: Int,
            defaultInterpolator: TimeInterpolator
        ): TimeInterpolator {
            val out = TypedValue()
            // resolveRefs is true, so references are followed. A reference to an interpolator
            // resource file arrives as a string holding the file's path, with resourceId set,
            // which is why a plain string falls through to loadInterpolator below.
            if (!context.theme.resolveAttribute(attribute, out, true)) {
                return defaultInterpolator
            }
            if (out.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes."
                )
            }
            val easing = out.string.toString()
            if (!isFunctionCall(easing, "cubic-bezier") && !isFunctionCall(easing, "path")) {
                return AnimationUtils.loadInterpolator(context, out.resourceId)
            }
            if (isFunctionCall(easing, "cubic-bezier")) {
                // 13 is the length of "cubic-bezier(", and the last character is the closing
                // parenthesis. For example, "cubic-bezier(0.4,0,0.2,1)" leaves "0.4,0,0.2,1",
                // which splits into 4 tokens. Regex split drops trailing empty strings, so
                // "0,0,1," gives 3 tokens and is rejected.
                val tokens = Pattern.compile(",").split(easing.substring(13, easing.length - 1))
                if (tokens.size != 4) {
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                                + tokens.size
                    )
                }
                // Each of the four values goes through parseControlPoint, so the y values are held
                // to 0 through 1 as well, not only the x values.
                val x1 = parseControlPoint(0, tokens)
                val y1 = parseControlPoint(1, tokens)
                val x2 = parseControlPoint(2, tokens)
                val y2 = parseControlPoint(3, tokens)
                return PathInterpolator(x1, y1, x2, y2)
            }
            if (!isFunctionCall(easing, "path")) {
                throw IllegalArgumentException("Invalid motion easing type: $easing")
            }
            // 5 is the length of "path(". The closing parenthesis is cut off the same way as for
            // cubic-bezier.
            val pathData = easing.substring(5, easing.length - 1)
            val path = Path()
            val nodes = ResourceUtils.createPathNodes(pathData)
            // Any runtime failure while building the path is rethrown with the path data text,
            // which makes a bad theme value easier to locate.
            try {
                PathDataNode.nodesToPath(nodes, path)
            } catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing $pathData", e)
            }
            // The platform PathInterpolator requires the path to start at (0,0) and end at (1,1),
            // and it throws IllegalArgumentException otherwise.
            return PathInterpolator(path)
        }

        // defaultsMask bit 0x20 marks the attributes as not passed; the level is fixed and mapped to a sink call.
        @JvmStatic
        fun logWithDefaults(logger: Logger, message: String, attributes: Map<*, *>?, defaultsMask: Int) {
            val attributesOrNull = if ((defaultsMask and 0x20) != 0) null else attributes
            throw UnsupportedOperationException("logging SDK internal")
        }

        /**
         * Declared to return Nothing, so the catch branches in instantiateGlideModule type-check
         * as expressions of the try and always throw, with the original exception as the cause.
         */
        @JvmStatic
        fun throwInstantiationError(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
        }

        /**
         * Locale.ROOT keeps upper-casing independent of the device language, where some locales
         * map letters such as i differently. valueOf throws IllegalArgumentException when no
         * constant has that exact upper-case name.
         */
        @JvmStatic
        fun parseEnumUpperCase(value: String): Kind {
            return Kind.valueOf(value.uppercase(Locale.ROOT))
        }

        // Average size of the visible lines of a grid plus the spacing between them.
        @JvmStatic
        fun averageLineSize(info: GridLayoutInfo): Int {
            val result = info as GridLayoutResult
            val isVertical = result.orientation == Orientation.Vertical
            @Suppress("UNCHECKED_CAST")
            val items = result.visibleItemsInfo as List<GridItem>
            if (items.isEmpty()) {
                return 0
            }
            var index = 0
            var totalSize = 0
            var lineCount = 0
            while (index < items.size) {
                // Despite the helper's name, this is a row or column index. -1 marks an item
                // without a known line, and such an item is skipped on its own.
                val line = getItemCrossAxisSize(isVertical, info, index)
                if (line == -1) {
                    index++
                    continue
                }
                var lineSize = 0
                // Only adjacent items with the same line index are merged, so the grouping relies
                // on visible items being ordered by line.
                while (index < items.size && getItemCrossAxisSize(isVertical, info, index) == line) {
                    // Same width/height packing as viewportMainAxisSize. A vertical grid takes the
                    // height and a horizontal grid takes the width.
                    val size = items[index].size.let { (it.width.toLong() shl 32) or it.height.toLong() }
                    lineSize = max(lineSize, (if (isVertical) size and 0xffffffffL else size shr 32).toInt())
                    index++
                }
                totalSize += lineSize
                lineCount++
            }
            return totalSize / lineCount + result.mainAxisItemSpacing
        }

        /**
         * Returns the visible item's row index in a vertical grid or its column index in a
         * horizontal grid. The index must be inside the visible items list.
         */
        @JvmStatic
        fun getItemCrossAxisSize(
            isVertical: Boolean,
            item: GridLayoutInfo,
            index: Int
        ): Int {
            val result = item as GridLayoutResult
            val gridItem = (result.visibleItemsInfo as List<*>)[index] as GridItem
            return if (isVertical) gridItem.row else gridItem.column
        }

        /**
         * Converts the androidx crypto wrapper into the platform BiometricPrompt form. It checks
         * cipher, then signature, then MAC, and the first one that is set wins. An identity
         * credential is considered only on API 30 and above. Null input, or a wrapper holding none
         * of these, gives null.
         */
        @JvmStatic
        fun toBiometricCryptoObject(frameworkObject: CryptoObject?): BiometricPrompt.CryptoObject? {
            if (frameworkObject == null) {
                return null
            }
            val cipher = frameworkObject.cipher as Cipher?
            if (cipher != null) {
                return BiometricApi28.wrapCipher(cipher)
            }
            val signature = frameworkObject.signature as Signature?
            if (signature != null) {
                return BiometricApi28.wrapSignature(signature)
            }
            val mac = frameworkObject.mac as Mac?
            if (mac != null) {
                return BiometricApi28.wrapMac(mac)
            }
            // The version checks come after the three primitives, so on a newer device a wrapper
            // that holds both a cipher and a credential still yields the cipher form.
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                val credential = frameworkObject.identityCredential as IdentityCredential?
                if (credential != null) {
                    return BiometricApi30.wrapIdentityCredential(credential)
                }
            }
            if (sdkInt >= 33) {
                val session: PresentationSession? = null // biometric 1.1.0's CryptoObject holds none
                if (session != null) {
                    return BiometricApi33.wrapPresentationSession(session)
                }
            }
            return null
        }

        /**
         * Checks only the first objectCount entries. The first null found throws
         * NullPointerException naming its index, for example "at index 2". An objectCount larger
         * than the array throws an index error instead.
         */
        @JvmStatic
        fun requireNonNullAt(objectCount: Int, params: Array<Any?>) {
            for (i in 0 until objectCount) {
                if (params[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        /**
         * The button is enabled only while the state says saving is allowed, and it shows its
         * loading look while the save is in progress.
         */
        @Composable
        @JvmStatic
        fun ActivateSimSaveButton(
            modifier: Modifier,
            onSave: () -> Unit,
            colors: SimActivationColors,
            state: ActivateSimState
        ) {
            PrimaryButton(
                modifier = modifier.padding(horizontal = 16.dp),
                enabled = state.canSave(),
                onClick = onSave,
                isLoading = state.saveStatus() == SaveStatus.SaveInProgress,
                text = "Activate your SIM"
            )
        }

        /**
         * Renders the SIM activation flow from one state. It shows nothing while idle, a spinner
         * while loading, a retry view on load failure, and the form for input. The Done state
         * calls onFinished. Save-error dialogs are drawn on top of whichever branch is active,
         * chosen by the save error's ordinal. They are visible only when the save status is
         * SaveFailure.
         */
        @Composable
        @JvmStatic
        fun ActivateSimContent(
            state: ActivateSimState,
            onBack: () -> Unit,
            onRetry: () -> Unit,
            onSave: () -> Unit,
            onSaveStatusChange: (ActivateSimState, Any?) -> Unit,
            onActivateYourSimUpdate: (TextFieldValue) -> Unit,
            onConfirmSimUpdate: (TextFieldValue) -> Unit,
            onShowFindYourSimDialog: () -> Unit,
            onDismissFindYourSimDialog: () -> Unit,
            onDismissError: () -> Unit,
            onFinished: () -> Unit
        ) {
            val simActivation = LocalAppTheme.current.simActivation
            // Keyed on the save status, so the callback runs on first composition and again on
            // every status change. It receives the state as it was when the effect launched,
            // together with the theme's SIM activation section.
            LaunchedEffect(state.saveStatus()) {
                onSaveStatusChange(state, simActivation)
            }
            when (state) {
                is ActivateSimIdle -> {}
                is ActivateSimLoading -> LoadingContent()
                is ActivateSimFailed -> LoadErrorContent(onRetry)
                is ActivateSimDone -> LaunchedEffect(Unit) { onFinished() }
                is ActivateSimInput -> ActivateSimForm(
                    state,
                    onActivateYourSimUpdate,
                    onConfirmSimUpdate,
                    onShowFindYourSimDialog,
                    onDismissFindYourSimDialog,
                    onSave,
                    onBack
                )
                else -> throw NoWhenBranchMatchedException()
            }
            // The mapping follows enum declaration order. Ordinal 0 is the generic error dialog, 1
            // is the already-activated message and 2 shows no dialog, so reordering the enum's
            // constants changes which dialog appears.
            when (state.saveError().ordinal) {
                0 -> ErrorDialog(state.saveStatus() == SaveStatus.SaveFailure, onDismissError)
                1 -> MessageDialog(
                    state.saveStatus() == SaveStatus.SaveFailure,
                    "This SIM has already been activated.",
                    simActivation.dialogStyle,
                    onDismissError
                )
                2 -> {}
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @Composable
        @JvmStatic
        fun ActivateSimScreen(viewModel: ActivateSimViewModel = koinViewModel(), navigator: Navigator) {
            // collectAsState keeps collecting whatever the lifecycle state is. Only
            // collectLifecycleState in this file stops collection below STARTED.
            val state = viewModel.state.collectAsState()
            val onRetry = { viewModel.retry() }
            AppScreen(false) {
                ActivateSimContent(
                    state = state.value,
                    onBack = { navigator.navigateUp() },
                    onRetry = onRetry,
                    onSave = { viewModel.save() },
                    onSaveStatusChange = { current, _ -> viewModel.onSaveStatusChange(current) },
                    onActivateYourSimUpdate = { viewModel.onActivateYourSimUpdate(it) },
                    onConfirmSimUpdate = { viewModel.onConfirmSimUpdate(it) },
                    onShowFindYourSimDialog = { viewModel.showFindYourSimDialog() },
                    onDismissFindYourSimDialog = { viewModel.dismissFindYourSimDialog() },
                    onDismissError = { viewModel.dismissError() },
                    onFinished = { navigator.navigateUp() }
                )
            }
        }

        /**
         * The form is a scrollable column: a header, the two SIM number fields and the save
         * button. The find-your-SIM dialog is shown while the state's flag is set, and closing it
         * goes back through the view model.
         */
        @Composable
        @JvmStatic
        fun ActivateSimForm(
            state: ActivateSimInput,
            onActivateYourSimUpdate: (TextFieldValue) -> Unit,
            onConfirmSimUpdate: (TextFieldValue) -> Unit,
            onShowFindYourSimDialog: () -> Unit,
            onDismissFindYourSimDialog: () -> Unit,
            onSave: () -> Unit,
            onBack: () -> Unit
        ) {
            val simActivation = LocalAppTheme.current.simActivation
            val colors = simActivation.colors
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).statusBarsPadding(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    ScreenHeader(
                        title = "Activate your physical SIM.",
                        subtitle = { Text(simActivation.subtitle) },
                        onBack = onBack
                    )
                    SimNumberFields(
                        state,
                        Modifier.padding(top = 24.dp),
                        colors,
                        onActivateYourSimUpdate,
                        onConfirmSimUpdate,
                        onShowFindYourSimDialog
                    )
                }
                if (state.showFindYourSimDialog) {
                    FindYourSimDialog(onDismissFindYourSimDialog)
                }
                ActivateSimSaveButton(Modifier.padding(top = 16.dp, bottom = 42.dp), onSave, colors, state)
            }
        }

        /**
         * Two numeric fields for the SIM number and its confirmation. The keyboard action Next
         * moves focus down to the confirmation field, and Done clears focus. Each field's error
         * text comes from its own enum ordinal: 0 means no error and 1 gives the message.
         */
        @Composable
        @JvmStatic
        fun SimNumberFields(
            state: ActivateSimInput,
            modifier: Modifier,
            colors: SimActivationColors,
            onActivateYourSimUpdate: (TextFieldValue) -> Unit,
            onConfirmSimUpdate: (TextFieldValue) -> Unit,
            onShowFindYourSimDialog: () -> Unit
        ) {
            val focusManager = LocalFocusManager.current
            Column(modifier.padding(horizontal = 16.dp)) {
                // Any ordinal other than 0 or 1 throws during composition, so a new error constant
                // needs a branch here.
                val simNumberError = when (state.simNumberError.ordinal) {
                    0 -> null
                    1 -> "Please enter a valid SIM card number."
                    else -> throw NoWhenBranchMatchedException()
                }
                LabeledTextField(
                    "SIM card number.",
                    state.simNumber,
                    simNumberError,
                    onActivateYourSimUpdate,
                    null,
                    null,
                    KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                    true
                )
                Spacer(Modifier.padding(vertical = 16.dp))
                val confirmSimNumberError = when (state.confirmSimNumberError.ordinal) {
                    0 -> null
                    1 -> "SIM card numbers don\u2019t match. Please try again."
                    else -> throw NoWhenBranchMatchedException()
                }
                LabeledTextField(
                    "Confirm SIM card number.",
                    state.confirmSimNumber,
                    confirmSimNumberError,
                    onConfirmSimUpdate,
                    null,
                    null,
                    KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    KeyboardActions(onDone = { focusManager.clearFocus() }),
                    true
                )
                Spacer(Modifier.padding(vertical = 16.dp))
                // The clickable text only reports the tap. Whether the dialog appears depends on
                // the state flag that the view model sets in response.
                Text(
                    "Where can I find my SIM card number?",
                    Modifier.align(Alignment.CenterHorizontally).clickable { onShowFindYourSimDialog() },
                    color = LinkColor,
                    style = LocalTypography.current.link.copy(textDecoration = TextDecoration.Underline)
                )
            }
        }

        @Composable
        @JvmStatic
        fun LoadingContent() {
            Box(Modifier.fillMaxSize()) {
                LoadingIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }

        @Composable
        @JvmStatic
        fun LoadErrorContent(onRetry: () -> Unit) {
            Box(Modifier.fillMaxSize()) {
                ErrorRetry(
                    modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.Center),
                    onRetry = onRetry
                )
            }
        }

        @Composable
        @JvmStatic
        fun DestinationContent(
            animatedScope: AnimatedScope,
            destination: Destination,
            navController: NavigationController,
            backStackEntry: BackStackRecord,
            dependencies: (Any?, Any?, Any?) -> Unit
        ) {
            val scope = remember(destination, backStackEntry, navController, animatedScope, dependencies) {
                throw UnsupportedOperationException("compose-destinations internal")
            }
            with(destination) { scope.Content() }
        }

        /**
         * The header is always drawn. Below it, the body follows the state: details when loaded, a
         * spinner while loading, a retry view on error and nothing while idle.
         */
        @Composable
        @JvmStatic
        fun ChangePaymentDateContent(
            state: PaymentDateState,
            onBack: () -> Unit,
            onRetry: () -> Unit,
            onConfirm: (Boolean) -> Unit,
            onNext: () -> Unit
        ) {
            val paymentDate = LocalAppTheme.current.paymentDate
            Column(
                Modifier.fillMaxSize().displayCutoutPadding().navigationBarsPadding()
                    .verticalScroll(rememberScrollState())
            ) {
                ScreenHeader(title = "Change payment date.", onBack = onBack)
                when (state) {
                    is PaymentDateLoaded -> PaymentDateDetails(state, onConfirm, onNext)
                    is PaymentDateLoading -> LoadingIndicator()
                    is PaymentDateError -> ErrorRetry(modifier = Modifier.padding(16.dp), onRetry = onRetry)
                    is PaymentDateIdle -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        @Composable
        @JvmStatic
        fun ChangePaymentDateScreen(viewModel: PaymentDateViewModel = koinViewModel(), navigator: Navigator) {
            val state = viewModel.state.collectAsState()
            val onRetry = { viewModel.retry() }
            AppScreen(false) {
                ChangePaymentDateContent(
                    state = state.value,
                    onBack = { navigator.navigateUp() },
                    onRetry = onRetry,
                    onConfirm = { viewModel.onConfirm(it) },
                    onNext = { viewModel.next() }
                )
            }
        }

        /**
         * Shows the headline with the formatted payment date and an optional notice picked by
         * ordinal (0 none, 1 first-payment note, 2 due-date note). A fixed list of notes follows,
         * then a confirmation checkbox. Next is enabled only after the checkbox has set confirmed
         * in the state.
         */
        @Composable
        @JvmStatic
        fun PaymentDateDetails(state: PaymentDateLoaded, onConfirm: (Boolean) -> Unit, onNext: () -> Unit) {
            val dates = LocalAppTheme.current.dates
            val details = LocalAppTheme.current.paymentDate.texts.details
            val footer = LocalAppTheme.current.paymentDate.texts.footer
            val context = LocalContext.current
            // Formatting uses the theme's date formatter, so the text follows the app theme rather
            // than a fixed pattern.
            val formattedDate = dates.format(state.date)
            Column(Modifier.padding(horizontal = 16.dp)) {
                Text(details.headline(formattedDate))
                when (state.notice.ordinal) {
                    0 -> {}
                    1 -> InfoItem { Text(details.firstPaymentNote) }
                    2 -> InfoItem { Text(details.dueDateNote(state)) }
                    else -> throw NoWhenBranchMatchedException()
                }
                InfoItem { Text(details.billingCycleNote) }
                InfoItem { Text(details.amountNote) }
                InfoItem { Text(details.directDebitNote) }
                InfoItem { Text(details.changeLimitNote) }
                InfoItem { Text(details.helpNote(footer, context)) }
                Spacer(Modifier.height(16.dp))
                CheckboxRow("I confirm that I have read and understood the above.", state.confirmed, onConfirm)
                Spacer(Modifier.height(16.dp))
                val buttons = LocalAppTheme.current.buttons
                PrimaryButton(enabled = state.confirmed, onClick = onNext, text = "Next")
                Spacer(Modifier.height(24.dp))
            }
        }

        /**
         * A loaded state shows the PIN and a Copy button. Copy is disabled when the PIN is null or
         * empty. Loading shows a spinner and an error shows retry. Any other state leaves the body
         * empty. The toast sits outside the scrolling column and is visible only while a loaded
         * state has copied set.
         */
        @Composable
        @JvmStatic
        fun CustomerPinContent(
            state: CustomerPinState,
            onBack: () -> Unit,
            onRetry: () -> Unit,
            onRevealPin: (CustomerPinState) -> Unit,
            onPinClick: (CustomerPinState) -> Unit,
            onCopyPin: (CustomerPinState) -> Unit
        ) {
            val customerPin = LocalAppTheme.current.customerPin
            Column(Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState())) {
                ScreenHeader(title = "Customer service PIN.", onBack = onBack)
                Spacer(Modifier.height(16.dp))
                Column(Modifier.padding(horizontal = 16.dp)) {
                    if (state is CustomerPinLoaded) {
                        val pin = state.pin
                        PinDisplay(
                            pin = pin,
                            modifier = null,
                            onClick = {
                                onPinClick(state)
                                onRevealPin(state)
                            }
                        )
                        Spacer(Modifier.height(32.dp))
                        SecondaryButton(
                            modifier = Modifier.fillMaxWidth(1.0f),
                            onClick = { onCopyPin(state) },
                            text = "Copy",
                            enabled = !pin.isNullOrEmpty()
                        )
                    } else if (state is CustomerPinLoading) {
                        LoadingIndicator()
                    } else if (state is CustomerPinError) {
                        ErrorRetry(onRetry = onRetry)
                    }
                }
            }
            ToastMessage(
                message = "PIN copied.",
                visible = (state as? CustomerPinLoaded)?.copied ?: false,
                modifier = null
            )
        }

        /**
         * Connects the PIN screen to its view model. The handlers ignore the state argument the
         * content passes and call the view model directly.
         */
        @Composable
        @JvmStatic
        fun CustomerPinScreen(viewModel: CustomerPinViewModel = koinViewModel(), navigator: Navigator) {
            val state = viewModel.state.collectAsState()
            val onRetry = { viewModel.retry() }
            AppScreen(false) {
                CustomerPinContent(
                    state = state.value,
                    onBack = { navigator.navigateUp() },
                    onRetry = onRetry,
                    onRevealPin = { viewModel.revealPin() },
                    onPinClick = { viewModel.onPinClick() },
                    onCopyPin = { viewModel.copyPin() }
                )
            }
        }

        /**
         * Draws only offer items. Every other PlanItem draws nothing. The offer card receives an
         * empty annotated string.
         */
        @Composable
        @JvmStatic
        fun PlanItemContent(item: PlanItem, actions: OfferActions) {
            if (item is OfferPlanItem) {
                OfferPlanCard(item, buildAnnotatedString { }, actions)
            }
        }

        /**
         * Reads the card style from the theme and passes the view model, its current state, retry
         * and the navigator to the shared plans content.
         */
        @Composable
        @JvmStatic
        fun PlansScreen(viewModel: PlansViewModel = koinViewModel(), navigator: Navigator) {
            val cardStyle = LocalAppTheme.current.plans.cardStyle
            val state = viewModel.state.collectAsState()
            val onRetry = { viewModel.retry() }
            AppScreen(false) {
                PlansContent(
                    viewModel = viewModel,
                    state = state.value,
                    onRetry = onRetry,
                    navigator = navigator,
                    cardStyle = cardStyle
                )
            }
        }

        /**
         * Caps the font scale at maxFontScale while keeping pixel density unchanged, so only
         * sp-based sizes inside content shrink. For example, a system scale of 1.5 becomes 1.2,
         * and 0.9 stays 0.9.
         */
        @Composable
        @JvmStatic
        fun LimitFontScale(maxFontScale: Float = 1.2f, content: @Composable () -> Unit) {
            val fontScale = LocalDensity.current.fontScale
            val density = LocalDensity.current.density
            val limitedScale = min(maxFontScale, fontScale)
            CompositionLocalProvider(LocalDensity provides Density(density, limitedScale)) {
                content()
            }
        }

        /**
         * Done first calls the view model's finish and then navigates up, so finish always runs
         * before the screen leaves.
         */
        @Composable
        @JvmStatic
        fun SetupCompleteScreen(viewModel: SetupCompleteViewModel = koinViewModel(), navigator: Navigator) {
            val state = viewModel.state.collectAsState()
            val onDone = { viewModel.finish() }
            AppScreen(false) {
                SetupCompleteContent(state.value) {
                    onDone()
                    navigator.navigateUp()
                }
            }
        }

        @Composable
        @JvmStatic
        fun SetupCompleteContent(state: SetupCompleteState, onDone: () -> Unit) {
            SetupCompleteBody(state, onDone)
        }

        /**
         * The title depends on the plan type's ordinal: 0 gives "Your new plan.", and 1 or 2 give
         * "Your plan.". Any other ordinal throws during composition.
         */
        @Composable
        @JvmStatic
        fun SetupCompleteBody(state: SetupCompleteState, onDone: () -> Unit) {
            val setupComplete = LocalAppTheme.current.setupComplete
            val buttons = LocalAppTheme.current.buttons
            Column(
                modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    ScreenHeader(
                        title = "That\u2019s all set up!",
                        subtitle = { Text(setupComplete.subtitle(state)) }
                    )
                    Spacer(Modifier.height(36.dp))
                    Column(Modifier.padding(horizontal = 16.dp)) {
                        val title = when (state.planType.ordinal) {
                            0 -> "Your new plan."
                            1, 2 -> "Your plan."
                            else -> throw NoWhenBranchMatchedException()
                        }
                        Text(title, style = LocalTypography.current.title)
                        Spacer(Modifier.height(8.dp))
                        val plan = state.plan
                        PlanSummaryCard(
                            PlanSummary(Date(), plan.name, plan.price, plan.allowance, plan.term),
                            state.details,
                            true
                        )
                    }
                }
                Column(Modifier.padding(horizontal = 16.dp)) {
                    PrimaryButton(onClick = { onDone() }, text = "Done")
                    Spacer(Modifier.height(42.dp))
                }
            }
        }

        // Suspends until the lifecycle reaches STARTED; the observer is removed afterwards.
        @JvmStatic
        suspend fun awaitStarted(lifecycle: Lifecycle) {
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                return
            }
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startedObserver = StartedObserver(continuation)
                    observer = startedObserver
                    lifecycle.addObserver(startedObserver)
                }
            } finally {
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        /**
         * Converts key/value pairs into a Bundle by checking each value's runtime type in a fixed
         * order. Scalars and their arrays go to their typed put methods. Serializable is checked
         * late because strings, boxed numbers and many arrays are also Serializable. A type that
         * matches nothing throws IllegalArgumentException naming the key.
         */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            val bundle = Bundle(pairs.size)

            for ((key, value) in pairs) {
                when (value) {
                    null -> bundle.putString(key, null) // Any nullable type will suffice.
                    // Scalars
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    // References
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    // Scalar arrays
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    // Reference arrays
                    is Array<*> -> {
                        // Every array class has a component type, so the non-null assertion always
                        // holds here.
                        val componentType = value::class.java.componentType
                        @Suppress("UNCHECKED_CAST") // Checked by reflection.
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType!!) -> {
                                bundle.putParcelableArray(key, value as Array<Parcelable?>)
                            }
                            // String is checked before CharSequence, so arrayOf("a", "b") is
                            // stored as a String array and not a CharSequence array.
                            String::class.java.isAssignableFrom(componentType) -> {
                                bundle.putStringArray(key, value as Array<String?>)
                            }
                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                bundle.putCharSequenceArray(key, value as Array<CharSequence?>)
                            }
                            // Arrays whose elements are Serializable but fit no earlier branch,
                            // such as Array<Int>, are stored whole as one Serializable value.
                            Serializable::class.java.isAssignableFrom(componentType) -> {
                                bundle.putSerializable(key, value)
                            }
                            else -> {
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $valueType for key \"$key\""
                                )
                            }
                        }
                    }
                    // Last in case it's one of these special cases above.
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        val valueType = value.javaClass.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value type $valueType for key \"$key\""
                        )
                    }
                }
            }

            return bundle
        }

        /**
         * Walks this continuation and all its parents, counting the work items whose constraints
         * have content URI triggers. If none are found it returns without touching the database.
         * Otherwise it adds the count of already stored work that has triggers and throws
         * IllegalArgumentException if the total exceeds the configured limit. For example, with a
         * limit of 8, 6 stored and 3 new give 9 and the call throws, while 2 new give exactly 8
         * and pass.
         */
        @JvmStatic
        fun countContentUriTriggerWorkers(
            db: WorkDatabase,
            configuration: Configuration,
            continuation: WorkContinuationImpl
        ) {
            // This counts work in this continuation and its parents whose constraints carry
            // content URI triggers.
            val continuations = mutableListOf(continuation)
            var newCount = 0
            while (continuations.isNotEmpty()) {
                // A stack-based walk from the given continuation through its parents, so every
                // ancestor's work is counted as well.
                val current = continuations.removeLast()
                newCount += current.work.count { it.workSpec.constraints.hasContentUriTriggers() }
                current.parents?.let { continuations.addAll(it) }
            }
            if (newCount == 0) return
            val dao = db.workSpecDao()
            val query = SqlQuery.acquire(
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
                0
            )
            val database = db
            // This is a blocking read, so it must not run inside a suspending transaction on this
            // database.
            database.assertNotSuspendingTransaction()
            var enqueuedCount = 0
            val cursor = DbUtil.query(database, query, false)
            try {
                // An empty cursor leaves the stored count at 0.
                if (cursor.moveToFirst()) {
                    enqueuedCount = cursor.getInt(0)
                }
            } finally {
                // The cursor is closed and the pooled query released even when reading fails, so
                // neither leaks.
                cursor.close()
                query.release()
            }
            val limit = configuration.contentUriTriggerWorkersLimit
            if (enqueuedCount + newCount > limit) {
                throw IllegalArgumentException(
                    "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: " +
                            limit + ";\nalready enqueued count: " + enqueuedCount +
                            ";\ncurrent enqueue operation count: " + newCount +
                            ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
                )
            }
        }

        /**
         * produceState restarts whenever any of its keys changes. repeatOnLifecycle starts
         * collecting each time the lifecycle reaches minActiveState and cancels collection when it
         * drops below, so the state keeps the last value it received while the lifecycle is
         * stopped. initialValue is shown until the first emission.
         */
        @Composable
        @JvmStatic
        fun <T> collectFlowState(
            flow: Flow<T>,
            initialValue: T,
            lifecycle: Lifecycle,
            minActiveState: Lifecycle.State,
            context: CoroutineContext
        ): State<T> {
            return produceState(initialValue, flow, lifecycle, minActiveState, context) {
                lifecycle.repeatOnLifecycle(minActiveState) {
                    withContext(context) {
                        flow.collect { value = it }
                    }
                }
            }
        }

        /**
         * The top-up payment step of [viewModel] (the route's own when null), as the first commit's
         * app.purchase.ScreenLambda kind 5 draws it: the payment choice (paymentui.HowDoYouWantToPayScreen) with the
         * view model's handlers (card choice, save-card toggle, pay, the checkout's answer, cancel) and the effect that
         * leaves for the confirmation once the top-up is paid. The view model's load starts on entry.
         */
        @Composable
        @JvmStatic
        @JvmName("SimVerificationHost")
        internal fun SimVerificationHost(viewModel: TopUpViewModel?, navigator: Navigator) {
            // With no view model passed in, Koin provides one for the current composition.
            val model = viewModel ?: koinViewModel<TopUpViewModel>()
            val state = model.state.collectAsState()
            // Keyed on the model, so loading starts when this host enters composition and again
            // only if a different model instance is supplied.
            LaunchedEffect(model) { model.load() }
            app.purchase.ScreenLambda(model, navigator, null, state, 5).invoke(currentComposer, 0)
        }

        /** A full-width button that tries the failed step again ([onRetry]). */
        @Composable
        @JvmStatic
        fun SimRetryButton(onRetry: () -> Unit) {
            PrimaryButton(onClick = onRetry, text = "Try again", modifier = Modifier.fillMaxWidth().padding(16.dp))
        }

        /**
         * A finished pay-as-you-go plan change ([content]), laid out as the plan-change success body of
         * ic/ComposeHelpers: "That’s all set up!" with the PlanChangeSuccessStrings subtitle (the start
         * date and monthly cost; the auto-renew wording when [PaymentState.autoRenew]), then [SimSetupContent].
         */
        @Composable
        @JvmStatic
        @JvmName("SimPinHost")
        internal fun SimPinHost(content: PaymentState, onDone: () -> Unit) {
            val strings = LocalStrings.current.planChangeSuccess
            // The auto-renew flag picks one of two string templates. Both take the formatted start
            // date and the formatted price.
            val subtitle = if (content.autoRenew) strings.subtitleNewPlanWithAutoRenew else strings.subtitleNewPlanNoAutoRenew
            // A null newPlanDate falls back to the current time, read on every recomposition.
            val text = subtitle.invoke(DateFormatter.format(content.newPlanDate ?: Date()), SharedHelpers.formatAmount(content.newPlan.price, true))
            Column(
                modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // The subtitle result is cast to AnnotatedString, so a template that returns
                // another type fails with ClassCastException during composition.
                ScreenHeader(title = "That\u2019s all set up!", subtitle = { Text(text as AnnotatedString) })
                SimSetupContent(content, onDone)
            }
        }

        /** "Your new plan." over the Done button ([onDone]), as in the plan-change success body. */
        @Composable
        @JvmStatic
        @JvmName("SimSetupContent")
        internal fun SimSetupContent(content: PaymentState, onDone: () -> Unit) {
            Column(Modifier.padding(horizontal = 16.dp)) {
                Text("Your new plan.", style = LocalTypography.current.title)
                Spacer(Modifier.height(24.dp))
                PrimaryButton(onClick = onDone, text = "Done")
                Spacer(Modifier.height(24.dp))
            }
        }
    }

    open fun takeListeners(future: FutureBase): Any? = throw UnsupportedOperationException("concurrent-futures internal")

    open fun takeWaiters(future: FutureBase): Any? = throw UnsupportedOperationException("concurrent-futures internal")

    open fun putNext(waiter: Any, next: Any?): Unit = throw UnsupportedOperationException("concurrent-futures internal")

    open fun putThread(waiter: Any, thread: Thread?): Unit = throw UnsupportedOperationException("concurrent-futures internal")

    open fun compareAndSetListeners(future: FutureBase, expect: Any?, update: Any?): Boolean = throw UnsupportedOperationException("concurrent-futures internal")

    open fun compareAndSetState(future: FutureBase, expect: Any?, update: Any?): Boolean = throw UnsupportedOperationException("concurrent-futures internal")

    open fun compareAndSetWaiters(future: FutureBase, expect: Any?, update: Any?): Boolean = throw UnsupportedOperationException("concurrent-futures internal")
}
