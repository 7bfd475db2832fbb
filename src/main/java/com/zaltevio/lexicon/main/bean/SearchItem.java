/*
 * Plain mutable holder for three string fields, strEn, strCn and audio, each read and written
 * through an unchecked getter and setter, so unset fields stay null.
 */
package com.zaltevio.lexicon.main.bean;

public class SearchItem {
    private String strEn;
    private String strCn;
    private String audio;

    public String getStrEn() {
        return strEn;
    }

    public void setStrEn(String strEn) {
        this.strEn = strEn;
    }

    public String getStrCn() {
        return strCn;
    }

    public void setStrCn(String strCn) {
        this.strCn = strCn;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }
}
