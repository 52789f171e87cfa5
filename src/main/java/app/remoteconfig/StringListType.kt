/*
 * Gson type token for parsing JSON arrays into an ArrayList of Strings.
 */
package app.remoteconfig

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class StringListType : TypeToken<ArrayList<String>>()
