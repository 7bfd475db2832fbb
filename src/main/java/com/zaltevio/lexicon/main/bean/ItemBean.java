package com.zaltevio.lexicon.main.bean;

import java.util.List;

/** A titled list of lines on the daily sentence page. */
public class ItemBean {
    private String title;
    private List<String> strs;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public List<String> getStrs() { return strs; }
    public void setStrs(List<String> strs) { this.strs = strs; }
}
