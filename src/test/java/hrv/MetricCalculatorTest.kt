package hrv

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import units.Unit

/** The heart-rate measure stores RMSSD of the beat intervals (kind 8) as the reading's HRV. */
class MetricCalculatorTest {

    private fun compute(kind: Int, vararg rr: Double) = MetricCalculator(kind).compute(Tachogram(rr, Unit.MILLISECOND))

    @Test
    fun rmssdOfBeatIntervals() {
        // Successive differences -10, 20, -30: sqrt((100 + 400 + 900) / 3) = 21.60 ms.
        val result = compute(8, 800.0, 810.0, 790.0, 820.0)
        assertEquals(MetricKind.RMSSD, result.kind)
        assertEquals(21.602, result.value, 0.001)
        assertEquals("ms", result.unit)
    }

    @Test
    fun poincareSd1AndSd2() {
        // SDSD² = 633.3 and SDNN² = 166.7: SD1 = √(SDSD²/2) = 17.80, SD2 = √(2·SDNN² − SDSD²/2) = 4.08.
        assertEquals(17.795, compute(9, 800.0, 810.0, 790.0, 820.0).value, 0.001)
        assertEquals(4.082, compute(11, 800.0, 810.0, 790.0, 820.0).value, 0.001)
    }

    @Test
    fun rmssdNeedsTwoBeats() {
        assertTrue(compute(8, 800.0).value.isNaN())
    }

    @Test
    fun nn50CountsOnlyDifferencesAboveFiftyMilliseconds() {
        // |800-851| = 51 counts, |851-901| = 50 does not, |901-800| = 101 counts.
        assertEquals(2.0, compute(6, 800.0, 851.0, 901.0, 800.0).value, 0.0)
        // pNN50 divides by the number of successive pairs: 2 of 3.
        assertEquals(66.667, compute(7, 800.0, 851.0, 901.0, 800.0).value, 0.001)
    }
}
