/*
 * Shows a paged, searchable list of people loaded through getSubDepartmentUsers, lets the user
 * pick one or several, and returns the picked entries to the caller with result code 2. Intent
 * extras set the department filter, the single or multiple mode, the colour scheme and the ids
 * already chosen, which are marked on each page as it loads. The selection state is the selected
 * flag on each bean, while selectedCount and allSelected mirror it for the footer. initData builds
 * the adapter with itemClickListener, so initEvent must have set that listener first.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.ChooseReportPeopleAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseReportPeopleActivity extends BaseActivity {
  @BindView(R.id.iv_left)
  public ImageView iv_left;
  @BindView(R.id.tv_title)
  public TextView tv_title;
  @BindView(R.id.iv_right)
  public ImageView iv_right;
  @BindView(R.id.iv_right_help)
  public ImageView iv_right_help;
  @BindView(R.id.tv_right)
  public TextView tv_right;
  @BindView(R.id.search_view)
  public EditText search_view;
  @BindView(R.id.iv_search)
  public ImageView iv_search;
  @BindView(R.id.tv_search)
  public TextView tv_search;
  @BindView(R.id.swipeRecycleView)
  public SwipeRecyclerView swipeRecycleView;
  @BindView(R.id.include_toolbar)
  public View include_toolbar;
  @BindView(R.id.tv_total_count)
  public TextView tv_total_count;
  @BindView(R.id.tv_select_count)
  public TextView tv_select_count;
  @BindView(R.id.ll_select_all)
  public LinearLayout ll_select_all;
  @BindView(R.id.iv_select)
  public ImageView iv_select;
  @BindView(R.id.ll_reset)
  public LinearLayout ll_reset;
  @BindView(R.id.ll_sure)
  public LinearLayout ll_sure;

  /**
   * One-based page index: load-more increments it, refresh and search reset it to 1, and a failed
   * load steps it back.
   */
  private int page = 1;
  private int pageSize = 10;
  private int type;
  private int titleType;
  public int chooseType;
  private String departIds;
  private String searchKeyword;
  private int containChildren;
  private Intent intent;
  /**
   * Recomputed in toggleSelection, reset when page 1 loads, and raised as preselected ids match
   * loaded rows.
   */
  public int selectedCount = 0;// 选中的个数
  /**
   * True whenever selectedCount equals the list size, which includes an empty list, so the
   * select-all row then takes its deselect branch.
   */
  public boolean allSelected = false;
  /**
   * Defaults to true when the isMultiple extra is absent; false hides select-all and makes
   * toggleSelection keep at most one row selected.
   */
  private boolean multiple = true;
  private ChooseReportPeopleAdapter adapter;
  private ChooseReportPeopleAdapter.OnClickListener itemClickListener;
  private List<ReportPeopleListBean.DataBean.ListBean> dataList = new ArrayList<>();
  private ArrayList<ReportPeopleListBean.DataBean.ListBean> selectedItems = new ArrayList<>();
  /**
   * Replaced in initView by the selectedDataId extra, so it is null when that extra is missing;
   * getData checks for null before using it.
   */
  private ArrayList<String> selectedIds = new ArrayList<>();

  @Override
  public int bindLayout() {
    return R.layout.activity_choose_report_people_asbm;
  }

  @Override
  public void initView(View view) {
    intent = getIntent();
    type = intent.getIntExtra("type", 0);
    titleType = intent.getIntExtra("titleType", 0);
    chooseType = intent.getIntExtra("chooseType", 0);
    departIds = intent.getStringExtra("depart_ids");
    multiple = intent.getBooleanExtra("isMultiple", true);
    containChildren = intent.getIntExtra("contain_children", 0);
    // Unchecked cast: the extra must be an ArrayList of strings or absent, otherwise a
    // ClassCastException is thrown here.
    selectedIds =  (ArrayList<String>) intent.getSerializableExtra("selectedDataId");

    tv_title.setText("请选择");
    iv_right.setVisibility(View.GONE);
    tv_right.setVisibility(View.GONE);
    search_view.setHint("部门名称、员工姓名");
    search_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
    tv_search.setVisibility(View.GONE);
    ll_select_all.setVisibility(multiple ? View.VISIBLE : View.GONE);

    // titleType 0 gives a coloured status bar and toolbar; any other value lays the toolbar under
    // an immersive status bar with an image background.
    if (titleType == 0) {
      setStatusBar(R.color.runba_01);
      include_toolbar.setBackgroundColor(getResources().getColor(R.color.runba_01));
      ll_sure.setBackgroundResource(chooseType == 0 ? R.drawable.corners_button_confirm_green : R.drawable.corners_border_button_blue);
    } else {
      ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1.0f).init();
      include_toolbar.setBackgroundResource(R.mipmap.ic_board_bg);
      ll_sure.setBackgroundResource(chooseType == 0 ? R.drawable.corners_button_confirm_green : R.drawable.corners_border_button_blue);
    }
  }

  @Override
  public void initEvent(Context context) {
    // Must be set before initData, because the adapter is given this listener when it is
    // constructed.
    itemClickListener = (int position) -> {
      toggleSelection(position);
    };
    swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
      @Override
      public void onLoadMore() {
        // If this load fails, onFailure steps the page back, so the next load-more asks for the
        // same page again.
        page++;
        getData();
      }

      @Override
      public void onRefresh() {
        page = 1;
        getData();
      }
    });
    search_view.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only an emptied box reloads here; for example, deleting the last character reloads page
        // 1 with no name filter, while typing text waits for the search action or the search icon.
        searchKeyword = s.toString();
        if (searchKeyword.length() <= 0) {
          hideKeyboard(search_view);
          page = 1;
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
    presenter = new BasePresenter<>(this, this, "user_baseurl");
    swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
    adapter = new ChooseReportPeopleAdapter(this, chooseType, multiple, dataList, itemClickListener);
    swipeRecycleView.setAdapter(adapter);
    getData();
  }

  private void getData() {
    HashMap<String, String> map = new HashMap<>();
    // Optional filters are left out of the request when empty instead of being sent as empty
    // values.
    if (!TextUtils.isEmpty(departIds)) {
      map.put("depart_ids", departIds);
    }
    map.put("contain_children", String.valueOf(containChildren));
    map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
    if (!TextUtils.isEmpty(searchKeyword)) {
      map.put("name", searchKeyword);
    }
    map.put("page", String.valueOf(page));
    map.put("page_size", String.valueOf(pageSize));
    presenter.getData(presenter.dataManager.getSubDepartmentUsers(map), new BaseDataBridge<ReportPeopleListBean>() {
      @Override
      public void onSuccess(final ReportPeopleListBean bean) {
        if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
          // Page 1 replaces the list and resets the count, and later pages append to it.
          if (page == 1) {
            dataList.clear();
            selectedCount = 0;
            // The total shown comes from the response's count field, not from the number of rows
            // loaded so far.
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font>条信息满足条件"));
          }
          // 标记已选中的人员
          if (bean.getData().getList().size() > 0 && selectedIds != null && selectedIds.size() > 0) {
            // For each preselected id, only the first matching row on this page is marked and
            // counted; for ids [a, b] and a page holding only b, selectedCount rises by 1.
            for (int i = 0; i < selectedIds.size(); i++) {
              for (int j = 0; j < bean.getData().getList().size(); j++) {
                if (selectedIds.get(i).equals(bean.getData().getList().get(j).getUser_id())) {
                  bean.getData().getList().get(j).setSelected(true);
                  selectedCount++;
                  break;
                }
              }
            }
          }
          dataList.addAll(bean.getData().getList());
          // A short page means the last page: with pageSize 10, a page of 7 rows shows the end
          // footer, while a full page of 10 clears it and allows another load.
          if (bean.getData().getList().size() < pageSize) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
          } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
          }
          // Runs only when the response has a list; a null body leaves the refresh indicator
          // untouched.
          updateSelectionUi();
        }
      }

      @Override
      public void onFailure(Throwable ex) {
        // Undoes the increment from onLoadMore so page names the last page that loaded; a failed
        // first page keeps page at 1.
        if (page > 1) {
          page--;
        }
        swipeRecycleView.complete();
      }
    });
  }

  /**
   * 清空所有的选中项
   */
  private void clearSelection() {
    // Clears the flag on every row held by the adapter, including rows that are off screen.
    this.selectedCount = 0;
    for (int h = 0; h < adapter.beanList.size(); h++) {
      adapter.beanList.get(h).setSelected(false);
    }
    adapter.notifyDataSetChanged();
    updateSelectionUi();
  }

  /**
   * 切换选中状态
   */
  private void toggleSelection(int position) {
    // Multiple mode flips only the tapped row and redraws only that row.
    if (multiple) {
      adapter.beanList.get(position).setSelected(!adapter.beanList.get(position).isSelected());
      adapter.notifyItemChanged(position);
    } else {
      // Single mode flips the tapped row and clears all the others, so tapping the row already
      // selected leaves nothing selected.
      for (int i = 0; i < adapter.beanList.size(); i++) {
        if (i == position) {
          adapter.beanList.get(position).setSelected(!adapter.beanList.get(position).isSelected());
        } else {
          adapter.beanList.get(i).setSelected(false);
        }
      }
      adapter.notifyDataSetChanged();
    }
    // Recounting from the flags, rather than adding or subtracting one, keeps selectedCount right
    // in both modes.
    selectedCount = 0;
    for (int h = 0; h < adapter.beanList.size(); h++) {
      if (adapter.beanList.get(h).isSelected()) {
        selectedCount++;
      }
    }
    updateSelectionUi();
  }

  /**
   * 搜索框软键盘搜索事件
   */
  private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
    // Reacts to the keyboard's send action or to Enter; for key events, only the key release runs
    // the search, and returning true consumes both the press and the release.
    if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
      if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
        hideKeyboard(search_view);
        searchKeyword = search_view.getText().toString().trim();
        LogUtils.e("search : " + searchKeyword);
        // A blank trimmed query does not reload, because clearing the box is already handled by
        // the text watcher.
        if (TextUtils.isEmpty(searchKeyword)) {
          searchKeyword = "";
        } else {
          page = 1;
          getData();
        }
      }
      return true;
    }
    return false;
  }

  /**
   * 更新选择框状态
   */
  private void updateSelectionUi() {
    // An empty list makes allSelected true, but the checked icon is shown only when the list has
    // rows.
    allSelected = selectedCount == adapter.beanList.size();
    tv_select_count.setText("（" + selectedCount + "）");
    // The checked icon's colour follows titleType (0 blue, otherwise light green), and its shape
    // follows the mode (square for multiple, single check otherwise).
    iv_select.setImageResource(allSelected && adapter.beanList.size() != 0
            ?
            (titleType == 0 ? (multiple ? R.mipmap.ic_rect_blue : R.mipmap.ic_single_check_blue) : (multiple ? R.mipmap.ic_rect_light_green : R.mipmap.ic_single_check_light_green))
            :
            (multiple ? R.mipmap.ic_rect_normal : R.mipmap.ic_single_check_normal));
  }

  @OnClick( {R.id.iv_left, R.id.iv_search, R.id.ll_select_all, R.id.ll_reset, R.id.ll_sure})
  public void viewClick(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        finish();
        break;
      // Uses searchKeyword as last set by the watcher or by the search action, so the watcher's
      // text is not trimmed.
      case R.id.iv_search:
        // 文字搜索
        if (TextUtils.isEmpty(searchKeyword)) {
          showToast("搜索内容不能为空!");
          return;
        }
        page = 1;
        getData();
        break;
      case R.id.ll_select_all:
        // 全选
        if (allSelected) {
          // Taken when every row is selected, and also when the list is empty.
          this.selectedCount = 0;
          for (int h = 0; h < adapter.beanList.size(); h++) {
            adapter.beanList.get(h).setSelected(false);
          }
          adapter.notifyDataSetChanged();
          updateSelectionUi();
        } else {
          // Selects every row, so the count equals the list size and updateSelectionUi then sets
          // allSelected.
          this.selectedCount = 0;
          for (int h = 0; h < adapter.beanList.size(); h++) {
            adapter.beanList.get(h).setSelected(true);
            selectedCount++;
          }
          adapter.notifyDataSetChanged();
          updateSelectionUi();
        }
        break;
      case R.id.ll_reset:
        // 重置
        clearSelection();
        break;
      case R.id.ll_sure:
        // 确认
        selectedItems.clear();
        // Collects from the loaded rows only, so a preselected id whose row never loaded is not
        // returned.
        for (int h = 0; h < dataList.size(); h++) {
          if (dataList.get(h).isSelected()) {
            selectedItems.add(dataList.get(h));
          }
        }
        Log.e("rel_dgk ids: ", selectedItems.toString());
        intent = new Intent();
        intent.putExtra("selectedData", selectedItems);
        // Uses result code 2 instead of RESULT_OK, so the caller must check for 2 and read the
        // selectedData extra.
        setResult(2, intent);
        finish();
        break;
    }
  }
}
