// Backend SDK stand-in: a feedback page request.
package com.zsxf.framework.bean.req;

public class ReqFeedBackList extends ReqBase {
    private String imei, pageSize, pageIndex;

    public void setImei(String v) { imei = v; }
    public void setPageSize(String v) { pageSize = v; }
    public void setPageIndex(String v) { pageIndex = v; }
}
