/*
 * Carries one module id, sent under the "module_id" key.
 */
package com.fentevan.health.network.entity.req

import com.google.gson.annotations.SerializedName as JsonKey

data class QuestionListReq(@JsonKey("module_id") val moduleId: Int)
