package holders

/** A holder whose role kind picks; DispatchHolder kind 25 keeps one of kind 14 in primary. */
class ValueHolder(val kind: Int)
