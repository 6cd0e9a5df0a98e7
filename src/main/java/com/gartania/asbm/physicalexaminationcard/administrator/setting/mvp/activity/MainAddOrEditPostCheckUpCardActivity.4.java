package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RiskCheckCardAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddRiskCheckCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.AddPostPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.DeletePostPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IAddPostPhysicalExaminationCardView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IDeletePostPhysicalExaminationCardView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for adding or editing a post check-up card; the shared card list feeds both the add
 * payload and the edit payload.
 */
public class MainAddOrEditPostCheckUpCardActivity extends HttpBaseActivity<AddPostPhysicalExaminationPresenter>
        implements IAddPostPhysicalExaminationCardView, IDeletePostPhysicalExaminationCardView {

    @BindView(com.veldelia.safe.R.id.rv_view)
    public RecyclerView rv_view;

    private Bundle bundle;
    private DeletePostPhysicalExaminationPresenter deletePresenter;

    private ArrayList<CycleTypeBean> cycleTypeList;

    private RiskCheckCardAdapter adapter;
    private RiskCheckCardAdapter.OnViewClickListener onViewClickListener;
    private String riskPointId;
    private String cardId2 = "";

    private int activityType;

    private int currentPosition;
    private String cardTitle;
    private int pageSize;
    private ArrayList<AddRiskCheckCardBean> cardBeans = new ArrayList<>();

    //配置检查内容
    @Override
    public Map<String, Object> getRequestAddBean() {
        // The add request sends the whole card list under "data" as objects, unflattened, unlike
        // the edit request.
        Map<String, Object> map = new HashMap<>();
        map.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("data", cardBeans);
        return map;
    }

    //编辑检查内容
    @Override
    public Map<String, Object> getRequestEditBean() {
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // On an empty or null card list only company_id is sent; every other edit field is read
        // from the first card alone.
        if (cardBeans != null && cardBeans.size() > 0) {
            map.put("card_template_id", cardBeans.get(0).getCard_template_id());
            map.put("card_name", cardBeans.get(0).getCard_name());
            map.put("company_id", SpUtils.getString(this, "company_id", ""));
            if (cardBeans.get(0).getCheckCardList() != null && cardBeans.get(0).getCheckCardList().size() > 0) {
                List<Object> contentList = new ArrayList<>();
                for (int i = 0; i < cardBeans.get(0).getCheckCardList().size(); i++) {
                    // Each entry of the check card list must be a content-library ListBean, or
                    // this cast throws ClassCastException; only its id goes into "content".
                    contentList.add(((ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean) cardBeans.get(0)
                            .getCheckCardList().get(i)).getId());
                }
                map.put("content", contentList);
            }
            if (cardBeans.get(0).getDay_set() != null) {
                map.put("day_set", cardBeans.get(0).getDay_set());
            }
            if (cardBeans.get(0).getDevice_id() != null && cardBeans.get(0).getDevice_id().size() > 0) {
                // Only the first device id is sent, even when several are held.
                map.put("device_id", cardBeans.get(0).getDevice_id().get(0));
            }

            map.put("period_id", cardBeans.get(0).getPeriod_id());

            if (cardBeans.get(0).getRole_id() != null && cardBeans.get(0).getRole_id().size() > 0) {
                // Only the first role id is sent; any later role ids are dropped.
                map.put("role_id", cardBeans.get(0).getRole_id().get(0));
            }

            // The edit request is keyed by cardId2, not by the card's own template id; it stays
            // empty unless set before this runs.
            map.put("id", cardId2);
            map.put("update_user_id", SpUtils.getString(this, "user_id", ""));

            if (!TextUtils.isEmpty(cardBeans.get(0).getRemark())) {
                map.put("remark", cardBeans.get(0).getRemark());
            }

            if (!TextUtils.isEmpty(cardBeans.get(0).getPostPerson())) {
                map.put("postPerson", cardBeans.get(0).getPostPerson());
            }

            if (cardBeans.get(0).getRole_user_id() != null && cardBeans.get(0).getRole_user_id().size() > 0) {
                List<String> roleUserIdList = new ArrayList<>();
                for (int i = 0; i < cardBeans.get(0).getRole_user_id().size(); i++) {
                    // Each role_user_id entry must be a ChooseResponsePersonBean.DataBean; the
                    // user ids of all those entries are flattened into one list, so two people
                    // holding 2 and 3 ids give a list of 5.
                    if (((ChooseResponsePersonBean.DataBean) cardBeans.get(0).getRole_user_id().get(i)).getUser_id() != null) {
                        for (int j = 0; j < ((ChooseResponsePersonBean.DataBean) cardBeans.get(0).getRole_user_id().get(i))
                                .getUser_id().size(); j++) {
                            // Each user id is cast to String, so a non-string element throws
                            // ClassCastException.
                            roleUserIdList.add((String) ((ChooseResponsePersonBean.DataBean) cardBeans.get(0).getRole_user_id().get(i))
                                    .getUser_id().get(j));
                        }
                    }
                }
                map.put("role_user_id", roleUserIdList);
            }

            // These fields are sent even when null, unlike remark, postPerson and
            // hour_card_set_id, which are left out when empty.
            map.put("level", cardBeans.get(0).getLevel());
            map.put("check_card_type", cardBeans.get(0).getCheck_card_type());     //检查卡类型
            map.put("risk_point_id", cardBeans.get(0).getRisk_point_id());     //风险点ID
            map.put("risk_event_id", cardBeans.get(0).getRisk_event_id());     //风险事件ID
            map.put("unit_category_id", cardBeans.get(0).getUnit_category_id());     //基础关联单元分类ID
            map.put("analysis_unit_id", cardBeans.get(0).getAnalysis_unit_id());     //分析单元ID
            map.put("analysis_unit_base_id1", cardBeans.get(0).getAnalysis_unit_base_id1());     //第一选择的分析单元基础ID
            map.put("analysis_unit_base_id2", cardBeans.get(0).getAnalysis_unit_base_id2());     //第二选择的分析单元基础ID
            map.put("analysis_unit_base_id3", cardBeans.get(0).getAnalysis_unit_base_id3());     //第三选择的分析单元基础ID

            map.put("is_select_obj", cardBeans.get(0).getIs_select_obj());     //是否根据管理对象推出检查项
            // This check repeats the outer one, so check_objs is always sent here, even when it is
            // null.
            if (cardBeans != null && cardBeans.size() > 0) {
                map.put("check_objs", cardBeans.get(0).getCheck_objs());     //勾选检查项ID数组
            }
            map.put("hour_card_role_user_id", cardBeans.get(0).getHour_card_role_user_id()); //选择班组人员ID
            if (!TextUtils.isEmpty(cardBeans.get(0).getHour_card_set_id())) {
                map.put("hour_card_set_id", cardBeans.get(0).getHour_card_set_id());
            }
        }
        return map;
    }

    @Override
    public void initData(Context context) {
        bundle = new Bundle();
        deletePresenter = new DeletePostPhysicalExaminationPresenter(this, this);
        cycleTypeList = new ArrayList<>();
        // Set up before any load request, because the card info fetch below goes through it.
        presenter = new AddPostPhysicalExaminationPresenter(this, this);
        rv_view.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the shared cardBeans list, so edits made through it appear in later
        // request maps; the int and String values are passed as they stand when this runs, and the
        // listener is passed as it stands too.
        adapter = new RiskCheckCardAdapter(this, currentPosition, cardTitle, pageSize, activityType, cardBeans, onViewClickListener);
        rv_view.setAdapter(adapter);
        // The existing card is fetched only when cardId2 is non-empty; otherwise the screen starts
        // from an empty list, in add mode.
        if (EmptyUtils.isNotEmpty(cardId2)) {
            presenter.getPhysicalExaminationCardInfo(cardId2);
        }
    }

}
