package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.safecollege.activity.MainSafeCollegeActivity;
import com.veldelia.safe.safecollege.activity.PlayErrorActivity;
import com.veldelia.safe.safecollege.activity.SafeCourseFilterActivity;
import com.veldelia.safe.safecollege.activity.SafeCourseFilterCategoryActivity;
import com.veldelia.safe.safecollege.activity.SafeStudyDetailActivity2;
import com.veldelia.safe.safecollege.adapter.SafeStudyDetailsAdapter;
import com.veldelia.safe.safecollege.bean.ResponseStudyDetailBean;
import com.veldelia.safe.safecollege.fragment.SafeStudyFragment;
import com.veldelia.safe.safecollege.fragment.SafeStudyListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Collections;

import stubserver.StubServer;

/** The study list (myCourse) opens a course (viewCourse); leaving it reports the study (studyCourseV2), which the list's tabs and progress then show. */
@RunWith(RobolectricTestRunner.class)
public class StudyCourseTest {

    @Before
    public void setUp() {
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    /** The college as the paid licence answer opens it (flag 1), on its first tab: the study list. */
    static RecyclerView studyList(Activity college) {
        return studyTab(college, 0, 3);
    }

    /** The study list's tab (全部, 未学习, 学习中, 学习完成), chosen as a tap does, once it lists that many courses. */
    static RecyclerView studyTab(Activity college, int tab, int courses) {
        SafeStudyFragment study = (SafeStudyFragment) MainSafeCollegeActivity.getFragments((MainSafeCollegeActivity) college).get(0);
        study.tableLayout.getTabAt(tab).select();
        SafeStudyListFragment shown = (SafeStudyListFragment) study.tabFragments.get(tab);
        TestSupport.await(() -> shown.totalCountText.getText().toString().startsWith(courses + "条"));
        RecyclerView list = shown.recyclerView.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    static Activity college() {
        Intent intent = new Intent().putExtra("flag", 1);
        return Robolectric.buildActivity(MainSafeCollegeActivity.class, intent).setup().get();
    }

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /** Course 501's one picture page is read for its 10 seconds, then leaving reports it. */
    static void readAndLeave(SafeStudyDetailActivity2 detail) {
        TestSupport.await(() -> detail.viewPager.getAdapter() != null);   // its pages show (the saved place is read first), and their timer runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        detail.rlLeft.performClick();
        TestSupport.await(detail::isFinishing);
    }

    @Test
    public void studyCourseFromListToDetailAndBack() {
        Activity college = college();
        RecyclerView list = studyList(college);
        assertEquals("危险化学品安全培训", text(list, 2, R.id.tv_title));

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent open = shadowOf(college).getNextStartedActivity();
        assertEquals(SafeStudyDetailActivity2.class.getName(), open.getComponent().getClassName());
        assertEquals("501", open.getStringExtra("id"));

        SafeStudyDetailActivity2 detail = Robolectric.buildActivity(SafeStudyDetailActivity2.class, open).setup().get();
        TestSupport.await(() -> detail.materialList.size() == 1);
        assertEquals("危险化学品安全培训", detail.tv_safe_title.getText().toString());
        assertEquals("共1个课时", detail.tv_safe_num.getText().toString());

        detail.recyclerView.measure(0, 0);
        detail.recyclerView.layout(0, 0, 1080, 2000);
        readAndLeave(detail);

        RecyclerView done = studyTab(college, 3, 1);
        assertEquals("危险化学品安全培训", text(done, 0, R.id.tv_title));
        assertEquals("100%", text(done, 0, R.id.tv_study_progress));
        assertEquals("1人已学习", text(done, 0, R.id.tv_study_num));
        assertEquals("会员专属课程", text(studyTab(college, 1, 2), 0, R.id.tv_title));
    }

    /** 筛选 → 知识分类 lists the categories a level at a time (subIndustry); the one picked shows as a tag with its 删除 and the study list keeps its courses. */
    @Test
    public void studyListNarrowsToCategoryPicked() {
        Activity college = college();
        studyList(college);
        TestSupport.tap(((SafeStudyFragment) MainSafeCollegeActivity.getFragments((MainSafeCollegeActivity) college).get(0)).tvFilter);
        SafeCourseFilterActivity filter = TestSupport.follow(SafeCourseFilterActivity.class);
        TestSupport.tap(filter.ll_filter);
        SafeCourseFilterCategoryActivity categories = TestSupport.follow(SafeCourseFilterCategoryActivity.class);
        View page = categories.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(page, "职业健康") != null);
        TestSupport.tap(TestSupport.row(TestSupport.find(page, "安全生产")).findViewById(R.id.ll_xiaji));   // 下级
        TestSupport.await(() -> TestSupport.shown(page, "消防安全") != null);
        assertNull(TestSupport.find(page, "职业健康"));
        TestSupport.tap(TestSupport.row(TestSupport.find(page, "消防安全")).findViewById(R.id.iv_select));
        TestSupport.tap(categories.rlRight);

        TestSupport.await(() -> TestSupport.find(filter.tagFlowLayout, "消防安全") != null);
        assertEquals("消防安全|删除|", TestSupport.texts(filter.tagFlowLayout));
        TestSupport.tap(filter.findViewById(R.id.tv_sure));
        assertEquals("消防器材使用", text(studyTab(college, 0, 1), 0, R.id.tv_title));
    }

    /** A picture page read in part goes on from the seconds kept (page_records answered as its learned_time) when the course is opened again, its time left and its picture shown on the page in the 360x720dp window, whose full-screen icon opens it to the whole screen. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void picturePageGoesOnFromItsSecondsOnReopening() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SafeStudyDetailActivity2.class).putExtra("id", "501");
        SafeStudyDetailActivity2 first = Robolectric.buildActivity(SafeStudyDetailActivity2.class, open).setup().get();
        TestSupport.await(() -> first.viewPager.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        TestSupport.layout(first.recyclerView);
        TestSupport.tap(first.rlLeft);
        TestSupport.await(first::isFinishing);

        SafeStudyDetailActivity2 again = Robolectric.buildActivity(SafeStudyDetailActivity2.class, open).setup().visible().get();
        TestSupport.await(() -> again.viewPager.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the window's next frame lays the page out
        TextView left = again.viewPager.findViewById(R.id.tvCountdown);
        assertEquals("00:00:05", left.getText().toString());   // the page's time left: its 10 s less the 5 read (its timer counts a second at once)
        Rect seen = new Rect();
        assertTrue(left.getGlobalVisibleRect(seen) && seen.height() > 0);
        ImageView picture = again.viewPager.findViewById(R.id.preview_image);   // the page's picture: the stand-in's data/files/course_page.png, solid 0x1565C0
        TestSupport.await(() -> picture.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0) == 0xFF1565C0);
        assertTrue(picture.getGlobalVisibleRect(seen) && seen.height() > 0);

        TestSupport.tapInWindow(again.iv_full_screen);   // the icon at the page's corner opens the page to the whole screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(again.viewPager.getHeight() > 200 * again.getResources().getDisplayMetrics().density);
    }

    /** A picture material answered without its time (time_length), a page of it read, keeps the progress it had: not 100% as if studied through. */
    @Test
    public void picturesWithoutTimeLengthAreNotCountedStudied() {
        ResponseStudyDetailBean.DataBean.MaterialListBean pictures = new Gson().fromJson(
                "{\"id\": \"605\", \"name\": \"安全标志\", \"type\": 2, \"ratio\": \"0\", \"per_page_time_length\": \"00:00:10\","
                        + " \"pic_list\": [{\"id\": \"706\", \"pic\": \"files/course_page.png\", \"learned_time\": \"4\"}]}",
                ResponseStudyDetailBean.DataBean.MaterialListBean.class);
        SafeStudyDetailsAdapter materials = new SafeStudyDetailsAdapter(RuntimeEnvironment.getApplication(), Collections.singletonList(pictures), null);
        materials.lastBean = pictures;
        materials.updateProgress(0);   // as moving on from the material does
        assertEquals("0", pictures.getRatio());
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** A course the account may not view (can_view 0) opens nothing and tells why. */
    @Test
    public void memberOnlyCourseShowsTipInsteadOfOpening() {
        Activity college = college();
        RecyclerView list = studyList(college);
        assertEquals("会员专属课程", text(list, 0, R.id.tv_title));

        while (shadowOf(college).getNextStartedActivity() != null) {
            // drop the screens sign-in started
        }
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(college).getNextStartedActivity());
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content);
        assertTrue(tip.getText().toString().startsWith("推送课程是会员专属课程"));
    }

    /** A course video left after 10 s or more (saveRecord as the screen pauses) starts there when the course is opened again (getRecord), its row showing the part watched; in the 360x720dp window the course's name and 共3个课时 head its materials, whose rows show whole below the player. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // text measured as a phone does: a row is as tall as its words
    public void courseVideoResumesWhereItWasLeft() {
        System.setProperty("torlevo.server", "http://127.0.0.1:" + StubServer.getPort());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SafeStudyDetailActivity2.class)
                .putExtra("id", "502").putExtra("type", 1).putExtra("index", 0);
        ActivityController<SafeStudyDetailActivity2> first = Robolectric.buildActivity(SafeStudyDetailActivity2.class, open).setup().visible();
        TestSupport.await(() -> first.get().videoView.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        SafeStudyDetailActivity2 shown = first.get();
        assertEquals("共3个课时", shown.tv_safe_num.getText().toString());
        Rect rows = new Rect();
        Rect seen = new Rect();
        shown.recyclerView.getGlobalVisibleRect(rows);
        for (View heading : new View[]{shown.tv_safe_title, shown.tv_safe_num}) assertTrue(heading.getGlobalVisibleRect(seen) && seen.height() > 0 && seen.bottom <= rows.top);
        for (int row = 0; row < 2; row++) {   // the first two rows' 学习进度 whole
            View progress = shown.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_study_progress);
            assertTrue(progress.getGlobalVisibleRect(seen) && seen.height() == progress.getHeight());
        }
        int left = first.get().videoView.getCurrentPosition() / 1000;
        assertTrue("left at " + left, left >= 10);
        TestSupport.layout(first.get().recyclerView);
        TestSupport.tap(first.get().rlLeft);                   // leaving reports the seconds watched (studyCourseV2)
        TestSupport.await(first.get()::isFinishing);
        first.pause();
        TestSupport.await(() -> StubServer.getQuietMillis() > 200);

        SafeStudyDetailActivity2 again = Robolectric.buildActivity(SafeStudyDetailActivity2.class, open).setup().get();
        TestSupport.await(() -> again.videoView.isPlaying());
        assertEquals(left, again.record);
        TestSupport.layout(again.recyclerView);
        assertEquals("学习进度" + left * 100 / 60 + "%", ((TextView) again.recyclerView.findViewById(R.id.tv_study_progress)).getText().toString());   // the material's own ratio (viewCourse): the part of its 60 s watched
        assertTrue("position " + again.videoView.getCurrentPosition(), again.videoView.getCurrentPosition() >= left * 1000);
    }
}
