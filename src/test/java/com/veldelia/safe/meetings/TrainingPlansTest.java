/*
 * Drives the training-plan screens under Robolectric, starting from the library activity, which
 * opens the add form. A save with only a title is refused. A small PDF is then written to the
 * cache directory and handed back as the file picker's result, and saving finishes the form. The
 * last check reads the library's first list row, so the add screen must have finished before the
 * title is compared.
 */
package com.veldelia.safe.meetings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingTraining;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingTrainingAdd;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The training plans library. */
@RunWith(RobolectricTestRunner.class)
public class TrainingPlansTest {

    @Before
    public void signIn() {
        // Runs before each test, which then opens the library through Flow.open from whatever
        // state Flow.home leaves.
        Flow.home();
    }

    /** A plan needs its file; with a PDF picked and uploaded it is saved and the library lists it. */
    @Test
    public void planWithUploadedPdfShowsInLibrary() throws Exception {
        ClassMeetingTraining library = Flow.open(ClassMeetingTraining.class);
        library.findViewById(R.id.iv_right).performClick();
        ClassMeetingTrainingAdd add = Flow.next(ClassMeetingTrainingAdd.class);
        ((EditText) add.findViewById(R.id.et_training_title)).setText("受限空间作业");
        add.findViewById(R.id.tv_save).performClick();
        // Only the title is filled in, so the save is refused with the upload prompt and the add
        // screen stays open.
        assertEquals("请上传培训教案文件", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.tv_training_file).performClick();
        // The file row starts an activity for result; its intent is kept so the result is
        // delivered back to that same request.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plan.pdf");
        // The bytes are only a PDF header, enough for a non-empty file named plan.pdf to exist.
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        // The file row shows the name once the returned Uri has been read; idling the main looper
        // afterwards lets posted work finish before the second save.
        TestSupport.await(() -> "plan.pdf".equals(Flow.text(add.getWindow().getDecorView(), R.id.tv_training_file)));
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_save).performClick();
        // Finishing the add screen is the sign that the save went through.
        TestSupport.await(add::isFinishing);

        // Flow.rows gets the library's inner RecyclerView and the count 1; the first child of the
        // list it returns must carry the saved title.
        RecyclerView list = Flow.rows(library.swipeRecyclerView.getRecyclerView(), 1);
        assertEquals("受限空间作业", Flow.text(list.getChildAt(0), R.id.tv_training_title));
    }
}
