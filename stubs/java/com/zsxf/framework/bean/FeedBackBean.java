// Backend SDK stand-in: a feedback entry.
package com.zsxf.framework.bean;

public class FeedBackBean {
    private String phone, opinion, createTime, reply;

    public String getPhone() { return phone; }
    public String getOpinion() { return opinion; }
    public String getCreateTime() { return createTime; }
    public String getReply() { return reply; }
}
