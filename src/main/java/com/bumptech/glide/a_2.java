/*
 * Holds a transition factory in field e; clone makes a shallow copy, so copies share the same
 * factory.
 */
package com.bumptech.glide;

import com.bumptech.glide.request.transition.TransitionFactory;

public final class a_2 implements Cloneable {
    public TransitionFactory e;

    @Override
    public final a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            // Implementing Cloneable keeps this from being reached; rethrowing unchecked lets
            // clone omit a throws clause.
            throw new RuntimeException(e);
        }
    }
}
