// Stand-in for the feedback SDK's contact-frequency debug answer (POST MobileXmdDcfEval), the body type that
// InterceptEngineApi declares. The feedback server is not rebuilt and nothing on the list reads
// its fields, so it holds none (gson fills nothing).
package com.pririmex.digital;

public class ContactFrequencyResponse {
}
