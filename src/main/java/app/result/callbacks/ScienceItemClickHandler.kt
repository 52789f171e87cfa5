/*
 * Opens the detail page for a tapped item in the measure result science list, choosing the path by
 * the item's type. Article items open article details. Recommended news items with an image open
 * news details. News items without an image refresh their row first, then open news details. When
 * the item's image is judged fully visible, that image view and a transition name built from the
 * item's id are passed along as a shared element. Otherwise the page opens without one.
 */
package app.result.callbacks

import android.graphics.Rect
import android.view.View
import app.breath.ActivityNavigator
import com.fentevan.health.R
import com.fentevan.health.model.DataType
import com.fentevan.health.model.NewsShowSource
import com.fentevan.health.model.ScienceBean
import com.fentevan.health.ui.activity.result.MeasureResultActivity
import com.fentevan.health.ui.adapter.ScienceAdapter

//这个是子条目点击
class ScienceItemClickHandler(val scienceBean: ScienceBean,val view:View,val activity: MeasureResultActivity,val adapter:ScienceAdapter,val position:Int) : () -> Unit {
    override fun invoke() {
        //点击跳到详情页，图片完整显示时带上transitionName做共享元素
        when (scienceBean.type) {
            DataType.Data -> {
                // An article item with no articles does nothing.
                val articles = scienceBean.articles ?: return
                val ivBg = view.findViewById<View>(R.id.iv_bg)!!

                val rect = Rect()
                // getLocalVisibleRect fills rect with the unclipped part of the image. If it
                // throws, rect keeps height 0 and the plain open is used.
                try {
                    ivBg.getLocalVisibleRect(rect)
                } catch (e: Exception) {
                }

                // The image's visible height is compared with the whole item view, not with the
                // image itself. For example, a 300px row scrolled half off screen gives 150 ≠ 300,
                // so no shared element is passed.
                if (rect.height() == view.height) {
                    val sharedElements = androidx.core.util.Pair(ivBg, "transitionName" + articles.id)
                    ActivityNavigator.openArticleDetails(
                        activity,
                        articles,
                        NewsShowSource.Result,
                        sharedElements
                    )
                } else {
                    ActivityNavigator.openArticleDetails(
                        activity,
                        articles,
                        NewsShowSource.Result
                    )
                }
            }

            DataType.Data_Recommend_1 -> {
                val ivImage = view.findViewById<View>(R.id.iv_image)!!
                //判断image_view是否显示完整
                val rect = Rect()
                try {
                    ivImage.getLocalVisibleRect(rect)
                } catch (e: Exception) {
                }
                // Unlike the article branch, this compares the visible part with the image's own
                // height.
                if (rect.height() == ivImage.height) {
                    val sharedElements =
                        androidx.core.util.Pair(ivImage, "transitionName" + scienceBean.newsEntity?.newsId)
                    ActivityNavigator.openNewsDetails(
                        activity,
                        scienceBean.newsEntity!!,
                        NewsShowSource.Result,
                        sharedElements
                    )
                } else {
                    ActivityNavigator.openNewsDetails(
                        activity,
                        scienceBean.newsEntity!!,
                        NewsShowSource.Result
                    )
                }
            }

            DataType.Data_Recommend_NoImage -> {
                //刷新当前条目
                adapter.notifyItemChanged(position)
                ActivityNavigator.openNewsDetails(
                    activity,
                    scienceBean.newsEntity!!,
                    NewsShowSource.Result
                )
            }

            else -> {}
        }

    }
}
