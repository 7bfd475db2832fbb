// Backend SDK stand-in: an AI request.
package com.zsxf.framework.bean.req;

public class ReqGpt extends ReqBase {
    private String content, type, functionCode;

    public void setContent(String v) { content = v; }
    public void setType(String v) { type = v; }
    public void setFunctionCode(String v) { functionCode = v; }
}
