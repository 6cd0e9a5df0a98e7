/*
 * Shows a dialog that lists company workers in a vertical list, where the user can tick one or
 * several depending on multiChoice, and reports the result through OnDailogClickLisenter. The
 * caller passes the worker list to the constructor and registers a listener. onCreate then
 * inflates the layout, binds the views, sizes the window and, last of all, builds the adapter over
 * that same list. Selection is kept as the checked flag on each DataBean: Cancel resets those
 * flags, and Sure hands the whole list back, ticked and unticked items alike.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.adapter.RVChooseCompanyWorkerAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;

public class AlertDialogChooseCompanyWorker extends Dialog implements View.OnClickListener {

    private Context context;
    private OnDailogClickLisenter listener;
    /**
     * This is the caller's own list, stored without copying and later passed to sureClick. Checked
     * flags set on its items are therefore seen by the caller.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers;
    private RVChooseCompanyWorkerAdapter adapter;

    /**
     * Read only when the adapter is built in setupRecyclerView, so changing it after onCreate does
     * not affect the list already shown.
     */
    private boolean multiChoice;//判断是否能多选

    /**
     * Filled by ButterKnife.bind in onCreate and null before then. Any code that touches it must
     * run after the bind.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;

    /**
     * Only stores the arguments. No view work can happen here, because the content view and the
     * bindings are created later, in onCreate.
     */
    public AlertDialogChooseCompanyWorker(Context context, boolean multiChoice, ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> test) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.multiChoice = multiChoice;
        this.workers = test;
    }

    /**
     * Must run after ButterKnife.bind because recyclerView is a bound view. It also creates the
     * adapter that the Cancel branch refreshes.
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVChooseCompanyWorkerAdapter(context, multiChoice, workers);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusableInTouchMode(true);
    }

    /**
     * Sizes the dialog to 70% of the default display's width and its full height, centred. For
     * example, on a 1080-pixel-wide display lp.width becomes (int)(1080 * 0.7) = 756.
     */
    private void setupWindow() {
        Window window = this.getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) ((display.getWidth()) * 0.7);
        lp.height = display.getHeight();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    @Override
    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure})
    public void onClick(View view) {
        // Both buttons arrive here through the @OnClick binding, and the view id picks the branch.
        // While no listener is set, neither button does anything.
        switch (view.getId()) {
            case R.id.tv_dialog_cancel:
                if (listener != null) {
                    // Cancel clears every checked flag, redraws the rows and tells the listener,
                    // which closes the dialog. It runs only when a listener is set.
                    for (int i = 0; i < workers.size(); i++) {
                        workers.get(i).setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                    listener.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (listener != null) {
                    if (workers == null) return;
                    // The full list goes out, so the listener has to pick the chosen workers by
                    // their checked flag. This method does not dismiss the dialog itself.
                    listener.sureClick(workers);
                }
                break;
        }
    }

    /**
     * Order matters here. setContentView must come before ButterKnife.bind so the ids can be
     * found. setupRecyclerView comes last because it uses the bound recyclerView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_third_step_choose_worker_alert_asbm);
        ButterKnife.bind(this);
        setupWindow();
        initData();
        initListeners();
        setupRecyclerView();
    }

    /**
     * Can be called before or after the dialog is shown, because onClick reads the field on each
     * click.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    private void initListeners() {
    }

    private void initData() {
    }


    /**
     * cancelClick is called only after every flag has been cleared and the rows redrawn. sureClick
     * receives the same list object that was given to the constructor.
     */
    public interface OnDailogClickLisenter {
        public void cancelClick();

        public void sureClick(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers);

        public void dismissDialog();
    }

}
