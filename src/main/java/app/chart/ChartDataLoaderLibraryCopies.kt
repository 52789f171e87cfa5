package app.chart

// Members of ChartDataLoader merged in by R8 from Facebook's integrity check (e6/n6), Glide's empty cache-key updater
// and Lottie's point parser. No file here calls them or uses ChartDataLoader as DigestUpdater, DownloadRegistry or
// PointReader, so they stay here verbatim, off the build (excluded-sources.txt).

import animation.ScalePoint
import digest.DigestUpdater
import download.DownloadRegistry
import download.ReadException
import e6.c_2
import e6.e
import json.JsonReader
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import parser.PointReader
import java.security.MessageDigest

// class ChartDataLoader : ExceptionHandler, DigestUpdater, DownloadRegistry, PointReader {
class ChartDataLoaderLibraryCopies {

    // Returns true when the integrity model classifies the text as anything other than "none"
    fun isIntegrityFlagged(text: String): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false
        }
        // A throwing check is passed to the handler and counts as not flagged.
        val crashing = try {
            CrashShieldHandler.isObjectCrashing(this)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
            return false
        }
        var prediction: String? = null
        if (!crashing) {
            try {
                // The model gets thirty zeroed dense features alongside the text.
                val denseFeatures = FloatArray(30) { 0f }
                val result = e.f(c_2.MTML_INTEGRITY_DETECT, arrayOf(denseFeatures), arrayOf(text))
                // A null model result is read as "none", which means not flagged.
                prediction = result?.get(0) ?: "none"
            } catch (t: Throwable) {
                try {
                    CrashShieldHandler.handleThrowable(t, this)
                } catch (inner: Throwable) {
                    CrashShieldHandler.handleThrowable(inner, this)
                    return false
                }
            }
        }
        // A null prediction also counts as flagged: if the model call throws and the handler
        // returns normally, or the second check returns true, this returns true.
        return try {
            "none" != prediction
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
            false
        }
    }

    /**
     * Intentionally does nothing; no bytes reach the digest.
     */
    override fun updateDigest(input: ByteArray, value: Any, digestBuffer: MessageDigest) {}

    @Throws(ReadException::class)
    override fun readPoint(readerInput: JsonReader, scale: Float): ScalePoint {
        // Token 1 means the two values are wrapped in an array
        val isArray = readerInput.peek() == 1
        if (isArray) {
            readerInput.beginArray()
        }
        val x = readerInput.nextDouble().toFloat()
        val y = readerInput.nextDouble().toFloat()
        // Any values after the first two are discarded, so endArray() finds the closing bracket.
        while (readerInput.hasNext()) {
            readerInput.skipValue()
        }
        if (isArray) {
            readerInput.endArray()
        }
        // Both coordinates are percentages of scale, so x = 50 with scale = 2 gives 1.0.
        return ScalePoint(x / 100.0f * scale, y / 100.0f * scale)
    }
}
