package action

/** The action an AdEventRelay of kind 21 holds. */
interface BlockAction
