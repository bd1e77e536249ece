// Stand-in for the consent SDK's (lansano) obfuscated static helper Internal.a_2: the text check
// its callers use.
package com.lansano.otpublishers.headless.Internal;

public final class a_2 {
    private a_2() {}

    /** True for null, empty or blank text. */
    public static boolean p(String text) {
        return text == null || text.trim().isEmpty();
    }
}
