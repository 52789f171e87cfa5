package com.fentevan.health.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id is unique; faqId may appear in many rows.
 */
@Entity
data class FaqEntity(
    var faqId: Int,
    var time: Long,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
) {
    override fun toString(): String {
        return "FaqEntity(faqId=$faqId, time=$time, id=$id)"
    }
}
