/*
 * Shows a read-only view of one risk point: a colored level badge, its name, type and device, and
 * a list of its items with their dangers. initView takes the RequesstAddBean passed in the intent,
 * marks the first item and that item's first danger as selected, fills the list through
 * RiskSelectOneAdapter and then writes the header fields. After that, BundleMessageEvent handlers
 * change the shared requestAddBean by replacing items, clearing dangers or deselecting all but one
 * entry. Each time, they build a new adapter over the updated list. The only exit shown is the two
 * back controls, which finish the activity.
 */
package com.veldelia.safe.riskpointmanagement.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.riskpointmanagement.adapter.RiskSelectOneAdapter;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RiskPointSelectActivity extends BaseActivity {

    /**
     * Action strings compared against getAction() by the subscriber methods below. The ONE actions
     * act on the item list and the TWO actions act on a danger list inside an item.
     */
    public static final String SELECT_BATCH_ONE = "select_batch_one";
    public static final String SELECT_BATCH_TWO = "select_batch_two";

    public static final String CLEAR_BATCH_ONE = "clear_batch_one";
    public static final String CLEAR_BATCH_TWO = "clear_batch_two";

    public static final String UPDATE_SELECT_ONE = "update_select_one";
    public static final String UPDATE_SELECT_TWO = "update_select_two";

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.select_level)
    public TextView select_level;
    @BindView(R.id.select_name)
    public TextView select_name;
    @BindView(R.id.select_type)
    public TextView select_type;
    @BindView(R.id.select_device)
    public TextView select_device;
    @BindView(R.id.oneRecyclerView)
    public RecyclerView oneRecyclerView;
    private RiskSelectOneAdapter adapter;
    /**
     * Model shared by initView, init and every event handler. Its item list is the one handed to
     * each new adapter, so changes made here are what the next adapter shows.
     */
    private RequesstAddBean requestAddBean;

    private void onLeftLayoutClick(View view) {
        finish();
    }

    private void onLeftIconClick(View view) {
        finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_riskpoint_select;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        // Replaced a few lines below by the intent extra when the intent carries one; otherwise
        // this default is kept.
        requestAddBean = new RequesstAddBean();
        tvTitle.setText("查看风险点");
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        initPresenter("URL_BASE_ADDRESS");
        RequesstAddBean parcel = (RequesstAddBean) getIntent().getSerializableExtra("requesstAddBean");
        // The extra may be null, and then the default bean created above is kept.
        if (parcel != null) {
            requestAddBean = parcel;
        }
        // Preselects the first item and that item's first danger so the list opens with them
        // marked. A null or empty item list skips this, and so does a null or empty danger list.
        if(requestAddBean.getItems() != null && requestAddBean.getItems().size()>0){
            requestAddBean.getItems().get(0).setSelected(true);
            if(requestAddBean.getItems().get(0).getDangers() != null && requestAddBean.getItems().get(0).getDangers().size()>0){
                requestAddBean.getItems().get(0).getDangers().get(0).setSelected(true);
            }
        }
        oneRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A null item list is given to the adapter as a fresh empty list, while requestAddBean
        // itself still holds null.
        adapter = new RiskSelectOneAdapter(this, requestAddBean.getItems()==null?new ArrayList<RequesstAddBean.Items>():requestAddBean.getItems());
        oneRecyclerView.setAdapter(adapter);
        // Runs after the adapter is set and reads the same bean, so the header always matches the
        // list, including when the default bean was kept.
        init();
    }

    /**
     * Writes the level badge and the three text fields. Level 0 shows an empty badge on the zero
     * background and leaves the text color as it was. Levels 1 to 5 show the digit, and 4 and 5
     * share one background; for example, level 2 shows "2" on background_risk_two in color_333333.
     * Any other level leaves the badge untouched.
     */
    private void init(){
        switch (requestAddBean.getLevel()){
            case 0:
                select_level.setText("");
                select_level.setBackgroundResource(R.drawable.background_risk_zero);
                break;
            case 1:
                select_level.setText(""+requestAddBean.getLevel());
                select_level.setBackgroundResource(R.drawable.background_risk_one);
                select_level.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                select_level.setText(""+requestAddBean.getLevel());
                select_level.setBackgroundResource(R.drawable.background_risk_two);
                select_level.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case 3:
                select_level.setText(""+requestAddBean.getLevel());
                select_level.setBackgroundResource(R.drawable.background_risk_three);
                select_level.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case 4:
            case 5:
                select_level.setText(""+requestAddBean.getLevel());
                select_level.setBackgroundResource(R.drawable.background_risk_four);
                select_level.setTextColor(getResources().getColor(R.color.white));
                break;
        }
        // These three fields are set whatever the level is, including levels the switch does not
        // handle.
        select_name.setText(requestAddBean.getName());
        select_type.setText(requestAddBean.getType_str());
        select_device.setText(requestAddBean.getDevice_name());

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {
        // Both back controls only finish the activity.
        rlLeft.setOnClickListener(this::onLeftLayoutClick);
        ivLeft.setOnClickListener(this::onLeftIconClick);

    }

    /**
     * Every subscriber here receives each BundleMessageEvent and acts only when its action
     * matches. Because the six actions are distinct, one event triggers at most one of these
     * methods. SELECT_BATCH_ONE carries a list of items that replaces the current list, and the
     * cast is unchecked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchOne(BundleMessageEvent bundleMessageEvent){
        if ( bundleMessageEvent.getAction().equals(SELECT_BATCH_ONE)){
            List<RequesstAddBean.Items> items = (List<RequesstAddBean.Items>) bundleMessageEvent.getData();
            requestAddBean.setItems(items);
            // A new adapter is built instead of notifying the old one, so the list is redrawn from
            // the updated bean. The other handlers do the same.
            adapter = new RiskSelectOneAdapter(this, requestAddBean.getItems());
            oneRecyclerView.setAdapter(adapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchOneClear(BundleMessageEvent bundleMessageEvent){
        if ( bundleMessageEvent.getAction().equals(CLEAR_BATCH_ONE)){
            // Stores a new empty list instead of clearing the old one in place.
            List<RequesstAddBean.Items> items =new ArrayList<>();
            requestAddBean.setItems(items);
            adapter = new RiskSelectOneAdapter(this, requestAddBean.getItems());
            oneRecyclerView.setAdapter(adapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchTwo(BundleMessageEvent bundleMessageEvent){
        if ( bundleMessageEvent.getAction().equals(SELECT_BATCH_TWO)){
            // The data is a danger list. Each danger's getAddPostion() picks the item that
            // receives the whole list. For example, if all three dangers come from item 2, the
            // list is set on item 2 three times. An empty list changes nothing except the adapter.
            List<RequesstAddBean.Items.Dangers> two = (List<RequesstAddBean.Items.Dangers>) bundleMessageEvent.getData();
            for(int i=0;i<two.size();i++){
                RequesstAddBean.Items.Dangers dangers = two.get(i);
                requestAddBean.getItems().get(dangers.getAddPostion()).setDangers(two);
            }
            adapter = new RiskSelectOneAdapter(this, requestAddBean.getItems());
            oneRecyclerView.setAdapter(adapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchTwoClear(BundleMessageEvent bundleMessageEvent){
        if ( bundleMessageEvent.getAction().equals(CLEAR_BATCH_TWO)){
            // The data is the index of the item whose dangers are replaced by a new empty list.
            int position = (Integer) bundleMessageEvent.getData();
            List<RequesstAddBean.Items.Dangers> two = new ArrayList<>();
            requestAddBean.getItems().get(position).setDangers(two);

            adapter = new RiskSelectOneAdapter(this, requestAddBean.getItems());
            oneRecyclerView.setAdapter(adapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchTwoClear2(BundleMessageEvent bundleMessageEvent){
        if ( bundleMessageEvent.getAction().equals(UPDATE_SELECT_ONE)){
            // Keeps the item at the sent item's getAddPostion() and deselects every other item,
            // leaving the kept item's own flag as it is. For example, with three items and
            // position 1, items 0 and 2 are deselected.
            RequesstAddBean.Items items = (RequesstAddBean.Items) bundleMessageEvent.getData();
            for(int j=0;j<requestAddBean.getItems().size();j++){
                if(j != items.getAddPostion()){
                    requestAddBean.getItems().get(j).setSelected(false);
                }
            }
            adapter = new RiskSelectOneAdapter(this, requestAddBean.getItems());
            oneRecyclerView.setAdapter(adapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchTwoClear3(BundleMessageEvent bundleMessageEvent){
        if ( bundleMessageEvent.getAction().equals(UPDATE_SELECT_TWO)){
            // Applies the same rule one level down: within the item at getAddPostion(), every
            // danger except the one at getAddPostionType() is deselected.
            RequesstAddBean.Items.Dangers items = (RequesstAddBean.Items.Dangers) bundleMessageEvent.getData();
            for(int j=0;j<requestAddBean.getItems().get(items.getAddPostion()).getDangers().size();j++){
                if(j != items.getAddPostionType()){
                    requestAddBean.getItems().get(items.getAddPostion()).getDangers().get(j).setSelected(false);
                }
            }
            adapter = new RiskSelectOneAdapter(this, requestAddBean.getItems());
            oneRecyclerView.setAdapter(adapter);
        }
    }
}
