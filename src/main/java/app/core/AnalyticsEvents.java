/*
 * Holds static lists of event name strings and three lists that each contain one empty string. It
 * also picks a span count from a preference flag. The lists are built once, when the class loads.
 */
package app.core;

import java.util.ArrayList;

import app.settings.AppPrefs;
import collect.base.ArrayListUtils;

public abstract class AnalyticsEvents {
    /**
     * The source array holds 31 names, and Tab_Change appears twice in it.
     */
    public static final ArrayList eventNames = ArrayListUtils.arrayListOf(new String[]{"News_ReadOriginal", "Export_Data", "Recipe_Open", "place_inter_Hearth", "Tab_Change", "Health_StepCounter_Reward", "Health_Sleep_Reward", "Health_StepCounter_Back", "HeartRateResult_ViewMore", "BloodPressure_ViewMore", "BloodSugar_ViewMore", "Result_MesureR_BP", "Result_MesureR_BS", "Result_MesureR_HR", "Result_MedicineR_BP", "Result_MedicineR_HR", "Result_Records_BP", "Result_Records_HR", "Result_Records_BS", "Result_Supplement_HR", "Result_Supplement_BS", "Result_Supplement_BP", "Function_Select", "Tab_Change", "BloodPressure_History", "HeartRate_History", "BloodSugar_History", "SciencePost_Open", "News_Open", "BloodPressure_Save", "HeartRate_Save"});
    public static final ArrayList defaultParams = ArrayListUtils.arrayListOf(new String[]{""});
    public static final ArrayList defaultValues = ArrayListUtils.arrayListOf(new String[]{""});
    public static final ArrayList defaultExtras = ArrayListUtils.arrayListOf(new String[]{""});

    static {
        new ArrayList();
    }

    public static int getSpanCount() {
        // Returns 3 when AppPrefs.isFromAdUser is true and 6 otherwise. The flag is read on every
        // call, so a later change shows up at the next call.
        return AppPrefs.isFromAdUser ? 3 : 6;
    }
}
