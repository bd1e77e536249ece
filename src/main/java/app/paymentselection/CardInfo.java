/*
 * Card selection item that describes one stored card through read-only getters, including its save
 * status and validity.
 */
package app.paymentselection;

import app.core2.ExistingCard;

import app.injection.SaveState;

import app.settings2.Address;

public interface CardInfo extends CardSelectionItem {
    Address getAddress();

    CardType getCardType();

    ExistingCard getIssuer();

    SaveState getStatus();

    long getTimestamp();

    boolean isValid();
}
