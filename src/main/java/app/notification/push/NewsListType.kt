/*
 * Gson type token for a nullable ArrayList<NewsEntity>, used to parse JSON news lists.
 */
package app.notification.push

import com.google.gson.reflect.TypeToken
import com.fentevan.health.db.entity.NewsEntity

class NewsListType : TypeToken<ArrayList<NewsEntity>?>()
