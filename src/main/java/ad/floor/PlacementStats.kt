package ad.floor

/**
 * A placement's floor tiers (low, medium and high eCPM), and whether its level was just adjusted.
 */
class PlacementStats {
    var lowPrice = 0.0
    var mediumPrice = 0.0
    var highPrice = 0.0
    var levelAdjusted = false
}
