/*
 * Holds eleven shared SavedStateReader instances created when the class loads. Each is built from
 * the integer 2 and a different class, so there is one instance per listed type for any code that
 * reads these static fields.
 */
package app.config2;

import app.addons2.AddonsType;
import app.billing5.PlanChangeEligibility;
import app.switching.PacOrStac;
import app.payg.actions.PaygAction;
import app.payments.effects.Usage;
import account.api.SubscriptionType;
import app.flow3.ConsentExperimentScreen;
import app.settings2.SwitchStatus;
import app.subscription.PreloadStyle;
import plans.NavRoute;
import app.popup.PopupType;

/**
 * Being abstract and holding only static fields, the class is used through its fields and cannot
 * be instantiated directly with new.
 */
public abstract class ConverterRegistry {

  /**
   * Every reader here passes the same leading integer 2, and only the class argument differs. This
   * uses a different constructor from the AdapterRegistry readers, which take 0 or 1 and a
   * serializer.
   */
  public static final SavedStateReader sdkConverter = new SavedStateReader(2, AddonsType.class);

  public static final SavedStateReader authConverter = new SavedStateReader(2, PlanChangeEligibility.class);

  public static final SavedStateReader alertConverter = new SavedStateReader(2, PacOrStac.class);

  public static final SavedStateReader imageConverter = new SavedStateReader(2, PaygAction.class);

  public static final SavedStateReader webViewConverter = new SavedStateReader(2, SwitchStatus.class);

  public static final SavedStateReader networkConverter = new SavedStateReader(2, PopupType.class);

  public static final SavedStateReader storageConverter = new SavedStateReader(2, Usage.class);

  public static final SavedStateReader cookieConverter = new SavedStateReader(2, SubscriptionType.class);

  public static final SavedStateReader bannerConverter = new SavedStateReader(2, NavRoute.class);

  public static final SavedStateReader tabConverter = new SavedStateReader(2, PreloadStyle.class);

  public static final SavedStateReader dialogConverter = new SavedStateReader(2, ConsentExperimentScreen.class);
}
