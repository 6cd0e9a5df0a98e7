package com.veldelia.safe.hazards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.gartania.asbm.personmanage.mvp.activity.AlarmHandlerSetActivity;
import com.gartania.asbm.personmanage.mvp.activity.DangerHandleDistributionActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 11: the hazard ledger and its handling, and the IoT alarm handlers, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HazardsTest {

    @Before
    public void signIn() {
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    /** The first view under root that shows exactly this text, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static Intent handle(int layoutType, String status) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DangerHandleDistributionActivity.class);
        return i.putExtra("type", 2).putExtra("layout_type", layoutType).putExtra("status", status).putExtra("id", "9001");
    }

    @Test
    public void snapshotLedgerListsHazardAndOpensAssignment() {
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.await(() -> UserPermissionUtil.getPermission(RuntimeEnvironment.getApplication(), "THREAT", "TAKEPHOTO", "SUBMIT"));
        HiddenTroubleActivity ledger = Robolectric.buildActivity(HiddenTroubleActivity.class).setup().get();
        View decor = ledger.getWindow().getDecorView();
        ((View) find(decor, "随手拍").getParent()).performClick();
        TestSupport.await(() -> find(decor, "消防通道堵塞") != null);
        View row = (View) find(decor, "待评估").getParent();
        while (row.findViewById(R.id.item_iv_edit) == null) row = (View) row.getParent();
        row.findViewById(R.id.item_iv_edit).performClick();
        Intent next = shadowOf(ledger).getNextStartedActivity();
        assertEquals(DangerHandleDistributionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("layout_type", -1));
        assertEquals("9001", next.getStringExtra("id"));
    }

    @Test
    public void assignmentWithoutLevelIsRefused() {
        Activity a = Robolectric.buildActivity(DangerHandleDistributionActivity.class, handle(0, "4")).setup().get();
        a.findViewById(R.id.btn_next_step).performClick();
        assertEquals("请选择隐患等级", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transferIsSignedAndSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DangerHandleDistributionActivity a = Robolectric.buildActivity(DangerHandleDistributionActivity.class, handle(0, "4")).setup().get();
        TestSupport.await(() -> true);
        a.st_is_valid.setChecked(false);
        a.findViewById(R.id.btn_next_step).performClick();
        TestSupport.await(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent sign = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SignatureActivity.class.getName(), sign.getComponent().getClassName());
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, sign).setup().get();
        View board = ((FrameLayout) pad.findViewById(R.id.fl_sign)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 40, 0));
        pad.findViewById(R.id.tv_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        shadowOf(a).receiveResult(sign, Activity.RESULT_OK, shadowOf(pad).getResultIntent());
        TestSupport.await(a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alarmHandlerSettingIsSavedAndShownAgain() {
        AlarmHandlerSetActivity set = Robolectric.buildActivity(AlarmHandlerSetActivity.class).setup().get();
        TestSupport.await(() -> true);
        set.st_is_all.setChecked(true);
        set.btn_save.performClick();
        TestSupport.await(set::isFinishing);
        AlarmHandlerSetActivity again = Robolectric.buildActivity(AlarmHandlerSetActivity.class).setup().get();
        TestSupport.await(() -> again.st_is_all.isChecked());
        assertTrue(!again.st_envir_is_all.isChecked());
    }
}
