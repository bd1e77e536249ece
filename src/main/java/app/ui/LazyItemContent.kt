package app.ui

/**
 * The lazy lists' item content of the decompiled list builders (StyledContentLambda's call-abroad country list):
 * [block] itself, the item's R8 lambda class, which takes the item scope (and the index, for `items`), the composer
 * and the change flags as the item content does. The runtime's own composable-lambda wrapper is no Function3/Function4,
 * which those builders cast their items to; [key] and [tracked] were that wrapper's.
 */
@Suppress("UNUSED_PARAMETER")
fun lazyItemContent(key: Int, tracked: Boolean, block: Any): Any = block
