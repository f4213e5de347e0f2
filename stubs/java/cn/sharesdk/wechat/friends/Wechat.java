// Stand-in for ShareSDK (cn.sharesdk, a sharing and sign-in service; plain stand-in, no service): the name of
// the Wechat platform.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
