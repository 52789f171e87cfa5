package com.fentevan.health.network.entity.req

import serialization.JsonKey

/**
 * Uses the same "module_id" key and Int type as AnswerList.
 */
data class QuestionListReq(@JsonKey("module_id") val moduleId: Int)
