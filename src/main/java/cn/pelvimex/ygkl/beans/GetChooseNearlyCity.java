/*
 * Immutable event carrying a city name and a departure id, both fixed at construction; the getters
 * keep the field names cityNama and departId.
 */
package cn.pelvimex.ygkl.beans;

/**
 * RxBusNew事件：附近活动页选中的出发城市（名称与id）
 */
public class GetChooseNearlyCity {
    private String cityNama;
    private String departId;

    public GetChooseNearlyCity(String cityNama, String departId) {
        this.cityNama = cityNama;
        this.departId = departId;
    }

    public String getCityNama() {
        return cityNama;
    }

    public String getDepartId() {
        return departId;
    }
}
