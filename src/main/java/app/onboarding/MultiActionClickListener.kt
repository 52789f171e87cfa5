/*
 * Sends a click to one of several screen actions, chosen by the integer type, and casts payload
 * and owner to whatever that branch expects. Every branch relies on the caller passing matching
 * objects. A mismatch shows up as a ClassCastException when the view is clicked, not when the
 * listener is built. The branches cover the update prompt, reward ads, the time and medication
 * dialogs, the music timer, and item clicks for two kinds of list adapter. Any unlisted type
 * treats owner as another click listener, calls it, and only then dismisses payload as a Snackbar.
 */
package app.onboarding

import android.content.Intent
import android.net.Uri
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogMedicineInfoBinding
import com.fentevan.health.databinding.DialogPickTimeBinding
import com.fentevan.health.databinding.DialogSleepPickTimeBinding
import com.fentevan.health.databinding.ItemMusicPlaylistDialogHeaderBinding
import com.fentevan.health.databinding.LayoutSleepAnalyzingBinding
import com.fentevan.health.db.entity.MedicationInfoEntity
import com.fentevan.health.model.CheckVersionInfo
import com.fentevan.health.ui.activity.VersionUpdateActivity
import com.fentevan.health.ui.activity.medication.DevelopingActivity
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import com.fentevan.health.ui.dialog.MedicineInfoBottomDialog
import com.fentevan.health.ui.dialog.MusicPlaylistBottomDialog
import com.fentevan.health.ui.dialog.MusicTimerBottomDialog
import com.fentevan.health.ui.dialog.PickTimeBottomDialog
import com.fentevan.health.ui.dialog.SleepPickTimeBottomDialog
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.snackbar.Snackbar
import app.util2.DateUtil
import app.dialog.MusicTimerOption
import app.settings.AppPrefs
import app.msg.ToastUtil
import app.tracking.Analytics
import app.ui.callbacks.DispatchLambda
import app.medication.DevelopingAdListener
import ads.helper.AdHelper
import app.ui.callbacks.DispatchLambda as MusicTimerApplyCallback
import app.adapter.AdapterChecks
import app.adapter.r
import java.net.URI

/**
 * The roles of payload and owner change between branches: in branches 5 and 6 the binding is the
 * payload, while in branches 2, 3 and 4 it is the owner.
 */
class MultiActionClickListener(
    val type: Int,
    val payload: Any,
    val owner: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            // VersionUpdateActivity
            0 -> {
                val info = payload as CheckVersionInfo
                val activity = owner as VersionUpdateActivity

                // Only a forced update keeps the screen open; otherwise the screen finishes first
                // and the rest of the branch still runs.
                if (!info.isFullForce) {
                    activity.finish()
                }
                // With no stored config, nothing is opened and the callback is not called, but the
                // click is still logged below.
                val versionConfig = VersionUpdateActivity.versionStore
                if (versionConfig != null) {
                    val checker = versionConfig.checker
                    val directUrl = checker.mVersionInfo.directUrl
                    val hostActivity = checker.mActivity
                    // With no direct link, the store page for this app's own package name is
                    // opened.
                    if (directUrl.isNullOrEmpty()) {
                        com.facebook.appevents.StoreLinks.openStorePage(hostActivity, hostActivity.packageName)
                    } else {
                        val uri = URI.create(directUrl)
                        // Play Store detail links are opened by their package id
                        var packageId: String? = null
                        // Worked example: a query of id=a.b&hl=en splits on "id=" to give
                        // a.b&hl=en, then on "&" to give a.b. Any other host or path, or a query
                        // without "id=", leaves packageId null.
                        if (uri.host == "play.google.com" && uri.path == "/store/apps/details") {
                            packageId = uri.query?.split("id=")?.getOrNull(1)?.split("&")?.firstOrNull()
                        }
                        // A link that is not a Play detail link, or one that yields no id, goes to
                        // whatever handles ACTION_VIEW for that URI, started in a new task.
                        if (packageId.isNullOrEmpty()) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(directUrl))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            hostActivity.startActivity(intent)
                        } else {
                            com.facebook.appevents.StoreLinks.openStorePage(hostActivity, packageId)
                        }
                    }
                    // Reported as true after either kind of launch. Skipped silently when the callback
                    // is null.
                    checker.callback?.invoke(true)
                }

                Analytics.logEvent("Update_Dialoge_Update_Click", false)
            }
            // DevelopingActivity
            1 -> {
                val activity = payload as DevelopingActivity
                val name = owner as String

                val listener = DevelopingAdListener(activity, 0)
                // The reward placement depends only on whether the name equals the walk string
                // resource; every other name gets the sleep placement, and both use the same
                // listener.
                if (activity.getString(R.string.blood_pressure_walk) == name) {
                    AdHelper.showReward(
                        activity,
                        "Health_StepCounter_Reward",
                        listener
                    )
                } else {
                    AdHelper.showReward(
                        activity,
                        "Health_Sleep_Reward",
                        listener
                    )
                }
            }

            // SleepHomeActivity
            2 -> {
                var activity = payload as SleepHomeActivity
                var binding = owner as LayoutSleepAnalyzingBinding

                // The picked time is passed to DispatchLambda together with the analyzing binding.
                activity.showPickTimeDialog { app.medication.DispatchLambda(binding, 7)(it) }
            }

            // Medication
            3 -> {
                var dialog = payload as MedicineInfoBottomDialog
                var binding = owner as DialogMedicineInfoBinding

                val dialogBinding = dialog.binding
                // Validation reads the dialog's own binding. If that binding is null, or any of
                // name, total, once or unit is blank, a toast is shown and the dialog stays open.
                if (dialogBinding == null || !(dialogBinding.etMedicineName.text.isNotBlank() && dialogBinding.etTotal.text.isNotBlank() && dialogBinding.etOnce.text.isNotBlank() && dialogBinding.etUnit.text.isNotBlank())) {
                    ToastUtil.shortToast(R.string.blood_pressure_Toast1)
                } else {
                    // The values come from the owner binding; text that does not parse as a float,
                    // such as 1,5, becomes 0.0.
                    val total = (binding.etTotal.text.toString().toFloatOrNull() ?: 0.0f)
                    val once = (binding.etOnce.text.toString().toFloatOrNull() ?: 0.0f)
                    val name = binding.etMedicineName.text.toString()
                    val unit = binding.etUnit.text.toString()

                    (dialog.medication?.apply {
                        all = total
                        this.once = once
                        this.name = name
                        this.unit = unit
                    } ?: MedicationInfoEntity(
                        0L,
                        name,
                        total,
                        once,
                        unit
                    )).let {
                        dialog.onSave(it)
                    }

                    dialog.dismissAllowingStateLoss()
                }
            }

            // MusicPlaylist
            4 -> {
                val fragment = payload as MusicPlaylistBottomDialog
                val binding = owner as ItemMusicPlaylistDialogHeaderBinding

                // The timer dialog starts with the option stored in AppPrefs.musicTimerType
                // preselected; valueOf throws if the stored text names no MusicTimerOption. The
                // chosen option is passed to the callback together with the playlist fragment and
                // the header binding.
                MusicTimerBottomDialog(
                    MusicTimerOption.valueOf(AppPrefs.musicTimerType),
                    { MusicTimerApplyCallback(6, fragment, binding)(it) }
                ).showSafely(fragment.childFragmentManager)
            }

            // PickTimeBottomDialog
            5 -> {
                var binding = payload as DialogPickTimeBinding
                var dialog = owner as PickTimeBottomDialog

                // The picker's milliseconds are passed through DateUtil.withEpochDate before
                // saving, and then the dialog closes.
                dialog.onSave(DateUtil.withEpochDate(binding.pickTime.millisecond))
                dialog.dismissAllowingStateLoss()
            }

            // SleepPickTimeDialog
            6 -> {
                var binding = payload as DialogSleepPickTimeBinding
                var dialog = owner as SleepPickTimeBottomDialog

                // Unlike branch 5, the result goes to an optional callback, so a null onTimePicked
                // just closes the dialog.
                dialog.onTimePicked?.invoke(DateUtil.withEpochDate(binding.pickTime.millisecond))
                dialog.dismissAllowingStateLoss()
            }

            // BaseBinderAdapter
            7 -> {
                val holder = payload as BaseViewHolder
                val adapter = owner as BaseBinderAdapter

                // NO_POSITION means the holder is no longer bound, for example while it is being
                // removed, so the click is ignored.
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // A header row shifts adapter positions by one: with a header, holder position
                    // 3 maps to data[2].
                    val position = holder.bindingAdapterPosition - if (adapter.hasHeaderLayout()) 1 else 0
                    adapter.getItemBinder(holder.itemViewType).onClick(holder, view, adapter.data[position], position)
                }
            }

            // BaseProviderMultiAdapter
            8 -> {
                val holder = payload as BaseViewHolder
                val adapter = owner as BaseProviderMultiAdapter<*>

                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                // The same header shift as branch 7: one is subtracted when a header is present.
                val position1: Int = position - if (adapter.hasHeaderLayout()) 1 else 0
                val itemViewType = holder.itemViewType
                // The provider is looked up by view type in the SparseArray taken from adapter.r,
                // then passed to AdapterChecks.checkItem before the unchecked cast to
                // BaseItemProvider<Any?>.
                val provider = (adapter.r.value as SparseArray<*>).get(itemViewType)
                AdapterChecks.checkItem(provider)
                (provider as BaseItemProvider<Any?>).onClick(holder, view, adapter.data[position1], position1)
            }

            else -> {
                (owner as View.OnClickListener).onClick(view).also { (payload as Snackbar).dismiss() }
            }
        }
    }
}
