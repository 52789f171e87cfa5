/*
 * Hands out guide steps one at a time. The first call copies the lazily built steps deque into
 * stepQueue, and each accepted call removes the head and records it as currentStep. It then passes
 * that step, wrapped in a CheckUpdateEvent and keyed by that class name, to d on the object from
 * ApplicationScopeViewModelProvider.a(). While a step is current, a call naming a different
 * non-null step is ignored; a call with null or with the current step advances.
 */
package app.guide

import androidx.room.LazyInitializer
import app.event.CheckUpdateEvent
import logging.logPressureDebug
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import java.util.concurrent.LinkedBlockingDeque

object GuideFlow {
    val steps: Lazy<LinkedBlockingDeque<GuideStep>> = lazy { LazyInitializer(28)() as LinkedBlockingDeque<GuideStep> }

    var stepQueue: LinkedBlockingDeque<GuideStep>? = null
    var currentStep: GuideStep? = null

    fun showNext(step: GuideStep?) {
        // Once the queue exists and is empty, every later call returns here, so the steps
        // are shown at most once.
        if (stepQueue != null && stepQueue?.size == 0) {
            return
        }
        if (stepQueue == null) {
            stepQueue = LinkedBlockingDeque(steps.value)
        }
        if (currentStep != null) {
            if (currentStep != step && step != null) {
                logPressureDebug("首页弹窗引导，串流不做处理${step.name}")
                return
            }
        }
        val data = try {
            stepQueue!!.removeFirst()
        } catch (e: Exception) {
            return
        }
        currentStep = data
        logPressureDebug("首页弹窗引导，下一步触发：${data.name}")
        val core = ApplicationScopeViewModelProvider.a()
        core.d(CheckUpdateEvent::class.java.name, CheckUpdateEvent(data))
    }
}
