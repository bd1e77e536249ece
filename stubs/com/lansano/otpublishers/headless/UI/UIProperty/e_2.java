// Stand-in for the consent SDK's (lansano) obfuscated text UI property: font family name b, text
// size c (as text, in sp), typeface style d (-1 = keep the view's style) and the font name e that
// the configuration's typeface map is keyed by.
package com.lansano.otpublishers.headless.UI.UIProperty;

public class e_2 {
    public String b;
    public String c;
    public int d = -1;
    public String e;
}
