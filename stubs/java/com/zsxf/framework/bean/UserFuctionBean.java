// Backend SDK stand-in: a user's count of a function.
package com.zsxf.framework.bean;

public class UserFuctionBean {
    private long maxNum, useNum;

    public long getMaxNum() { return maxNum; }
    public long getUseNum() { return useNum; }
}
