/*
 * Marker interface that adds nothing to LazyListSpecBase.
 */
package app.lazylist;

import app.lazylist2.LazyListSpecBase;

public interface LazyListSpec extends LazyListSpecBase {
}
