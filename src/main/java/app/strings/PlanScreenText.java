/*
 * Builds one tree of user-facing screen text when the class is initialised and publishes it
 * through the static content field. Each group of screens gets its own holder object. Styled
 * passages are assembled with Compose AnnotatedString.Builder by pushing a span style or a string
 * annotation, appending text, then popping in reverse order; plain passages are wrapped directly
 * in an AnnotatedString. Link passages pair a string annotation, whose tag is the visible text and
 * whose value is the target, with a muted semibold style, either inline or through appendLink.
 * Holders are nested into larger holders from locals created earlier, so every child must exist
 * before its parent's constructor runs, ending with the root Strings.
 */
package app.strings;

import accessibility.BillingScreenLambdas;
import addons.AddonContentBuilder;
import addons.ComposeHelpers;
import addons.PortingUtilsKt;
import addons.SharedUtilsKt;
import addons.WalletUiUtils;
import app.subscription3.AppScreens;
import app.subscriptions.SubscriptionScreens;
import app.text.TextBuilders;
import app.theme.AppColors;
import app.ui.plan.PlanScreensKt;
import app.ui.screens.AppUiUtils;
import app.ui.screens2.ScreenComposablesKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import java.util.ArrayList;
import java.util.Collections;
import strings.LeaveIdStrings;

/**
 * The class is abstract and has only static members, so callers read PlanScreenText.content or
 * call appendLink without an instance. The first such access initialises the class, and that runs
 * the whole static block.
 */
public abstract class PlanScreenText {
    /**
     * Root holder, assigned last in the static block. As a blank static final it must be assigned
     * exactly once there. If anything throws before that assignment, the first use of the class
     * fails with ExceptionInInitializerError and later uses fail with NoClassDefFoundError.
     */
    public static final Strings content;

    static {
        // These five objects are built first because ComponentStrings takes all of them.
        DiscardDialog discardDialog0 = new DiscardDialog();
        // This is a plain StringBuilder, not an AnnotatedString.Builder. Its text and the
        // separately held errorSpans list are joined by hand into an AnnotatedString.
        StringBuilder errorBuilder = new StringBuilder(16);
        ArrayList errorSpans = new ArrayList();
        new ArrayList<>();
        errorBuilder.append("Please try again.");
        String errorText = errorBuilder.toString();
        // errorSpans is created empty and nothing adds to it, so errorSpanCount and errorSpanTotal
        // are both 0. The loop makes no passes, errorRanges stays empty, and the toast text
        // carries no styled range.
        int errorSpanCount = errorSpans.size();
        ArrayList errorRanges = new ArrayList<>(errorSpanCount);
        int errorSpanTotal = errorSpans.size();
        // Each call copies one span range and returns the next index.
        for (int index = 0; index < errorSpanTotal; ) {
            // The loop has no increment clause and index changes only through this assignment. The
            // loop ends only when the returned value reaches errorSpanTotal.
            index = com.lansano.otpublishers.headless.Internal.Helper.b_2.h(errorBuilder, (AnnotatedString.Range) errorSpans.get(index), errorRanges, index, 1);
        }
        // The two-argument constructor takes the text and its list of span-style ranges; here that
        // list is the empty errorRanges.
        AnnotatedString errorToastMessage = new AnnotatedString(errorText, errorRanges);
        GenericWarningToast genericWarningToast0 = new GenericWarningToast(errorToastMessage);
        InlineError inlineError0 = new InlineError();
        // These three objects differ only in their int argument. They go to BalanceStatus in this
        // order, and because they share a type, only the argument position decides which slot each
        // one fills.
        FlowCopyFunction flowCopyFunction0 = new FlowCopyFunction(17);
        FlowCopyFunction flowCopyFunction1 = new FlowCopyFunction(18);
        FlowCopyFunction flowCopyFunction2 = new FlowCopyFunction(19);
        BalanceStatus balanceStatus0 = new BalanceStatus(flowCopyFunction0, flowCopyFunction1, flowCopyFunction2);
        Header2 header20 = new Header2();
        // The arguments follow the constructor's positions, not creation order: header20 is
        // created after balanceStatus0 but is passed before it.
        ComponentStrings componentStrings0 = new ComponentStrings(discardDialog0, genericWarningToast0, inlineError0, header20, balanceStatus0);
        MoreLinks chipState = new MoreLinks();
        // MoreStrings wraps the MoreLinks held in chipState. The result becomes the first argument
        // of the root Strings.
        MoreStrings add = new MoreStrings(chipState);
        LoginDetailsStrings loginDetailsStrings0 = new LoginDetailsStrings();
        ViewSubscriptionStrings viewSubscriptionStrings0 = new ViewSubscriptionStrings();
        EditSubscriptionStrings editSubscriptionStrings0 = new EditSubscriptionStrings();
        EditEmailStrings editEmailStrings0 = new EditEmailStrings();
        EditPinStrings editPinStrings0 = new EditPinStrings();
        // Marketing intro, traced: "Let us know " is 12 characters, so the semibold "if" spans 12
        // to 14. The plain " and " fills 14 to 19, the semibold "how" spans 19 to 22, and the long
        // plain sentence follows.
        AnnotatedString.Builder marketingBuilder = new AnnotatedString.Builder();
        marketingBuilder.append("Let us know ");
        // FontWeight.Companion.getSemiBold() is read again later into fontWeight2, fontWeight3 and fontWeight4. Those locals
        // hold the same value as this one.
        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
        // pushStyle returns the index of the style it opened. pop with that index closes the
        // style, and anything pushed after it, in the finally whether or not append throws, so "
        // and " is unstyled.
        int ifStyle = marketingBuilder.pushStyle(SpanStyles.spanStyle(null, null, fontWeight));
        try {
            marketingBuilder.append("if");
        } finally {
            marketingBuilder.pop(ifStyle);
        }
        marketingBuilder.append(" and ");
        // This styled word closes differently. The catch pops the style only when append throws,
        // then rethrows. On success the style is still open when its index and the trailing
        // sentence go to TextBuilders.popAppendAndBuild.
        int howStyle = marketingBuilder.pushStyle(SpanStyles.spanStyle(null, null, fontWeight));
        try {
            marketingBuilder.append("how");
        } catch (Throwable e) {
            marketingBuilder.pop(howStyle);
            throw e;
        }
        // The same sequence recurs for most "label: text" passages below: open the style, append
        // the label, then hand the index and the rest to TextBuilders.popAppendAndBuild. Edit the
        // push, append and handoff together.
        AnnotatedString addDetails = TextBuilders.popAppendAndBuild(marketingBuilder, howStyle,
                " you would like us to send marketing communications about both our existing and new products, services, special offers, competitions and news. Your current marketing communication settings are shown in the tick boxes below, but you can change these preferences at any time.");
        // EditSubscriptionErrorMessage instances differ only by their int. Across this initializer
        // each value from 1 to 29 is used exactly once.
        EditSubscriptionErrorMessage editSubscriptionErrorMessage0 = new EditSubscriptionErrorMessage(2);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage1 = new EditSubscriptionErrorMessage(3);
        // The styled intro comes first, then error messages 2 and 3 in that order.
        MarketingPreferencesStrings marketingStrings = new MarketingPreferencesStrings(addDetails, editSubscriptionErrorMessage0, editSubscriptionErrorMessage1);
        FlowCopyFunction flowCopyFunction3 = new FlowCopyFunction(15);
        FlowCopyFunction flowCopyFunction4 = new FlowCopyFunction(16);
        // The local named communicationStrings holds an ElneTraStrings built from FlowCopyFunction
        // 15 and 16. It is the sixth argument of SubscriptionStrings.
        ElneTraStrings communicationStrings = new ElneTraStrings(flowCopyFunction3, flowCopyFunction4);
        FlowCopyFunction flowCopyFunction5 = new FlowCopyFunction(22);
        FlowCopyFunction flowCopyFunction6 = new FlowCopyFunction(23);
        CurrysPreferencesStrings partnerStrings = new CurrysPreferencesStrings(flowCopyFunction5, flowCopyFunction6);
        // In the cancellation note only the menu path at the end is semibold. It is the last text
        // appended, so the finally pop leaves nothing after it and toAnnotatedString can follow at
        // once.
        AnnotatedString.Builder cancelBuilder = new AnnotatedString.Builder();
        cancelBuilder.append("This will not cancel your plan. If you would like to cancel this plan, please go to ");
        int cancelStyle = cancelBuilder.pushStyle(SpanStyles.spanStyle(null, null, fontWeight));
        try {
            cancelBuilder.append("Plan > Leave Nexa.");
        } finally {
            cancelBuilder.pop(cancelStyle);
        }
        AnnotatedString cancelMessage = cancelBuilder.toAnnotatedString();
        DeleteSubscriptionStrings deleteSubscriptionStrings = new DeleteSubscriptionStrings(cancelMessage);
        // This is built exactly like the toast text: an empty span list, zero loop passes, and an
        // AnnotatedString with the same words and no ranges. It is a separate instance used only
        // by OtpStrings.
        StringBuilder otpErrorBuilder = new StringBuilder(16);
        ArrayList otpErrorSpans = new ArrayList();
        new ArrayList<>();
        otpErrorBuilder.append("Please try again.");
        String otpErrorText = otpErrorBuilder.toString();
        int otpErrorSpanCount = otpErrorSpans.size();
        ArrayList otpErrorRanges = new ArrayList<>(otpErrorSpanCount);
        int otpErrorSpanTotal = otpErrorSpans.size();
        // Here the index step sits in the for-update clause and the body is empty. With
        // otpErrorSpanTotal at 0 the update never runs.
        for (int index = 0; index < otpErrorSpanTotal; index = com.lansano.otpublishers.headless.Internal.Helper.b_2.h(otpErrorBuilder,
                (AnnotatedString.Range) otpErrorSpans.get(index), otpErrorRanges, index, 1)) {}
        AnnotatedString otpErrorMessage = new AnnotatedString(otpErrorText, otpErrorRanges);
        OtpStrings otpStrings = new OtpStrings(otpErrorMessage);
        // The argument order alone fixes which child fills which slot of SubscriptionStrings; it
        // must match the constructor's parameter order.
        SubscriptionStrings subscriptionStrings = new SubscriptionStrings(viewSubscriptionStrings0, editSubscriptionStrings0, editEmailStrings0, editPinStrings0, marketingStrings, communicationStrings, partnerStrings, deleteSubscriptionStrings, otpStrings);
        UpdateStrings updateStrings0 = new UpdateStrings();
        MainTabsStrings mainTabsStrings0 = new MainTabsStrings();
        // Landing texts: the whole existing-account sentence sits inside one accent-coloured
        // semibold span. In the next text only the trailing link words are styled.
        AnnotatedString.Builder existingAccountBuilder = new AnnotatedString.Builder();
        FontWeight fontWeight2 = FontWeight.Companion.getSemiBold();
        // The accent colour arrives as a long and is passed as the first spanStyle argument, the
        // position other calls leave null or use for a colour.
        long accentColor = AppColors.getAccent();
        int existingAccountStyle = existingAccountBuilder.pushStyle(SpanStyles.spanStyle(accentColor, null, fontWeight2));
        try {
            existingAccountBuilder.append("Already have an account? Log in");
        } finally {
            existingAccountBuilder.pop(existingAccountStyle);
        }
        AnnotatedString existingAccountMessage = existingAccountBuilder.toAnnotatedString();
        AnnotatedString.Builder notCustomerBuilder = new AnnotatedString.Builder();
        notCustomerBuilder.append("Not a Nexa Telecom customer? ");
        TextDecoration decoration = TextDecoration.Companion.getUnderline();
        // This one-argument spanStyle overload gets only a TextDecoration. The underline covers
        // "View our plans" and none of the text before it.
        int notCustomerStyle = notCustomerBuilder.pushStyle(SpanStyles.spanStyle(decoration));
        try {
            notCustomerBuilder.append("View our plans");
        } finally {
            notCustomerBuilder.pop(notCustomerStyle);
        }
        AnnotatedString notCustomerMessage = notCustomerBuilder.toAnnotatedString();
        LandingStrings landingStrings0 = new LandingStrings(existingAccountMessage, notCustomerMessage);
        AnnotatedString.Builder saveCardBuilder = new AnnotatedString.Builder();
        // No other three-argument spanStyle call in this file fills the second argument: it is 20
        // here and null everywhere else.
        int saveCardFontSize = 20;
        int saveCardStyle = saveCardBuilder.pushStyle(SpanStyles.spanStyle(null, saveCardFontSize, fontWeight2));
        try {
            saveCardBuilder.append("Save your new card.");
        } finally {
            saveCardBuilder.pop(saveCardStyle);
        }
        // The newline is appended after the heading style is popped, so the line break and the
        // body sentence after it carry no span.
        saveCardBuilder.append("\n");
        saveCardBuilder.append("Any existing card will be replaced and any recurring bundle payments will be taken from this new card.");
        AnnotatedString saveCardMessage = saveCardBuilder.toAnnotatedString();
        HowDoYouWantToPayStrings howDoYouWantToPayStrings0 = new HowDoYouWantToPayStrings(saveCardMessage);
        // FlowCopyFunction 27 is GenericStrings' second argument, passed between the save-card
        // holder and the two disconnected messages.
        FlowCopyFunction flowCopyFunction7 = new FlowCopyFunction(27);
        // Text with no styled parts is wrapped directly by the AnnotatedString constructor instead of going
        // through a builder.
        AnnotatedString cancelLimitedAccessMessage = new AnnotatedString("You can now access limited app features, like viewing your previous bills and payment history.", Collections.emptyList());
        // Both holders have the same type and each wraps its own plain message. GenericStrings
        // takes disconnectedLimitedAccess before disconnectedGoodbyeLimitedAccess, and only that
        // order tells them apart.
        DisconnectedStrings disconnectedLimitedAccess = new DisconnectedStrings(cancelLimitedAccessMessage);
        AnnotatedString goodbyeLimitedAccessMessage = new AnnotatedString("You can now access limited app features.", Collections.emptyList());
        DisconnectedStrings disconnectedGoodbyeLimitedAccess = new DisconnectedStrings(goodbyeLimitedAccessMessage);
        GenericStrings genericStrings0 = new GenericStrings(howDoYouWantToPayStrings0, flowCopyFunction7, disconnectedLimitedAccess, disconnectedGoodbyeLimitedAccess);
        // Bill cap note: a semibold "Don't forget:" label, then a sentence passed to
        // popAppendAndBuild. The sentence starts with a space so the label and the sentence do not
        // run together.
        AnnotatedString.Builder billCapBuilder = new AnnotatedString.Builder();
        int billCapStyle = billCapBuilder.pushStyle(SpanStyles.spanStyle(null, null, fontWeight2));
        try {
            billCapBuilder.append("Don't forget:");
        } catch (Throwable e) {
            billCapBuilder.pop(billCapStyle);
            throw e;
        }
        AnnotatedString billCapMessage = TextBuilders.popAppendAndBuild(billCapBuilder, billCapStyle,
                " your Bill Cap only applies to out-of-plan usage charges. It doesn't include your standard monthly cost and optional extras, including add-ons or paper billing.");
        FlowCopyFunction flowCopyFunction8 = new FlowCopyFunction(4);
        // BillCappingStrings takes the note and FlowCopyFunction 4. It becomes the tenth argument
        // of the root Strings.
        BillCappingStrings billCappingStrings0 = new BillCappingStrings(billCapMessage, flowCopyFunction8);
        FlowCopyFunction flowCopyFunction9 = new FlowCopyFunction(5);
        // Every MessageFactory here is constructed with (byte) 0 first; only the second int
        // varies.
        MessageFactory messageFactory0 = new MessageFactory((byte) 0, 6);
        FlowCopyFunction flowCopyFunction10 = new FlowCopyFunction(11);
        FlowCopyFunction flowCopyFunction11 = new FlowCopyFunction(12);
        MessageFactory messageFactory1 = new MessageFactory((byte) 0, 7);
        FlowCopyFunction flowCopyFunction12 = new FlowCopyFunction(6);
        // UpcomingBillsSection takes its six pieces in this fixed sequence: function 5, factory 6,
        // functions 11 and 12, factory 7, function 6.
        UpcomingBillsSection upcomingBillsSection0 = new UpcomingBillsSection(flowCopyFunction9, messageFactory0, flowCopyFunction10, flowCopyFunction11, messageFactory1, flowCopyFunction12);
        PreviousBillsSection receiptStrings = new PreviousBillsSection();
        FirstBillExplainedSection firstBillExplainedSection0 = new FirstBillExplainedSection();
        // The five first-bill passages share one shape: a semibold label closed through
        // popAppendAndBuild, followed by its sentence. The first four sentences end with a space;
        // the fifth ends at its full stop.
        AnnotatedString.Builder billingStartBuilder = new AnnotatedString.Builder();
        int billingStartStyle = billingStartBuilder.pushStyle(SpanStyles.spanStyle(null, null, fontWeight2));
        try {
            billingStartBuilder.append("Billing start: ");
        } catch (Throwable e) {
            billingStartBuilder.pop(billingStartStyle);
            throw e;
        }
        AnnotatedString billingStart = TextBuilders.popAppendAndBuild(billingStartBuilder, billingStartStyle,
                "We bill a month in advance from the day your phone is dispatched and connected. ");
        AnnotatedString.Builder firstBillBuilder = new AnnotatedString.Builder();
        int firstBillStyle = firstBillBuilder.pushStyle(SpanStyles.spanStyle(null, null, fontWeight2));
        try {
            firstBillBuilder.append("First bill: ");
        } catch (Throwable e) {
            firstBillBuilder.pop(firstBillStyle);
            throw e;
        }
        AnnotatedString firstBill = TextBuilders.popAppendAndBuild(firstBillBuilder, firstBillStyle,
                "You\u2019ll get your first bill the day after you join. It includes your first month\u2019s line rental only. ");
        AnnotatedString.Builder paymentDueBuilder = new AnnotatedString.Builder();
        int paymentDueStyle = paymentDueBuilder.pushStyle(SpanStyles.spanStyle(null, null, fontWeight2));
        try {
            paymentDueBuilder.append("Payment due: ");
        } catch (Throwable e) {
            paymentDueBuilder.pop(paymentDueStyle);
            throw e;
        }
        AnnotatedString paymentDue = TextBuilders.popAppendAndBuild(paymentDueBuilder, paymentDueStyle,
                "14 days after your bill date. We\u2019ll collect it automatically if you have a Direct Debit or you will have to make a manual payment. ");
        AnnotatedString.Builder extraChargesBuilder = new AnnotatedString.Builder();
        int extraChargesStyle = extraChargesBuilder.pushStyle(SpanStyles.spanStyle(null, null, fontWeight2));
        try {
            extraChargesBuilder.append("Extra charges: ");
        } catch (Throwable e) {
            extraChargesBuilder.pop(extraChargesStyle);
            throw e;
        }
        AnnotatedString extraCharges = TextBuilders.popAppendAndBuild(extraChargesBuilder, extraChargesStyle,
                "Any out-of-plan usage will show in your next bill, clearly itemised. ");
        AnnotatedString.Builder nextBillBuilder = new AnnotatedString.Builder();
        int nextBillStyle = nextBillBuilder.pushStyle(SpanStyles.spanStyle(null, null, fontWeight2));
        try {
            nextBillBuilder.append("Next bill: ");
        } catch (Throwable e) {
            nextBillBuilder.pop(nextBillStyle);
            throw e;
        }
        AnnotatedString nextBill = TextBuilders.popAppendAndBuild(nextBillBuilder, nextBillStyle,
                "Covers the next month\u2019s rental plus any extra usage or add-ons from the previous month.");
        // All five arguments are AnnotatedString. Reordering them still compiles and only moves
        // text between slots, so keep billingStart, firstBill, paymentDue, extraCharges and
        // nextBill in this order.
        FirstBillExplainedScreen firstBillExplainedScreen = new FirstBillExplainedScreen(billingStart, firstBill, paymentDue, extraCharges, nextBill);
        PaymentSection progressionStrings = new PaymentSection();
        RecentlyUpgradedSection recentlyUpgradedSection = new RecentlyUpgradedSection();
        MoreOptionsLinks moreOptionsStrings = new MoreOptionsLinks();
        MoreOptionsSection moreOptionsSection = new MoreOptionsSection(moreOptionsStrings);
        // DdIsSetUp and DdNotSetUp take no arguments. They become the first two children of
        // PaymentsScreenStrings.
        DdIsSetUp directDebitisAlreadySetUp = new DdIsSetUp();
        DdNotSetUp directDebitNotSetUp = new DdNotSetUp();
        EditSubscriptionErrorMessage editSubscriptionErrorMessage8 = new EditSubscriptionErrorMessage(8);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage9 = new EditSubscriptionErrorMessage(9);
        // Pro-rata warning with an inline link. A string annotation is opened first and a muted
        // semibold style inside it. The style is then popped by index and the annotation by a bare
        // pop(), so the closing "." lies outside both ranges.
        AnnotatedString.Builder proRataBuilder = new AnnotatedString.Builder();
        proRataBuilder.append("Your next billing month will be longer than usual. To ensure you've got enough allowances, they'll be pro-rated during this period (along with your line rental). This means your next bill will be higher than usual. For more information, visit ");
        // The tag is the visible link text and the value is the target, the same tag and value
        // arrangement that appendLink produces.
        proRataBuilder.pushStringAnnotation("Changing your Direct Debit payment date",
                "https://community.nexa.example/paying-my-bill-114/how-do-i-change-my-direct-debit-date-61427#What+happens+when+I+change+my+Direct+Debit+date?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Changing+your+direct+debit+payment+date&utm_content=Bills_change+payment+date#Can+I+change+my+Direct+Debit+Date&affiliate=App");
        long mutedColor = AppColors.getMuted();
        int proRataLinkStyle = proRataBuilder.pushStyle(SpanStyles.spanStyle(mutedColor, null, fontWeight2));
        try {
            proRataBuilder.append("Changing your Direct Debit payment date");
        } finally {
            proRataBuilder.pop(proRataLinkStyle);
        }
        // A bare pop() closes the most recent push still open, which after pop(proRataLinkStyle)
        // is the annotation. Calling it before the indexed pop would close the style instead and
        // leave the annotation open.
        proRataBuilder.pop();
        proRataBuilder.append(".");
        // This text is the first argument of ChangePaymentDateWarning, ahead of error messages 8
        // and 9.
        AnnotatedString existingDirectDebitforyourpayment = proRataBuilder.toAnnotatedString();
        ChangePaymentDateWarning changePaymentDateWarning = new ChangePaymentDateWarning(existingDirectDebitforyourpayment, editSubscriptionErrorMessage8, editSubscriptionErrorMessage9);
        AnnotatedString.Builder changeAgainBuilder = new AnnotatedString.Builder();
        changeAgainBuilder.append("You won\u2019t be able to change this again for ");
        // Only "6 months." is semibold. It is the final text, so nothing follows the finally pop.
        int changeAgainStyle = changeAgainBuilder.pushStyle(SpanStyles.spanStyle(null, null, fontWeight2));
        try {
            changeAgainBuilder.append("6 months.");
        } finally {
            changeAgainBuilder.pop(changeAgainStyle);
        }
        AnnotatedString unableToChangeMessage = changeAgainBuilder.toAnnotatedString();
        ChangePaymentDateStrings changePaymentDateStrings = new ChangePaymentDateStrings(unableToChangeMessage);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage10 = new EditSubscriptionErrorMessage(10);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage11 = new EditSubscriptionErrorMessage(11);
        EditDirectDebitWarning editDirectDebitWarning = new EditDirectDebitWarning(editSubscriptionErrorMessage10, editSubscriptionErrorMessage11);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage12 = new EditSubscriptionErrorMessage(12);
        ChangePaymentDateBalanceError changePaymentDateBalanceError = new ChangePaymentDateBalanceError(editSubscriptionErrorMessage12);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage13 = new EditSubscriptionErrorMessage(13);
        AnnotatedString.Builder directDebitInfoBuilder = new AnnotatedString.Builder();
        directDebitInfoBuilder.append("For information (including FAQs) on changing your Direct Debit payments, visit ");
        // The annotation and style are opened as in the pro-rata text, but only the style is
        // popped before toAnnotatedString. The annotation is still open then, and the builder ends
        // open ranges at the current end of text, which is the end of the link words.
        directDebitInfoBuilder.pushStringAnnotation("nexa.example/DirectDebit.",
                "https://www.nexa.example/DirectDebit?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=nexa.example%2FDirectDebit&utm_content=Bills_Can%27t+change+your+payment+date&affiliate=App");
        int directDebitLinkStyle = directDebitInfoBuilder.pushStyle(SpanStyles.spanStyle(mutedColor, null, fontWeight2));
        try {
            directDebitInfoBuilder.append("nexa.example/DirectDebit.");
        } finally {
            directDebitInfoBuilder.pop(directDebitLinkStyle);
        }
        AnnotatedString urlDirectDebitpayment = directDebitInfoBuilder.toAnnotatedString();
        // Error message 13 comes first and the styled link text second.
        ChangePaymentRecentDateError changePaymentRecentDateError = new ChangePaymentRecentDateError(editSubscriptionErrorMessage13, urlDirectDebitpayment);
        Accessibility accessibilityStrings = new Accessibility();
        // The eight payment-screen children are passed in the order they were created, and that
        // order must match the constructor's parameters.
        PaymentsScreenStrings paymentsScreenStrings = new PaymentsScreenStrings(directDebitisAlreadySetUp, directDebitNotSetUp, changePaymentDateWarning, changePaymentDateStrings, editDirectDebitWarning, changePaymentDateBalanceError, changePaymentRecentDateError, accessibilityStrings);
        MessageFactory messageFactory2 = new MessageFactory((byte) 0, 1);
        MessageFactory messageFactory3 = new MessageFactory((byte) 0, 2);
        FlowCopyFunction flowCopyFunction13 = new FlowCopyFunction(7);
        MessageFactory messageFactory4 = new MessageFactory((byte) 0, 3);
        FlowCopyFunction flowCopyFunction14 = new FlowCopyFunction(8);
        MessageFactory messageFactory5 = new MessageFactory((byte) 0, 4);
        MessageFactory messageFactory6 = new MessageFactory((byte) 0, 5);
        FlowCopyFunction flowCopyFunction15 = new FlowCopyFunction(9);
        FlowCopyFunction flowCopyFunction16 = new FlowCopyFunction(10);
        // MessageFactory 1 to 5 are interleaved with FlowCopyFunction 7 to 10 in this order:
        // factory 1, factory 2, function 7, factory 3, function 8, factory 4, factory 5, function
        // 9, function 10.
        ProRataScreenStrings proRataScreenStrings = new ProRataScreenStrings(messageFactory2, messageFactory3, flowCopyFunction13, messageFactory4, flowCopyFunction14, messageFactory5, messageFactory6, flowCopyFunction15, flowCopyFunction16);
        // Every BillsStrings child is built earlier in this block. The local receiptStrings holds
        // a PreviousBillsSection, and progressionStrings holds a PaymentSection.
        BillsStrings billsStrings = new BillsStrings(upcomingBillsSection0, receiptStrings, firstBillExplainedSection0, firstBillExplainedScreen, progressionStrings, recentlyUpgradedSection, moreOptionsSection, paymentsScreenStrings, proRataScreenStrings);
        OptionsSection optionsSection = new OptionsSection();
        TopUpScreenStrings topUpScreenStrings = new TopUpScreenStrings(optionsSection);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage1b = new EditSubscriptionErrorMessage(1);
        MakeTopUpStrings makeTopUpStrings = new MakeTopUpStrings(editSubscriptionErrorMessage1b);
        // TopUpFlowStrings nests the options-based top-up screen text and the make-top-up text
        // that holds error message 1.
        TopUpFlowStrings topUpFlowStrings = new TopUpFlowStrings(topUpScreenStrings, makeTopUpStrings);
        // OtpText instances differ only by their int, and each value is used once here. 11 is
        // passed first to PurchaseHistoryStrings.
        OtpText customerServicesLink = new OtpText(11);
        // The purchase-history note repeats the pro-rata link shape inline rather than calling
        // appendLink: annotation, muted semibold style, pop by index, bare pop, then a "." outside
        // both.
        AnnotatedString.Builder purchaseHistoryBuilder = new AnnotatedString.Builder();
        purchaseHistoryBuilder.append("For purchases over 6 months ago, please contact ");
        purchaseHistoryBuilder.pushStringAnnotation("customer services",
                "https://www.nexa.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=customer+services&utm_content=TopUp_Purchase+history&affiliate=App");
        FontWeight otherWeight = FontWeight.Companion.getNormal();
        // The link style uses fontWeight2, the semibold value, like every other link in this file.
        int purchaseHistoryLinkStyle = purchaseHistoryBuilder.pushStyle(SpanStyles.spanStyle(mutedColor, null, fontWeight2));
        try {
            purchaseHistoryBuilder.append("customer services");
        } finally {
            purchaseHistoryBuilder.pop(purchaseHistoryLinkStyle);
        }
        purchaseHistoryBuilder.pop();
        purchaseHistoryBuilder.append(".");
        AnnotatedString customerServicesText = purchaseHistoryBuilder.toAnnotatedString();
        Accessibility5 accessibilityFive = new Accessibility5();
        // PurchaseHistoryStrings gets OtpText 11, then the linked text, then Accessibility5.
        PurchaseHistoryStrings purchaseHistoryStrings = new PurchaseHistoryStrings(customerServicesLink, customerServicesText, accessibilityFive);
        EditSubscriptionErrorMessage cantChangeAddonToggle = new EditSubscriptionErrorMessage(4);
        EditSubscriptionErrorMessage addonCantBeRemoved = new EditSubscriptionErrorMessage(5);
        // The local toggleStrings holds a MyWalletStrings built from error messages 4 and 5.
        MyWalletStrings toggleStrings = new MyWalletStrings(cantChangeAddonToggle, addonCantBeRemoved);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage25 = new EditSubscriptionErrorMessage(25);
        ContractDetailsSection contractDetailsSectionStrings = new ContractDetailsSection(editSubscriptionErrorMessage25);
        OptionsSection3 optionsSectionStrings3 = new OptionsSection3();
        AddonEmptyState addonEmptyState1 = new AddonEmptyState();
        Addon addonStrings = new Addon(addonEmptyState1);
        AnnotatedString.Builder skipBuilder = new AnnotatedString.Builder();
        // "Skip" is passed as both link and description, so the annotation's tag and value are
        // both "Skip" and the visible word gets the link style.
        appendLink(skipBuilder, "Skip", "Skip");
        AnnotatedString skipLink = skipBuilder.toAnnotatedString();
        EditSubscriptionErrorMessage editSubscriptionErrorMessage26 = new EditSubscriptionErrorMessage(26);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage27 = new EditSubscriptionErrorMessage(27);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage28 = new EditSubscriptionErrorMessage(28);
        // ChangePlan takes the skip text, then error messages 26, 27 and 28 in that order.
        ChangePlan changePlanStrings = new ChangePlan(skipLink, editSubscriptionErrorMessage26, editSubscriptionErrorMessage27, editSubscriptionErrorMessage28);
        FlowCopyFunction flowCopyFunction17 = new FlowCopyFunction(21);
        // Plan confirmation note: a semibold "Please note: " closed in finally and a plain
        // explanation. Then a link through appendLink, with the URL first and the visible words
        // second, and a "." outside it.
        AnnotatedString.Builder proRataNoteBuilder = new AnnotatedString.Builder();
        FontWeight fontWeight3 = FontWeight.Companion.getSemiBold();
        int proRataNoteStyle = proRataNoteBuilder.pushStyle(SpanStyles.spanStyle(null, null, fontWeight3));
        try {
            proRataNoteBuilder.append("Please note: ");
        } finally {
            proRataNoteBuilder.pop(proRataNoteStyle);
        }
        proRataNoteBuilder.append("you may have pro-rated charges on your next bill. To see how your line rental and allowances will be calculated in the next month once your plan change is processed, ");
        appendLink(proRataNoteBuilder, "https://community.nexa.example/changing-your-plan-69/why-do-i-see-pro-rated-charges-after-changing-plan-50976?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=tap+here&utm_content=Plan_Plan+confirmation+screen&affiliate=App",
                "tap here");
        proRataNoteBuilder.append(".");
        AnnotatedString additionalSubtext = proRataNoteBuilder.toAnnotatedString();
        // The usage policy text holds two separate links. Each appendLink call opens and closes
        // its own annotation and style, so the plain text between and after them carries neither.
        AnnotatedString.Builder usagePolicyBuilder = new AnnotatedString.Builder();
        usagePolicyBuilder.append("Our ");
        appendLink(usagePolicyBuilder, "https://www.nexa.example/help-and-advice/eu-roaming/fair-usage-policy?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=fair+usage+policy&utm_content=Plan_Plan+confirmation+screen&affiliate=App",
                "fair usage policy");
        usagePolicyBuilder.append(" applies to all pay monthly phone, SIM Only and Pay-as-you-go plans. Our ");
        appendLink(usagePolicyBuilder, "https://www.nexa.example/help-and-advice/eu-roaming/fair-usage-policy?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Open+data+policy&utm_content=Plan_Plan+confirmation+screen&affiliate=App",
                "open data policy");
        usagePolicyBuilder.append(" applies to selected plans.");
        AnnotatedString usagePolicyText = usagePolicyBuilder.toAnnotatedString();
        AnnotatedString.Builder priceChangeBuilder = new AnnotatedString.Builder();
        priceChangeBuilder.append("In line with your terms and conditions, your monthly cost will be adjusted each April by the ");
        appendLink(priceChangeBuilder, "https://www.nexa.example/cpi?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=CPI&utm_content=Plan_Plan+confirmation+screen&affiliate=App",
                "Consumer Price Index rate (CPI) +3.9%");
        priceChangeBuilder.append(" published in February by the Office for National Statistics. In March, you will receive a text from us notifying you of any adjustment. We will publish the CPI rates on our website as soon as it's available.");
        AnnotatedString priceChangeText = priceChangeBuilder.toAnnotatedString();
        // The only link is the phrase inside the sentence. The closing clause, appended after
        // appendLink returns, is plain.
        AnnotatedString.Builder termsBuilder = new AnnotatedString.Builder();
        termsBuilder.append("I have read and understood the ");
        appendLink(termsBuilder, "https://www.nexa.example/legal/terms-and-conditions?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Terms+and+conditions&utm_content=Plan_Plan+confirmation+screen&affiliate=App",
                "terms and conditions");
        termsBuilder.append(" and important information above. I accept and agree to all of it.");
        AnnotatedString termsText = termsBuilder.toAnnotatedString();
        Accessibility3 accessibility3 = new Accessibility3();
        // Four AnnotatedString arguments run back to back here: subtext, usage policy, price
        // change, terms. Only the constructor's parameter list fixes their meaning.
        ConfirmPlanDetailsStrings confirmPlanDetailsStrings = new ConfirmPlanDetailsStrings(flowCopyFunction17, additionalSubtext, usagePolicyText, priceChangeText, termsText, accessibility3);
        FlowCopyFunction flowCopyFunction18 = new FlowCopyFunction(20);
        ConfirmPlanDetailsPayGStrings planDetailsPayGStrings = new ConfirmPlanDetailsPayGStrings(flowCopyFunction18);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage6 = new EditSubscriptionErrorMessage(6);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage7 = new EditSubscriptionErrorMessage(7);
        NextPlanDetailsStrings nextPlanDetailsStrings = new NextPlanDetailsStrings(editSubscriptionErrorMessage6, editSubscriptionErrorMessage7);
        AnnotatedString.Builder skipBuilder2 = new AnnotatedString.Builder();
        appendLink(skipBuilder2, "Skip", "Skip");
        AnnotatedString skipLink2 = skipBuilder2.toAnnotatedString();
        // skipLink2 is built the same way as skipLink but from its own builder, so it is a
        // separate instance for AutoRenewPlanStrings.
        AutoRenewPlanStrings autoRenewPlanStrings = new AutoRenewPlanStrings(skipLink2);
        ChangePlanSuccess changePlanSuccess = new ChangePlanSuccess();
        FlowCopyFunction flowCopyFunction19 = new FlowCopyFunction(14);
        // The local canNotUpgradePlanStrings holds a CantChangePlanStrings, and
        // upgradeRestrictionStrings holds a CanNotUpgradePlanStrings. PlanStrings receives them
        // under these local names.
        CantChangePlanStrings canNotUpgradePlanStrings = new CantChangePlanStrings(flowCopyFunction19);
        MessageFactory messageFactory7 = new MessageFactory((byte) 0, 21);
        PriceIncreaseInfoBoxStrings priceIncreaseInfoBoxStrings = new PriceIncreaseInfoBoxStrings(messageFactory7);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage29 = new EditSubscriptionErrorMessage(29);
        UpgradePlanStrings upgradePlanStrings = new UpgradePlanStrings(editSubscriptionErrorMessage29);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage15 = new EditSubscriptionErrorMessage(15);
        // Plain texts with no styled parts are wrapped directly by the AnnotatedString constructor.
        AnnotatedString overdueBalanceMessage = new AnnotatedString("You need to complete an online bill payment, as there's an overdue balance on your account.", Collections.emptyList());
        AnnotatedString cantupgradeyourplan = new AnnotatedString("You can't upgrade your plan as your account is now disconnected.", Collections.emptyList());
        AnnotatedString cantupgradeyourplantxt1 = new AnnotatedString("You can't upgrade your plan as your account is being disconnected. To cancel this disconnection and proceed with your upgrade, contact us.", Collections.emptyList());
        EditSubscriptionErrorMessage editSubscriptionErrorMessage16 = new EditSubscriptionErrorMessage(16);
        AnnotatedString setupdirectdebit = new AnnotatedString("You need to have an active Direct Debit on your account to upgrade. Set up a Direct Debit here.", Collections.emptyList());
        AnnotatedString plannoteligibleforupgrade = new AnnotatedString("The type of plan you're on isn't eligible for an upgrade. Why not try a plan change instead?", Collections.emptyList());
        // Two error messages are mixed with five plain texts in this order: 15, overdue balance,
        // disconnected, being disconnected, 16, Direct Debit, not eligible.
        CanNotUpgradePlanStrings upgradeRestrictionStrings = new CanNotUpgradePlanStrings(editSubscriptionErrorMessage15, overdueBalanceMessage, cantupgradeyourplan, cantupgradeyourplantxt1, editSubscriptionErrorMessage16, setupdirectdebit, plannoteligibleforupgrade);
        DisconnectedGetPacStrings disconnectedGetPacStrings = new DisconnectedGetPacStrings();
        RequestPacResultStrings requestPacResultStrings = new RequestPacResultStrings();
        DisconnectedPacStrings disconnectedPacStrings = new DisconnectedPacStrings(disconnectedGetPacStrings, requestPacResultStrings);
        MessageFactory messageFactory8 = new MessageFactory((byte) 0, 16);
        OtpText referredDiscountShortDesc = new OtpText(3);
        DiscountStrings discountStrings = new DiscountStrings(messageFactory8, referredDiscountShortDesc);
        LeaveRetentionStrings leaveRetentionStrings = new LeaveRetentionStrings();
        OtpText tradeInPlanTitle = new OtpText(10);
        LoyaltyAddonStrings loyaltyAddonStrings = new LoyaltyAddonStrings(tradeInPlanTitle);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage24 = new EditSubscriptionErrorMessage(24);
        // From here up to LeaveIdStrings, each holder is passed to LeaveIdStrings in the order it
        // was created.
        CancelOrLeaveStrings cancelOrLeaveStrings = new CancelOrLeaveStrings(editSubscriptionErrorMessage24);
        MessageFactory messageFactory9 = new MessageFactory((byte) 0, 19);
        LeavingCostsStrings leavingCostsStrings = new LeavingCostsStrings(messageFactory9);
        MessageFactory messageFactory10 = new MessageFactory((byte) 0, 20);
        PayGLeavingCostsStrings payGStrings1 = new PayGLeavingCostsStrings(messageFactory10);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage17 = new EditSubscriptionErrorMessage(17);
        // Same shape as the bill cap note, using fontWeight3, which holds the same semibold value.
        AnnotatedString.Builder cancelPlanNoteBuilder = new AnnotatedString.Builder();
        int cancelPlanNoteStyle = cancelPlanNoteBuilder.pushStyle(SpanStyles.spanStyle(null, null, fontWeight3));
        try {
            cancelPlanNoteBuilder.append("Please note: ");
        } catch (Throwable e) {
            cancelPlanNoteBuilder.pop(cancelPlanNoteStyle);
            throw e;
        }
        AnnotatedString cancelPlanAlertMessage = TextBuilders.popAppendAndBuild(cancelPlanNoteBuilder, cancelPlanNoteStyle,
                "Cancelling your plan will deactivate your Nexa number. If you want to switch your number over to a different provider, you will need to request a PAC.");
        EditSubscriptionErrorMessage editSubscriptionErrorMessage18 = new EditSubscriptionErrorMessage(18);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage19 = new EditSubscriptionErrorMessage(19);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage20 = new EditSubscriptionErrorMessage(20);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage21 = new EditSubscriptionErrorMessage(21);
        // CancelMyPlanStrings takes error 17, then the note, then errors 18 to 21.
        CancelMyPlanStrings cancelMyPlanStrings = new CancelMyPlanStrings(editSubscriptionErrorMessage17, cancelPlanAlertMessage, editSubscriptionErrorMessage18, editSubscriptionErrorMessage19, editSubscriptionErrorMessage20, editSubscriptionErrorMessage21);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage22 = new EditSubscriptionErrorMessage(22);
        EditSubscriptionErrorMessage editSubscriptionErrorMessage23 = new EditSubscriptionErrorMessage(23);
        CancelMyPlanSuccessStrings cancelMyPlanSuccessStrings = new CancelMyPlanSuccessStrings(editSubscriptionErrorMessage22, editSubscriptionErrorMessage23);
        SwitchNetworkStrings switchStrings1 = new SwitchNetworkStrings();
        WaitDialogStrings waitDialogStrings = new WaitDialogStrings();
        ListOptionsHandler planTitleOptionsSubstrings = new ListOptionsHandler();
        OtpText refreshingAddonsText = new OtpText(7);
        OtpText refreshingAddonsErrorMessage = new OtpText(8);
        MessageFactory messageFactory11 = new MessageFactory((byte) 0, 18);
        AnnotatedString.Builder finalBillBuilder = new AnnotatedString.Builder();
        int finalBillStyle = finalBillBuilder.pushStyle(SpanStyles.spanStyle(null, null, fontWeight3));
        try {
            finalBillBuilder.append("Keep in mind: ");
        } catch (Throwable e) {
            finalBillBuilder.pop(finalBillStyle);
            throw e;
        }
        // The semibold "Keep in mind: " label and its sentence are joined through
        // popAppendAndBuild.
        AnnotatedString keepinmindtitle = TextBuilders.popAppendAndBuild(finalBillBuilder, finalBillStyle,
                "your final bill, which will be issued the day after your plan ends, could increase if you have any extra usage charges.");
        OtpText otpText9 = new OtpText(9);
        // LeaveIdSuccessStrings gets OtpText 7 and 8, factory 18, the reminder text, then OtpText
        // 9.
        LeaveIdSuccessStrings finalBillNoticeStrings = new LeaveIdSuccessStrings(refreshingAddonsText, refreshingAddonsErrorMessage, messageFactory11, keepinmindtitle, otpText9);
        MessageFactory messageFactory15 = new MessageFactory((byte) 0, 15);
        CancelMySimStrings leaveConfirmStrings = new CancelMySimStrings(messageFactory15);
        CancelMySimSuccessStrings leaveDoneStrings = new CancelMySimSuccessStrings();
        OtpText otpText4 = new OtpText(4);
        OtpText otpText5 = new OtpText(5);
        MessageFactory messageFactory17 = new MessageFactory((byte) 0, 17);
        OtpText otpText6 = new OtpText(6);
        // LeaveIdPayGSuccessStrings gets OtpText 4 and 5, factory 17, then OtpText 6.
        LeaveIdPayGSuccessStrings leaveCostBreakdownStrings = new LeaveIdPayGSuccessStrings(otpText4, otpText5, messageFactory17, otpText6);
        LeaveIdStrings leavePlanStrings = new LeaveIdStrings(cancelOrLeaveStrings, leavingCostsStrings, payGStrings1, cancelMyPlanStrings, cancelMyPlanSuccessStrings, switchStrings1, waitDialogStrings, planTitleOptionsSubstrings, finalBillNoticeStrings, leaveConfirmStrings, leaveDoneStrings, leaveCostBreakdownStrings);
        OtpText otpText0 = new OtpText(0);
        OtpText otpText1 = new OtpText(1);
        OtpText otpText2 = new OtpText(2);
        // OtpText 0, 1 and 2 fill the fourth to sixth slots, between the add-on holder and
        // ChangePlan. The leave-flow holder goes last.
        PlanStrings planStrings = new PlanStrings(contractDetailsSectionStrings, optionsSectionStrings3, addonStrings, otpText0, otpText1, otpText2, changePlanStrings, confirmPlanDetailsStrings, planDetailsPayGStrings, nextPlanDetailsStrings, autoRenewPlanStrings, changePlanSuccess, canNotUpgradePlanStrings, priceIncreaseInfoBoxStrings, upgradePlanStrings, upgradeRestrictionStrings, disconnectedPacStrings,
                discountStrings, leaveRetentionStrings, loyaltyAddonStrings, leavePlanStrings);
        AnnotatedString.Builder manageServicesBuilder = new AnnotatedString.Builder();
        manageServicesBuilder.append("Toggle the services that are linked to this Nexa Telecom plan. Changes may take up to ");
        FontWeight otherWeight2 = FontWeight.Companion.getNormal();
        // "10 minutes" takes fontWeight2, the semibold value, while the sentence around it stays
        // plain.
        int manageServicesStyle = manageServicesBuilder.pushStyle(SpanStyles.spanStyle(null, null, fontWeight2));
        try {
            manageServicesBuilder.append("10 minutes");
        } catch (Throwable e) {
            manageServicesBuilder.pop(manageServicesStyle);
            throw e;
        }
        AnnotatedString manageDisplayText = TextBuilders.popAppendAndBuild(manageServicesBuilder, manageServicesStyle, " to take effect.");
        ManageServicesOptions manageServicesTitle = new ManageServicesOptions();
        ManageServicesStrings manageServicesStrings = new ManageServicesStrings(manageDisplayText, manageServicesTitle);
        Tabs tabsStrings = new Tabs();
        // AddonContentBuilder instances differ only by their int. From here on each value from 13
        // to 29 is used exactly once.
        AddonContentBuilder ukaddontitle = new AddonContentBuilder(13);
        UkAddons ukaddons = new UkAddons(ukaddontitle);
        AddonContentBuilder roamingsubtitle = new AddonContentBuilder(14);
        Roaming roaming0 = new Roaming(roamingsubtitle);
        ViewAddonsScreenStrings viewAddonsScreenStrings = new ViewAddonsScreenStrings(tabsStrings, ukaddons, roaming0);
        AddonContentBuilder minsbundles = new AddonContentBuilder(19);
        MinutesAddonsScreenStrings minutesAddonsScreenStrings = new MinutesAddonsScreenStrings(minsbundles);
        AddonContentBuilder noRentonCurrentPlanDataTab = new AddonContentBuilder(20);
        DataAddonsScreenStrings dataAddonsScreenStrings = new DataAddonsScreenStrings(noRentonCurrentPlanDataTab);
        AddonContentBuilder ranoutofdatatitle = new AddonContentBuilder(22);
        AnnotatedString.Builder didYouKnowBuilder = new AnnotatedString.Builder();
        // Every add-on builder below pushes this one SpanStyle from AddonTextStyles instead of
        // calling spanStyle, so changing that field restyles all of them.
        SpanStyle emphasis = AddonTextStyles.emphasis;
        int didYouKnowStyle = didYouKnowBuilder.pushStyle(emphasis);
        try {
            didYouKnowBuilder.append("Did you know? ");
        } catch (Throwable e) {
            didYouKnowBuilder.pop(didYouKnowStyle);
            throw e;
        }
        AnnotatedString didyouknownote = TextBuilders.popAppendAndBuild(didYouKnowBuilder, didYouKnowStyle, "Our China data add-ons also work in Macau.");
        ViewRoamingAddonsStrings viewRoamingAddonsStrings = new ViewRoamingAddonsStrings(didyouknownote, ranoutofdatatitle);
        AddonContentBuilder youhavechosenthisplan = new AddonContentBuilder(23);
        ConfirmPurchaseStrings confirmPurchaseStrings = new ConfirmPurchaseStrings(youhavechosenthisplan);
        AddonSuccessScreenStrings addonSuccessStrings = new AddonSuccessScreenStrings();
        AnnotatedString.Builder rememberBuilder = new AnnotatedString.Builder();
        int rememberStyle = rememberBuilder.pushStyle(emphasis);
        try {
            rememberBuilder.append("Remember: ");
        } catch (Throwable e) {
            rememberBuilder.pop(rememberStyle);
            throw e;
        }
        AnnotatedString roamingNote1 = TextBuilders.popAppendAndBuild(rememberBuilder, rememberStyle,
                "You won\u2019t be able to use your Roam Beyond add-on until you have turned on roaming in your phone settings!");
        // The local names and types cross over here. roamingAddonNotEnabledErrorScreen holds a
        // CheckRoamingSettingsStrings, checkRoamingSettingsStrings holds an EnableRoamingStrings,
        // and enableRoamingStrings holds a NordaFenSearchStrings. AddonsStrings receives them by
        // position.
        CheckRoamingSettingsStrings roamingAddonNotEnabledErrorScreen = new CheckRoamingSettingsStrings(roamingNote1);
        AnnotatedString.Builder enableRoamingBuilder = new AnnotatedString.Builder();
        // Each "\n\n" leaves a blank line between paragraphs in plain text. Only the menu path
        // near the end is emphasised.
        enableRoamingBuilder.append("It looks like you don't have roaming enabled on your plan!\n\n");
        enableRoamingBuilder.append("Enable Roaming now to start enjoying your Roam Beyond add-on!\n\n");
        enableRoamingBuilder.append("You won\u2019t be able to use your Roam Beyond add-on until you have enabled roaming on your plan.\n\n");
        enableRoamingBuilder.append("Head to ");
        int roamingPathStyle = enableRoamingBuilder.pushStyle(emphasis);
        try {
            enableRoamingBuilder.append("Plan > Manage Nexa Services");
        } catch (Throwable e) {
            enableRoamingBuilder.pop(roamingPathStyle);
            throw e;
        }
        AnnotatedString notenabledroamingpath = TextBuilders.popAppendAndBuild(enableRoamingBuilder, roamingPathStyle, " if you would like to do it later.");
        EnableRoamingStrings checkRoamingSettingsStrings = new EnableRoamingStrings(notenabledroamingpath);
        AnnotatedString.Builder nordaFenBuilder = new AnnotatedString.Builder();
        nordaFenBuilder.append("Our Call Abroad add-ons are designed for customers calling a different country ");
        int nordaFenStyle = nordaFenBuilder.pushStyle(emphasis);
        try {
            nordaFenBuilder.append("from inside the UK");
        } catch (Throwable e) {
            nordaFenBuilder.pop(nordaFenStyle);
            throw e;
        }
        AnnotatedString nordaFenNote = TextBuilders.popAppendAndBuild(nordaFenBuilder, nordaFenStyle, ".");
        AddonContentBuilder addonContentBuilder24 = new AddonContentBuilder(24);
        NordaFenSearchStrings enableRoamingStrings = new NordaFenSearchStrings(nordaFenNote, addonContentBuilder24);
        // The same shift continues: each NordaFen local name matches the type built on the next
        // step in the chain, and AddonsStrings takes them by position.
        NordaFenCountrySelectorStrings nordaFenSearchStrings = new NordaFenCountrySelectorStrings();
        NordaFenFaqStrings nordaFenCountrySelectorStrings = new NordaFenFaqStrings();
        AddonContentBuilder addonContentBuilder25 = new AddonContentBuilder(25);
        NordaFenAvailableAddonsStrings nordaFenFaqStrings = new NordaFenAvailableAddonsStrings(addonContentBuilder25);
        AddonContentBuilder addonsContentBuilder2 = new AddonContentBuilder(26);
        AddonContentBuilder addonsContentBuilder3 = new AddonContentBuilder(27);
        AddonContentBuilder addonsContentBuilder4 = new AddonContentBuilder(21);
        // BillingScreenLambdas objects are built with 29, 26, 27 and 28, each value used once.
        BillingScreenLambdas billingScreenLambdas = new BillingScreenLambdas(29);
        MessageFactory messageFactory12 = new MessageFactory((byte) 0, 0);
        AddonContentBuilder comingSoonOwnedProductListsMessage = new AddonContentBuilder(28);
        // AddonsDataFormatStrings takes builders 26, 27 and 21, lambdas 29, factory 0, then
        // builder 28.
        AddonsDataFormatStrings nordaFenAvailableAddonsStrings = new AddonsDataFormatStrings(addonsContentBuilder2, addonsContentBuilder3, addonsContentBuilder4, billingScreenLambdas, messageFactory12, comingSoonOwnedProductListsMessage);
        AddonContentBuilder addonsContentBuilder5 = new AddonContentBuilder(29);
        NordaFenComingSoonStrings label = new NordaFenComingSoonStrings(addonsContentBuilder5);
        FlowCopyFunction flowCopyFunction20 = new FlowCopyFunction(0);
        FlowCopyFunction flowCopyFunction21 = new FlowCopyFunction(1);
        FlowCopyFunction flowCopyFunction22 = new FlowCopyFunction(2);
        FlowCopyFunction flowCopyFunction23 = new FlowCopyFunction(3);
        // FlowCopyFunction 0 to 3 are passed in ascending order.
        NordaFenConfirmAddonStrings nordaFenConfirmAddonStrings = new NordaFenConfirmAddonStrings(flowCopyFunction20, flowCopyFunction21, flowCopyFunction22, flowCopyFunction23);
        BillingScreenLambdas billingScreenLambdas26 = new BillingScreenLambdas(26);
        NordaFenSeeAllCountriesStrings nordaFenAddonsDataFormatStrings = new NordaFenSeeAllCountriesStrings(billingScreenLambdas26);
        BillingScreenLambdas billingScreenLambdas27 = new BillingScreenLambdas(27);
        BillingScreenLambdas billingScreenLambdas28 = new BillingScreenLambdas(28);
        AddonContentBuilder addonsContentBuilder9 = new AddonContentBuilder(15);
        NordaFenSuccessStrings nordaFenSuccessStrings = new NordaFenSuccessStrings(billingScreenLambdas27, billingScreenLambdas28, addonsContentBuilder9);
        // The opening paragraph is emphasised in full, including its "\n\n", and closed in
        // finally. The middle paragraph is plain. The menu path is emphasised and closed through
        // popAppendAndBuild with its short tail.
        AnnotatedString.Builder internationalCallsBuilder = new AnnotatedString.Builder();
        int internationalCallsStyle = internationalCallsBuilder.pushStyle(emphasis);
        try {
            internationalCallsBuilder.append("It appears you don't have international calls enabled on your plan!\n\n");
        } finally {
            internationalCallsBuilder.pop(internationalCallsStyle);
        }
        internationalCallsBuilder.append("Enable it now to start enjoying your Add-on today! Until it's enabled, you won\u2019t have access to your international calls Add-on.\n\n");
        internationalCallsBuilder.append("If you'd like to do it later, simply head to ");
        int internationalCallsPathStyle = internationalCallsBuilder.pushStyle(emphasis);
        try {
            internationalCallsBuilder.append("Plan > Manage Nexa Services");
        } catch (Throwable e) {
            internationalCallsBuilder.pop(internationalCallsPathStyle);
            throw e;
        }
        AnnotatedString notenabledbutton = TextBuilders.popAppendAndBuild(internationalCallsBuilder, internationalCallsPathStyle, " - easy!");
        NordaFenEnableInternationCallsStrings nordaFenEnableInternationCallsStrings = new NordaFenEnableInternationCallsStrings(notenabledbutton);
        AddonContentBuilder addonsContentBuilder16 = new AddonContentBuilder(16);
        AddonContentBuilder addonsContentBuilder17 = new AddonContentBuilder(17);
        NordaFenManageAddonStrings nordaFenManageAddonStrings = new NordaFenManageAddonStrings(addonsContentBuilder16, addonsContentBuilder17);
        AddonContentBuilder addonsContentBuilder10 = new AddonContentBuilder(18);
        NordaFenAutoRenewalSwitchOffSuccessStrings nordaFenAutoRenewalSwitchOffSuccessStrings = new NordaFenAutoRenewalSwitchOffSuccessStrings(addonsContentBuilder10);
        // AddonsStrings takes its twenty children by position, and the argument order does not
        // follow creation order. For example, label comes before nordaFenSuccessStrings, which
        // comes before the confirm holder.
        AddonsStrings addonsStrings = new AddonsStrings(viewAddonsScreenStrings, minutesAddonsScreenStrings, dataAddonsScreenStrings, viewRoamingAddonsStrings, confirmPurchaseStrings, addonSuccessStrings, roamingAddonNotEnabledErrorScreen, checkRoamingSettingsStrings, enableRoamingStrings, nordaFenSearchStrings, nordaFenCountrySelectorStrings, nordaFenFaqStrings, nordaFenAvailableAddonsStrings, nordaFenAddonsDataFormatStrings, label, nordaFenSuccessStrings, nordaFenConfirmAddonStrings, nordaFenEnableInternationCallsStrings, nordaFenManageAddonStrings, nordaFenAutoRenewalSwitchOffSuccessStrings);
        // This and several later children come from factory methods on other classes rather than
        // being constructed here, so their text is not assembled in this block.
        BillingMethodStrings setupPaperlessBillingStrings = AppUiUtils.buildBillDeliveryOptions();
        AnnotatedString.Builder successBuilder = new AnnotatedString.Builder();
        FontWeight fontWeight4 = FontWeight.Companion.getSemiBold();
        long successColor = AppColors.getSuccess();
        // The success and failure titles are each a single word in a semibold span, coloured with
        // AppColors success and failure respectively.
        int successStyle = successBuilder.pushStyle(SpanStyles.spanStyle(successColor, null, fontWeight4));
        try {
            successBuilder.append("Successful");
        } finally {
            successBuilder.pop(successStyle);
        }
        AnnotatedString successtitle = successBuilder.toAnnotatedString();
        AnnotatedString.Builder failureBuilder = new AnnotatedString.Builder();
        long failureColor = AppColors.getFailure();
        int failureStyle = failureBuilder.pushStyle(SpanStyles.spanStyle(failureColor, null, fontWeight4));
        try {
            failureBuilder.append("Failed");
        } finally {
            failureBuilder.pop(failureStyle);
        }
        AnnotatedString unsuccessfultitle = failureBuilder.toAnnotatedString();
        PaymentsHistoryStrings paymentsHistoryStrings = new PaymentsHistoryStrings(successtitle, unsuccessfultitle);
        PreviousBillsStrings previousBillsStrings0 = SharedUtilsKt.buildBillsNote();
        PreviousBillDetailStrings previousBillDetailStrings = new PreviousBillDetailStrings();
        FlowCopyFunction nodate = new FlowCopyFunction(24);
        DataFormatsStrings dataFormatsStrings = new DataFormatsStrings(nodate);
        ItemisedBillStrings itemisedBillStrings = new ItemisedBillStrings();
        DirectDebitTitles directDebitTitles = new DirectDebitTitles();
        AccountNameField accountNameField = new AccountNameField();
        EditAccountNumber accountNumberField = new EditAccountNumber();
        EditSortCode sortCodeField = new EditSortCode();
        // SetupDirectDebitStrings takes the titles, the account name, account number and sort code
        // fields in that order.
        SetupDirectDebitStrings setupDirectDebitStrings0 = new SetupDirectDebitStrings(directDebitTitles, accountNameField, accountNumberField, sortCodeField);
        OptionsSection2 simPhoneSubscriptionManagementStrings = new OptionsSection2();
        SimPhoneManagementStrings simPhoneManagementStrings = new SimPhoneManagementStrings(simPhoneSubscriptionManagementStrings);
        BlockSimStrings blockSimStrings = AppScreens.buildPropagationNotice();
        ActivateSimStrings activateSimStrings0 = PortingUtilsKt.createSimActivationContent();
        AddSubscriptionFlowStrings addSubscriptionFlowStrings = ComposeHelpers.buildHelpContent();
        // The usage-history note ends in a link through appendLink, and the final "." falls
        // outside it.
        AnnotatedString.Builder usageHistoryBuilder = new AnnotatedString.Builder();
        usageHistoryBuilder.append("If you require more than a month's usage, please contact ");
        appendLink(usageHistoryBuilder, "https://www.nexa.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=customer+services&utm_content=TopUp_Usage+history&affiliate=App",
                "customer services");
        usageHistoryBuilder.append(".");
        AnnotatedString usageHistoryText = usageHistoryBuilder.toAnnotatedString();
        Accessibility2 numberSetUp = new Accessibility2();
        // YourUsageStrings pairs the linked note with an Accessibility2 held in a local named
        // numberSetUp.
        YourUsageStrings usageStrings1 = new YourUsageStrings(usageHistoryText, numberSetUp);
        MakePaymentStrings usagePaymentStrings0 = new MakePaymentStrings();
        ConfirmPaymentScreenStrings confirmPaymentScreenStrings = new ConfirmPaymentScreenStrings();
        MakePaymentFlowStrings makePaymentFlowStrings = new MakePaymentFlowStrings(usagePaymentStrings0, confirmPaymentScreenStrings);
        MessageFactory messageFactory13 = new MessageFactory((byte) 0, 13);
        MessageFactory messageFactory14 = new MessageFactory((byte) 0, 14);
        EditSubscriptionErrorMessage idplannotavailable = new EditSubscriptionErrorMessage(14);
        PlanChangeSuccessStrings planStrings2 = new PlanChangeSuccessStrings(messageFactory13, messageFactory14, idplannotavailable);
        // The onboarding holder is built inline with nested constructors that use FlowCopyFunction
        // 25 and 26.
        OnboardingFlowStrings onboardingFlowStrings = new OnboardingFlowStrings(new EnableBiometricsStrings(new FlowCopyFunction(25)), new EnableNotificationsStrings(new FlowCopyFunction(26)), new RegisterSuccessStrings(), new AddAnotherNumberScreenStrings());
        ConfirmNewPlanPaymentStrings confirmNewPlanPaymentStrings = PlanScreensKt.defaultConfirmNewPlanPaymentStrings();
        AddressFlowStrings addressFlowStrings0 = WalletUiUtils.buildPostcodeContent();
        SwitchToIdFlowStrings switchToIdFlowStrings = PortingUtilsKt.createPortingContent();
        DeleteAccountStrings cancelPlanMessageStrings = SubscriptionScreens.cancelPlanMessage();
        HomeScreenStrings homeScreenStrings = ScreenComposablesKt.buildDefaultSet();
        UpgradeContractStrings upgradeContractStrings = WalletUiUtils.buildDeliveryInfo();
        CustomerServicePinStrings customerServicePinStrings = new CustomerServicePinStrings();
        // Every argument is a local finished above, and their order defines the root layout. This
        // is the single assignment the final field needs.
        content = new Strings(add, loginDetailsStrings0, subscriptionStrings, updateStrings0, mainTabsStrings0, landingStrings0, componentStrings0, genericStrings0, billsStrings, billCappingStrings0, topUpFlowStrings, purchaseHistoryStrings, toggleStrings, planStrings, manageServicesStrings, addonsStrings, setupPaperlessBillingStrings, paymentsHistoryStrings, previousBillsStrings0, previousBillDetailStrings,
                dataFormatsStrings, itemisedBillStrings, setupDirectDebitStrings0, simPhoneManagementStrings, blockSimStrings, activateSimStrings0, addSubscriptionFlowStrings, usageStrings1, makePaymentFlowStrings, planStrings2, onboardingFlowStrings, confirmNewPlanPaymentStrings, addressFlowStrings0, switchToIdFlowStrings, homeScreenStrings, cancelPlanMessageStrings, upgradeContractStrings, customerServicePinStrings);
    }

    /**
     * Runs f, g, b, d and c on builder for one link. The parameters are (link, description), but f
     * receives them reversed as (description, link), so callers pass the URL first. description is
     * also the text given to b, inside a span using AppColors.muted and FontWeight.Companion.getSemiBold().
     */
    public static final void appendLink(AnnotatedString.Builder builder, String link, String description) {
        // The tag is the description and the value is the link. The visible text doubles as the
        // tag, so two links with the same wording get the same tag.
        builder.pushStringAnnotation(description, link);
        // The weight and colour are read on every call, not taken from initializer locals, so
        // links look the same whenever appendLink runs.
        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
        long linkColor = AppColors.getMuted();
        // The style is opened inside the annotation, so it has to be popped before the annotation.
        int linkStyle = builder.pushStyle(SpanStyles.spanStyle(linkColor, null, fontWeight));
        try {
            builder.append(description);
        } finally {
            // The indexed pop in finally closes the style even if append throws. The annotation
            // pop below is then skipped, because the exception leaves the method.
            builder.pop(linkStyle);
        }
        // This closes the annotation opened at the top. Nothing pushed by this call stays open, so
        // callers can keep appending plain text, as they do with a trailing ".".
        builder.pop();
    }
}
