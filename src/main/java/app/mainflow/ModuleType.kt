package app.mainflow

import com.fentevan.health.R

/**
 * The main screen's modules. MainActivity picks each tab's fragment by ordinal, so the order is
 * fixed. Every tab but the NONE placeholder has an icon, a label, day and night text colours, an
 * icon size and a background.
 */
enum class ModuleType(
    val iconRes: Int,
    val labelRes: Int,
    val dayTextColor: Int = R.color.main_nav_bar_text,
    val nightTextColor: Int = R.color.main_nav_bar_text_night,
    val iconSize: Int = R.dimen.dp_24,
    val backgroundRes: Int = R.drawable.shape_main_nav_background,
) {
    Measure(R.drawable.shape_main_tab_measure, R.string.blood_pressure_Measure),
    Tracker(R.drawable.shape_main_tab_tracker, R.string.blood_pressure_Tab_Tracker),
    NEWS(R.drawable.shape_main_tab_info, R.string.blood_pressure_Tab_News),
    MORE(R.drawable.shape_main_tab_more, R.string.blood_pressure_More),
    ME(R.drawable.shape_main_tab_me, R.string.blood_pressure_Tab_Me),
    HOME(R.drawable.shape_main_tab_home, R.string.blood_pressure_Tab_Home),
    Home_Tracker(R.drawable.shape_main_tab_home, R.string.blood_pressure_Tab_Home),
    NONE(0, 0, 0, 0, 0, 0),
    HEALTH(R.drawable.shape_main_tab_home, R.string.blood_pressure_Health1),
    REPORT(R.drawable.shape_main_tab_report, R.string.blood_pressure_Tab_Report),
    AIDS(R.drawable.shape_main_tab_aids, R.string.blood_pressure_Tab_Aids),
    AI(R.drawable.shape_main_tab_ai, R.string.blood_pressure_Tab_AI)
}
