package app.mainflow

import androidx.lifecycle.viewModelScope
import app.coroutine.SubmitFeedbackJob
import com.fentevan.health.ui.viewmodel.PressureViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiClient

/** Sends the rating text from the score guide as feedback; a failed send is dropped. */
fun PressureViewModel.submitRating(text: String) {
    viewModelScope.launch(Dispatchers.IO) { ApiClient.respS(SubmitFeedbackJob(text)) }
}
