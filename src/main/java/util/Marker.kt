package util

/** Marks a value that carries an annotation. */
interface Marker
