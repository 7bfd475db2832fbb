// Backend SDK stand-in: a content row.
package com.zsxf.framework.bean;

public class VideoInfoBean {
    private String params1;

    public String getParams1() {
        return params1;
    }
}
