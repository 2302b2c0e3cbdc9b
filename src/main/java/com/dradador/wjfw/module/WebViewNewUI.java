package com.dradador.wjfw.module;

/**
 * 首页第三方应用的网页："title" 为应用名，"url" 为应用首页；其余同 WebViewUI
 */
public class WebViewNewUI extends WebViewUI {
}
