package app.ui.callbacks

/** What a list adapter hands its rows' actions to; the rows cast it to the handler they expect. */
interface ActionHandler
