/*
 * Builds the loaded referral state in one step. It takes nine state values held in fields, the
 * current user and the view model's referral repository, and returns a SuccessResult wrapping a
 * LoadedState. Friends and rewards are mapped first, the referral offer is chosen from a per-user
 * timestamp in preferences, and a recent-start flag comes from the user's start date and status.
 */
package account;

import app.network.AppCheckState;
import app.network.SuccessResult;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.settings2.Subscription;
import settings.SubscriptionStatus;

import app.flow2.MappingFunction;

import dashboard.PromoBanner;
import app.dashboard.StateWrapper;

import selbemex.EsimScreens;

import app.ui.screens3.Continuation;

import suspend.SuspendLambda;

import functions.Function10;

import referral.ReferralAvailable;
import referral.ReferralLocalStore;
import referral.ReferralRepository;
import referral.ReferralUnavailable;

import prefs.PreferencesHolder;

import dates.DateUtils;

public final class ReferralStateLoader extends SuspendLambda implements Function10 {
    /**
     * The nine state inputs are read by invokeSuspend but never assigned in this class, so they
     * must be set before it runs.
     */
    public AppCheckState cardsFlow;
    public AppCheckState transactionsFlow;
    public AppCheckState balanceFlow;
    public AppCheckState limitFlow;
    public AppCheckState userFlow;
    public AppCheckState pointsFlow;
    public AppCheckState historyFlow;
    public AppCheckState friendsFlow;
    public AppCheckState rewardFlow;
    public final Subscription user;
    public final ReferralViewModel dependencies;

    public ReferralStateLoader(
            Subscription user, ReferralViewModel dependencies, Continuation continuation) {
        super(10, continuation);
        this.user = user;
        this.dependencies = dependencies;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AppCheckState userFlow = this.userFlow;
        AppCheckState pointsFlow = this.pointsFlow;
        AppCheckState historyFlow = this.historyFlow;
        AppCheckState friendsFlow = this.friendsFlow;
        AppCheckState rewardFlow = this.rewardFlow;
        AppCheckState cardsFlow = this.cardsFlow;
        AppCheckState transactionsFlow = this.transactionsFlow;
        AppCheckState balanceFlow = this.balanceFlow;
        AppCheckState limitFlow = this.limitFlow;
        EsimScreens.throwOnFailure($result);
        Subscription user = this.user;
        // The user is wrapped as a SuccessResult here, so the user slot of the result is always
        // loaded.
        SuccessResult userResult = new SuccessResult(user);
        AppCheckState mappedFriends = friendsFlow.map(new MappingFunction(10));
        AppCheckState mappedRewards = rewardFlow.map(new StateWrapper(cardsFlow, 1));
        ReferralRepository repository = this.dependencies.referralRepository;
        String userId = user.id;
        ReferralLocalStore localStore = repository.localStore;
        PreferencesHolder preferences = localStore.preferences;
        // The key is per user id; with no stored value the default 0 means the epoch start, and 89
        // days after it is long past, so the offer is available.
        long lastReferral = preferences.prefs.getLong("last_refer_friend_date_".concat(userId), 0L);
        Date lastReferralDate = new Date(lastReferral);
        Date today = DateUtils.now(repository.clock);
        // referring is offered again once 89 days have passed since the last referral
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(lastReferralDate);
        // Field 6 is Calendar.DAY_OF_YEAR, and add carries over into the next year. Example: a
        // last referral on day 10 gives day 99, and the offer is available again only when today
        // is strictly after that instant.
        calendar.add(6, 89);
        PromoBanner referral = today.after(calendar.getTime()) ? ReferralAvailable.INSTANCE : ReferralUnavailable.INSTANCE;
        LocalDate startDate = user.startDate;
        // true within the first 13 days after the start date when the status is None
        boolean recentlyStarted = startDate != null && user.status == SubscriptionStatus.None ? LocalDate.now().isBefore(startDate.plusDays(13L)) : false;
        LoadedState loadedState = new LoadedState(userResult, userFlow, pointsFlow, historyFlow, mappedFriends, mappedRewards, false, referral, transactionsFlow, balanceFlow, limitFlow, recentlyStarted);
        return new SuccessResult(loadedState);
    }
}
