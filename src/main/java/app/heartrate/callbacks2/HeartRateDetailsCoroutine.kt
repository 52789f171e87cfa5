/*
 * Prepares the heart-rate details screen either for a new reading or for editing a stored one,
 * then wires its views. The branch fills the activity's bpm and status, and editing stores the
 * loaded entity in entityRef, which the shared part later reads for the timestamp. bindDetails
 * runs last, after all fields are set.
 */
package app.heartrate.callbacks2

import ads.helper.AdHelper
import app.torvimex.chat.ActivityStatus
import app.bloodglucose.callbacks.GlucoseDeleteClickListener
import app.loading.setDebouncedClickListener
import app.onboarding.AdVisibilityHandler
import com.fentevan.health.R
import com.fentevan.health.db.entity.HeartRateEntity
import com.fentevan.health.db.entity.HeartRateSaveAction
import com.fentevan.health.ui.activity.heartrate.HeartRateRecordDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Coroutine: sets up a new record when an initial value is given (not -1),
 * otherwise loads the stored record for editing.
 */
suspend fun loadHeartRateDetails(
    finalRecordId: Int,
    activity: HeartRateRecordDetailsActivity,
    entityRef: Ref.ObjectRef<HeartRateEntity?>,
    recordId: Long,
) {
    // -1 marks editing; any other value becomes the new reading's bpm, with SITTING as its
    // starting status.
    if (finalRecordId != -1) {
        activity.setTitle2(activity.getString(R.string.blood_pressure_newrecord))
        activity.bpm = finalRecordId
        activity.originalStatus = ActivityStatus.SITTING
    } else {
        activity.setTitle2(activity.getString(R.string.blood_pressure_Edite))
        activity.setRightMenuText(activity.getString(R.string.blood_pressure_Delete),
            GlucoseDeleteClickListener(activity, recordId, 1))

        // The load runs on the IO dispatcher, and the coroutine resumes on the caller's context
        // before touching any views.
        entityRef.element = withContext(Dispatchers.IO) {
            loadRecordDetailsCoroutine(activity, recordId)
        }

        if (entityRef.element == null) {
            activity.finish()
            return
        }

        activity.bpm = entityRef.element!!.bmpValue

        // The stored status is matched against each ActivityStatus value; no match finishes the
        // activity before any binding.
        val matchedStatus = ActivityStatus.values().firstOrNull { it.value == entityRef.element!!.bmpStatus }
            ?: run { activity.finish(); return }

        activity.originalStatus = matchedStatus
        activity.pendingStatus = matchedStatus
    }

    val binding = activity.getBinding()
    binding.viewAttr.reset()
    // If entityRef holds no entity, as for a new record, the current time is used.
    val ts = entityRef.element?.addTimeStamp ?: System.currentTimeMillis()
    binding.viewAttr.setAddTime(ts)
    binding.save.setDebouncedClickListener(HeartRateSaveAction(activity, recordId, 1))
    AdHelper.showBanner(binding.bannerAd, "HeartRate_Bottom", AdVisibilityHandler(activity, 4))

    activity.bindDetails()
}
