/*
 * Holds the fixed texts for a first-bill teaser: a title, a one-line description and a
 * find-out-more label. All instances are equal and share a constant hash.
 */
package app.strings;

public final class FirstBillExplainedSection {

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof FirstBillExplainedSection))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1304288601;
    }

    @Override
    public String toString() {
        return "FirstBillExplainedSection(title=" + "Your first bill explained." + ", text=" + "Everything you need to know about your first bill." + ", findOutMore=" + "Find out more" + ")";
    }
}
