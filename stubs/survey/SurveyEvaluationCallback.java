// Stand-in for the feedback SDK's survey evaluation callback that opens a targeted survey;
// with the stand-in SDK no survey is ever targeted, so there is nothing to open.
package survey;

import android.content.Context;
import com.pririmex.digital.IPririmexProjectEvaluationCallback;
import java.util.Map;

public final class SurveyEvaluationCallback implements IPririmexProjectEvaluationCallback {
    private final Context context;

    public SurveyEvaluationCallback(Context context) {
        this.context = context;
    }

    @Override
    public void run(Map<String, ?> targetedResults) {
    }
}
