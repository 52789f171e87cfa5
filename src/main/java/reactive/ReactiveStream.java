package reactive;

/** The stream MultiAdAdapter hands back from getReactiveStream; nothing is called on it here. */
public interface ReactiveStream {
}
