package s3

import java.io.IOException

/** A value could not be read from its JSON. */
class JsonReadException(message: String?) : IOException(message)
