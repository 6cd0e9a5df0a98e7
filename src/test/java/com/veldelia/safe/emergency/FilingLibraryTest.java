/*
 * Exercises the filing library. A filing is added through 添加备案 and saved with a picked file, which
 * moves the count from 0条 to 1条, and its row must show today as both its creation and update date.
 * Tapping the row opens the filing's file list. The same add screen then adds a file there, which
 * is deleted through its swipe menu and confirmation dialog, taking the count back to 0条. The save
 * helper first checks the empty-name toast, then names the entry, delivers a file as the picker's
 * result and saves.
 */
package com.veldelia.safe.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyRecordFileActivity;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyRecordFragment;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EmergencyRecordAddActivity;
import com.gartania.asbm.statisticalanalysis.emergencycard.mvp.activity.EmergencyFilingLibraryActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

/** The filing library [39]: a filing saved with its file is listed with the day it was made and changed, and so is a file added to it (tapped by its name, the row opens its files); a file deleted leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class FilingLibraryTest {

    @Before
    public void setUp() {
        Hub.signIn();
        // Storage permission is granted before any screen opens, so the file-picking flow runs
        // with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void savedFilingShowsItsDates() throws Exception {
        // ISO form yyyy-MM-dd; the later row checks expect today, so a run must save and check on
        // the same calendar day.
        String today = LocalDate.now().toString();
        EmergencyFilingLibraryActivity library = Robolectric.buildActivity(EmergencyFilingLibraryActivity.class).setup().get();
        EmergencyRecordFragment filings = TestSupport.fragment(library, EmergencyRecordFragment.class);
        // Starting at 0条 makes the later 1条 prove that this filing is the one added.
        TestSupport.await(() -> filings.totalCountView.getText().toString().startsWith("0条"));
        TestSupport.touch(TestSupport.find(filings.getView(), "添加备案"));
        save(TestSupport.follow(EmergencyRecordAddActivity.class), "二号罐区泄漏备案", "leak.pdf");
        TestSupport.await(() -> filings.totalCountView.getText().toString().startsWith("1条"));
        // The row text is also the failure message, so a mismatch shows what was actually bound.
        assertTrue(Hub.row(filings.adapter, 0), Hub.row(filings.adapter, 0).contains("二号罐区泄漏备案 创建日期: " + today + " 更新日期: " + today));

        // Without layout the RecyclerView has no child views, and getChildAt(0) would be null.
        TestSupport.layout(filings.recyclerView);
        TestSupport.tap(TestSupport.find(filings.recyclerView.getChildAt(0), "二号罐区泄漏备案"));   // the row, by its name
        EmergencyRecordFileActivity files = TestSupport.follow(EmergencyRecordFileActivity.class);
        TestSupport.await(() -> files.tv_total_count.getText().toString().startsWith("0条"));
        TestSupport.touch(TestSupport.find(files.getWindow().getDecorView(), "添加备案"));
        save(TestSupport.follow(EmergencyRecordAddActivity.class), "处置结果", "result.docx");
        TestSupport.await(() -> files.tv_total_count.getText().toString().startsWith("1条"));
        // On failure, the message shows every text in the file list.
        assertTrue(TestSupport.texts(files.swipeRecyclerView), Hub.row(files.swipeRecyclerView.getRecyclerView().getAdapter(), 0).contains("创建日期: " + today));

        TestSupport.layout(files.swipeRecyclerView);   // its 删除, in the row's swipe menu, asks first
        TestSupport.tap(TestSupport.row(TestSupport.find(files.swipeRecyclerView, "处置结果")).findViewById(R.id.item_tv_delete));
        // Deletion only goes through once the dialog's sure button is tapped.
        TestSupport.tap(TestSupport.inDialog(R.id.tv_dialog_sure));
        TestSupport.await(() -> files.tv_total_count.getText().toString().startsWith("0条"));
    }

    /** Names the filing, picks its file (handed back by the system's file picker) and saves it. */
    private static void save(Activity add, String name, String file) throws Exception {
        TestSupport.apart(add.findViewById(R.id.tv_record_login), add.findViewById(R.id.tv_record_result));   // 登录备案 结果备案, apart
        // An empty name must be refused with a toast before anything is saved.
        TestSupport.tap(add.findViewById(R.id.tv_save_training));
        assertEquals("请输入备案名称", ShadowToast.getTextOfLatestToast());
        TestSupport.type(add, R.id.et_record_name, name);
        TestSupport.tap(add.findViewById(R.id.tv_file_upload));
        // The intent the upload tap started is kept so the result below can be delivered against
        // it.
        Intent pick = TestSupport.startedForResult(add, 0);
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), file);
        // A real file with a few bytes gives the returned Uri existing content to read.
        Files.write(picked.toPath(), "%PDF-1.4".getBytes());
        // RESULT_OK with a file Uri plays the system picker handing back the chosen file.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The name field fills only once the screen has handled the returned file; saving before
        // that would miss it.
        TestSupport.await(() -> !((TextView) add.findViewById(R.id.tv_record_name)).getText().toString().isEmpty());
        TestSupport.tap(add.findViewById(R.id.tv_save_training));
        TestSupport.await(add::isFinishing);
    }
}
