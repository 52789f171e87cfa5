/*
 * Rows of the blood pressure list. The entity constructor always yields a Data row, while the ad
 * constructor takes a position and defaults to AD1. itemType is the type's ordinal.
 */
package com.fentevan.health.model

import adapter.ListItem
import com.fentevan.health.db.entity.BloodPressureEntity

/*血压页面列表需要*/
class PressureBean(val type: DataType) : ListItem {

    var adPosition = 0
    var blood: BloodPressureEntity? = null

    constructor(bloodPressureEntity: BloodPressureEntity) : this(DataType.Data) {
        this.blood = bloodPressureEntity
    }

    constructor(adPosition: Int, adType: DataType = DataType.AD1) : this(adType) {
        this.adPosition = adPosition
    }

    override val itemType: Int get() {
        return type.ordinal
    }
}
