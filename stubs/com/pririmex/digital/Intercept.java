// Stand-in for the feedback SDK's intercept definition answer (GET Asset.php with the full definition), the body type that
// InterceptEngineApi declares. The feedback server is not rebuilt and nothing on the list reads
// its fields, so it holds none (gson fills nothing).
package com.pririmex.digital;

public class Intercept {
}
