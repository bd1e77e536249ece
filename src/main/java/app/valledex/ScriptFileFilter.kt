/*
 * Accepts only regular files whose names end in .js, excluding tag.js.
 */
package app.valledex

import java.io.File
import java.io.FileFilter

class ScriptFileFilter : FileFilter {
    override fun accept(file: File): Boolean {
        return file.isFile && file.name.endsWith(".js") && file.name != "tag.js"
    }
}
