// Stand-in for the consent SDK's (lansano) obfuscated duration labels of its vendor details: one
// month m, several months n_2, one day k, several days l.
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

public class c_2 {
    public String k = "day";
    public String l = "days";
    public String m = "month";
    public String n_2 = "months";
}
