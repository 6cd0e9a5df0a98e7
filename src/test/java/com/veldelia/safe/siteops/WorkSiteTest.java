package com.veldelia.safe.siteops;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.gartania.asbm.startupcard.report.mvp.activity.ChooseElectronicFenceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.LocationWorkAddressActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Work sites (作业地点, the permit form's place picker): a site's 编辑 opens its form, whose 备注 and 保存 lie within the 360x720dp window; 保存 keeps the change. */
@RunWith(RobolectricTestRunner.class)
public class WorkSiteTest {

    @Before
    public void signIn() {
        Site.signIn();
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void editedSiteIsSavedFromWithinTheWindow() {
        Activity sites = Robolectric.buildActivity(ChooseElectronicFenceActivity.class).setup().visible().get();
        TestSupport.await(() -> Site.shown(sites, "东区管廊") != null);
        TestSupport.tap(TestSupport.row(Site.shown(sites, "东区管廊")).findViewById(R.id.iv_edit));
        Activity site = Robolectric.buildActivity(LocationWorkAddressActivity.class, TestSupport.next(LocationWorkAddressActivity.class)).setup().visible().get();
        TestSupport.tapInWindow(site.findViewById(R.id.et_remark));
        TestSupport.type(site, R.id.et_remark, "管廊东段");
        TestSupport.tapInWindow(Site.shown(site, "保存"));
        TestSupport.await(() -> "编辑作业地点成功！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
