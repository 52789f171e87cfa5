package tcf

import java.util.BitSet

/** One id set of a TCF consent string: bit n is set when id n (a purpose or a vendor) has it. */
class TcfConsentData(val bits: BitSet)
