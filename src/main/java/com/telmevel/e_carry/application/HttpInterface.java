package com.telmevel.e_carry.application;

/**
 * Lifecycle callbacks for one HTTP request: start, then success or failure, then finish.
 */
public interface HttpInterface {

    /**
     * @Title: onPreStart
     * @Description 请求开始
     */
    public void onPreStart();

    /**
     * @Title: onSuccess
     * @Description 请求成功
     */
    public void onSuccess(String data);

    /**
     * @param errCode
     * @param errMsg
     * @Title: onFailure
     * @Description 请求失败
     */
    public void onFailure(int errCode, String errMsg);

    /**
     * @Title: onFinish
     * @Description 请求结束
     */
    public void onFinish();
}
