package app.torvimex.chat

/**
 * Blood glucose display units; values are stored in mmol/L and id is what the preference keeps.
 */
enum class GlucoseUnit(val id: Int, val label: String) {
    MMOL_L(2, "mmol/L"),
    MG_DL(1, "mg/dL"),
}
