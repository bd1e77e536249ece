/*
 * Pairs a Flow with a name, through flow() and getName().
 */
package flows;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource {

    Flow flow();

    String getName();
}
