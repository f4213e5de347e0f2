/*
 * Sends store_id and page. For a code-0 reply, Gson maps the whole reply onto an ArticleListBean;
 * other codes return null.
 */
package com.lc.fantaxiapp.conn;

import com.google.gson.Gson;
import com.lc.fantaxiapp.entity.ArticleListBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺文章 (动态): one page of the shop's articles, newest first.
 */
@HttpInlet(Conn.STORE_ARTICLE_LIST)
public class StoreArticleListPost extends BaseAsyPost<ArticleListBean> {

    public String store_id;
    /**
     * Defaults to the first page; increase it to load the next one.
     */
    public int page = 1;

    public StoreArticleListPost(AsyCallBack<ArticleListBean> back) {
        super(back);
    }

    @Override
    protected ArticleListBean parser(JSONObject t) throws Exception {
        return t.optInt("code") == 0 ? new Gson().fromJson(t.toString(), ArticleListBean.class) : null;
    }
}
