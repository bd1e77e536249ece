package app.more;

import app.core.UnitValue;

import app.functions.Action;
import app.functions.OneArgFunction;

import app.strings.MoreStrings;

/**
 * Click handler for the More screen's external links. It logs an event and then opens a link:
 * variant 0 coverage, 1 help hub, 2 perks, any other value refer-a-friend.
 */
public final class MoreLinkClick implements Action {
    public final int variant;
    public final OneArgFunction logEvent;
    public final OneArgFunction openUrl;
    public final MoreStrings strings;

    public MoreLinkClick(OneArgFunction logEvent, OneArgFunction openUrl, MoreStrings strings, int i) {
        this.variant = i;
        this.logEvent = logEvent;
        this.openUrl = openUrl;
        this.strings = strings;
    }

    @Override // app.functions.Action
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.variant;
        OneArgFunction openUrl = this.openUrl;
        OneArgFunction logEvent = this.logEvent;
        MoreStrings strings = this.strings;
        // Each case logs before calling openUrl, so the event is recorded even if opening the link
        // throws.
        switch (i) {
            case 0:
                logEvent.invoke("more_click_network_coverage_link");
                // This only null-checks links. The opened URL is a literal, so changing link
                // strings does not change the target.
                strings.links.getClass();
                openUrl.invoke("https://www.carrier.example/help-and-advice/coverage?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=network+coverage&utm_content=More#coverage-info");
                break;
            case 1:
                logEvent.invoke("more_click_help_hub_link");
                strings.links.getClass();
                openUrl.invoke("https://community.carrier.example/knowledge-base?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Help+hub&utm_content=More&affiliate=App");
                break;
            case 2:
                logEvent.invoke("more_id_rewards_click");
                strings.links.getClass();
                openUrl.invoke("https://www.carrier.example/perks?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=perks&utm_content=More_perks&affiliate=App");
                break;
            default:
                logEvent.invoke("more_click_refer_a_friend_link");
                strings.links.getClass();
                openUrl.invoke("https://www.carrier.example/refer-a-friend?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Refer+a+friend&utm_content=More_More+screen&affiliate=App");
                break;
        }
        return unit;
    }
}
