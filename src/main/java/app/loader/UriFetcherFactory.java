/*
 * Single-method interface turning an Android Uri into a Glide DataFetcher.
 */
package app.loader;

import android.net.Uri;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher createFetcher(Uri uri);
}
