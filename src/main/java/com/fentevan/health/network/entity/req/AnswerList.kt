/*
 * Groups Answer entries under a module id sent as "module_id".
 */
package com.fentevan.health.network.entity.req

import com.google.gson.annotations.SerializedName as JsonKey

data class AnswerList(@JsonKey("module_id") val moduleId: Int, val list: List<Answer>)
