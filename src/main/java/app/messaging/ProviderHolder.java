/*
 * Holds one MessagingClientEvent in a final public field that the constructor sets once.
 */
package app.messaging;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

/**
 * A wrapper around a {@link MessagingClientEvent}.
 *
 */
public final class ProviderHolder {

  public final MessagingClientEvent provider;

  public ProviderHolder(final MessagingClientEvent provider) {
    this.provider = provider;
  }
}
