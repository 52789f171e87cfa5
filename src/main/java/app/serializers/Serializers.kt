package app.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlin.reflect.KType

/** The serializer of [type], looked up in [module]. */
fun serializerFor(module: SerializersModule, type: KType): KSerializer<Any?> = module.serializer(type)
