// Backend SDK stand-in: a function count request.
package com.zsxf.framework.bean.req;

public class ReqUserFunction extends ReqBase {
    private String functionCode;

    public void setFunctionCode(String v) { functionCode = v; }
}
