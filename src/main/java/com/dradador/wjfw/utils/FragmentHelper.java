/*
 * Two ways to put the list's fragment at index into a container: replacing, which removes the
 * current one, or switching, which adds each fragment once and then only shows and hides. Both
 * start through begin.
 */
package com.dradador.wjfw.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * Puts one fragment of a list into a container.
 */
public class FragmentHelper {

    /** Replaces the container's content with list.get(index). */
    public static void replaceFragment(FragmentManager fm, List<Fragment> list, int index,
                                       int containerId, int enterAnim, int exitAnim) {
        FragmentTransaction ft = begin(fm, enterAnim, exitAnim);
        ft.replace(containerId, list.get(index));
        // Allowed after the activity has saved its state, at the cost of this change being lost if
        // the activity is restored.
        ft.commitAllowingStateLoss();
    }

    /** Shows list.get(index), adding it if needed, and hides the other added ones. */
    public static void switchFragment(FragmentManager fm, List<Fragment> list, int index,
                                      int containerId, int enterAnim, int exitAnim) {
        FragmentTransaction ft = begin(fm, enterAnim, exitAnim);
        // An index outside the list leaves every added fragment hidden and none shown.
        for (int i = 0; i < list.size(); i++) {
            Fragment f = list.get(i);
            if (i == index) {
                if (!f.isAdded()) {
                    ft.add(containerId, f);
                }
                ft.show(f);
            } else if (f.isAdded()) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    private static FragmentTransaction begin(FragmentManager fm, int enterAnim, int exitAnim) {
        FragmentTransaction ft = fm.beginTransaction();
        // 0 for both means no custom animation; a single non-zero id is still applied with 0 for
        // the other.
        if (enterAnim != 0 || exitAnim != 0) {
            ft.setCustomAnimations(enterAnim, exitAnim);
        }
        return ft;
    }
}
