package app.content

/** A CMS entry as served: its fields as a generic map (a kind's entries under "contentArray"). */
data class ContentResponse(val content: Map<String, Any>?)
