/*
 * Captures the generic type ArrayList<NewsEntity> so Gson can deserialize a list of news.
 */
package app.notification.push

import com.google.gson.reflect.TypeToken
import com.fentevan.health.db.entity.NewsEntity

internal class NewsListTypeToken : TypeToken<ArrayList<NewsEntity>>()
