// Backend SDK stand-in: a config request.
package com.zsxf.framework.bean.req;

public class ReqConfig extends ReqBase {
    private String channelNumber, appCode, keyword, deviceNo;

    public void setChannelNumber(String v) { channelNumber = v; }
    public void setAppCode(String v) { appCode = v; }
    public void setKeyword(String v) { keyword = v; }
    public void setDeviceNo(String v) { deviceNo = v; }
}
