/*
 * Lists the company's teams in an expandable list, preselects the team whose id arrives in the
 * "class_id" extra, and on save returns the chosen team's name, id and recorders with result code
 * 3. initData reads the extra, starts the fetch through the presenter and sets up the adapter.
 * showClasses marks the matching team and passes the beans both to the adapter and to teamList.
 * Save reads the isSelect flags from teamList's beans. requestHashMap supplies the company and
 * user ids for the request, and the title or help icon opens an explanatory dialog.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.scheduling.adapter.RVChooseTeamAdapter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.dialog.AlertDialogSelectTeam;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.GetClassesPresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IGetClassesView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectTeamActivity extends HttpBaseActivity<GetClassesPresenter> implements
        RVChooseTeamAdapter.OnClickOfRVChooseTeamListener, IGetClassesView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_title_help)
    public ImageView iv_title_help;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.expandableListView)
    public ExpandableListView expandableListView;
    private GetClassesPresenter presenter;
    //data
    private RVChooseTeamAdapter adapter;
    /**
     * Filled only by showClasses; the save branch iterates it.
     */
    private List<ResponseClassesBean.DataBean> teamList;
    /**
     * Stays "" unless a non-empty class_id extra was passed in.
     */
    private String classId = "";
    //param
    private HashMap<String, String> requestParams = new HashMap<>();

    @OnClick({R.id.iv_left, R.id.tv_title, R.id.iv_title_help, R.id.tv_right})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right://保存
                Intent intent = new Intent();
                StringBuffer sbLeader = new StringBuffer();
                // Every selected team writes the same extra keys, so with two selections the later
                // team's name and id replace the earlier, while all their recorders are appended.
                for (int i = 0; i < teamList.size(); i++) {
                    if (teamList.get(i).isSelect()) {
                        intent.putExtra("teamName", teamList.get(i).getInvestment_workplace_name());
                        intent.putExtra("teamID", teamList.get(i).getSys_investment_workplace_id());
                        for (int j = 0; j < teamList.get(i).getRecorder().size(); j++) {
                            sbLeader.append(teamList.get(i).getRecorder().get(j));
                            sbLeader.append(",");
                        }
                    }
                }
                // Drops the trailing comma, so "A,B," becomes "A,B". With no selection the builder
                // stays empty, teamLeaderName is "", and teamName and teamID are never set.
                if (sbLeader.length() > 0) {
                    sbLeader.delete(sbLeader.length() - 1, sbLeader.length());
                }
                intent.putExtra("teamLeaderName", sbLeader.toString());
                // The caller tells this screen's result apart by result code 3.
                setResult(3, intent);
                finish();
                break;
            // The title text and the help icon both open the same dialog, which explains the two
            // scheduling scopes and where to change them.
            case R.id.tv_title:
            case R.id.iv_title_help:
                showHelpDialog("系统支持排班方式有两种：\n1、只负责当前帐号所属班组（部门）的排班；\n2、负责公司所有班组（部门）排班。\n\n默认为第一种排班方式，如需变更，请前往APP首页→基础功能→数据权限配置→排班管理→选择相应权限。");
                break;
        }
    }

    private void showHelpDialog(String content) {
        AlertDialogSelectTeam dialog = new AlertDialogSelectTeam(SelectTeamActivity.this, content);
        // Outside taps do not close the dialog; the confirm button dismisses it through sureClick.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogSelectTeam.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_select_team_asbm;
    }

    @Override
    public void initData(Context context) {
        Intent clavicleIntent = getIntent();
        // Only a non-empty extra replaces the default classId.
        if (EmptyUtils.isNotEmpty(clavicleIntent.getStringExtra("class_id"))) {
            classId = clavicleIntent.getStringExtra("class_id");
        }
        presenter = new GetClassesPresenter(this, this);
        presenter.getClasses();

        // Removes the default expand/collapse arrow from the groups.
        expandableListView.setGroupIndicator(null);

        // teamList starts empty here; showClasses appends the fetched teams to it.
        teamList = new ArrayList<>();
        adapter = new RVChooseTeamAdapter(this);
        expandableListView.setAdapter(adapter);
        adapter.setOnClickOfRVChooseTeamListener(this);
    }

    @Override
    public void initEvent(Context context) {

    }


    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("班组");
        ivRight.setVisibility(View.GONE);
        iv_title_help.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickItem(int position) {

    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // Both ids come from shared preferences and default to "" when absent.
        requestParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestParams.put("user_id", SpUtils.getString(this, "user_id", ""));
        return requestParams;
    }

    @Override
    public void showClasses(ResponseClassesBean result) {
        for (int i = 0; i < result.getData().size(); i++) {
            // Calling equals on classId, which is never null, marks every team whose id matches;
            // for example, class_id "12" preselects the team with id "12".
            if (classId.equals(result.getData().get(i).getSys_investment_workplace_id())) {
                result.getData().get(i).setSelect(true);
            }
        }
        adapter.setData(result.getData());
        // Appends the same bean objects that were handed to the adapter, so save reads the
        // selection flags from them.
        teamList.addAll(result.getData());
        adapter.notifyDataSetChanged();
    }
}
