package app.messaging;

/**
 * A wrapper around a {@link CrashHandler}.
 *
 */
public final class ProviderHolder {

  /**
   * Stored exactly as given; the constructor accepts null without any check.
   */
  public final CrashHandler provider;

  public ProviderHolder(final CrashHandler provider) {
    this.provider = provider;
  }
}
