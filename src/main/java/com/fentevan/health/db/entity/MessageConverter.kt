/*
 * Room type converters that store a MessageContent column as JSON text. Writing uses the shared
 * JsonParser Gson; reading uses a Gson with MessageDeserializer registered.
 */
package com.fentevan.health.db.entity

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import app.msg.JsonParser

class MessageConverter {
    @TypeConverter
    fun toEntity(content:String?): MessageContent? {
        // A null or blank column yields null instead of reaching Gson.
        if(content.isNullOrBlank()) return null
        // A new Gson is built on each call.
        val gson =  GsonBuilder().registerTypeAdapter(MessageContent::class.java, MessageDeserializer()).create()
        return gson.fromJson(content, MessageContent::class.java)
    }

    @TypeConverter
    fun toJson(content: MessageContent?): String? {
        if(content == null) return null
        return JsonParser.gson().toJson(content)
    }
}
