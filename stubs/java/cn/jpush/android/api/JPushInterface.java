// Stand-in for JPushInterface (cn.jpush.android.api): no push service; it keeps the alias and tags and reports success.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

/**
 * The constants are the broadcast actions (as in the manifest's receiver filter) and the extra
 * keys that a push broadcast carries.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    private static String alias;
    private static Set<String> tags;

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    /** Keeps alias and tags, then answers the callback at once with code 0. */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        JPushInterface.tags = tags;
        if (callback != null) callback.gotResult(0, alias, tags);
    }

    public static String getAlias() {
        return alias;
    }

    public static Set<String> getTags() {
        return tags;
    }
}
