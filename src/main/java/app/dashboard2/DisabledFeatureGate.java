/*
 * Shared singleton gate that keeps FeatureGate's defaults: disabled, hidden and a null banner
 * state.
 */
package app.dashboard2;

public final class DisabledFeatureGate extends FeatureGate {
    public static final DisabledFeatureGate INSTANCE = new DisabledFeatureGate();
}
