/*
 * Pairs a built edit link with the logoutOnSuccess flag emitted alongside it.
 */
package app.edit

data class EditUrl(
    val url: String,
    val logoutOnSuccess: Boolean,
)
