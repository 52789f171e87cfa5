package app.coroutine

import com.fentevan.health.ui.viewmodel.WaterViewModel

suspend fun waterViewModelContinuation(viewModel: WaterViewModel) {
    // Suspends for as long as loadWaterData does, with no extra work.
    viewModel.loadWaterData()
}
