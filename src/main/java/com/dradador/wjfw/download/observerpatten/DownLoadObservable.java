/*
 * Keeps one shared list of download-progress observers and passes each published progress value on
 * to them. getInstance creates the single instance on first use. The observer list is static, so
 * it lives at class level rather than in that instance. publishProgress calls every registered
 * observer in the order they were added.
 */
package com.dradador.wjfw.download.observerpatten;

import java.util.ArrayList;
import java.util.List;

/**
 * 观察者主题内容
 * */
public class DownLoadObservable {
    private static DownLoadObservable INSTANCE;
    private static List<IDownLoadObserver> loadObserverList = new ArrayList<>();

    private DownLoadObservable() {

    }

    public static DownLoadObservable getInstance() {

        if (INSTANCE == null) {
            INSTANCE = new DownLoadObservable();
        }
        return INSTANCE;
    }

    /**
     * 添加观察者
     */
    public void addDownLoadObserver(IDownLoadObserver observer) {
        // A duplicate add means that observer is called once per registration.
        loadObserverList.add(observer);
    }

    /**
     * 移除指定观察者
     */
    public void removeDownLoadObserver(IDownLoadObserver observer) {
        loadObserverList.remove(observer);
    }

    /**
     * 更新所有在观察的观察者，展示当前进度*/
    public void publishProgress(int progress) {
        for (IDownLoadObserver item : loadObserverList) {
            item.readDownLoadProgress(progress);
        }
    }
}
