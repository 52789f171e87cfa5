package result

/** Told the value a request produced. */
interface ResultCallback {
    fun onSuccess(value: Any?)
}
