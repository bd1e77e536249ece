/*
 * Deferred identity-API write. Each invoke sends an email update or a PIN update for the session's
 * id, with value and extra as the request body. Every call is tagged with a fresh random UUID
 * string.
 */
package account.api;

import app.settings2.Subscription;

import com.weltavik.engine.network.api.PutEmailDto;
import com.weltavik.engine.network.api.PutPinDto;

import kotlin.jvm.functions.Function0;

import java.util.UUID;

public final class PutContactAction implements Function0 {

    public final SubscriptionsRepository api;

    public final int kind;
    public final Subscription session;
    public final String value;
    public final String extra;

    public PutContactAction(SubscriptionsRepository api, Subscription session, String value, String extra, int kind) {
        this.kind = kind;
        this.api = api;
        this.session = session;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // kind 0 selects putEmail. Any other value, negatives included, falls through to putPin.
        switch (kind) {
            case 0:
                // A new UUID is built on each invoke, so calling the same action twice sends two
                // different identifiers.
                return this.api.getIdentityApi().putEmail(this.session.id, UUID.randomUUID().toString(), new PutEmailDto(this.value, this.extra));
            default:
                return this.api.getIdentityApi().putPin(this.session.id, UUID.randomUUID().toString(), new PutPinDto(this.value, this.extra));
        }
    }

}
