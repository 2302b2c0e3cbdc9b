// Stand-in for the X5 WebSettings (com.tencent.smtt.sdk): hands each setting on to android.webkit.WebSettings.
package com.tencent.smtt.sdk;

public class WebSettings {
    public enum LayoutAlgorithm {
        SINGLE_COLUMN, NARROW_COLUMNS
    }

    /** Text sizes as android.webkit text zoom percentages. */
    public enum TextSize {
        /**
         * Only SMALLER is defined here; the library, like android.webkit, also has SMALLEST,
         * NORMAL, LARGER and LARGEST.
         */
        SMALLER(75);

        final int zoom;

        TextSize(int zoom) {
            this.zoom = zoom;
        }
    }

    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }

    public void setJavaScriptEnabled(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean enabled) {
        settings.setJavaScriptCanOpenWindowsAutomatically(enabled);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        settings.setLoadWithOverviewMode(overview);
    }

    public void setTextSize(TextSize size) {
        settings.setTextZoom(size.zoom);
    }

    public void setMinimumFontSize(int size) {
        settings.setMinimumFontSize(size);
    }
}
