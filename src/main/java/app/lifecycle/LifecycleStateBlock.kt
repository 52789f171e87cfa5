package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope

/**
 * 用于把在生命周期至少达到指定状态时才执行的代码收到此类中。
 *
 * @param lifecycleOwner 例如 fragment 或 activity
 * @param stateToBlock   要监听的状态，例如 Lifecycle.State.CREATED
 * @param load   要在该状态时执行的逻辑
 */
class LifecycleStateBlock(

    private val lifecycleOwner: LifecycleOwner,
    private val stateToBlock: Lifecycle.State,
    private val load: suspend CoroutineScope.() -> Unit
) {
    suspend fun invoke() {
        // Suspends until stateToBlock is reached, pauses the block while below it, and cancels it
        // on destruction.
        lifecycleOwner.lifecycle.whenStateAtLeast(stateToBlock, load)
    }
}
