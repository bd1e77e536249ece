/*
 * Model loader keyed by kind: kind 0 accepts any model, kind 1 expects a File, and other kinds
 * accept nothing and build nothing. DEFAULT is the kind-0 instance.
 */
package app.loader;

import java.io.File;

import app.loader.d_2;
import app.loader.n;
import app.loader.o_2;

public final class FileModelLoader implements o_2 {
    public static final FileModelLoader DEFAULT = new FileModelLoader(0);
    public final int kind;

    public FileModelLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean a(Object model) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                // The cast throws ClassCastException for a non-File model, so kind 1 answers true
                // only for Files and for null, which casts fine.
                File it = (File) model;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final n b(Object model, int width, int height, s8.g_2 options) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes 1 to d_2, while kind 1 passes 0.
                return new n(new o9.b_2(model), new d_2(1, model));
            case 1:
                File it = (File) model;
                return new n(new o9.b_2(it), new d_2(0, it));
            default:
                return null;
        }
    }
}
