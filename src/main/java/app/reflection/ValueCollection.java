package app.reflection;

import nodes.CollectionNode;

/**
 * Declares no members; subclasses supply all CollectionNode behavior themselves.
 */
public abstract class ValueCollection implements CollectionNode {
}
