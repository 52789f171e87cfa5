/*
 * Suspends while the record-details view model resolves the effective heart-rate entity for cid,
 * and returns its nullable result unchanged.
 */
package app.heartrate.callbacks2

import com.fentevan.health.db.entity.HeartRateEntity
import com.fentevan.health.ui.activity.heartrate.HeartRateRecordDetailsActivity

internal suspend fun loadRecordDetailsCoroutine(
    activity: HeartRateRecordDetailsActivity,
    cid: Long,
): HeartRateEntity? = activity.viewModel.findEffectiveEntity(cid)
