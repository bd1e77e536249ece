package account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payg.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeHelpers.ProgressSection (kind 0: the early return without progress, kind 1: the normal end). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProgressRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Loaded state;
    public final Function0 onProgressClick;
    public final Function0 onInfoClicked;
    public final Function0 videoProgress;
    public final Function0 showReferralInvitation;
    public final int changed;
    public final int kind;

    public ProgressRestartLambda(Loaded state, Function0 onProgressClick, Function0 onInfoClicked, Function0 videoProgress, Function0 showReferralInvitation, int changed, int kind) {
        this.state = state;
        this.onProgressClick = onProgressClick;
        this.onInfoClicked = onInfoClicked;
        this.videoProgress = videoProgress;
        this.showReferralInvitation = showReferralInvitation;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeHelpers.ProgressSection(this.state, this.onProgressClick, this.onInfoClicked, this.videoProgress,
                this.showReferralInvitation, composer, flags);
        return Unit.INSTANCE;
    }
}
