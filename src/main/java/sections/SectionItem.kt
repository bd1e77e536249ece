package sections

/** A row of a section list. */
data class SectionItem(val title: String)
