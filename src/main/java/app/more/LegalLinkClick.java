package app.more;

import app.core.UnitValue;

import app.functions.Action;
import app.functions.OneArgFunction;

import app.strings.MoreStrings;

/**
 * Opens the privacy page for variant 0 and the terms page for any other value. Unlike
 * MoreLinkClick, it logs no event.
 */
public final class LegalLinkClick implements Action {
    public final int variant;
    public final OneArgFunction openUrl;
    public final MoreStrings strings;

    public LegalLinkClick(OneArgFunction openUrl, MoreStrings strings, int i) {
        this.variant = i;
        this.openUrl = openUrl;
        this.strings = strings;
    }

    @Override // app.functions.Action
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.variant;
        OneArgFunction openUrl = this.openUrl;
        MoreStrings strings = this.strings;
        switch (i) {
            case 0:
                // This only throws if links is null. The URL is a literal, so edits to link
                // strings do not affect which page opens.
                strings.links.getClass();
                openUrl.invoke("https://www.carrier.example/legal/privacy-and-cookies?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Privacy+policy&utm_content=More_More+screen&affiliate=App");
                break;
            default:
                strings.links.getClass();
                openUrl.invoke("https://www.carrier.example/legal/terms-and-conditions?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Terms+%26+conditions&utm_content=More_More+screen&affiliate=App");
                break;
        }
        return unit;
    }
}
