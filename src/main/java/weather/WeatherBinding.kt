package weather

/** What a weather menu row hands back to its screen; the row listener casts it to the screen's own binding. */
interface WeatherBinding
