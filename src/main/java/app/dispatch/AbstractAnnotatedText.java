/*
 * Abstract base that implements AnnotatedText and adds no members of its own.
 */
package app.dispatch;

public abstract class AbstractAnnotatedText implements AnnotatedText {}
