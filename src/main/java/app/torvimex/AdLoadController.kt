package app.torvimex

/** The chat evaluation sheet's ad controller; the sheet only creates it and reads nothing from it. */
class AdLoadController
