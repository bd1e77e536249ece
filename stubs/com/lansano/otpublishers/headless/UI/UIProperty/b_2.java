// Stand-in for an obfuscated UI-property model of the consent SDK (not served by any registry),
// as the session SDK's captured targets (gesture.Target.bind) take it; nothing of it is read.
package com.lansano.otpublishers.headless.UI.UIProperty;

public class b_2 {
}
