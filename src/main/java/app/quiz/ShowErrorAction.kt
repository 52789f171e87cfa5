package app.quiz

import app.msg.ToastUtil
import com.fentevan.health.R
import kotlinx.coroutines.CoroutineScope

/** Run on the main dispatcher after a failed quiz request: tells the user the network failed. */
class ShowErrorAction : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.show(R.string.blood_pressure_Ai36)
    }
}
