// Stand-in for the consent SDK's (lansano) obfuscated button UI property: its text property a.
package com.lansano.otpublishers.headless.UI.UIProperty;

public class c_2 {
    public e_2 a = new e_2();
}
