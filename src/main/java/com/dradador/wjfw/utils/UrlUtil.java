package com.dradador.wjfw.utils;

/**
 * Builds the server URLs. BASE_URL is the one place the server address is kept.
 */
public class UrlUtil {

    /** The server's base URL; may be changed (e.g. by tests) before requests are built. */
    public static String BASE_URL = "http://127.0.0.1:8078/";

    /** Joins BASE_URL and path with a single slash. */
    public static String http(String path) {
        String base = BASE_URL;
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return base + "/" + p;
    }
}
