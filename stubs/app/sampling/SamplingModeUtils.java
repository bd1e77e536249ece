// Stand-in for the session SDK's sampling-mode helper: the sampling mode travels as an
// R8-unboxed enum (an int counted from 1, 0 being null), and indexOf gives its ordinal.
package app.sampling;

public final class SamplingModeUtils {
    private SamplingModeUtils() {}

    public static int indexOf(int mode) {
        return mode - 1;
    }
}
