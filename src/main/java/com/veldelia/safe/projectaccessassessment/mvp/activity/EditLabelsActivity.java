/*
 * Lets the user move a project's labels between two groups: the upper flow layout lists selected
 * labels, and the lower tag layout lists labels that were taken out. Tapping a label in either
 * group moves it to the other group and redraws both. The initial selection comes from the
 * serialized ResponseLabelsBean in the launch intent, and the lower group always starts empty.
 * Saving goes through the presenter; on success, the comma-joined selection is returned to the
 * caller and the screen closes.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseAddLabelsBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseLabelsBean;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.EditLabelsPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.IEditLabelsView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 编辑项目标签：上方为已选标签（点击移出），下方为移出的标签（点击重新选中），保存后把标签文字带回项目审核页
 */
public class EditLabelsActivity extends BaseActivity<EditLabelsPresenter> implements IEditLabelsView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.flow_layout_top)
    FlowLayout flowLayoutTop;
    @BindView(R.id.flow_layout_bottom)
    TagFlowLayout flowLayoutBottom;

    /** 与项目审核页的 REQUESTCODECONFIGURE 相同，项目审核页只接收这个 resultCode */
    private static final int RESULT_CODE = 2;

    // 项目ID
    private String ID = "";
    // 已选标签
    private List<String> selectedLabels = new ArrayList<>();
    // 移出的标签
    private List<String> otherLabels = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_labels;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("编辑标签");
        tvRight.setText("保存");
    }

    @OnClick({R.id.rl_left, R.id.rl_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Saving is delegated to the presenter; the string later returned to the caller is
                // rebuilt from selectedLabels in successPostResult, not copied from the request.
                presenter.itemLabel();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // ID becomes project_id in both request maps.
        ID = getIntent().getStringExtra("ID");
        ResponseLabelsBean responseLabelsBean = (ResponseLabelsBean) getIntent().getSerializableExtra("responseLabelsBean");
        // A missing bean, missing data or an empty tag list all leave selectedLabels empty; only
        // the names are kept, in the order received.
        if (responseLabelsBean != null && responseLabelsBean.getData() != null
                && EmptyUtils.isNotEmpty(responseLabelsBean.getData().getTagSelected())) {
            for (ResponseLabelsBean.DataBean.TagSelectedBean bean : responseLabelsBean.getData().getTagSelected()) {
                selectedLabels.add(bean.getName());
            }
        }
        // The presenter is created here, so the save branch of viewClick relies on initData having
        // already run.
        presenter = new EditLabelsPresenter(this, this);
        refreshLabels();
    }

    /**
     * 重新显示上下两组标签
     */
    private void refreshLabels() {
        // The upper group is rebuilt from scratch on every call: all views are removed and one
        // TextView is inflated per selected label, so list order is display order.
        flowLayoutTop.removeAllViews();
        for (int i = 0; i < selectedLabels.size(); i++) {
            final String label = selectedLabels.get(i);
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.text_view, flowLayoutTop, false);
            textView.setText(label);
            // The listener captures its label string; remove deletes the first equal entry, and
            // the label is appended to otherLabels. For example, tapping B in [A, B, C] leaves the
            // top as [A, C] and puts B at the end of the bottom group.
            textView.setOnClickListener(v -> {
                selectedLabels.remove(label);
                otherLabels.add(label);
                refreshLabels();
            });
            flowLayoutTop.addView(textView);
        }
        // A new TagAdapter over the otherLabels list is set on every refresh, so the lower group
        // always shows the list's current contents and order.
        flowLayoutBottom.setAdapter(new TagAdapter<String>(otherLabels) {
            @Override
            public View getView(FlowLayout parent, int position, String label) {
                TextView textView = (TextView) LayoutInflater.from(EditLabelsActivity.this).inflate(R.layout.text_view, flowLayoutBottom, false);
                textView.setText(label);
                // Re-selecting appends the label after the current selection, so it does not
                // return to its original position.
                textView.setOnClickListener(v -> {
                    otherLabels.remove(label);
                    selectedLabels.add(label);
                    refreshLabels();
                });
                return textView;
            }
        });
    }

    /**
     * Joins the selected labels with commas and no spaces: [A, B] gives A,B, and an empty
     * selection gives an empty string.
     */
    private String labelsString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectedLabels.size(); i++) {
            if (i > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(selectedLabels.get(i));
        }
        return stringBuilder.toString();
    }

    @Override
    public HashMap<String, String> requestAddHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("project_id", ID);
        // company_id comes from shared preferences, with an empty string as the default.
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return hashMap;
    }

    @Override
    public HashMap<String, String> requestPostHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("project_id", ID);
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        // labels carries the same comma-joined string that is later returned to the caller.
        hashMap.put("labels", labelsString());
        return hashMap;
    }

    @Override
    public void successAddResult(ResponseAddLabelsBean response) {

    }

    @Override
    public void successPostResult(ResponseDefaultBean response) {
        Intent intent = new Intent();
        intent.putExtra("labelsString", labelsString());
        // The caller receives the string under the key labelsString; leaving through rl_left
        // finishes without setting any result.
        setResult(RESULT_CODE, intent);
        finish();
    }
}
