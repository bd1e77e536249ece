/*
 * builds a node from a linked map of specification entries
 */
package app.subscription4;

import java.util.LinkedHashMap;

public interface NodeFactory {
    Node create(LinkedHashMap spec);
}
