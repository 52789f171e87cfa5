/*
 * A Parcelable base message holding an integer msgType and an optional ext string. Each nested
 * subclass fixes its own msgType through the superclass constructor, and MessageDeserializer later
 * reads that value to rebuild the right subclass.
 */
package com.fentevan.health.db.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class MessageContent(@MessageType val msgType:Int, val ext:String? = null): Parcelable {
    @Parcelize
    data class TextMessage(val content:String):MessageContent(MessageType.TEXT)

    @Parcelize
    data class AiTextMessage(var content:String? = null, val replayContent:String, val replayId:Int,
                             var contentShowAll:Boolean = true):
        MessageContent(MessageType.AI_TEXT)

    @Parcelize
    data class EvaluateMessage(var evaluateResult:Int)
        :MessageContent(MessageType.EVALUATE){
        companion object {
            /**
             * These three values are the states that evaluateResult holds.
             */
            const val EVALUATE_RESULT_NOT_OPERATED = 0
            const val EVALUATE_RESULT_LIKE = 1
            const val EVALUATE_RESULT_DISLIKE = 2
        }
    }

    @Parcelize
    class EvaluateResultMessage: MessageContent(MessageType.EVALUATE_RESULT)
}
