/*
 * Holds a fixed FAQ about Call Abroad add-ons: a title and five questions with five answers,
 * paired by number. The answers cover purpose, duration, renewal, limits on auto-renewing add-ons
 * and billing. All text lives in toString, so every instance is equal and hashes to one constant.
 */
package app.strings;

public final class NordaFenFaqStrings {

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NordaFenFaqStrings))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -502213044;
    }

    @Override
    public String toString() {
        // Questions 1 to 5 are listed before answers 1 to 5. When reordering or adding entries,
        // keep each answer's number matching its question.
        return "NordaFenFaqStrings(title=" + "Call Abroad add-ons" + ", question1=" + "What is this add-on for?" + ", question2=" + "How long does the add-on last?" + ", question3=" + "Do I have to buy the add-on every month?" + ", question4=" + "Can I have multiple Call Abroad add-ons at the same time?" + ", question5=" + "When will I be billed for the add-on?" + ", answer1=" + "These add-ons have been created to call landline & mobile numbers abroad from the UK." + ", answer2=" + "A one-off add-on will be valid for one month, if you opt-in to auto renew your add-on will renew on the same date each month." + ", answer3=" + "No, there are two options, you can purchase the add-on as a one-off for the month, or you can select to auto-renew the add-on if you call abroad every month. You can stop the add-on from auto renewing at any point from within the Brightwave app." + ", answer4=" + "You can have a maximum of one of each add-on set to auto-renew at any given time. There's no limits to how many one-off add-on purchases you can make." + ", answer5=" + "The cost of the add-on will be added to your next bill once you make a purchase." + ")";
    }
}
