package resource

/** A loaded Glide resource of any type. */
typealias StoryCacheStore = com.bumptech.glide.load.engine.Resource<*>
