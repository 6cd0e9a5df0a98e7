/*
 * Runs an add-or-edit screen for a card tied to either a risk point or an analysis unit. initView
 * reads the intent extras, including the mode (0 add, 1 edit), and shapes the layout. In edit
 * mode, initData builds the presenter and loads the stored card through getData. The card name and
 * the check items are picked in two child activities, whose results come back in onActivityResult
 * and fill checkId, checkItems and checkItemIds. Confirm checks these fields and calls saveCard; a
 * successful save or delete, and the back key, post a REFRESH event on EventBus and close the
 * screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.bean.SaveBeginCheckCardBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.meetingmanager.scheduling.bean.EditBeginCheckCardBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddBeginCheckCardActivity extends BaseActivity {

    /**
     * Action string on the BundleMessageEvent posted by postRefreshEvent; receivers match on it,
     * as selectOk does.
     */
    public static final String REFRESH="refresh";
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_ascription_des)
    public TextView tv_ascription_des;
    @BindView(R.id.tv_risk)
    public TextView tv_risk;
    @BindView(R.id.rl_check_card_name)
    public RelativeLayout rl_check_card_name;
    @BindView(R.id.tv_check_card_name)
    public TextView tv_check_card_name;
    @BindView(R.id.rl_check_content)
    public RelativeLayout rl_check_content;
    @BindView(R.id.tv_check_content)
    public TextView tv_check_content;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;

    private int operationType;//操作类型，若为0是添加，为1是编辑
    private int typeId;//增加安检卡所需的类型id
    private int secondType;//安检卡第二类型
    private String relId;//适用于编辑状态，为动工检查卡ID
    /**
     * The "" default is overwritten in initView by getStringExtra, which gives null for an absent
     * extra; every later test uses TextUtils.isEmpty, so null and "" behave alike.
     */
    private String riskPointId="";
    private String riskPointName;
    private Intent intent;
    private PopupWindow popupWindow;
    private String checkId;
    /**
     * Holds the ids of the chosen check items: saveCard sends them, and their count decides
     * whether confirm may proceed.
     */
    private List<String> checkItemIds = new ArrayList<>();
    private ArrayList<EditBeginCheckCardBean.DataBean.CheckBean> checkItems = new ArrayList<>();
    /**
     * Numeric values 1 and 2, which onActivityResult compares as plain literals.
     */
    private static final int REQUEST_CHOOSE_CARD = 0x01,REQUEST_CHOOSE_CONTENT = 0x02;
    private String analysisUnitId = "";//分析单元id
    private String analysisUnitName = "";//分析单元name


    @Override
    public int bindLayout() {
        return R.layout.activity_add_begin_check_card_asbm;
    }

    @Override
    public void initData(Context context) {
        // getData, saveCard and deleteCard all send their requests through this presenter, so it
        // must exist before any of them runs.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        // operationType is read from the intent in initView; had it not been read yet, it would
        // still be 0 and no load would happen.
        if (operationType == 1) {
            getData();//编辑
        }
    }


    /**
     * Loads the card by relId and fills the name and content rows; checkId and the item ids it
     * stores are what the content picker and the confirm checks rely on.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", relId);
        presenter.getData(presenter.dataManager.getBeginCheckCard(params), new BaseDataBridge<EditBeginCheckCardBean>() {
            @Override
            public void onSuccess(EditBeginCheckCardBean error) {
                // Without response data nothing is touched, so the rows keep their current text.
                if (error != null && error.getData() != null) {
                    //填充检查卡名称
                    if (!TextUtils.isEmpty(error.getData().getCard_template_name())) {
                        tv_check_card_name.setText(error.getData().getCard_template_name());
                        // Without checkId, the content row refuses to open its picker and confirm
                        // refuses to save.
                        checkId = error.getData().getCard_template_id();//保存检查卡Id，用于验证
                    } else {
                        tv_check_card_name.setText("请选择");
                    }
                    //填充检查项目
                    if (error.getData().getCheckItems()!= null && error.getData().getCheckItems().size()>0) {
                        checkItems = error.getData().getCheckItems();//保存检查项目
                        // Joins item contents with "、" and then cuts at the last separator; items
                        // "A" and "B" build "A、B、", and the substring gives "A、B".
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < error.getData().getCheckItems().size(); i++) {
                            sb.append(error.getData().getCheckItems().get(i).getContent()).append("、");
                            // Ids are appended to the existing list, so they add to whatever
                            // checkItemIds already holds.
                            checkItemIds.add(error.getData().getCheckItems().get(i).getId());
                        }
                        if (!TextUtils.isEmpty(sb)) {
                            tv_check_content.setText(sb.substring(0, sb.lastIndexOf("、")));
                        } else {
                            tv_check_content.setText("请选择");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Deletes the card with id relId; on success it shows a toast, posts REFRESH so receivers
     * reload, and finishes the activity.
     */
    private void deleteCard() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", relId);
        presenter.getData(presenter.dataManager.deleteBeginCheckCard(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean error) {
                showToast("删除成功");
                postRefreshEvent();
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Confirm starts the asynchronous delete
     * and closes the dialog at once, without waiting for the response.
     */
    private void showDeleteConfirmDialog() {
        final AlertDialogDefault dialog = new AlertDialogDefault(this, "确认删除", "是否删除此条记录?", "取消", "确认");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.cancel();
            }

            @Override
            public void sureClick() {
                deleteCard();
                dialog.cancel();
            }
        });
        dialog.show();
    }

    private void postRefreshEvent() {
        // The first argument is empty; only the REFRESH action carries meaning for receivers.
        BundleMessageEvent event = new BundleMessageEvent("", REFRESH);
        EventBus.getDefault().post(event);

    }

    /**
     * Builds the save request. The id field carries the analysis unit id when it is non-empty and
     * not "0", otherwise the risk point id, and the same test picks the endpoint. For example,
     * analysisUnitId "12" sends id "12" to saveAnalysisUnitBeginCheckCard, while "0" or null sends
     * riskPointId to saveBeginCheckCard.
     */
    private void saveCard() {
        SaveBeginCheckCardBean params = new SaveBeginCheckCardBean();
        if (!TextUtils.isEmpty(analysisUnitId)&&!"0".equals(analysisUnitId)){
            params.setId(analysisUnitId);
        }else{
            //添加风险点id
            params.setId(riskPointId);
        }
        //添加检查卡id
        params.setCheck_id(TextUtils.isEmpty(checkId) ? "" : checkId);
        //添加动工检查id,编辑状态时该参数必传
        params.setRel_id(TextUtils.isEmpty(relId) ? "" : relId);
        //添加检查内容id
        params.setCheck_item(checkItemIds == null ? new ArrayList<String>() : checkItemIds);
        //保存接口
        presenter.getData(!TextUtils.isEmpty(analysisUnitId)&&!"0".equals(analysisUnitId)
                ? presenter.dataManager.saveAnalysisUnitBeginCheckCard(params)
                : presenter.dataManager.saveBeginCheckCard(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean error) {
                showToast("保存成功");
                postRefreshEvent();
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * Missing int extras default to 0, so an intent without "type" opens in add mode.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        operationType = intent.getIntExtra("type", 0);
        typeId = intent.getIntExtra("type_id", 0);
        secondType = intent.getIntExtra("second_type", 0);
        relId = intent.getStringExtra("rel_id");
        riskPointId = intent.getStringExtra("risk_point_id");
        riskPointName = intent.getStringExtra("risk_point_name");
        analysisUnitId = intent.getStringExtra("analysis_unit_id");//分析单元id
        analysisUnitName = intent.getStringExtra("analysis_unit_name");//分析单元name
        // A risk point wins when its id is non-empty and not "0"; otherwise a usable analysis unit
        // is shown; otherwise both ownership views are hidden. A missing name shows "-".
        if (TextUtils.isEmpty(riskPointId)||"0".equals(riskPointId)) {
            if(!TextUtils.isEmpty(analysisUnitId)&&!"0".equals(analysisUnitId)){
                tv_ascription_des.setText("归属分析单元");
                tv_risk.setText(TextUtils.isEmpty(analysisUnitName) ? "-" : analysisUnitName);
            }else {
                tv_ascription_des.setVisibility(View.GONE);
                tv_risk.setVisibility(View.GONE);
            }
        } else {
            tv_ascription_des.setText("归属风险点");
            tv_risk.setText(TextUtils.isEmpty(riskPointName) ? "-" : riskPointName);
        }
        // In add mode the card-name row shows an arrow and accepts clicks; in edit mode the arrow
        // is removed and the row is made unclickable, so the card choice cannot be changed.
        if (operationType == 0) {//添加
            tvTitle.setText("添加动工检查卡");
            tv_delete.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.GONE);
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText("提交");
            Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_right_arrow_check);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first; without bounds the arrow would not appear.
            rightDrawable.setBounds(0,0,rightDrawable.getMinimumWidth(),rightDrawable.getMinimumHeight());
            tv_check_card_name.setCompoundDrawables(null,null,rightDrawable,null);
            tv_check_card_name.setCompoundDrawablePadding(DisplayUtil.dip2px(this,10.0f));
            rl_check_card_name.setClickable(true);
        } else {//编辑
            tvTitle.setText("编辑动工检查卡");
            tv_delete.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.VISIBLE);
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText("确认");
            tv_check_card_name.setCompoundDrawables(null,null,null,null);
            rl_check_card_name.setClickable(false);
        }
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread and reloads the card for any event whose action is REFRESH, in
     * either mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent mes){
        if(mes.getAction().equals(REFRESH)){
            getData();//编辑
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with code 2 are handled. Request 1 is the card picker and request 2 is the
        // content picker; data is read without a null check.
        if (resultCode == 2) {
            if (requestCode == 1) {
                if (!TextUtils.isEmpty(data.getStringExtra("check_name"))) {
                    tv_check_card_name.setText(data.getStringExtra("check_name"));
                }
                // checkId is overwritten even when the name extra is empty, so it may become null,
                // and then the content row and confirm will refuse to proceed.
                checkId = data.getStringExtra("check_id");
            }
            if (requestCode == 2) {//选中的检查项目
                // The returned list replaces checkItems and is passed back to the picker as its
                // preselection the next time it opens.
                checkItems = (ArrayList<EditBeginCheckCardBean.DataBean.CheckBean>) data.getSerializableExtra("selectedData");
                if (checkItems!=null&&checkItems.size()>0) {
                    StringBuilder sb = new StringBuilder();
                    // Cleared before rebuilding so the ids match the new selection exactly. When
                    // the returned list is null or empty, checkItemIds and the text keep their
                    // previous values.
                    checkItemIds.clear();
                    for (int i = 0; i < checkItems.size(); i++) {
                        sb.append(checkItems.get(i).getContent()).append("、");
                        checkItemIds.add(checkItems.get(i).getId());
                    }
                    if (!TextUtils.isEmpty(sb)) {
                        tv_check_content.setText(sb.substring(0, sb.lastIndexOf("、")));
                    } else {
                        tv_check_content.setText("请选择");
                    }
                }

            }
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * 销毁PopWindow
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts REFRESH and finishes, and the key event is still passed on to super
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            postRefreshEvent();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Every bound view routes its clicks here; ll_next_step has no case, so its clicks fall
     * through the switch.
     */
    @OnClick({R.id.iv_left, R.id.ll_next_step, R.id.rl_check_card_name, R.id.rl_check_content,R.id.tv_delete,R.id.tv_cancel,R.id.tv_confirm})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.rl_check_card_name:
                intent = new Intent(this, ChooseBeginCheckCardActivity.class);
                // Sends either the analysis unit extras or the risk point id, never both, together
                // with the current card id, type ids and the displayed ownership name.
                if(!TextUtils.isEmpty(analysisUnitId)&&!"0".equals(analysisUnitId)){
                    intent.putExtra("analysis_unit_id",analysisUnitId);//传递分析单元id
                    intent.putExtra("analysis_unit_name",analysisUnitName);//传递分析单元name
                }else{
                    intent.putExtra("risk_point_id", riskPointId);
                }
                intent.putExtra("check_id", checkId);
                intent.putExtra("type_id", typeId);
                intent.putExtra("second_type", secondType);
                intent.putExtra("risk_name", tv_risk.getText().toString().trim());
                startActivityForResult(intent, REQUEST_CHOOSE_CARD);
                break;
            case R.id.rl_check_content:
                //需先选择检查卡
                if (TextUtils.isEmpty(checkId)) {
                    showToast("请先选择动工检查卡名称！");
                    return;
                }
                intent = new Intent(this, ChooseCheckContentActivity.class);
                intent.putExtra("check_id", checkId);
                intent.putExtra("selectedData", checkItems);
                startActivityForResult(intent, REQUEST_CHOOSE_CONTENT);
                break;
            case R.id.tv_delete:
                showDeleteConfirmDialog();
                break;
            case R.id.tv_confirm:
                // Checks run in order: relId in edit mode, then the card, then at least one item.
                // The first failure shows a toast and stops before saveCard.
                if (operationType == 1) {//编辑
                    if (TextUtils.isEmpty(relId)) {
                        showToast("动工检查卡id不能为空！");
                        return;
                    }
                }
                if (TextUtils.isEmpty(checkId)) {
                    showToast("请选择动工检查卡名称！");
                    return;
                }
                if (checkItemIds.size()==0) {
                    showToast("请选择检查内容！");
                    return;
                }
                saveCard();
                break;

        }
    }

}
