/*
 * Version check reply whose hasNewVersion() asks info and returns false when info is null,
 * whatever update holds.
 */
package com.fentevan.health.network.entity.resp

import com.fentevan.health.model.CheckVersionInfo

data class CheckVersionResp(
    val update: Int,
    val info: CheckVersionInfo?
) {
    fun hasNewVersion(): Boolean {
        return info?.hasNewVersion() ?: false
    }
}
