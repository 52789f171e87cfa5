package app.event

import com.fentevan.health.model.DataType

/** Posted when stored records changed; [dataType] names which kind, or null for any. */
class DataRefreshEvent(val dataType: DataType? = null)
