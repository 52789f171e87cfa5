/*
 * Gson type token describing a HashMap from String to Long.
 */
package ads.helper

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class CacheTypeToken : TypeToken<HashMap<String, Long>>()
