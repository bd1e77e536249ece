/*
 * Glide loader factory that is also its own UriFetcherFactory: d0 wraps this object in a0_2, and
 * createFetcher picks the fetcher class from kind using the stored ContentResolver.
 */
package app.loader;

import android.content.ContentResolver;
import android.net.Uri;

import app.loader.a0_2;
import app.loader.o_2;
import app.loader.p_2;
import app.loader.u_2;

public final class UriModelLoaderFactory implements p_2, UriFetcherFactory {
    public final int kind;
    public final ContentResolver resolver;

    public UriModelLoaderFactory(ContentResolver resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public final t8.e_2 createFetcher(Uri uri) {
        switch (this.kind) {
            case 0:
                // Kind 0 builds t8.a_2 with the resolver first. Every other kind builds t8.m with
                // 1, the uri and the resolver, in that order.
                return new t8.a_2(this.resolver, uri, 0);
            default:
                return new t8.m(1, uri, this.resolver);
        }
    }

    @Override
    public final o_2 d0(u_2 multiFactory) {
        switch (this.kind) {
            case 0:
                // Both branches build the same a0_2, so kind matters only in createFetcher.
                return new a0_2(this);
            default:
                return new a0_2(this);
        }
    }
}
