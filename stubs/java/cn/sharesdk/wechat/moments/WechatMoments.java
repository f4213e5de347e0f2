// Stand-in for ShareSDK (cn.sharesdk, a sharing and sign-in service; plain stand-in, no service): the name of
// the WeChat Moments platform.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
