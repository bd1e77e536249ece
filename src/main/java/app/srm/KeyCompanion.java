/*
 * Returns the same Codec singleton for the Key type on every call.
 */
package app.srm;

import app.error.Codec;

import com.solraren.android.internal.features.srm.SrmKeysCache$Key$$serializer;

public final class KeyCompanion {
    public final Codec serializer() {
        return SrmKeysCache$Key$$serializer.INSTANCE;
    }
}
