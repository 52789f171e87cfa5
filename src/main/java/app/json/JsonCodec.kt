package app.json

/** The JSON format responses are decoded with (kotlinx.serialization). */
typealias JsonCodec = kotlinx.serialization.json.Json
