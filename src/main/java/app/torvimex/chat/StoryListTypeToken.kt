/*
 * Gson type token for reading an ArrayList of StoryEntity despite generic erasure.
 */
package app.torvimex.chat

import com.fentevan.health.network.entity.resp.StoryEntity
import com.google.gson.reflect.TypeToken

class StoryListTypeToken : TypeToken<ArrayList<StoryEntity>>()
