/*
 * Loading the class creates one Logger2 with a null argument and keeps no reference to it.
 */
package model;

import logging.Logger2;

public final class ModelRegistry {

    static {
        new Logger2(null);
    }
}
