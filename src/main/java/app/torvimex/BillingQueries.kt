package app.torvimex

/** Told by KeyboardStateHelper when the soft keyboard's height changes. */
interface BillingQueries {
    fun onKeyboardChanged(offset: Int, permitTransparency: Boolean)
}
