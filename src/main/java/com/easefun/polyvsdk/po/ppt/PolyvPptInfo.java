/*
 * Parses the PPT description out of a script and holds the vid and the ordered page list. fromJs
 * is the path PolyvNetPptJsRequest uses: it cuts out the span between the outermost braces, reads
 * it as JSON and builds one PolyvPptPageInfo per array element.
 */
package com.easefun.polyvsdk.po.ppt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The PPT of a video as its js file describes it: a JSON object
 * {"vid": ..., "pages": [{"img": url, "thumb": url}, ...]} inside the script text.
 */
public class PolyvPptInfo {

    @NonNull
    private final String vid;
    @NonNull
    private final ArrayList<PolyvPptPageInfo> pages;

    public PolyvPptInfo(@NonNull String vid, @NonNull ArrayList<PolyvPptPageInfo> pages) {
        this.vid = vid;
        this.pages = pages;
    }

    /**
     * Null when the script holds no such JSON object.
     */
    @Nullable
    public static PolyvPptInfo fromJs(@NonNull String vid, @NonNull String js) {
        // The first '{' and the last '}' bound the object, so in "var p = {...};" the prefix and
        // the ";" are dropped.
        int start = js.indexOf('{');
        int end = js.lastIndexOf('}');
        // No braces, or a '}' only before the first '{', means there is no object to read.
        if (start < 0 || end <= start) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(js.substring(start, end + 1));
            // A missing pages array gives an empty page list, not null.
            JSONArray pageArray = jsonObject.optJSONArray("pages");
            ArrayList<PolyvPptPageInfo> pages = new ArrayList<>();
            if (pageArray != null) {
                for (int i = 0; i < pageArray.length(); i++) {
                    // Throws for an element that isn't an object, which makes the whole parse
                    // return null.
                    JSONObject page = pageArray.getJSONObject(i);
                    // The array index becomes the page number, starting at 0, and a missing img or
                    // thumb becomes "".
                    pages.add(new PolyvPptPageInfo(i, page.optString("img", ""), page.optString("thumb", "")));
                }
            }
            // The vid in the JSON wins; the passed vid is used only when that key is absent.
            return new PolyvPptInfo(jsonObject.optString("vid", vid), pages);
        } catch (Exception e) {
            return null;
        }
    }

    @NonNull
    public String getVid() {
        return vid;
    }

    @NonNull
    public ArrayList<PolyvPptPageInfo> getPages() {
        // Returns the stored list itself, so a caller's changes show in this object.
        return pages;
    }

    @NonNull
    @Override
    public String toString() {
        return "PolyvPptInfo{vid='" + vid + "', pages=" + pages + '}';
    }
}
