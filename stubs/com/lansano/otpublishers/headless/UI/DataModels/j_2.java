// Stand-in for the consent SDK's (lansano) obfuscated toggle state of a consent list item.
package com.lansano.otpublishers.headless.UI.DataModels;

public enum j_2 {
    Deny,
    Grant,
    AlwaysActive,
    NoToggle
}
