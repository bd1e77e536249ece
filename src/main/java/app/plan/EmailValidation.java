package app.plan;

import kotlin.text.Regex;

public final class EmailValidation {
    public static final Regex EMAIL_PATTERN = new Regex(".+@.+\\..{2,64}");
}
