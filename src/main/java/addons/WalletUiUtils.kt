/*
 * Holds static helpers and Jetpack Compose screens for a payment-card wallet. The helpers handle
 * view layout suppression, input-method editor extras, version-pattern matching, character checks
 * and prebuilt UI text. The screens call the Composer directly: each one opens a restart group,
 * builds a dirty bitmask from its parameters, reads remembered slots in a fixed order and
 * registers a lambda that re-invokes itself on recomposition. WalletRoute resolves the view model
 * and collects its state, then WalletContent branches on that state into PaymentCardButton,
 * cardRow and showPaymentDialog. Navigation dialogs go through showNavigationDialogs, which keeps
 * a snapshot list of visible entries that renderDialogs' lifecycle observers add to and remove
 * from.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package addons

import androidx.activity.ComponentActivity as BaseActivity
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider.Factory as e1_2
import androidx.lifecycle.DefaultLifecycleObserver as ContentCaptureManager
import app.settings2.SubscriptionStatus as CardStatus
import app.core2.ActiveCard as PaymentCard
import cardui.CardMenuContent
import com.weltavik.R
import components.Buttons
import components.Screens
import components.Widgets
import androidx.compose.runtime.internal.composableLambda
import app.strings.AppStrings as AppCopy
import app.strings.NotTimeToUpgrade as DetailsSection
import app.strings.ItsTimeToUpgradeTeaser as FooterSection
import app.strings.TimeToUpgrade as HeaderSection
import app.strings.MessageFactory as OptionContent
import app.strings.AddressFlowStrings as PostcodeContent
import app.strings.ConfirmAddressStrings as PostcodeErrors
import app.strings.AddressListStrings as PostcodeLabels
import app.strings.ItsNearlyTimeToUpgradeTeaser as PricingSection
import app.strings.UpgradeContractStrings as ProductInfo
import app.strings.OtpText as SectionContent
import app.strings.CardModel as WalletCopy
import app.coroutines.PriceIncreaseMessage as IndexedContent
import app.injection.SaveState
import app.theme.AppColors as Palette
import app.theme.AppTheme as ScreenContainer
import androidx.compose.ui.draw.alpha
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.text.font.FontWeight
import androidx.core.view.inputmethod.EditorInfoCompat as EditorInfoApi35
import androidx.hilt.lifecycle.viewmodel.HiltViewModelFactory
import androidx.compose.ui.semantics.getOrNull
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory as ViewModelFactory
import java.util.Objects
import kotlin.math.min
import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import theme.LocalStrings
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.DialogNavigator.Destination as DialogDestination
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import app.navigation.EventBus as WalletNavigator
import app.navigation.destinations.ScreenDestination2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.runtime.snapshots.SnapshotStateList
import sqlite.DbRefHolder
import androidx.sqlite.db.SupportSQLiteDatabase as WrappedDatabase
import androidx.core.view.inputmethod.EditorInfoCompat as EditorInfoApi30
import androidx.compose.ui.text.AnnotatedString.Range as AnnotatedRange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedString.Builder as AnnotatedStringBuilder
import androidx.compose.ui.text.SpanStyle
import util.HashUtils as AnnotatedHelpers
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.helpers.ComposeUtils.emit
import app.cardui.WalletAction as RetryAction
import wallet.WalletError
import app.cardui.LoadedSubscription as WalletLoaded
import app.cardui.SubscriptionsState.Active as WalletLoading
import app.cardui.SubscriptionsState as WalletState
import app.cardui.SubscriptionsViewModel as WalletViewModel

public object WalletUiUtils {

    @JvmField
    var reflectionAvailable = true

    const val STABILITY_WALLET = 0
    const val STABILITY_NAVIGATION = 0
    const val STABILITY_HELP = 0
    const val STABILITY_INFO = 0
    const val STABILITY_DELIVERY = 0
    const val STABILITY_POSTCODE = 0
    const val STABILITY_EDITOR = 0

    @JvmStatic
    public fun applyGroupFlag(group: ViewGroup, flag: Boolean) {
        // From API 29 suppressLayout is part of the public ViewGroup API, so it is called directly
        // with no guard.
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(flag)
            return
        }

        // Older releases may lack the method; stop trying after the first failure
        if (reflectionAvailable) {
            // Below API 29 the same call is only attempted. A missing method shows up as
            // NoSuchMethodError, which is the only error caught here; any other throwable still
            // propagates to the caller.
            try {
                group.suppressLayout(flag)
            } catch (e: NoSuchMethodError) {
                reflectionAvailable = false
            }
        }
    }

    @JvmStatic
    public fun setStylusHandwritingEnabled(
        editorInfo: EditorInfo,
        enabled: Boolean,
    ) {
        // On API 35 and above the platform value is set through EditorInfoCompat. Execution then
        // falls through, so the extras key below is written on every SDK level, not only on older
        // ones.
        if (Build.VERSION.SDK_INT >= 35) {
            EditorInfoApi35.setStylusHandwritingEnabled(editorInfo, enabled)
        }
        // A freshly built EditorInfo can have null extras, and putBoolean on a null Bundle would
        // throw, so a Bundle is created first.
        if (editorInfo.extras == null) {
            editorInfo.extras = Bundle()
        }
        val stylusHandwritingEnabledKey = "androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED"
        editorInfo.extras.putBoolean(stylusHandwritingEnabledKey, enabled)
    }

    @JvmStatic
    public fun setInitialSurroundingText(
        editorInfo: EditorInfo,
        sourceText: CharSequence,
    ) {
        // On API 30 and above EditorInfoCompat does all the work, and the manual trimming below is
        // skipped.
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setInitialSurroundingText(editorInfo, sourceText)
            return
        }
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setInitialSurroundingText(editorInfo, sourceText)
            return
        }

        // The selection may arrive reversed, so start and end are swapped to keep start no greater
        // than end. For example, initialSelStart 10 and initialSelEnd 4 become 4 and 10.
        val originalSelStart = editorInfo.initialSelStart
        val originalSelEnd = editorInfo.initialSelEnd
        val selStart = if (originalSelStart > originalSelEnd) originalSelEnd else originalSelStart
        val selEnd = if (originalSelStart > originalSelEnd) originalSelStart else originalSelEnd

        val sourceTextLength = sourceText.length

        // With no selection, initialSelStart is negative (commonly -1), and an end past the text
        // means the selection doesn't fit this text. In either case the extras are cleared,
        // meaning null text and a 0..0 selection, rather than sending an inconsistent range.
        if (selStart < 0 || selEnd > sourceTextLength) {
            putSurroundingTextExtras(editorInfo, null, 0, 0)
            return
        }

        val numberClassVariations =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        val textClassVariations = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        val webClassVariations = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
        // Keeps only the class and variation bits of inputType, so other flags such as multi-line
        // cannot stop the password comparisons below from matching exactly.
        val inputClass = editorInfo.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
        val isPasswordVariation =
                inputClass == textClassVariations ||
                inputClass == webClassVariations ||
                inputClass == numberClassVariations

        // Text, web and numeric password fields never share their contents. The extras are cleared
        // the same way as for an invalid selection.
        if (isPasswordVariation) {
            putSurroundingTextExtras(editorInfo, null, 0, 0)
            return
        }

        // Text of 2048 chars or fewer is sent whole, with the normalized selection unchanged.
        if (sourceTextLength <= 2048) {
            putSurroundingTextExtras(editorInfo, sourceText, selStart, selEnd)
            return
        }

        // Keep at most 2048 chars around the selection; a selection longer than 1024 chars is left out
        val N = 1024
        // If the selection is longer than N (1024) chars, it counts as 0 here and its text is left
        // out; otherwise its full length is reserved from the 2048-char budget.
        val contextCharsLimit = if (selEnd - selStart > N) 0 else selEnd - selStart
        val possibleContextLength = 2048 - contextCharsLimit
        // Worked example for a 10000-char text with selection 5000..5010: contextCharsLimit is 10
        // and possibleContextLength is 2038. Then (2038 * 0.8).toInt() is 1630, and min(5000,
        // 1630) is 1630. The chars kept after the selection are min(10000 - 5010, 2038 - 1630),
        // which is 408.
        var idealRegionLength = min(sourceText.length - selEnd, possibleContextLength - min(selStart, (possibleContextLength * 0.8).toInt()))
        var regionRemainingLength = min(selStart, possibleContextLength - idealRegionLength)
        // Continuing the example: the chars kept before the selection are min(5000, 2038 - 408),
        // which is 1630, so regionStart is 5000 - 1630 = 3370. Text before the selection gets up
        // to roughly 80% of the budget, and text after it gets what remains.
        var regionStart = selStart - regionRemainingLength

        // If the window would begin on the second half of a surrogate pair, it moves one char
        // right so that no half character is sent.
        if (Character.isLowSurrogate(sourceText[regionStart])) {
            regionStart++
            regionRemainingLength--
        }
        // Likewise, a window ending on the first half of a surrogate pair is shortened by one
        // char.
        if (Character.isHighSurrogate(sourceText[selEnd + idealRegionLength - 1])) {
            idealRegionLength--
        }
        // Selection end within the trimmed text. In the example this is 1630 + 10 = 1640, which
        // puts the selection at 1630..1640 in the new string.
        val newSelStart = regionRemainingLength + contextCharsLimit
        // When the selection was dropped (longer than 1024 chars), the text before and after it is
        // joined, and the selection collapses to a cursor at the join. Otherwise one contiguous
        // slice is taken: in the example, 3370 to 3370 + 1640 + 408, which is exactly 2048 chars.
        val text =
                if (contextCharsLimit != selEnd - selStart) {
                    val concatedSp =
                            TextUtils.concat(
                                    sourceText.subSequence(regionStart, regionStart + regionRemainingLength),
                                    sourceText.subSequence(selEnd, selEnd + idealRegionLength)
                            )
                    concatedSp
                } else {
                    sourceText.subSequence(regionStart, regionStart + newSelStart + idealRegionLength)
                }
        // The head is passed regionRemainingLength (the number of chars kept before the
        // selection), and the end is passed newSelStart. Both are offsets into the trimmed text,
        // not into sourceText.
        putSurroundingTextExtras(
                editorInfo,
                text,
                regionRemainingLength,
                newSelStart
        )
    }

    @JvmStatic
    public fun putSurroundingTextExtras(
        editorInfo: EditorInfo,
        sp: CharSequence?,
        selStart: Int,
        selEnd: Int,
    ) {
        // Same null guard as in setStylusHandwritingEnabled, so this method can also be called
        // directly on a bare EditorInfo.
        if (editorInfo.extras == null) {
            editorInfo.extras = Bundle()
        }
        // A non-null text is copied into a SpannableStringBuilder before it is stored. Passing
        // null stores a null text, which is how the callers above clear the surrounding text.
        val ssb = if (sp != null) SpannableStringBuilder(sp) else null
        // All three keys are written on every call, so a cleared call also resets the head and end
        // to whatever the caller passed (0 and 0 in this file).
        editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                ssb
        )
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                selStart
        )
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                selEnd
        )
    }

    @JvmStatic
    public fun getOrCreateDbWrapper(refHolder: DbRefHolder, database: SQLiteDatabase): WrappedDatabase {
        // refHolder caches one wrapper. It is reused only when isDelegateOf confirms the cached
        // wrapper wraps this same SQLiteDatabase, so a holder left over from another database does
        // not return the wrong wrapper.
        val wrapper = refHolder.db as WrappedDatabase?
        if (wrapper != null && isDelegateOf(wrapper, database)) {
            return wrapper
        }

        val created: WrappedDatabase = throw UnsupportedOperationException("sqlite-framework internal")
        refHolder.db = created

        return created
    }

    /**
     * Opens the "com.google.firebase.messaging" preferences file in MODE_PRIVATE. It goes through
     * applicationContext when that is non-null and falls back to the receiver otherwise.
     */
    @JvmStatic
    public fun Context.getMessagingPreferences(): SharedPreferences =
        (applicationContext ?: this).run { getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE) }

    @JvmStatic
    public fun checkRadix(radix: Int) {
        // Accepts 2 through 36 inclusive. Any other value throws IllegalArgumentException; radix
        // 1, for example, gives "radix 1 was not in valid range 2..36".
        require(radix in 2..36) {
            "radix $radix was not in valid range ${2..36}"
        }
    }

    @JvmStatic
    public fun applyTranslationResponses(
        captureManager: ContentCaptureManager,
        responseBatch: LongSparseArray<ViewTranslationResponse>,
    ) {
        val size = responseBatch.size()
        // Walks the sparse array by index and looks each response up again by its key. A response
        // that is null, has no "android:text" value, or has null text is skipped with continue, so
        // one bad entry does not stop the rest.
        for (i in 0 until size) {
            val autofillId = responseBatch.keyAt(i)
            val response = responseBatch.get(autofillId) ?: continue
            val value: TranslationResponseValue = response.getValue("android:text") ?: continue
            val translatedText = value.text ?: continue

            val semanticsNode: SemanticsNode = throw UnsupportedOperationException("compose-ui internal")

            val textSubstitution = semanticsNode.config.getOrNull(SemanticsActions.SetTextSubstitution) as AccessibilityAction<*>?
                ?: continue
            val action = textSubstitution.action as ((AnnotatedString) -> Boolean)? ?: continue

            action.invoke(AnnotatedString(translatedText.toString()))
        }
    }

    @JvmStatic
    public fun charsMatch(valA: Char, valB: Char, ignoreCase: Boolean): Boolean {
        // Identical chars match in either mode. Without ignoreCase, nothing else counts as a
        // match.
        if (valA == valB) return true
        if (!ignoreCase) return false
        // Compares the uppercase forms first, so 'a' and 'A' match here.
        val upperA = Character.toUpperCase(valA)
        val upperB = Character.toUpperCase(valB)
        // Also compares the lowercase of each uppercase form. This catches letters whose uppercase
        // forms differ but whose lowercase forms agree.
        return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB)
    }

    /**
     * True for Java whitespace and for Unicode space separators. A non-breaking space (U+00A0) is
     * not whitespace to Character.isWhitespace but is a space char, so it still counts as blank.
     */
    @JvmStatic
    public fun isBlankChar(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

    // "**" matches everything; "&&" needs every part to match, "||" any part; "<"/">" compare ranges
    @JvmStatic
    public fun matchesVersionPattern(pattern: String, version: String): Boolean {
        // The wildcard has to be an exact match: " **" with a leading space does not equal "**"
        // and falls through to the later checks.
        if (pattern == "**") {
            return true
        }
        // "&&" is checked before "||". A pattern with both splits only on "&&", and each trimmed
        // part, which may still contain "||", goes to VersionRanges.satisfies whole. For example,
        // ">=1.0 && <2.0" passes only if both halves are satisfied.
        if (pattern.contains("&&")) {
            val parts = pattern.split("&&").map { it.trim() }
            return parts.all { VersionRanges.satisfies(it, version) }
        }
        // Any part satisfying its range is enough. For example, "<1.0 || >=3.0" accepts a version
        // that meets either half.
        if (pattern.contains("||")) {
            val parts = pattern.split("||").map { it.trim() }
            return parts.any { VersionRanges.satisfies(it, version) }
        }
        // A single comparison with no combinator goes straight to the range check.
        if (pattern.contains(">") || pattern.contains("<")) {
            return VersionRanges.satisfies(pattern, version)
        }
        // Anything else is an exact version. Both sides are trimmed and parsed, then compared with
        // ==.
        val expected = Versions.parse(pattern.trim())
        val actual = Versions.parse(version.trim())
        val equals = expected == actual
        // The equality result is captured before both parsed values are handed to
        // Versions.release, so neither is read after release.
        Versions.release(expected)
        Versions.release(actual)
        return equals
    }

    @JvmStatic
    public fun findMatchingIndex(ordinal: Int): Int {
        // Maps ordinal 0, 1 and 2 to 1, 2 and 3 (the value is ordinal + 1). Any other ordinal,
        // including negative ones, finds no match and returns 1.
        val values = intArrayOf(1, 2, 3)
        for (value in values) {
            if (value - 1 == ordinal) {
                return value
            }
        }
        return 1
    }

    @JvmStatic
    public fun buildPostcodeContent(): PostcodeContent {
        // Builds the postcode flow's text: the labels object plus two error messages, which are
        // paired in PostcodeErrors.
        val labels = PostcodeLabels()

        val retryBuilder = StringBuilder(16)
        val retryRanges = ArrayList<Any?>()
        ArrayList<Any?>()
        // The message text is appended to a StringBuilder, while span ranges are collected in a
        // separate list that is turned into AnnotatedString ranges below.
        retryBuilder.append("Please try again.")
        val retryText = retryBuilder.toString()
        val retryAnnotations = ArrayList<Any?>(retryRanges.size)
        val retryCount = retryRanges.size
        var retryIndex = 0
        // retryRanges is created empty just above, so retryCount is 0 and this loop body does not
        // run. The retry message therefore carries no spans.
        while (retryIndex < retryCount) {
            retryIndex = com.lansano.otpublishers.headless.Internal.Helper.b_2.h(
                retryBuilder, retryRanges[retryIndex] as AnnotatedRange<*>, retryAnnotations, retryIndex, 1
            )
        }
        // The annotation list is cast to span-style ranges. With no ranges collected, the
        // AnnotatedString is plain text.
        val retryMessage = AnnotatedString(retryText, retryAnnotations as List<AnnotatedRange<SpanStyle>>)

        val invalidBuilder = StringBuilder(16)
        val invalidRanges = ArrayList<Any?>()
        ArrayList<Any?>()
        // Same build as the retry message, and its range list is also empty, so the
        // invalid-postcode message is also unstyled.
        invalidBuilder.append("That's not a valid UK postcode. Please check and try again.")
        val invalidText = invalidBuilder.toString()
        val invalidAnnotations = ArrayList<Any?>(invalidRanges.size)
        val invalidCount = invalidRanges.size
        var invalidIndex = 0
        while (invalidIndex < invalidCount) {
            invalidIndex = com.lansano.otpublishers.headless.Internal.Helper.b_2.h(
                invalidBuilder, invalidRanges[invalidIndex] as AnnotatedRange<*>, invalidAnnotations, invalidIndex, 1
            )
        }
        val invalidMessage = AnnotatedString(invalidText, invalidAnnotations as List<AnnotatedRange<SpanStyle>>)

        // Retry comes first and invalid second, which is the argument order PostcodeErrors
        // receives.
        val errors = PostcodeErrors(retryMessage, invalidMessage)
        return PostcodeContent(labels, errors)
    }

    @JvmStatic
    public fun buildDeliveryInfo(): ProductInfo {
        // Each section is created with fixed arguments, and the sections are passed to ProductInfo
        // positionally below.
        val header = HeaderSection()
        val details = DetailsSection(OptionContent(0.toByte(), 24))
        val pricing = PricingSection(SectionContent(20))
        val footer = FooterSection()
        val extraContent = SectionContent(21)
        val termsContent = SectionContent(22)
        // A plain AnnotatedString with no styling, unlike the two delivery texts built next.
        val priceIncreaseNotice = AnnotatedString("Monthly price will increase by the CPI rate of inflation +3.9% each April.")
        val optionsContent = OptionContent(0.toByte(), 25)
        val indexedContent = IndexedContent(1)
        val summaryContent = SectionContent(23)

        val deliveryBuilder = AnnotatedStringBuilder()
        deliveryBuilder.append("We offer ")
        val emphasis = FontWeight.SemiBold
        // pushStyle returns the index of the opened style, so the same index can be used to close
        // it later.
        val deliveryStyleIndex = deliveryBuilder.pushStyle(SpanStyle(fontWeight = emphasis))
        try {
            deliveryBuilder.append("free next-day delivery via DPD")
        } catch (throwable: Throwable) {
            deliveryBuilder.pop(deliveryStyleIndex)
            throw throwable
        }
        // The builder and its still-open style index go to finishWithSuffix, together with the
        // rest of the sentence as plain text. The result is "We offer " followed by the semibold
        // phrase and then that suffix.
        val deliveryText = AnnotatedHelpers.finishWithSuffix(
                deliveryBuilder,
                deliveryStyleIndex,
                " when you order Monday - Thursday before 8 PM or on Tuesdays if you order Friday 8pm - Monday 8pm. You\u2019ll get a DPD PIN and a 1 hour slot by email/SMS - share the PIN with your driver. Phones with a SIM card ship together in one parcel. "
        )

        // Same pattern as the delivery text: a plain lead-in, a semibold phrase guarded by the
        // same pop-on-failure catch, then the plain ending.
        val simBuilder = AnnotatedStringBuilder()
        simBuilder.append("Your SIM will be delivered ")
        val simStyleIndex = simBuilder.pushStyle(SpanStyle(fontWeight = emphasis))
        try {
            simBuilder.append("free of charge by Royal Mail 2nd Class")
        } catch (throwable: Throwable) {
            simBuilder.pop(simStyleIndex)
            throw throwable
        }
        val simDeliveryText = AnnotatedHelpers.finishWithSuffix(
                simBuilder,
                simStyleIndex,
                " which usually takes no more than 2-3 working days to arrive. Royal Mail will be in touch with you once the order is on its way."
        )

        val closingContent = SectionContent(24)
        // Thirteen positional arguments. Their order has to match ProductInfo's constructor
        // exactly, because several share a type (SectionContent and OptionContent appear more than
        // once) and a swap would still compile.
        return ProductInfo(
                header,
                details,
                pricing,
                footer,
                extraContent,
                termsContent,
                priceIncreaseNotice,
                optionsContent,
                indexedContent,
                summaryContent,
                deliveryText,
                simDeliveryText,
                closingContent
        )
    }

    /**
     * Wraps the given delegate factory in Hilt's internal view-model factory for this activity and
     * returns the wrapper as a ViewModelProvider.Factory.
     */
    @JvmStatic
    public fun createViewModelProvider(
        activity: BaseActivity,
        delegateFactory: e1_2,
    ): e1_2 {
        // Throws ClassCastException unless the activity's entry point is an ActivityComponentImpl.
        // A null delegate factory fails here with NullPointerException, not later at view model
        // creation.
        return ViewModelFactory.createInternal(activity, Objects.requireNonNull(delegateFactory))
    }

    @JvmStatic
    public fun showPaymentDialog(
        copy: WalletCopy,
        card: PaymentCard,
        state: WalletLoaded,
        onConfirm: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        // Every composable here opens a restart group and closes it at the end, so the runtime can
        // re-run just this function when state it read changes.
        composerImpl.startRestartGroup(1410515865)
        // For each parameter, the changed test sets the higher of two bits for that parameter's
        // slot and the lower one otherwise: copy 4/2, card 32/16, state 256/128, onConfirm
        // 2048/1024. If nothing changed, this gives 2+16+128+1024 = 1170, ORed with the caller's
        // bits.
        val dirty = changed or
                (if (composerImpl.changed(copy)) 4 else 2) or
                (if (composerImpl.changed(card)) 32 else 16) or
                (if (composerImpl.changed(state)) 256 else 128) or
                (if (composerImpl.changedInstance(onConfirm)) 2048 else 1024)
        // The mask 0x493 (1171) is 1170 plus bit 0. The test therefore reports "no change" only
        // when all four "same" bits are set and bit 0 is clear. Bit 0, which is set by the restart
        // lambda below, is also passed as the second argument.
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // The first composition finds Composer.Empty in this slot and stores a false
            // MutableState. Later compositions get the same state back, so the dialog's open flag
            // survives recomposition.
            var showDialogValue = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (showDialogValue === empty) {
                showDialogValue = mutableStateOf(false)
                composerImpl.updateRememberedValue(showDialogValue)
            }
            val showDialog = showDialogValue as MutableState<Boolean>
            // The card menu receives showDialog, so whatever it does with the flag decides whether
            // the dialog branch below runs.
            emit(composerImpl) {
                Column(verticalArrangement = Arrangements.SpaceBetween) { CardMenuContent(card, state, copy, showDialog).Content() }
            }
            // Each branch opens a replace group with its own key, so the remembered slots for the
            // two lambdas exist only while the dialog is shown. The one endReplaceGroup after the
            // if/else closes whichever group was opened.
            if (showDialog.value) {
                composerImpl.startReplaceGroup(-1280595256)
                // Masks onConfirm's three bits (0x1c00). The value 2048 means the caller's
                // onConfirm instance changed, which forces the confirm lambda to be rebuilt so it
                // never calls a stale callback.
                val onConfirmChanged = (dirty and 0x1c00) == 2048
                var confirmValue = composerImpl.rememberedValue()
                if (onConfirmChanged || confirmValue === empty) {
                    // Confirming hides the dialog first and then runs onConfirm.
                    confirmValue = { showDialog.value = false; onConfirm() }
                    composerImpl.updateRememberedValue(confirmValue)
                }
                val confirm = confirmValue as () -> Unit
                // The dismiss lambda only captures showDialog, which stays the same remembered
                // object, so it is built once and never rebuilt.
                var dismissValue = composerImpl.rememberedValue()
                if (dismissValue === empty) {
                    dismissValue = { showDialog.value = false }
                    composerImpl.updateRememberedValue(dismissValue)
                }
                // Passes copy's dirty bits (0xe) through to the dialog, so it can tell whether
                // copy changed without comparing again.
                Screens.confirmDialog(copy, confirm, dismissValue as () -> Unit, composerImpl, (dirty and 0xe) or 0x180)
            } else {
                // Empty branch. It still opens a group so that the endReplaceGroup below is
                // balanced.
                composerImpl.startReplaceGroup(-1287183159)
            }
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        // endRestartGroup returns null when nothing was read that could invalidate this group.
        // Otherwise the stored lambda re-invokes this function with the same arguments and bit 0
        // of changed set.
        scope?.updateScope { c, _ -> showPaymentDialog(copy, card, state, onConfirm, c, changed or 1) }
    }

    @JvmStatic
    fun showNavigationDialogs(navigator: DialogNavigator, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        // Hosts the dialog destinations of a DialogNavigator. It decides which back-stack entries
        // are visible and keeps saved UI state for them.
        composerImpl.startRestartGroup(294589392)
        // Skips only when navigator is unchanged (2 after masking with 3) and the composer is
        // already skipping; otherwise the whole body runs.
        if ((((if (composerImpl.changedInstance(navigator)) 4 else 2) or changed) and 3) != 2 || !composerImpl.skipping) {
            // One saveable state holder is kept across recompositions for the dialogs' saved
            // state.
            val stateHolder = emit(composerImpl) { rememberSaveableStateHolder() }
            val backStackState: State<List<BackStackEntry>> = throw UnsupportedOperationException("navigation-compose internal")
            val backStack = backStackState.value as List<*>
            // In inspection (preview) mode, lifecycles do not advance, so every entry is treated
            // as visible.
            val inInspectionMode = composerImpl.consume(LocalInspectionMode)
            val backStackChanged = composerImpl.changed(backStack)
            var visibleValue = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The visible list is rebuilt whenever the back-stack list changes. Only entries whose
            // lifecycle is at least STARTED go in, so an entry still in CREATED is left out until
            // renderDialogs' observer adds it on ON_START.
            if (backStackChanged || visibleValue === empty) {
                val visibleEntries = SnapshotStateList<BackStackEntry>()
                visibleValue = visibleEntries
                val startedEntries = ArrayList<Any?>()
                for (item in backStack) {
                    val entry = item as BackStackEntry
                    // compareTo against STARTED is non-negative for STARTED and RESUMED only.
                    if (inInspectionMode || entry.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
                        startedEntries.add(item)
                    }
                }
                visibleEntries.addAll(startedEntries as List<BackStackEntry>)
                composerImpl.updateRememberedValue(visibleValue)
            }
            val dialogEntries = visibleValue as SnapshotStateList<BackStackEntry>
            // Runs before the per-entry loop, so the lifecycle observers that keep dialogEntries
            // in step are registered for every back-stack entry.
            renderDialogs(dialogEntries, backStackState.value as List<*>, composerImpl, 0)
            val transitionsState: State<Set<BackStackEntry>> = throw UnsupportedOperationException("navigation-compose internal")
            var transitioningValue = composerImpl.rememberedValue()
            // The transitioning list is created once and kept across compositions. Unlike the
            // visible list, it is not rebuilt when the back stack changes.
            if (transitioningValue === empty) {
                transitioningValue = SnapshotStateList<BackStackEntry>()
                composerImpl.updateRememberedValue(transitioningValue)
            }
            val transitioningEntries = transitioningValue as SnapshotStateList<BackStackEntry>
            composerImpl.startReplaceGroup(-367418626)
            val iterator = dialogEntries.listIterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as BackStackEntry
                val destination = entry.destination as DialogDestination
                // The dismiss lambda is keyed on both the navigator and the entry, so each one
                // pops the entry it was created for.
                val keysChanged = composerImpl.changedInstance(navigator) or composerImpl.changedInstance(entry)
                var dismissValue = composerImpl.rememberedValue()
                if (keysChanged || dismissValue === empty) {
                    // Dismissing pops the back stack to this entry, passing false as
                    // popBackStack's second argument (saveState).
                    dismissValue = { navigator.popBackStack(entry, false) }
                    composerImpl.updateRememberedValue(dismissValue)
                }
                throw UnsupportedOperationException("navigation-compose internal")
            }
            composerImpl.endReplaceGroup()
            val transitions = transitionsState.value as Set<*>
            // The effect is re-created when the transitions state or the navigator instance
            // changes.
            val effectKeysChanged = composerImpl.changed(transitionsState) or composerImpl.changedInstance(navigator)
            var effectValue = composerImpl.rememberedValue()
            if (effectKeysChanged || effectValue === empty) {
                val effect: suspend CoroutineScope.() -> Unit = { throw UnsupportedOperationException("navigation-compose internal") }
                composerImpl.updateRememberedValue(effect)
                effectValue = effect
            }
            // Keyed on the transition set and the transitioning list, so LaunchedEffect restarts
            // its coroutine whenever either key changes.
            emit(composerImpl) { LaunchedEffect(transitions, transitioningEntries, effectValue as suspend CoroutineScope.() -> Unit) }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        // On recomposition this function runs again with the same navigator and bit 0 of changed
        // set.
        scope?.updateScope { c, _ -> showNavigationDialogs(navigator, c, changed or 1) }
    }

    @JvmStatic
    public fun WalletContent(
        state: WalletState,
        onRetry: () -> Unit,
        onBack: () -> Unit,
        onCardAction: () -> Unit,
        onDismissError: () -> Unit,
        onCardButtonClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        // Lays out the wallet screen: a full-size column, a top bar with back, then content chosen
        // by the state's type, and a save-error message below.
        composerImpl.startRestartGroup(-2028370694)
        // Six parameters give six slots. With nothing changed the bits are
        // 2+16+128+1024+8192+65536 = 74898.
        val dirty = changed or
                (if (composerImpl.changed(state)) 4 else 2) or
                (if (composerImpl.changedInstance(onRetry)) 32 else 16) or
                (if (composerImpl.changedInstance(onBack)) 256 else 128) or
                (if (composerImpl.changedInstance(onCardAction)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onDismissError)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onCardButtonClick)) 131072 else 65536)
        // 0x12493 is 74899, which is 74898 plus bit 0. As in showPaymentDialog, this means
        // "nothing changed and not forced".
        if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            // The wallet strings are read from LocalStrings, which is expected to hold AppCopy.
            // Any other type fails the cast here.
            val copy = (composerImpl.consume(LocalStrings) as AppCopy).wallet
            // Fills the screen and pads it away from system bars and cutouts.
            val screenModifier = Modifier.fillMaxSize().safeDrawingPadding()
            val topArrangement = Arrangements.Top
            val startAlignment = Alignment.Start
            emit(composerImpl) { Column(screenModifier, topArrangement, startAlignment) {
            // Inside the column's content, currentComposer is that lambda's composer, and it
            // shadows the outer one, so the groups below belong to the column content.
            val composerImpl = currentComposer
            // onBack's bits sit at 0x380 in this function's dirty value. Shifting left by 6 moves
            // them to 0xe000, the top bar's slot for its back callback.
            Screens.topBar(
                    null, "My wallet.",
                    composableLambda(composerImpl, -816462552, true, { _: Composer, _: Int -> }),
                    null, onBack, composerImpl, (dirty shl 6 and 0xe000) or 0x180, 9
            )
            // One 16 dp value is used for the gap under the top bar, the horizontal content
            // padding and the error state's padding.
            val spacing = 16f
            val modifier = Modifier
            Spacer(modifier.height(spacing.dp))
            val contentModifier = modifier.padding(horizontal = spacing.dp)
            Column(contentModifier, topArrangement, startAlignment) {
            val composerImpl = currentComposer
            // The Loaded branch passes state's bits (0xe) unchanged. onCardAction's bits move from
            // 0x1c00 to 0x380, and onCardButtonClick's from 0x70000 to 0x1c00 (shifted right by 3
            // and 6), matching PaymentCardButton's third and fourth slots. copy's slot is left
            // zero, so PaymentCardButton compares copy itself.
            if (state is WalletLoaded) {
                composerImpl.startReplaceGroup(-2074640688)
                PaymentCardButton(
                        state, copy, onCardAction, onCardButtonClick, composerImpl,
                        (dirty and 0xe) or (dirty shr 3 and 0x380) or (dirty shr 6 and 0x1c00)
                )
                composerImpl.endReplaceGroup()
            } else if (state is WalletLoading) {
                composerImpl.startReplaceGroup(-2074495856)
                val center = Alignment.CenterHorizontally
                Widgets.loadingIndicator(0, 2, 0L, composerImpl, Modifier.wrapContentWidth(center))
                composerImpl.endReplaceGroup()
            } else if (state is WalletError) {
                composerImpl.startReplaceGroup(-2074332238)
                Widgets.errorState(modifier.padding(spacing.dp), onRetry, composerImpl, (dirty shl 3 and 0x380) or 6, 2)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-2074224048)
                composerImpl.endReplaceGroup()
            }
            }
            } }
            // Drawn for every state type. It is shown when deleteSaveState is SaveFailure.
            // onDismissError's bits move from 0xe000 to 0x70.
            Buttons.saveErrorMessage(state.deleteSaveState == SaveState.SaveFailure, onDismissError, composerImpl, dirty shr 9 and 0x70)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        scope?.updateScope { c, _ -> WalletContent(state, onRetry, onBack, onCardAction, onDismissError, onCardButtonClick, c, changed or 1) }
    }

    @JvmStatic
    public fun PaymentCardButton(
        state: WalletLoaded,
        copy: WalletCopy,
        onCardAction: () -> Unit,
        onButtonClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(659089454)
        // For each parameter, changed is tested only when the caller left that slot's bits at
        // zero. A slot the caller already filled in is trusted as given.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        // copy's slot is 0x30. WalletContent passes zero here, so copy is always compared in this
        // function.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(copy)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onCardAction)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onButtonClick)) 2048 else 1024)
        }
        // With nothing changed the bits are 2+16+128+1024 = 1170, and the mask 0x493 adds bit 0,
        // the same test as in showPaymentDialog.
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // A saved PaymentCard gets the card view and a replace button; anything else gets only
            // an add button. The two branches have their own replace-group keys.
            if (state.card is PaymentCard) {
                composerImpl.startReplaceGroup(-1656342458)
                val status = CardStatus.Active
                val modifier = Modifier
                // The card is drawn at half opacity. Its content lambda is cardRow, which receives
                // onCardAction.
                Widgets.card(
                        modifier.alpha(0.5f), null, 0.0f, 0.0f, 0L, 0L, null, null,
                        composableLambda(composerImpl, -248133631, true, { _: ColumnScope, c: Composer, _: Int -> cardRow(copy, state, onCardAction, c) }),
                        composerImpl, 100663296, 254
                )
                emit(composerImpl) { Spacer(modifier.height(16.dp)) }
                // The replace button is enabled only while deleteSaveState is NotSaving, so it
                // stays disabled during a save and after a failure. onButtonClick's bits move from
                // 0x1c00 to 0xe000.
                Buttons.primaryButton(
                        null, null, null, state.deleteSaveState == SaveState.NotSaving, onButtonClick, false, null,
                        "Replace payment card", 0L, composerImpl, dirty shl 3 and 0xe000, 359
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1655630512)
                val addIcon = emit(composerImpl) { painterResource(R.drawable.ic_add) }
                // Same enable rule and callback as the replace button, with the add icon resolved
                // just above.
                Buttons.primaryButton(
                        null, null, null, state.deleteSaveState == SaveState.NotSaving, onButtonClick, false, addIcon,
                        "Add payment card", 0L, composerImpl, (dirty shl 3 and 0xe000) or 0x200000, 295
                )
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        // On recomposition this function runs again with the same four values and bit 0 of changed
        // set.
        scope?.updateScope { c, _ -> PaymentCardButton(state, copy, onCardAction, onButtonClick, c, changed or 1) }
    }

    @JvmStatic
    internal fun renderDialogs(
        entries: List<*>,
        backStack: Collection<*>,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1537894851)
        // Skips only when both entries and backStack are the same instances (18 after masking with
        // 0x13) and the composer is skipping.
        if ((((if (composerImpl.changedInstance(entries)) 4 else 2) or changed or
                        (if (composerImpl.changedInstance(backStack)) 32 else 16)) and 0x13) == 18 &&
                composerImpl.skipping
        ) {
            composerImpl.skipToGroupEnd()
        } else {
            // Inspection mode is passed into each entry's observer so that, in previews, every
            // entry is added to the visible list.
            val inInspectionMode = composerImpl.consume(LocalInspectionMode)
            // Registers one remembered effect per back-stack entry, so the number of slots read
            // here follows the back-stack size.
            for (item in backStack) {
                val entry = item as BackStackEntry
                val lifecycle = entry.lifecycle
                // The observer is rebuilt when inspection mode, the visible list or the entry
                // changes, so it never writes into an outdated list.
                val keysChanged = composerImpl.changed(inInspectionMode) or
                        composerImpl.changedInstance(entries) or
                        composerImpl.changedInstance(entry)
                var effectValue = composerImpl.rememberedValue()
                if (keysChanged || effectValue === Composer.Empty) {
                    // The visible list was created as a SnapshotStateList, so the observer's add
                    // and remove calls are snapshot writes that recompose readers of
                    // dialogEntries.
                    effectValue = entryLifecycleEffect(entries as MutableList<BackStackEntry>, entry, inInspectionMode)
                    composerImpl.updateRememberedValue(effectValue)
                }
                // Keyed on the entry's lifecycle. When an entry leaves the composition or its
                // lifecycle changes, the old observer is removed through onDispose.
                emit(composerImpl) { DisposableEffect(lifecycle, effectValue as DisposableEffectScope.() -> DisposableEffectResult) }
            }
        }

        val scope = composerImpl.endRestartGroup()
        // On recomposition this function runs again with the same lists and bit 0 of changed set.
        scope?.updateScope { c, _ -> renderDialogs(entries, backStack, c, changed or 1) }
    }

    @JvmStatic
    fun HelpIconButton(
        iconRes: Int,
        changed: Int,
        onClick: () -> Unit,
        composer: Composer,
        title: String?,
        message: String?,
    ) {
        var icon = iconRes
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1648150313)
        // The icon slot is forced to 6 without any comparison. Title, message and onClick are
        // compared only where the caller left their slots at zero.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(message)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
        }
        // With nothing changed, the dirty value is 2+16+128+1024 = 1170 (bit 1 always comes from
        // the forced 6), so only title, message, onClick and bit 0 decide.
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val border = BorderStroke(1.dp, Palette.border)
            // The help icon's contentDescription is title, so accessibility reads title; a null
            // title leaves the icon undescribed.
            emit(composerImpl) { OutlinedIconButton(
                    onClick,
                    colors = IconButtonDefaults.outlinedIconButtonColors(contentColor = Palette.iconTint),
                    border = border,
            ) { Icon(painterResource(R.drawable.ic_help_transparent), contentDescription = title) } }
            icon = R.drawable.ic_help_transparent
        } else {
            composerImpl.skipToGroupEnd()
        }

        val scope = composerImpl.endRestartGroup()
        // The restart lambda passes icon, which the body above has set to the help drawable,
        // together with the same title, message and onClick.
        scope?.updateScope { c, _ -> HelpIconButton(icon, changed or 1, onClick, c, title, message) }
    }

    @JvmStatic
    fun InfoIcon(iconRes: Int, text: AnnotatedString, composer: Composer, changed: Int) {
        var icon = iconRes
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-57663236)
        // The icon slot is forced to 6, so only text is compared: 32 if it changed, 16 if not.
        val dirty = changed or 6 or (if (composerImpl.changed(text)) 32 else 16)
        // 0x13 masks bits 0, 1 and 4. The value 18 (2+16) means text is unchanged and there is no
        // force.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val border = BorderStroke(1.dp, Palette.border)
            // An outlined card with 16 dp padding holds the info icon, an 8 dp gap and the text,
            // all vertically centered in a row.
            emit(composerImpl) { OutlinedCard(
                    colors = CardDefaults.outlinedCardColors(contentColor = Palette.iconTint),
                    border = border,
            ) { Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(R.drawable.ic_info), contentDescription = null)
                Spacer(Modifier.width(8.dp))
                Text(text)
            } } }
            icon = R.drawable.ic_info
        } else {
            composerImpl.skipToGroupEnd()
        }

        val scope = composerImpl.endRestartGroup()
        scope?.updateScope { c, _ -> InfoIcon(icon, text, c, changed or 1) }
    }

    @JvmStatic
    fun WalletRoute(viewModel: WalletViewModel?, navigator: WalletNavigator, composer: Composer, changed: Int) {
        var walletViewModel = viewModel
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1341360361)
        // The viewModel slot is always marked unchanged (2), so only navigator (32 or 16) and bit
        // 0 decide whether to run.
        val dirty = changed or 2 or (if (composerImpl.changed(navigator)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The defaults block sets up the view model. When this is a forced restart (bit 0) and
            // defaults are still valid, it is skipped and the view model already passed in is
            // kept.
            composerImpl.startDefaults()
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else {
                // Throws IllegalStateException when no ViewModelStoreOwner is available in
                // composition.
                val owner = emit(composerImpl) { LocalViewModelStoreOwner.current }
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = emit(composerImpl) { app.injection.locatorWalletFactory() }
                // Uses the owner's default creation extras when it provides them, and
                // CreationExtras.Empty otherwise.
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // Gets the view model scoped to owner, with no key, through the located factory.
                // The same owner returns the same instance across recompositions.
                walletViewModel = emit(composerImpl) { viewModel(WalletViewModel::class, owner, null, factory, extras) }
            }
            // Non-null here on both paths: either the defaults block just set it, or the restart
            // lambda passed the previously resolved model back in.
            val currentViewModel = walletViewModel!!
            composerImpl.endDefaults()
            // The state flow is collected as Compose state, so a new value recomposes the themed
            // content below.
            val walletState = emit(composerImpl) { currentViewModel.state.collectAsState() }
            val viewModelChanged = composerImpl.changedInstance(currentViewModel)
            var retryValue = composerImpl.rememberedValue()
            // The retry action is rebuilt only when the view model instance changes, so the same
            // object is passed down across recompositions.
            if (viewModelChanged || retryValue === Composer.Empty) {
                retryValue = RetryAction(currentViewModel, 0)
                composerImpl.updateRememberedValue(retryValue)
            }
            val onRetry = retryValue as () -> Unit
            // In the content, the LaunchedEffect keyed on the view model runs onRetry and then
            // refresh. It runs once per view model, not on every recomposition.
            ScreenContainer.appTheme(
                    false,
                    composableLambda(composerImpl, -1085717321, true, { c: Composer, _: Int ->
                        emit(c) { LaunchedEffect(currentViewModel) { onRetry(); currentViewModel.refresh() } }
                        // Wires the screen callbacks: retry refreshes, back pops the navigator,
                        // the card action deletes the card, dismissing clears the delete error,
                        // and the card button navigates to the add-card address screen. Passing 0
                        // makes WalletContent compare every argument itself.
                        WalletContent(walletState.value, { currentViewModel.refresh() }, { navigator.pop() }, { currentViewModel.deleteCard() }, { currentViewModel.dismissDeleteError() }, { navigator.navigate(ScreenDestination2.AddCardConfirmAddressScreenDestination) }, c, 0)
                    }),
                    composerImpl, 48
            )
        } else {
            composerImpl.skipToGroupEnd()
        }

        val scope = composerImpl.endRestartGroup()
        // walletViewModel is captured after resolution, so a restart reuses the same model instead
        // of resolving a new one.
        scope?.updateScope { c, _ -> WalletRoute(walletViewModel, navigator, c, changed or 1) }
    }

    /** FrameworkSQLiteDatabase's own delegate check (its `delegate` is private to sqlite-framework). */
    private fun isDelegateOf(wrapper: WrappedDatabase, database: SQLiteDatabase): Boolean =
        throw UnsupportedOperationException("sqlite-framework internal")

    /**
     * The saved card's row in its card (the wallet's `PaymentCardContent`, the first commit's
     * `app/cardui/CardScreen.java` kind 0): the card icon, then the card's menu and remove dialog.
     */
    private fun cardRow(copy: WalletCopy, state: WalletLoaded, onCardAction: () -> Unit, composer: Composer) {
        // Row content of the card: the card icon tinted with the primary color, a 16 dp gap, then
        // the menu and dialog.
        emit(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(R.drawable.ic_card), contentDescription = null, tint = Palette.primary)
                Spacer(Modifier.width(16.dp))
                // onCardAction becomes the dialog's onConfirm, so confirming hides the dialog and
                // then runs the card action. Passing 0 makes showPaymentDialog compare every
                // argument itself. The cast requires state.card to be a PaymentCard, which
                // PaymentCardButton checks before drawing this row.
                showPaymentDialog(copy, state.card as PaymentCard, state, onCardAction, currentComposer, 0)
            }
        }
    }

    /**
     * The entry's dialog is in [entries] from its ON_START to its ON_STOP (every entry when
     * [inInspectionMode]); the observer goes when the effect leaves.
     */
    private fun entryLifecycleEffect(
        entries: MutableList<BackStackEntry>,
        entry: BackStackEntry,
        inInspectionMode: Boolean,
    ): DisposableEffectScope.() -> DisposableEffectResult = {
        val observer = LifecycleEventObserver { _, event ->
            if (inInspectionMode && !entries.contains(entry)) entries.add(entry)
            // ON_START adds the entry only if it is absent, so repeated starts, or a start after
            // the inspection-mode add above, never duplicate it.
            if (event == Lifecycle.Event.ON_START && !entries.contains(entry)) entries.add(entry)
            // ON_STOP removes the entry, which hides its dialog until the next ON_START.
            if (event == Lifecycle.Event.ON_STOP) entries.remove(entry)
        }
        entry.lifecycle.addObserver(observer)
        onDispose { entry.lifecycle.removeObserver(observer) }
    }
}
