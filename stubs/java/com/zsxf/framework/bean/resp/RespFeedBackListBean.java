// Backend SDK stand-in: a feedback page.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.FeedBackBean;

import java.util.List;

public class RespFeedBackListBean {
    private String code;
    private List<FeedBackBean> rows;

    public String getCode() { return code; }
    public List<FeedBackBean> getRows() { return rows; }
}
