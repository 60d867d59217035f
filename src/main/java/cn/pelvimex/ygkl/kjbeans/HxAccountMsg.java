/*
 * Carries a chat account response: a status code plus api_data holding a channel, a phone and a
 * password, all plain Strings filled only by reflection because no setters exist. Unlike most
 * responses in this package, it has no message field.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 客服聊天账号
 */
public class HxAccountMsg {
    private String api_code;
    private ApiDataBean api_data;

    public String getApi_code() {
        return api_code;
    }

    public ApiDataBean getApi_data() {
        return api_data;
    }

    public static class ApiDataBean {
        private String kefuChannel;
        private String phone;
        private String password;

        public String getKefuChannel() {
            return kefuChannel;
        }

        public String getPhone() {
            return phone;
        }

        public String getPassword() {
            return password;
        }
    }
}
