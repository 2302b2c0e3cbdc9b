// Stand-in for ShareSDK's OnekeyShareTheme (cn.sharesdk.onekeyshare): the share page theme.
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC
}
