/*
 * Declares a LongFilter implementation with no members of its own.
 */
package app.ui;

public final class EmptyHolder implements LongFilter {}
