package com.fentevan.health.ui.widget.torvimex

import app.torvimex.BillingQueries

/** Holds the listeners of the soft keyboard's height; InputKeyboardListener adds itself. */
class KeyboardStateHelper {
    val listeners = ArrayList<BillingQueries>()
}
