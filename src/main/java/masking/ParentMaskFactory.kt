/*
 * Turns a parent's masked flag into a mask state. Kind 0 treats the parent as optional, and every
 * other kind needs one.
 */
package masking

import app.image2.ParentState

class ParentMaskFactory(val parent: ParentState?, val kind: Int) : () -> MaskState {
    override fun invoke(): MaskState {
        return when (kind) {
            // A masked parent whose source is "DefaultMask" falls through to NoMask, as do a null
            // parent and a flag that is neither true nor false.
            0 -> {
                if (parent?.masked == true && parent.source != "DefaultMask") {
                    Mask("ParentMask")
                } else if (parent?.masked == false) {
                    UnMask("ParentMask")
                } else {
                    NoMask
                }
            }

            else -> {
                // This branch expects a parent to be present
                if (parent!!.masked == true) {
                    Mask("InstanceOrType")
                } else if (parent.masked == false) {
                    UnMask("InstanceOrType")
                } else {
                    NoMask
                }
            }
        }
    }
}
