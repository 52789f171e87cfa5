package com.fentevan.health.ui.adapter

/** The home and health article lists: a ScienceAdapter under their own ad place. */
typealias HomeAdapter = ScienceAdapter
