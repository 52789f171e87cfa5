package settings

/**
 * The ad SDK's request options. An empty useIp sends no forwarded client address with the ad
 * server's requests.
 */
class SdkSettings private constructor() {
    val options = Options()

    class Options {
        private var useIp = ""

        fun getUseIp(): String = useIp

        fun setUseIp(ip: String) {
            useIp = ip
        }
    }

    companion object {
        private val INSTANCE = SdkSettings()

        @JvmStatic
        fun getInstance(): SdkSettings = INSTANCE
    }
}
