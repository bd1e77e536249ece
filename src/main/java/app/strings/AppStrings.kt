package app.strings

import addons.AddonContentBuilder
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.withLink
import app.cache2.DirectDebitState
import app.compose.AppTheme
import java.util.Locale

/**
 * The texts of all screens, read through a CompositionLocal. Its sections (generic, plans,
 * add-ons, bills ...) are added as the strings classes they hold come into the build; PlanScreenText
 * builds the one value.
 */
class AppStrings(
    /** How data sizes and days are worded (PlanScreenText's data formats section). */
    val dataUnits: DataFormatsStrings = DataFormatsStrings(FlowCopyFunction(24)),
    /** The plan screens' section (`Strings.planStrings`), as PlanScreenText builds it. */
    val planStrings: PlanStrings? = PlanScreenText.content.planStrings,
    /** Texts the billing screens read as `generic`, `subscription` and `plan`. */
    val generic: Generic = Generic(),
    val subscription: Subscription = Subscription(),
    val plan: Plan = Plan(),
    /**
     * The previous-bills screen's texts (`Strings.previousBillsStrings`). PlanScreenText builds it
     * with `SharedUtilsKt.buildBillsNote()` (its footer), which is not in the first commit, so none is
     * held until then.
     */
    val previousBills: PreviousBillsStrings? = null,
    /** The bottom tabs' labels (`Strings.mainTabsStrings`; PlanScreenText builds it with no arguments). */
    val mainTabsStrings: MainTabsStrings = MainTabsStrings(),
    /**
     * The roaming reminder's texts (`Strings.addonsStrings.checkRoamingSettingsStrings`), as PlanScreenText
     * builds them: its note, "Remember: " set off by `AddonTextStyles.emphasis`.
     */
    val checkRoamingSettingsStrings: CheckRoamingSettingsStrings? = CheckRoamingSettingsStrings(buildAnnotatedString {
        withStyle(AddonTextStyles.emphasis) { append("Remember: ") }
        append("You won\u2019t be able to use your Roam Beyond add-on until you have turned on roaming in your phone settings!")
    }),
    /**
     * The enable-roaming screen's texts (`Strings.addonsStrings.enableRoamingStrings`), as PlanScreenText builds
     * them: its enable-roaming paragraphs with the menu path set off by `AddonTextStyles.emphasis`.
     */
    val enableRoamingStrings: EnableRoamingStrings = EnableRoamingStrings(buildAnnotatedString {
        append("It looks like you don't have roaming enabled on your plan!\n\n")
        append("Enable Roaming now to start enjoying your Roam Beyond add-on!\n\n")
        append("You won\u2019t be able to use your Roam Beyond add-on until you have enabled roaming on your plan.\n\n")
        append("Head to ")
        withStyle(AddonTextStyles.emphasis) { append("Plan > Manage Nexa Services") }
        append(" if you would like to do it later.")
    }),
    /** The leave-ID success screen's texts, read as `account.leaveId.success`. */
    val account: Account = Account(),
    /** The minutes add-ons screen's texts, read as `plans.minutesAddons`. */
    val plans: Plans = Plans(),
    /** The state words a checkbox row announces (GenericStrings' `ticked`/`notTicked`). */
    val accessibility: AppTheme.Strings = AppTheme.Strings(),
    /** The communication preferences' notes (`Strings.subscriptionStrings.elneTraStrings`, as PlanScreenText builds it). */
    val elneTraStrings: ElneTraStrings = ElneTraStrings(FlowCopyFunction(15), FlowCopyFunction(16)),
    /** The leaving-costs screen's texts (`Strings.planStrings.leaveIdStrings.leavingCostsStrings`, as PlanScreenText builds it). */
    val leavingCostsStrings: LeavingCostsStrings = LeavingCostsStrings(MessageFactory(0.toByte(), 19)),
    /** The login details screen's texts (`Strings.loginDetailsStrings`; PlanScreenText builds it with no arguments). */
    val login: LoginDetailsStrings = LoginDetailsStrings(),
    /** The More menu's link targets (`Strings.moreStrings`, as PlanScreenText builds it). */
    val moreStrings: MoreStrings = MoreStrings(MoreLinks()),
    /** The PayG leaving-costs screen's texts (`Strings.planStrings.leaveIdStrings.payGLeavingCostsStrings`, as PlanScreenText builds it). */
    val payGLeavingCostsStrings: PayGLeavingCostsStrings = PayGLeavingCostsStrings(MessageFactory(0.toByte(), 20)),
    /** The cancel-my-plan screen's texts (`Strings.planStrings.leaveIdStrings.cancelMyPlanStrings`, as PlanScreenText builds it). */
    val cancelMyPlanStrings: CancelMyPlanStrings = CancelMyPlanStrings(
        EditSubscriptionErrorMessage(17),
        buildAnnotatedString {
            pushStyle(SpanStyle(fontWeight = FontWeight.SemiBold))
            append("Please note: ")
            pop()
            append("Cancelling your plan will deactivate your Nexa number. If you want to switch your number over to a different provider, you will need to request a PAC.")
        },
        EditSubscriptionErrorMessage(18), EditSubscriptionErrorMessage(19), EditSubscriptionErrorMessage(20), EditSubscriptionErrorMessage(21),
    ),
    /**
     * The onboarding screens' texts (`Strings.onBoardingFlowStrings`). PlanScreenText takes them from
     * `ComposeScreensKt.createDefaultProvider()`, which the first commit holds in another shape; the
     * two prompts' "Maybe later" links are FlowCopyFunction 25 and 26 (the same link), given here in
     * the order of the section's fields.
     */
    val onBoardingFlowStrings: OnboardingFlowStrings = OnboardingFlowStrings(
        EnableBiometricsStrings(FlowCopyFunction(25)), EnableNotificationsStrings(FlowCopyFunction(26)),
        RegisterSuccessStrings(), AddAnotherNumberScreenStrings()
    ),
    /**
     * The code check's texts (`Strings.addSubscriptionFlowStrings.verifyOtpStrings`), as PlanScreenText's
     * helper (`ComposeHelpers.buildHelpContent`) builds them: OtpText 25 (the number the code went to),
     * 26 (the resend countdown) and its plain "Please try again." error.
     */
    val verifyOtpStrings: VerifyOtpStrings = VerifyOtpStrings(OtpText(25), OtpText(26), AnnotatedString("Please try again.")),
    /**
     * The general labels (`Strings.genericStrings`), as PlanScreenText builds them: the pay-method
     * texts with their "Save your new card." heading, FlowCopyFunction 27 and the two disconnected
     * notes (PayM first).
     */
    @JvmField val genericStrings: GenericStrings = GenericStrings(
        HowDoYouWantToPayStrings(buildAnnotatedString {
            withStyle(SpanStyles.spanStyle(null, 20, FontWeight.SemiBold)) { append("Save your new card.") }
            append("\n")
            append("Any existing card will be replaced and any recurring bundle payments will be taken from this new card.")
        }),
        FlowCopyFunction(27),
        DisconnectedStrings(AnnotatedString("You can now access limited app features, like viewing your previous bills and payment history.")),
        DisconnectedStrings(AnnotatedString("You can now access limited app features.")),
    ),
    /** The billing rows' texts that BillingScreensKt's BillingAddressRow reads as `subscriptionStrings`. */
    @JvmField val subscriptionStrings: BillingRowStrings = BillingRowStrings(),
    /**
     * The confirm-new-plan payment texts (`Strings.confirmNewPlanPaymentStrings`). PlanScreenText takes
     * them from `PlanScreensKt.defaultConfirmNewPlanPaymentStrings()`, which is not in the build, so none
     * is held until then.
     */
    @JvmField val confirmNewPlanPayment: ConfirmNewPlanPaymentStrings? = null,
    /** The bills screens' texts that the payments screen (`PaymentsScreenKt`) reads as `bills.payments`. */
    val bills: Bills = Bills(),
    /**
     * The add-on screens' section (`Strings.addonsStrings`); it holds only the add-ons list's texts
     * until `AddonsStrings` comes into the build.
     */
    val addons: Addons = Addons(),
    /** The wallet screen's copy (`WalletUiUtils.WalletContent` reads it as `wallet`). */
    val wallet: CardModel = CardModel(),
    /**
     * The top-up screens' texts (`Strings.topUpFlowStrings`), as PlanScreenText builds them. Its amount
     * label (`EditSubscriptionErrorMessage` 1) is the whole pound amount: 50 -> "£50".
     */
    val topUpFlowStrings: TopUpFlowStrings = TopUpFlowStrings(
        TopUpScreenStrings(OptionsSection()),
        MakeTopUpStrings(EditSubscriptionErrorMessage(1)),
    ),
    /**
     * The plan-change success texts (`Strings.planChangeSuccessStrings`), as PlanScreenText builds them
     * (`MessageFactory` 13/14, the change-plan subtitle `EditSubscriptionErrorMessage` 14).
     */
    val planChangeSuccess: PlanChangeSuccessStrings = PlanChangeSuccessStrings(
        MessageFactory(0.toByte(), 13),
        MessageFactory(0.toByte(), 14),
        EditSubscriptionErrorMessage(14),
    ),
    /** The Call Abroad add-on screens' texts (`AppScreens`' manage and confirmation screens). */
    val addon: Addon = Addon(),
    /** The spacing tokens the add-on and preferences screens pass through. */
    val spacing: strings.Spacing = strings.Spacing(),
    /** The remove-plan sheet's text (`Strings.subscriptionStrings.deleteSubscriptionStrings`), as PlanScreenText builds it. */
    val deleteSubscription: DeleteSubscriptionStrings = DeleteSubscriptionStrings(buildAnnotatedString {
        append("This will not cancel your plan. If you would like to cancel this plan, please go to ")
        withStyle(AddonTextStyles.emphasis) { append("Plan > Leave Nexa.") }
    }),
    /** The landing screen's two links (`Strings.landingStrings`), as PlanScreenText builds them. */
    val landingStrings: LandingStrings = LandingStrings(
        buildAnnotatedString {
            withStyle(SpanStyle(color = app.theme.AppColors.accent, fontWeight = FontWeight.SemiBold)) { append("Already have an account? Log in") }
        },
        buildAnnotatedString {
            append("Not a Nexa Telecom customer? ")
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append("View our plans") }
        },
    ),
    /** What ComposeScreensKt's titled items read as `common` (the learn-more action's text is in no first-commit file, so blank). */
    val common: Common = Common(),
    /** The onboarding texts ComposeScreensKt reads as `onboarding.linkedNumber`. */
    val onboarding: Onboarding = Onboarding(),
    /** The settings screen's texts, which `app.purchase.ScreenLambda` kind 27 hands to that screen's effect. */
    @JvmField val settings: strings.SettingsStrings = strings.SettingsStrings(),
) {
    class Common(val learnMore: String = "")

    /** How `accordion/ContentLambda` kind 8 words a collection day (`dates.dayOfMonth`); no first-commit wording: the number (guess). */
    val dates: Dates get() = Dates()
    class Dates(val dayOfMonth: (Int) -> String = { it.toString() })
    class Onboarding(val linkedNumber: strings.LinkedNumberStrings = strings.LinkedNumberStrings())
    class Bills(val payments: Payments = Payments())

    /**
     * The payments screen's texts: those of `PaymentsScreenStrings` (its fixed "View payment history"),
     * `DdNotSetUp`, `DdIsSetUp` and `InlineError` ("Try again"); the Direct Debit tile (the form in edit mode) is
     * `PaymentMenuInvoker` 5's "Edit Direct Debit details", the payment-method tile (the set-up form) its case 2's
     * "Set up a Direct Debit". [removeDirectDebit] has no first-commit text: empty.
     */
    class Payments(
        val setUpDirectDebit: String = DdNotSetUp().setupDirectDebit,
        val removeDirectDebit: String = "",
        val paymentHistory: String = "View payment history",
        val directDebit: String = DdIsSetUp().editDdDetails,
        val changePaymentDate: String = DdIsSetUp().changePaymentDate,
        val updatePaymentMethod: String = DdNotSetUp().setupDirectDebit,
        val retry: String = "Try again",
    ) {
        /** No per-status text exists: the card of a line without a Direct Debit recommends one (`DdNotSetUp`). */
        fun paymentStatus(status: Int): String = DdNotSetUp().recommendYouSetup

        /** "Your Direct Debit will be taken on or around the 5th of every month." (as the set-up card reads it). */
        fun directDebitSummary(directDebit: DirectDebitState): String =
            DdIsSetUp().willBeTakenOn + " " + FlowCopyFunction(24).invoke(directDebit.day) + " of every month."
    }

    /**
     * The add-ons list's texts (`AddonsStrings.viewAddonsScreen`), as PlanScreenText builds them:
     * the UK and roaming descriptions are AddonContentBuilder 13 and 14.
     */
    class Addons(
        val viewAddonsScreen: ViewAddonsScreenStrings = ViewAddonsScreenStrings(
            Tabs(), UkAddons(AddonContentBuilder(13)), Roaming(AddonContentBuilder(14))
        ),
        /**
         * The Call Abroad note and roaming-fees note (`AddonsStrings.nordaFenSearchStrings`, which the roaming-fees
         * dialog reads), as PlanScreenText builds them: the note's "from inside the UK" in `AddonTextStyles.emphasis`,
         * the roaming-fees note AddonContentBuilder 24.
         */
        val nordaFenSearchStrings: NordaFenSearchStrings = NordaFenSearchStrings(
            buildAnnotatedString {
                append("Our Call Abroad add-ons are designed for customers calling a different country ")
                withStyle(AddonTextStyles.emphasis) { append("from inside the UK") }
                append(".")
            },
            AddonContentBuilder(24),
        ),
        /** The country selector's texts (`AddonsStrings.nordaFenCountrySelectorStrings`; PlanScreenText builds it with no arguments). */
        val nordaFenCountrySelectorStrings: NordaFenCountrySelectorStrings = NordaFenCountrySelectorStrings(),
    )

    /**
     * The billing-address row's header and prompt: `EditSubscriptionStrings`' billingAddressLabel and
     * addBillingAddress (that class holds them only in its toString).
     */
    class BillingRowStrings(
        val billingAddressHeaderMain: String = "Billing address.",
        val billingAddressFooterMain: String = "Add billing address.",
    )

    class Generic(val pinHint: String = "Customer service PIN.")
    class Subscription(val addPin: String = "Add customer service PIN.")
    class Plan(val changePlan: String = "Change my plan")

    class Account(val leaveId: LeaveId = LeaveId(), val leave: Leave = Leave())

    class Leave(val links: LeaveLinks = LeaveLinks())

    /** The leave screen's link: `CancelOrLeaveStrings`' "Cancel disconnection request via LIVE Chat". */
    class LeaveLinks {
        fun help(onClick: () -> Unit): AnnotatedString = buildAnnotatedString {
            withLink(LinkAnnotation.Clickable("LIVE Chat") { onClick() }) {
                append("Cancel disconnection request via LIVE Chat")
            }
        }
    }

    /**
     * [dates]: the manage add-on screen's `NordaFenManageAddonStrings` (AddonContentBuilder 16/17, as PlanScreenText
     * builds them); [confirmation]: the success screen's texts.
     */
    class Addon(
        val dates: NordaFenManageAddonStrings = NordaFenManageAddonStrings(AddonContentBuilder(16), AddonContentBuilder(17)),
        val confirmation: AddonConfirmation = AddonConfirmation(),
    )

    /**
     * The Call Abroad success texts (`NordaFenSuccessStrings`: BillingScreenLambdas 27 for a renewing add-on, 28 for a
     * one-off with its expiry date; that holder is off the build, so the texts are built here as those cases do).
     * [activated] is 28 without the date.
     */
    class AddonConfirmation {
        fun orderPlaced(onAccountClick: () -> Unit, onTermsClick: () -> Unit): AnnotatedString = buildAnnotatedString {
            append("Your Call Abroad add-on is now active and is ready to use. It will auto-renew every month.\n\n")
            append("You can turn off auto-renewal at any time before it renews to prevent being charged next month.\n\n")
            append("To view or cancel your add-on, simply login to your Northwind app or ")
            withLink(LinkAnnotation.Clickable("Call abroad iD link") { onAccountClick() }) { append("my.northwind.example") }
            append(", select \u2018Plan\u2019 and then \u2018View add-ons\u2019.\n\n")
            append("For more information, review the terms of the add-on ")
            withLink(LinkAnnotation.Clickable("Call abroad terms link") { onTermsClick() }) { append("here") }
            append(".")
        }

        fun activated(onAccountClick: () -> Unit): AnnotatedString = buildAnnotatedString {
            append("Your Call Abroad add-on is now active.\n\n")
            viewAddon(onAccountClick)
        }

        fun activatedOn(date: String, onAccountClick: () -> Unit): AnnotatedString = buildAnnotatedString {
            append("Your Call Abroad add-on is now active and will expire on ")
            withStyle(androidx.compose.ui.text.SpanStyle(fontWeight = FontWeight.SemiBold)) { append(date) }
            append(".\n\n")
            viewAddon(onAccountClick)
        }

        private fun AnnotatedString.Builder.viewAddon(onAccountClick: () -> Unit) {
            append("To view your add-on, simply login to your Northwind app or ")
            withLink(LinkAnnotation.Clickable("Call abroad iD link") { onAccountClick() }) { append("my.northwind.example") }
            append(", select \u2018Plan\u2019 and then \u2018View add-ons\u2019.")
        }
    }

    /**
     * `Strings.planStrings.leaveIdStrings.leaveIdSuccessStrings`, as PlanScreenText builds it (its
     * `finalBillNoticeStrings`): OtpText 7/8 (PAC/STAC expiry), MessageFactory 18 (the amounts), the
     * "Keep in mind" note and OtpText 9 (the copied toast).
     */
    class LeaveId(
        val success: LeaveIdSuccessStrings = LeaveIdSuccessStrings(
            OtpText(7), OtpText(8), MessageFactory(0.toByte(), 18),
            buildAnnotatedString {
                withStyle(SpanStyles.spanStyle(null, null, FontWeight.SemiBold)) { append("Keep in mind: ") }
                append("your final bill, which will be issued the day after your plan ends, could increase if you have any extra usage charges.")
            },
            OtpText(9),
        ),
    )

    /** `Strings.addonsStrings.minutesAddonsScreenStrings`, as PlanScreenText builds it (AddonContentBuilder 19). */
    class Plans(val minutesAddons: MinutesAddonsScreenStrings = MinutesAddonsScreenStrings(AddonContentBuilder(19)))

    companion object {
        /** An amount in pounds as shown on the screens, e.g. 12.5 -> "£12.50". */
        @JvmStatic
        fun formatPoundAmount(pounds: Float): String = String.format(Locale.UK, "£%.2f", pounds)
    }
}
