/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and every one is a POST.
 * ApiClient.configure passes this interface to the API factory and stores the implementation it
 * builds in ApiClient.api. Callers then reach it through ApiClient.respS or ApiClient.request,
 * whose blocks run with ApiService as receiver and can call these methods directly. The suspend
 * methods return the decoded BaseResponse envelope, so a network or HTTP failure arrives as a
 * thrown exception that respS records in its Outcome. The methods returning Call send nothing
 * until the caller executes or enqueues them.
 */
package network

import com.fentevan.health.network.entity.req.AnswerList
import com.fentevan.health.network.entity.req.ArticlesDetailReq
import com.fentevan.health.network.entity.req.ChapterListReq
import com.fentevan.health.network.entity.req.DeepLinkReq
import com.fentevan.health.network.entity.req.DreamDetailReq
import com.fentevan.health.network.entity.req.FCMReq
import com.fentevan.health.network.entity.req.FeedbackReq
import com.fentevan.health.network.entity.req.HoroscopeReq
import com.fentevan.health.network.entity.req.InitReq
import com.fentevan.health.network.entity.req.QuestionListReq
import com.fentevan.health.network.entity.req.RecipeReq
import com.fentevan.health.network.entity.req.SleepArticleListReq
import com.fentevan.health.network.entity.req.SleepArticleReq
import com.fentevan.health.network.entity.req.SoundEffectReq
import com.fentevan.health.network.entity.req.StoryListReq
import com.fentevan.health.network.entity.req.SyncDataReq
import com.fentevan.health.network.entity.req.ThirdLoginReq
import com.fentevan.health.network.entity.req.UpdateAfInfoReq
import com.fentevan.health.network.entity.resp.ArticlesDetailResponse
import com.fentevan.health.network.entity.resp.ArticlesResponse
import com.fentevan.health.network.entity.resp.AuthResp
import com.fentevan.health.network.entity.resp.BreatheSoundResp
import com.fentevan.health.network.entity.resp.ChapterListResp
import com.fentevan.health.network.entity.resp.CheckVersionResp
import com.fentevan.health.network.entity.resp.DeepLinkResp
import com.fentevan.health.network.entity.resp.DreamDetailResponse
import com.fentevan.health.network.entity.resp.DreamResponse
import com.fentevan.health.network.entity.resp.FCMTokenResp
import com.fentevan.health.network.entity.resp.FeedbackResp
import com.fentevan.health.network.entity.resp.HoroscopeDataResp
import com.fentevan.health.network.entity.resp.QueryPayGoodsResp
import com.fentevan.health.network.entity.resp.QuestionList
import com.fentevan.health.network.entity.resp.QuizModuleResp
import com.fentevan.health.network.entity.resp.QuizResultResp
import com.fentevan.health.network.entity.resp.RecipeResp
import com.fentevan.health.network.entity.resp.SleepArticleListResp
import com.fentevan.health.network.entity.resp.SleepArticleResp
import com.fentevan.health.network.entity.resp.SoundEffectResp
import com.fentevan.health.network.entity.resp.StoryListResp
import com.fentevan.health.network.entity.resp.SyncDataResponse
import com.fentevan.health.network.entity.resp.UploadDataReq
import com.fentevan.health.network.entity.resp.UserPowerResp
import com.fentevan.health.network.news.entity.TorviMexAnswerResp
import com.fentevan.health.network.news.entity.TorviMexFaqReq
import com.fentevan.health.network.news.entity.TorviMexFaqResp
import com.fentevan.health.network.news.entity.TorviMexFeedbackReq
import com.fentevan.health.network.news.entity.TorviMexQuestionReq
import com.frame.mvvm.network.entity.BaseResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from these annotations, so each path string, body
 * type and return type is the wire contract: renaming a Kotlin method changes nothing sent, but
 * editing a path string does.
 */
interface ApiService {

    /**
     * A path without a leading slash is resolved against the base URL's own path, while a leading
     * slash replaces that path. With ApiClient.baseUrl's default host, which has no path, both
     * forms reach the same endpoint.
     */
    @POST("api/sys/deepLink")
    suspend fun deepLink(@Body req: DeepLinkReq): BaseResponse<DeepLinkResp>

    /**
     * Returns AuthResp, as thirdLogin does, so start-up and third-party sign-in yield the same
     * auth payload type.
     */
    @POST("/api/enter/init")
    suspend fun init(@Body req: InitReq): BaseResponse<AuthResp>


    @POST("/api/content/dreamAnalysisList")
    suspend fun getDreamAnalysisList(): BaseResponse<DreamResponse>

    @POST("/api/content/dreamAnalysisDetail")
    suspend fun getDreamAnalysisDetail(@Body req: DreamDetailReq): BaseResponse<DreamDetailResponse>

    @POST("/api/sys/articlesList")
    suspend fun getArticlesList(): BaseResponse<ArticlesResponse>

    @POST("/api/sys/articlesDetail")
    suspend fun getArticlesDetail(@Body req: ArticlesDetailReq): BaseResponse<ArticlesDetailResponse>

    @POST("/api/sys/recipeList")
    suspend fun getRecipeList(@Body req: RecipeReq): BaseResponse<RecipeResp>

    @POST("/api/sys/getSoundEffectList")
    suspend fun getSoundEffectList(@Body req: SoundEffectReq): BaseResponse<SoundEffectResp>

    @POST("/api/sys/breatheSoundList")
    suspend fun getBreatheSoundList(): BaseResponse<BreatheSoundResp>

    @POST("/api/sys/guideList")
    suspend fun getSleepArticleList(@Body req: SleepArticleListReq): BaseResponse<SleepArticleListResp>

    @POST("/api/sys/guideDetail")
    suspend fun getSleepArticle(@Body req: SleepArticleReq): BaseResponse<SleepArticleResp>


    @POST("/api/healthTest/questionList")
    suspend fun getQuestionList(@Body req: QuestionListReq): BaseResponse<QuestionList>

    /**
     * The AnswerList body carries the answers, and the reply carries the result as QuizResultResp.
     */
    @POST("/api/healthTest/answerQuestion")
    suspend fun answerQuestion(@Body req: AnswerList): BaseResponse<QuizResultResp>

    @POST("/api/content/horoscope")
    suspend fun getHoroscope(@Body req: HoroscopeReq): BaseResponse<HoroscopeDataResp>

    @POST("/api/sys/feedback")
    suspend fun submitFeedback(@Body req: FeedbackReq): BaseResponse<FeedbackResp>

    @POST("/api/user/thirdLogin")
    suspend fun thirdLogin(@Body req: ThirdLoginReq): BaseResponse<AuthResp>

    /**
     * With Void as the data type, the envelope's data can only be null, so through
     * ApiClient.request a caller learns of success only from a null error.
     */
    @POST("api/user/updateAfInfo")
    suspend fun updateAfInfo(@Body req: UpdateAfInfoReq): BaseResponse<Void>

    @POST("/api/user/uploadData")
    suspend fun uploadData(@Body req: UploadDataReq): BaseResponse<Void>

    @POST("/api/user/syncData")
    suspend fun syncData(@Body req: SyncDataReq): BaseResponse<SyncDataResponse>

    /**
     * Like deepLink, this path has no leading slash, so the same resolution rule applies.
     */
    @POST("api/pay/getUserPower")
    suspend fun getUserPower(): BaseResponse<UserPowerResp>

    @POST("/api/pay/queryPayGoods")
    suspend fun queryPayGoods(): BaseResponse<QueryPayGoodsResp>

    @POST("/api/user/logout")
    suspend fun logout(): BaseResponse<Void>

    @POST("/api/user/fcmToken")
    suspend fun updateFcmToken(@Body req: FCMReq): BaseResponse<FCMTokenResp>

    @POST("/api/sys/checkVersion")
    suspend fun checkVersion(): BaseResponse<CheckVersionResp>

    /**
     * ApiClient.request's block must return a BaseResponse, so only suspend methods like these fit
     * there; the Call methods below do not compile in it.
     */
    @POST("/api/torviMex/doAsk")
    suspend fun askTorviMex(@Body req: TorviMexQuestionReq): BaseResponse<TorviMexAnswerResp>

    @POST("/api/torviMex/feedback")
    suspend fun submitTorviMexFeedback(@Body req: TorviMexFeedbackReq): BaseResponse<Any>

    @POST("/api/torviMex/faqList")
    suspend fun getTorviMexFaqList(@Body req: TorviMexFaqReq): BaseResponse<TorviMexFaqResp>

    /**
     * A Retrofit Call does nothing until execute or enqueue is called, and each Call can run only
     * once, so repeating a request needs clone or a new call.
     */
    @POST("/api/healthTest/moduleList")
    fun getQuizModuleListObservable(): Call<BaseResponse<QuizModuleResp>>

    /**
     * Same endpoint and body as getSleepArticleList, in Call form, for callers that are not inside
     * a coroutine.
     */
    @POST("/api/sys/guideList")
    fun getSleepArticleListObservable(@Body req: SleepArticleListReq): Call<BaseResponse<SleepArticleListResp>>

    @POST("/api/story/storyList")
    fun getStoryListObservable(@Body req: StoryListReq): Call<BaseResponse<StoryListResp>>

    @POST("/api/story/chapterList")
    fun getChapterList(@Body req: ChapterListReq): Call<BaseResponse<ChapterListResp>>

    /**
     * Same endpoint as getArticlesList, offered as a Call.
     */
    @POST("/api/sys/articlesList")
    fun getArticlesListObservable(): Call<BaseResponse<ArticlesResponse>>
}
