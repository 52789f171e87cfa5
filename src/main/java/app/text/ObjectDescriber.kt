package app.text

import app.http.HttpTask

/** Builds "Name{a, b}" from the values chained after head, in the order they were appended at tail. */
class ObjectDescriber(private val className: String) {
    private val head = HttpTask()
    var tail: HttpTask = head

    override fun toString(): String {
        val builder = StringBuilder(className).append('{')
        var entry = head.next
        var separator = ""
        while (entry != null) {
            builder.append(separator).append(entry.value)
            separator = ", "
            entry = entry.next
        }
        return builder.append('}').toString()
    }
}
