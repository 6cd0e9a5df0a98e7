/*
 * Presents a full-screen dialog with a search box over a single-column list of section items, and
 * reports confirm and cancel through a listener. It sets the same dialog_filter_data_source_view
 * layout as the data-source filter dialog, so it binds the same view ids. onCreate binds the
 * fields, sizes the window, expands the SearchView, attaches the text listener and then builds the
 * adapter over the constructor's list. On cancel, that list's checked flags are cleared; on
 * confirm, the list is returned whole. A tap on the outer frame dismisses the dialog.
 */
package com.veldelia.safe.policy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.policy.adapter.RVFilterSectionAdapter;
import com.veldelia.safe.policy.bean.ResponseSectionBean;

import java.lang.reflect.Field;
import java.util.List;

public class AlertDialogFilterSection extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnDailogClickLisenter onDailogClickLisenter;
    private RVFilterSectionAdapter adapter;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.dialog_rv)
    RecyclerView dialogRv;
    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;
    @BindView(R.id.fl_windows)
    FrameLayout flWindows;
    /**
     * Kept as passed in. The cancel branch resets its items in place and the confirm branch
     * returns this same object.
     */
    private List<ResponseSectionBean.DataBean> sectionBeanList;

    public AlertDialogFilterSection(Context context, List<ResponseSectionBean.DataBean> list) {
        super(context, R.style.alert_dialog);
        mContext = context;
        sectionBeanList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filter_data_source_view);
        // Must come after setContentView and before initView and initEvent, which read searchView.
        ButterKnife.bind(this);
        initWindowParams();
        initView();
        initEvent();
        initDate();
    }

    private void initEvent() {
        // The text listener calls into adapter, which initDate assigns only after this method
        // returns, so the first text change must not arrive before onCreate has finished.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // The whole current query is sent to the adapter's filter on every change.
                // Returning false keeps the SearchView's own behaviour.
                adapter.getFilter().filter(s);
                return false;
            }
        });
    }

    private void initDate() {
        // A span count of 1 turns the grid into a single column.
        dialogRv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        adapter = new RVFilterSectionAdapter(getContext(), sectionBeanList);
        dialogRv.setAdapter(adapter);
        dialogRv.setFocusableInTouchMode(true);
    }


    private void initWindowParams() {
        Window window = getWindow();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth() * 1;
        // Sizing the window to the display's full width and height makes the dialog cover the
        // screen.
        p.height = d.getHeight();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    private void initView() {
        searchView.setIconifiedByDefault(false);
        setUnderLinetransparent(searchView);
    }

    // Hides the SearchView underline by clearing the background of its private search plate
    private void setUnderLinetransparent(SearchView searchView) {
        // If the field cannot be found or read, the error is printed and the SearchView keeps its
        // default underline; the rest of the setup still runs.
        try {
            Field field = searchView.getClass().getDeclaredField("mSearchPlate");
            field.setAccessible(true);
            View v = (View) field.get(searchView);
            v.setBackgroundColor(Color.TRANSPARENT);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reached through the ButterKnife binding for these three ids, not through any listener set in
     * this class.
     */
    @OnClick({R.id.tv_dialog_sure, R.id.tv_dialog_cancel, R.id.fl_windows})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    // A missing list means the confirm tap has no effect and the dialog stays
                    // open.
                    if (sectionBeanList == null) {
                        return;
                    }
                    onDailogClickLisenter.sureClick(sectionBeanList);
                }
                break;
            case R.id.tv_dialog_cancel:
                if (onDailogClickLisenter != null) {
                    // Unchecks every section item, then refreshes the adapter before cancelClick,
                    // so the listener sees a list with nothing selected. For example, a list of
                    // four with one checked ends with all four unchecked.
                    for (int i = 0; i < sectionBeanList.size(); i++) {
                        sectionBeanList.get(i).setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                    onDailogClickLisenter.cancelClick();
                }
                break;
            case R.id.fl_windows:

                // The frame tap closes the dialog directly; no listener method is called.
                dismiss();

                break;
            default:
                break;
        }

    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * sureClick is given the dialog's own list, with each item's checked flag as it stands at that
     * moment.
     */
    public interface OnDailogClickLisenter {
        void sureClick(List<ResponseSectionBean.DataBean> dataBeanList);

        void cancelClick();

        void dismissDialog();
    }


}
