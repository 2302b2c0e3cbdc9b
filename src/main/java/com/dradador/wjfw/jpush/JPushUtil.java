/*
 * Registers the device with JPush under a prefixed alias and a tag set, and retries when
 * registration times out. The three-argument initJPush prefixes the alias, initializes the SDK and
 * submits alias and tags together with a shared callback. When that callback reports code 6002, it
 * posts the same alias and tags to a static handler. The handler resubmits them 30 seconds later
 * with the same callback, so each further timeout schedules another attempt.
 */
package com.dradador.wjfw.jpush;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.dradador.wjfw.application.BaseApplication;

import java.util.HashSet;
import java.util.Set;

public class JPushUtil {
    private static final String PRE_FIX = "WJ_";

    public static void initJPush(Context context) {
        JPushInterface.init(context);
    }

    public static void initJPush(Context context, String alias, HashSet<String> tag) {
        String prefixedAlias = "";

        // A non-empty alias such as "123" becomes "WJ_123". A null or empty alias is sent as ""
        // with no prefix.
        if (!TextUtils.isEmpty(alias))
            prefixedAlias = PRE_FIX + alias;

        initJPush(context);
        JPushInterface.setAliasAndTags(context, prefixedAlias, tag, mAliasCallback);
    }

    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Created without a Looper argument, so it runs on the looper of the thread that first
     * initializes this class. It uses the application context because the queued message carries
     * only the alias and the tags.
     */
    private static final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    PushMsg pushMsg = (PushMsg) msg.obj;
                    if(pushMsg != null)
                        JPushInterface.setAliasAndTags(BaseApplication.getInstance().getApplicationContext(), pushMsg.alias,
                                pushMsg.tags, mAliasCallback);
                    break;
            }
        }
    };

    private static TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i("jc", logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 30s.";
                    Log.i("jc", logs);
                    PushMsg msg = new PushMsg(alias, tags);
                    // 30 * 1000 ms gives a 30-second wait before the handler sends the same alias
                    // and tags again.
                    mHandler.sendMessageDelayed(
                            mHandler.obtainMessage(MSG_SET_ALIAS, msg),
                            30 * 1000);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e("jc", logs);
            }
        }
    };

    /**
     * Holder that carries an alias and its tags through Message.obj to the retry handler.
     */
    static class PushMsg {
        public String alias;
        public Set<String> tags;

        public PushMsg(String alias, Set<String> tags) {
            this.alias = alias;
            this.tags = tags;
        }
    }

}
