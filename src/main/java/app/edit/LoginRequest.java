/*
 * Pairs an ExpiringCache, constructed with 300000 as ConfigRequest is, with the ApiHandler
 * interface. It holds the caller's ApiCallHandler and UserInfoApi along with four account endpoint
 * addresses.
 */
package app.edit;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;

import app.network.ApiCallHandler;

public final class LoginRequest extends ExpiringCache implements ApiHandler {

    public final String frontDoorUrl;

    public final String editNameUrl;

    public final String editEmailUrl;

    public final String editPasswordUrl;

    public final ApiCallHandler session;

    public final UserInfoApi handler;

    public LoginRequest(
            ApiCallHandler session,
            UserInfoApi handler
    ) {
        super(300_000);

        this.session = session;
        this.handler = handler;

        // The four endpoint strings are fixed constants assigned on every construction rather than
        // taken from parameters. They share one host and path prefix, so a host change means
        // editing all four.
        frontDoorUrl = "https://auth.carrier.example/sfidp/secur/frontdoor.jsp";
        editNameUrl = "https://auth.carrier.example/sfidp/acct_communityeditname";
        editEmailUrl = "https://auth.carrier.example/sfidp/acct_communityeditemail";
        editPasswordUrl = "https://auth.carrier.example/sfidp/acct_communityeditpassword";
    }
}
