// Stand-in for the feedback SDK's survey evaluation callback: the first survey the evaluation targeted opens in
// the survey screen (PririmexSurveyFragment) over the activity that asked; none targeted, none opens.
package survey;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import com.pririmex.digital.IPririmexProjectEvaluationCallback;
import com.pririmex.digital.PririmexSurveyFragment;
import java.util.Map;

public final class SurveyEvaluationCallback implements IPririmexProjectEvaluationCallback {
    private final Context context;

    public SurveyEvaluationCallback(Context context) {
        this.context = context;
    }

    /** [targetedResults]: each targeted survey's page by its id. */
    @Override
    public void run(Map<String, ?> targetedResults) {
        if (targetedResults.isEmpty() || !(context instanceof FragmentActivity)) return;
        PririmexSurveyFragment.show((FragmentActivity) context, (String) targetedResults.values().iterator().next());
    }
}
