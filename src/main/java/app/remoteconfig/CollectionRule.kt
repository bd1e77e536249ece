/*
 * Serializable rule with optional url, status code and body-content values, plus flags and lists
 * saying what to collect; every field has a default, so {} decodes.
 */
package app.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class CollectionRule(
    val url: String? = null,
    val statusCode: Int? = null,
    val bodyContent: String? = null,
    val collectQueryParams: Boolean = false,
    val collectRequestBody: Boolean = false,
    val collectResponseBody: Boolean = false,
    val bodyAttributePaths: List<BodyAttributePath> = emptyList(),
    val customHeaders: List<CustomHeader> = emptyList(),
)
