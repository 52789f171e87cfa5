package fragments

/** The role AdEventRelay kind 5 plays for the fragment it holds. */
interface FragmentCallback
