package app.serialization

/** A Retrofit converter from [F] to [T]. */
typealias ResponseConverter<F, T> = retrofit2.Converter<F, T>
