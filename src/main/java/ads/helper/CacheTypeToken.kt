package ads.helper

import ca.a_2
import java.util.HashMap

/**
 * Only fixes the type argument HashMap<String, Long>, with no body.
 */
class CacheTypeToken : a_2<HashMap<String, Long>>()
