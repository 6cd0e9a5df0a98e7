/*
 * Shows a full-width, centered dialog with two four-column grids, one for the label strings and
 * one for the company category strings passed to the constructor. onCreate inflates the layout,
 * sizes the window, looks up the views and only then fills the grids, so the recycler views exist
 * before their adapters are set. Each string is wrapped in a LabelAndCategoryBean tagged "label"
 * or "category" and handed to its own EnterPriseFilesItemAdapter. The confirm text only dismisses
 * the dialog and returns nothing to the caller.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.essentialinformation.enterprisefiles.adapter.EnterPriseFilesItemAdapter;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class AlertDialogLabelCategory extends Dialog implements View.OnClickListener {
    private Context mContext;
    private RecyclerView recyclerViewLabel, recyclerViewCategory;
    private TextView tvDialogRight;
    private List<String> labelList = new ArrayList<String>();
    private List<String> company_category = new ArrayList<String>();
    List<LabelAndCategoryBean> labelBeanArrayList = new ArrayList<LabelAndCategoryBean>();
    List<LabelAndCategoryBean> categoryBeanArrayList = new ArrayList<LabelAndCategoryBean>();

    /**
     * Both lists are kept as given, not copied, and are read only when onCreate runs, so the
     * caller's changes made before the dialog is first shown appear in the grids; a null list
     * fails on size() in initDate.
     */
    public AlertDialogLabelCategory(Context context, List<String> labelList, List<String> company_category) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.labelList = labelList;
        this.company_category = company_category;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_label_category);
        initWindowParams();
        initView();
        initDate();
    }

    /**
     * Builds one bean per string in list order, so three labels give three "label" beans filling
     * the first row of four columns. The bean lists are fields that are only appended to, so
     * running this again on the same dialog would add every entry a second time.
     */
    private void initDate() {
        for (int i = 0; i < labelList.size(); i++) {
            LabelAndCategoryBean labelBean = new LabelAndCategoryBean();
            labelBean.setId("label");
            labelBean.setContent(labelList.get(i));
            labelBeanArrayList.add(labelBean);
        }

        for (int i = 0; i < company_category.size(); i++) {
            LabelAndCategoryBean labelBean = new LabelAndCategoryBean();
            labelBean.setId("category");
            labelBean.setContent(company_category.get(i));
            categoryBeanArrayList.add(labelBean);

        }
        recyclerViewLabel.setLayoutManager(new GridLayoutManager(mContext, 4));
        EnterPriseFilesItemAdapter enterPriseFilesLabelAdapter = new EnterPriseFilesItemAdapter(mContext, labelBeanArrayList, null);
        recyclerViewLabel.setAdapter(enterPriseFilesLabelAdapter);
        recyclerViewCategory.setLayoutManager(new GridLayoutManager(mContext, 4));
        EnterPriseFilesItemAdapter enterPriseFilesCategoryAdapter = new EnterPriseFilesItemAdapter(mContext, categoryBeanArrayList, null);
        recyclerViewCategory.setAdapter(enterPriseFilesCategoryAdapter);
    }

    /**
     * Sets the window width to the default display's full pixel width, e.g. 1080 on a
     * 1080-pixel-wide screen, and centers the window; the height is left as the layout and theme
     * give it.
     */
    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = manager.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth() * 1;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout; only the
     * confirm text gets a click listener.
     */
    private void initView() {
        tvDialogRight = (TextView) findViewById(R.id.tv_dialog_sure);
        recyclerViewLabel = (RecyclerView) findViewById(R.id.recyclerView_label);
        recyclerViewCategory = (RecyclerView) findViewById(R.id.recyclerView_category);
        tvDialogRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_sure:

                dismiss();
                break;
        }
    }
}
