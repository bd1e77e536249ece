/*
 * Holds on/off switches for what to collect, plus lists of body-attribute, custom-header and
 * body-content rules.
 */
package app.perf

import app.remoteconfig.BodyAttributePath as BodyAttribute
import app.remoteconfig.CustomHeader

data class AggregatedRules(
	val shouldCollectQueryParams: Boolean,
	val shouldCollectResponseBody: Boolean,
	val shouldCollectRequestBody: Boolean,
	val bodyAttributes: List<BodyAttribute>,
	val customHeaders: List<CustomHeader>,
	val matchingBodyContents: List<MatchingBodyContent>,
) {
	fun rulesFor(
		type: Type,
		encrypted: Boolean,
	): ArrayList<CustomHeader> = ArrayList<CustomHeader>().apply {
		// Keeps headers whose encrypted flag matches and whose type is "request-response" or
		// equals type.value, in list order.
		customHeaders.filter { it.encrypted == encrypted }
			.filter { it.type == "request-response" || it.type == type.value }
			.forEach { add(it) }
	}
}
