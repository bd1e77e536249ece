// Stand-in for the feedback SDK's project (targeting) evaluation callback.
package com.pririmex.digital;

import java.util.Map;

public interface IPririmexProjectEvaluationCallback {
    void run(Map<String, ?> targetedResults);
}
