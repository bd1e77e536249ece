package scheduling;

/**
 * One priority's entry in SchedulerConfig: the base delay a and the largest delay allowed b, in
 * milliseconds. Entries with the same two values are equal.
 */
public final class b_2 {
    public final long a;
    public final long b;

    public b_2(long a, long b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) obj;
        return this.a == other.a && this.b == other.b;
    }

    @Override
    public int hashCode() {
        return (int) ((a ^ (a >>> 32)) * 1000003 ^ (b ^ (b >>> 32)));
    }

    @Override
    public String toString() {
        return "ConfigValue{delta=" + a + ", maxAllowedDelay=" + b + "}";
    }
}
