package adapters

import holders.ValueHolder

/** Wraps a ValueHolder in the role kind picks; DispatchHolder kind 25 keeps one of kind 17 in secondary. */
class HolderAdapter(val holder: ValueHolder, val kind: Int)
