package citylocator;

import com.weather.model.City;

/**
 * 天气回调接口
 */
public interface WeatherCallback {

    /**
     * 位置改变时调用
     *
     * @param province 省份
     * @param latitude 纬度
     * @param longitude 经度
     */
    void onLocationChanged(String province, double latitude, double longitude);
    /**
     * 城市发生改变时调用
     *
     * @param oldCity 原城市
     * @param newCity 新城市
     */
    void onCitiesChanged(City oldCity, City newCity);

    /**
     * 获取失败时调用
     *
     * @param errorCode    错误码
     * @param errorMessage 错误原因
     */
    void onError(int errorCode, String errorMessage);
}
