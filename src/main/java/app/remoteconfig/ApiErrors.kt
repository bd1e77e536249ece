/*
 * Serializable holder of API-error collection rules; an absent list decodes empty.
 */
package app.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrors(val collectionRules: List<CollectionRule> = emptyList())
