package csv

import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.nio.charset.Charset

/**
 * Writes rows to a CSV file at [path], one line each. A cell holding a comma, a quote or a line
 * break is quoted, with its quotes doubled.
 */
class CsvFileWriter(path: String, charset: Charset) {
    private val writer: Writer = OutputStreamWriter(FileOutputStream(path), charset)

    fun writeRow(cells: Array<String>) {
        writer.write(cells.joinToString(",") { cell ->
            if (cell.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) {
                "\"" + cell.replace("\"", "\"\"") + "\""
            } else {
                cell
            }
        })
        writer.write("\r\n")
    }

    fun close() {
        writer.close()
    }
}
