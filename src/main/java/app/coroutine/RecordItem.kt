package app.coroutine

/** The figure shown on the blood-glucose chart card: the heart-rate card's choices. */
typealias RecordItem = model.HeartRateDataType
