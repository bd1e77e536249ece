package app.addons2

/**
 * selectedTab decides which section is shown; roamingAddons is read only for ROAM_IN_CZECHIA.
 */
data class Loaded(val activeAddons: List<ActiveAddonSortKey>,
                  val loyaltyAddons: List<ActiveAddonSortKey>,
                  val roamingAddons: RoamingAddonsState,
                  val selectedTab: AddonsType
                  ) : AddonsScope()
