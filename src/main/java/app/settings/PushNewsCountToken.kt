/*
 * Gson type token for deserializing a PushNewsCount through an API that takes a Type.
 */
package app.settings

import com.google.gson.reflect.TypeToken
import com.fentevan.health.model.PushNewsCount

class PushNewsCountToken : TypeToken<PushNewsCount>()
