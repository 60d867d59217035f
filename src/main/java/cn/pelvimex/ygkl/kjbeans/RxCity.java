/*
 * Immutable event carrying a city name, set once by its constructor.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * RxBusNew事件：选择了酒店城市
 */
public class RxCity {
    private String cityName;

    public RxCity(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }
}
