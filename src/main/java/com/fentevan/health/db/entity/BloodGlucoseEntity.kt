package com.fentevan.health.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fentevan.health.business.health.model.BrandType

/**
 * 血糖表
 */
@Entity
data class BloodGlucoseEntity(
    /**
     * 本地主键
     */
    @PrimaryKey
    var cid: Long = 0,
    /**
     * 服务器id及唯一标示
     */
    var sid: Long = 0,
    /**
     * 血糖值
     */
    var bloodGlucoseValue: Float,
    /**
     * 血糖状况
     */
    var bloodGlucoseStatus: Int,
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
    var brandType: BrandType = BrandType.APP

)
