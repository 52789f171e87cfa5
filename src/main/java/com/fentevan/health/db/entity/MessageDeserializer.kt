/*
 * Gson deserializer that reads the "msgType" field from a JSON object. It then parses the same
 * element again as the matching nested MessageContent subclass, using the shared JsonParser Gson.
 */
package com.fentevan.health.db.entity

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import app.msg.JsonParser

class MessageDeserializer:JsonDeserializer<MessageContent> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): MessageContent? {
        // A non-object element makes asJsonObject throw, and a missing "msgType" makes asInt fail.
        val jsonObj = json.asJsonObject
        // The concrete subclass is chosen by the "msgType" field
        val msgType = jsonObj["msgType"].asInt
        when(msgType){
            // For example, {"msgType":1,"replayContent":"x","replayId":5} is parsed as an
            // AiTextMessage.
            MessageType.TEXT -> return JsonParser.gson().fromJson(json, MessageContent.TextMessage::class.java)
            MessageType.AI_TEXT -> return JsonParser.gson().fromJson(json, MessageContent.AiTextMessage::class.java)
            MessageType.EVALUATE -> return JsonParser.gson().fromJson(json, MessageContent.EvaluateMessage::class.java)
            MessageType.EVALUATE_RESULT -> return JsonParser.gson().fromJson(json, MessageContent.EvaluateResultMessage::class.java)
        }
        // Any other code, such as -1 or 7, lands here, and every field except the type is dropped.
        return MessageContent(MessageType.UNKNOWN);
    }
}
