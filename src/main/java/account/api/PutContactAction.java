package account.api;

import app.settings2.Subscription;

import com.weltavik.engine.network.api.PutEmailDto;
import com.weltavik.engine.network.api.PutPinDto;

import ex.Function0;

import util.KeyGenerator;

public final class PutContactAction implements Function0 {

    public final AccountRepository api;

    public final int kind;
    public final Subscription session;
    public final String value;
    public final String extra;

    public PutContactAction(AccountRepository api, Subscription session, String value, String extra, int kind) {
        this.kind = kind;
        this.api = api;
        this.session = session;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Kind 0 puts an email, and every other kind, negative ones included, puts a PIN. Each
        // invoke makes a fresh UUID, so a repeated call sends a new key.
        switch (kind) {
            case 0:
                return this.api.identityApi.putEmail(this.session.id, KeyGenerator.newUuid(), new PutEmailDto(this.value, this.extra));
            default:
                return this.api.identityApi.putPin(this.session.id, KeyGenerator.newUuid(), new PutPinDto(this.value, this.extra));
        }
    }

}
