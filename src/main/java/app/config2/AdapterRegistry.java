/*
 * Builds shared navigation-argument helpers once, when the class loads. Four Adapter instances
 * each wrap a parcelable serializer bound to one class, and two SavedStateReader instances each
 * wrap a serializable serializer.
 */
package app.config2;

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer;
import app.upgrades.AddonCountry;
import app.settings2.Address;
import plans2.AvailablePlan;
import common.MultiScreenResultReturner;
import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer;

/**
 * Contains shared adapter instances.
 */

public abstract class AdapterRegistry {

  /**
   * The integer arguments run from 0 to 3 across the four adapters, so no two adapters share one.
   */
  public static final Adapter cookieAdapter =
      new Adapter(new DefaultParcelableNavTypeSerializer(AddonCountry.class), 0);

  public static final Adapter tokenAdapter = new Adapter(new DefaultParcelableNavTypeSerializer(Address.class), 1);

  public static final Adapter sessionAdapter = new Adapter(new DefaultParcelableNavTypeSerializer(AvailablePlan.class), 2);

  /**
   * Differs from enabledMode only in its leading integer, 0 here and 1 there. Each reader gets its
   * own serializer instance.
   */
  public static final SavedStateReader disabledMode = new SavedStateReader(0, new DefaultSerializableNavTypeSerializer());

  public static final SavedStateReader enabledMode = new SavedStateReader(1, new DefaultSerializableNavTypeSerializer());

  public static final Adapter bannerAdapter =
      new Adapter(new DefaultParcelableNavTypeSerializer(MultiScreenResultReturner.class), 3);
}
