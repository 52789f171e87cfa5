package app.torvimex.chat

import app.kv.MmkvStore

/**
 * The breathing exercise's settings, read from MMKV once. The settings screen writes the switches
 * under the same keys; the chosen type is written here.
 */
object BreatherSettings {
    var breatherType: BreatherType =
        BreatherType.entries[MmkvStore.getIntDefault(0, "BREATHER_TYPE", false).coerceIn(0, 1)]
        set(value) {
            field = value
            MmkvStore.putInt(value.ordinal, "BREATHER_TYPE", false)
        }

    var soundEnabled: Boolean = MmkvStore.getBoolean("BREATHER_SOUND", true)

    var vibrationEnabled: Boolean = MmkvStore.getBoolean("BREATHER_VIBRATION", true)

    var screenEnabled: Boolean = MmkvStore.getBoolean("BREATHER_SCREEN", true)
}
