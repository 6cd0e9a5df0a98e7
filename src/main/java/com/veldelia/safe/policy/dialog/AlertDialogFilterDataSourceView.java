/*
 * Presents a full-screen dialog with a search box over a single-column list of data-source station
 * items, and reports the user's choice through a listener. onCreate sets the layout, binds the
 * annotated fields through ButterKnife, sizes the window, expands the SearchView, hooks its text
 * changes to the adapter's filter, and then builds the adapter over the list passed to the
 * constructor. That one list is given to the adapter, has its items' checked flags cleared on
 * cancel, and is handed back whole on confirm. A tap on the fl_windows frame dismisses the dialog.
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
import com.veldelia.safe.policy.adapter.RVFilterDataSourceAdapter;
import com.veldelia.safe.policy.bean.ResponseDataSourceStationBean;

import java.lang.reflect.Field;
import java.util.List;

public class AlertDialogFilterDataSourceView extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnDailogClickLisenter onDailogClickLisenter;
    private RVFilterDataSourceAdapter adapter;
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
     * Stored exactly as passed in; the cancel branch changes its items in place and the confirm
     * branch hands this same object to the listener.
     */
    private List<ResponseDataSourceStationBean.DataBean.AllBean> dataSourceStationListBean;

    public AlertDialogFilterDataSourceView(Context context,
                                           List<ResponseDataSourceStationBean.DataBean.AllBean> dataSourceStationList) {
        super(context, R.style.alert_dialog);
        mContext = context;
        dataSourceStationListBean = dataSourceStationList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filter_data_source_view);
        // Binding has to come after setContentView so the annotated ids can be found, and before
        // initView and initEvent, which both use searchView.
        ButterKnife.bind(this);
        initWindowParams();
        initView();
        initEvent();
        initDate();
    }

    private void initEvent() {
        // The callbacks use adapter, which is only assigned later in initDate, so they depend on
        // no text change arriving before onCreate has finished.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each change re-runs the adapter's filter with the whole current query, for
                // example "ab" after typing "a" then "b". Returning false leaves the SearchView's
                // default handling in place.
                adapter.getFilter().filter(s);
                return false;
            }
        });
    }

    private void initDate() {
        // A grid with a span count of 1 lays the items out as one vertical column.
        dialogRv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        adapter = new RVFilterDataSourceAdapter(getContext(), dataSourceStationListBean);
        dialogRv.setAdapter(adapter);
        dialogRv.setFocusableInTouchMode(true);
    }


    private void initWindowParams() {
        Window window = getWindow();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth() * 1;
        // Width and height both come from the default display, so the window covers the whole
        // screen.
        p.height = d.getHeight();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    private void initView() {
        // false keeps the search field expanded instead of collapsed to an icon.
        searchView.setIconifiedByDefault(false);
        setUnderLinetransparent(searchView);
    }

    // Hides the SearchView underline by clearing the background of its private search plate
    private void setUnderLinetransparent(SearchView searchView) {
        // If the SearchView class has no field by that name, or the field cannot be read, the
        // exception is printed, the underline keeps its default look and the dialog still opens.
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
     * The ButterKnife binding sends clicks on these three ids here; nothing else in the class
     * registers the dialog as a click listener.
     */
    @OnClick({R.id.tv_dialog_sure, R.id.tv_dialog_cancel, R.id.fl_windows})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    // With no list there is nothing to hand back, so the tap is dropped. The
                    // dialog stays open, because this branch never dismisses it.
                    if (dataSourceStationListBean == null) {
                        return;
                    }
                    onDailogClickLisenter.sureClick(dataSourceStationListBean);
                }
                break;
            case R.id.tv_dialog_cancel:
                if (onDailogClickLisenter != null) {
                    // Every item's checked flag is cleared in place and the adapter is refreshed
                    // before the listener is told, so the list already shows no selection when
                    // cancelClick runs. For example, three items with two checked become three
                    // unchecked ones.
                    for (int i = 0; i < dataSourceStationListBean.size(); i++) {
                        dataSourceStationListBean.get(i).setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                    onDailogClickLisenter.cancelClick();
                }
                break;
            case R.id.fl_windows:

                // A tap on the frame closes the dialog straight away, without any listener call.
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
     * sureClick receives the dialog's own list object, with whatever checked flags its items carry
     * at that moment.
     */
    public interface OnDailogClickLisenter {
        void sureClick(List<ResponseDataSourceStationBean.DataBean.AllBean> dataBeanList);

        void cancelClick();

        void dismissDialog();
    }


}
