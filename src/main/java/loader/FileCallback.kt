package loader

import java.io.File

/** Told when a downloaded file is ready on disk. */
interface FileCallback {
    fun onFileReady(file: File)
}
