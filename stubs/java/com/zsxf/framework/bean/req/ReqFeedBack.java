// Backend SDK stand-in: a feedback to submit.
package com.zsxf.framework.bean.req;

public class ReqFeedBack extends ReqBase {
    private String app_id, phone_num, feed_back, appCode, channelNumber, imei;

    public void setApp_id(String v) { app_id = v; }
    public void setPhone_num(String v) { phone_num = v; }
    public void setFeed_back(String v) { feed_back = v; }
    public void setAppCode(String v) { appCode = v; }
    public void setChannelNumber(String v) { channelNumber = v; }
    public void setImei(String v) { imei = v; }
}
