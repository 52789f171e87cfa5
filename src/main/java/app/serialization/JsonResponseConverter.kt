/*
 * Turns a response body into an object: it reads the body as text and decodes it as JSON with a
 * serializer looked up for the stored type.
 */
package app.serialization

import app.crash2.SerializationFactory
import app.json.JsonCodec
import app.network.ResponseContent
import app.reflect.TypeDescriptor
import app.serializers.serializerFor
import java.io.IOException

class JsonResponseConverter(private val kType: TypeDescriptor) : ResponseConverter<ResponseContent, Any> {

    @Throws(IOException::class)
    override fun convert(body: ResponseContent?): Any? {
        return body.use {
            // A null body gives null without any decoding, and use closes the body whether
            // decoding succeeds or throws.
            val str = it?.string() ?: return null
            json.decodeFromString(serializerFor(JsonCodec.Default.serializersModule, kType), str)
        }
    }

    companion object {
        /**
         * One shared decoder skips unknown keys, accepts lenient input and coerces invalid values
         * to their defaults.
         */
        private val json = SerializationFactory.createJson {
            ignoreUnknownKeys = true
            coerceInputValues = true
            explicitNulls = false
            isLenient = true
        }
    }
}
