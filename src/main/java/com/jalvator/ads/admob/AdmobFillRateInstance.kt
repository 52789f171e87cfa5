package com.jalvator.ads.admob

/**
 * What one AdMob unit has shown about its floor prices: the highest price it was paid at
 * (highPriceSeg), the highest floor that filled and the lowest floor that did not. The dynamic
 * floor asks it for a floor between the two; it is stored per unit so it outlives the process.
 */
class AdmobFillRateInstance(val unitId: String) {
    var highPriceSeg = 0.0
    var filledFloor = 0.0
    var failedFloor = 0.0

    fun onPaidSuccess(value: Double) {
        if (value > highPriceSeg) highPriceSeg = value
        onRequestSuccess(value)
    }

    fun onRequestSuccess(floor: Double) {
        if (floor > filledFloor) filledFloor = floor
        // A fill at or above the lowest failed floor makes that failure stale.
        if (failedFloor > 0 && floor >= failedFloor) failedFloor = 0.0
    }

    fun onRequestFailed(floor: Double) {
        if (floor <= 0) return
        if (failedFloor == 0.0 || floor < failedFloor) failedFloor = floor
    }

    /** A probe found price to fill: the unit starts over from it. */
    fun onResetPrice(price: Double) {
        highPriceSeg = price
        filledFloor = price
        failedFloor = 0.0
    }

    fun clearPrice() {
        highPriceSeg = 0.0
        filledFloor = 0.0
        failedFloor = 0.0
    }

    /** Halfway between the highest filled and the lowest failed floor; defaultVal without either. */
    fun getMidPriceSeg(defaultVal: Double): Double = when {
        filledFloor > 0 && failedFloor > filledFloor -> (filledFloor + failedFloor) / 2
        filledFloor > 0 -> filledFloor
        failedFloor > 0 -> failedFloor / 2
        else -> defaultVal
    }
}
