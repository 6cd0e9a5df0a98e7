/*
 * Shows a searchable single-column list of company entries in a dialog that is 70% of the screen
 * width and the full screen height, and hands the list back to a caller-supplied listener on
 * confirm. onCreate inflates the layout, binds the annotated views and clicks through ButterKnife,
 * sizes the window, configures the search box, creates the listeners and only then builds the
 * adapter. The adapter constructor takes itemClickListener, so initListeners has to run before
 * initRecyclerView. The companies list given to the constructor is shared with the adapter and
 * changed in place. Reset clears each entry's checked flag, and confirm passes that same list
 * object to the listener.
 */
package com.gartania.asbm.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.adapter.RVStartUpChooseThirdCompanyAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 选择第三方公司的dialog
 */
public class AlertDialogChooseThirdCompany extends Dialog implements View.OnClickListener {
    /**
     * Kept so setupWindow can reach the WindowManager service for the display size.
     */
    private Context context;
    @BindView(R.id.dialog_rv)
    public RecyclerView dialogRv;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;
    @BindView(R.id.tv_dialog_reset)
    public TextView tvDialogReset;
    @BindView(R.id.searchView) public SearchView searchView;
    private OnDailogClickLisenter listener;
    /**
     * Not copied: the adapter, the reset loop and the listener all see this same list, so checked
     * flags set on one are visible to the others.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> companies;
    private RVStartUpChooseThirdCompanyAdapter adapter;
    /**
     * Assigned in initListeners and handed to the adapter constructor in initRecyclerView; if the
     * two calls were swapped, the adapter would receive null.
     */
    private RVStartUpChooseThirdCompanyAdapter.OnClickListener itemClickListener;

    public AlertDialogChooseThirdCompany(Context context, List<ResponseStartUpThirdCompanyBean.DataBean> companies) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.companies = companies;
    }

    private void initSearchView() {
        // With iconified-by-default off, the query field stays expanded instead of collapsing to a
        // search icon.
        searchView.setIconifiedByDefault(false);
        clearSearchPlateBackground(searchView);
    }

    private void initListeners() {
        itemClickListener = new RVStartUpChooseThirdCompanyAdapter.OnClickListener() {
            @Override
            public void onClickItem(int position) {

            }
        };
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() { //设置监听器
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to SearchView's default behaviour;
                // filtering already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // adapter is only assigned later in onCreate, but this callback runs on text
                // changes, so it is already set by then. The reset button's setQuery("") also
                // arrives here, re-filtering with an empty query.
                adapter.getFilter().filter(s);//实现过滤
                return false;
            }
        });
    }
    private void initRecyclerView() {
        // A GridLayoutManager with a span count of 1 lays the entries out as a plain single-column
        // list.
        dialogRv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        adapter = new RVStartUpChooseThirdCompanyAdapter(getContext(), companies, itemClickListener);
        dialogRv.setAdapter(adapter);
        dialogRv.setFocusableInTouchMode(true);
    }
    /**
     * 设置对话框的显示屏幕比例
     */
    private void setupWindow() {
        Window window = getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 70% of the display width, truncated to an int. For example, a 1080 px wide
        // display gives (int) 756.0 = 756.
        layoutParams.width = (int) (display.getWidth() * 0.7);
        // Height is set to the full display height, so the dialog spans the screen vertically.
        layoutParams.height = display.getHeight();
        window.setGravity(Gravity.CENTER); //设置对话框弹出位置
        // The modified attributes must be written back with setAttributes, or the new width and
        // height never reach the window.
        window.setAttributes(layoutParams);
    }

    /**
     * The binding class invokes this method for both ids through its debouncing click listeners,
     * and the annotation records that mapping.
     */
    @OnClick({R.id.tv_dialog_sure,R.id.tv_dialog_reset})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                // Without a listener, confirm does nothing. A null list also returns early, so
                // sureClick never receives null.
                if (listener != null) {
                    if (companies == null) {
                        return;
                    }
                    listener.sureClick(companies);
                }
                break;
            case R.id.tv_dialog_reset:
                // Reset also requires a listener to be set, although it does not call it. It
                // unchecks every entry, empties the query and redraws the list.
                if (listener != null) {
                    for (int i = 0; i < companies.size(); i++) {
                        companies.get(i).setChecked(false);
                    }
                    // The false argument means the empty query is not submitted. The text change
                    // still reaches onQueryTextChange, which re-filters the list.
                    searchView.setQuery("",false);
                    // Forces every visible row to rebind so the cleared checked flags are shown.
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 去掉SearchView搜索输入框的背景（下划线）。
     */
    private void clearSearchPlateBackground(SearchView searchView) {
        try {
            // getDeclaredField only looks at the exact runtime class. If searchView were a
            // subclass, the lookup would throw NoSuchFieldException.
            Class<?> argClass = searchView.getClass();
            // mSearchPlate是SearchView中的一个私有字段
            Field ownField = argClass.getDeclaredField("mSearchPlate");
            // The field is private, so access checks have to be switched off before get can read
            // it.
            ownField.setAccessible(true);
            View v = (View) ownField.get(searchView);
            // A transparent colour replaces the plate's background drawable, which removes the
            // underline under the query text.
            v.setBackgroundColor(Color.TRANSPARENT);
        } catch (NoSuchFieldException e) {
            // Failures are only printed, and the search box keeps its default underline; the
            // dialog still opens normally.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_third_company_alert_asbm);
        // Binding looks views up in the window's decor view, so it must come after setContentView
        // and before any method that touches the bound fields.
        ButterKnife.bind(this);
        setupWindow();
        initSearchView();
        initListeners();
        initRecyclerView();
    }

    /**
     * The listener is read at click time, so it can be set before or after the dialog is shown.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    /**
     * 弹出框的点击事件
     */
    public interface OnDailogClickLisenter {
        void cancelClick();

        void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> companies);

        void dismissDialog();
    }
}
