/*
 * Holds one public, mutable int count that starts at zero.
 */
package app.state;

public final class Tally {
    public int count;
}
