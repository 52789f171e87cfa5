/*
 * Gson type token carrying the generic ArrayList<DrinkWaterTime> type for deserialization.
 */
package app.settings

import com.google.gson.reflect.TypeToken
import com.fentevan.health.model.DrinkWaterTime
import java.util.ArrayList

class DrinkWaterTimeListToken : TypeToken<ArrayList<DrinkWaterTime>>()
