package app.messaging;

import com.google.protobuf.Internal.EnumLite;

/**
 * An enumeration of possible message event types.
 *
 */
public enum EventType implements EnumLite {

  /**
   * An unknown event type.
   */
  UNKNOWN_EVENT(0),

  /**
   * Confirmation that a message was delivered.
   */
  MESSAGE_DELIVERED(1),

  /**
   * The message was opened.
   */
  MESSAGE_OPEN(2),
  ;

  public final int value;

  EventType(final int value) {
    this.value = value;
  }

  /**
   * Reports the number fixed per constant, not the ordinal, so renumbering changes what callers
   * receive.
   */
  @Override
  public final int getNumber() {
    return value;
  }
}
