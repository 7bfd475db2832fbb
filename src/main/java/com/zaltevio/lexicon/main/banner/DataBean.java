package com.zaltevio.lexicon.main.banner;

/**
 * One banner page: a drawable resource id and its caption.
 */
public class DataBean {
    public Integer imageRes;
    public String title;

    public DataBean(Integer imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }
}
