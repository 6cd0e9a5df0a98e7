package com.veldelia.safe.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.SpecialTaskUnReportBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ListOfPostPhysicalExaminationCardsActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalContentActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.DangerCheckCardListBean.DataBean.ItemBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.AddOrEditDangerTableActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.AddOrEditHiddenDangerRecordActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckItemOptionActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.MainPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.OnSiteDisposalActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.ShowHiddenDangerRecordActivity2;
import com.gartania.asbm.personmanage.mvp.activity.ChooseReformPersonActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** A card the administrator set up is reported from the task list [24] and shows in the records. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    /** The four standards of the card set up in the first test, the seed's and three added. */
    private static final String FOUR = "(?s)(?=.*消防器材)(?=.*应急照明)(?=.*疏散通道)(?=.*配电柜).*";

    /** A card set up with four standards (全选: the library's and three added on the content screen) keeps them: its report form and its record list all four, the record's laid out whole within its scroll. With a newer card set up, the older card's report form shows that card (the form reads it by id); an item is disposed of on site, its 提交 reached in the 360x720dp window; a hazard is reported on the second item, its form's 隐患等级 (重大隐患), 建议整改完成日期 and 整改人 scrolled to and picked, and the item reads 隐患已提报; the first item is found abnormal with no hazard reported, which the form's 提交 asks to confirm with 确认 (its close hidden, word and all); the record opens with that card's name and the items as reported, its 导出 and each item's 更多 named. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void cardSetUpIsReportedAndShowsInRecords() {
        Cards.signInAsAdministrator();
        Cards.addStandard("应急照明", "断电后自动点亮");
        Cards.addStandard("疏散通道", "通道畅通无堵塞");
        Cards.addStandard("配电柜", "柜门关闭、接地完好");
        Cards.setUpCard("配电房日常排查");
        Cards.setUpCard("仓库消防巡查");
        CheckCardReportActivity report = Cards.openReport();
        MainPostPhysicalExaminationCardActivity post = Cards.openTask(report, "配电房日常排查");
        assertTrue(Cards.rows(post, R.id.rv_post), Cards.rows(post, R.id.rv_post).matches(FOUR));
        assertEquals("配电房日常排查", ((TextView) post.findViewById(R.id.tv_physical_name)).getText().toString());
        TestSupport.tap(Cards.row(post, R.id.rv_post, 0).findViewById(R.id.ll_top));   // the item opens its buttons
        TestSupport.tap(Cards.row(post, R.id.rv_post, 0).findViewById(R.id.ll_inspection_on_site_disposal));
        Intent started = TestSupport.startedForResult(post, 2);
        OnSiteDisposalActivity disposal = Cards.open(OnSiteDisposalActivity.class, started);
        TestSupport.tapInWindow(disposal.findViewById(R.id.et_other_security_measures));   // the 处置情况 box, scrolled to
        TestSupport.type(disposal, R.id.et_other_security_measures, "已更换灭火器");
        TestSupport.tapInWindow(disposal.findViewById(R.id.tv_submit));
        shadowOf(post).receiveResult(started, shadowOf(disposal).getResultCode(), shadowOf(disposal).getResultIntent());
        assertEquals("现场已处置", ((TextView) Cards.row(post, R.id.rv_post, 0).findViewById(R.id.tv_inspection_on_site_disposal)).getText().toString());
        TestSupport.tap(Cards.row(post, R.id.rv_post, 1).findViewById(R.id.ll_top));   // a hazard reported on the second item: its form's 隐患等级, 整改日期 and 整改人, below the window's first screen, scrolled to
        TestSupport.tap(Cards.row(post, R.id.rv_post, 1).findViewById(R.id.ll_inspection_report_risk));
        Intent reporting = TestSupport.startedForResult(post, 1);
        AddOrEditHiddenDangerRecordActivity hazard = Cards.open(AddOrEditHiddenDangerRecordActivity.class, reporting);
        TestSupport.tapInWindow(hazard.findViewById(R.id.ll_danger_type));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_emergency_week));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_emergency_sure));
        TestSupport.tapInWindow(hazard.findViewById(R.id.ll_response_person));
        hazard.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        TestSupport.tapInWindow(hazard.findViewById(R.id.ll_distribution_person));
        TestSupport.pick(hazard, 1, ChooseReformPersonActivity.class, "整改组", R.id.tv_delete);
        assertEquals("重大隐患|" + java.time.LocalDate.now(), hazard.tv_danger.getText() + "|" + hazard.tv_response_person.getText());
        hazard.etExistingProblems.setText("配电柜门未关");
        TestSupport.tap(hazard.findViewById(R.id.bt_next_step));
        TestSupport.await(hazard::isFinishing);
        shadowOf(post).receiveResult(reporting, shadowOf(hazard).getResultCode(), shadowOf(hazard).getResultIntent());
        assertEquals("隐患已提报", ((TextView) Cards.row(post, R.id.rv_post, 1).findViewById(R.id.tv_inspection_report_risk)).getText().toString());
        View normal = Cards.row(post, R.id.rv_post, 0).findViewById(R.id.switch_check_content);   // found abnormal, with no hazard reported
        normal.setPressed(true);
        TestSupport.tap(normal);
        normal.setPressed(false);   // the finger lifted: a row bound into this switch later isn't taken as tapped
        Cards.submit(post);
        View hint = TestSupport.inDialog(R.id.tv_confirm).getRootView();
        TextView close = (TextView) ((android.view.ViewGroup) hint.findViewById(R.id.iv_cancel).getParent()).getChildAt(1);
        assertEquals("关闭", close.getText().toString());
        assertFalse(close.getGlobalVisibleRect(new Rect()));   // the close's word goes with the icon the dialog hides
        TestSupport.tap(TestSupport.find(hint, "确认"));   // the dialog's confirm, by its word
        TestSupport.await(post::isFinishing);

        View records = Cards.tab(report, 1);
        TestSupport.await(() -> Cards.rows(records, R.id.swipeRecycleView).contains("配电房日常排查"));
        TestSupport.tap(TestSupport.row(TestSupport.find(records, "配电房日常排查")));
        PhysicalContentActivity content = Cards.open(PhysicalContentActivity.class, TestSupport.next(PhysicalContentActivity.class));
        TestSupport.await(() -> Cards.rows(content, R.id.rv_post).contains("消防器材"));
        assertEquals("配电房日常排查", ((TextView) content.findViewById(R.id.tv_physical_name)).getText().toString());
        RecyclerView items = content.findViewById(R.id.rv_post);   // laid out by the window again: its four items whole within the form's scroll, not cut at 200dp
        TestSupport.relayout(items);
        assertEquals(4, items.getAdapter().getItemCount());
        assertTrue(TestSupport.texts(items), TestSupport.texts(items).matches(FOUR));
        View last = items.getChildAt(items.getChildCount() - 1);
        assertTrue(last.getBottom() + " in " + items.getHeight(), items.getChildCount() == items.getAdapter().getItemCount() && last.getBottom() <= items.getHeight());
        TextView export = TestSupport.find(content.getWindow().getDecorView(), "导出");   // the export icon's word, in the window
        assertEquals(R.id.iv_right, export.getLabelFor());
        assertTrue(export.getGlobalVisibleRect(new Rect()));
        assertEquals(R.id.three_image, TestSupport.find(Cards.row(content, R.id.rv_post, 0), "更多").getLabelFor());   // the item's fold arrow
    }

    /** The settings (card list, iv_right_four) ask for a photo: a report without one is refused; with one taken it is reported, and its record shows it under 现场拍照 in the 360x720dp window. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void photoRequiredBySettingsIsReportedAndShowsInRecord() throws IOException {
        Cards.signInAsAdministrator();
        ListOfPostPhysicalExaminationCardsActivity list = Cards.setUpCard("配电房日常排查");
        TestSupport.tap(list.findViewById(R.id.iv_right_four));
        View settings = TestSupport.inDialog(R.id.st_is_valid).getRootView();
        ((CompoundButton) settings.findViewById(R.id.st_is_valid)).setChecked(true);
        ((CompoundButton) settings.findViewById(R.id.st_is_required)).setChecked(true);
        TestSupport.tap(settings.findViewById(R.id.btn_dialog_sure));
        TestSupport.await(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));

        CheckCardReportActivity report = Cards.openReport();
        MainPostPhysicalExaminationCardActivity post = Cards.openTask(report, "配电房日常排查");
        Cards.submit(post);
        assertEquals("现场拍照不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        TestSupport.tap(post.findViewById(R.id.iv_camera));
        File photo = File.createTempFile("photo", ".png");   // a picture (the stand-in's snap.png) as the camera's photo
        Files.copy(Paths.get("stubs/server/data/files/snap.png"), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        TestSupport.handBack(post, TestSupport.startedForResult(post, 188), photo, "image/png");
        TestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());   // its loading closes once it is uploaded
        Cards.submit(post);
        TestSupport.await(post::isFinishing);
        View records = Cards.tab(report, 1);
        TestSupport.await(() -> Cards.rows(records, R.id.swipeRecycleView).contains("配电房日常排查"));
        TestSupport.tap(TestSupport.row(TestSupport.find(records, "配电房日常排查")));
        PhysicalContentActivity content = Cards.open(PhysicalContentActivity.class, TestSupport.next(PhysicalContentActivity.class));
        RecyclerView photos = content.findViewById(R.id.rv_view);
        TestSupport.await(() -> TestSupport.find(content.getWindow().getDecorView(), "现场拍照") != null && photos.getChildCount() > 0);
        ImageView picture = photos.getChildAt(0).findViewById(R.id.fiv);
        TestSupport.await(() -> picture.getDrawable() instanceof BitmapDrawable);   // the photo, drawn in place of the white placeholder
        TestSupport.scrollTo(picture);
        Rect shown = new Rect();
        float dp = content.getResources().getDisplayMetrics().density;
        assertTrue(shown.toShortString(), picture.getGlobalVisibleRect(shown) && shown.width() >= 64 * dp && shown.height() >= 64 * dp);
        assertTrue(TestSupport.find(content.getWindow().getDecorView(), "现场拍照").getGlobalVisibleRect(new Rect()));   // under its heading
    }

    /** On the hazard form, a level tapped in its dialog and the dialog closed by a touch outside, not confirmed, is not sent: the record keeps the level its label shows (一般隐患). */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void hazardLevelNotConfirmedIsNotSent() {
        Cards.signInAsAdministrator();
        AddOrEditHiddenDangerRecordActivity hazard = Cards.open(AddOrEditHiddenDangerRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddOrEditHiddenDangerRecordActivity.class));
        TestSupport.await(() -> hazard.tv_danger_from.getText().length() > 0);   // the default 隐患来源 has arrived
        TestSupport.tapInWindow(hazard.findViewById(R.id.ll_danger_type));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_emergency_day));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_emergency_sure));
        TestSupport.tapInWindow(hazard.findViewById(R.id.ll_danger_type));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_emergency_week));
        ShadowDialog.getLatestDialog().cancel();   // a touch outside the dialog
        TestSupport.tapInWindow(hazard.findViewById(R.id.ll_response_person));
        hazard.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        hazard.etExistingProblems.setText("配电柜门未关");
        TestSupport.tap(hazard.findViewById(R.id.bt_next_step));
        TestSupport.await(hazard::isFinishing);
        PhysicaCotentlListModel.DataBean.CheckBean sent = (PhysicaCotentlListModel.DataBean.CheckBean) shadowOf(hazard).getResultIntent().getSerializableExtra("checkBean");
        assertEquals("一般隐患|1", hazard.tv_danger.getText() + "|" + sent.getIssue_level());
    }

    /** The danger table's hazard form, opened for an item with no hazard record yet (its threats null, as EditDangerCheckTableActivity passes it), is saved: it hands back a record of that item. */
    @Test
    public void dangerTableItemWithoutRecordIsSaved() {
        Cards.signInAsAdministrator();
        ItemBean item = new ItemBean("通道畅通无堵塞", "1", "疏散通道", "7", 2, null);
        AddOrEditDangerTableActivity form = Cards.open(AddOrEditDangerTableActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddOrEditDangerTableActivity.class).putExtra("set_type", "1").putExtra("dataBean", item));
        TestSupport.await(() -> form.tv_danger_from.getText().length() > 0);   // the default 隐患来源 has arrived
        TestSupport.tapInWindow(form.findViewById(R.id.ll_response_person));
        form.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        form.etExistingProblems.setText("通道堆放杂物");
        TestSupport.tap(form.findViewById(R.id.bt_next_step));
        TestSupport.await(form::isFinishing);
        ItemBean.ThreatsBean sent = (ItemBean.ThreatsBean) shadowOf(form).getResultIntent().getSerializableExtra("checkBean");
        assertEquals("7|通道堆放杂物", sent.getItem_id() + "|" + sent.getProblem());
    }

    /** A special task's hazard record (ShowHiddenDangerRecordActivity2, as the task's edit form opens it) whose measures are a list, with no written measure, shows the list's measures. */
    @Test
    public void specialTaskRecordShowsItsMeasureList() {
        Cards.signInAsAdministrator();
        PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean measure = new PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean();
        measure.setMeasure("关闭总阀并通风");
        SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean check = new SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean();
        check.setMeasure_arr(new ArrayList<>(List.of(measure)));
        ShowHiddenDangerRecordActivity2 record = Cards.open(ShowHiddenDangerRecordActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), ShowHiddenDangerRecordActivity2.class).putExtra("checkBean", check));
        assertTrue(TestSupport.texts(record.ll_disposal_measures), TestSupport.shown(record.getWindow().getDecorView(), "关闭总阀并通风") != null);
    }

    /** A check item's 参数 screen opened without its item, as the card's edit form (MainEditPhysicalExaminationCardActivity3) opens it: 确定 closes it. */
    @Test
    public void itemOptionsWithoutItemCloseOnConfirm() {
        CheckItemOptionActivity options = Cards.open(CheckItemOptionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckItemOptionActivity.class));
        TestSupport.tap(options.findViewById(R.id.tv_dialog_sure));
        assertTrue(options.isFinishing());
    }
}
