package app.lifecycle

import com.bumptech.glide.load.engine.GlideException

/** Why a picture did not load, as an image callback is told. */
typealias LifecycleState = GlideException
