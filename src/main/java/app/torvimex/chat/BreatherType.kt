package app.torvimex.chat

import com.fentevan.health.R

/** The two breathing exercises: balanced (box) breathing and the 4-7-8 method. */
enum class BreatherType(val labelRes: Int) {
    TYPE_BALANCE(R.string.breathe_type_balance),
    TYPE_FSE(R.string.breathe_type_fse)
}
