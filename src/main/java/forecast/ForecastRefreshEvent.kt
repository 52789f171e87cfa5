package forecast

/** Asks the screens that show weather to read the forecast again. */
class ForecastRefreshEvent
