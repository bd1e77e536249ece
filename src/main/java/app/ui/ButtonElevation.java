/*
 * Holds five elevation floats and gives them value equality: equals compares each pair with
 * density.FloatUtils.equal, and hashCode combines all five. Both methods cover the same fields in
 * the same order, so a new field must be added to both.
 */
package app.ui;

public final class ButtonElevation {
    public final float firstElevation;
    public final float secondElevation;
    public final float thirdElevation;
    public final float fourthElevation;
    public final float fifthElevation;

    public ButtonElevation(float firstElevation, float secondElevation, float thirdElevation, float fourthElevation, float fifthElevation) {
        super();
        this.firstElevation = firstElevation;
        this.secondElevation = secondElevation;
        this.thirdElevation = thirdElevation;
        this.fourthElevation = fourthElevation;
        this.fifthElevation = fifthElevation;
    }

    @Override
    public final boolean equals(Object other) {
        // The local starts true and is returned both for the same reference and for a full match.
        // Every other path ends at return false.
        boolean equals = true;
        if (this == other) {
            return equals;
        }
        Class cls = ButtonElevation.class;
        // Null, or an object whose runtime class is not exactly ButtonElevation, skips the
        // comparison. The && chain stops at the first pair that differs.
        if (!(other == null || !cls.equals(other.getClass()))) {
            ButtonElevation buttonElevation = (ButtonElevation) other;
            if (density.FloatUtils.equal(this.firstElevation, buttonElevation.firstElevation)
                    && (density.FloatUtils.equal(this.secondElevation, buttonElevation.secondElevation))
                    && (density.FloatUtils.equal(this.thirdElevation, buttonElevation.thirdElevation))
                    && (density.FloatUtils.equal(this.fourthElevation, buttonElevation.fourthElevation))
                    && (density.FloatUtils.equal(this.fifthElevation, buttonElevation.fifthElevation))) {
                return equals;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The first field's hash is multiplied by 31 and the middle three pass through HashUtils.combineFloat.
        // The last field is added without a further multiply.
        int multiplier = 31;
        int hashcode = Float.hashCode(firstElevation) * multiplier;
        int combine1 = util.HashUtils.combineFloat(secondElevation, hashcode, multiplier);
        int combine2 = util.HashUtils.combineFloat(thirdElevation, combine1, multiplier);
        int combine3 = util.HashUtils.combineFloat(fourthElevation, combine2, multiplier);
        // All five fields contribute, matching the five that equals compares.
        return Float.hashCode(fifthElevation) + combine3;
    }
}
