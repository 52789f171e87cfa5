package encoding

import encoder.EncoderContext

/** Writes one object of the type it is registered for into an encoder context. */
interface BaseEncoder {
    fun encode(value: Any, context: EncoderContext)
}
