// Stand-in for the zcx helper library (not served by any registry): a post sent as multipart/form-data.
// A JSONArray field is sent element by element as key[fieldKey(key, i)]; an element that is an object
// is sent key by key as key[fieldKey(key, i)][name]. A File field is sent as a file part.
package com.zcx.helper.http;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.Map;

public abstract class AsyPostForm<T> extends AsyPost<T> {

    private static final String BOUNDARY = "----AsyPostFormBoundary7d93";

    public AsyPostForm(AsyCallBack<T> back) {
        super(back);
    }

    protected String fieldKey(String key, int order) {
        return "";
    }

    @Override
    protected String contentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    protected byte[] body(Map<String, Object> fields) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            Object value = e.getValue();
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    String name = e.getKey() + "[" + fieldKey(e.getKey(), i) + "]";
                    Object element = array.get(i);
                    if (element instanceof JSONObject) {
                        JSONObject object = (JSONObject) element;
                        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                            String k = keys.next();
                            part(out, name + "[" + k + "]", String.valueOf(object.get(k)));
                        }
                    } else {
                        part(out, name, String.valueOf(element));
                    }
                }
            } else if (value instanceof File) {
                out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"; filename=\""
                        + ((File) value).getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                out.write(Files.readAllBytes(((File) value).toPath()));
                out.write("\r\n".getBytes("UTF-8"));
            } else {
                part(out, e.getKey(), String.valueOf(value));
            }
        }
        out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        return out.toByteArray();
    }

    private static void part(ByteArrayOutputStream out, String name, String value) throws Exception {
        out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\"\r\n\r\n"
                + value + "\r\n").getBytes("UTF-8"));
    }
}
