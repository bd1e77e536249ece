/*
 * Data class wrapping a single Spec, compared and copied by value.
 */
package app.analytics

data class Position(val id: Spec)
