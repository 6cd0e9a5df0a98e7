/*
 * Shows the company's patrol paths for one period as a ticked list and hands the ticks back to the
 * caller. initView reads the earlier choice, and initData fetches up to 1000 paths in one request
 * and ticks those whose id is in that choice. The adapter's click callback flips a row's flag in
 * place. The list object is shared with the adapter, so every change is made on it and followed by
 * notifyDataSetChanged. 确定 walks the list in its fetched order to build the result.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.adapter.ChooseInspectionLineAdapter;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.InspectionLineBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择巡检路线 (multiple choice) for the statistics filter of
 * MainPhysicalExaminationCardStaticalCompanyActivity: the company's patrol paths of the period
 * "period_id", the earlier choice ("ids") ticked. 确定 returns "ids" and "names" with result code 2.
 */
public class ChooseInspectionLineActivity extends BaseActivity {
    public ImageView ivLeft;
    public TextView tvTitle;
    public TextView tvRight;
    public RecyclerView rvInspectionLine;

    /**
     * The adapter holds this same list object, so it is cleared and refilled rather than replaced;
     * a new list would leave the adapter showing the old rows.
     */
    private List<InspectionLineBean.DataBean.ListBean> lines = new ArrayList<>();
    private ChooseInspectionLineAdapter adapter;
    /**
     * Null when the caller sent no "ids"; then no row starts ticked.
     */
    private ArrayList<String> chosenIds;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_inspection_line_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        rvInspectionLine = findViewById(R.id.rv_inspection_line);
        tvTitle.setText("选择巡检路线");
        tvRight.setText("确定");
        chosenIds = getIntent().getStringArrayListExtra("ids");
    }

    @Override
    public void initData(Context context) {
        rvInspectionLine.setLayoutManager(new LinearLayoutManager(context));
        // The click callback flips the bean's own flag, so the tick lives in the data and survives
        // row recycling; a second tap unticks the row.
        adapter = new ChooseInspectionLineAdapter(context, 0, getIntent().getIntExtra("type", 0), lines, position -> {
            lines.get(position).setSelected(!lines.get(position).isSelected());
            adapter.notifyDataSetChanged();
        });
        rvInspectionLine.setAdapter(adapter);
        presenter = new BasePresenter(context, this, "user_baseurl");
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(context, "company_id", ""));
        params.put("period_id", getIntent().getStringExtra("period_id"));
        params.put("page", 1);
        // Only one page of 1000 rows is requested and no further pages are fetched, so paths past
        // the 1000th never appear.
        params.put("page_size", 1000);
        presenter.getData(presenter.dataManager.getInspectionLine(params), new BaseDataBridge<InspectionLineBean>() {
            @Override
            public void onSuccess(InspectionLineBean bean) {
                lines.clear();
                if (bean.getData() != null && bean.getData().getData() != null) {
                    for (InspectionLineBean.DataBean.ListBean line : bean.getData().getData()) {
                        // A line is ticked only if its id equals one of the earlier ids, so an
                        // earlier id that is no longer returned drops out of the next result.
                        line.setSelected(chosenIds != null && chosenIds.contains(line.getId()));
                        lines.add(line);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            // On failure the list keeps what it had, which is empty on first load, and 确定 then
            // returns an empty id list and empty names.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
        tvRight.setOnClickListener(v -> {
            ArrayList<String> ids = new ArrayList<>();
            StringBuilder names = new StringBuilder();
            for (InspectionLineBean.DataBean.ListBean line : lines) {
                if (line.isSelected()) {
                    ids.add(line.getId());
                    // Joins names with commas and no leading comma: ticking A and C gives "A,C",
                    // and nothing ticked gives an empty string.
                    names.append(names.length() == 0 ? "" : ",").append(line.getName());
                }
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("ids", ids);
            intent.putExtra("names", names.toString());
            setResult(2, intent);
            finish();
        });
    }
}
