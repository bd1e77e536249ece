// Stand-in for the feedback SDK's mobile targeting answer (POST MobileTargeting), the body type that
// InterceptEngineApi declares. The feedback server is not rebuilt and nothing on the list reads
// its fields, so it holds none (gson fills nothing).
package com.pririmex.digital;

public class TargetingResponse {
}
