package image

import java.io.IOException

/** Thrown when a header read runs past the last byte. */
class EndOfDataException : IOException("Unexpectedly reached end of a file")
