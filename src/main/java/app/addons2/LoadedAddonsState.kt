/*
 * Holds the loaded screen state: active, loyalty and roaming add-ons, plus the selected tab.
 */
package app.addons2

import app.billing5.ActiveAddon
import app.settings2.LoyaltyAddon

data class Loaded(val activeAddons: List<ActiveAddon>,
                  val loyaltyAddons: List<LoyaltyAddon>,
                  val roamingAddons: RoamingAddonsState,
                  val selectedTab: AddonsType
                  ) : AddonsScope()
