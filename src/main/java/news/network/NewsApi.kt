/*
 * Retrofit interface for the news, weather and city endpoints, each a POST whose reply is wrapped
 * in BaseResponse. NewsApiClient builds it on baseUrl() with DecryptInterceptor, so each call is
 * signed and its body decrypted before Gson maps it. Suspend methods suit coroutines, while Call
 * methods are enqueued or executed by the caller; search and recommend exist in both forms on the
 * same path.
 */
package news.network

import com.fentevan.health.network.news.entity.NewsInfo
import com.fentevan.health.network.news.entity.NewsInfoList
import com.fentevan.health.network.news.entity.NewsInfoListResp
import com.fentevan.health.network.news.entity.NewsInfoResp
import com.fentevan.health.network.news.entity.RecommendNews
import com.fentevan.health.network.news.entity.SearchNewsInfo
import com.frame.mvvm.network.entity.BaseResponse
import com.weather.network.req.weather.WeatherCurrentReq
import com.weather.network.req.weather.WeatherDetailReq
import com.weather.network.rsp.weather.WeatherCurrentRsp
import com.weather.network.rsp.weather.WeatherDetailRsp
import com.weather.network.rsp.weather.WeatherLocationRsp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface NewsApi {
    /**
     * A path starting with "/" resolves against the host root, dropping any path in the base URL.
     */
    @POST("/api/news/newsInfo")
    suspend fun newsInfo(@Body body: NewsInfo): BaseResponse<NewsInfoResp>

    /** A page of the news feed of one category, after the cursor the previous page returned. */
    @POST("/api/news/newsInfoList")
    suspend fun newsInfoList(@Body body: NewsInfoList): BaseResponse<NewsInfoListResp>

    @POST("/api/news/searchNewsInfo")
    fun searchNewsInfoCall(@Body body: SearchNewsInfo): Call<BaseResponse<NewsInfoListResp>>

    @POST("/api/news/searchNewsInfo")
    suspend fun searchNewsInfo(@Body body: SearchNewsInfo): BaseResponse<NewsInfoListResp>

    @POST("/api/news/recommendNews")
    fun recommendNews(@Body body: RecommendNews): Call<BaseResponse<NewsInfoListResp>>

    @POST("/api/news/recommendNews")
    suspend fun recommendNewsSuspend(@Body body: RecommendNews): BaseResponse<NewsInfoListResp>

    @POST("/api/weather/current")
    suspend fun currentWeather(@Body body: WeatherCurrentReq): BaseResponse<WeatherCurrentRsp>

    @POST("/api/weather/detail")
    suspend fun weatherDetail(@Body body: WeatherDetailReq): BaseResponse<WeatherDetailRsp>

    @POST("/api/city/location")
    fun getLocation(): Call<BaseResponse<WeatherLocationRsp>>

    /**
     * Reuses the NewsInfoList request type of the feed call.
     */
    @POST("/api/news/forPush")
    fun forPushNews(@Body body: NewsInfoList): Call<BaseResponse<NewsInfoListResp>>
}
