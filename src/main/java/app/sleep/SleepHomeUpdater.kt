/*
 * Updates the sleep home layout from a callback value, with the action code selecting the target:
 * code 0 fills the article card, and any other code writes p1 as the alarm time text.
 */
package app.sleep

import android.view.View
import com.fentevan.health.databinding.LayoutSleepHomeBinding
import com.fentevan.health.network.entity.resp.SleepArticles
import com.bumptech.glide.Glide

class SleepHomeUpdater(
    private val binding: LayoutSleepHomeBinding,
    private val action: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val article = p1 as SleepArticles?
                binding.llArticle.visibility =
                    if (binding.llReportTip.visibility == View.GONE && article != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                if (article != null) {
                    binding.ivArticleTitle.text = article.title
                    binding.ivArticleContent.text = article.content

                    val image = binding.ivArticleCover
                    Glide.with(image)
                        .load(article.imgUrl)
                        .into(image)
                }
            }
            else -> {
                val time = p1 as String
                binding.tvAlarm.text = time
            }
        }
    }
}
