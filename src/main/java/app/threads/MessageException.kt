/*
 * Defines an application error that carries a text message.
 */
package app.threads

class MessageException(val message: String) : AppError()
