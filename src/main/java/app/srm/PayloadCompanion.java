/*
 * Returns the same Codec singleton for the Payload type on every call.
 */
package app.srm;

import app.error.Codec;

import com.solraren.android.internal.features.srm.SrmJson$Payload$$serializer;

public final class PayloadCompanion {
    public final Codec serializer() {
        return SrmJson$Payload$$serializer.INSTANCE;
    }
}
