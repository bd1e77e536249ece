/*
 * Holds two shared ComposableBlock values, built once when the class loads, each wrapping a
 * LeaveIdContentLambda of a different kind with its own fixed key.
 */
package app.ui2;

import composition.ComposableBlock;
import app.leaveid.LeaveIdContentLambda;

public abstract class AnimationSpecs {
    public static final int INITIAL_MODE = 0;
    public static final int INITIAL_STATE = 0;
    public static final ComposableBlock fadeInSpec;
    public static final ComposableBlock fadeOutSpec;

    static {
        // Kinds 11 and 12 select the lambda's behaviour.
        LeaveIdContentLambda fadeIn = new LeaveIdContentLambda(11);
        fadeInSpec = new ComposableBlock(fadeIn, -387168552, false);
        LeaveIdContentLambda fadeOut = new LeaveIdContentLambda(12);
        fadeOutSpec = new ComposableBlock(fadeOut, 714983251, false);
    }
}
