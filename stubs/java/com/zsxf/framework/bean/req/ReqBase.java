// Backend SDK stand-in: app id and token of a request.
package com.zsxf.framework.bean.req;

public abstract class ReqBase {
    private String appId, token;

    public void setAppId(String v) { appId = v; }
    public void setToken(String v) { token = v; }
}
