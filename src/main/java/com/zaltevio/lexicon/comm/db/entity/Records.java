/*
 * Holds one row of DBUtil's records table, as DBUtil.query reads it. DBUtil.insert writes the same
 * columns directly from a ToDayBean.
 */
package com.zaltevio.lexicon.comm.db.entity;

/** A stored sentence; listStr is the Gson JSON of its ItemBean list. */
public class Records {
    /**
     * This is the AUTOINCREMENT id from the database; DBUtil.findById and DBUtil.del take this
     * value.
     */
    private long id;
    private String time;
    private String img;
    /**
     * This value is stored in the column named src, not from.
     */
    private String from;
    private String desc_cn;
    private String desc_en;
    private String audio_slow;
    private String audio_normal;
    /**
     * Nothing in DBUtil parses this text; it comes back exactly as stored.
     */
    private String listStr;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }

    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }

    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }

    public String getDesc_cn() { return desc_cn; }
    public void setDesc_cn(String desc_cn) { this.desc_cn = desc_cn; }

    public String getDesc_en() { return desc_en; }
    public void setDesc_en(String desc_en) { this.desc_en = desc_en; }

    public String getAudio_slow() { return audio_slow; }
    public void setAudio_slow(String audio_slow) { this.audio_slow = audio_slow; }

    public String getAudio_normal() { return audio_normal; }
    public void setAudio_normal(String audio_normal) { this.audio_normal = audio_normal; }

    public String getListStr() { return listStr; }
    public void setListStr(String listStr) { this.listStr = listStr; }
}
