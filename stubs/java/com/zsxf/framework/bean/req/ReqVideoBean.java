// Backend SDK stand-in: a content page request.
package com.zsxf.framework.bean.req;

public class ReqVideoBean extends ReqBase {
    private String categoryId, orderBy, pageSize, pageIndex;

    public void setCategoryId(String v) { categoryId = v; }
    public void setOrderBy(String v) { orderBy = v; }
    public void setPageSize(String v) { pageSize = v; }
    public void setPageIndex(String v) { pageIndex = v; }
}
