/*
 * Serializable header entry; name, encrypted flag and type are all required.
 */
package app.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class CustomHeader(val headerName: String, val encrypted: Boolean, val type: String)
