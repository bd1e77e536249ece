// Stand-in for an obfuscated UI-property holder of the consent SDK (not served by any registry): the
// callers read its two parts b and f and cast them to what they expect.
package com.lansano.otpublishers.headless.UI.UIProperty;

public class i_2 {
    public Object b;
    public Object f;
}
