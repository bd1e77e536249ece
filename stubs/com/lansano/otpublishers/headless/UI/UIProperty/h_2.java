// Stand-in for the consent SDK's (lansano) obfuscated link text property: c says whether the link is underlined.
package com.lansano.otpublishers.headless.UI.UIProperty;

public class h_2 {
    public boolean c;
}
