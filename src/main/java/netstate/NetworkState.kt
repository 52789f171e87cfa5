package netstate

/** Whether the device has a network connection, as the network state observers receive it. */
class NetworkState(val isConnected: Boolean)
