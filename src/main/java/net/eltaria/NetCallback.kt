package net.eltaria

/** Told how far a network transfer got and when it finished. */
interface NetCallback {
    fun onProgress(value: Int)
    fun onFinish()
}
