package app.reflect

/** The full type, type arguments included, that a response is decoded into. */
typealias TypeDescriptor = kotlin.reflect.KType
