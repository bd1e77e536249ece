// SuspendLambda is internal to the standard library, so its visibility check is suppressed here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.banner

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import app.account.SubscriptionDependencies
import app.account.SuspendTaskLambda
import addons.AddonContentBuilder
import app.addons.TopUpUiState
import addons.TopUpViewModel
import app.addons3.NordaFenRepos
import app.billing2.ScrollState
import app.biometric.BiometricPromptLauncher
import app.biometric.SetupType
import app.bitmap.TallBitmapBuilder
import app.capture.ScreenCaptureSession
import app.check.ViewInfo
import app.screencapture.ConsentBannerResult
import app.edit.EditUrl
import app.navigation.EventBus
import app.flags.BrowserLauncher
import app.flow2.PaymentCache
import app.flow2.TopUpSaver
import app.hierarchy.ViewHierarchy
import app.init.AppInitProvider
import app.injection.BaseViewModel
import app.injection.SaveState
import app.login.AccountState
import app.login.EnrollmentStatusSwitchMap
import app.login.LoginSuccess
import app.login.LoginViewModel
import app.messages.DisconnectedPayment
import app.network.AppCheckState
import app.network.SuccessResult
import app.onetrust.config.BannerDataClient
import app.payments.PaymentCoordinator
import app.payments3.BackgroundTaskLambda
import app.state.MutableObservableValue
import app.state.ObservableValue
import app.switching.PacOrStac
import app.ui.screens3.ActivityHost
import app.ui3.ScreenshotCapturer
import app.ui3.ViewScreenshotter
import app.values.FunctionValue
import app.widgets.BiometricsController
import app.widgets.TopUpScreenState
import com.weltavik.ui.customtabs.CustomTabsActivity
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.api.k_2
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Coroutine body shared by several suspend blocks; [kind] selects which block runs.
 */
class ConsentSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects which of the nine bodies create, invoke and invokeSuspend run, and is fixed at
     * construction. Kinds 0 to 7 have their own branches, and any other value takes the else
     * branch, which create rebuilds as kind 8.
     */
    val kind: Int
    val fourth: Any?
    var first: Any? = null
    /**
     * The four slots hold captured values whose types depend on kind, and every branch casts them
     * back. A mismatched type throws ClassCastException at the cast. Only first is a var, because
     * for kinds 1, 4 and 5 create writes the coroutine argument into it after construction: a
     * subscription id string for kinds 1 and 4, and a CoroutineScope for kind 5.
     */
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Builds a fresh instance on each call so every run gets its own continuation, casting each
     * slot to the type its kind expects. For kinds 1, 4 and 5 it also copies value into first. For
     * kinds 0, 2, 3, 6, 7 and 8 value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (kind) {
            0 -> return ConsentSuspendLambda(first as LayoutNode2, second as ScreenshotCapturer, third as ConsentItemCollector, fourth as String, continuation, 0)
            1 -> {
                // This constructor leaves first null, so it has to be filled from value right
                // after construction.
                val lambda = ConsentSuspendLambda(second as SubscriptionDependencies, third as PacOrStac, fourth as String, continuation, 1)
                lambda.first = value
                return lambda
            }
            2 -> {
                val screenType = fourth as String
                val environment = first as String
                val client = second as BannerDataClient
                // The arguments are reordered to match the kind-2 constructor's parameter order.
                // That constructor stores each one back into the slot it came from, so every slot
                // keeps its meaning in the copy.
                return ConsentSuspendLambda(third as OTPublishersHeadlessSDK, client, screenType, environment, continuation)
            }
            3 -> return ConsentSuspendLambda(second as ScreenshotCapturer, first as ScreenCaptureSession, third as ScrollState, fourth as Rect, continuation)
            4 -> {
                val lambda = ConsentSuspendLambda(second as NordaFenRepos, fourth as String, third as Date, continuation)
                lambda.first = value
                return lambda
            }
            5 -> {
                val lambda = ConsentSuspendLambda(second as PaymentCoordinator, third as PaymentCache, fourth as FunctionValue, continuation, 5)
                lambda.first = value
                return lambda
            }
            6 -> return ConsentSuspendLambda(first as TopUpViewModel, second as EventBus, third as TopUpScreenState, fourth as ObservableValue, continuation, 6)
            7 -> return ConsentSuspendLambda(first as MutableObservableValue, second as LoginViewModel, third as BrowserLauncher, fourth as Context, continuation, 7)
            else -> return ConsentSuspendLambda(first as ActivityHost?, second as BiometricsController, third as LoginViewModel, fourth as MutableObservableValue, continuation, 8)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        when (kind) {
            // Each branch creates a fresh instance and runs it at once with a successful Unit
            // result. Kinds 0, 1, 2 and 4 return what invokeSuspend produces (a banner result, a
            // Flow or a JSONObject). Kinds 3 and 5 to 8 discard that value and return Unit.
            0 -> return (create(value, completion as Continuation<*>) as ConsentSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> return (create(value, completion as Continuation<*>) as ConsentSuspendLambda).invokeSuspend(Result.success(Unit))
            2 -> return (create(value, completion as Continuation<*>) as ConsentSuspendLambda).invokeSuspend(Result.success(Unit))
            3 -> {
                val lambda = create(value, completion as Continuation<*>) as ConsentSuspendLambda
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
            4 -> return (create(value, completion as Continuation<*>) as ConsentSuspendLambda).invokeSuspend(Result.success(Unit))
            5 -> {
                val lambda = create(value, completion as Continuation<*>) as ConsentSuspendLambda
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
            6 -> {
                val lambda = create(value, completion as Continuation<*>) as ConsentSuspendLambda
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
            7 -> {
                val lambda = create(value, completion as Continuation<*>) as ConsentSuspendLambda
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
            else -> {
                val lambda = create(value, completion as Continuation<*>) as ConsentSuspendLambda
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> {
                // Every branch calls getOrThrow first, so a failed Result rethrows its exception
                // before any work is done. No branch suspends; each one returns its value
                // directly.
                result.getOrThrow()
                val layoutNode2 = first as LayoutNode2
                val tapTransferClient = layoutNode2.tapTransferClient
                val group = layoutNode2.rootView()
                val bannerResult: ConsentBannerResult?
                if (group == null) {
                    // With no root view, kind 0 produces null and collection is skipped.
                    bannerResult = null
                } else {
                    // rootView() is called twice, once for the null check and once to build a
                    // fresh ViewHierarchy passed to collect. Collect also gets the config's view
                    // infos, the tag validator, the screenshot capturer, a ConsentViewFilter over
                    // helper and collectedItems, and the ConsentItemCollector as its callback.
                    val viewInfos = layoutNode2.config.viewInfos as Array<ViewInfo>
                    val tagValidator = layoutNode2.tagValidator
                    val screenshotCapturer = second as ScreenshotCapturer
                    val hierarchyRoot = layoutNode2.rootView()
                    val hierarchy = ViewHierarchy(hierarchyRoot, false)
                    val helper = layoutNode2.helper
                    val collectedItems = layoutNode2.collectedItems
                    val collected = tapTransferClient.collect(group, viewInfos, tagValidator, screenshotCapturer, hierarchy, ConsentViewFilter(helper, collectedItems), third as ConsentItemCollector)
                    // The label and page info are written onto the collected result only after
                    // collect returns.
                    collected.label = fourth as String
                    collected.pageInfo = layoutNode2.pageInfo()
                    bannerResult = collected
                }
                bannerResult
            }
            1 -> {
                val subscriptionId = first as String
                result.getOrThrow()
                val purchaseCache = (second as SubscriptionDependencies).purchaseCache
                val pacOrStac = third as PacOrStac
                val otp = fourth as String
                // Returns a cold flow: the purchase-cache task built from the subscription id,
                // PacOrStac and otp runs only when a collector subscribes.
                flow(SuspendTaskLambda(purchaseCache, subscriptionId, pacOrStac, otp, null, 0))
            }
            2 -> {
                val sdk = third as OTPublishersHeadlessSDK
                val environment = first as String
                val bannerDataClient = second as BannerDataClient
                // A screen type in fourth that starts with "PC" (any case) takes the preferences
                // endpoint and calls d. Anything else takes the vendors endpoint and calls i. For
                // example, "pcDetails" goes to preferences and "banner" goes to vendors.
                result.getOrThrow()
                val data: JSONObject?
                if ((fourth as String).startsWith("PC", true)) {
                    // When environment equals "dev" or "qa" (ignoring case), ".io" in the host is
                    // replaced with ".dev". Any other value, such as "prod", keeps the default
                    // address.
                    val url = if (environment.length != 0 && (environment.equals("dev", true) || environment.equals("qa", true)))
                        "https://mobile-data.onetrust.io/cfw/cmp/v1/preferences".replace(".io", ".dev", true)
                    else "https://mobile-data.onetrust.io/cfw/cmp/v1/preferences"
                    val context = bannerDataClient.context
                    // Whatever k_2(context) returns, which may be null, becomes this kind's result
                    // unchanged.
                    data = k_2(context).d(url, sdk)
                } else {
                    val url = if (environment.length != 0 && (environment.equals("dev", true) || environment.equals("qa", true)))
                        "https://mobile-data.onetrust.io/cfw/cmp/v1/vendors".replace(".io", ".dev", true)
                    else "https://mobile-data.onetrust.io/cfw/cmp/v1/vendors"
                    val context = bannerDataClient.context
                    data = k_2(context).i(url, sdk)
                }
                data
            }
            3 -> {
                // Kind 3 takes one screenshot of the session view, optionally hands strips of it
                // to the region processor, and then appends the pageRect slice to the growing tall
                // bitmap.
                val rect = fourth as Rect
                val scrollState = third as ScrollState
                result.getOrThrow()
                val screenshotCapturer = second as ScreenshotCapturer
                val session = first as ScreenCaptureSession
                val regionProcessor = session.regionProcessor
                val view = session.view
                val screenshot = (screenshotCapturer as ViewScreenshotter).capture(view)
                val element = session.inspector.current.element
                // Regions are processed only when the inspector's current element has the same
                // viewId as the root element. A null current element compares as null here.
                if ((if (element != null) element.viewId() else null) == session.rootElement.viewId()) {
                    if (scrollState.captureAbove) {
                        // This strip runs the full width from the top of the screenshot down to
                        // rect.top. For example, rect.top = 200 gives Rect(0, 0, width, 200).
                        regionProcessor.process(screenshot, Rect(0, 0, screenshot.width, rect.top))
                    }
                    val pageRect = scrollState.pageRect
                    // Within this branch the page strip is always processed, bounded vertically by
                    // pageRect and spanning the full width.
                    regionProcessor.process(screenshot, Rect(0, pageRect.top, screenshot.width, pageRect.bottom))
                    if (scrollState.captureBelow) {
                        // This strip runs from rect.bottom to the bottom of the screenshot, again
                        // at full width.
                        regionProcessor.process(screenshot, Rect(0, rect.bottom, screenshot.width, screenshot.height))
                    }
                }
                val bitmapBuilder = session.bitmapBuilder
                val pageRect = scrollState.pageRect
                val width = pageRect.width()
                val height = pageRect.height()
                // An empty or inverted pageRect skips appending entirely, and the builder height
                // does not advance.
                if (width > 0 && height > 0) {
                    val config = bitmapBuilder.config
                    // The page bitmap has the same size as pageRect, so drawBitmap copies that
                    // slice of the screenshot one to one.
                    val page = Bitmap.createBitmap(width, height, config)
                    Canvas(page).drawBitmap(screenshot, pageRect, RectF(0.0f, 0.0f, width.toFloat(), height.toFloat()), null)
                    // requiredHeight is in unscaled pixels: the height already appended plus this
                    // page. For example, 2000 + 600 = 2600.
                    val requiredHeight = page.height + bitmapBuilder.height
                    val current = bitmapBuilder.bitmap
                    // The first page creates the bitmap at page width by requiredHeight, with no
                    // scale applied to either size.
                    if (current == null) {
                        bitmapBuilder.bitmap = Bitmap.createBitmap(page.width, requiredHeight, config)
                    } else if (current.height / bitmapBuilder.scale < requiredHeight) {
                        // Growth happens when the stored height divided by scale (its unscaled
                        // capacity) is below requiredHeight. For example, scale 0.5 with a 1000 px
                        // bitmap holds 2000, so 2600 forces growth.
                        val old = bitmapBuilder.bitmap!!
                        val oldScale = bitmapBuilder.scale
                        // The new height gets 1.5× headroom, so 2600 becomes 3900.
                        val newHeight = (requiredHeight * 1.5f).toInt()
                        val oldWidth = old.width
                        val newHeightDouble = newHeight.toDouble()
                        // Halve the scale until the enlarged bitmap fits the pixel budget.
                        var pixels = oldWidth * (bitmapBuilder.scale * newHeightDouble).toInt()
                        // Each halving of scale shrinks both dimensions, so the pixel estimate
                        // drops by four. For example, 1080 × 3900 = 4,212,000 against a 2,000,000
                        // limit becomes scale 0.5 and 1,053,000.
                        while (pixels > bitmapBuilder.maxPixels) {
                            bitmapBuilder.scale /= 2.0
                            pixels /= 4
                        }
                        // ratio is the new scale over the old one. It is 1.0 when no halving
                        // happened and, for example, 0.5 after halving once from 1.0.
                        val ratio = bitmapBuilder.scale / oldScale
                        if (ratio != 1.0) {
                            val newScale = bitmapBuilder.scale
                            val rescaled = bitmapBuilder.bitmap!!
                            TallBitmapBuilder.logger.debug("Rescaling bitmap from " + oldScale + " to " + newScale + ". Width: "
                                    + (rescaled.width / bitmapBuilder.scale).toInt() + ", old height: " + bitmapBuilder.height + ", new height: " + newHeight
                                    + ", max number of pixels: " + bitmapBuilder.maxPixels + ".")
                        }
                        // The width shrinks by ratio and the height is newHeight times the scale.
                        // For example, 1080 × 0.5 = 540 and 3900 × 0.5 = 1950.
                        val resized = Bitmap.createBitmap((old.width * ratio).toInt(), (newHeightDouble * bitmapBuilder.scale).toInt(), config)
                        // The bitmap is filled with opaque white, ARGB -1, so rows not yet drawn
                        // are not transparent.
                        resized.eraseColor(-1)
                        val canvas = Canvas(resized)
                        val source = Rect(0, 0, old.width, old.height)
                        // Old content is drawn at the top, scaled by ratio, before old is
                        // recycled. After this only the resized bitmap held by the builder may be
                        // used.
                        canvas.drawBitmap(old, source, Rect(0, 0, resized.width, (old.height * ratio).toInt()), null)
                        old.recycle()
                        bitmapBuilder.bitmap = resized
                    }
                    val target = bitmapBuilder.bitmap
                    if (target != null) {
                        val canvas = Canvas(target)
                        val source = Rect(0, 0, page.width, page.height)
                        // The destination is in scaled pixels. For example, height 2000, scale 0.5
                        // and a 1080×600 page give Rect(0, 1000, 540, 1300).
                        val top = (bitmapBuilder.height * bitmapBuilder.scale).toInt()
                        val right = (page.width * bitmapBuilder.scale).toInt()
                        val builtHeight = bitmapBuilder.height
                        val bottom = ((page.height + builtHeight) * bitmapBuilder.scale).toInt()
                        canvas.drawBitmap(page, source, Rect(0, top, right, bottom), null)
                    }
                    // The page is recycled once drawn. The builder height then advances by the
                    // unscaled page height, which the next call uses as its top.
                    page.recycle()
                    bitmapBuilder.height += height
                }
                Unit
            }
            4 -> {
                val subscriptionId = first as String
                result.getOrThrow()
                val addonRepository = (second as NordaFenRepos).addonRepository
                val addonId = fourth as String
                val renewalDate = third as Date
                // Returns a cold flow over the addon repository, using the subscription id held in
                // first together with the addon id and renewal date.
                flow(SuspendTaskLambda(addonRepository, subscriptionId, addonId, renewalDate, null, 9))
            }
            5 -> {
                result.getOrThrow()
                val coroutineScope = first as CoroutineScope
                val start = CoroutineStart.UNDISPATCHED
                val paymentCoordinator = second as PaymentCoordinator
                val paymentCache = third as PaymentCache
                // Both coroutines start UNDISPATCHED, so each runs in the calling thread until its
                // first suspension, TopUpSaver first. This body returns without waiting for either
                // of them.
                coroutineScope.launch(start = start, block = TopUpSaver(paymentCoordinator, paymentCache, null, 0))
                val functionValue = fourth as FunctionValue
                coroutineScope.launch(start = start, block = BackgroundTaskLambda(paymentCoordinator, functionValue, null, 1))
                Unit
            }
            6 -> {
                result.getOrThrow()
                // Only a TopUpUiState whose saveState is SaveSuccess tracks the success event and
                // then navigates with the confirmation message. Every other state does nothing.
                if (((fourth as ObservableValue).getValue() as TopUpUiState).saveState() == SaveState.SaveSuccess) {
                    BaseViewModel.trackEvent(first as TopUpViewModel, "payg_topup_success")
                    val eventBus = second as EventBus
                    eventBus.navigate(DisconnectedPayment.message("You\u2019ve topped up!", 6, null, "Top-up - confirmation"), AddonContentBuilder(0))
                }
                Unit
            }
            7 -> {
                result.getOrThrow()
                // A null state does nothing, and so does any state that is not a SuccessResult.
                val appCheckState = (first as MutableObservableValue).getValue() as AppCheckState?
                if (appCheckState != null) {
                    val loginViewModel = second as LoginViewModel
                    val browserLauncher = third as BrowserLauncher
                    val context = fourth as Context
                    if (appCheckState is SuccessResult) {
                        (loginViewModel.dependencies.initProvider as AppInitProvider).reset()
                        // The init provider is reset and loginResult is cleared before the URL is
                        // opened.
                        loginViewModel.loginResult.setValue(null)
                        val editUrl = appCheckState.data as EditUrl
                        // openExternally sends the URL to the browser launcher. Otherwise
                        // CustomTabsActivity is started with the "url" extra and "close_request"
                        // set to false.
                        if (editUrl.openExternally) {
                            browserLauncher.open(editUrl.url)
                        } else {
                            val url = editUrl.url
                            val intent = Intent(context, CustomTabsActivity::class.java)
                            intent.putExtra("url", url)
                            intent.putExtra("close_request", false)
                            context.startActivity(intent)
                        }
                    }
                }
                Unit
            }
            else -> {
                val loginViewModel = third as LoginViewModel
                result.getOrThrow()
                // The else branch proceeds only when the account state is a LoginSuccess carrying
                // a non-null biometricsIntent.
                val state: ObservableValue = fourth as MutableObservableValue
                val accountState = state.getValue() as AccountState?
                val loginSuccess: LoginSuccess?
                if (accountState is LoginSuccess) {
                    loginSuccess = accountState
                } else {
                    loginSuccess = null
                }
                if (loginSuccess != null) {
                    val intent = loginSuccess.biometricsIntent
                    if (intent != null) {
                        val biometricSetup = (state.getValue() as AccountState).biometricSetup()
                        val biometricType = if (biometricSetup != null) biometricSetup.type else null
                        // The biometric type's ordinal is looked up in
                        // EnrollmentStatusSwitchMap.switchMap. A missing setup or type yields -1.
                        val mapping = if (biometricType == null) -1 else EnrollmentStatusSwitchMap.switchMap[biometricType.ordinal]
                        var setupType: SetupType? = null
                        // Mapping 1 selects DeviceSetup and mapping 2 selects AppSetup. Any other
                        // mapping, -1 included, leaves setupType null and no prompt is shown.
                        if (mapping != 1) {
                            if (mapping == 2) {
                                setupType = SetupType.AppSetup
                            }
                        } else {
                            setupType = SetupType.DeviceSetup
                        }
                        if (setupType != null) {
                            // A null ActivityHost in first also skips the prompt.
                            val activityHost = first as ActivityHost?
                            if (activityHost != null) {
                                // The prompt uses "Cancel" as the negative label, takes its title
                                // from preferences, and reports back through
                                // consumeBiometricsResult.
                                BiometricPromptLauncher.launch(activityHost, setupType, intent, "Cancel", loginViewModel.preferences.promptTitle(),
                                        loginViewModel::consumeBiometricsResult)
                            }
                        }
                    }
                }
                Unit
            }
        }
    }

    /**
     * This constructor leaves first null. It is used for kinds 1 and 5, where create fills first
     * from the coroutine argument.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Always kind 4. first stays null here until create assigns the subscription id.
     */
    constructor(nordaFenRepos: NordaFenRepos, addonId: String, renewalDate: Date, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 4
        this.second = nordaFenRepos
        this.fourth = addonId
        this.third = renewalDate
    }

    /**
     * Always kind 3. The session goes into first, and the capturer, scroll state and rect go into
     * second, third and fourth.
     */
    constructor(screenshotCapturer: ScreenshotCapturer, session: ScreenCaptureSession, scrollState: ScrollState, rect: Rect, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 3
        this.second = screenshotCapturer
        this.first = session
        this.third = scrollState
        this.fourth = rect
    }

    /**
     * Always kind 2. environment is stored in first and the screen type in fourth, which is the
     * layout the kind-2 body reads.
     */
    constructor(sdk: OTPublishersHeadlessSDK, bannerDataClient: BannerDataClient, screenType: String, environment: String, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 2
        this.fourth = screenType
        this.first = environment
        this.second = bannerDataClient
        this.third = sdk
    }
}
