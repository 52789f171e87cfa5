/*
 * Builds a detached row of up to five commenter badges for one news entity and returns its root,
 * or null when inflation gives no binding. The layout is inflated without a parent and then sized
 * by hand, so it can be used before it is attached. Each index of commentBmp fills the matching
 * slot. A slot shows the avatar when its bitmap is available and not recycled, and otherwise shows
 * the first letter of the commenter's name.
 */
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

internal class NewsCommentBinder(private val context: Context, private val entity: NewsEntity) {
    fun bind(): ConstraintLayout? {
        // The !! throws if the context gives no LayoutInflater.
        val v = ContextCompat.getSystemService(context, LayoutInflater::class.java)!!
        val binding = LayoutNewsCommentUserBinding.inflate(v, null, false)
        if (binding == null) {
            return null
        }
        // 宽高均按130测量
        val gridSize = DimenUtils.dpToPx(context, 130)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(gridSize, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(gridSize, View.MeasureSpec.EXACTLY)
        // Measured at exactly 130dp square so the children have sizes without a parent doing the
        // measuring.
        binding.root.measure(widthSpec, heightSpec)
        // 布局高度为26
        val containerHeight = DimenUtils.dpToPx(context, 26)
        // Laid out at the 130dp width but only 26dp high, so the final bounds are shorter than the
        // measured height.
        binding.root.layout(0, 0, gridSize, containerHeight)
        // 前5个评论用户依次显示头像，头像不可用时显示名字首字
        entity.commentBmp.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    binding.card1.visibility = View.VISIBLE
                    // The avatar wins when a live bitmap exists; return@forEachIndexed only skips
                    // the name fallback and moves on to the next item.
                    if (item != null && item.get() != null && !item.get()!!.isRecycled) {
                        binding.avatar1.visibility = View.VISIBLE
                        binding.avatar1.setImageBitmap(item.get())
                        return@forEachIndexed
                    }
                    // The name is read at the same index, so commentUserNames needs at least as
                    // many entries as commentBmp or this lookup throws; an empty name leaves the
                    // card visible with no avatar and no letter.
                    if (!TextUtils.isEmpty(entity.commentUserNames[index].name)) {
                        // Only the first character is shown, e.g. the name "abc" shows "a".
                        binding.text1.text = entity.commentUserNames[index].name.first().toString()
                        binding.text1.visibility = View.VISIBLE
                    }
                }
                1 -> {
                    // Slots 1 to 4 repeat slot 0, each with its own card, avatar and text views.
                    binding.card2.visibility = View.VISIBLE
                    if (item != null && item.get() != null && !item.get()!!.isRecycled) {
                        binding.avatar2.visibility = View.VISIBLE
                        binding.avatar2.setImageBitmap(item.get())
                        return@forEachIndexed
                    }
                    if (!TextUtils.isEmpty(entity.commentUserNames[index].name)) {
                        binding.text2.text = entity.commentUserNames[index].name.first().toString()
                        binding.text2.visibility = View.VISIBLE
                    }
                }
                2 -> {
                    binding.card3.visibility = View.VISIBLE
                    if (item != null && item.get() != null && !item.get()!!.isRecycled) {
                        binding.avatar3.visibility = View.VISIBLE
                        binding.avatar3.setImageBitmap(item.get())
                        return@forEachIndexed
                    }
                    if (!TextUtils.isEmpty(entity.commentUserNames[index].name)) {
                        binding.text3.text = entity.commentUserNames[index].name.first().toString()
                        binding.text3.visibility = View.VISIBLE
                    }
                }
                3 -> {
                    binding.card4.visibility = View.VISIBLE
                    if (item != null && item.get() != null && !item.get()!!.isRecycled) {
                        binding.avatar4.visibility = View.VISIBLE
                        binding.avatar4.setImageBitmap(item.get())
                        return@forEachIndexed
                    }
                    if (!TextUtils.isEmpty(entity.commentUserNames[index].name)) {
                        binding.text4.text = entity.commentUserNames[index].name.first().toString()
                        binding.text4.visibility = View.VISIBLE
                    }
                }
                4 -> {
                    binding.card5.visibility = View.VISIBLE
                    if (item != null && item.get() != null && !item.get()!!.isRecycled) {
                        binding.avatar5.visibility = View.VISIBLE
                        binding.avatar5.setImageBitmap(item.get())
                        return@forEachIndexed
                    }
                    if (!TextUtils.isEmpty(entity.commentUserNames[index].name)) {
                        binding.text5.text = entity.commentUserNames[index].name.first().toString()
                        binding.text5.visibility = View.VISIBLE
                    }
                }
            }
        }
        // Indexes from 5 up match no branch, so at most five cards are set; an empty list returns
        // the row with no card changed.
        return binding.root
    }
}
