// Stand-in for the consent SDK's (lansano) obfuscated list UI property (R8-renamed l_2): only its font
// part h, which its readers cast to the font property that holds the font name.
package com.lansano.otpublishers.headless.UI.UIProperty;

public class l_2 {
    public Object h;
}
