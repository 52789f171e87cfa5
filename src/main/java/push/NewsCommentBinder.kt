package push

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.event.DimenUtils
import com.fentevan.health.databinding.LayoutNewsCommentUserBinding
import com.fentevan.health.db.entity.NewsEntity

/**
 * The view is inflated without a parent, so bind measures and lays it out by hand.
 */
internal class NewsCommentBinder(private val context: Context, private val entity: NewsEntity) {
    fun bind(): ConstraintLayout? {
        // Throws if no LayoutInflater service is available for this context.
        val v = ContextCompat.getSystemService(context, LayoutInflater::class.java)!!
        val binding = LayoutNewsCommentUserBinding.inflate(v, null, false)
        if (binding == null) {
            return null
        }
        // 宽高均按130测量
        val gridSize = DimenUtils.dpToPx(context, 130)
        // Measured as a 130dp square but laid out 130dp wide by 26dp high. At density 2 that is
        // measured 260x260px and laid out 260x52px.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(gridSize, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(gridSize, View.MeasureSpec.EXACTLY)
        binding.root.measure(widthSpec, heightSpec)
        // 布局高度为26
        val containerHeight = DimenUtils.dpToPx(context, 26)
        binding.root.layout(0, 0, gridSize, containerHeight)
        // 前5个评论用户依次显示头像，头像不可用时显示名字首字
        entity.commentBmp.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    binding.cl1.visibility = View.VISIBLE
                    // A bitmap is drawn only while the reference still holds it and it is not
                    // recycled, since a recycled bitmap cannot be drawn.
                    if (item != null && item.get() != null && !item.get()!!.isRecycled) {
                        binding.iv1.visibility = View.VISIBLE
                        binding.iv1.setImageBitmap(item.get())
                        // Moves on to the next entry so the name fallback is skipped once an
                        // avatar is shown.
                        return@forEachIndexed
                    }
                    // commentUserNames uses the same index, so it needs at least as many entries
                    // as commentBmp or this throws. An empty name leaves the slot blank.
                    if (!TextUtils.isEmpty(entity.commentUserNames[index].name)) {
                        binding.tv1.text = kotlin.text.t_2.N(entity.commentUserNames[index].name).toString()
                        binding.tv1.visibility = View.VISIBLE
                    }
                }
                1 -> {
                    binding.cl2.visibility = View.VISIBLE
                    if (item != null && item.get() != null && !item.get()!!.isRecycled) {
                        binding.iv2.visibility = View.VISIBLE
                        binding.iv2.setImageBitmap(item.get())
                        return@forEachIndexed
                    }
                    if (!TextUtils.isEmpty(entity.commentUserNames[index].name)) {
                        binding.tv2.text = kotlin.text.t_2.N(entity.commentUserNames[index].name).toString()
                        binding.tv2.visibility = View.VISIBLE
                    }
                }
                2 -> {
                    binding.cl3.visibility = View.VISIBLE
                    if (item != null && item.get() != null && !item.get()!!.isRecycled) {
                        binding.iv3.visibility = View.VISIBLE
                        binding.iv3.setImageBitmap(item.get())
                        return@forEachIndexed
                    }
                    if (!TextUtils.isEmpty(entity.commentUserNames[index].name)) {
                        binding.tv3.text = kotlin.text.t_2.N(entity.commentUserNames[index].name).toString()
                        binding.tv3.visibility = View.VISIBLE
                    }
                }
                3 -> {
                    binding.cl4.visibility = View.VISIBLE
                    if (item != null && item.get() != null && !item.get()!!.isRecycled) {
                        binding.iv4.visibility = View.VISIBLE
                        binding.iv4.setImageBitmap(item.get())
                        return@forEachIndexed
                    }
                    if (!TextUtils.isEmpty(entity.commentUserNames[index].name)) {
                        binding.tv4.text = kotlin.text.t_2.N(entity.commentUserNames[index].name).toString()
                        binding.tv4.visibility = View.VISIBLE
                    }
                }
                4 -> {
                    binding.cl5.visibility = View.VISIBLE
                    if (item != null && item.get() != null && !item.get()!!.isRecycled) {
                        binding.iv5.visibility = View.VISIBLE
                        binding.iv5.setImageBitmap(item.get())
                        return@forEachIndexed
                    }
                    if (!TextUtils.isEmpty(entity.commentUserNames[index].name)) {
                        binding.tv5.text = kotlin.text.t_2.N(entity.commentUserNames[index].name).toString()
                        binding.tv5.visibility = View.VISIBLE
                    }
                }
            }
        }
        return binding.root
    }
}
