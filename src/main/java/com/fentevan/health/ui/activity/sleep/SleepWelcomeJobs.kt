package com.fentevan.health.ui.activity.sleep

/**
 * The job the sleep welcome screen starts as it opens. Its caller hands it nothing and reads
 * nothing back, so what it did is not known here: it is kept as the call point and does no work.
 */
suspend fun dream() {}
