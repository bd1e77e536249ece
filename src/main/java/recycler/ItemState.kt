package recycler

import androidx.recyclerview.widget.RecyclerView

/** An item's state ordered by OrderComparator kind 16: its list (may be null), a flag, a rank and an index. */
interface ItemState {
    val recyclerView: RecyclerView?
    val flagged: Boolean
    val rank: Int
    val index: Int
}
