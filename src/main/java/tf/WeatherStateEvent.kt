package tf

/** Posted by the weather detail screen's loader as its request moves on. */
class WeatherStateEvent(val state: WeatherState)
