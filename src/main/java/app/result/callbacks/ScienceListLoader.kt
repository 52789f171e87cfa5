/*
 * Loads the science list for the measure result screen from ScienceRepository, using the
 * activity's header config. The result goes to MeasureResultCallback with clickType 1, which posts
 * it to the layout.
 */
package app.result.callbacks

import app.torvimex.chat.ScienceRepository
import com.fentevan.health.databinding.ActivityMeasureResultBinding
import com.fentevan.health.model.DataType
import com.fentevan.health.ui.activity.result.MeasureResultActivity

class ScienceListLoader(val activity: MeasureResultActivity,val binding: ActivityMeasureResultBinding) {
    suspend fun load(){
        val headerConfig = activity.headerConfig
        ScienceRepository.loadScienceData(headerConfig, true, page = 6, dataType = DataType.AD22_BG, key = "Science_Result_List_", callback = MeasureResultCallback(activity,binding,1))
    }
}
