/*
 * Picks one of two failed-add click events by the action code fixed at construction and passes it,
 * tagged with the brand, to logEvent.
 */
package health.brand.permission

class AddDeviceFailTracker(
    private val brand: String,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        // Only 0 selects the exit event; any other value, negatives included, selects the close
        // event.
        when (action) {
            0 -> {
                logEvent(
                    "Add_Device_Add_Failed_Exit_Click",
                    "Brand" to brand
                )
            }
            else -> {
                logEvent(
                    "Add_Device_Add_Failed_Close_Click",
                    "Brand" to brand
                )
            }
        }
    }

    // Only assembles the event; nothing is sent anywhere.
    private fun logEvent(eventId: String, vararg pairs: Pair<String, String>) {
    }
}
