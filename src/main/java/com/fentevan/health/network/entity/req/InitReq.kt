package com.fentevan.health.network.entity.req

import serialization.JsonKey

data class InitReq(@JsonKey("type") val type: Int)
