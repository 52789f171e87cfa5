package converter;

import retrofit2.Converter;

/** A Retrofit converter whose input and output types its implementation casts for itself. */
public interface ResponseConverter extends Converter<Object, Object> {
}
