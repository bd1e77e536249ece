/*
 * Gathers evaluation results for the loader: each run call bumps a counter shared through
 * ClientCallbackUtils, and only when it reaches the expected count is the pending evaluation
 * callback run once, then cleared together with its request. onProperties starts a project
 * evaluation for the loader's brand and project with an InitializeController callback.
 */
package com.pririmex.digital;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class EvaluationCallbackWrapper implements IPririmexProjectEvaluationCallback, LocalColors {
    public final InterceptLoader loader;

    public EvaluationCallbackWrapper(InterceptLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run(Map<String, Intercept> targetedIntercepts) {
        ClientCallbackUtils callbackUtils = this.loader.clientCallbackUtils;
        Objects.requireNonNull(callbackUtils);
        int count;
        synchronized (ClientCallbackUtils.LOCK) {
            count = ++callbackUtils.callbackCount;
        }

        // With expectedCount 3, calls one and two only count; the third resets the counter to 0 so
        // the next round starts fresh.
        if (count == callbackUtils.expectedCount) {
            callbackUtils.callbackCount = 0;
            IPririmexProjectEvaluationCallback evaluationCallback = callbackUtils.evaluationCallback;
            if (evaluationCallback != null) {
                evaluationCallback.run(targetedIntercepts);
                callbackUtils.evaluationCallback = null;
                callbackUtils.evaluationRequest = null;
            }
        }

    }

    @Override
    public void onProperties(HashMap<String, String> properties) {
        InitializeController callback = new InitializeController(this.loader, 1);
        this.loader.evaluator.evaluateProject(this.loader.brandId, this.loader.projectId, properties, callback);
    }
}
