package app.dispatch5

/** An event handed to a no-op observer (AddonContentBuilder kind 7 only checks its type). */
class DispatchEvent
