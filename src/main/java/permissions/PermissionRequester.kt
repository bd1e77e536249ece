package permissions

/**
 * What asks the system for a permission on a screen's behalf (app.purchase.ScreenLambda kind 10 gets
 * one with the plan-details view model); no member of it is called there.
 */
interface PermissionRequester
