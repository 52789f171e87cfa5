package app.store

import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the preference DataStore values the flows read. */
object StoreKeys {
    val ID = stringPreferencesKey("id")
}
