/*
 * Defines the Room table of pulse readings: each row is keyed locally by cid, and carries a
 * separate sid for syncing plus deletion and sync status flags.
 */
package com.fentevan.health.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fentevan.health.business.health.model.BrandType

@Entity(
    tableName = "HeartRateEntity",
    foreignKeys = [],
    indices = []
)
data class HeartRateEntity(
    //本地数据库id
    @PrimaryKey var cid: Long = 0,
    //同步数据库id
    var sid: Long = 0,
    // pulse
    var bmpValue: Int,
    var bmpStatus: Int,
    //扫描时间
    var addTimeStamp: Long,
    //备注
    var remarks: String = "",
    //删除状态
    var delStatus: Int = 1,
    //同步状态
    var syncStatus: Int = 1,
    //0 没有hrv数据
    @ColumnInfo(defaultValue = "0") var hrv: Double = 0.0,
    //来源
    @ColumnInfo(defaultValue = "APP") var brandType: BrandType = BrandType.APP
)
