package app.evdenia

import java.io.File

/** Text files under [directory], written whole or appended to and read back line by line (a RollingLog's store). */
class FileStore(private val directory: File) {
    fun write(fileName: String, text: String, append: Boolean) {
        val file = File(directory, fileName)
        if (append) file.appendText(text) else file.writeText(text)
    }

    fun readLines(fileName: String): List<String> {
        val file = File(directory, fileName)
        return if (file.exists()) file.readLines() else emptyList()
    }
}
