/*
 * Lets the user pick one card template from a list shown by PrivateChooseCardNameFragment and
 * passes that choice on to MainPhysicalExaminationActivity. initView reads the incoming extras,
 * sets the title and adds the fragment. The fragment reports its list through privateSend, which
 * copies the checked entry into cardID and cardName. The save button then checks both values and
 * forwards them. getCardID and getPeriodID expose values from the launching intent to other code.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.PrivateChooseCardNameFragment;

import java.util.List;

/**
 * 排查卡选择界面
 */
public class MainChooseCardNameActivity extends HttpBaseActivity implements PrivateChooseCardNameFragment.privateSendMessageCardNameAndIDListener {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.fragment_container)
    public FrameLayout fragment_container;

    //记录上一界面传过来的cardID
    private String cardID = "";
    //记录上一界面传过来的cardName
    private String cardName = "";
    //记录上一界面传过来的periodID
    private int periodId;


    /**
     * Returns the card ID from the launching intent until privateSend overwrites it with a checked
     * entry.
     */
    public String getCardID() {
        return cardID;
    }
    public int getPeriodID() {
        return periodId;
    }


    @Override
    public void initData(Context mContext) {
    }

    @Override
    public void initEvent(Context mContext) {

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        //根据用户导航信息设置标题
        ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean template = Constants.template;
        // The title uses the configured name from Constants.template when it is present, so a name
        // "X" becomes "X选择"; with no template or an empty name the fixed default text is shown.
        if (template != null && !TextUtils.isEmpty(template.getTh_paichaka())) {
            tvTitle.setText(Constants.template.getTh_paichaka()+"选择");
        }else{
            tvTitle.setText("排查卡选择");
        }

        ivRight.setVisibility(View.GONE);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);

        //获取上一界面传入的cardID、cardName以及periodID
        Intent intent = getIntent();
        // Extras are read in initView rather than in initData, and period_id falls back to 0 when
        // the intent lacks it.
        periodId = intent.getIntExtra("period_id", 0);
        cardName = intent.getStringExtra("cardName");
        cardID = intent.getStringExtra("cardID");

        // The fragment is put on the back stack, but onBackPressed finishes the activity directly,
        // so the back key closes the whole screen instead of popping the fragment.
        PrivateChooseCardNameFragment fragment = PrivateChooseCardNameFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .show(fragment)
                .addToBackStack(null)
                .commit();

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_main_choose_card_name_asbm;
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    //接口回调实现
    @Override
    public void privateSend(List<ResponseCardTemplatesBean.DataBean.ListBean> cardNameAndIDList) {
        // Scans the whole list and keeps the last checked entry, so with two checked items the
        // later one wins. If none is checked, the previous cardID and cardName stay as they were.
        for(int i = 0;i < cardNameAndIDList.size(); i++) {
            if (cardNameAndIDList.get(i).isCheck()){
                cardID = cardNameAndIDList.get(i).getId();
                cardName = cardNameAndIDList.get(i).getCard_template_name();
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

            // Saving is refused with a toast while either value is empty, and the message uses the
            // configured name when one exists.
            case R.id.tv_right:
                //处理点击保存按钮后的逻辑
                if (EmptyUtils.isEmpty(cardID) || EmptyUtils.isEmpty(cardName)) {
                    ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean template = Constants.template;
                    if (template != null && !TextUtils.isEmpty(template.getTh_paichaka())) {
                        showToast("请选择"+Constants.template.getTh_paichaka()+"名称");
                    }else{
                        showToast("请选择排查卡名称");
                    }
                    return;
                }
                // The chosen template travels under card_template_id and card_template_name, the
                // keys MainPhysicalExaminationActivity reads in initData. This screen then closes,
                // so it is not left under the next one.
                Intent intent_PEActivity = new Intent(this, MainPhysicalExaminationActivity.class);
                intent_PEActivity.putExtra("card_template_id", cardID);
                intent_PEActivity.putExtra("card_template_name", cardName);
                startActivity(intent_PEActivity);
                finish();
                break;
        }
    }


}
