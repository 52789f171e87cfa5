/*
 * Holds chapters read from the JSON key "list", matched by field name since it has no annotation.
 */
package com.fentevan.health.network.entity.resp

class ChapterListResp(
    val list: List<ChapterEntity>
)
