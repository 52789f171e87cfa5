/*
 * Room DAO that saves treatments along with their medication times, medication info and marks, and
 * reads them back newest first. insertOrUpdate writes the treatment rows first. It then stamps
 * each child list with the row id returned for its treatment, writes those children, and finally
 * writes the marks, all in one transaction. Reads return TreatmentsWithAll, either once or as a
 * Flow.
 */
package com.fentevan.health.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import push.PushScheduler

@Dao
interface TreatmentsDao {

    /**
     * With REPLACE, a row whose primary key already exists is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdateTreatmentEntity(vararg treatments: TreatmentEntity): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdateMedicationInfo(vararg medicationInfos: MedicationInfoEntity): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdateMedicationTime(vararg medicationTimes: MedicationTimeEntity): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdateMark(vararg marks: MarkEntity): List<Long>

    @Transaction
    @Delete
    suspend fun delete(vararg treatments: TreatmentEntity)

    @Transaction
    suspend fun insertOrUpdate(vararg treatments: TreatmentsWithAll) {
        // Returned row ids follow argument order, so treatmentIds[index] belongs to
        // treatments[index]; a new treatment passed with id 0 gets its generated id here.
        insertOrUpdateTreatmentEntity(*treatments.map { it.treatment }.toTypedArray()).also { treatmentIds ->
            insertOrUpdateMedicationTime(*treatments.mapIndexed { index, treatmentsWithMedicationTime ->
                treatmentsWithMedicationTime.medicationTimeList.onEach { it.treatmentId = treatmentIds[index] }
            }.flatten().toTypedArray())

            insertOrUpdateMedicationInfo(*treatments.mapIndexed { index, treatmentsWithAll ->
                treatmentsWithAll.medicationInfoList.onEach { it.treatmentId = treatmentIds[index] }
            }.flatten().toTypedArray())

            // Marks are written as they are, with no treatment id set; a null markList counts as
            // empty.
            insertOrUpdateMark(*treatments.map { it.markList ?: emptyList() }.flatten().toTypedArray())
        }

        PushScheduler.needInit = true
    }

    /**
     * Not suspend, so it blocks the calling thread.
     */
    @Query("select * from TreatmentEntity  order by addTime desc")
    @Transaction
    fun query(): List<TreatmentsWithAll>

    @Query("select * from TreatmentEntity  order by addTime desc")
    @Transaction
    fun queryAll(): Flow<List<TreatmentsWithAll>>
}
