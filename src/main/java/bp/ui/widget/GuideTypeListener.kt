package bp.ui.widget

import app.torvimex.chat.MeasureType

/** Told which measurement the add guide's user picked. */
interface GuideTypeListener {
    fun onGuideTypeSelected(type: MeasureType)
}
