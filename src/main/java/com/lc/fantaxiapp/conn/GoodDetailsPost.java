/*
 * Parses goods detail into Info, or null when code is not 0. Gson maps the whole result onto
 * GoodItem. collect, evaluate_count, the pictures and the video are read separately to build the
 * carousel pages in advert.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.GoodItem;
import com.lc.fantaxiapp.recycler.item.AdvertItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品详情: the goods with its attributes, its pictures and video, and whether the user collects it.
 */
@HttpInlet(Conn.GOOD_DETAILS)
public class GoodDetailsPost extends BaseAsyPost<GoodDetailsPost.Info> {

    public String goods_id;

    public GoodDetailsPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        if (t.optInt("code") != 0) return null;
        // getJSONObject throws when a code-0 reply has no result.
        JSONObject result = t.getJSONObject("result");
        Info info = new Info();
        info.good = new Gson().fromJson(result.toString(), GoodItem.class);
        // Only the text "1" counts as collected. A numeric 1 also passes, because optString turns
        // it into "1".
        info.collect = "1".equals(result.optString("collect"));
        info.evaluate_count = result.optInt("evaluate_count");
        String video = result.optString("video");
        JSONArray pictures = result.optJSONArray("picture");
        for (int i = 0; pictures != null && i < pictures.length(); i++) {
            AdvertItem.PicItem picItem = new AdvertItem.PicItem();
            picItem.picUrl = pictures.optString(i);
            picItem.videoUrl = "";
            info.advert.list.add(picItem);
        }
        // optString gives "" when there is no video, so no video page is added then.
        if (!video.isEmpty()) {
            // The video takes the first page, with the first picture as its thumbnail.
            AdvertItem.PicItem videoItem = new AdvertItem.PicItem();
            videoItem.videoUrl = video;
            // With no pictures, the video page gets an empty thumbnail.
            videoItem.picUrl = info.advert.list.isEmpty() ? "" : info.advert.list.get(0).picUrl;
            videoItem.video_snapshot = videoItem.picUrl;
            // Worked case: pictures p1, p2 and video v give the pages v (thumbnail p1), p1, p2,
            // and v is also added to videos.
            info.advert.list.add(0, videoItem);
            info.advert.videos.add(video);
        }
        return info;
    }

    public static class Info {
        public GoodItem good;
        public AdvertItem advert = new AdvertItem();
        public boolean collect;
        public int evaluate_count;
    }
}
