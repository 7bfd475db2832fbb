package com.zaltevio.lexicon.main.banner;

/**
 * One banner page: a drawable resource id.
 */
public class DataBean {
    public Integer imageRes;

    public DataBean(Integer imageRes) {
        this.imageRes = imageRes;
    }
}
