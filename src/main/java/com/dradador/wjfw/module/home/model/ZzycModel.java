/*
 * Fetches token information through ApiManager's main service as an RxJava stream and returns it
 * as a ResultZzycBean. getTokenInfo runs the call on the io scheduler and delivers on the Android
 * main thread. onNext turns the emitted object into a string, parses it as JSON, and succeeds only
 * when the msg field equals the expected success text, after which the data field is decoded with
 * Gson. Any other msg, a JSON error or a stream error reaches onLoadFailed.
 */
package com.dradador.wjfw.module.home.model;

import com.google.gson.Gson;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.http.ApiManager;
import com.dradador.wjfw.module.home.bean.ResultZzycBean;

import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * describe: 获取 token 信息
 */

public class ZzycModel {
    /**
     * Holds the last decoded token result; it is overwritten on each successful reply and kept on
     * the instance between calls.
     */
    ResultZzycBean resultZzycBean;

    public void getTokenInfo(final IBaseResultListener<ResultZzycBean> listener){
       // subscribeOn moves the request onto the io pool, and observeOn makes the listener
       // callbacks run on the main thread, so they may update views.
       ApiManager.getInstance().getMainService()
               .getTokenInfo()
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Subscriber<Object>() {
                   @Override
                   public void onCompleted() {

                   }

                   @Override
                   public void onError(Throwable e) {
                       listener.onLoadFailed("网络错误" +e.getMessage());
                   }

                   @Override
                   public void onNext(Object zzycBean) {
                       try {
                           // The value is emitted as a plain Object, so its toString must yield
                           // JSON text; otherwise the parse throws and the catch reports a
                           // failure.
                           JSONObject json=new JSONObject(zzycBean.toString());
                           // getString throws if msg is missing, and the catch turns that into a
                           // failure carrying the exception text.
                           if (json.getString("msg").equals("获取token成功")){
                                // getString returns a nested object as its JSON text, which Gson
                                // then parses a second time into the bean.
                                String data = json.getString("data");
                               Gson gson =new Gson();
                               resultZzycBean = gson.fromJson(data, ResultZzycBean.class);
                                listener.onLoadSuccess(resultZzycBean);
                           }else {
                               // A well-formed reply with any other msg fails with the generic
                               // text alone, without the server's message.
                               listener.onLoadFailed("网络错误");
                           }
                       } catch (Exception e) {
                           e.printStackTrace();
                           listener.onLoadFailed("网络错误"+ e.getMessage());
                       }
                   }
               });
    }
}
