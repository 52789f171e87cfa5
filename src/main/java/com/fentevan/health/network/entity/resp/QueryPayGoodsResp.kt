package com.fentevan.health.network.entity.resp

data class QueryPayGoodsResp(
    val list: ArrayList<ProductGoods>?
)
