package encoding

/** Writes data of one class out. */
interface DataEncoder
