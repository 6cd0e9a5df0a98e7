/*
 * Shows a fragment in a container. It adds the fragment on first use and later only un-hides it,
 * so an instance already added is reused.
 */
package com.veldelia.safe.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment 显示
 */
public class FragmentUtils {

    /**
     * 在 containerId 中显示 fragment (未添加时添加)
     */
    public static void showFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        // commitAllowingStateLoss lets the change run after the activity has saved its state
        // instead of throwing, but the change may be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }
}
