package com.veldelia.safe.permit;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkAnalysisTabManagerActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job safety analysis templates (issue 8, job 5): a saved template lists, and deleting it takes it off the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class JsaTemplateTest {
    @Test
    public void deletedTemplateLeavesTheList() {
        Context c = RuntimeEnvironment.getApplication();
        TestSupport.useStandIn();
        TestSupport.signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.await(() -> UserPermissionUtil.getPermission(c, "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DELETE"));
        Activity templates = Robolectric.buildActivity(ChooseWorkAnalysisTabManagerActivity.class).setup().get();
        View root = templates.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.find(root, "高处作业JSA模板") != null);
        TestSupport.tap(templates.findViewById(R.id.iv_delete));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        TestSupport.await(() -> TestSupport.find(root, "高处作业JSA模板") == null
                && ((TextView) templates.findViewById(R.id.tv_total_count)).getText().toString().startsWith("0"));
    }
}
