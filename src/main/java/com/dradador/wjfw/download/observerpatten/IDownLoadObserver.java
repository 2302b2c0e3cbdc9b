/*
 * Callback through which DownLoadObservable hands each published progress value to a listener.
 */
package com.dradador.wjfw.download.observerpatten;

/**
 * Function:观察者接口*/
public interface IDownLoadObserver {
    void readDownLoadProgress(int downLoadProgress);
}
