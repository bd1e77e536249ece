// Stand-in for the feedback SDK's project initialization callback (results by project id).
package com.pririmex.digital;

import java.util.Map;

public interface IPririmexInitializationCallback {
    void run(Map<String, ?> results);
}
