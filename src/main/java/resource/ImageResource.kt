package resource

/** A decoded image a transcoder turns into another form. */
interface ImageResource
