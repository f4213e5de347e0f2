package com.lc.fantaxiapp.conn;

import android.content.Context;
import android.net.Uri;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Uploads one picture (file); the reply gives its path on the server.
 */
@HttpInlet(Conn.UPLOAD_PIC)
public class UploadPicPost extends BaseAsyPostForm<String> {

    public File file;

    public UploadPicPost(AsyCallBack<String> back) {
        super(back);
    }

    /** A copy of a picked picture (its content uri) in the app's cache, to be uploaded. */
    public static File copy(Context context, Uri uri) throws IOException {
        File file = File.createTempFile("upload", ".jpg", context.getCacheDir());
        InputStream in = context.getContentResolver().openInputStream(uri);
        FileOutputStream out = new FileOutputStream(file);
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        out.close();
        return file;
    }

    @Override
    protected String parser(JSONObject t) throws Exception {
        return t.optInt("code") == 0 ? t.getJSONObject("result").getString("path") : null;
    }
}
