/*
 * Carries a deep link string together with its channel and camp values.
 */
package com.fentevan.health.network.entity.req

data class DeepLinkReq(
  val deep_link: String,
  val channel: String,
  val camp: String
)
