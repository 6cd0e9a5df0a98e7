/*
 * Hosts the plan-drill sign-in screen. initView reads the page mode, drill id, sign flag, drill
 * details and showRecord flag from the launching intent. It then places a PeopleSignFragment built
 * from those values in the container and sets the title from the mode. initData creates the
 * presenter and requests the drill's action-record list, and that result decides whether the
 * right-hand link to ActionInfoActivity is shown.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.bean.ActionInfoList;
import com.gartania.asbm.emergencymanager.bean.DrillAssessmentBean;
import com.gartania.asbm.emergencymanager.mvp.fragment.PeopleSignFragment;

import java.util.HashMap;

public class PlanDrillSignTabActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;

    //fragment的容器
    @BindView(R.id.fragment_container)
    public FrameLayout fragment_container;


    /**
     * Defaults to true when the intent omits it. The record link appears only when this is true
     * and the fetched list is non-empty.
     */
    private boolean showRecord;//是否能操作记录

    private int pageType = 0;//0填写1编辑2查看
    private String drillId;
    private int isSign ;
    private DrillAssessmentBean.DataBean drillInfo;
    private Intent intent;

    /**
     * Posts drill_id to the assessment-list endpoint, sending an empty string when drillId is null
     * or empty. Only the success callback changes tv_right, so the link's final visibility is
     * decided after the response.
     */
    private void getData() {
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("drill_id", !TextUtils.isEmpty(drillId) ? drillId : "");
        presenter.getData(presenter.dataManager.getDrillAssessmentList(mParams), new BaseDataBridge<ActionInfoList>() {

            @Override
            public void onSuccess(ActionInfoList data) {
                if (data != null && data.getData() != null) {
                    // For example, three records with showRecord true show the link, while zero
                    // records or showRecord false hide it.
                    if (data.getData().getList().size()>0 && showRecord) {
                        tv_right.setVisibility(View.VISIBLE);
                    } else {
                        tv_right.setVisibility(View.GONE);
                    }
                }
            }

            // A failed request leaves tv_right's visibility as it was.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_plan_drill_sign_tab;
    }

    @Override
    public void initData(Context context) {
        // The presenter must exist before getData runs, because getData uses both it and its
        // dataManager.
        presenter = new BasePresenter(context, this, "user_baseurl");
        getData();
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        iv_right.setVisibility(View.GONE);
        intent = getIntent();
        pageType =intent.getIntExtra("type", 0);
        drillId =intent.getStringExtra("id");
        isSign =intent.getIntExtra("is_sign",0);
        drillInfo =(DrillAssessmentBean.DataBean)intent.getSerializableExtra("info");
        showRecord =intent.getBooleanExtra("showRecord",true);
        PeopleSignFragment signFragment = PeopleSignFragment.newInstance(pageType,drillId,isSign,drillInfo);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment receives the same mode, id, sign flag and details, so it carries the
        // per-mode behaviour. Because this transaction adds a back-stack entry, onBackPressed is
        // overridden below.
        transaction.add(R.id.fragment_container, signFragment).show(signFragment)
                .addToBackStack(null).commit();


        // Any mode other than 0 or 1, such as 2 or an unexpected 5, gets the read-only title.
        if(pageType==0){
            tv_title.setText("填写预案演练签到表");
        }else if(pageType==1){
            tv_title.setText("编辑预案演练签到表");
        }else{
            tv_title.setText("查看预案演练签到表");
        }
        tv_right.setText("操作记录");
    }


    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Opens the action-record list with type 0 for this drill's id.
            case R.id.tv_right:
                Intent intent =new Intent(PlanDrillSignTabActivity.this, ActionInfoActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("id",drillId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Finishes at once instead of using the default, which would first pop the fragment added to
     * the back stack and leave an empty container.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
