package quiz

import androidx.lifecycle.MutableLiveData
import com.fentevan.health.network.entity.resp.QuestionList

/**
 * The answering screen's state: the loading flag, the loaded questions (null when loading
 * failed) and the load error.
 */
class QuizStateHolder {
    val loadingLiveData = MutableLiveData<Any?>()
    val questionLiveData = MutableLiveData<QuestionList?>()
    val errorLiveData = MutableLiveData<Boolean>()
    val resultLiveData = MutableLiveData<Any?>()
}
