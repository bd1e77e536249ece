// Stand-in for the consent server's published data of the app's domain, which the consent SDK downloads when it
// starts: the domain's purposes, each a group id (the id the app's analytics SDKs are consented under) with the
// name the preference centre shows.
package com.lansano.otpublishers.headless.Public;

import java.util.LinkedHashMap;
import java.util.Map;

final class ConsentDomainData {
    private ConsentDomainData() {
    }

    /** Group id to purpose name, in the order the preference centre lists them. */
    static final Map<String, String> PURPOSES = new LinkedHashMap<>();

    static {
        PURPOSES.put("3d72cc7a-b6a1-4e93-a09b-723f6fe47929", "Analytics and crash reports");
        PURPOSES.put("cd8c1042-8c64-493c-9c4b-282634ebaf97", "Session recording");
    }
}
