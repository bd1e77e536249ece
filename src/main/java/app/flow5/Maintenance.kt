/*
 * A ServiceStatus case that carries a title and a message.
 */
package app.flow5

data class Maintenance(
    val title: String,
    val message: String,
) : ServiceStatus()
