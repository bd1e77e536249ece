package items

/** An item picked from a selection list (LambdaDispatch 21 and 23): its [key] travels in the item routes. */
data class SelectedItem(val key: String)
