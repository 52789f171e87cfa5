/*
 * Gson type token for BaseResponse<CryptResp>; DecryptInterceptor parses encrypted response bodies
 * with it.
 */
package news.network

import com.fentevan.health.network.news.entity.CryptResp
import com.frame.mvvm.network.entity.BaseResponse
import com.google.gson.reflect.TypeToken as ReifiedType

class CryptRespTypeToken : ReifiedType<BaseResponse<CryptResp>>()
