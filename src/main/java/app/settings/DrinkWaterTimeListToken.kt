package app.settings

import ca.a_2
import com.fentevan.health.model.DrinkWaterTime
import java.util.ArrayList

/**
 * The subclass fixes ArrayList<DrinkWaterTime> as its supertype's type argument, readable at
 * runtime.
 */
class DrinkWaterTimeListToken : a_2<ArrayList<DrinkWaterTime>>()
