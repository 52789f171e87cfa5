package s3

import java.io.IOException

/** A value could not be read from its JSON. */
class d(message: String?) : IOException(message)
