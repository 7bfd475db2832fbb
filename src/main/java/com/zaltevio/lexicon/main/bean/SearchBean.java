/*
 * Plain holder for one section of results: a title and its list of SearchItem. Both stay null
 * until their setters run, and the list is stored and returned as the same reference.
 */
package com.zaltevio.lexicon.main.bean;

import java.util.List;

/** A titled section of search results. */
public class SearchBean {
    private String title;
    private List<SearchItem> strs;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public List<SearchItem> getStrs() { return strs; }
    public void setStrs(List<SearchItem> strs) { this.strs = strs; }
}
