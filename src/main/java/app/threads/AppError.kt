package app.threads

/** Base of the errors the app reports with a message of its own. */
abstract class AppError
