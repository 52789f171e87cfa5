/*
 * Holds the breathing sound list, which stays null when the key is absent.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class BreatheSoundResp(
    @SerializedName("breathe_sound_list") val breatheSoundList: List<BreatheSound>?
)
