/*
 * Holds one detail record with id, name, picture, address, price and introduce. Its fields match a
 * KjMoreLifeList entry plus introduce, but the types are separate, so a list entry cannot stand in
 * for this class.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 精致生活详情
 */
public class KjLifeDetailBean {
    private String api_code;
    private String api_message;
    private ApiDataBean api_data;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }

    public ApiDataBean getApi_data() {
        return api_data;
    }

    public static class ApiDataBean {
        private String id;
        private String name;
        private String picture;
        private String address;
        /**
         * A missing price reads as 0.0, which is indistinguishable from a real zero.
         */
        private double price;
        /**
         * A plain String; whether it holds text or markup is not decided here.
         */
        private String introduce;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getAddress() {
            return address;
        }

        public double getPrice() {
            return price;
        }

        public String getIntroduce() {
            return introduce;
        }
    }
}
