// Backend SDK stand-in: a device request.
package com.zsxf.framework.bean.req;

public class ReqDevice extends ReqBase {
    private String deviceNo, model;

    public void setDeviceNo(String v) { deviceNo = v; }
    public void setModel(String v) { model = v; }
}
