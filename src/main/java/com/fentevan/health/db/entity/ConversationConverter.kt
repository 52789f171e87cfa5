package com.fentevan.health.db.entity

import androidx.room.TypeConverter
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import util.GsonProvider

/**
 * Gson parses the whole message, then content is rebuilt from its raw JSON by MessageConverter.
 */
class ConversationConverter {
    @TypeConverter
    fun toEntity(data: String?): TorviMexMessageEntity? {
        // Null, empty or whitespace-only column values read back as null.
        if (data == null || data.isBlank()) {
            return null
        }
        val json = GsonProvider.gson().fromJson(data, JsonElement::class.java)
        // The stored text must be a JSON object; asJsonObject throws otherwise.
        val jsonObject: JsonObject = json.asJsonObject
        val contentJsonElement = jsonObject.get("content")
        val ob = GsonProvider.gson().fromJson(data, TorviMexMessageEntity::class.java)
        ob.content = MessageConverter().toEntity(contentJsonElement.toString())
        return ob
    }

    @TypeConverter
    fun toJson(data: TorviMexMessageEntity?): String? {
        if (data == null) return null
        return GsonProvider.gson().toJson(data)
    }
}
