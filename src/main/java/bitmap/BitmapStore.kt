package bitmap

/** A pool of bitmaps that decoders reuse. */
interface BitmapStore
