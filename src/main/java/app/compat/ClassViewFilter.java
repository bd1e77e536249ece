/*
 * matches a view when it is an instance of the class held by a shared lookup; when the lookup
 * yields null, nothing matches
 */
package app.compat;

import qw.q_2;

import android.view.View;
import android.view.ViewGroup;

public final class ClassViewFilter implements ViewFilter {

    public static final q_2 classLookup = id.a_2.F(OverlayClassLookup.instance);

    @Override
    public boolean matches(View view, ViewGroup parent) {
        Class<?> retrievedClass = (Class<?>) classLookup.getValue();
        return (retrievedClass != null) && retrievedClass.isInstance(view);
    }
}
