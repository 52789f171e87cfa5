package encoding

/** An encoder registered for one class, or used as the fallback for classes with none. */
interface TypeEncoder : BaseEncoder
