// Backend SDK stand-in: a version request.
package com.zsxf.framework.bean.req;

public class ReqVersion extends ReqBase {
    private String channelNumber, appCode, packageName;

    public void setChannelNumber(String v) { channelNumber = v; }
    public void setAppCode(String v) { appCode = v; }
    public void setPackageName(String v) { packageName = v; }
    public String getAppCode() { return appCode; }
}
