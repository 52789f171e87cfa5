/*
 * Fetches a sleep article through safeApiCall and writes either its guide content or an error code
 * into the view model.
 */
package app.coroutine

import com.fentevan.health.network.entity.resp.SleepArticleResp
import com.fentevan.health.ui.viewmodel.FaqDetailViewModel
import app.network.ApiResponseException
import app.network.safeApiCall
import network.ApiClient

suspend fun FaqDetailLoad(articleId: Int?, viewModel: FaqDetailViewModel) {
    val result = safeApiCall(ApiClient) { api ->
        SleepArticleFetch(api, articleId)
    }
    // Content is set only when there is no error and a value is present, and the value is cast to
    // SleepArticleResp.
    if (result.error == null) {
        result.value?.let {
            viewModel.content.value = (it as SleepArticleResp).guide.content
        }
    }
    // ApiResponseException carries a server code. Any other failure is reported as -1.
    result.error?.let {
        if (it is ApiResponseException) {
            viewModel.errorCode.value = it.code
        } else {
            viewModel.errorCode.value = -1
        }
    }
}
