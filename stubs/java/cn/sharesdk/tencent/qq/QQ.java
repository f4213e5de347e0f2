// Stand-in for ShareSDK (cn.sharesdk, a sharing and sign-in service; plain stand-in, no service): the name of
// the QQ platform.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
