/*
 * Wraps a single Annotation, fixed at construction, as a Marker implementation.
 */
package app.ui7;

import java.lang.annotation.Annotation;

import util.Marker;

public final class AnnotationHolder implements Marker {
    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }
}
