package app.remoteconfig

import ca.a_2
import java.util.ArrayList

/**
 * The type argument is java.util.ArrayList, a concrete list type rather than List.
 */
class StringListType : a_2<ArrayList<String>>()
