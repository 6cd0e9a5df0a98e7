/*
 * Lets a user pick the people expected to attend and return them to the calling screen. `getData`
 * fetches a paged person list, filtered by department, search keyword, edit mode and an optional
 * attendance template. A tap in either the person list or the chosen-people grid toggles that
 * person in `selectBeans`, and the count on the confirm button follows. Confirming returns the
 * selection with result code 2, after first saving it as a named template when "add to usual" was
 * confirmed in the name dialog. The adapters built in `initData` take the listeners created in
 * `initEvent`, so `initEvent` must run first.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.MaxHeightRecyclerView;
import com.gartania.asbm.base.customview.dialog.AlertDialogEditText;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.ChooseShouldPersonZoneListViewAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.ChooseShouldPeopleAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 选择应到人员页面
 */
public class ChooseShouldPersonActivity extends BaseActivity {

    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;          // 确认选择按钮
    @BindView(R.id.rv_zone_list)
    public MaxHeightRecyclerView rv_zone_list;  // 已选人员列表
    @BindView(R.id.iv_left)
    public ImageView iv_left;                 // 返回按钮
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_title)
    public TextView tv_title;                // 标题窗口名称
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right_help)
    public ImageView iv_right_help;
    @BindView(R.id.search_view)
    public EditText search_view;             // 人名搜索框
    @BindView(R.id.iv_search)
    public ImageView iv_search;              // 搜索按钮
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView; // 人员列表
    @BindView(R.id.btn_select_module)
    public TextView btn_select_module;        // 选择模板按钮
    @BindView(R.id.ll_select_module)
    public LinearLayout ll_select_module;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.iv_set_is_usual)
    public ImageView iv_set_is_usual;   // 加入常用
    @BindView(R.id.rl_set_is_usual)
    public RelativeLayout rl_set_is_usual;
    // 部门成员接口所需要的参数
    public String esId;
    /**
     * Set from the template picked in `onActivityResult`; when it is non-empty, `getData` sends it
     * as `tpl_id`.
     */
    public String tplId;
    /**
     * A non-empty name makes confirm save a template before returning. Cancelling the dialog or
     * unticking "add to usual" empties it.
     */
    public String templateName;


    private ChooseShouldPeopleAdapter peopleAdapter;                         // 人员列表适配器
    private ChooseShouldPersonZoneListViewAdapter zoneAdapter;                         // 所选人员适配器

    private Intent intent;
    /**
     * Request code that `onActivityResult` matches to the template picker.
     */
    private static final int REQUEST_SELECT_TEMPLATE = 0x001;
    public AlertDialogEditText nameDialog;

    /**
     * Static accessor for `usualChecked`.
     */
    public static boolean isUsualChecked(ChooseShouldPersonActivity activity) {
        return activity.usualChecked;
    }

    /**
     * Changes only the flag and returns the new value; the icon is redrawn only by
     * `updateUsualIcon`.
     */
    public static boolean setUsualChecked(ChooseShouldPersonActivity activity, boolean checked) {
        activity.usualChecked = checked;
        return activity.usualChecked;
    }


    private int editType; // 作为 is_edit 参数传给接口，1 表示编辑
    private String departId;         // 部门 id
    /**
     * Page numbers start at 1. Load-more increments the page; refresh, search and template change
     * reset it to 1; a failed request steps it back.
     */
    private int page = 1;
    /**
     * A page with fewer than this many items marks the end of the list.
     */
    private int pageSize = 10;
    private boolean usualChecked; // 记录加入常用的状态
    private String keyword; // 搜索关键词
    /**
     * Rebuilt from `selectBeans` on each confirm.
     */
    private ArrayList<String> departUserIds = new ArrayList<>();
    private List<ShouldPersonBean.DataBean.ListBean> personList = new ArrayList<>();
    /**
     * Null when the caller sent no "selectedData" extra. It seeds the first page's selection and
     * is cleared once a template is picked.
     */
    private ArrayList<ShouldPersonBean.DataBean.ListBean> passedSelectBeans = new ArrayList<>(); //  调用方传入的已选中数据
    /**
     * Passed to `zoneAdapter` at construction; the code changes it in place and then calls
     * `notifyDataSetChanged`.
     */
    public ArrayList<ShouldPersonBean.DataBean.ListBean> selectBeans = new ArrayList<>();
    private ChooseShouldPeopleAdapter.OnClickListener peopleClickListener;
    private ChooseShouldPersonZoneListViewAdapter.OnItemClickListener zoneClickListener;
    private ShouldPersonListBean.DataBean.ListBean selectedTemplate = null;   // 当前所选模板


    @Override
    public int bindLayout() {
        return R.layout.activity_choose_should_people_asbm;
    }

    @Override
    public void initView(View rootView) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Defaults to 0 when absent; only 1 lets `getData` send `es_id`.
        editType = intent.getIntExtra("type", 0);
        departId = intent.getStringExtra("depart_id");
        esId = intent.getStringExtra("es_id");
        passedSelectBeans = (ArrayList<ShouldPersonBean.DataBean.ListBean>) intent.getSerializableExtra("selectedData");
        tv_title.setText("选择应到人员");
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        search_view.setHint("请输入人员姓名");
        tv_search.setVisibility(View.GONE);

    }

    @Override
    public void initEvent(Context context) {
        // 人员列表数据点击事件传递
        peopleClickListener = new ChooseShouldPeopleAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(ShouldPersonBean.DataBean.ListBean data) {
                // Membership uses the list's `contains`/`remove`, so whether a server item matches
                // a passed-in one depends on how `ListBean` defines equality.
                if (!selectBeans.contains(data)) {
                    selectBeans.add(data);
                } else {
                    selectBeans.remove(data);
                }

                // INVISIBLE hides the grid but keeps its layout space, unlike GONE.
                if (selectBeans.size() != 0) {
                    rv_zone_list.setVisibility(View.VISIBLE);
                } else {
                    rv_zone_list.setVisibility(View.INVISIBLE);
                }
                // Both adapters are refreshed, and the button label is rebuilt; for example, 3
                // selected gives 确认选择（3）.
                peopleAdapter.notifyDataSetChanged();
                zoneAdapter.notifyDataSetChanged();
                setCount(String.valueOf(selectBeans.size()), tv_select_count);
            }
        };

        // 所选人员列表数据点击事件传递
        zoneClickListener = new ChooseShouldPersonZoneListViewAdapter.OnItemClickListener() {
            // Same toggle as the person list; tapping a chip here normally removes it, since every
            // chip comes from `selectBeans`.
            @Override
            public void onClick(ShouldPersonBean.DataBean.ListBean data) {
                if (!selectBeans.contains(data)) {
                    selectBeans.add(data);
                } else {
                    selectBeans.remove(data);
                }

                if (selectBeans.size() != 0) {
                    rv_zone_list.setVisibility(View.VISIBLE);
                } else {
                    rv_zone_list.setVisibility(View.INVISIBLE);
                }

                zoneAdapter.notifyDataSetChanged();
                peopleAdapter.notifyDataSetChanged();
                setCount(String.valueOf(selectBeans.size()), tv_select_count);
            }
        };

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // If this request fails, `onFailure` moves the page back one.
                ChooseShouldPersonActivity.this.page++;
                getData();
            }

            @Override
            public void onRefresh() {
                ChooseShouldPersonActivity.this.page = 1;
                getData();
            }
        });
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptying the box reloads, unfiltered from page 1; non-empty text waits for
                // the search icon or the keyboard action.
                if (s.toString().length() <= 0) {
                    ChooseShouldPersonActivity.this.keyword = "";
                    hideKeyboard(search_view);
                    ChooseShouldPersonActivity.this.page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

    }

    @Override
    public void initData(Context context) {
        // `getData` needs the presenter, so it is created before the first fetch at the end of
        // this method.
        presenter = new BasePresenter<>(this, this, "URL_BASE_ADDRESS");

        // Chosen people are shown three per row.
        rv_zone_list.setLayoutManager(new GridLayoutManager(this, 3));
        zoneAdapter = new ChooseShouldPersonZoneListViewAdapter(context, selectBeans, zoneClickListener);
        rv_zone_list.setAdapter(zoneAdapter);

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        peopleAdapter = new ChooseShouldPeopleAdapter(this, personList, peopleClickListener);
        swipeRecycleView.setAdapter(peopleAdapter);

        getData();
    }

    private void updateUsualIcon() {
        iv_set_is_usual.setImageResource(usualChecked ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
    }

    // 获取部门成员列表
    private void getData() {
        // Optional filters are added only when non-empty.
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        if (!TextUtils.isEmpty(departId)) {
            params.put("depart_id", departId);
        } else {
            params.remove("depart_id");
        }
        params.put("is_edit", editType);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("name", keyword);
        } else {
            params.remove("name");
        }
        // `es_id` is sent only in edit mode.
        if (editType == 1 && !TextUtils.isEmpty(esId)) {
            params.put("es_id", esId);
        } else {
            params.remove("es_id");
        }
        if (!TextUtils.isEmpty(tplId)) {
            params.put("tpl_id", tplId);
        } else {
            params.remove("tpl_id");
        }
        // Paging values are sent as strings, while `is_edit` stays an int.
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getMeetingsSignList(params),
                new BaseDataBridge<ShouldPersonBean>() {


                    @Override
                    public void onSuccess(ShouldPersonBean personBean) {
                        // A response without data or a list leaves both lists as they are.
                        if (personBean != null && personBean.getData() != null) {

                            if (personBean.getData().getList() != null) {
                                // Every first-page load, including refresh, search and template
                                // change, clears the list and replaces the current selection with
                                // a seed. The caller's selection wins over the server's
                                // should_list; if the caller passed 2 people, those 2 are selected
                                // even when should_list has 5.
                                if (ChooseShouldPersonActivity.this.page == 1) {
                                    // Total number of matches, shown in red ahead of the label.
                                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + personBean.getData().getCount() + "</font>条信息满足条件"));
                                    selectBeans.clear();
                                    personList.clear();
                                    if (passedSelectBeans == null || passedSelectBeans.size() <= 0) {
                                        if (personBean.getData().getShould_list() != null && personBean.getData().getShould_list().size() > 0) {
                                            selectBeans.addAll(personBean.getData().getShould_list());
                                            zoneAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        selectBeans.addAll(passedSelectBeans);
                                        zoneAdapter.notifyDataSetChanged();
                                    }
                                }
                                personList.addAll(personBean.getData().getList());
                                // With `pageSize` 10, a 7-item page shows the end footer, while a
                                // full 10-item page shows an empty footer and allows another load.
                                if (personBean.getData().getList().size() < pageSize) {
                                    peopleAdapter.notifyDataSetChanged();
                                    swipeRecycleView.onNoMore("-- the end --");
                                    swipeRecycleView.complete();
                                } else {
                                    peopleAdapter.notifyDataSetChanged();
                                    swipeRecycleView.onNoMore("");
                                    swipeRecycleView.complete();
                                }
                                // The selection is only replaced on page 1, so the button count
                                // only needs refreshing there.
                                if (ChooseShouldPersonActivity.this.page == 1) {
                                    setCount(String.valueOf(selectBeans.size()), tv_select_count);
                                }
                            }
                        }
                    }

                    // On failure the indicator is completed and a load-more page is stepped back.
                    @Override
                    public void onFailure(Throwable e) {
                        if (ChooseShouldPersonActivity.this.page > 1) {
                            ChooseShouldPersonActivity.this.page--;
                        }
                        swipeRecycleView.complete();
                    }
                });
    }


    /**
     * Writes the confirm-button label from the given count text.
     */
    public void setCount(String list_size, TextView tv_btn_choose_data) {
        tv_btn_choose_data.setText("确认选择（" + list_size + "）");
    }

    @OnClick({R.id.iv_left, R.id.btn_select_module, R.id.tv_select_count, R.id.tv_cancel, R.id.iv_search, R.id.rl_set_is_usual})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_select_module:
                // Opens the template picker with the current template preselected; the result
                // arrives in `onActivityResult` under `REQUEST_SELECT_TEMPLATE`.
                intent = new Intent(this, ChooseShouldPersonTemplateActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("depart_id", departId);
                if (selectedTemplate != null) {
                    intent.putExtra("selectData", selectedTemplate);
                }
                startActivityForResult(intent, REQUEST_SELECT_TEMPLATE);
                break;
            case R.id.tv_cancel:
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // The trimmed text becomes the keyword even when empty; an empty keyword shows a
                // toast and sends no request.
                keyword = search_view.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                    return;
                }
                page = 1;
                getData();
                break;
            case R.id.rl_set_is_usual:
                // Ticking opens the name dialog, while unticking clears `templateName`, so confirm
                // skips saving a template.
                usualChecked = !usualChecked;
                updateUsualIcon();
                if (usualChecked) {
                    showNameDialog();
                } else {
                    templateName = "";
                }
                break;
            case R.id.tv_select_count:
                // 确认选择按钮
                departUserIds.clear();
                // Collects user ids in selection order; an empty selection shows a toast and
                // returns nothing.
                for (int j = 0; j < selectBeans.size(); j++) {
                    departUserIds.add(selectBeans.get(j).getUser_id());
                }
                if (departUserIds == null || departUserIds.size() <= 0) {
                    showToast("请选择应到人员!");
                    return;
                }
                Log.e("rel_dgk ids: ", departUserIds.toString());
                // With a template name set, the selection is returned only after the template has
                // been saved.
                if (!TextUtils.isEmpty(templateName)) {
                    submitAddTemplate();
                } else {
                    returnSelected();
                }
                break;

        }
    }

    // 添加考勤模板
    private void submitAddTemplate() {
        // Sends the department and the selected user ids as a list, under the name entered in the
        // dialog.
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        if (!TextUtils.isEmpty(departId)) {
            params.put("depart_id", departId);
        } else {
            params.remove("depart_id");
        }
        if (departUserIds != null && departUserIds.size() > 0) {
            params.put("depart_user", departUserIds);
        } else {
            params.remove("depart_user");
        }

        params.put("name", templateName);

        presenter.getData(presenter.dataManager.addAttendanceTemplate(params),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean bean) {
                        // Failure is ignored, leaving the screen open with the selection
                        // unchanged.
                        returnSelected();
                        finish();
                    }

                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * 输入模板名称
     */
    private void showNameDialog() {
        // A new dialog is built each time the box is ticked.
        nameDialog = new AlertDialogEditText(ChooseShouldPersonActivity.this, "模板名称", "请输入模板名称", "取消", "确认");
        nameDialog.setOnDialogClickLisenter(new AlertDialogEditText.OnDailogClickLisenter() {


            @Override
            public void cancelClick() {
                try {
                    // Dismisses only while the activity is not finishing and the dialog is
                    // showing; any exception is printed.
                    if (!ChooseShouldPersonActivity.this.isFinishing()) {
                        if (nameDialog != null && nameDialog.isShowing()) {
                            nameDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cancelling undoes the tick: the name is cleared and `usualChecked` returns to
                // false.
                templateName = "";
                usualChecked = !usualChecked;
                updateUsualIcon();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void sureClick(final String t) {
                // Whatever text the dialog passes is kept; if it passes an empty string, the box
                // stays ticked but confirm returns without saving a template.
                templateName = t;
                try {
                    if (!ChooseShouldPersonActivity.this.isFinishing()) {
                        if (nameDialog != null && nameDialog.isShowing()) {
                            nameDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // 显示
        nameDialog.setCancelable(false);
        nameDialog.setCanceledOnTouchOutside(false);
        nameDialog.show();
    }


    // 搜索人员：软键盘发送或回车键抬起时触发
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Anything other than the keyboard's send action or the Enter key returns false, leaving
        // the default handling in place.
        if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        // The Enter key delivers both DOWN and UP, and only UP or an event-less send action
        // searches, so each press searches once; both events are consumed.
        if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
            hideKeyboard(search_view);
            keyword = this.search_view
                    .getText()
                    .toString()
                    .trim();
            LogUtils.e("search : " + keyword);
            // Unlike the search icon, an empty keyword here does nothing and shows no toast.
            if (TextUtils.isEmpty(keyword)) {
                keyword = "";
            } else {
                page = 1;
                getData();
            }
        }
        return true;
    }

    ////////////////////////////////////////////数据回调逻辑////////////////////////////////////////////////

    // 选择完成返回数据
    private void returnSelected() {
        // Uses the same "selectedData" key the caller uses to pass the initial selection in.
        intent = new Intent();
        intent.putExtra("selectedData", selectBeans);
        setResult(2, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2, the code this screen also returns, is handled.
        if (resultCode != 2) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SELECT_TEMPLATE:     // 选择模板
                // A template with no id sets `tplId` to "", so the reload is unfiltered.
                ShouldPersonListBean.DataBean.ListBean tempData = (ShouldPersonListBean.DataBean.ListBean) data.getSerializableExtra("selectData");
                selectedTemplate = tempData;
                if (selectedTemplate != null && !TextUtils.isEmpty(selectedTemplate.getId())) {
                    tplId = selectedTemplate.getId();

                } else {
                    tplId = "";
                }
                // Once a template is chosen, the caller's selection is dropped, so the page-1 seed
                // comes from the server's should_list.
                if (!TextUtils.isEmpty(tplId)) {
                    if (passedSelectBeans != null) {
                        passedSelectBeans.clear();
                    }
                }
                page = 1;
                getData();
                break;

            default:
                break;
        }
    }


}
