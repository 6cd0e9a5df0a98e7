/*
 * Callback for a click on a nested navigation entry, passing an area name string together with the
 * deepest-level bean from the user info response.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;

public interface NavigationOnItemClickListener {
    void onItemClick(String area_name, ResponseUserInfoBean.DataBean.NavBean.ChildBean.GrandSonBean grandSonBean);
}
