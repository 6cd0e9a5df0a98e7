package com.veldelia.safe.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gartania.asbm.personmanage.mvp.activity.DangerHandleDistributionActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.ChooseRiskFromActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.hazards.HazardsTest;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseSnapshotPictureActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.EditRiskContentActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.PicturePreviewActivity2;
import com.veldelia.safe.personalmanagement.mvp.activity.SnapshotPictureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/** Snapshot hazard report: take a photo, pick it and a snapshot picture, fill in the hazard, add a source, confirm and sign, and the hazard ledger lists it, its record shows the photo and names its sources, while the pictures leave those not yet reported; a hazard without a name is refused; a picture of the list opens its preview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class SnapshotTest {

    @Test
    public void chosenPictureIsReportedAsHazard() throws IOException {
        Activity form = form();
        ((TextView) form.findViewById(R.id.et_risk_name)).setText("消防栓被遮挡");
        TestSupport.tap(form.findViewById(R.id.ll_danger_from));                       // a second source beside the default, picked in its chooser
        TestSupport.pick(form, 6, ChooseRiskFromActivity.class, "专项检查", R.id.ll_sure);
        TestSupport.tap(form.findViewById(R.id.tv_confirm));
        Dialog confirm = ShadowDialog.getLatestDialog();
        TestSupport.tap(TestSupport.find(confirm.getWindow().getDecorView(), "确认"));
        HazardsTest.sign(form, TestSupport.startedForResult(form, 7));            // a report is signed, then saved
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
        View ledger = HazardsTest.snapshotLedger().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(ledger, "消防栓被遮挡") != null);
        String row = TestSupport.texts(TestSupport.row(TestSupport.find(ledger, "消防栓被遮挡")));
        assertTrue(row, row.contains("待评估") && row.contains("提报人：管理员"));
        View record = TestSupport.row(TestSupport.find(ledger, "消防栓被遮挡"));                     // its record shows the photo taken in the app
        while (record.findViewById(R.id.item_iv_edit) == null) record = (View) record.getParent();
        record.findViewById(R.id.item_iv_edit).performClick();
        Activity view = Robolectric.buildActivity(DangerHandleDistributionActivity.class, TestSupport.next(DangerHandleDistributionActivity.class)).setup().get();
        TestSupport.tap(view.findViewById(R.id.rl_record));                                // its record, folded under 记录
        RecyclerView grid = view.findViewById(R.id.rv_pic);
        TestSupport.await(() -> {
            Ui.layout(view);
            for (int i = 0; i < grid.getChildCount(); i++) if (drawn(grid.getChildAt(i).findViewById(R.id.fiv)) == 0xFFC62828) return true;
            return false;
        });
        TextView from = view.findViewById(R.id.tv_danger_from);
        TestSupport.relayout(from);
        assertEquals("专项检查,日常检查", from.getText().toString());   // its sources by name, apart from their label
        TestSupport.apart(((android.view.ViewGroup) from.getParent()).getChildAt(0), from);
        Activity pictures = Robolectric.buildActivity(SnapshotPictureActivity.class).setup().get();   // not yet reported: neither the reported pictures nor the signature
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        assertFalse(Ui.shows(pictures, R.id.swipeRecycleView, "2024-01-05 09:30:00"));
        assertFalse(Ui.shows(pictures, R.id.swipeRecycleView, java.time.LocalDate.now().toString()));
    }

    @Test
    public void hazardWithoutNameIsRefused() throws IOException {
        Activity form = form();
        TestSupport.tap(form.findViewById(R.id.tv_confirm));
        assertEquals("请输入隐患名称！", ShadowToast.getTextOfLatestToast());
    }

    /** The hazard source chooser's search lists the sources whose name holds the words typed. */
    @Test
    public void sourceSearchNarrowsTheSources() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity choose = Robolectric.buildActivity(ChooseRiskFromActivity.class).setup().visible().get();
        TestSupport.await(() -> Ui.shows(choose, R.id.swipeRecycleView, "日常检查"));
        ((TextView) choose.findViewById(R.id.search_view)).setText("专项");
        TestSupport.tap(choose.findViewById(R.id.iv_search));
        TestSupport.await(() -> !Ui.shows(choose, R.id.swipeRecycleView, "日常检查"));
        assertTrue(Ui.shows(choose, R.id.swipeRecycleView, "专项检查"));
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** A snapshot picture shows in the list and, tapped, opens its preview, whose pager shows the picture's page. */
    @Test
    public void tappedPictureOpensItsPreview() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity snapshots = Robolectric.buildActivity(SnapshotPictureActivity.class).setup().get();
        RecyclerView list = ((SwipeRecyclerView) snapshots.findViewById(R.id.swipeRecycleView)).getRecyclerView();
        TestSupport.await(() -> {
            Ui.layout(snapshots);
            return list.getChildCount() > 0;
        });
        ImageView picture = list.getChildAt(0).findViewById(R.id.iv_image);   // the stand-in's data/files/snap.png is solid 0x2E7D32, unlike the loading and error icons
        TestSupport.await(() -> drawn(picture) == 0xFF2E7D32);
        pastDoubleTapGuard();
        TestSupport.tap(list.getChildAt(0));
        Activity preview = TestSupport.follow(PicturePreviewActivity2.class);
        Ui.layout(preview);
        ViewPager2 pager = preview.findViewById(R.id.preview_pager);
        assertEquals(1, ((RecyclerView) pager.getChildAt(0)).getChildCount());
    }

    /** The colour of a picture's first pixel once it is drawn, else 0. */
    private static int drawn(ImageView picture) {
        return picture.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0) : 0;
    }

    /**
     * Signs in, takes a photo (solid 0xC62828), chooses it and the seed's snapshot picture and opens the hazard form, filled but for
     * the hazard name; the photos' thumbnails show, clear of their 删除.
     */
    private static Activity form() throws IOException {
        TestSupport.useStandIn();
        TestSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity snapshots = Robolectric.buildActivity(SnapshotPictureActivity.class).setup().get();
        RecyclerView top = snapshots.findViewById(R.id.rv_top);
        TestSupport.layout(top);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the camera takes a tap within 600 ms of clock start as a double tap
        TestSupport.tap(top.getChildAt(0));
        Intent camera = TestSupport.startedForResult(snapshots, 188);
        File photo = File.createTempFile("photo", ".png");
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics paint = image.getGraphics();
        paint.setColor(new java.awt.Color(0xC62828));
        paint.fillRect(0, 0, 16, 16);
        ImageIO.write(image, "png", photo);
        TestSupport.handBack(snapshots, camera, photo, "image/png");
        TestSupport.await(() -> Ui.shows(snapshots, R.id.swipeRecycleView, java.time.LocalDate.now().toString()));
        pastDoubleTapGuard();
        TestSupport.tap(snapshots.findViewById(R.id.tv_confirm));
        Activity choose = TestSupport.follow(ChooseSnapshotPictureActivity.class);
        TestSupport.await(() -> Ui.shows(choose, R.id.swipeRecycleView, "2024-01-05 09:30:00"));
        TestSupport.tap(choose.findViewById(R.id.ll_select_all));
        TestSupport.tap(choose.findViewById(R.id.ll_sure));

        Activity form = TestSupport.follow(EditRiskContentActivity.class);
        TestSupport.await(() -> ((TextView) form.findViewById(R.id.tv_danger_from)).length() > 0);
        RecyclerView thumbnails = form.findViewById(R.id.rv_view);
        TestSupport.layout(thumbnails);
        assertEquals(2, thumbnails.getChildCount());
        View cell = thumbnails.getChildAt(0);
        Rect thumbnail = new Rect(), delete = new Rect();
        cell.findViewById(R.id.iv_image).getGlobalVisibleRect(thumbnail);
        ((View) cell.findViewById(R.id.iv_delete).getParent()).getGlobalVisibleRect(delete);
        float dp = form.getResources().getDisplayMetrics().density;
        assertTrue(thumbnail.toShortString(), thumbnail.width() >= 64 * dp && thumbnail.height() >= 64 * dp && !Rect.intersects(thumbnail, delete));
        ((TextView) form.findViewById(R.id.et_question)).setText("货物堆放在消防栓前");
        ((TextView) form.findViewById(R.id.tv_response_person)).setText("2030-01-01");
        pastDoubleTapGuard();
        return form;
    }

    /** Both confirm buttons drop a tap that comes within 1.2 s (wall clock) of the last accepted one. */
    private static void pastDoubleTapGuard() {
        try {
            Thread.sleep(1300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
