/*
 * Key that wraps a binary class descriptor and presents it to users as its qualified class name.
 * The abiStability argument goes only to the argument check and is not stored.
 */
package app.codegen;

import checks.ArgumentChecks;

import sources.PresentableSource;

public final class ClassKey implements PresentableSource {
    public final binary.BinaryClass descriptor;

    public ClassKey(binary.BinaryClass descriptor, int abiStability) {
        ArgumentChecks.checkNotNull(abiStability, "abiStability");
        this.descriptor = descriptor;
    }

    @Override
    public final String presentableString() {
        // The qualified name is quoted, so a class a.b.C yields the text Class 'a.b.C'.
        return "Class '" + naming.ClassNames.idOf(this.descriptor.javaClass).toQualifiedName().asString() + "'";
    }

    @Override
    public final String toString() {
        // Debug form; it relies on the descriptor's own toString.
        return ClassKey.class.getSimpleName() + ": " + this.descriptor;
    }
}
