package app.ui;

/** A test on a long value (a date in epoch millis): true when it may be chosen. */
public interface h5_2 {
    boolean a(long value);
}
