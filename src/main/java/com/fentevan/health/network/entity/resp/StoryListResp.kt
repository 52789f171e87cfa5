/*
 * Wraps the StoryEntity items in a single property named list.
 */
package com.fentevan.health.network.entity.resp

class StoryListResp(
    val list: List<StoryEntity>
)
