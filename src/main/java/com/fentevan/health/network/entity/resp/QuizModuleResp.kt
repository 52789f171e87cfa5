/*
 * Wraps the list of quiz entries returned in one response.
 */
package com.fentevan.health.network.entity.resp

data class QuizModuleResp(val list: List<QuizModuleList>)
