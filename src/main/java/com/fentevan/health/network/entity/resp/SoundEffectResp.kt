/*
 * Holds a nullable list of MusicData, so callers must handle null.
 */
package com.fentevan.health.network.entity.resp

data class SoundEffectResp(
    val list: List<MusicData>?
)
