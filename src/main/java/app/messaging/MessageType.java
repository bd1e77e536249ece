package app.messaging;

import com.google.protobuf.Internal.EnumLite;

/**
 * The enumeration of supported message types.
 *
 */
public enum MessageType implements EnumLite {

  /**
   * An unknown message type.
   */
  UNKNOWN(0),

  /**
   * A data message.
   */
  DATA_MESSAGE(1),

  /**
   * A topic message.
   */
  TOPIC(2),

  /**
   * A display notification.
   */
  DISPLAY_NOTIFICATION(3),
  ;

  public final int value;

  MessageType(final int value) {
    this.value = value;
  }

  /**
   * Returns the explicit value, not ordinal(), so reordering constants keeps each number intact.
   */
  @Override
  public final int getNumber() {
    return value;
  }
}
