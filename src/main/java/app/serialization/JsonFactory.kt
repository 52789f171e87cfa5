package app.serialization

import app.crash2.SerializationFactory
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** A JSON format with the given settings. */
fun SerializationFactory.createJson(builderAction: JsonBuilder.() -> Unit): Json = Json(builderAction = builderAction)
