// Stand-in for the consent SDK's obfuscated static helper b_2 (lansano), into which R8 also merged
// small outlined helpers of the app's own code.
package com.lansano.otpublishers.headless.Internal.Helper;

public final class b_2 {
    private b_2() {}

    /** Builds a string of the given text in a builder sized to capacity (generated adapters' toString). */
    public static String l(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }
}
