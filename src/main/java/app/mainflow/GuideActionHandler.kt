/*
 * Turns a measurement type picked in a guide into a launch of the pressure, heart rate or blood
 * glucose entry screen, started from whichever host built this handler. The constructor's kind
 * decides how target is cast to reach an activity, which source value each started screen gets,
 * and which binding field rotateAddIcon uses. Target, binding and kind must match, or the casts
 * throw ClassCastException. Only ordinals 1 to 3 do anything; any other ordinal, such as 0, falls
 * through every inner when.
 */
package app.mainflow

import androidx.viewbinding.ViewBinding
import com.fentevan.health.databinding.ActivityMainBinding
import com.fentevan.health.databinding.FragmentBloodGlucoseRecordBinding
import com.fentevan.health.databinding.FragmentHeartRateRecordBinding
import com.fentevan.health.databinding.FragmentMainBinding
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.fentevan.health.ui.activity.heartrate.HeartRateActivity
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.activity.pressure.AddPressureActivity
import com.fentevan.health.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.fentevan.health.ui.fragment.heartrate.HeartRateRecordFragment
import com.fentevan.health.ui.fragment.home.PressureFragment
import app.torvimex.chat.MeasureType
import bloodglucose.DetailsFrom as BloodGlucoseSource
import app.heartrate.callbacks2.TrackerType
import bp.ui.pressure.TrackerSource
import bp.ui.widget.GuideTypeListener

/**
 * kind 区分宿主：0 为 MainActivity，1 为血糖记录页，2 为心率记录页，其他为血压首页
 */
class GuideActionHandler(
    private val target: Any,
    private val binding: ViewBinding,
    private val kind: Int,
) : GuideTypeListener {
    /**
     * The host is cast again on each call rather than once. The branch depends on type.ordinal, so
     * reordering MeasureType's entries changes which screen opens.
     */
    override fun onGuideTypeSelected(type: MeasureType) {
        // ordinal 1 血压，2 心率，3 血糖
        when (kind) {
            // The main activity host is itself the activity, so it is passed directly with no
            // getHostActivity call.
            0 -> {
                when (type.ordinal) {
                    // The third argument is always null from this handler, whatever the host.
                    1 -> AddPressureActivity.start(
                        target as MainActivity,
                        TrackerSource.AddGuide,
                        null,
                    )

                    2 -> HeartRateActivity.start(
                        target as MainActivity,
                        TrackerType.AddGuide
                    )

                    // MAIN is the blood glucose source used only when the host is the main
                    // activity.
                    3 -> BloodGlucoseRecordDetailsActivity.start(
                        target as MainActivity,
                        BloodGlucoseSource.MAIN
                    )
                }
            }

            // Each fragment host reaches its activity through getHostActivity, so it must be
            // attached when a type is picked.
            1 -> {
                when (type.ordinal) {
                    1 -> AddPressureActivity.start(
                        (target as BloodGlucoseRecordFragment).getHostActivity(),
                        TrackerSource.AddGuide,
                        null,
                    )

                    2 -> HeartRateActivity.start(
                        (target as BloodGlucoseRecordFragment).getHostActivity(),
                        TrackerType.AddGuide
                    )

                    // The blood glucose record host passes GUID, which differs from the MAIN and
                    // AddGuide values the other hosts pass.
                    3 -> BloodGlucoseRecordDetailsActivity.start(
                        (target as BloodGlucoseRecordFragment).getHostActivity(),
                        BloodGlucoseSource.GUID
                    )
                }
            }

            2 -> {
                when (type.ordinal) {
                    1 -> AddPressureActivity.start(
                        (target as HeartRateRecordFragment).getHostActivity(),
                        TrackerSource.AddGuide,
                        null,
                    )

                    // The heart rate record host passes LIST here, while every other host passes
                    // AddGuide.
                    2 -> HeartRateActivity.start(
                        (target as HeartRateRecordFragment).getHostActivity(),
                        TrackerType.LIST
                    )

                    3 -> BloodGlucoseRecordDetailsActivity.start(
                        (target as HeartRateRecordFragment).getHostActivity(),
                        BloodGlucoseSource.AddGuide
                    )
                }
            }

            else -> {
                when (type.ordinal) {
                    // The pressure home host passes Tracker as the source, while the other hosts
                    // pass AddGuide.
                    1 -> AddPressureActivity.start(
                        (target as PressureFragment).getHostActivity(),
                        TrackerSource.Tracker,
                        null,
                    )

                    2 -> HeartRateActivity.start(
                        (target as PressureFragment).getHostActivity(),
                        TrackerType.AddGuide
                    )

                    3 -> BloodGlucoseRecordDetailsActivity.start(
                        (target as PressureFragment).getHostActivity(),
                        BloodGlucoseSource.AddGuide
                    )
                }
            }
        }
    }

    /**
     * The add icon is ivAdd for kinds 0 and 1 and addButton otherwise, so binding must be the
     * generated binding type that matches kind.
     */
    fun rotateAddIcon() {
        val iconView = when (kind) {
            0 -> (binding as ActivityMainBinding).ivAdd
            1 -> (binding as FragmentBloodGlucoseRecordBinding).ivAdd
            2 -> (binding as FragmentHeartRateRecordBinding).addButton
            else -> (binding as FragmentMainBinding).addButton
        }
        // Animates from the current angle back to 0 degrees; an icon already at 0 shows no visible
        // change.
        iconView.animate().rotation(0f)
    }
}
