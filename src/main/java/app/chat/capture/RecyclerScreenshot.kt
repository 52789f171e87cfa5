/*
 * Renders chat list rows off-screen into one tall bitmap and saves such bitmaps to the device
 * gallery. captureItems paints the container's background into a screen-sized bitmap held in
 * cachedBitmap. It then creates and binds each row's view on the main thread, tiles that
 * background down a pooled or new bitmap, and draws the rows over it. saveImage writes the result
 * to a temporary PNG, returns the bitmap to the pool or recycles it, and copies the file into
 * MediaStore.
 */
package app.chat.capture

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.BitmapPool
import app.connection.AppContext.context as application
import app.file.FileUtils
import logging.AppLogger
import app.view.measureByWidth
import com.fentevan.health.ui.adapter.TorviMexChatAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RecyclerScreenshot {
    /**
     * Created once at the group's measured size and reused by later captures, even if the group
     * has since been resized, until clearPool drops it.
     */
    private var cachedBitmap: Bitmap? = null
    /**
     * Set once captureItems reaches the pooled-bitmap step; clearPool only empties the pool while
     * it is true.
     */
    private var isDrawing = false
    private val bitmapConfig = Bitmap.Config.RGB_565
    private val paint = Paint()
    private val bitmapPool = lazy {
        BitmapPool()
    }

    val maxItemCount = 50

    /**
     * Recycles and removes every pool entry once a capture has started. In every case it forgets
     * the cached background, so the next capture builds a fresh one at the current group size.
     */
    fun clearPool() {
        if (isDrawing) {
            val iterator = bitmapPool.value.pool.entries.iterator()
            while (iterator.hasNext()) {
                val (key, bitmap) = iterator.next()
                if (bitmap != null && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
                iterator.remove()
            }
        }
        cachedBitmap = null
    }

    /**
     * 将图片保存到相册，并把位图放回复用池
     */
    fun saveImage(context: Context, result: Bitmap): Boolean? {
        val fileName = "AIChat_${System.currentTimeMillis()}.png" // 生成的文件名
        val file =
            File(context.externalCacheDir, fileName)
        // Writes the bitmap as lossless PNG into the app's external cache; any failure leaves
        // imagePath null, so the method later returns false.
        val imagePath = try {
            FileOutputStream(file).use { fos ->
                result.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The bitmap is disposed of before the gallery step whatever the write outcome, so callers
        // must not use result afterwards. Immutable bitmaps and bitmaps larger than maxSize are
        // recycled; others are stored keyed by their byte count.
        result.also {
            with(bitmapPool.value) {
                if (it.isMutable.not()) {
                    if (it.isRecycled.not()) {
                        it.recycle()
                    }
                } else {
                    val bitmapSize: Int = it.allocationByteCount
                    AppLogger.debugWithTag(
                        "bitmapSize>>>" + bitmapSize / 1024f / 1024f + ">>>poolSize>>>" + pool.size,
                        lruTag
                    )
                    if (bitmapSize > maxSize()) {
                        if (it.isRecycled.not()) {
                            it.recycle()
                        }
                        AppLogger.debugWithTag("put: Bitmap.Size大于LruMaxSize，条件不满足，不能复用 添加...", lruTag)
                    } else {
                        put(bitmapSize, it)
                        pool.put(bitmapSize, null)
                        AppLogger.debugWithTag("put: 添加到复用池了....", lruTag)
                    }
                }
            }
        }
        if (imagePath == null) {
            return false
        }
        // Copies the temp file into a new MediaStore image row named with the current millis. A
        // null uri returns false, and finally deletes the temp file on every path through this
        // block.
        try {
            val resolver = application.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis().toString())
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            uri?.let {
                resolver.openOutputStream(it)?.use { outputStream ->
                    val data = FileUtils.readBytes(imagePath)
                    outputStream.write(data)
                }
            } ?: return false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            imagePath.delete()
        }
        return false
    }

    /**
     * 逐项创建并绑定列表项，绘制到一张位图上
     */
    suspend fun captureItems(
        group: ViewGroup,
        recyclerView: RecyclerView,
        startIndex: Int,
        isAll: Boolean,
    ): Bitmap? {
        try {
            val adapter = recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // With isAll, draws every row from startIndex to the end, e.g. 80 items from
            // startIndex 10 gives 70; otherwise a fixed maxItemCount.
            val drawCount = if (isAll) {
                adapter.itemCount - startIndex
            } else {
                maxItemCount
            }
            // Thrown inside the try, so an out-of-range startIndex ends in the catch below and the
            // method returns null.
            if (startIndex >= adapter.itemCount) {
                throw IllegalArgumentException("startIndex不能大于adapter!!.itemCount")
            }
            if (drawCount == 0) {
                return null
            }
            return if (cachedBitmap == null) {
                Bitmap.createBitmap(group.measuredWidth, group.measuredHeight, bitmapConfig)
            } else {
                cachedBitmap
            }?.also {
                cachedBitmap = it
            }?.let { cachedBitmap ->
                val groupCanvas = Canvas(cachedBitmap)
                group.background.draw(groupCanvas)
                val cacheHeight: Int = group.measuredHeight
                val viewArray: Array<View?> = arrayOfNulls(drawCount)
                var totalHeight = 0
                for (i in startIndex..<(startIndex + drawCount)) {
                    // View holders are created and bound on the main thread, while measuring and
                    // drawing continue in the caller's dispatcher.
                    val viewHolder = withContext(Dispatchers.Main) {
                        val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i))
                        if (adapter is TorviMexChatAdapter) {
                            adapter.typingDisabled = true
                            adapter.onBindViewHolder(holder as BaseViewHolder, i)
                        } else {
                            adapter.onBindViewHolder(holder, i)
                        }
                        holder
                    }
                    val view: View = viewHolder.itemView
                    // 将当前布局的大小，位置
                    view.measureByWidth(recyclerView.width)
                    viewArray[i - startIndex] = view
                    totalHeight += view.measuredHeight
                }

                // Number of background copies needed to cover all rows, rounded up: cacheHeight
                // 800 and totalHeight 2000 give 2 with remainder 400, so 3 tiles.
                val length = if (totalHeight % cacheHeight != 0) {
                    totalHeight / cacheHeight + 1
                } else {
                    totalHeight / cacheHeight
                }
                val measuredWidth = recyclerView.measuredWidth
                val newHeight = if (cacheHeight >= totalHeight) {
                    cacheHeight
                } else totalHeight
                val option = BitmapFactory.Options()
                var newBitmap: Bitmap? = null
                isDrawing = true
                // A pooled bitmap is tried first; when none is returned, a new mutable RGB_565
                // bitmap is made.
                newBitmap =
                    bitmapPool.value.get(measuredWidth, newHeight, Bitmap.Config.RGB_565)
                option.inBitmap = newBitmap
                option.inMutable = true
                option.inPreferredConfig = Bitmap.Config.RGB_565
                option.inJustDecodeBounds = false
                if (newBitmap == null) {
                    newBitmap =
                        Bitmap.createBitmap(measuredWidth, newHeight, bitmapConfig).run {
                            copy(Bitmap.Config.RGB_565, true)
                        }
                }
                val canvas = Canvas(newBitmap)
                var targetHeight = 0f
                for (i in 0..<length) {
                    canvas.drawBitmap(cachedBitmap, 0f, (i * cacheHeight).toFloat(), paint)
                }
                // Each row is drawn at the running offset, and the offset then grows by that
                // view's height; null slots add nothing.
                for (view in viewArray) {
                    canvas.save()
                    canvas.translate(0f, targetHeight)
                    view?.draw(canvas)
                    canvas.restore()
                    targetHeight += (view?.height ?: 0.0f).toFloat()
                }
                newBitmap
            }
        } catch (e: Exception) {
            // Coroutine cancellation is rethrown so it propagates; any other failure is printed
            // and falls through to return null.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }

        return null
    }
}
