/*
 * Creates, edits or shows an exam arrangement, depending on the integer "type" extra: 0 creates, 1
 * edits, and any other value shows a read-only form. initView reads the intent extras and locks
 * fields for the mode. initData builds the presenter and the make-up list adapter and, outside
 * create mode, calls getData to fill the form and the shared fields paperId, groupIds, courseIds
 * and loopExams. The paper, group and course pickers are opened for a result and write back into
 * those same fields in onActivityResult, while the time picker writes into the start and end text
 * views. The next-step button runs validateAndSubmit, which copies everything into commitBean and
 * hands it to createOrUpdateExam; on success that broadcasts a refresh event and closes the
 * screen.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.LoopExamAdapter;
import com.veldelia.safe.safecollege.bean.AddOrEditExamArrangeBean;
import com.veldelia.safe.safecollege.bean.AddOrUpdateExamArrangeCommitBean;
import com.veldelia.safe.safecollege.bean.CourseListBean;
import com.veldelia.safe.safecollege.bean.ExamManagerBean;
import com.veldelia.safe.safecollege.bean.LoopExamBean;
import com.veldelia.safe.safecollege.dialog.ExamTitleHintDialog;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.DateUtil;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Most state lives in public fields that the callbacks below read and write, so the order in which
 * the pickers, text watchers and server load run decides what gets submitted.
 */
public class AddOrEditExamArrangeActivity extends BaseActivity {

    @BindView(R.id.tv_top_title)
    public TextView tv_top_title;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_title_tip)
    public ImageView iv_title_tip;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_question_name)
    public EditText et_question_name;
    @BindView(R.id.ll_start_time)
    public LinearLayout ll_start_time;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.ll_exam_class)
    public LinearLayout ll_exam_class;
    @BindView(R.id.tv_exam_class)
    public TextView tv_exam_class;
    @BindView(R.id.iv_exam_class)
    public ImageView iv_exam_class;
    @BindView(R.id.iv_question_range)
    public ImageView iv_question_range;
    @BindView(R.id.ll_end_time)
    public LinearLayout ll_end_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.iv_end_time_arrow)
    public ImageView iv_end_time_arrow;
    @BindView(R.id.et_question_num)
    public EditText et_question_num;
    @BindView(R.id.et_qualified_score)
    public EditText et_qualified_score;
    @BindView(R.id.tv_exam_roll_des)
    public TextView tv_exam_roll_des;
    @BindView(R.id.tv_exam_loop)
    public TextView tv_exam_loop;
    @BindView(R.id.tv_exam_object_des)
    public TextView tv_exam_object_des;
    @BindView(R.id.st_is_make_up)
    public Switch st_is_make_up;
    @BindView(R.id.rl_exam_roll)
    public RelativeLayout rl_exam_roll;
    @BindView(R.id.st_is_loop)
    public Switch st_is_loop;
    @BindView(R.id.rv_loop_view)
    public RecyclerView rv_loop_view;
    @BindView(R.id.rl_exam_object)
    public RelativeLayout rl_exam_object;
    @BindView(R.id.rl_exam_time)
    public RelativeLayout rl_exam_time;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;

    /**
     * Request codes for startActivityForResult; onActivityResult only acts on them when the result
     * code is 2.
     */
    private static final int REQUEST_PAPER =1;
    private static final int REQUEST_GROUP = 2;
    private static final int REQUEST_COURSE = 3;
    public int type;//区分增加、编辑、查看
    public String paperId = "";//考卷id
    public ArrayList<String> groupIds = new ArrayList<>();//考试对象id
    /**
     * Updated by the et_question_num text watcher on every edit, holding 0 while the field is
     * empty; validateAndSubmit reads this value, not the text.
     */
    public int duration = 0;//考试时长
    /**
     * Updated by the et_qualified_score text watcher in the same way as duration.
     */
    public int passScore = 0;//考试合格分数
    public String examId;
    public String companyId;
    public String examName;
    public StringBuilder nameBuilder;
    public String startTime;
    public String endTime;
    /**
     * Course names joined with commas and shown in tv_exam_class; rebuilt by getData and by the
     * course picker result.
     */
    public String selectedCourseNames;
    //补考列表
    private ArrayList<LoopExamBean.DataBean> loopExams = new ArrayList<>();
    public LoopExamAdapter loopAdapter;
    public LoopExamAdapter.IonSlidingViewClickListener slidingClickListener;
    private AddOrEditExamArrangeBean examEditBean;
    public Intent intent;
    public boolean makeUp;
    public boolean loop;
    /**
     * -1 means the paper chooser was opened for the main exam; any other value is the make-up row
     * whose paper is being chosen, and onActivityResult routes the picked paper by it.
     */
    public int clickedLoopIndex = -1;
    public ExamTitleHintDialog tipDialog;
    /**
     * Which text view the time picker fills: 1 for start, 2 for end; onClick sets it just before
     * showing the picker.
     */
    private int timePickTarget = 0;

    public ArrayList<CourseListBean.DataBean.ListBean> selectedCourses;
    public ArrayList<String> courseIds = new ArrayList<>();
    public AddOrUpdateExamArrangeCommitBean commitBean;
    public StringBuilder groupNamesBuilder;

    /**
     * Forwards to the private openQuestionChooser so the make-up row callback can open the paper
     * chooser for a given paper id.
     */
    public static void startPaperChooser(AddOrEditExamArrangeActivity activity, String id){
        activity.openQuestionChooser(id);
    }

    /**
     * Returns the field itself, so callers that clear, add or remove change the list the adapter
     * was built with.
     */
    public static ArrayList getLoopExams(AddOrEditExamArrangeActivity activity) {
        return activity.loopExams;
    }

    /**
     * Loads the stored exam by examId and fills every form field from the response; the response
     * is also kept in examEditBean for the group viewer opened from rl_exam_object.
     */
    private void getData(){
        Map<String, String> params = new HashMap<>();
        params.put("id", examId);
        presenter.getData(presenter.dataManager.getExamEditInfo(params), new BaseDataBridge<AddOrEditExamArrangeBean>() {
            @Override
            public void onSuccess(AddOrEditExamArrangeBean bean) {
                examEditBean = bean;
                // A response without data or info leaves the form untouched.
                if (bean.getData() != null && bean.getData().getInfo() != null){
                    et_question_name.setText(bean.getData().getInfo().getName());
                    nameBuilder = new StringBuilder();
                    // Empty server values are skipped so the layout's hint text stays visible.
                    if (!TextUtils.isEmpty(bean.getData().getInfo().getStart_time())) {
                        tv_start_time.setText(bean.getData().getInfo().getStart_time());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getInfo().getEnd_time())) {
                        tv_end_time.setText(bean.getData().getInfo().getEnd_time());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getInfo().getTime())) {
                        et_question_num.setText(bean.getData().getInfo().getTime());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getInfo().getPass_score())) {
                        et_qualified_score.setText(bean.getData().getInfo().getPass_score());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getInfo().getPaper_name())) {
                        tv_exam_roll_des.setText(bean.getData().getInfo().getPaper_name());
                    }

                    // Rebuilds courseIds from the server list and appends the courses to
                    // selectedCourses so the course picker can preselect them later.
                    if (bean.getData().getInfo().getCourses() != null && !bean.getData().getInfo().getCourses().isEmpty()) {
                        if (selectedCourses == null) {
                            selectedCourses = new ArrayList<>();
                        }
                        courseIds.clear();
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < bean.getData().getInfo().getCourses().size(); i++) {
                            courseIds.add(bean.getData().getInfo().getCourses().get(i).getId());
                            stringBuilder.append(bean.getData().getInfo().getCourses().get(i).getName());
                            stringBuilder.append(",");
                        }
                        selectedCourses.addAll(bean.getData().getInfo().getCourses());
                        if (!TextUtils.isEmpty(stringBuilder)) {
                            // Drops the trailing comma left by the loop, e.g. "A,B," becomes
                            // "A,B".
                            selectedCourseNames = stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()).toString();
                            tv_exam_class.setText(selectedCourseNames);
                        }
                    }


                    paperId = bean.getData().getInfo().getPaper_id();
                    groupNamesBuilder = new StringBuilder();
                    groupIds.clear();
                    // View mode reads group_user_view while create and edit read group_user; both
                    // fill groupIds and a name list joined by "、".
                    if (type == 2) {
                        if (bean.getData().getInfo().getGroup_user_view() != null) {
                            for (int i = 0; i < bean.getData().getInfo().getGroup_user_view().size(); i++) {
                                groupNamesBuilder.append(bean.getData().getInfo().getGroup_user_view().get(i).getGroup_name()).append("、");
                                groupIds.add(bean.getData().getInfo().getGroup_user_view().get(i).getGroup_id());
                            }
                        }
                    } else {
                        if (bean.getData().getInfo().getGroup_user() != null) {
                            for (int i = 0; i < bean.getData().getInfo().getGroup_user().size(); i++) {
                                groupNamesBuilder.append(bean.getData().getInfo().getGroup_user().get(i).getGroup_name()).append("、");
                                groupIds.add(bean.getData().getInfo().getGroup_user().get(i).getGroup_id());
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(groupNamesBuilder)) {
                        // Cuts the text at the last "、" to drop the trailing separator, e.g.
                        // "G1、G2、" is shown as "G1、G2".
                        tv_exam_object_des.setText(groupNamesBuilder.subSequence(0, groupNamesBuilder.lastIndexOf("、")));
                    }

                    // The server sends these flags as integers where 1 means on.
                    makeUp = bean.getData().getInfo().is_make_up() == 1;
                    loop = bean.getData().getInfo().is_make_up_circle() == 1;

                    // In view mode the switches still show their state but cannot be toggled.
                    st_is_make_up.setClickable(type != 2);
                    st_is_loop.setClickable(type != 2);
                    st_is_make_up.setChecked(makeUp);
                    st_is_loop.setChecked(loop);
                    // The make-up rows, their label and the loop switch are visible only when
                    // make-up is on.
                    rv_loop_view.setVisibility(makeUp ? View.VISIBLE : View.GONE);
                    tv_exam_loop.setVisibility(makeUp ? View.VISIBLE : View.GONE);
                    st_is_loop.setVisibility(makeUp ? View.VISIBLE : View.GONE);
                    // Replaces the make-up rows with the server list and refreshes the adapter,
                    // which initData has already created before getData runs.
                    if (bean.getData().getInfo().getMake_up() != null) {
                        getLoopExams(AddOrEditExamArrangeActivity.this).clear();
                        getLoopExams(AddOrEditExamArrangeActivity.this).addAll(bean.getData().getInfo().getMake_up());
                        loopAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    /**
     * Assigns the bean to the activity and returns the same bean.
     */
    public static AddOrEditExamArrangeBean setExamEditBean(AddOrEditExamArrangeActivity activity, AddOrEditExamArrangeBean bean) {
        return activity.examEditBean = bean;
    }

    /**
     * Posts the refresh event through postRefreshEvent.
     */
    public static void notifyListRefresh(AddOrEditExamArrangeActivity activity) {
        activity.postRefreshEvent();
    }

    private TimePickerView timePicker;

    /**
     * Builds the single date-time picker shared by the start and end rows; it returns early if a
     * picker is already on screen so that picker is not replaced.
     */
    private void initPickerViewWorkTime() {
        if (timePicker != null && timePicker.isShowing()) {
            return;
        }
        timePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Allows years from ten before to ten after the current year, e.g. if the year is Y the
        // range is Y-10 to Y+10.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        // A pick is routed to onTimePicked, which uses timePickTarget to decide which field it
        // fills.
        timePicker.setOnTimeSelectListener(date -> onTimePicked(date));
    }

    private void createOrUpdateExam() {
        // Create mode calls the create endpoint and every other mode the update endpoint, both
        // with the same commitBean.
        presenter.getData(type == 0 ? presenter.dataManager.createExamArrange(commitBean) : presenter.dataManager.getExamEditUpdate(commitBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // On success the toast names the action, other screens are told to refresh, and
                // this screen closes.
                showToast(type == 0 ? "添加考试成功！" : "更新考试成功！");
                notifyListRefresh(AddOrEditExamArrangeActivity.this);
                finish();
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast, so only one
     * message shows per tap; if every check passes it fills commitBean and submits.
     */
    private void validateAndSubmit(){
        examName = et_question_name.getText().toString().trim();
        if (TextUtils.isEmpty(examName)) {
            showToast("考试名称不能为空！");
            return;
        }
        startTime = tv_start_time.getText().toString().trim();
        endTime = tv_end_time.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
            showToast("考试起始时间不能为空！");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            showToast("考试结束时间不能为空！");
            return;
        }
        // duration and passScore come from the text watchers, so an empty field fails here as 0.
        if (duration <= 0) {
            showToast("考试时长不能小于0");
            return;
        }
        if (passScore <= 0) {
            showToast("合格分数不能小于0");
            return;
        }
        if (TextUtils.isEmpty(paperId)) {
            showToast("考试用卷不能为空！");
            return;
        }
        if (groupIds == null || groupIds.size() <= 0) {
            showToast("考试对象不能为空！");
            return;
        }
        // When make-up is switched on there must be at least one row, and each non-null row needs
        // a positive duration, a positive pass score and a paper; null rows are skipped.
        if (st_is_make_up.isChecked()) {
            if (loopAdapter.dataLists == null || loopAdapter.dataLists.size() <= 0) {
                showToast("请添加补考！");
                return;
            }
            for (int i = 0; i < loopAdapter.dataLists.size(); i++) {
                if (loopAdapter.dataLists.get(i) != null) {
                    if (loopAdapter.dataLists.get(i).getTime() <= 0) {
                        showToast("补考考试时长不能小于0！");
                        return;
                    }
                    if (loopAdapter.dataLists.get(i).getPass_score() <= 0) {
                        showToast("补考合格分数不能小于0！");
                        return;
                    }
                    if (TextUtils.isEmpty(loopAdapter.dataLists.get(i).getPaper_id())) {
                        showToast("补考考试用卷不能为空！");
                        return;
                    }
                }
            }
        }
        // commitBean may already hold the "itemBean" extra read in initView; it is reused, and
        // only the fields set below are overwritten.
        if (commitBean == null) {
            commitBean = new AddOrUpdateExamArrangeCommitBean();
        }

        // The exam id is sent only in edit mode; in create mode the server receives no id.
        if (1 == type) {
            commitBean.setId(examId);
        }
        commitBean.setCompany_id(companyId);
        commitBean.setName(examName);
        commitBean.setTime(duration);
        commitBean.setPass_score(passScore);
        commitBean.setPaper_id(paperId);
        commitBean.setGroup_ids(groupIds);
        commitBean.setStart_time(startTime);
        commitBean.setEnd_time(endTime);
        // Make-up rows and the loop flag are sent only when the switch is on and rows exist;
        // otherwise make-up is sent as null and the loop flag as 0.
        if (st_is_make_up.isChecked() && loopAdapter.dataLists != null && loopAdapter.dataLists.size() > 0) {
            commitBean.setMake_up(loopAdapter.dataLists);
            commitBean.set_make_up_circle( loop ? 1 : 0);
        } else {
            commitBean.setMake_up(null);
            commitBean.set_make_up_circle( 0);
        }
        // An empty course selection is sent as null rather than as an empty list.
        if ( courseIds != null && !courseIds.isEmpty()){
            commitBean.setSchedule_courses_ids(courseIds);
        } else {
            commitBean.setSchedule_courses_ids(null);
        }
        createOrUpdateExam();
    }

    /**
     * In view mode this opens the rule screen without waiting for a result, so no paper can
     * change; in other modes it opens the question chooser for a result, with the current paper id
     * preselected when one exists.
     */
    private void openQuestionChooser(String id) {
        if (type == 2) {
            intent = new Intent(AddOrEditExamArrangeActivity.this, AddOrEditChooseQuestionRuleActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("id", id);
            intent.putExtra("company_id", companyId);
            startActivity(intent);
        } else {
            intent = new Intent(AddOrEditExamArrangeActivity.this, ChooseQuestionActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("company_id", companyId);
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("paper_id", id);
            }
            startActivityForResult(intent, REQUEST_PAPER);
        }
    }

    /**
     * Shows or hides the make-up rows, label and loop switch; the add-row button is shown only
     * when make-up is on and the screen is not in view mode. The makeUp field is not changed here,
     * and validateAndSubmit reads the switch directly.
     */
    private void onMakeUpCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        rv_loop_view.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        btn_pre_step.setVisibility(isChecked && type != 2 ? View.VISIBLE : View.GONE);
        tv_exam_loop.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        st_is_loop.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        LogUtils.e("switch is_make_up ：" + loop);
    }

    /**
     * Keeps loop in step with the switch; validateAndSubmit reads this field for the loop flag.
     */
    private void onLoopCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        loop = isChecked;
        LogUtils.e("switch is_loop ：" + loop);

    }

    /**
     * Formats the picked date to minute precision and, before writing it, checks it against the
     * other time when that time is already set and is not the placeholder text.
     */
    private void onTimePicked(Date date) {
        String dateStr = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        String startTime = tv_start_time.getText().toString().trim();
        String endTime = tv_end_time.getText().toString().trim();
        if (!TextUtils.isEmpty(startTime) && !"请选择".equals(startTime)) {
            // Both strings get ":00" so they parse with the seconds pattern; an end before the
            // start shows a toast and returns, leaving tv_end_time unchanged. Equal times are
            // accepted.
            if (timePickTarget == 2) {
                startTime += ":00";
                endTime = dateStr + ":00";
                long startMill = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime);
                long endMill = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
                if (endMill < startMill) {
                    showToast("考试结束时间不能小于考试起始时间！");
                    return;
                } else {
                    // The gap is split into days, hours and minutes only for the log, e.g.
                    // 90,000,000 ms is 1500 minutes: 1 day, 25 - 24 = 1 hour, 1500 - 1440 - 60 = 0
                    // minutes.
                    long l = endMill - startMill;
                    long day = l / (24 * 60 * 60 * 1000);
                    long hour = (l / (60 * 60 * 1000) - day * 24);
                    long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
                    LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + min + "分钟");
                }
            }
        }
        if (!TextUtils.isEmpty(startTime) && !"请选择".equals(startTime) && !TextUtils.isEmpty(endTime) && !"请选择".equals(endTime)) {
            // For a new start time, a start later than the current end is rejected in the same
            // way, leaving tv_start_time unchanged.
            if (timePickTarget == 1) {
                startTime = dateStr + ":00";
                endTime += ":00";
                long startMill = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime);
                long endMill = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
                if (startMill > endMill) {
                    showToast("考试起始时间不能大于考试结束时间！");
                    return;
                } else {
                    long l = endMill - startMill;
                    long day = l / (24 * 60 * 60 * 1000);
                    long hour = (l / (60 * 60 * 1000) - day * 24);
                    long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
                    LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + min + "分钟");
                }
            }
        }
        // Reached only when no check rejected the pick; the text view chosen by timePickTarget
        // gets the minute-precision string.
        if (timePickTarget == 1) {
            tv_start_time.setText(dateStr);
        } else if (timePickTarget == 2) {
            tv_end_time.setText(dateStr);
        }
    }

    /**
     * Posts a BundleMessageEvent tagged "refresh" on the default EventBus after a successful
     * create or update.
     */
    private void postRefreshEvent() {
        EventBus.getDefault().post(new BundleMessageEvent("", "refresh"));
    }

    /**
     * Shows a fixed help text saying candidates may start at any time inside the window, and that
     * the latest hand-in time is the earlier of their start plus the duration and the window's
     * end, with three worked scenarios.
     */
    private void showTipDialog() {
        String typeStr = "提示";

        StringBuilder sb = new StringBuilder("1.考生可以在“考试起始时间”至“考试结束时间”内任意时间开始考试；\n");
        sb.append("2.考生交卷时间不能超过“考试结束时间”，到达“考试结束时间”系统自动交卷。\n");
        sb.append("例如：\n");
        sb.append("       考试起始时间：2023-04-12 08:00\n");
        sb.append("       考试结束时间：2023-04-27 20:00\n");
        sb.append("       考试时长:60分钟\n");
        sb.append("场景1\n考生A实际开考时间2023-04-12 09:00，考试倒计时60分钟，最晚交卷时间是2023-04-12 10:00\n\n");
        sb.append("场景2\n考生B实际开考时间2023-04-27 19:00，考试倒计时60分钟，最晚交卷时间是2023-04-27 20:00\n\n");
        sb.append("场景3\n考生C实际开考时间2023-04-27 19:30，考试倒计时30分钟，最晚交卷时间是2023-04-27 20:00");

        tipDialog = new ExamTitleHintDialog(AddOrEditExamArrangeActivity.this, typeStr, sb.toString());
        tipDialog.show();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_exam_arrange;
    }

    /**
     * The RecyclerView and adapter are set up before getData is called, because its success
     * callback notifies loopAdapter. The adapter receives whatever slidingClickListener holds at
     * this point, along with the mode and the loopExams list.
     */
    @Override
    public void initData(Context savedInstanceState) {
        presenter = new BasePresenter<>(this, this, "user_baseAddress");
        rv_loop_view.setLayoutManager(new MyLinearLayoutManager(this, false));
        loopAdapter = new LoopExamAdapter(this, type, loopExams, slidingClickListener);
        rv_loop_view.setAdapter(loopAdapter);
        //编辑或查看时加载考试详情
        if (type != 0) {
            getData();
        }
    }

    @Override
    public void initEvent(Context context) {
        // Callbacks for the make-up rows: delete a row, choose a row's paper, toggle a row's
        // expanded state.
        slidingClickListener = new LoopExamAdapter.IonSlidingViewClickListener() {
            @Override
            public void onDelete(View view, int position) {
                // Removes the row at the given position from loopExams and refreshes the list.
                getLoopExams(AddOrEditExamArrangeActivity.this).remove(position);
                loopAdapter.notifyDataSetChanged();
            }

            @Override
            public void onExamPaper(int position) {
                // Stores the row index before opening the chooser, so onActivityResult writes the
                // picked paper into that row instead of the main exam.
                if (loopAdapter.dataLists != null && loopAdapter.dataLists.size() > 0 && loopAdapter.dataLists.size() >= position && loopAdapter.dataLists.get(position) != null) {
                    clickedLoopIndex = position;
                    startPaperChooser(AddOrEditExamArrangeActivity.this, loopAdapter.dataLists.get(position).getPaper_id());
                }
            }

            @Override
            public void onExpand(int position) {
                // Flips the row's expanded flag and redraws the whole list.
                loopAdapter.dataLists.get(position).setExpanded(!loopAdapter.dataLists.get(position).isExpanded());
                loopAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddItem() {

            }
        };
        // Parses the duration on every change. A value of zero or less, or one with a leading
        // zero, shows a toast but is still stored, e.g. "05" warns yet sets duration to 5; an
        // empty field stores 0 and warns.
        et_question_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = et_question_num.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    duration = Integer.parseInt(content);
                    if (duration <= 0 || content.startsWith("0")) {
                        showToast("考试时长不能小于0");
                    }
                } else {
                    duration = 0;
                    showToast("考试时长不能为空！");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        // Same rule as the duration watcher, for the pass score.
        et_qualified_score.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = et_qualified_score.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    passScore = Integer.parseInt(content);
                    if (passScore <= 0 || content.startsWith("0")) {
                        showToast("合格分数不能小于0");
                    }
                } else {
                    passScore = 0;
                    showToast("合格分数不能为空！");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        st_is_make_up.setOnCheckedChangeListener((buttonView, isChecked) -> onMakeUpCheckedChanged(buttonView, isChecked));
        st_is_loop.setOnCheckedChangeListener((buttonView, isChecked) -> onLoopCheckedChanged(buttonView, isChecked));
    }

    /**
     * Reads the mode, exam id, company id and an optional prefilled commitBean from the intent,
     * then adjusts the form for the mode; "type" defaults to 0, so an intent without it opens in
     * create mode.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        examId = intent.getStringExtra("id");
        this.companyId = intent.getStringExtra("company_id");
        this.commitBean = (AddOrUpdateExamArrangeCommitBean) intent.getSerializableExtra("itemBean");
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);
        iv_title_tip.setVisibility(View.VISIBLE);
        if (type == 0) {
            tvTitle.setText("添加考试");
            // In create mode a missing company id falls back to the one stored in shared
            // preferences.
            if (TextUtils.isEmpty(companyId)) {
                companyId = SpUtils.getString(this, "company_id", "");
            }
            et_question_name.setHint("请输入");
            et_question_name.setClickable(true);
            et_question_name.setFocusable(true);
            et_question_name.setEnabled(true);
        } else if (1 == type) {
            tvTitle.setText("编辑考试");
            et_question_name.setHint("");
            et_question_name.setClickable(false);
            et_question_name.setFocusable(false);
            et_question_name.setEnabled(false);
        } else {
            tvTitle.setText("查看考试");
            et_question_name.setHint("");
            et_question_name.setClickable(false);
            et_question_name.setFocusable(false);
            et_question_name.setEnabled(false);
            et_question_num.setClickable(false);
            et_question_num.setFocusable(false);
            et_question_num.setEnabled(false);
            et_qualified_score.setClickable(false);
            et_qualified_score.setFocusable(false);
            et_qualified_score.setEnabled(false);
            tv_start_time.setHint("");
            ll_next_step.setVisibility(View.GONE);
            tv_start_time.setHint("");
            tv_end_time.setHint("");
            tv_exam_roll_des.setHint("");
            tv_exam_class.setHint("");
            tv_exam_object_des.setHint("");
            iv_exam_class.setVisibility(View.GONE);
            ll_exam_class.setOnClickListener(null);
            iv_question_range.setVisibility(View.GONE);
            iv_end_time_arrow.setVisibility(View.GONE);
            st_is_make_up.setChecked(false);
            st_is_loop.setChecked(false);
        }
        // The time picker is built once here and reused by both time rows.
        initPickerViewWorkTime();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            //选择考卷
            if (requestCode == REQUEST_PAPER) {
                ExamManagerBean.DataBean.ListBean selectPaperBean = (ExamManagerBean.DataBean.ListBean) data.getSerializableExtra("selectBean");
                // clickedLoopIndex decides whether the picked paper fills the main exam or a
                // make-up row; the list is refreshed in both make-up cases, even if nothing
                // changed.
                if (clickedLoopIndex == -1) {
                    if (selectPaperBean != null) {
                        tv_exam_roll_des.setText(selectPaperBean.getName());
                        paperId = selectPaperBean.getId();
                    }
                } else {
                    if ( loopAdapter.dataLists != null && loopAdapter.dataLists.size() > 0) {
                        if ( loopAdapter.dataLists.size() >= clickedLoopIndex && loopAdapter.dataLists.get(clickedLoopIndex) != null) {
                            if (selectPaperBean != null) {
                                loopAdapter.dataLists.get(clickedLoopIndex).setPaper_id(selectPaperBean.getId());
                                loopAdapter.dataLists.get(clickedLoopIndex).setPaper_name(selectPaperBean.getName());
                            }
                        }
                    }
                    loopAdapter.notifyDataSetChanged();
                }
            }
            //选择考试对象
            if (requestCode == REQUEST_GROUP) {
                // Replaces groupIds with the returned list; the shown names change only when the
                // returned text is not empty.
                groupIds = (ArrayList<String>) data.getSerializableExtra("selectLists");
                String selectNames = data.getStringExtra("selectNames");
                if (!TextUtils.isEmpty(selectNames)) {
                    tv_exam_object_des.setText(selectNames);
                }
            }
            //选择课程
            if (requestCode == REQUEST_COURSE) {
                // Rebuilds courseIds and the comma-joined names from the returned courses,
                // skipping entries with an empty id; if nothing usable comes back, the ids, names
                // and label are all cleared.
                selectedCourses = (ArrayList<CourseListBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                if (selectedCourses != null && !selectedCourses.isEmpty()) {
                    courseIds.clear();
                    StringBuffer courseNamers = new StringBuffer();
                    for (int i = 0; i < selectedCourses.size(); i++) {
                        if (!TextUtils.isEmpty(selectedCourses.get(i).getId())) {
                            courseIds.add(selectedCourses.get(i).getId());
                            courseNamers.append(selectedCourses.get(i).getName());
                            courseNamers.append(",");
                        }
                    }
                    if (courseNamers.length() > 0) {
                        selectedCourseNames = courseNamers.delete(courseNamers.length() - 1, courseNamers.length()).toString();
                        tv_exam_class.setText(selectedCourseNames);
                    } else {
                        courseIds.clear();
                        selectedCourseNames = "";
                        tv_exam_class.setText("");
                    }
                } else {
                    courseIds.clear();
                    selectedCourseNames = "";
                    tv_exam_class.setText("");
                }
            }

        }
    }


    /**
     * One handler for all bound clicks; in view mode the time rows do nothing, and the group row
     * opens a read-only viewer.
     */
    @OnClick({R.id.rl_left, R.id.ll_start_time, R.id.ll_end_time, R.id.rl_exam_object, R.id.btn_pre_step, R.id.rl_exam_roll, R.id.iv_title_tip,R.id.ll_exam_class,R.id.btn_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.ll_start_time:
                if (type == 2) return;
                timePickTarget = 1;
                timePicker.show();
                break;
            case R.id.ll_end_time:
                if (type == 2) return;
                timePickTarget = 2;
                timePicker.show();
                break;
            case R.id.ll_exam_class:
                Intent intent = new Intent(AddOrEditExamArrangeActivity.this, ChooseCourseListActivity.class);
                intent.putExtra("title", "请选择");
                intent.putExtra("isSingle", false);
                intent.putExtra("chooseType", 0);
                // Passes the current selection so the course list can preselect it.
                if (selectedCourses != null && !selectedCourses.isEmpty()) {
                    intent.putExtra("selectLists", selectedCourses);
                }
                startActivityForResult(intent, REQUEST_COURSE);
                break;
            case R.id.iv_title_tip:
                showTipDialog();
                break;
            case R.id.btn_next_step:
                validateAndSubmit();

                break;
            case R.id.rl_exam_roll:
                // Resets the row index so the chosen paper goes to the main exam.
                clickedLoopIndex = -1;
                openQuestionChooser(paperId);
                break;
            case R.id.btn_pre_step:
                // Collapses the existing rows, then appends a new expanded row prefilled with the
                // main exam's duration, pass score, paper id and paper name.
                if (loopAdapter.dataLists != null && loopAdapter.dataLists.size() > 0) {
                    for (int i = 0; i < loopAdapter.dataLists.size(); i++) {
                        loopAdapter.dataLists.get(i).setExpanded(false);
                    }
                }
                LoopExamBean.DataBean newExam = new LoopExamBean.DataBean("", "", duration, passScore, paperId, tv_exam_roll_des.getText().toString().trim(), true);
                loopExams.add(newExam);
                loopAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_exam_object:
                Intent groupIntent;
                // View mode opens a viewer with the loaded group_user_view list without waiting
                // for a result; other modes open the group chooser with the current ids
                // preselected and read the selection back in onActivityResult.
                if (type == 2) {
                    groupIntent = new Intent(AddOrEditExamArrangeActivity.this, ExamObjectViewActivity.class);
                    if (examEditBean != null) {
                        if (examEditBean.getData() != null) {
                            if (examEditBean.getData().getInfo() != null) {
                                if (examEditBean.getData().getInfo().getGroup_user_view() != null && examEditBean.getData().getInfo().getGroup_user_view().size() > 0) {
                                    groupIntent.putExtra("group_user", examEditBean.getData().getInfo().getGroup_user_view());
                                }
                            }
                        }
                    }
                    startActivity(groupIntent);
                } else {
                    groupIntent = new Intent(AddOrEditExamArrangeActivity.this, SafeStudyGroupActivity.class);
                    groupIntent.putExtra("isChoose", true);
                    if (groupIds != null && groupIds.size() > 0) {
                        groupIntent.putExtra("selectLists", groupIds);
                    }
                    startActivityForResult(groupIntent, REQUEST_GROUP);
                }
                break;
            default: {
                break;
            }
        }
    }
}
