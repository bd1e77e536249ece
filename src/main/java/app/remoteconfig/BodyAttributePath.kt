/*
 * Serializable body attribute path entry; every field is required when decoding.
 */
package app.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class BodyAttributePath(
    val path: String, val encrypted: Boolean, val primary: Boolean, val type: String
)
