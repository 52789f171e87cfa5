package com.bumptech.glide

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import androidx.viewbinding.ViewBinding
import jp.wasabeef.glide.transformations.internal.FastBlur
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object UiHelpers {
    /**
     * The activity's ViewBinding, inflated from the type argument its class declares.
     */
    @JvmStatic
    fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater): VB = owner.inflateViewBinding(inflater, null)!!

    /**
     * Writes bitmap as a PNG named fileName into the cache's share_image folder (declared in
     * file_paths) and returns the file provider's uri for it.
     */
    @JvmStatic
    fun saveShareImage(context: Context, bitmap: Bitmap, fileName: String): Uri {
        val dir = File(context.cacheDir, "share_image")
        dir.mkdirs()
        val file = File(dir, fileName)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }

    /** A blurred copy of an ad's media snapshot, for the row's background; no snapshot gives null. */
    @JvmStatic
    fun blurredCopy(context: Context, bitmap: Bitmap?): Bitmap? = bitmap?.let { FastBlur.blur(it, 25, false) }

    /** A chooser that shares the image at uri, with read access granted to the receiving app. */
    @JvmStatic
    fun shareImageChooser(context: Context, uri: Uri): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/png"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return Intent.createChooser(intent, null)
    }

    /** Runs block to its end on the calling thread and returns what it gives. */
    @JvmStatic
    fun runToEnd(block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(block = block)

    /** The text with its HTML markup rendered, as the app's tip dialogs show theirs. */
    @JvmStatic
    fun fromHtml(text: String?): CharSequence = Html.fromHtml(text)
}
