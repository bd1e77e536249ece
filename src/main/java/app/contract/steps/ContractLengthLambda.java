/*
 * Composes rows of a contract details card from a Contract, and index chooses the content. Indices
 * 0 and 2 delegate to ComposeHelpers.ContractDetails, 1 draws a Contract length row with the month
 * count, and any other index draws a Transaction No. row with the transaction number. The two row
 * branches build their rows directly against ComposerImpl: they start a reusable layout node and
 * give it a measure policy, composition locals, a key hash and a modifier. They then fill it with
 * a weighted label and a bold value, and end the node.
 */
package app.contract.steps;

import app.settings2.Contract;
import app.strings.ContractDetailsSection;
import app.theme.AppColors;
import app.billing2.ComposeHelpers;

import app.ui.TextKt;
import app.ui.Typography;
import app.ui.TypographyKt;

import ex.Function2;

import g0.Arrangement;
import g0.LayoutWeightElement;
import g0.RowKt;
import g0.RowMeasurePolicy;

import g1.ComposableLambdaFactory;
import g1.Composer;
import g1.ComposerImpl;
import g1.CompositionLocalMap;

import h0.InlineClassHelperKt;

import k3.FontWeight;

import qw.Unit;

import v2.ComposeUiNodeCompanion;
import v2.LayoutNodeConstructor;

import w1.Alignment;
import w1.ComposedModifierKt;
import w1.Modifier;
import w1.ModifierCompanion;

/**
 * Invoked as a two-argument composable function; obj is always cast to Composer, while obj2 is
 * read as Integer flags only in the two row branches.
 */
public final class ContractLengthLambda implements Function2 {
    public final int index;
    /**
     * The Contract whose lengthInMonths and transactionNumber are read on each invoke rather than
     * when the lambda is built.
     */
    public final Contract state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.index) {
            case 0:
                // The incoming flags in obj2 are not forwarded; ContractDetails always receives
                // updateChangedFlags(1).
                ComposeHelpers.ContractDetails(this.state, composer, ComposableLambdaFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                int flags = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Here the flag bit comes first and the boolean second; the boolean is false only
                // when the low two bits of flags are 2, so flags 2 gives false and flags 3 gives
                // true.
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Row node holding a weighted label and its value
                    RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0);
                    // Folds the 64-bit compound key hash into an int before it is stored on the
                    // node through SetCompositeKeyHash.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, ModifierCompanion.INSTANCE);
                    LayoutNodeConstructor nodeConstructor = ComposeUiNodeCompanion.Constructor;
                    // The node is started before any setter and ended after both Text calls, which
                    // places the two texts inside this row.
                    composerImpl.startReusableNode();
                    // On first composition a new node is built from the constructor; on
                    // recomposition the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters run in the same order on both paths, so a reused node also gets
                    // the current measure policy, locals, key hash and modifier.
                    ComposableLambdaFactory.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, measurePolicy);
                    ComposableLambdaFactory.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer, localMap);
                    ComposableLambdaFactory.set(ComposeUiNodeCompanion.SetCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    ComposableLambdaFactory.reconcile(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion);
                    ComposableLambdaFactory.set(ComposeUiNodeCompanion.SetModifier, composer, modifier);
                    // A weight of 1 lets the label take the width left over beside the value; a
                    // weight of zero or less would reach throwIllegalArgumentException with the
                    // message below.
                    float f = 1;
                    if (f <= 0.0d) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Digits of the month count; for example, 12 becomes the text 12.
                    String monthsText = String.valueOf(this.state.lengthInMonths);
                    TextKt.Text("Contract length", new LayoutWeightElement(f, true), AppColors.subtle, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(TypographyKt.LocalTypography)).bodyLarge, composer, 384, 0, 131064);
                    int i = this.state.lengthInMonths;
                    StringBuilder sb = new StringBuilder();
                    sb.append(monthsText);
                    sb.append(" ");
                    // The plural is used only above one: 12 gives 12 months and 1 gives 1 month,
                    // and 0 or a negative count also takes month.
                    sb.append(i > 1 ? "months" : "month");
                    // The value text is bold and carries no weight, unlike the label before it.
                    TextKt.Text(sb.toString(), null, AppColors.subtle, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(TypographyKt.LocalTypography)).bodyLarge, composer, 1573248, 0, 131002);
                    // Closes the row node opened by startReusableNode, after both of its texts.
                    composerImpl.end(true);
                } else {
                    // Skipping leaves the row from the previous run unchanged.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Same delegation as index 0, with the same fixed flags.
                ComposeHelpers.ContractDetails(this.state, composer, ComposableLambdaFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached by index 3 and by any other value that is not 0, 1 or 2.
            default:
                int flags2 = (Integer) obj2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    RowMeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0);
                    int keyHash2 = Long.hashCode(composerImpl2.compoundKeyHash);
                    CompositionLocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, ModifierCompanion.INSTANCE);
                    LayoutNodeConstructor nodeConstructor2 = ComposeUiNodeCompanion.Constructor;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeConstructor2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposableLambdaFactory.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, measurePolicy2);
                    ComposableLambdaFactory.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer, localMap2);
                    ComposableLambdaFactory.set(ComposeUiNodeCompanion.SetCompositeKeyHash, composer, Integer.valueOf(keyHash2));
                    ComposableLambdaFactory.reconcile(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion);
                    ComposableLambdaFactory.set(ComposeUiNodeCompanion.SetModifier, composer, modifier2);
                    float f2 = 1;
                    if (f2 <= 0.0d) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    TextKt.Text("Transaction No.", new LayoutWeightElement(f2, true), AppColors.subtle, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl2.consume(TypographyKt.LocalTypography)).bodyLarge, composer, 384, 0, 131064);
                    // transactionNumber is passed straight to Text without any formatting.
                    TextKt.Text(this.state.transactionNumber, null, AppColors.subtle, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl2.consume(TypographyKt.LocalTypography)).bodyLarge, composer, 1573248, 0, 131002);
                    composerImpl2.end(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The section argument is not stored; only contract and index are kept.
     */
    public ContractLengthLambda(ContractDetailsSection contractDetailsSection, Contract contract, int index) {
        this.index = index;
        this.state = contract;
    }

    /**
     * The flags argument is not stored, so behaviour depends only on contract and index.
     */
    public ContractLengthLambda(Contract contract, int flags, int index) {
        this.index = index;
        this.state = contract;
    }
}
