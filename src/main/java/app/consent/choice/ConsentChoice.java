/*
 * Two singleton choice values, Accepted and Rejected, distinguished only by identity.
 */
package app.consent.choice;

public final class ConsentChoice {
    public static final ConsentChoice Accepted = new ConsentChoice();
    public static final ConsentChoice Rejected = new ConsentChoice();
}
