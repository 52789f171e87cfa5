/*
 * Pairs an id with an idx as one answer entry.
 */
package com.fentevan.health.network.entity.req

data class Answer(val id: Int, val idx: Int)
