package com.fentevan.health.network.news.entity

import com.fentevan.health.db.entity.TorviMexFaqEntity

/**
 * Items reuse the database entity TorviMexFaqEntity directly; list itself is non-null.
 */
data class TorviMexFaqResp(
    val list: List<TorviMexFaqEntity>
)
