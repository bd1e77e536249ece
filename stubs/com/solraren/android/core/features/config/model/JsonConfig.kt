// Stand-in for the session SDK's (solraren) remote JSON config root, of which only the nested
// feature-flag model is named by the app's copy of the config (app.remoteconfig.ProjectConfiguration).
package com.solraren.android.core.features.config.model

import kotlinx.serialization.Serializable

class JsonConfig {
    /** One feature flag of the project config; no member of it is read. */
    @Serializable
    class FeatureFlag
}
