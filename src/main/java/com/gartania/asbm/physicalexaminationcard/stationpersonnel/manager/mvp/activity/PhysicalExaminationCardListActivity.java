/*
 * Screen that shows the role name from a card-list response, with a back button that closes it. It
 * serves as the view for ShowPhysicalExaminationCardListPresenter: getListHashMap supplies the
 * request parameters, and the parsed response arrives in showPhysicalExaminationCardListResult.
 * Nothing in this class changes the paging fields, so requests always carry page 1 with 15 rows.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponsePhysicalExaminationCardListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.ShowPhysicalExaminationCardListPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IShowPhysicalExaminationCardListView;

import java.util.HashMap;
import java.util.Map;

public class PhysicalExaminationCardListActivity extends HttpBaseActivity<ShowPhysicalExaminationCardListPresenter>
        implements IShowPhysicalExaminationCardListView {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_role_name)
    TextView tvRoleName;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.srv_physical_examination_card)
    SwipeRecyclerView srvPhysicalExaminationCard;
    /**
     * Request parameters for the list call; getListHashMap fills in the paging values.
     */
    private Map<String, String> requestHashMap = new HashMap<>();
    /**
     * One-based page number, sent under the key "p".
     */
    private int page = 1;
    /**
     * Rows per page, sent under the key "listRows".
     */
    private int pageNum = 15;

    @Override
    public int bindLayout() {
        return R.layout.activity_list_physical_examination_card_asbm;
    }

    @Override
    public void initView(View view) {
        // INVISIBLE rather than GONE, so the right icon still takes up its space in the title bar.
        ivRight.setVisibility(View.INVISIBLE);

    }


    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_left})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public Map<String, String> getListHashMap() {
        // The same map is reused, so each call overwrites earlier values for these keys; with the
        // defaults it holds p=1 and listRows=15.
        requestHashMap.put("p", String.valueOf(page));
        requestHashMap.put("listRows", String.valueOf(pageNum));
        return requestHashMap;
    }

    @Override
    public void showPhysicalExaminationCardListResult(ResponsePhysicalExaminationCardListBean responsePhysicalExaminationCardListBean) {
        // Only the role name from the response is displayed, and getData() must not be null or
        // this line throws.
        tvRoleName.setText(responsePhysicalExaminationCardListBean.getData().getRole_name());
    }
}
