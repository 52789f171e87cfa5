package tf

import com.weather.model.City

/** Posted when a location resolves a city: first as located, second as the server names it. */
class CityChangeEvent(val first: City, val second: City)
