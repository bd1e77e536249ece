// Stand-in for the consent SDK's (lansano) obfuscated consent list item: id, name and toggle state.
package com.lansano.otpublishers.headless.UI.DataModels;

public class i_2 {
    public final String a;
    public final String b;
    public final j_2 c;

    public i_2(String id, String name, j_2 state) {
        this.a = id;
        this.b = name;
        this.c = state;
    }
}
