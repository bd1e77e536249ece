package app.config2;

import app.pririmex.dispatch.Dispatcher;
import app.upgrades.AddonCountry;
import app.settings2.Address2;
import plans2.AvailablePlan;
import common.MultiScreenResultReturner;
import com.lansano.otpublishers.headless.Internal.Helper.d_2;

/**
 * Contains shared adapter instances.
 */

public abstract class AdapterRegistry {

  /**
   * Each Adapter gets a distinct trailing index, 0 to 3; the four Dispatchers differ only in
   * class.
   */
  public static final Adapter cookieAdapter =
      new Adapter(new Dispatcher(13, AddonCountry.class), 0);

  public static final Adapter tokenAdapter = new Adapter(new Dispatcher(13, Address2.class), 1);

  public static final Adapter sessionAdapter = new Adapter(new Dispatcher(13, AvailablePlan.class), 2);

  /**
   * Both readers share constructor arguments apart from the leading 0 or 1.
   */
  public static final SavedStateReader disabledMode = new SavedStateReader(0, new d_2(24));

  public static final SavedStateReader enabledMode = new SavedStateReader(1, new d_2(24));

  public static final Adapter bannerAdapter =
      new Adapter(new Dispatcher(13, MultiScreenResultReturner.class), 3);
}
