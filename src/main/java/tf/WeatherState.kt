package tf

enum class WeatherState {
    Loading,
    Success,
    Failed
}
