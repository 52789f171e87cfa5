/*
 * Carries an id typed as a nullable Int, so callers may pass null.
 */
package com.fentevan.health.network.entity.req

data class SleepArticleReq(val id: Int?)
