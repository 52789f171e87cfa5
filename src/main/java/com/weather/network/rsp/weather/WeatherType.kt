/*
 * Maps one weather condition, given as a `main` group string plus a finer `description` string, to
 * Android resources: header backgrounds, small and big icons, a top color and localized text. Each
 * method matches `main` by exact, case-sensitive string equality. The `Clouds`, `Drizzle` and
 * `Rain` groups are then refined by `description`. Most methods take `isMoon` and return a night
 * variant for only some conditions. The methods share no state beyond the three constructor
 * values, so they can be called in any order. A null or unrecognised `main` falls to a fixed
 * default, which differs between methods.
 */
package com.weather.network.rsp.weather

import android.content.Context
import com.weather.R

/**
 * Holds a single condition entry; `main` and `description` are nullable, and every method treats
 * null as "no branch matched", so a null `main` yields that method's default rather than an
 * exception.
 */
data class WeatherType(
    val id : Int = 0,
    val main : String?,
    val description : String?
) {

    /**
     * Collapses every condition into one of three backgrounds and ignores `description` and
     * day/night. `Thunderstorm`, `Smoke` and `Haze` give `bg_thunderstorm`; `Dust`, `Sand` and
     * `Ash` give `bg_smoke`; all other values, listed or not, give `bg_squall`. For example,
     * `main` "Clear" returns `bg_squall`, the same as null.
     */
    fun getBgForExtremePush() : Int {
        // The `when` compares the whole string with `==`, so "rain" or "Rain " would not match
        // "Rain" and would fall to `else`.
        when(main) {
            "Thunderstorm" -> return R.drawable.bg_thunderstorm
            "Drizzle" -> return R.drawable.bg_squall
            "Rain" -> return R.drawable.bg_squall
            "Snow" -> return R.drawable.bg_squall
            "Mist" -> return R.drawable.bg_squall
            "Smoke" -> return R.drawable.bg_thunderstorm
            "Haze" -> return R.drawable.bg_thunderstorm
            "Dust" -> return R.drawable.bg_smoke
            "Fog" -> return R.drawable.bg_squall
            "Sand" -> return R.drawable.bg_smoke
            "Ash" -> return R.drawable.bg_smoke
            "Squall" -> return R.drawable.bg_squall
            "Tornado" -> return R.drawable.bg_squall
            "Clear" -> return R.drawable.bg_squall
            "Clouds" -> return R.drawable.bg_squall
            else -> return R.drawable.bg_squall
        }
    }

    /**
     * Picks the header background, drawing from the same condition table as `getResId`,
     * `getResIdBig` and `getStatusColor`. Adding a new `main` value means adding it to all four,
     * or it lands on the scattered-cloud default. `isMoon` only changes the result for `Clear`,
     * `Mist`, `Fog`, few or unlisted cloud descriptions, and the four shower-rain descriptions.
     * Every other condition returns the same drawable by day and by night.
     */
    fun getBgHeader(isMoon : Boolean) : Int {
        // Computed before the `when` on every call, though only the `Clear` branch reads it.
        var clearBg = R.drawable.bg_weather_clear
        if (isMoon)
            clearBg = R.drawable.bg_weather_moon_clear

        // The branch keys are distinct strings, so their order does not affect the result; only
        // the final `else` depends on coming last.
        when(main) {
            "Squall" -> return R.drawable.bg_weather_squall
            "Thunderstorm" -> return R.drawable.bg_weather_thunderstorm
            "Sand" -> return R.drawable.bg_weather_dust
            "Snow" -> return R.drawable.bg_weather_snow
            "Mist" -> {
                // `Mist` and `Fog` return identical drawables, so both conditions show the same
                // fog background.
                return if (isMoon) {
                    R.drawable.bg_weather_moon_fog
                } else {
                    R.drawable.bg_weather_fog
                }
            }
            "Smoke" -> return R.drawable.bg_weather_haze
            "Haze" -> return R.drawable.bg_weather_haze
            "Dust" -> return R.drawable.bg_weather_dust
            "Fog" -> {
                return if (isMoon) {
                    R.drawable.bg_weather_moon_fog
                } else {
                    R.drawable.bg_weather_fog
                }
            }
            "Ash" -> return R.drawable.bg_weather_dust
            "Tornado" -> return R.drawable.bg_weather_tornado
            "Clear" -> return clearBg
            "Clouds" -> when (description) {
              "few clouds" -> {
                  // Within `Clouds`, "few clouds" and every other description not listed below,
                  // including null, give the few-cloud image. "overcast clouds" reuses the
                  // broken-cloud image, and neither scattered nor broken has a night variant.
                  return if (isMoon) {
                         R.drawable.bg_weather_moon_few_cloud }
                  else {
                         R.drawable.bg_weather_few_cloud
                  }
              }
                "scattered clouds" -> return R.drawable.bg_weather_scattered_cloud
                "broken clouds" -> return R.drawable.bg_weather_broken_cloud
                "overcast clouds" -> return R.drawable.bg_weather_broken_cloud
                else -> {
                    // Catches any unlisted or differently cased cloud description, e.g. "Few
                    // Clouds" with `isMoon` true returns `bg_weather_moon_few_cloud`.
                    return if (isMoon) {
                        R.drawable.bg_weather_moon_few_cloud }
                    else {
                        R.drawable.bg_weather_few_cloud }
                }
            }
            //Rain
            "Drizzle", "Rain" -> {
                // `Drizzle` and `Rain` share one description table. A description outside the ten
                // listed, or null, falls to the plain rain image. For example, `main` "Drizzle"
                // with "shower rain" and `isMoon` true returns `bg_weather_moon_shower_rain`.
                when (description) {
                    "light rain" -> return R.drawable.bg_weather_rain
                    "moderate rain" -> return R.drawable.bg_weather_rain
                    "heavy intensity rain" -> return R.drawable.bg_weather_rain
                    "very heavy rain" -> return R.drawable.bg_weather_rain
                    "extreme rain" -> return R.drawable.bg_weather_rain
                    "freezing rain" -> return R.drawable.bg_weather_rain
                    "light intensity shower rain" -> {
                        // The four shower descriptions are the only rain cases with a night
                        // variant; the six non-shower descriptions above return `bg_weather_rain`
                        // whatever `isMoon` is.
                        return if (isMoon) {
                            R.drawable.bg_weather_moon_shower_rain }
                        else {
                            R.drawable.bg_weather_shower_rain
                        }
                    }
                    "shower rain" -> {
                        return if (isMoon) {
                            R.drawable.bg_weather_moon_shower_rain
                        }
                        else {
                            R.drawable.bg_weather_shower_rain
                        }
                    }
                    "heavy intensity shower rain" -> {
                        return if (isMoon) {
                            R.drawable.bg_weather_moon_shower_rain
                        }
                        else {
                            R.drawable.bg_weather_shower_rain
                        }
                    }
                    "ragged shower rain" -> {
                        return if (isMoon) {
                            R.drawable.bg_weather_moon_shower_rain
                        }
                        else {
                            R.drawable.bg_weather_shower_rain
                        }
                    }
                    else -> return R.drawable.bg_weather_rain
                }
            }
            // Unknown or null main
            else -> return R.drawable.bg_weather_scattered_cloud
        }
    }

    /**
     * Returns localized display text via `context.getString`, following the same branching as the
     * drawable methods but with no day/night split. Several conditions share one string:
     * `Mist`/`Fog` give the fog text, `Smoke`/`Haze` the haze text, `Dust`/`Sand`/`Ash` the dust
     * text, and "overcast clouds" the broken-clouds text. A null or unknown `main` returns the
     * scattered-clouds text.
     */
    fun getMainDesc(context: Context) : String {
        // `context` must be able to resolve these string resources; it is used only for the lookup
        // and is not stored.
        when(main) {
            "Squall" -> return context.getString(R.string.blood_pressure_Weather_Squall)
            "Thunderstorm" -> return context.getString(R.string.blood_pressure_Weather_Thunderstorm)
            "Snow" -> return context.getString(R.string.blood_pressure_Weather_Snow)
            "Mist" -> return context.getString(R.string.blood_pressure_Weather_Fog)
            "Smoke" -> return context.getString(R.string.blood_pressure_Weather_Haze)
            "Haze" -> return context.getString(R.string.blood_pressure_Weather_Haze)
            "Dust" -> return context.getString(R.string.blood_pressure_Weather_Dust)
            "Fog" -> return context.getString(R.string.blood_pressure_Weather_Fog)
            "Sand" -> return context.getString(R.string.blood_pressure_Weather_Dust)
            "Ash" -> return context.getString(R.string.blood_pressure_Weather_Dust)
            "Tornado" -> return context.getString(R.string.blood_pressure_Weather_Tornado)
            "Clear" -> return context.getString(R.string.blood_pressure_Weather_Clear)
            "Clouds" ->
                when {
                    // Uses Kotlin's nullable `String?.equals`, which is case-sensitive by default.
                    // A null `description` matches none of these checks and reaches `else`, giving
                    // the few-clouds text.
                    description.equals("few clouds") -> return context.getString(R.string.blood_pressure_Weather_FewClouds)
                    description.equals("scattered clouds") -> return context.getString(R.string.blood_pressure_Weather_ScatteredClouds)
                    description.equals("broken clouds") -> return context.getString(R.string.blood_pressure_Weather_BrokenClouds)
                    // "overcast clouds" maps to the broken-clouds text, matching how the drawable
                    // methods treat it.
                    description.equals("overcast clouds") -> return context.getString(R.string.blood_pressure_Weather_BrokenClouds)
                    else -> return context.getString(R.string.blood_pressure_Weather_FewClouds)
                }
            //Rain
            "Drizzle", "Rain" -> {
                // A subject-less `when` checks each condition top to bottom and returns on the
                // first match.
                when {
                    // The six non-shower descriptions, and any unlisted or null description below,
                    // all yield the plain rain text.
                    description.equals("light rain") -> return context.getString(R.string.blood_pressure_Weather_Rain)
                    description.equals("moderate rain") -> return context.getString(R.string.blood_pressure_Weather_Rain)
                    description.equals("heavy intensity rain") -> return context.getString(R.string.blood_pressure_Weather_Rain)
                    description.equals("very heavy rain") -> return context.getString(R.string.blood_pressure_Weather_Rain)
                    description.equals("extreme rain") -> return context.getString(R.string.blood_pressure_Weather_Rain)
                    description.equals("freezing rain") -> return context.getString(R.string.blood_pressure_Weather_Rain)
                    // The four shower descriptions are the only rain cases that produce the
                    // shower-rain text.
                    description.equals("light intensity shower rain") -> return context.getString(R.string.blood_pressure_Weather_ShowerRain)
                    description.equals("shower rain") -> return context.getString(R.string.blood_pressure_Weather_ShowerRain)
                    description.equals("heavy intensity shower rain") -> return context.getString(R.string.blood_pressure_Weather_ShowerRain)
                    description.equals("ragged shower rain") -> return context.getString(R.string.blood_pressure_Weather_ShowerRain)
                    else -> return context.getString(R.string.blood_pressure_Weather_Rain)
                }
            }
            // Unknown or null main
            else -> return context.getString(R.string.blood_pressure_Weather_ScatteredClouds)
        }
    }

    /**
     * Returns the small icon drawable using the same table as `getBgHeader`, with `ic_` resources
     * in place of `bg_`. For example, `main` "Clouds" with "overcast clouds" returns
     * `ic_weather_broken_clouds` for both values of `isMoon`. A null or unknown `main` returns
     * `ic_weather_scattered_clouds`.
     */
    fun getResId(isMoon : Boolean) : Int {
        // Precomputed clear-sky icon, chosen by `isMoon` and read only by the `Clear` branch.
        var clearRes = R.drawable.ic_weather_clear
        if (isMoon)
            clearRes = R.drawable.ic_weather_moon_clear

        when(main) {
            "Squall" -> return R.drawable.ic_weather_squall
            "Thunderstorm" -> return R.drawable.ic_weather_thunderstorm
            "Sand" -> return R.drawable.ic_weather_dust
            "Snow" -> return R.drawable.ic_weather_snow
            "Mist" -> {
                // `Mist` and `Fog` share the fog icon and its night variant.
                return if (isMoon) {
                    R.drawable.ic_weather_moon_fog
                } else {
                    R.drawable.ic_weather_fog
                }
            }
            "Smoke" -> return R.drawable.ic_weather_haze
            "Haze" -> return R.drawable.ic_weather_haze
            "Dust" -> return R.drawable.ic_weather_dust
            "Fog" -> {
                return if (isMoon) {
                    R.drawable.ic_weather_moon_fog
                } else {
                    R.drawable.ic_weather_fog
                }
            }
            "Ash" -> return R.drawable.ic_weather_dust
            "Tornado" -> return R.drawable.ic_weather_tornado
            "Clear" -> return clearRes
            "Clouds" -> when (description) {
              "few clouds" -> {
                  // Night variants exist only for few clouds and unlisted cloud descriptions;
                  // scattered, broken and overcast use one icon for both.
                  return if (isMoon) {
                      R.drawable.ic_weather_moon_few_clouds
                  } else {
                      R.drawable.ic_weather_few_clouds
                  }
              }
                "scattered clouds" -> return R.drawable.ic_weather_scattered_clouds
                "broken clouds" -> return R.drawable.ic_weather_broken_clouds
                "overcast clouds" -> return R.drawable.ic_weather_broken_clouds
                else -> {
                    // Reached for null or unmatched cloud descriptions, giving the same icon as
                    // "few clouds".
                    return if (isMoon) {
                        R.drawable.ic_weather_moon_few_clouds
                    } else {
                        R.drawable.ic_weather_few_clouds
                    }
                }
            }
            //Rain
            "Drizzle", "Rain" -> {
                // Shared `Drizzle`/`Rain` table; any description not listed, including null,
                // returns `ic_weather_rain`.
                when (description) {
                    "light rain" -> return R.drawable.ic_weather_rain
                    "moderate rain" -> return R.drawable.ic_weather_rain
                    "heavy intensity rain" -> return R.drawable.ic_weather_rain
                    "very heavy rain" -> return R.drawable.ic_weather_rain
                    "extreme rain" -> return R.drawable.ic_weather_rain
                    "freezing rain" -> return R.drawable.ic_weather_rain
                    "light intensity shower rain" -> {
                        // Shower descriptions switch between day and night shower icons; the
                        // non-shower rain descriptions above ignore `isMoon`.
                        return if (isMoon) {
                            R.drawable.ic_weather_moon_shower_rain
                        } else {
                            R.drawable.ic_weather_shower_rain
                        }
                    }
                    "shower rain" -> {
                        return if (isMoon) {
                            R.drawable.ic_weather_moon_shower_rain
                        } else {
                            R.drawable.ic_weather_shower_rain
                        }
                    }
                    "heavy intensity shower rain" -> {
                        return if (isMoon) {
                            R.drawable.ic_weather_moon_shower_rain
                        } else {
                            R.drawable.ic_weather_shower_rain
                        }
                    }
                    "ragged shower rain" -> {
                        return if (isMoon) {
                            R.drawable.ic_weather_moon_shower_rain
                        } else {
                            R.drawable.ic_weather_shower_rain
                        }
                    }
                    else -> return R.drawable.ic_weather_rain
                }
            }
            else -> return R.drawable.ic_weather_scattered_clouds
        }
    }

    /**
     * Mirrors `getResId` branch for branch but returns the `_big` drawable of each icon. A change
     * to one table should be made in both, or the small and big icons for a condition will
     * disagree. For example, `main` "Mist" with `isMoon` false returns `ic_weather_fog_big`.
     */
    fun getResIdBig(isMoon : Boolean) : Int {
        // Big clear-sky icon, switched to the moon variant when `isMoon` is true; only the `Clear`
        // branch uses it.
        var clearBigRes = R.drawable.ic_weather_clear_big
        if (isMoon)
            clearBigRes = R.drawable.ic_weather_moon_clear_big

        when(main) {
            "Squall" -> return R.drawable.ic_weather_squall_big
            "Thunderstorm" -> return R.drawable.ic_weather_thunderstorm_big
            "Sand" -> return R.drawable.ic_weather_dust_big
            "Snow" -> return R.drawable.ic_weather_snow_big
            "Mist" -> {
                // As in the other tables, `Mist` and `Fog` resolve to the same big fog icon.
                return if (isMoon) {
                    R.drawable.ic_weather_moon_fog_big
                } else {
                    R.drawable.ic_weather_fog_big
                }
            }
            "Smoke" -> return R.drawable.ic_weather_haze_big
            "Haze" -> return R.drawable.ic_weather_haze_big
            "Dust" -> return R.drawable.ic_weather_dust_big
            "Fog" -> {
                return if (isMoon) {
                    R.drawable.ic_weather_moon_fog_big
                } else {
                    R.drawable.ic_weather_fog_big
                }
            }
            "Ash" -> return R.drawable.ic_weather_dust_big
            "Tornado" -> return R.drawable.ic_weather_tornado_big
            "Clear" -> return clearBigRes
            "Clouds" -> when (description) {
              "few clouds" -> {
                  // Few clouds and, through the `else` below, any unlisted or null cloud
                  // description get a day or night big icon; the other three descriptions do not.
                  return if (isMoon) {
                      R.drawable.ic_weather_moon_few_clouds_big
                  } else {
                      R.drawable.ic_weather_few_clouds_big
                  } }

                "scattered clouds" -> return R.drawable.ic_weather_scattered_clouds_big
                "broken clouds" -> return R.drawable.ic_weather_broken_clouds_big
                "overcast clouds" -> return R.drawable.ic_weather_broken_clouds_big
                else -> {
                    return if (isMoon) {
                        R.drawable.ic_weather_moon_few_clouds_big
                    } else {
                        R.drawable.ic_weather_few_clouds_big
                    }
                }
            }
            //Rain
            "Drizzle", "Rain" -> {
                // Unlisted or null descriptions under `Drizzle`/`Rain` fall to
                // `ic_weather_rain_big`.
                when (description) {
                    "light rain" -> return R.drawable.ic_weather_rain_big
                    "moderate rain" -> return R.drawable.ic_weather_rain_big
                    "heavy intensity rain" -> return R.drawable.ic_weather_rain_big
                    "very heavy rain" -> return R.drawable.ic_weather_rain_big
                    "extreme rain" -> return R.drawable.ic_weather_rain_big
                    "freezing rain" -> return R.drawable.ic_weather_rain_big
                    "light intensity shower rain" -> {
                        // Only shower descriptions have a night big icon among the rain cases.
                        return if (isMoon) {
                            R.drawable.ic_weather_moon_shower_rain_big
                        } else {
                            R.drawable.ic_weather_shower_rain_big
                        }
                    }
                    "shower rain" -> {
                        return if (isMoon) {
                            R.drawable.ic_weather_moon_shower_rain_big
                        } else {
                            R.drawable.ic_weather_shower_rain_big
                        }
                    }
                    "heavy intensity shower rain" -> {
                        return if (isMoon) {
                            R.drawable.ic_weather_moon_shower_rain_big
                        } else {
                            R.drawable.ic_weather_shower_rain_big
                        }
                    }
                    "ragged shower rain" -> {
                        return if (isMoon) {
                            R.drawable.ic_weather_moon_shower_rain_big
                        } else {
                            R.drawable.ic_weather_shower_rain_big
                        }
                    }
                    else -> return R.drawable.ic_weather_rain_big
                }
            }
            else -> return R.drawable.ic_weather_scattered_clouds_big
        }
    }

    /**
     * Returns a color resource ID from `R.color`, not a resolved ARGB value, following the same
     * condition table as the drawable methods. Night variants exist for clear, fog, few-cloud and
     * shower-rain colors only. A null or unknown `main` returns `scattered_cloud_top`.
     */
    fun getStatusColor(isMoon : Boolean) : Int {
        // Precomputed clear-sky color, switched to `moon_clear_top` when `isMoon` is true and read
        // only by the `Clear` branch.
        var clearColor = R.color.clear_top
        if (isMoon)
            clearColor = R.color.moon_clear_top

        // `Sand`, `Dust` and `Ash` all share `dust_top`, and `Smoke`/`Haze` share `haze_top`, in
        // line with the drawable tables.
        when(main) {
            "Squall" -> return R.color.squall_top
            "Thunderstorm" -> return R.color.thunderstorm_top
            "Sand" -> return R.color.dust_top
            "Snow" -> return R.color.snow_top
            "Mist" -> {
                return if (isMoon) {
                    R.color.moon_fog_top
                } else {
                    R.color.fog_top
                }
            }
            "Smoke" -> return R.color.haze_top
            "Haze" -> return R.color.haze_top
            "Dust" -> return R.color.dust_top
            "Fog" -> {
                return if (isMoon) {
                    R.color.moon_fog_top
                } else {
                    R.color.fog_top
                }
            }
            "Ash" -> return R.color.dust_top
            "Tornado" -> return R.color.tornado_top
            "Clear" -> return clearColor
            "Clouds" -> when (description) {
              "few clouds" -> {
                  // "few clouds" and unlisted cloud descriptions choose between day and night
                  // few-cloud colors; "overcast clouds" reuses `broken_cloud_top`.
                  return if (isMoon) {
                      R.color.moon_few_cloud_top
                  } else {
                      R.color.few_cloud_top
                  }
              }
                "scattered clouds" -> return R.color.scattered_cloud_top
                "broken clouds" -> return R.color.broken_cloud_top
                "overcast clouds" -> return R.color.broken_cloud_top
                else -> {
                    return if (isMoon) {
                        R.color.moon_few_cloud_top
                    } else {
                        R.color.few_cloud_top
                    }
                }
            }
            //Rain
            "Drizzle", "Rain" -> {
                // Any rain description not listed, or null, returns `rain_top`, the same as the
                // six explicit non-shower entries.
                when (description) {
                    "light rain" -> return R.color.rain_top
                    "moderate rain" -> return R.color.rain_top
                    "heavy intensity rain" -> return R.color.rain_top
                    "very heavy rain" -> return R.color.rain_top
                    "extreme rain" -> return R.color.rain_top
                    "freezing rain" -> return R.color.rain_top
                    "light intensity shower rain" -> {
                        // The four shower descriptions are the only rain cases whose color depends
                        // on `isMoon`.
                        return if (isMoon) {
                            R.color.moon_shower_rain_top
                        } else {
                            R.color.shower_rain_top
                        }
                    }
                    "shower rain" -> {
                        return if (isMoon) {
                            R.color.moon_shower_rain_top
                        } else {
                            R.color.shower_rain_top
                        }
                    }
                    "heavy intensity shower rain" -> {
                        return if (isMoon) {
                            R.color.moon_shower_rain_top
                        } else {
                            R.color.shower_rain_top
                        }
                    }
                    "ragged shower rain" -> {
                        return if (isMoon) {
                            R.color.moon_shower_rain_top
                        } else {
                            R.color.shower_rain_top
                        }
                    }
                    else -> return R.color.rain_top
                }
            }
            else -> return R.color.scattered_cloud_top
        }
    }

}
