/*
 * Receives a NetUtils outcome: either the non-null parsed body or a bare failure signal.
 */
package cn.pelvimex.ygkl.net;

/**
 * NetUtils请求回调：成功时传回解析后的结果，网络失败时回调onFailureCallback
 */
public interface ResponseCallBack<T> {
    void onResponseCallback(T t);

    void onFailureCallback();
}
