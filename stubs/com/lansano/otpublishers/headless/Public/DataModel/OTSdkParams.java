// Stand-in for the consent SDK's (lansano) start parameters as the CMP migration passes them on
// (nothing of them is read here).
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
}
