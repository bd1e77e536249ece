/*
 * Collects the items that a list-building block declares into a list of intervals. The constructor
 * runs the block at once against this scope. item adds a one-item interval, items adds a single
 * interval covering count items, and stickyHeader records the current interval size before adding
 * its content as an item. The intervals field is initialised before the constructor body runs, so
 * the block appends to a list that already exists.
 */
package app.lazylist;

import androidx.compose.foundation.lazy.LazyListScope;

import app.coroutines.ButtonStyle;

import app.dispatch.DispatchLambda;

import app.lazylist2.LazyListBuilder;

import composelambda.ComposableLambda;

import functions.ComposableFunction4;
import functions.OneArgFunction;
import functions.ThreeArgFunction;

import intcollection.StickyHeaderCache;

public final class LazyListScopeImpl extends LazyListBuilder implements LazyListScope {

    public final ButtonStyle intervals = new ButtonStyle((byte) 0, 8);
    /**
     * Created on the first sticky header, and stays null when the block declares none.
     */
    public StickyHeaderCache stickyHeaderCache;

    public LazyListScopeImpl(OneArgFunction block) {
        block.invoke(this);
    }

    @Override
    public final void item(Object key, Object contentType, ThreeArgFunction content) {
        ComposableFunction4 b = new LazyItemContent(content, 0);
        DispatchLambda kk_key = null;
        // A key wrapper is made only for a non-null key, while contentType is wrapped even when it
        // is null.
        if (key != null) { kk_key = new DispatchLambda(23, key); }
        DispatchLambda kk = new DispatchLambda(23, contentType);
        ComposableLambda aa = new ComposableLambda(b, -857469575, true);
        Handler2 Handler2 = new Handler2(kk_key, kk, aa);
        intervals.add(1, Handler2);
    }

    @Override
    public final ButtonStyle getIntervals() {
        return intervals;
    }

    // Records where the header starts, then adds it as a single item.
    @Override
    public final void stickyHeader(Object key, Object contentType, ComposableFunction4 content) {
        StickyHeaderCache stickyHeaderCache = this.stickyHeaderCache;
        if (stickyHeaderCache == null) {
            stickyHeaderCache = new StickyHeaderCache();
            this.stickyHeaderCache = stickyHeaderCache;
        }
        // The size before the header is added is both recorded and handed to the header content,
        // which ties the header to the slot it is about to take.
        stickyHeaderCache.record(intervals.size);
        int b = intervals.size;
        AutofillSession c = new AutofillSession(content, b, 0);
        b = -1588696110;
        ComposableLambda d = new ComposableLambda(c, b, true);
        item(key, contentType, d);
    }

    @Override
    public final void items(int count, OneArgFunction key, OneArgFunction contentType, ComposableFunction4 content) {
        Handler2 Handler2 = new Handler2(key, contentType, content);
        intervals.add(count, Handler2);
    }
}
