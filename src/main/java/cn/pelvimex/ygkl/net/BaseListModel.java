/*
 * Generic reply wrapper whose api_data list Gson fills with elements of the declared type T.
 */
package cn.pelvimex.ygkl.net;

import java.util.List;

/**
 * 接口返回：api_code、api_message、api_data（列表）
 */
public class BaseListModel<T> {
    public String api_code;
    public String api_message;
    public List<T> api_data;
}
