/*
 * Generic reply wrapper holding a single api_data value of type T; getData returns that public
 * field.
 */
package cn.pelvimex.ygkl.net;

/**
 * 接口返回：api_code、api_message、api_data（单个对象）
 */
public class BaseObjectModel<T> {
    public String api_code;
    public String api_message;
    public T api_data;

    public T getData() {
        return api_data;
    }
}
