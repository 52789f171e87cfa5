/*
 * The format is taken as exportTypes[index] when a callback fires. The export runs on the IO
 * dispatcher in the view model's scope, so it is tied to the view model and not to the fragment.
 */
package app.me.handlers

import app.ads2.AdEventAdapter
import app.coroutine.ExportFormat
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.fentevan.health.ui.fragment.home.MeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Runs the export when the interstitial either errors or reports progress. Both paths show the
 * export loading dialog and launch the same export.
 */
class ExportDataCallback(
    private val fragment: MeFragment,
    private val exportTypes: Array<ExportFormat>,
    private val index: Int
) : AdEventAdapter() {

    override fun onAdError(platform: Platform, showType: ShowType, code: Int, message: String) {
        fragment.exportLoadingDialog.value.d(fragment.parentFragmentManager)

        val settingsViewModel = fragment.viewModel
        // An out-of-range index throws here, after the dialog on the line above has already been
        // shown.
        val exportType = exportTypes[index]
        settingsViewModel.viewModelScope.launch(Dispatchers.IO) {
            settingsViewModel.suspendExportData(exportType)
        }
    }

    /**
     * Runs on every progress report it receives, and each run launches its own export coroutine.
     */
    override fun onAdProgress(current: Long, progress: Double) {
        fragment.exportLoadingDialog.value.d(fragment.parentFragmentManager)

        val settingsViewModel = fragment.viewModel
        val exportType = exportTypes[index]
        settingsViewModel.viewModelScope.launch(Dispatchers.IO) {
            settingsViewModel.suspendExportData(exportType)
        }
    }
}
