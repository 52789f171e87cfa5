package download

/** What a download was asked for; the slot that receives the file keeps it beside the file. */
class DownloadInfo
