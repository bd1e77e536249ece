package app.lambda

/** The check result of one address field of [Loaded] (ReferenceInvoker 25 names it `Validity`). */
enum class FieldError { Valid, Invalid }
