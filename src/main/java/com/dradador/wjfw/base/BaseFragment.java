/*
 * Base fragment that leaves view creation to Fragment and routes to one of two activities based on
 * a source string.
 */
package com.dradador.wjfw.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * fragment基类
 */
public abstract class BaseFragment extends Fragment {

    private final String LAWYER = "sys";
    private final String NOT_LAWYER = "net";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Matches "sys" and "net", not the "0"/"1" codes that BaseActivity uses; any other value
     * starts no activity.
     */
    public void judgeUserTypeToActivity(String isLawyer, Intent lawyerIntent,
                                        Intent lawyerNotIntent) {
        if (isLawyer.equals(LAWYER)) {
            startActivity(lawyerIntent);
        } else if (isLawyer.equals(NOT_LAWYER)) {
            startActivity(lawyerNotIntent);
        }
    }
}
