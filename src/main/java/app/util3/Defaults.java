package app.util3;

import core.Component;

/**
 * Holds a shared {@link Component} instance.
 */
public abstract class Defaults {

  /**
   * Created once at class initialization and shared by all users.
   */
  public static final Component defaultInstance = new Component();
}
