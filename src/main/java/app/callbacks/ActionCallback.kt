package app.callbacks

import app.guide.GuideFlow
import app.guide.GuideStep

/**
 * The main screen's guide callbacks that capture nothing; [tag] picks the guide step that ends
 * when it runs: 4 and 5 when a score guide dialog closes, 6 when the deep link step has its
 * answer, 13 when the step goal dialog closes. The value handed in is not read.
 */
class ActionCallback(private val tag: Int) : (Any?) -> Unit, () -> Unit {

    override fun invoke(value: Any?) = invoke()

    override fun invoke() {
        when (tag) {
            4, 5 -> GuideFlow.showNext(GuideStep.SCORE)
            6 -> GuideFlow.showNext(GuideStep.DEEPLINK)
            13 -> GuideFlow.showNext(GuideStep.StepComplete)
        }
    }
}
