package app.medication.callbacks;

/** The callback role ads.helper.CallbackAdapter plays beside its database listener. */
public interface MedicationCallback {
}
