/*
 * Shows one company's pre-class meetings for a single day in a RecyclerView and lets the user
 * filter them by class and completion state. initData takes the company id from the intent or from
 * SpUtils and fills requestParams. It then asks GetClassesPresenter for the classes and
 * GetMeetingsOneDayListPresenter for the day's meetings, and those presenters answer through
 * showClasses and showResponseMeetingList. getRequestHashMap hands out the same requestParams
 * object and getMeetingsDayList takes no arguments, so the filter dialog edits that map in place
 * and then requests the list again. Tapping a row opens PreClassMeetingRecordActivity for that
 * meeting's id.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogSelectOneDayPreMeeting;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVPreClassMeetingOneDayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter.GetMeetingsOneDayListPresenter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsListView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.GetClassesPresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IGetClassesView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OneDayPreMeetingListActivity extends BaseActivity implements IGetClassesView, IGetMeetingsListView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_select)
    public RelativeLayout rlSelect;
    @BindView(R.id.rv_pre_class_meeting_one_day)
    public RecyclerView rvPreClassMeetingOneDay;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    /**
     * Flattened list of the meetings from the latest response. The adapter is built on this same
     * list object, so showResponseMeetingList clears and refills it instead of replacing it.
     */
    private List<ResponseGetMeetingListBean.DataBean> meetingList;
    private RVPreClassMeetingOneDayAdapter adapter;
    private GetClassesPresenter classesPresenter;
    private GetMeetingsOneDayListPresenter meetingsPresenter;
    private String companyId;
    private AlertDialogSelectOneDayPreMeeting selectDialog;
    private RVPreClassMeetingOneDayAdapter.OnClickOfRVPreClassMeetingOneDayListener itemClickListener;
    @BindView(R.id.tv)
    public TextView tv;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    private String pendingSelection;
    /**
     * Accumulates company_id, type, date, complete and, after the dialog is confirmed, class_id. A
     * later put for the same key overwrites the earlier value.
     */
    private Map<String, String> requestParams = new HashMap<>();
    /**
     * The last completion state picked in the dialog, stored as a string and passed to each new
     * dialog.
     */
    private String completeState;

    /**
     * Set only by showClasses, so it stays null until the classes request has answered, and it is
     * passed to the dialog as it is.
     */
    private ResponseClassesBean classesBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_one_day_meeting_list_asbm;
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        // A company_id extra takes precedence. Otherwise the id saved in SpUtils is used, or an
        // empty string when none is stored.
        if (intent.getStringExtra("company_id") != null) {
            companyId = intent.getStringExtra("company_id");
        } else {
            companyId = SpUtils.getString(this, "company_id", "");
        }
        meetingsPresenter = new GetMeetingsOneDayListPresenter(context, this);
        classesPresenter = new GetClassesPresenter(this, this);
        meetingList = new ArrayList<>();
        tvCompanyName.setText(intent.getStringExtra("companyName"));
        // company_id has to be in the map before the classes request, because the same map is
        // handed to getClassesFuzzy.
        requestParams.put("company_id", companyId);
        classesPresenter.getClassesFuzzy(requestParams);
        if (intent.getStringExtra("date") != null) {
            try {
                // Parses the date extra as yyyy-MM-dd and reformats it with the yyyy年MM月dd日
                // pattern. A ParseException is only printed, and the title keeps its earlier text.
                tvTitle.setText(DateUtil.date2String(DateUtil.string2Date(intent.getStringExtra("date"), "yyyy-MM-dd"), "yyyy年MM月dd日"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        classesPresenter.attachView(this);

        // type=day together with the date extra narrows the following request to a single day's
        // meetings.
        requestParams.put("type","day");
        requestParams.put("date",intent.getStringExtra("date"));
        requestParams.put("complete",String.valueOf(completeState));
        meetingsPresenter.getMeetingsDayList();

        rvPreClassMeetingOneDay.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVPreClassMeetingOneDayAdapter(OneDayPreMeetingListActivity.this,meetingList,itemClickListener);
        rvPreClassMeetingOneDay.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {
        // A row whose meeting has no id counts as not submitted and only shows a toast. Any other
        // row opens the record screen with the id under the meetingID extra.
        itemClickListener = new RVPreClassMeetingOneDayAdapter.OnClickOfRVPreClassMeetingOneDayListener() {
            @Override
            public void onClickItem(int position) {
                //点击项进入 查看 班前会记录
                if(meetingList.get(position).getMeeting().getId() == null) {
                    showToast("班前会未提交，不可查看!");
                } else {
                    Intent intent = new Intent(OneDayPreMeetingListActivity.this, PreClassMeetingRecordActivity.class);
                    intent.putExtra("meetingID", meetingList.get(position).getMeeting().getId());
                    startActivity(intent);
                }
            }
        };
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("班前会列表页");
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // Builds a fresh map on every call, separate from requestParams, holding company_id and
        // the stored user_id (an empty string when absent).
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", companyId);
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        return hashMap;
    }

    @Override
    public void showClasses(ResponseClassesBean responseClassesBean) {
        // Only caches the classes and redraws nothing. They are used the next time the filter
        // dialog is built.
        classesBean = responseClassesBean;
    }

    private void showSelectDialog(String type) {
        // A new dialog is created each time it opens, seeded with the cached classes and the
        // current completion state.
        selectDialog = new AlertDialogSelectOneDayPreMeeting(OneDayPreMeetingListActivity.this, type, classesBean, completeState);
        selectDialog.setCanceledOnTouchOutside(false);
        selectDialog.setOnDialogClickListener(new AlertDialogSelectOneDayPreMeeting.OnDialogClickListener() {
            @Override
            public void sureClick(String classID) {
                // Confirming stores the chosen class in the shared params, requests the day list
                // again with every current filter, then closes the dialog.
                requestParams.put("class_id",classID);
                meetingsPresenter.getMeetingsDayList();
                dismissDialog();
            }

            @Override
            public void RadioGroupClick(int state) {
                // The radio choice is written to the params at once, so it also applies to later
                // requests even if the dialog is closed without confirming.
                requestParams.put("complete",String.valueOf(state));
                completeState = String.valueOf(state);
            }

            @Override
            public void dismissDialog() {
                try {
                    // Dismisses only while the activity is not finishing and the dialog is
                    // showing. Any exception from dismiss is printed and ignored.
                    if (!OneDayPreMeetingListActivity.this.isFinishing() && selectDialog != null && selectDialog.isShowing()) {
                        selectDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void cancelClick() {

            }
        });
        selectDialog.show();
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        return requestParams;
    }

    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean responseMeetingListBean) {
        // The response data maps a key to a list. Each list is appended in the map's key-iteration
        // order, so row order follows that map.
        meetingList.clear();
        Map<String, List<ResponseGetMeetingListBean.DataBean>> map = responseMeetingListBean.getData();
        Set<String> set = map.keySet();
        for (String keyID : set) {
            List<ResponseGetMeetingListBean.DataBean> dataBeanList = map.get(keyID);
            meetingList.addAll(dataBeanList);
        }
        // Shows the flattened total in red before the fixed text; for example, two keys holding 3
        // and 4 meetings give 7.
        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" +meetingList.size()+"</font>条信息满足条件"));
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.rl_select})
    public void viewClick(View view) {

        // iv_left closes the screen, iv_right opens the record screen without a meetingID extra,
        // and rl_select opens the filter dialog.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                startActivity(new Intent(this, PreClassMeetingRecordActivity.class));
                break;
            case R.id.rl_select:
                showSelectDialog("班前会记录");
                break;
        }
    }

}
