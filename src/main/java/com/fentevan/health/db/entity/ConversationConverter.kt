/*
 * Room converter that stores a TorviMexMessageEntity as one JSON string column and rebuilds it on
 * read. On read, the whole object is parsed by Gson, and then its "content" field is rebuilt
 * separately by MessageConverter.
 */
package com.fentevan.health.db.entity

import androidx.room.TypeConverter
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.msg.JsonParser

class ConversationConverter {
    @TypeConverter
    fun toEntity(data: String?): TorviMexMessageEntity? {
        // A null or whitespace-only column reads back as a null entity.
        if (data == null || data.isBlank()) {
            return null
        }
        val json = JsonParser.gson().fromJson(data, JsonElement::class.java)
        // asJsonObject throws if the stored text is not a JSON object.
        val jsonObject: JsonObject = json.asJsonObject
        val contentJsonElement = jsonObject.get("content")
        val ob = JsonParser.gson().fromJson(data, TorviMexMessageEntity::class.java)
        ob.content = MessageConverter().toEntity(contentJsonElement.toString())
        return ob
    }

    @TypeConverter
    fun toJson(data: TorviMexMessageEntity?): String? {
        if (data == null) return null
        return JsonParser.gson().toJson(data)
    }
}
