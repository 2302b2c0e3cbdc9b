/*
 * Abstract base for model implementations that stores the context passed at construction and
 * exposes fixed area, key and data-source strings shared by every subclass.
 */
package com.dradador.wjfw.base;

import android.content.Context;

public abstract class AbsIBaseModelImpl implements IBaseModel {
    public final String AreaId="dradador";
    public final String EncryptPass="YOUR_ENCRYPT_PASS"; // 交互的所有数据加密所需密码key
    public final String DataSource="0"; // 数据来源
    private Context context; // 传递Activity 的上下文
    public AbsIBaseModelImpl(Context context){
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
