package download

import java.io.File

/** Where one download lands: its info and file once it is in, and what runs then. */
class DownloadSlot {
    var info: DownloadInfo? = null
    var file: File? = null
    var onReady: Runnable? = null
}
