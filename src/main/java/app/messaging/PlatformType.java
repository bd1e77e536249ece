package app.messaging;

import com.google.protobuf.Internal.EnumLite;

/**
 * An enumeration of platform types.
 *
 */
public enum PlatformType implements EnumLite {

  /**
   * The unknown platform type.
   */
  UNKNOWN_OS(0),

  /**
   * The Android operating system.
   */
  ANDROID(1),

  /**
   * The iOS operating system.
   */
  IOS(2),

  /**
   * The web platform.
   */
  WEB(3),
  ;

  public final int value;

  /**
   * Each constant takes its number here; values run 0 to 3, with 0 meaning unknown.
   */
  PlatformType(final int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}
