/*
 * Shows one status tab of the user's exam list as a paged, pull-to-refresh list and sends row
 * actions to the exam-rule, score, history and signature screens. Fragment arguments choose the
 * status tab, the entry type and an optional exam id. initView reads them, initData builds the
 * presenters and adapter and loads page 1, and initEvent wires up search and paging. Every load
 * goes through getData, which builds its query from shared fields (page, search text, filter
 * values) that the click, search, filter-result and event handlers set before they call it.
 * Signing runs a permission request, the signature screen, a picture upload and then a sign
 * request, with selectedPosition carrying the chosen row through those steps.
 */
package com.veldelia.safe.safecollege.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.activity.ExamHistoryActivity;
import com.veldelia.safe.safecollege.activity.ExamRuleActivity;
import com.veldelia.safe.safecollege.activity.ExamScoreActivity;
import com.veldelia.safe.safecollege.activity.MyExamActivity;
import com.veldelia.safe.safecollege.activity.MyExamFilterActivity;
import com.veldelia.safe.safecollege.adapter.MyExamChildAdapter;
import com.veldelia.safe.safecollege.bean.MyExamListBean;
import com.veldelia.safe.safecollege.bean.PaperContinueBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.util.LogUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter's row callbacks, and IPostOnePictureView so the picture presenter can
 * obtain upload parts from getRequestPartList and report through the showPost methods.
 */
public class MyExamChildFragment extends BaseFragment implements MyExamChildAdapter.ViewClickListener, IPostOnePictureView {
    public static final String MY_EXAM_REFRESH = "MY_EXAM_REFRESH";
    public static final String SELECTOK = "selectok";
    /**
     * Request code for the signature screen; its result is handled only when it comes back with
     * RESULT_OK.
     */
    private static final int REQUEST_SIGNATURE = 1;
    /**
     * Request code for the filter screen; onActivityResult also compares the result code against
     * this value (2).
     */
    private static final int REQUEST_FILTER = 2;
    /**
     * Set on every text change by the watcher (untrimmed) and by the keyboard search action
     * (trimmed); getData sends it as "name" only when it is non-empty.
     */
    public String searchName;
    public String companyId;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    public MyExamChildAdapter adapter;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    public boolean isFirstRequest;
    public String examId;
    /**
     * Replaced by the "type" argument. Value 2 is the only tab where row clicks and the first-load
     * auto-open act, and value 3 is the only one that shows the filter entry.
     */
    public int examStatus = 2;
    /**
     * The same list object is passed to the adapter in initData. getData clears it on page 1,
     * appends on later pages and then notifies the adapter.
     */
    public List<MyExamListBean.DataBean.ListBean> examList = new ArrayList<>();
    private int fromType;
    /**
     * 1-based page. It is reset to 1 for each new query, raised by load-more, and stepped back on
     * a failed request unless it is already 1.
     */
    private int page = 1;
    private int pageSize = 10;
    private Intent intent;
    /**
     * Stays -1 until a row's sign button is pressed. It is checked before uploading a signature
     * and used as the row index in submitSignature.
     */
    private int selectedPosition = -1;
    private SendPicturePresenter picturePresenter;
    public boolean isTimeChanged;
    public String startTime;
    public String endTime;
    public String userIds;
    public String departmentName;
    /**
     * Both default to "0" and are sent unless empty. A filter result can replace them with null,
     * and then they are left out of the query.
     */
    public String isMiss = "0";
    public String isPass = "0";

    @Override
    public int bindLayout() {
        return R.layout.fragament_my_exam_child;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        // Assumes arguments are present; newInstance always sets all four keys read here.
        examStatus = bundle.getInt("type", 2);
        fromType = bundle.getInt("from_type", 0);
        isFirstRequest = bundle.getBoolean("isFirstRequest", false);
        examId = bundle.getString("id");
        companyId = SpUtils.getString(mContext, "company_id", "");
        if (examStatus == 3) {
            tv_search.setVisibility(View.VISIBLE);
        } else {
            tv_search.setVisibility(View.GONE);
        }
        search_view.setHint("考试名称");
    }

    @OnClick({R.id.iv_search, R.id.tv_search})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_search:
                // The icon search uses searchName as last set by the text watcher, without
                // trimming.
                if (TextUtils.isEmpty(searchName)) {
                    showToast("搜索内容不能为空!");
                    return;
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.tv_search:
                // Passes the current filter state so the filter screen starts from it; the chosen
                // values come back in onActivityResult.
                intent = new Intent(mContext, MyExamFilterActivity.class);
                intent.putExtra("timeIsChange", isTimeChanged);
                intent.putExtra("start_time", startTime);
                intent.putExtra("end_time", endTime);
                intent.putExtra("user_ids", userIds);
                intent.putExtra("department_name", departmentName);
                intent.putExtra("is_miss", isMiss);
                intent.putExtra("is_pass", isPass);
                startActivityForResult(intent, REQUEST_FILTER);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Any part of the app can post MY_EXAM_REFRESH to reload the list; it reloads from page 1.
        if (event.getAction().equals(MY_EXAM_REFRESH)) {
            page = 1;
            getData();
        }
    }

    /**
     * 请求数据
     */
    private void getData() {

        // The query is rebuilt on each call, and optional keys are added only when non-empty.
        // Example: examId null, searchName "abc", page 2 gives user_id, company_id, name=abc,
        // status, is_miss, is_pass, page=2 and page_size=10.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        map.put("company_id", companyId);
        if (!TextUtils.isEmpty(examId)) {
            map.put("id", examId);
        } else {
            map.remove("id");
        }
        if (!TextUtils.isEmpty(searchName)) {
            map.put("name", searchName);
        } else {
            map.remove("name");
        }
        map.put("status", String.valueOf(examStatus));
        if (!TextUtils.isEmpty(startTime)) {
            map.put("start_time", startTime);
        } else {
            map.remove("start_time");
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("end_time", endTime);
        } else {
            map.remove("end_time");
        }
        if (!TextUtils.isEmpty(isMiss)) {
            map.put("is_miss", isMiss);
        } else {
            map.remove("is_miss");
        }
        if (!TextUtils.isEmpty(isPass)) {
            map.put("is_pass", isPass);
        } else {
            map.remove("is_pass");
        }
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        // Uses the presenter created in initData, so getData must not run before initData.
        presenter.getData(presenter.dataManager.getMyExamList(map), new BaseDataBridge<MyExamListBean>() {
            @Override
            public void onSuccess(MyExamListBean bean) {
                // Page 1 replaces the list contents; later pages are appended.
                if (page == 1) {
                    examList.clear();
                }
                examList.addAll(bean.getData().getList());
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>条信息满足条件"));
                // A page shorter than pageSize means the server has no more rows. For example, 7
                // rows with a pageSize of 10 shows the end text; a full page of 10 clears it.
                if (bean.getData().getList().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
                // This auto-opens an exam when the screen was reached with from_type 1 on the
                // status 2 tab and exactly one exam is listed. isFirstRequest is cleared on either
                // path, so this happens only once.
                if (isFirstRequest && fromType == 1 && 2 == (examStatus)) {
                    if (examList != null && examList.size() == 1) {
                        // is_show() of 2 routes to continueExam and any other value to
                        // openExamRule; continueExam does not clear isFirstRequest itself, so it
                        // is cleared here.
                        if (examList.get(0).is_show() == 2) {
                            isFirstRequest = false;
                            continueExam(0);
                        } else {
                            openExamRule(0);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the load-more increment, so the next attempt asks for the same page
                // again.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    @Override
    public void initEvent(Context mContext) {
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text waits for an explicit search. Clearing the box to empty reloads
                // page 1 with no name filter.
                searchName = s.toString();
                if (searchName.length() > 0) {
                } else {
                    page = 1;
                    getData();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; a failed request steps it back.
                ++page;
                getData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter(mContext, this, "user_baseAddress");
        picturePresenter = new SendPicturePresenter(mContext, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyExamChildAdapter(mContext, examStatus, examList, this);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the keyboard's search action (event null) or an Enter key. For key events only
        // ACTION_UP runs the search, so one press is not handled twice, yet true is returned for
        // the down event as well so it is consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchName = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchName);

                if (TextUtils.isEmpty(searchName)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the signature request is handled on RESULT_OK. The loading shown here is hidden
        // again in showPostFailResult or showPostPicSuccessResult.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SIGNATURE:
                    showLoading();
                    if (picturePresenter != null) {
                        picturePresenter.postPicture(false, -1);
                    } else {
                        hideLoading();
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == REQUEST_FILTER) {
            switch (requestCode) {
                case REQUEST_FILTER:
                    isTimeChanged = data.getBooleanExtra("timeIsChange", false);
                    startTime = data.getStringExtra("start_time");
                    endTime = data.getStringExtra("end_time");
                    departmentName = data.getStringExtra("department_name");
                    isMiss = data.getStringExtra("is_miss");
                    isPass = data.getStringExtra("is_pass");
                    // New filter values start again from page 1 so old pages are not mixed in.
                    page=1;
                    getData();
                    break;
            }
        }
    }

    @Override
    public void OnContinue(int position) {
        continueExam(position);
    }

    /**
     * 开始答题
     */
    private void openExamRule(int position) {
        intent = new Intent(mContext, ExamRuleActivity.class);
        intent.putExtra("id", examList.get(position).getId());
        intent.putExtra("schedule_id", examList.get(position).getSchedule_id());
        startActivity(intent);
        isFirstRequest = false;
    }

    @Override
    public void OnItemClick(int position) {
        // Row clicks do nothing outside status tab 2.
        if (2 == (examStatus)) {
            if (examList.get(position).is_show() == 2) {
                continueExam(position);
            } else {
                openExamRule(position);
            }
        }
    }

    @Override
    public void OnSeeAnswer(int position) {
        // is_goto_score of 0 opens the history screen with the row's schedule and user ids. Any
        // other value opens the score screen with the row id.
        if (adapter.dataLists.get(position).is_goto_score() == 0) {
            Intent intent = new Intent(mContext, ExamHistoryActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("schedule_id", examList.get(position).getSchedule_id());
            intent.putExtra("user_id", examList.get(position).getUser_id());
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, ExamScoreActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("id", examList.get(position).getId());
            startActivity(intent);
        }
    }

    @Override
    public void OnSign(int position) {
        // Recorded before the asynchronous permission and signature steps, because the upload
        // callback needs to know which row to sign.
        selectedPosition = position;
        // The cast requires the hosting Activity to be a MyExamActivity.
        RxPermissions rxPermissions = new RxPermissions((MyExamActivity) mContext);
        // The explanation dialog is shown only when write access is not yet granted; the request
        // below runs either way. RxPermissions emits true only when both permissions are granted.
        if (!rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            showPermissionHintDialog(0, "为了实现记录保存考试人签名图片功能");
        }
        rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Intent intent = new Intent(mContext, SignatureActivity.class);
                            startActivityForResult(intent, REQUEST_SIGNATURE);
                        } else {
                            showToast(getString(R.string.permission_store));
                        }
                    }
                });
    }

    @Override
    public void showPostFailResult(int code) {
        hideLoading();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // A sign request is sent only when a row was chosen and the upload returned a non-empty
        // URL; loading is hidden in all cases.
        if (selectedPosition != -1) {
            if (!TextUtils.isEmpty(bean.getData())) {
                submitSignature(bean.getData());
            }
        }
        hideLoading();
    }

    /**
     * 提交签名接口
     */
    private void submitSignature(String url) {
        // The row's getId() is sent as paper_user_id. On success the list reloads from page 1; on
        // failure it is left unchanged.
        HashMap<String, String> map = new HashMap<>();
        map.put("paper_user_id", examList.get(selectedPosition).getId());
        map.put("user_sign_url", url);
        presenter.getData(presenter.dataManager.paperSign(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("签名成功！");
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds the upload form from the image at a fixed file name in the app's external
        // Pictures directory, with watermarking turned off.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File picFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        builder.addFormDataPart("pic", picFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), picFile));
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();
    }

    /**
     * The id may be null, and then getData sends no "id" key. isFirstReq enables the one-time
     * auto-open in getData.
     */
    public static MyExamChildFragment newInstance(String id, int type, int fromType, boolean isFirstReq) {
        MyExamChildFragment examChildFragment = new MyExamChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        bundle.putInt("from_type", fromType);
        bundle.putBoolean("isFirstRequest", isFirstReq);
        examChildFragment.setArguments(bundle);
        return examChildFragment;
    }

    //继续考试
    private void continueExam(int position) {
        HashMap<String, Object> mMap = new HashMap<>();
        // Unlike submitSignature, this sends the row's getPaper_id() as paper_user_id. The rule
        // screen opens only if the response carries an id, schedule_id is added only when
        // non-empty, and a failed request does nothing.
        mMap.put("paper_user_id", adapter.dataLists.get(position).getPaper_id());
        mMap.put("company_id", companyId);
        mMap.put("schedule_id", adapter.dataLists.get(position).getSchedule_id());
        mMap.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        presenter.getData(presenter.dataManager.paperContinue(mMap), new BaseDataBridge<PaperContinueBean>() {
            @Override
            public void onSuccess(PaperContinueBean bean) {
                if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getId())) {
                    Intent intent = new Intent(mContext, ExamRuleActivity.class);
                    intent.putExtra("id", bean.getData().getId());
                    if (!TextUtils.isEmpty(bean.getData().getSchedule_id())) {
                        intent.putExtra("schedule_id", bean.getData().getSchedule_id());
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
