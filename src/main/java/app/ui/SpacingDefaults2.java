/*
 * Exposes the medium value of `SpacingValues` as one shared spacing constant.
 */
package app.ui;

import tokens.SpacingValues;

public abstract class SpacingDefaults2 {

    public static final float spacing = SpacingValues.medium;

}
