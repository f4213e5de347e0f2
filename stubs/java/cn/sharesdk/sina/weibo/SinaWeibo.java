// Stand-in for ShareSDK (cn.sharesdk, a sharing and sign-in service; plain stand-in, no service): the name of
// the SinaWeibo platform.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
