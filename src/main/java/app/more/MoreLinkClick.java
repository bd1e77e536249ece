/*
 * Click handler for the More screen links: it logs an event name through logEvent, then passes a
 * fixed URL to openUrl. Variant 0 is network coverage, 1 the help hub, 2 perks, and any other
 * value the refer-a-friend page. The strings object is only null-checked through its links field
 * and is never read for the URL.
 */
package app.more;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.strings.MoreStrings;

public final class MoreLinkClick implements Function0 {
    public final int variant;
    public final Function1 logEvent;
    public final Function1 openUrl;
    public final MoreStrings strings;

    public MoreLinkClick(Function1 logEvent, Function1 openUrl, MoreStrings strings, int i) {
        this.variant = i;
        this.logEvent = logEvent;
        this.openUrl = openUrl;
        this.strings = strings;
    }

    @Override // app.functions.Action
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Function1 openUrl = this.openUrl;
        Function1 logEvent = this.logEvent;
        MoreStrings strings = this.strings;
        // Logging always comes before opening, so each link click is recorded even if openUrl then
        // fails.
        switch (i) {
            case 0:
                logEvent.invoke("more_click_network_coverage_link");
                // A null strings or links throws here, after the event is already logged but
                // before the page opens.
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
            // The default branch takes variant 3 and any out-of-range value alike; for example
            // variant 9 or -1 also opens the refer-a-friend page.
            default:
                logEvent.invoke("more_click_refer_a_friend_link");
                strings.links.getClass();
                openUrl.invoke("https://www.carrier.example/refer-a-friend?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Refer+a+friend&utm_content=More_More+screen&affiliate=App");
                break;
        }
        return unit;
    }
}
