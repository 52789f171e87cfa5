/*
 * Gson type token that keeps the generic ArrayList of nullable NewsEntity past erasure.
 */
package app.mainflow

import com.fentevan.health.db.entity.NewsEntity
import com.google.gson.reflect.TypeToken

class NewsListToken : TypeToken<java.util.ArrayList<NewsEntity?>?>()
