/*
 * Shows a searchable single-column list of third-party company workers supplied by the caller,
 * lets the user tick them, and returns the list on confirm. The caller's list object itself is
 * stored and handed to RVStartUpChooseWorkerAdapter; reset clears the check flags directly on
 * those caller-owned beans. onCreate binds the views, sizes the window, styles the search box,
 * wires search text changes to the adapter's filter, and only then creates the adapter. The filter
 * callback reads the adapter only when text changes, which happens after onCreate has finished.
 * The buttons act only once a listener has been set.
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
import com.gartania.asbm.startupcard.report.adapter.RVStartUpChooseWorkerAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.lang.reflect.Field;
import java.util.List;

public class AlertDialogChooseThirdCompanyWorker extends Dialog implements View.OnClickListener {

    @BindView(R.id.dialog_rv)
    RecyclerView dialogRv;
    @BindView(R.id.tv_dialog_reset)
    TextView tvDialogReset;
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;
    @BindView(R.id.searchView)
    SearchView searchView;
    private RVStartUpChooseWorkerAdapter rvStartUpChooseThirdCompanyWorkerAdapter;
    private OnDailogClickLisenter onDailogClickLisenter;
    private String alertContent = "";
    private Context mContext;
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBean;

    /**
     * The worker list is kept by reference rather than copied, so the dialog and the caller see
     * the same beans.
     */
    public AlertDialogChooseThirdCompanyWorker(Context context, String alertContent,List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBean) {
        super(context, R.style.alert_dialog);
        mContext = context;
        this.alertContent = alertContent;
        this.startUpThirdCompanyWorkerListBean = startUpThirdCompanyWorkerListBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_company_worker_asbm);
        ButterKnife.bind(this);
        initWindowParams();
        initView();
        initEvent();
        initDate();
    }

    private void initEvent() {
        // Typing filters the list through the adapter's Filter on every change, including when the
        // text is cleared to "". Both callbacks return false, so the SearchView still does its
        // default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                rvStartUpChooseThirdCompanyWorkerAdapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    /**
     * A grid of one column gives one worker per row.
     */
    private void initDate() {
        dialogRv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvStartUpChooseThirdCompanyWorkerAdapter = new RVStartUpChooseWorkerAdapter(getContext(), startUpThirdCompanyWorkerListBean);
        dialogRv.setAdapter(rvStartUpChooseThirdCompanyWorkerAdapter);
        dialogRv.setFocusableInTouchMode(true);
    }

    /**
     * The window width is 70% of the screen and the height is the full screen; for example, a
     * 720-wide display gives a width of 504.
     */
    private void initWindowParams() {
        Window dialogWindow = this.getWindow();//获取窗口对象
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);//获取W对象
        Display d = manager.getDefaultDisplay();//获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.7);//宽度为屏幕的0.7
        p.height = d.getHeight();//高度设置
        dialogWindow.setGravity(Gravity.CENTER);//居中显示
        dialogWindow.setAttributes(p);//将属性设置给窗体
    }

    private void initView() {
        // Keeps the search field expanded instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false);
        setUnderLinetransparent(searchView);
    }

    /**
     * Reads the SearchView's private mSearchPlate field by reflection and makes its background
     * transparent. If the field is missing or cannot be accessed, the exception is printed and the
     * search box keeps its default look.
     */
    private void setUnderLinetransparent(SearchView searchView) {
        try {
            //--拿到字节码
            Class<?> argClass = searchView.getClass();
            //--指定某个私有属性,mSearchPlate是搜索框父布局的名字
            Field ownField = argClass.getDeclaredField("mSearchPlate");
            //--暴力反射,只有暴力反射才能拿到私有属性
            ownField.setAccessible(true);
            View mView = (View) ownField.get(searchView);
            //--设置背景
            mView.setBackgroundColor(Color.TRANSPARENT);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @OnClick({ R.id.tv_dialog_reset, R.id.tv_dialog_sure})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Reset unchecks every worker in the whole list, including any hidden by the current
            // filter. It then refreshes the adapter but does not call the listener; it still needs
            // a listener to be set before it acts.
            case R.id.tv_dialog_reset:
                if (onDailogClickLisenter != null) {
                    for (int i=0;i<startUpThirdCompanyWorkerListBean.size();i++){
                       startUpThirdCompanyWorkerListBean.get(i).setChecked(false);
                    }
                    rvStartUpChooseThirdCompanyWorkerAdapter.notifyDataSetChanged();
                }
                break;
            // Confirm passes the entire list, checked and unchecked beans alike, so the receiver
            // must pick out the checked ones itself.
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    if (startUpThirdCompanyWorkerListBean == null) return;
                    onDailogClickLisenter.sureClick(startUpThirdCompanyWorkerListBean);
                }
                break;
        }
    }
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    public interface OnDailogClickLisenter {
        void sureClick(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> dataBeanList);

        void cancelClick();

        void dismissDialog();
    }
}
