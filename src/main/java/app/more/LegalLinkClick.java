/*
 * Click handler that opens a legal page by passing a fixed URL to the openUrl callback: variant 0
 * opens the privacy and cookies page, and every other variant opens the terms and conditions page.
 * Each call returns Unit, and strings is used only to null-check its links field.
 */
package app.more;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.strings.MoreStrings;

public final class LegalLinkClick implements Function0 {
    public final int variant;
    public final Function1 openUrl;
    public final MoreStrings strings;

    public LegalLinkClick(Function1 openUrl, MoreStrings strings, int i) {
        this.variant = i;
        this.openUrl = openUrl;
        this.strings = strings;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Function1 openUrl = this.openUrl;
        MoreStrings strings = this.strings;
        switch (i) {
            case 0:
                // getClass() here only dereferences links, so a null strings or links throws
                // NullPointerException before openUrl is called.
                strings.links.getClass();
                openUrl.invoke("https://www.carrier.example/legal/privacy-and-cookies?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Privacy+policy&utm_content=More_More+screen&affiliate=App");
                break;
            // Any variant other than 0, such as 1 or -3, lands here and opens the terms page.
            default:
                strings.links.getClass();
                openUrl.invoke("https://www.carrier.example/legal/terms-and-conditions?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Terms+%26+conditions&utm_content=More_More+screen&affiliate=App");
                break;
        }
        return unit;
    }
}
