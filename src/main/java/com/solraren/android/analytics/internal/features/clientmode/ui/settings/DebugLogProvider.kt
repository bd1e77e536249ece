package com.solraren.android.analytics.internal.features.clientmode.ui.settings

import androidx.core.content.FileProvider
import com.weltavik.R

/**
 * Serves files under the paths declared in the solraren_provider_logs XML resource.
 */
internal class DebugLogProvider :
    FileProvider(R.xml.solraren_provider_logs)
