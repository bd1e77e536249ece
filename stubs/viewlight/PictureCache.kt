// Stand-in for the session SDK's (solraren) cache of recorded drawings, keyed by node.
package viewlight

import android.graphics.Picture
import android.util.LruCache

class PictureCache(maxEntries: Int = 100) : LruCache<Any, Picture>(maxEntries)
