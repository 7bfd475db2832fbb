/*
 * Keeps saved sentences and search keys in two SQLite tables. Every public method opens the
 * database through a new Helper, runs one statement or query, and closes it in try-with-resources,
 * so nothing stays open between calls. Reads turn each records row into a Records object by column
 * position. A sentence's word list goes in as Gson JSON text.
 */
package com.zaltevio.lexicon.comm.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.zaltevio.lexicon.App;
import com.zaltevio.lexicon.comm.db.entity.HistBean;
import com.zaltevio.lexicon.comm.db.entity.Records;
import com.zaltevio.lexicon.main.bean.ToDayBean;

import java.util.ArrayList;
import java.util.List;

/** Stored sentences and search history in SQLite; each call opens and closes the database. */
public class DBUtil {

    private static class Helper extends SQLiteOpenHelper {
        /**
         * This uses the application context from App, so App.onCreate must have run before any
         * call here.
         */
        Helper() { super(App.getContext(), "lexicon.db", null, 1); }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The column order matters: query reads by index, from 0 for id through 8 for
            // list_str.
            db.execSQL("CREATE TABLE records (id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, img TEXT,"
                    + " src TEXT, desc_cn TEXT, desc_en TEXT, audio_slow TEXT, audio_normal TEXT, list_str TEXT)");
            // UNIQUE on word makes a repeated search key a conflict, which saveHist ignores.
            db.execSQL("CREATE TABLE hist (id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT NOT NULL UNIQUE)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
    }

    private static SQLiteDatabase open() { return new Helper().getWritableDatabase(); }

    public static void insert(ToDayBean bean) {
        if (bean == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("time", bean.getTime());
        values.put("img", bean.getImg());
        values.put("src", bean.getFrom());
        values.put("desc_cn", bean.getDesc_cn());
        values.put("desc_en", bean.getDesc_en());
        values.put("audio_slow", bean.getAudio_slow());
        values.put("audio_normal", bean.getAudio_normal());
        values.put("list_str", new Gson().toJson(bean.getList()));
        try (SQLiteDatabase db = open()) {
            db.insert("records", null, values);
        }
    }

    public static boolean check(String desc_cn) {
        if (desc_cn == null) {
            return false;
        }
        try (SQLiteDatabase db = open()) {
            // Returns true when at least one stored row has exactly this desc_cn value; that is
            // how a sentence counts as already saved.
            return DatabaseUtils.queryNumEntries(db, "records", "desc_cn = ?", new String[]{desc_cn}) > 0;
        }
    }

    public static List<Records> list() { return query(null, null); }

    public static Records findById(long id) {
        List<Records> list = query("id = ?", new String[]{String.valueOf(id)});
        // An unknown id gives null, not an exception.
        return list.isEmpty() ? null : list.get(0);
    }

    public static void del(long id) {
        try (SQLiteDatabase db = open()) {
            db.delete("records", "id = ?", new String[]{String.valueOf(id)});
        }
    }

    public static void saveHist(String key) {
        ContentValues values = new ContentValues();
        values.put("word", key);
        try (SQLiteDatabase db = open()) {
            // With CONFLICT_IGNORE, a key that is already stored keeps its old row and id. It
            // therefore stays where it was in histList instead of moving to the top.
            db.insertWithOnConflict("hist", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        }
    }

    public static List<HistBean> histList() {
        List<HistBean> list = new ArrayList<>();
        try (SQLiteDatabase db = open();
             Cursor c = db.query("hist", new String[]{"word"}, null, null, null, null, "id DESC")) {
            while (c.moveToNext()) {
                HistBean bean = new HistBean();
                bean.setKey(c.getString(0));
                list.add(bean);
            }
        }
        return list;
    }

    private static List<Records> query(String where, String[] args) {
        List<Records> list = new ArrayList<>();
        try (SQLiteDatabase db = open();
             Cursor c = db.query("records", null, where, args, null, null, "id")) {
            while (c.moveToNext()) {
                Records r = new Records();
                r.setId(c.getLong(0));
                r.setTime(c.getString(1));
                r.setImg(c.getString(2));
                r.setFrom(c.getString(3));
                r.setDesc_cn(c.getString(4));
                r.setDesc_en(c.getString(5));
                r.setAudio_slow(c.getString(6));
                r.setAudio_normal(c.getString(7));
                r.setListStr(c.getString(8));
                list.add(r);
            }
        }
        return list;
    }
}
