/*
 * Room row for one blood pressure reading, holding the systolic, diastolic and pulse values plus
 * the sync and delete flags that BloodPressureDao filters on.
 */
package com.fentevan.health.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fentevan.health.business.health.model.BrandType
import app.torvimex.chat.PressureLevel
import kotlin.jvm.Transient

@Entity
data class BloodPressureEntity(
    @PrimaryKey
    var cid: Long = 0,
    var sid: Long = 0,
    /**
     * 收缩压
     */
    var contract: Int,
    /**
     * 舒张压
     */
    var diastole: Int,
    /**
     * 脉搏
     */
    var pulse: Int,
    /**
     * 添加时间戳
     */
    var addTimeStamp: Long,
    /**
     * 测量备注
     */
    var remarks: String = "",
    /**
     * 删除状态(1:正常)
     */
    var delStatus: Int = 1,

    /**
     * 同步状态(0:已同步，大于0:待同步)
     */
    var syncStatus: Int = 1,

    @ColumnInfo(defaultValue = "APP")
    var brandType: BrandType = BrandType.APP,

    ) {
    /**
     * 不存入数据库
     */
    @Transient
    var color: Int? = null

    /**
     * Like color, marked transient, so Room does not store it.
     */
    @Transient
    var level: PressureLevel? = null

    /**
     * Joins the fields with spaces, e.g. 120, 80, 72, empty remarks and 1000 give "120 80 72
     * 1000".
     */
    fun content() = "$contract $diastole $pulse $remarks $addTimeStamp"

}
