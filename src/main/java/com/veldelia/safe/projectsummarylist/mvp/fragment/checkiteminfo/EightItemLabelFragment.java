/*
 * Shows a project's selected labels as tags in a TagFlowLayout. Nothing is fetched until an event
 * tagged REFRESH arrives on the event bus. Then the presenter's labelsList request asks this
 * fragment for parameters built from the host activity's project id and the stored company id.
 * successResult rebuilds the tag adapter from the returned names. The host must be a
 * CheckItemInfoActivity, and initData must have created the presenter before any refresh.
 */
package com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout.FlowLayout;
import com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout.TagAdapter;
import com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;
import com.veldelia.safe.projectaccessassessment.bean.ResponseLabelsBean;
import com.veldelia.safe.projectsummarylist.mvp.activity.CheckItemInfoActivity;
import com.veldelia.safe.projectsummarylist.mvp.presenter.EightItemLabelPresenter;
import com.veldelia.safe.projectsummarylist.mvp.view.IEightItemLabelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 项目标签：CheckItemInfoActivity 取到详情后按项目ID请求已选标签并显示
 */
public class EightItemLabelFragment extends BaseFragment<EightItemLabelPresenter> implements IEightItemLabelView {

    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;

    /**
     * Tag that posters must use to trigger a reload. The String payload itself is ignored.
     */
    public static final String REFRESH = "refresh_item_label";

    /**
     * Stored as an Activity so requestHashMap can cast it to CheckItemInfoActivity and inflation
     * can use it.
     */
    private Activity mContext = null;
    /**
     * Reused for every response and cleared each time, so labels never pile up across refreshes.
     */
    private List<String> labels = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that is not an Activity throws ClassCastException here.
        mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_eight_item_label;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // The presenter exists only from this point on. onRefresh depends on initData having run
        // first.
        presenter = new EightItemLabelPresenter(context, this);
    }

    @Subscriber(tag = REFRESH)
    private void onRefresh(String info) {
        // Any string posted under REFRESH starts the same request, whatever its content.
        presenter.labelsList();
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Casting the host ties this fragment to CheckItemInfoActivity; any other host throws
        // ClassCastException here.
        hashMap.put("project_id", ((CheckItemInfoActivity) mContext).getRelProgramID());
        hashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        return hashMap;
    }

    @Override
    public void successResult(ResponseLabelsBean responseLabelsBean) {
        // Clearing first means a response with no data or no selected tags shows an empty layout
        // instead of the previous tags.
        labels.clear();
        // Skips the loop when data is null or EmptyUtils reports the selection empty.
        if (responseLabelsBean.getData() != null && EmptyUtils.isNotEmpty(responseLabelsBean.getData().getTagSelected())) {
            for (ResponseLabelsBean.DataBean.TagSelectedBean bean : responseLabelsBean.getData().getTagSelected()) {
                // Only names are kept, in server order. For example, selected tags A and B become
                // labels [A, B].
                labels.add(bean.getName());
            }
        }
        // A new adapter is installed on every result rather than updating the old one.
        tagFlowLayout.setAdapter(new TagAdapter<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, String label) {
                // Inflating with tagFlowLayout as parent but attachToRoot false lets the text_view
                // layout params apply without attaching the view. The root of text_view must be a
                // TextView, or the cast throws.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.text_view, tagFlowLayout, false);
                textView.setText(label);
                return textView;
            }
        });
    }
}
