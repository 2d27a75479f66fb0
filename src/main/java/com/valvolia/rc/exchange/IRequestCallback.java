/*
 * Receives the result of a request: an error message or the raw reply text.
 */
package com.valvolia.rc.exchange;

/**
 * Description:网络请求回调
 */

public interface IRequestCallback {
    void onError(String Msg);    // 错误回调 返回错误信息
    void onSuccess(String Msg);  // 全部request成功回调
}
