/*
 * Flattens the courier reply into one list of adapter Items, with each group's Letter header
 * followed by that group's Company rows. Keeping headers and rows in a single list puts them in
 * display order for one adapter.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.recycler.item.Company;
import com.lc.fantaxiapp.recycler.item.Letter;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The courier companies, grouped under their first letters.
 */
@HttpInlet(Conn.EXPRESSLIST)
public class ExpressListPost extends BaseAsyPost<ExpressListPost.Info> {

    public ExpressListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        Info info = new Info();
        info.code = t.optInt("code");
        JSONArray result = t.optJSONArray("result");
        // A missing result gives an empty list; the reply's message is not read.
        for (int i = 0; result != null && i < result.length(); i++) {
            JSONObject group = result.optJSONObject(i);
            Letter letter = new Letter();
            letter.letter = group.optString("letter");
            // Worked case: groups A with a1, a2 and B with b1 give the list Letter A, a1, a2,
            // Letter B, b1.
            info.list.add(letter);
            JSONArray companies = group.optJSONArray("list");
            for (int j = 0; companies != null && j < companies.length(); j++) {
                Company company = new Company();
                company.name = companies.optJSONObject(j).optString("name");
                company.value = companies.optJSONObject(j).optString("value");
                info.list.add(company);
            }
        }
        return info;
    }

    /**
     * A non-static inner class. The parser's new Info() creates it through the enclosing post
     * object.
     */
    public class Info {
        public int code;
        public List<Item> list = new ArrayList<>();
    }
}
