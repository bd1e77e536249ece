/*
 * Immutable value holding an average colour and two 64-bit hashes, with field-by-field equality.
 * equals, hashCode and toString all read the same three fields, so equal instances produce equal
 * hash codes.
 */
package app.hash;


import util.HashUtils;

public final class PerceptualHash {
    public final long alphaHash;
    public final int averageColor;
    public final long grayscaleHash;

    /**
     * The argument order is averageColor, alphaHash, grayscaleHash, which differs from the order
     * toString prints.
     */
    public PerceptualHash(int averageColor, long alphaHash, long grayscaleHash) {
        this.alphaHash = alphaHash;
        this.grayscaleHash = grayscaleHash;
        this.averageColor = averageColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerceptualHash)) {
            return false;
        }
        PerceptualHash perceptualHash = (PerceptualHash) obj;
        if (this.alphaHash != perceptualHash.alphaHash) {
            return false;
        }
        if (this.grayscaleHash != perceptualHash.grayscaleHash) {
            return false;
        }
        return this.averageColor == perceptualHash.averageColor;
    }

    public final int hashCode() {
        // Starts from Long.hashCode(alphaHash) * 31 and folds in grayscaleHash through
        // HashUtils.addLongHash, passing 31 as its last argument. It then adds
        // Integer.hashCode(averageColor), which is the int itself.
        return Integer.hashCode(this.averageColor) + HashUtils.addLongHash(Long.hashCode(this.alphaHash) * 31, this.grayscaleHash, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PerceptualHash(alphaHash=");
        sb.append(Long.toString(this.alphaHash, 10)).append(", grayscaleHash=");
        sb.append(Long.toString(this.grayscaleHash, 10)).append(", averageColor=");
        // The longs print in base 10, so an alphaHash of -5 shows as -5. The last field and ')' go
        // to HashUtils.appendIntAndChar, and its result is returned.
        return HashUtils.appendIntAndChar(sb, this.averageColor, ')');
    }
}
