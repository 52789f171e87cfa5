package app.settings

import ca.a_2
import com.fentevan.health.model.PushNewsCount

/**
 * The subclass fixes PushNewsCount as its supertype's type argument, readable at runtime.
 */
class PushNewsCountToken : a_2<PushNewsCount>()
