package app.permission

/** Result of a permission request: Granted or Denied. */
interface PermissionResult
