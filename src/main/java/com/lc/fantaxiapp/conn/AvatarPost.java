package com.lc.fantaxiapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Uploads the user's new avatar (file); the reply gives its path, which is now the user's avatar.
 */
@HttpInlet(Conn.INLET_MEMBER_AVATAR_UPDATE)
public class AvatarPost extends UploadPicPost {

    public AvatarPost(AsyCallBack<String> back) {
        super(back);
    }
}
