/*
 * Carries the title and text of the SIM number help dialog inside one toString string. The class
 * is stateless, so all instances are equal and hash to the same constant.
 */
package app.strings;

public final class ActivateYourSimDialog {

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ActivateYourSimDialog);
    }

    @Override
    public int hashCode() {
        return -655334871;
    }

    @Override
    public String toString() {
        return "ActivateYourSimDialog(title=Your SIM card number., text=Your SIM card number is the 19-digit number printed on the SIM card holder, under the barcode or on the back of your SIM card.)";
    }
}
