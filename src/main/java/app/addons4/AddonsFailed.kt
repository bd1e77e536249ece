package app.addons4

/**
 * AddonsState has no failure state (AddonsStartAction's when knows only AddonsLoading and Loaded): a
 * failed add-ons load shows as AddonsLoading.
 */
val Failed: AddonsState get() = AddonsState.AddonsLoading
