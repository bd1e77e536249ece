package app.lazylist;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;

/**
 * Layout info of a lazy list that also carries the index of its first visible item, which
 * FirstVisibleIndexProvider reads after casting the state's layout info.
 */
public abstract class ListLayoutSnapshot implements LazyListLayoutInfo {
    public int firstVisibleItemIndex;
}
