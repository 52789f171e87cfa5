/*
 * Writes one kind of health record to a CSV file and hands the file to the settings view model.
 * The file lives in the cache's export_data directory and is named after the localized export
 * type. It is deleted and recreated, then a writer is opened on it. The selected type's DAO
 * supplies the records through queryAllEffective. A header row goes before the first record, and
 * each record becomes a numbered row with a localized status. The writer is closed before the file
 * is posted.
 */
package app.coroutine

import app.activity.ActivityStack
import app.torvimex.chat.ActivityStatus
import app.torvimex.chat.BloodGlucoseHelper
import app.torvimex.chat.GlucoseMealStatus as DateRangeFilter
import app.torvimex.chat.HeartRateZones
import app.torvimex.chat.PressureLevels
import app.connection.AppContext
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.ui.viewmodel.SettingsViewModel
import csv.CsvFileWriter
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets

suspend fun exportDataCoroutine(exportType: ExportFormat, viewModel: SettingsViewModel) {
    // Every export type shares this directory, and the file name comes from the type's string
    // resource.
    val parentPath = AppContext.get().cacheDir.absolutePath + File.separator + "export_data"

    val app2 = AppContext.get()
    val fileName = app2.getString(exportType.nameRes) + ".csv"
    val targetFile = File(parentPath, fileName)
    // Recreate the export file from scratch
    if (!targetFile.exists() || targetFile.delete()) {
        // Runs when the file is absent or its deletion returned true; when deletion returns false,
        // the existing file is left for the writer to open.
        createFile(targetFile)
    }
    val csvWriter = CsvFileWriter(targetFile.absolutePath, StandardCharsets.UTF_8)
    when (exportType) {
        ExportFormat.BLOOD_PRESSURE -> {
            val manager = SQLDatabase.database().bloodPressureDao()
            val data = manager.queryAllEffective()
            for ((index, value) in data.withIndex()) {
                // Headers are written only alongside the first record, so an empty result produces
                // a file with no header row.
                if (index == 0) {
                    val headers = arrayOf(
                        "id",
                        app2.getString(R.string.blood_pressure_systolic),
                        app2.getString(R.string.blood_pressure_diastolic),
                        app2.getString(R.string.blood_pressure_pulse),
                        app2.getString(R.string.blood_pressure_Result1),
                        app2.getString(R.string.blood_pressure_Time)
                    )
                    csvWriter.writeRow(headers)
                }
                // classify returns a pair, and only its first element, the level, is turned into
                // text using the current activity.
                val status = PressureLevels.classify(value).first
                val statusDesc = PressureLevels.getLevelText(ActivityStack.getCurrentActivity(), status)
                val row = arrayOf(
                    (index + 1).toString(),
                    value.contract.toString(),
                    value.diastole.toString(),
                    value.pulse.toString(),
                    statusDesc,
                    DateUtil.formatMillis(value.addTimeStamp, "yyyy MMM dd HH:mm")
                )
                csvWriter.writeRow(row)
            }
        }
        ExportFormat.HEART_RATE -> {
            val manager = SQLDatabase.database().heartRateDao()
            // The heart rate query may return null, which is treated as an empty list.
            val data = manager.queryAllEffective().orEmpty()
            for ((index, value) in data.withIndex()) {
                if (index == 0) {
                    val headers = arrayOf(
                        "id",
                        app2.getString(R.string.blood_pressure_HeartRateNumber),
                        app2.getString(R.string.blood_pressure_State),
                        app2.getString(R.string.blood_pressure_Result1),
                        app2.getString(R.string.blood_pressure_Time)
                    )
                    csvWriter.writeRow(headers)
                }
                // The status is matched on its value; when nothing matches, the State header
                // string is used in its place.
                val status = ActivityStatus.values().firstOrNull { it.value == value.bmpStatus }
                // A null zone falls back to the Result header label in the row below.
                val zone = HeartRateZones.zoneOf(value.bmpStatus, value.bmpValue)
                val row = arrayOf(
                    (index + 1).toString(),
                    value.bmpValue.toString(),
                    app2.getString(status?.nameRes ?: R.string.blood_pressure_State),
                    app2.getString(zone?.labelRes ?: R.string.blood_pressure_Result1),
                    DateUtil.formatMillis(value.addTimeStamp, "yyyy MMM dd HH:mm")
                )
                csvWriter.writeRow(row)
            }
        }

        ExportFormat.BLOOD_GLUCOSE -> {
            val manager = SQLDatabase.database().bloodGlucoseDao()
            val data = manager.queryAllEffective()
            for ((index, value) in data.withIndex()) {
                if (index == 0) {
                    val headers = arrayOf(
                        "id",
                        app2.getString(R.string.blood_pressure_BloodSugerNumber),
                        app2.getString(R.string.blood_pressure_State),
                        app2.getString(R.string.blood_pressure_Result1),
                        app2.getString(R.string.blood_pressure_Time)
                    )
                    csvWriter.writeRow(headers)
                }
                // The meal status is matched by code, with the same fallback to the State string
                // when nothing matches.
                val status = DateRangeFilter.values().firstOrNull { it.code == value.bloodGlucoseStatus }
                val glucoseStatus = BloodGlucoseHelper.classifyByStatus(value.bloodGlucoseValue, value.bloodGlucoseStatus)
                // A null classification or result falls back to the Result header label.
                val statusDesc = app2.getString(glucoseStatus?.result?.labelRes ?: R.string.blood_pressure_Result1)
                val row = arrayOf(
                    (index + 1).toString(),
                    value.bloodGlucoseValue.toString(),
                    app2.getString(status?.nameRes ?: R.string.blood_pressure_State),
                    statusDesc,
                    DateUtil.formatMillis(value.addTimeStamp, "yyyy MMM dd HH:mm")
                )
                csvWriter.writeRow(row)
            }
        }
    }
    csvWriter.close()

    // postValue delivers the file to observers on the main thread, so this can run from a
    // background dispatcher.
    viewModel.exportResultLiveData.postValue(targetFile)
}

/**
 * Creates the file only when it has a parent directory. An existing parent must be a directory,
 * and a missing one is made with mkdirs first. Returns true only when createNewFile made a new
 * file, and false on IOException, whose stack trace is printed.
 */
private fun createFile(file: File): Boolean {
    var success = false
    try {
        val parentFile = file.parentFile
        if (parentFile != null) {
            if (parentFile.exists()) {
                if (parentFile.isDirectory) {
                    success = file.createNewFile()
                }
            } else {
                if (parentFile.mkdirs()) {
                    success = file.createNewFile()
                }
            }
        }
    } catch (ex: IOException) {
        ex.printStackTrace()
    }
    return success
}
