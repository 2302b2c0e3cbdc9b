// Stand-in for the X5 WebChromeClient (com.tencent.smtt.sdk): setting one gives the view a default android.webkit.WebChromeClient.
package com.tencent.smtt.sdk;

public class WebChromeClient {
}
