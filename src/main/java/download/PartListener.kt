package download

/** Told when one part of a download has finished. */
interface PartListener {
    fun onPartFinished(part: DownloadPart)
}
