package payhelper

/**
 * The outcome of one purchase: onPayResult(code, result) with result 1 for a cancel, any other
 * value for a failure; onGoogleSuccess once the store took the payment, onPaySuccess once the
 * server grants the plan.
 */
interface PayCallback {
    fun onPayResult(code: Int, result: Int)
    fun onGoogleSuccess()
    fun onPaySuccess()
}
