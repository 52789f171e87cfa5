package com.fentevan.health.network.entity.resp

/**
 * The sound categories the sound-effect list is asked for; id is the server's category_id.
 * STORY marks a playlist built from a story's chapters.
 */
enum class MusicCategory(val id: Int, private val title: String) {
    NOISE(1, "Noise"),
    SOOTHING(2, "Soothing"),
    ASMR(3, "ASMR"),
    STORY(4, "Story");

    fun getTitle(): String = title
}
