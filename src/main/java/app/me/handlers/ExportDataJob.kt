/*
 * Checks whether the chosen format has data. If it does, shows the Export_Data interstitial, whose
 * callback runs the export; if not, shows a no-data error toast.
 */
package app.me.handlers

import ads.helper.AdHelper
import app.coroutine.ExportFormat
import app.msg.ToastUtil
import com.fentevan.health.R
import com.fentevan.health.ui.fragment.home.MeFragment

suspend fun exportData(fragment: MeFragment, exportTypes: Array<ExportFormat>, index: Int) {
    val settingsViewModel = fragment.viewModel

    // An out-of-range index throws here.
    if (settingsViewModel.hasExportData(exportTypes[index])) {
        AdHelper.showInterstitialNow(fragment.hostActivity, "Export_Data",
            ExportDataCallback(fragment, exportTypes, index))
    } else {
        ToastUtil.showError(R.string.blood_pressure_NoData)
    }
}
