/*
 * Packs up to five objects and an int so that a composable target can be called later with a
 * composer. invoke switches on kind, casts the stored fields to the types the chosen target
 * expects, and passes the first invoke argument as the ComposerHandle. In most cases the int is
 * ORed with 1 and run through ComposableLambdaFactory.updateFlags, and the result is passed as the
 * final flags argument. Kinds 0 to 20 each name one target, and any other kind runs
 * Animations.animate. The result is always UnitValue.INSTANCE.
 */
package actions;

import androidx.datastore.preferences.protobuf.k1_2;

import app.ui.ThemeColors;
import app.ui.ThemeMotion;
import app.ui.ThemeShapes;
import app.ui.ThemeValues;
import app.ui.ThemeWrapper;

import app.consent.CmpHelper;
import app.consent.SharedHelpers;
import app.consent5.ChannelConsent;
import app.consent5.ConsentStatus;
import app.helper.AppHelpers;
import app.helpers.ComposeUtils;
import app.payg.SimUiUtils;
import app.sim.ui.FontUtils;
import app.sim.ui.ScreenComposables;
import app.strings.BillCappingStrings;
import app.strings.CancelMyPlanStrings;
import app.strings.ElneTraStrings;
import app.strings.OptionsSection2;
import app.strings.RetailerPreferencesStrings;
import app.settings2.UpgradeLabels;
import app.network.mappers.LocalizedText;
import app.coroutines2.PlanLoaded;
import app.billing3.BillCapLoaded;
import app.dashboard.ArrayUtils;
import app.upgrades.AddonCountry;
import app.billing5.AvailableNordaFenAddon;
import app.saving2.LoadedAddonState;
import app.biometric.SetupType2;
import app.subscription3.AppScreens;
import app.ui.plan.PlanScreensKt;
import app.navigation2.RouteEntry;
import accessibility.PaymentsScreenKt;
import nordafen.NordaFenLoaded;
import selbemex.EsimScreens;
import popup.PopupState;
import upgrade.UpgradeContent;
import addons.UiScreens;
import account.api.UpgradeEligibility;

import functions.Action;
import functions.OneArgFunction;
import functions.ThreeArgFunction;
import functions.TwoArgFunction;

import runtime.ComposableLambdaFactory;
import runtime.ComposerHandle;

import androidx.compose.runtime.internal.ComposableLambda;

import java.time.LocalDate;
import java.util.Date;

import app.ui5.ItemType;

import core.UnitValue;

import modifiers.Modifier2;

import transitions.AnimatedScope;

import nav.BackStackItem;
import nav.NavHandle;

import motion.AnimatedValue;
import motion.AnimationSpecHolder;
import motion.AnimationTarget;
import motion.Animations;

/**
 * Used where a two-argument function is expected. Only invoke reads the fields, and the
 * constructor used decides which casts will succeed.
 */
public final class ScreenActionRunner implements TwoArgFunction {
   /**
    * Selects the target in invoke. The three typed constructors hard-wire 17, 8 and 12, and the
    * general constructor takes kind as its last parameter.
    */
   public final int kind;
    /**
     * The five object slots are untyped and their meaning depends on kind. A value of the wrong
     * type causes a ClassCastException only when invoke runs, not at construction.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Usually holds the incoming flag bits. Kind 17 instead passes it to its target as an ordinary
     * int argument.
     */
    public final int sixthArg;

    /**
     * Fixes kind 17 and keeps the int in sixthArg as data for ItemScreen, not as flags.
     */
    public ScreenActionRunner(SetupType2 firstArg, int sixthArg, OneArgFunction secondArg, Action thirdArg, Action fourthArg, Action fifthArg, int ignored) {
      this.kind = 17;
      this.firstArg = firstArg;
      this.sixthArg = sixthArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
   }

   /**
    * Fixes kind 8 and stores the arguments in the order SimReplacementOptions later receives them.
    */
   public ScreenActionRunner(OptionsSection2 firstArg, Action secondArg, Action thirdArg, Action fourthArg, OneArgFunction fifthArg, int sixthArg) {
      this.kind = 8;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
      this.sixthArg = sixthArg;
   }

   /**
    * Fixes kind 12. The Modifier2 goes to fifthArg and the last function to fourthArg, and case 12
    * swaps them back when calling.
    */
   public ScreenActionRunner(AddonCountry firstArg, AvailableNordaFenAddon secondArg, OneArgFunction thirdArg, Modifier2 fifthArg, OneArgFunction fourthArg, int sixthArg) {
      this.kind = 12;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fifthArg = fifthArg;
      this.fourthArg = fourthArg;
      this.sixthArg = sixthArg;
   }

   /**
    * General form for every other kind. The caller must place the arguments in the order the
    * matching case casts them.
    */
   public ScreenActionRunner(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int sixthArg, int kind) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
      this.sixthArg = sixthArg;
   }

   @Override
   public Object invoke(final Object p1, Object p2) {
      // p1 is the ComposerHandle in every case, and the flags come from sixthArg. Example: with
      // sixthArg 6, most cases pass updateFlags(7), because 6 | 1 is 7; with sixthArg 7 the OR
      // changes nothing.
      switch (kind) {
         case 0 -> {
            // Kinds 0 and 1 each pass a String, a consent value, an ItemType, a strings object and
            // a Modifier2 to a channel-row target, and the two targets take different consent and
            // strings types.
            CmpHelper.renderChannelItem((String)this.firstArg, (ChannelConsent)this.secondArg, (ItemType)this.thirdArg, (RetailerPreferencesStrings)this.fourthArg, (Modifier2)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 1 -> {
            AppHelpers.ShowContactChannelRow((String)this.firstArg, (ConsentStatus)this.secondArg, (ItemType)this.thirdArg, (ElneTraStrings)this.fourthArg, (Modifier2)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 2 -> {
            ThemeWrapper.apply((ThemeColors)this.firstArg, (ThemeMotion)this.secondArg, (ThemeShapes)this.thirdArg, (ThemeValues)this.fourthArg, (ComposableLambda)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 3 -> {
            // Kinds 3, 4 and 5 each expect a LoadedState from a different package (app.plan,
            // app.ui.models, app.pin), so the caller must supply the class that matches the kind.
            k1_2.f((app.plan.LoadedState)this.firstArg, (OneArgFunction)this.secondArg, (OneArgFunction)this.thirdArg, (Action)this.fourthArg, (Action)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 4 -> {
            SharedHelpers.CancellationOptions((app.ui.models.LoadedState)this.firstArg, (Action)this.secondArg, (Action)this.thirdArg, (Action)this.fourthArg, (Action)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 5 -> {
            ComposeUtils.CustomerServicePinFields((app.pin.LoadedState)this.firstArg, (OneArgFunction)this.secondArg, (OneArgFunction)this.thirdArg, (Action)this.fourthArg, (Action)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 6 -> {
            android.support.v4.media.session.a_2.G((PlanLoaded)this.firstArg, (Action)this.secondArg, (Action)this.thirdArg, (Action)this.fourthArg, (OneArgFunction)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 7 -> {
            FontUtils.BillCapSlider((BillCappingStrings)this.firstArg, (BillCapLoaded)this.secondArg, (Action)this.thirdArg, (OneArgFunction)this.fourthArg, (OneArgFunction)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 8 -> {
            EsimScreens.SimReplacementOptions((OptionsSection2)this.firstArg, (Action)this.secondArg, (Action)this.thirdArg, (Action)this.fourthArg, (OneArgFunction)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 9 -> {
            // Kind 9 passes the navigation context: the animated scope, the route entry, the
            // NavHandle, the back stack item and a three-argument content function.
            SimUiUtils.ClickableRow((AnimatedScope)this.firstArg, (RouteEntry)this.secondArg, (NavHandle)this.thirdArg, (BackStackItem)this.fourthArg, (ThreeArgFunction)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 10 -> {
            ArrayUtils.NordaFenContent((NordaFenLoaded)this.firstArg, (Action)this.secondArg, (Action)this.thirdArg, (TwoArgFunction)this.fourthArg, (OneArgFunction)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 11 -> {
            PaymentsScreenKt.PaymentsScreen((accessibility.Loaded)this.firstArg, (Action)this.secondArg, (Action)this.thirdArg, (Action)this.fourthArg, (Action)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 12 -> {
            // Passes fifthArg before fourthArg, which restores the parameter order of the kind-12
            // constructor: country, addon, first function, Modifier2, second function.
            ScreenComposables.CountryAddonSection((AddonCountry)this.firstArg, (AvailableNordaFenAddon)this.secondArg, (OneArgFunction)this.thirdArg, (Modifier2)this.fifthArg, (OneArgFunction)this.fourthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 13 -> {
            app.payg.ComposeHelpers.OptionalContent((PopupState)this.firstArg, (Action)this.secondArg, (Action)this.thirdArg, (OneArgFunction)this.fourthArg, (Action)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 14 -> {
            // Kind 14 invokes a stored ComposableLambda directly and passes the other four slots
            // as its arguments.
            ComposableLambda lambda = (ComposableLambda)this.firstArg;
            // the flag update is applied before the default bit is set here
            int changed = ComposableLambdaFactory.updateFlags(this.sixthArg) | 1;
            // Example: with sixthArg 6 this passes updateFlags(6) with bit 1 set afterwards, not
            // updateFlags(7).
            lambda.invoke(this.secondArg, this.thirdArg, this.fourthArg, this.fifthArg, (ComposerHandle)p1, changed);
         }
         case 15 -> {
            UpgradeContent.showIneligibleContent((UpgradeEligibility)this.firstArg, (Date)this.secondArg, (UpgradeLabels)this.thirdArg, (Action)this.fourthArg, (OneArgFunction)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 16 -> {
            AppScreens.LoadedAddonContent((LoadedAddonState)this.firstArg, (OneArgFunction)this.secondArg, (Action)this.thirdArg, (Action)this.fourthArg, (Action)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 17 -> {
            // Here sixthArg is a data argument in second position, and the flags value is always
            // updateFlags(1) whatever sixthArg holds.
            UiScreens.ItemScreen((SetupType2)this.firstArg, this.sixthArg, (OneArgFunction)this.secondArg, (Action)this.thirdArg, (Action)this.fourthArg, (Action)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(1));
         }
         case 18 -> {
            addons.ComposeHelpers.EnableLaterDialog((String)this.firstArg, (LocalizedText)this.secondArg, (String)this.thirdArg, (Action)this.fourthArg, (Action)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 19 -> {
            // Kinds 19 and 20 both take a LocalDate and CancelMyPlanStrings. They differ in the
            // fifth slot, which is an Action for the screen and a OneArgFunction for the dialog.
            PlanScreensKt.CancelPlanScreen((LocalDate)this.firstArg, (CancelMyPlanStrings)this.secondArg, (Action)this.thirdArg, (Action)this.fourthArg, (Action)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         case 20 -> {
            PlanScreensKt.CancelPlanDialog((LocalDate)this.firstArg, (CancelMyPlanStrings)this.secondArg, (Action)this.thirdArg, (Action)this.fourthArg, (OneArgFunction)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
         default -> {
            // Reached by any kind outside 0 to 20. thirdArg and fourthArg are passed as plain
            // objects without a cast, so only the first, second and fifth slots are type-checked
            // here.
            Animations.animate((AnimationSpecHolder)this.firstArg, (AnimatedValue)this.secondArg, this.thirdArg, this.fourthArg, (AnimationTarget)this.fifthArg, (ComposerHandle)p1, ComposableLambdaFactory.updateFlags(this.sixthArg | 1));
         }
      }

      // Every case, the default included, ends here because the arrow switch does not fall
      // through.
      return UnitValue.INSTANCE;
   }
}
