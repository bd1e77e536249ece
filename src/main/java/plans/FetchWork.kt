package plans

/**
 * Content type of a lazy-list item; ItemLookup gives Available for each available-plan row.
 */
enum class FetchWork {
    Available
}
