package tcf

import android.util.Base64
import consent.BitStream
import consent.FieldSpec
import java.util.BitSet

/**
 * The core segment of a TCF v2 consent string, as far as consent mode reads it: a() the purposes
 * with consent, b() the vendors with legitimate interest, c() the vendors with consent.
 */
class TcString(
    private val purposesConsent: TcfConsentData,
    private val vendorLegitimateInterest: TcfConsentData,
    private val vendorConsent: TcfConsentData
) {
    fun a() = purposesConsent
    fun b() = vendorLegitimateInterest
    fun c() = vendorConsent

    companion object {
        // Bit offsets of the core segment's purpose-consent field and first vendor section.
        private const val PURPOSES_CONSENT = 152
        private const val VENDOR_CONSENT = 213

        @JvmStatic
        fun decode(tc: String): TcString {
            val bytes = Base64.decode(tc.substringBefore('.'), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            val reader = BitStream(bytes)
            val purposes = BitSet()
            for (i in 0 until 24) {
                if (reader.readBit(PURPOSES_CONSENT + i)) purposes.set(i + 1)
            }
            val consents = BitSet()
            val end = readVendors(reader, VENDOR_CONSENT, consents)
            val interests = BitSet()
            readVendors(reader, end, interests)
            return TcString(TcfConsentData(purposes), TcfConsentData(interests), TcfConsentData(consents))
        }

        /** Reads a vendor section (bit field or ranges) at [start] into [into]; returns where it ends. */
        private fun readVendors(reader: BitStream, start: Int, into: BitSet): Int {
            val maxVendorId = reader.readBits(start, 16)
            var offset = start + 17
            if (!reader.readBit(start + 16)) {
                for (id in 1..maxVendorId) {
                    if (reader.readBit(offset + id - 1)) into.set(id)
                }
                return offset + maxVendorId
            }
            val entries = reader.readCount(offset)
            offset += FieldSpec.NUM_ENTRIES.getLength(reader)
            repeat(entries) {
                val isRange = reader.readBit(offset)
                val first = reader.readBits(offset + 1, 16)
                val last = if (isRange) reader.readBits(offset + 17, 16) else first
                into.set(first, last + 1)
                offset += if (isRange) 33 else 17
            }
            return offset
        }
    }
}
