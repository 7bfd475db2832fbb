/*
 * Holds one search history entry, as DBUtil.histList reads it from the hist table's word column.
 */
package com.zaltevio.lexicon.comm.db.entity;

/** A search history key. */
public class HistBean {
    private String key;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
}
