package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.File;

/**
 * Uploads one picture (file); the reply gives its path on the server.
 */
@HttpInlet(Conn.UPLOAD_PIC)
public class UploadPicPost extends BaseAsyPostForm<String> {

    public File file;

    public UploadPicPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject t) throws Exception {
        return t.optInt("code") == 0 ? t.getJSONObject("result").getString("path") : null;
    }
}
