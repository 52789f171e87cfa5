package app.billing;

/** The listener slot PurchaseManager keeps as payListener; nothing is called on it. */
public interface AdLoadController {
}
