/*
 * Reloads the settings view model by calling load with null.
 */
package app.coroutine

import com.fentevan.health.ui.viewmodel.SettingsViewModel

suspend fun settingsViewModelContinuation(viewModel: SettingsViewModel) {
    viewModel.load(null)
}
