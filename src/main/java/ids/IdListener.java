package ids;

/** Receives an id from DeviceIdProvider, on the main thread. */
public interface IdListener {
    void dispatch(IdResult event);
}
