/*
 * Card selection item subtype for events, adding no members.
 */
package app.paymentselection;

public interface CardEvent extends CardSelectionItem {
}
