/*
 * Gathers helpers, exposed as Java statics through the companion, for an ad layer:
 * createPlatformAdapter turns a numeric platform id and a '#'-separated config string into an
 * AdPlatform by reflection, renderNativeAd binds an inflated layout into a NativeAdView2 for a
 * NativeAdapter, and getViewVisibilityReason explains why a view may not show. Smaller helpers
 * blur a bitmap with RenderScript, close an SQLiteStatement, convert dp to px, draw a random int
 * from a range, round and format floats, and reset stored daily counters. All logging wrappers
 * funnel into logByLevel, which filters by LogLevel ordinal, and no call order between helpers is
 * required.
 */
package app.event

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.sqlite.SQLiteStatement

import app.config.TypeBinder
import app.holder.ObjectHolder as AppContext
import app.loading.LogLevel
import app.storage2.MmkvCache
import ads.nativead.NativeAdView2
import app.enums.EnumEntries
import app.holder.ObjectHolder
import kotlin.random.Random as RandomSource
import config.AdConfigKeys
import omid.OmidDebugConfig as OmidConfig
import omid.OmidDebugConfig
import common.ThrowableUtils
import kotlin.NoWhenBranchMatchedException as InvalidStatTypeException
import app.event.DimenUtils as DownloadWorker

import com.jalvator.ads.adapter.admob.AdMobAdPlatform
import com.jalvator.ads.adapter.bigo.BigoPlatform
import com.jalvator.ads.adapter.facebook.FaceBookAdPlatform
import com.jalvator.ads.adapter.mintegral.MintegralAdPlatform
import com.jalvator.ads.adapter.pangle.PangleAdPlatform
import com.jalvator.ads.adapter.topon.ToponPlatform
import com.jalvator.ads.admanager.log.AdLog
import com.jalvator.ads.admob.AdmobFillRateInstance
import com.jalvator.ads.optActualAd.impl.AdPlatform
import com.jalvator.ads.optActualAd.impl.NativeAdapter
import com.jalvator.ads.optActualAd.nativeadrender.AdChoicesView
import com.jalvator.ads.optAdApi.bean.OptAdPlatform
import com.jalvator.ads.optAdApi.nativeview.AdIconView
import com.jalvator.ads.optAdApi.nativeview.MediaView

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.ranges.IntRange

import org.json.JSONException

abstract class AdUtils : TypeBinder {
    companion object {
    @JvmField
    val default = AppContext(11)
    /**
     * A second, separate ObjectHolder instance built with the argument 2, named here without the
     * alias.
     */
    @JvmField
    val defaultHolder= ObjectHolder(2)
    @JvmStatic
    fun blurBitmap(context: Context , bitmap : Bitmap,radius : Int) {

        // Each handle starts null and is assigned one step at a time, so the finally block can
        // free exactly what was created before any failure and skip the rest.
        var rsContext: RenderScript? = null

        var input: Allocation? = null

        var output: Allocation? = null

        var scriptIntrinsicBlur: ScriptIntrinsicBlur? = null
        try {
            rsContext = RenderScript.create(context)
            // 设置渲染脚本的消息处理程序
            rsContext.setMessageHandler(RenderScript.RSMessageHandler())

            // 创建用于输入的分配，指定MipMap
            input = Allocation.createFromBitmap(
                rsContext,
                bitmap,
                Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT
            )
            // 原位分配中的输出内存
            output = Allocation.createTyped(rsContext, input.getType())
            // 加载到当前脚本
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(
                rsContext,
                Element.U8_4(rsContext)
            )
            // 将输入分配设置为混合
            scriptIntrinsicBlur.setInput(input)
            // 设置模糊半经
            scriptIntrinsicBlur.setRadius(radius.toFloat())
            // 将输出数据的处理结果开始。
            scriptIntrinsicBlur.forEach(output)
            // Copy到输出
            output.copyTo(bitmap)
        } finally {
            // Cleanup runs on success and on exceptions alike; releaseAllContexts acts on every
            // RenderScript context in the process, not only on rsContext.
            if (rsContext != null) {
                RenderScript.releaseAllContexts()
            }
            if (null != input) {
                input.destroy()
            }
            if (null != output) {
                output.destroy()
            }
            scriptIntrinsicBlur?.destroy()
        }
    }
    @JvmStatic
    fun closeStatement(stmt: SQLiteStatement?, x: Throwable?) {
        if (stmt != null) {
            if (x == null) {
                stmt.close()
            } else {
                try {
                    stmt.close()
                } catch (y: Throwable) {
                    ThrowableUtils.addSuppressed(x, y)
                }
            }
        }
    }
    @JvmStatic
    fun createPlatformAdapter(platformId: Int, config: String?): AdPlatform? {
        val cPara: MutableList<String> = ArrayList()
        if (config != null && config.isNotEmpty()) {
            // Trailing empty pieces are dropped but inner ones are kept: 'a#b' and 'a#b#' both
            // give two parts, while 'a##b' gives three with an empty middle part. A null or empty
            // config leaves the list empty, which only the ids that take no parameters can use.
            cPara.addAll(config.split("#".toRegex()).dropLastWhile { it.isEmpty() })
        }
        val adPlatformType = platformId
        // Part counts are checked with ==, so extra parts fail as well as missing ones: 'a#b' for
        // a one-part id returns null. A wrong count returns null without any log. A missing class,
        // missing constructor, unparsable number or non-AdPlatform instance is printed, then
        // logged as a failure.
        when (adPlatformType) {
            // Two parts, passed to the factory below in reverse: 'poi#42' calls
            // createPubMaticPlatform(42, 'poi'). A second part that is not an integer throws from
            // toInt, is caught here, and the branch returns null without the failure log, since
            // the factory is never reached.
            1 -> {
                val size = cPara.size
                if (size == 2) {
                    try {
                        return createPubMaticPlatform(cPara[1].toInt(), cPara[0])
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // One part, passed as the only String constructor argument.
            2 -> {
                val size = cPara.size
                if (size == 1) {
                    val appToken = cPara[0]
                    try {
                        // Loaded by name, so the adapter only has to be on the classpath at
                        // runtime; if it is absent, ClassNotFoundException lands in the catch and
                        // the failure log runs. getConstructor needs a public constructor taking
                        // exactly one String, or it throws NoSuchMethodException. The branches
                        // below repeat this lookup, instantiate and check pattern.
                        val adPlatformClz =
                            Class.forName("com.jalvator.ads.adapter.pubnative.PubNativeAdPlatform")
                        val c = adPlatformClz.getConstructor(String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(appToken)
                            // Rejects a class that loads but does not implement AdPlatform; that
                            // case also ends in the failure log and null.
                            if (`object` is AdPlatform) {
                                AdLog.d(
                                    "framework",
                                    "创建PubNative成功"
                                )
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    AdLog.d(
                        "framework",
                        "创建PubNative失败"
                    )
                }
            }

            // One part, the same reflective pattern as id 2.
            7 -> {
                val size = cPara.size
                if (size == 1) {
                    val appKey = cPara[0]
                    try {
                        val adPlatformClz =
                            Class.forName("com.jalvator.ads.adapter.iron.IronAdPlatform")
                        val c = adPlatformClz.getConstructor(String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(appKey)
                            if (`object` is AdPlatform) {
                                AdLog.d(
                                    "framework",
                                    "创建Iron成功"
                                )
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    AdLog.d("framework", "创建Iron失败")
                }
            }

            // No parts are read, so any config, even null, is accepted; the class is built through
            // its public no-argument constructor, and anything that constructor throws is caught
            // below.
            9 -> {
                try {
                    val adPlatformClz =
                        Class.forName("com.jalvator.ads.adapter.applovin.ApplovinAdPlatform")
                    val c = adPlatformClz.newInstance()
                    if (c is AdPlatform) {
                        AdLog.d(
                            "framework",
                            "创建AppLovin成功"
                        )
                        return c
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                AdLog.d(
                    "framework",
                    "创建AppLovin失败"
                )
            }

            // Referenced as a class literal rather than by name, so this class must be present at
            // compile time and ClassNotFoundException cannot occur here; instantiation errors
            // still land in the catch.
            4 -> {
                try {
                    val adPlatformClz =
                        AdMobAdPlatform::class.java
                    val c = adPlatformClz.newInstance()

                    if (c is AdPlatform) {
                        AdLog.d(
                            "framework",
                            "创建Admob成功"
                        )
                        return c
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                AdLog.d(
                    "framework",
                    "创建Admob失败"
                )
            }

            // Two parts, passed to the constructor in order: 'a#b' supplies a first and b second.
            26 -> {
                val size = cPara.size
                if (size == 2) {
                    val appId = cPara[0]
                    val appKey = cPara[1]
                    try {
                        val adPlatformClz = ToponPlatform::class.java
                        val c = adPlatformClz.getConstructor(String::class.java, String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(appId, appKey)
                            if (`object` is AdPlatform) {
                                AdLog.d(
                                    "framework",
                                    "创建Topon成功"
                                )
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    AdLog.d("framework", "创建Topon失败")
                }
            }

            12 -> {
                val size = cPara.size
                if (size == 1) {
                    val appId = cPara[0]
                    try {
                        val adPlatformClz =
                            Class.forName("com.jalvator.ads.adapter.vungle.VungleAdPlatform")
                        val c = adPlatformClz.getConstructor(String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(appId)
                            if (`object` is AdPlatform) {
                                AdLog.d(
                                    "framework",
                                    "创建Vungle成功"
                                )
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    AdLog.d(
                        "framework",
                        "创建Vungle失败"
                    )
                }
            }

            13 -> {
                val size = cPara.size
                if (size == 1) {
                    val poi = cPara[0]
                    try {
                        val adPlatformClz =
                            Class.forName("com.jalvator.ads.adapter.inmobi.InMobiAdPlatform")
                        val c = adPlatformClz.getConstructor(String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(poi)
                            if (`object` is AdPlatform) {
                                AdLog.d(
                                    "framework",
                                    "创建InMobi成功"
                                )
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    AdLog.d("framework", "创建InMobi失败")
                }
            }

            // Class literal with a no-argument constructor, like id 4; config is ignored.
            11 -> {
                try {
                    val adPlatformClz =
                        FaceBookAdPlatform::class.java
                    val c = adPlatformClz.newInstance()
                    if (c is AdPlatform) {
                        AdLog.d(
                            "framework",
                            "创建Facebook成功"
                        )
                        return c
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                AdLog.d(
                    "framework",
                    "创建Facebook失败"
                )
            }

            // Two parts in order, with the constructor looked up on a class literal.
            14 -> {
                val size = cPara.size
                if (size == 2) {
                    val appId = cPara[0]
                    val appKey = cPara[1]
                    try {
                        val adPlatformClz = MintegralAdPlatform::class.java
                        val c = adPlatformClz.getConstructor(String::class.java, String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(appId, appKey)
                            if (`object` is AdPlatform) {
                                AdLog.d("framework", "创建MTG成功")
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    AdLog.d("framework", "创建MTG失败")
                }
            }

            // One part, constructor looked up on a class literal.
            6 -> {
                val size = cPara.size
                if (size == 1) {
                    val appId = cPara[0]
                    try {
                        val adPlatformClz = PangleAdPlatform::class.java
                        val c = adPlatformClz.getConstructor(String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(appId)
                            if (`object` is AdPlatform) {
                                AdLog.d("framework", "创建Pangle成功")
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    AdLog.d("framework", "创建Pangle失败")
                }
            }

            10 -> {
                val size = cPara.size
                if (size == 1) {
                    val gameId = cPara[0]
                    try {
                        val adPlatformClz =
                            Class.forName("com.jalvator.ads.adapter.unity.UnityAdPlatform")
                        val c = adPlatformClz.getConstructor(String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(gameId)
                            if (`object` is AdPlatform) {
                                AdLog.d("framework", "创建Unity成功")
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    AdLog.d("framework", "创建Unity失败")
                }
            }

            15 -> {
                val size = cPara.size
                if (size == 1) {
                    val sdkKey = cPara[0]
                    try {
                        val adPlatformClz =
                            Class.forName("com.jalvator.ads.adapter.tapjoy.TapJoyPlatform")
                        val c = adPlatformClz.getConstructor(String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(sdkKey)
                            if (`object` is AdPlatform) {
                                AdLog.d("framework", "创建TapJoy成功")
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    AdLog.d("framework", "创建TapJoy失败")
                }
            }

            // The single part must parse as a long: '123' works, while '12a' throws
            // NumberFormatException, which the Throwable catch turns into the failure log.
            5 -> {
                val size = cPara.size
                if (size == 1) {
                    val publisherId = cPara[0]
                    try {
                        val adPlatformClz =
                            Class.forName("com.jalvator.ads.adapter.smaato.SmaatoAdPlatform")
                        // javaPrimitiveType gives the primitive long class, so only a constructor
                        // declared with a primitive long parameter matches, not one taking
                        // java.lang.Long.
                        val c = adPlatformClz.getConstructor(Long::class.javaPrimitiveType)
                        if (c != null) {
                            val `object` = c.newInstance(publisherId.toLong())
                            if (`object` is AdPlatform) {
                                AdLog.d("framework", "创建Smaato成功")
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    AdLog.d("framework", "创建Smaato失败")
                }
            }

            // One part, class literal, String constructor.
            19 -> {
                val size = cPara.size
                if (size == 1) {
                    val appKey = cPara[0]
                    try {
                        val adPlatformClz = BigoPlatform::class.java
                        val c = adPlatformClz.getConstructor(String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(appKey)
                            if (`object` is AdPlatform) {
                                AdLog.d("framework", "创建Bigo成功")
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    AdLog.d("framework", "创建Bigo失败")
                }
            }

            // Config is ignored; no-argument construction by name, as for id 9.
            20 -> {
                try {
                    val adPlatformClz =
                        Class.forName("com.jalvator.ads.adapter.max.MaxPlatform")
                    val c = adPlatformClz.newInstance()
                    if (c is AdPlatform) {
                        AdLog.d("framework", "创建MAX成功")
                        return c
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                AdLog.d("framework", "创建MAX失败")
            }

            34 -> {
                val size = cPara.size
                if (size == 1) {
                    val appKey = cPara[0]
                    try {
                        val adPlatformClz =
                            Class.forName("com.jalvator.ads.adapter.amazon.AmazonAdPlatform")
                        val c = adPlatformClz.getConstructor(String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(appKey)
                            if (`object` is AdPlatform) {
                                AdLog.d("framework", "创建Amazon成功")
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    AdLog.d("framework", "创建Amazon失败")
                }
            }

            21 -> {
                val size = cPara.size
                if (size == 1) {
                    val sdkKey = cPara[0]
                    try {
                        val adPlatformClz =
                            Class.forName("com.jalvator.ads.adapter.line.LineAdPlatform")
                        val c = adPlatformClz.getConstructor(String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(sdkKey)
                            if (`object` is AdPlatform) {
                                AdLog.d("framework", "创建Line成功")
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    AdLog.d("framework", "创建Line失败")
                }
            }

            22 -> {
                val size = cPara.size
                if (size == 1) {
                    val appId = cPara[0]
                    try {
                        val adPlatformClz =
                            Class.forName("com.jalvator.ads.adapter.tradplus.TradplusPlatform")
                        val c = adPlatformClz.getConstructor(String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(appId)
                            if (`object` is AdPlatform) {
                                AdLog.d("framework", "创建Tradplus成功")
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    AdLog.d("framework", "创建Tradplus失败")
                }
            }

            // Also built without config, through a no-argument constructor.
            25 -> {
                try {
                    val adPlatformClz =
                        Class.forName("com.jalvator.ads.adapter.mytarget.MyTargetAdPlatform")
                    val c = adPlatformClz.newInstance()
                    if (c is AdPlatform) {
                        AdLog.d("framework", "创建MyTarget成功")
                        return c
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                AdLog.d("framework", "创建MyTarget失败")
            }

            // Two parts in order, both passed as Strings.
            24 -> {
                val size = cPara.size
                if (size == 2) {
                    val publisherId = cPara[0]
                    val appId = cPara[1]
                    try {
                        val adPlatformClz =
                            Class.forName("com.jalvator.ads.adapter.helium.HeliumPlatform")
                        val c = adPlatformClz.getConstructor(String::class.java, String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(publisherId, appId)
                            if (`object` is AdPlatform) {
                                AdLog.d("framework", "创建Helium成功")
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    AdLog.d("framework", "创建Helium失败")
                }
            }

            17 -> {
                val size = cPara.size
                if (size == 1) {
                    val appId = cPara[0]
                    try {
                        val adPlatformClz =
                            Class.forName("com.jalvator.ads.adapter.fyber.FyberPlatform")
                        val c = adPlatformClz.getConstructor(String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(appId)
                            if (`object` is AdPlatform) {
                                AdLog.d("framework", "创建Fyber成功")
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    AdLog.d("framework", "创建Fyber失败")
                }
            }

            // No-argument construction by name; config is ignored.
            28 -> {
                try {
                    val adPlatformClz =
                        Class.forName("com.jalvator.ads.adapter.a4g.A4GAdPlatform")
                    val c = adPlatformClz.newInstance()
                    if (c is AdPlatform) {
                        AdLog.d("framework", "创建A4G成功")
                        return c
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                AdLog.d("framework", "创建A4G失败")
            }

            29 -> {
                try {
                    val adPlatformClz =
                        Class.forName("com.jalvator.ads.adapter.gam.GAMAdPlatform")
                    val c = adPlatformClz.newInstance()
                    if (c is AdPlatform) {
                        AdLog.d("framework", "创建GAM成功")
                        return c
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                AdLog.d("framework", "创建GAM失败")
            }

            23 -> {
                val size = cPara.size
                if (size == 1) {
                    val appId = cPara[0]
                    try {
                        val adPlatformClz =
                            Class.forName("com.jalvator.ads.adapter.hisavana.HiSavanaAdPlatform")
                        val c = adPlatformClz.getConstructor(String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(appId)
                            if (`object` is AdPlatform) {
                                AdLog.d("framework", "创建HiSavana成功")
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    AdLog.d("framework", "创建HiSavana失败")
                }
            }

            30 -> {
                try {
                    val adPlatformClz =
                        Class.forName("com.jalvator.ads.adapter.kwai.KwaiAdPlatform")
                    val c = adPlatformClz.newInstance()
                    if (c is AdPlatform) {
                        AdLog.d("framework", "创建Kwai成功")
                        return c
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                AdLog.d("framework", "创建Kwai失败")
            }

            31 -> {
                val size = cPara.size
                if (size == 1) {
                    val appId = cPara[0]
                    try {
                        val adPlatformClz =
                            Class.forName("com.jalvator.ads.adapter.startio.StartioAdPlatform")
                        val c = adPlatformClz.getConstructor(String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(appId)
                            if (`object` is AdPlatform) {
                                AdLog.d("framework", "创建start.io成功")
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    AdLog.d("framework", "创建start.io失败")
                }
            }

            // No-argument construction by name, as for ids 9, 20, 25, 28, 29 and 30.
            33 -> {
                try {
                    val adPlatformClz =
                        Class.forName("com.jalvator.ads.adapter.yandex.YandexAdPlatform")
                    val c = adPlatformClz.newInstance()
                    if (c is AdPlatform) {
                        AdLog.d("framework", "创建Yandex成功")
                        return c
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                AdLog.d("framework", "创建Yandex失败")
            }

            32 -> {
                try {
                    val adPlatformClz =
                        Class.forName("com.jalvator.ads.adapter.reklamup.RekLamupAdPlatform")
                    val c = adPlatformClz.newInstance()
                    if (c is AdPlatform) {
                        AdLog.d("framework", "创建RekLamup成功")
                        return c
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                AdLog.d("framework", "创建RekLamup失败")
            }

            // One part, String constructor, loaded by name.
            35 -> {
                val size = cPara.size
                if (size == 1) {
                    val appId = cPara[0]
                    try {
                        val adPlatformClz =
                            Class.forName("com.jalvator.ads.adapter.zmaticoo.ZmaticooAdPlatform")
                        val c = adPlatformClz.getConstructor(String::class.java)
                        if (c != null) {
                            val `object` = c.newInstance(appId)
                            if (`object` is AdPlatform) {
                                AdLog.d("framework", "创建Zmaticoo成功")
                                return `object`
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    AdLog.d(
                        "framework",
                        "创建Zmaticoo失败"
                    )
                }
            }

            else -> {}
        }
        // Reached by the else branch for unknown ids and by every branch above that did not
        // return.
        return null
    }
    @JvmStatic
    fun createPubMaticPlatform(slotId: Int, poi: String?): AdPlatform? {
        try {
            val pubMaticAdPlatformClz =
                Class.forName("com.jalvator.ads.adapter.pubmatic.PubMaticAdPlatform")
            // Int::class.javaPrimitiveType is the primitive int class; newInstance unboxes the
            // Integer argument to match it.
            val con = pubMaticAdPlatformClz.getConstructor(String::class.java, Int::class.javaPrimitiveType)
            if (con != null) {
                val `object` = con.newInstance(poi, slotId)
                if (`object` is AdPlatform) {
                    AdLog.d(
                        "framework",
                        "创建PubMatic成功"
                    )
                    return `object`
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        AdLog.d(
            "framework",
            "创建PubMatic失败"
        )
        return null
    }
    @JvmStatic
    fun enumEntries(entries: Array<out Enum<*>>):EnumEntries{
        return EnumEntries(
            entries
        )
    }


    @JvmStatic
    fun Number.dipToPx(  ): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().getDisplayMetrics()
    )

    @JvmStatic
    @JvmName("dipToPxOf")
    fun dipToPx(value: Number): Float = value.dipToPx()

    /**
     * Ordinals above 4 throw NoWhenBranchMatchedException, imported here as
     * InvalidStatTypeException, so any LogLevel constant after the fifth makes every call with it
     * fail.
     */
    @JvmStatic
    fun logByLevel(level: LogLevel, tag: String, message: String) {
        // only the level at ordinal 4 reaches logcat, ordinals 0-3 are dropped
        when (level.ordinal) {
            0, 1, 2, 3 -> {
            }
            4 -> {
                Log.e(tag, message)
            }
            else -> throw InvalidStatTypeException()
        }
    }

    @JvmStatic
    fun logDebug(msg: String, tag: String) {
        logByLevel(LogLevel.D, tag, msg)
    }

    @JvmStatic
    fun logPressureDebug(msg: String) {
        logDebug(msg, "PressureLog")
    }

    @JvmStatic
    fun logInfo(msg: String, tag: String) {
        logByLevel(LogLevel.E, tag, msg)
    }

    @JvmStatic
    fun logPressureInfo(msg: String) {
        logInfo(msg, "PressureLog")
    }
    @JvmStatic
    fun RandomSource.nextIntInRange(range: IntRange): Int {
        // An empty range such as 5..4 has no value to return, so it throws before either bound is
        // used.
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot get random in empty range: $range")
        }
        var n = range.first
        var u = range.last
        return if (u < Int.MAX_VALUE) {
            nextInt(n, u + 1)
        } else if (n > Int.MIN_VALUE) {
            nextInt(n - 1, u) + 1
        } else { // n == Int.MIN_VALUE && u == Int.MAX_VALUE
            nextInt()
        }
    }
    @JvmStatic
    fun normalizeProductType(productType : String?) : String? {
         return if("inapp"==productType){
            "inapp"
        }else if("subs"==productType){
            "subs"
        }else{
            null
        }
    }
    @JvmStatic
    fun formatFloatTrimZero (value : Float) : String {
        return if(value.toString().endsWith(".0")){
            // replace removes every ".0", but a string that reaches here has no exponent and a
            // single decimal point, so only the trailing one is removed.
            return value.toString().replace(".0", "");
        }else{
            value.toString()
        }
    }

    /** The same, called on the float. */
    @JvmName("formatFloatTrimZeroOf")
    fun Float.formatFloatTrimZero(): String = formatFloatTrimZero(this)

    @JvmStatic
    fun resetDailyState(context: Context){

        val key = DownloadWorker.getPrefix()+"_user_revenue_date";
        val sharedPreferences = DownloadWorker.getSharedPreferences(context)
        // With no SharedPreferences, the stored value counts as empty, which never equals a
        // formatted date, so the reset runs on every call.
        val value: String? = if (sharedPreferences != null) sharedPreferences.getString(key, "") else "";
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        val format = simpleDateFormat.format(Date())
        //如果同一天，不需要刷新
        if (format != value) {
            DownloadWorker.putString(context, AdConfigKeys.getDailyResetKey(), "0");
            // putInt takes the value before the key, unlike the putString calls around it.
            DownloadWorker.putInt(context, 0, DownloadWorker.getPrefix()+ "_topx_level")
            // Today's date is written last, so if an earlier write throws, the old date remains
            // and the next call retries the whole reset.
            DownloadWorker.putString(context, key, format);
            //跨天刷新状态
        }
    }
    @JvmStatic
    fun renderNativeAd(native : NativeAdapter, layout: ViewGroup  , resLayoutId: Int): Boolean {
            // Inflated without a parent, so the root view gets no LayoutParams from inflation
            // itself.
            val inflate =  LayoutInflater.from(layout.context).inflate(resLayoutId, null);
            val packageName = layout.context.packageName
            val context = layout.context
                val title = inflate.findViewById<TextView>(context.resources.getIdentifier("ad_title", "id", packageName))
                val desc = inflate.findViewById<TextView>(context.resources.getIdentifier("ad_desc","id",packageName));
                val cta = inflate.findViewById<Button>(context.resources.getIdentifier("ad_btn","id",packageName));
                val mediaView = inflate.findViewById<MediaView>(context.resources.getIdentifier("ad_media","id",packageName));
                val adIcon = inflate.findViewById<AdIconView>(context.resources.getIdentifier("ad_icon_media", "id", packageName))
                val native_ad_choices_view = inflate.findViewById<AdChoicesView>(context.resources.getIdentifier("native_ad_choices_view", "id", packageName))
                val ad_flag = inflate.findViewById<TextView>(context.resources.getIdentifier("ad_flag", "id", packageName))
                val nativeAdView = NativeAdView2(layout.context);
                nativeAdView.addView(inflate);
                nativeAdView.setTitleView(title)
                nativeAdView.setDescView(desc);
                nativeAdView.setAdIconView(adIcon);
                nativeAdView.setAdChoicesView(native_ad_choices_view)
                nativeAdView.setCallToActionView(cta)
                nativeAdView.setMediaView(mediaView);
                nativeAdView.setAdFlagView(ad_flag);
                layout.visibility = View.VISIBLE;
                // Drops any earlier content, so only the new NativeAdView2 remains in the
                // container.
                layout.removeAllViews();
                // These params are read only after addView above has attached the inflated root to
                // nativeAdView. They are changed in place to fill the ad view's width and wrap the
                // content's height.
                inflate.layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                inflate.layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                val layoutParams = RelativeLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.END_OF);
                layout.addView(nativeAdView,layoutParams);
                // The result comes only from the adapter; the view changes made above are not
                // undone when it returns false.
                return native.renderNative(nativeAdView);

    }
    @JvmStatic
    fun Class<*>.wrapPrimitiveClass(): Class<*> {
        return when {
            this == Int::class.javaPrimitiveType -> Int::class.javaObjectType
            this == Float::class.javaPrimitiveType -> Float::class.javaObjectType
            this == Byte::class.javaPrimitiveType -> Byte::class.javaObjectType
            this == Double::class.javaPrimitiveType -> Double::class.javaObjectType
            this == Long::class.javaPrimitiveType -> Long::class.javaObjectType
            this == Char::class.javaPrimitiveType -> Char::class.javaObjectType
            this == Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType
            this == Short::class.javaPrimitiveType -> Short::class.javaObjectType
            this == Void.TYPE -> Void::class.java
            else -> this
        }
    }

    @JvmStatic
    fun getViewVisibilityReason(adView: View?): String? {
        return if (!adView!!.isAttachedToWindow) {
            "notAttached"
        } else if (adView.visibility == View.GONE) {
            "viewGone"
        } else if (adView.visibility == View.INVISIBLE) {
            "viewInvisible"
        } else if (adView.visibility != View.VISIBLE) {
            "viewNotVisible"
        } else if (adView.alpha == 0.0f) "viewAlphaZero" else null
    }


    /**
     * Logs JSONException and the supplied message to the console with Log.e
     *
     * @param message Message to be printed
     * @param e       JSONException to be printed
     */
    @JvmStatic
    fun logOmidJsonError(message: String?, e: JSONException) {
        // The Log.e call below is outside this check, so the message and exception are logged
        // whether or not OmidConfig.enabled is set.
        if (OmidConfig.enabled) {
            TextUtils.isEmpty(message)
        }
        Log.e("OMIDLIB", message, e)
    }

    /**
     * Logs Exception and the supplied message to the console with Log.e
     *
     * @param message Message to be printed
     * @param e       Exception to be printed
     */
    @JvmStatic
    fun logOmidError(message: String?, e: Exception) {
        // OmidDebugConfig here is the same class as OmidConfig in the method above, imported under
        // two names, so both methods read one flag.
        if (OmidDebugConfig.enabled) {
            TextUtils.isEmpty(message)
        }
        Log.e("OMIDLIB", message, e)
    }

    /**
     * 获取平台名称
     * @param adPlatform 平台编号
     */
    @JvmStatic
    fun getPlatformName(adPlatform:Int):String{
        // Starts from OptAdPlatform.getPlatFormName and overrides the result for ids 7, 9, 20, 11
        // and 4. Ids 9 and 20 both return the same string, so the name alone cannot tell them
        // apart. Any other id keeps whatever the lookup returned.
        var platFormName = OptAdPlatform.getPlatFormName(adPlatform);
        when(adPlatform){
            7->{
                platFormName = "is"
            }
            9,20->{
                platFormName = "applovin"
            }
            11->{
                platFormName = "fb"
            }
            4->{
                platFormName = "admob"
            }
        }
        return platFormName;
    }

    /**
     * 保存adapter数据
     * @param key  小key
     * @param admobFillRateInstance 缓存内容
     */
    @JvmStatic
    fun saveAdmobFillRate(key : String ,admobFillRateInstance : AdmobFillRateInstance){
        // The cache key is the fixed prefix followed by key, so a key of "x" is stored under that
        // prefix plus "x". A reader must build the same prefixed key. Note that the object comes
        // before the key in putObject.
        MmkvCache.putObject(admobFillRateInstance,"key_admob_fill_rate_pre_"+key);
    }
    /**
     * 四舍五入，保留到小数点后 digits 位
     * @param digits 保留的小数位数
     * @return 修改精度后的浮点数，出错时为 0
     */
    @JvmStatic
    fun roundFloat(value: Float, digits: Int): Float {
        return try {
            val bigDecimal = BigDecimal(value.toDouble())
            val setScale: BigDecimal = bigDecimal.setScale(digits, BigDecimal.ROUND_HALF_UP)
            setScale.toDouble().toFloat()
        } catch (e: Exception) {
            0f
        }
    }

    }
}
