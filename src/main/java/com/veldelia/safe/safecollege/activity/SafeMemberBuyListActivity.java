/*
 * Shows the company's member purchase records as a paged list with a total count, built on
 * ListActivity. getList sends the stored company id and paging values. On success it hands the
 * rows to getListSuccess and writes the count into tv_total_count. The refresh subscriber reloads
 * through onDataRefresh when it receives ON_BIND_OK, the action SafeMemberBindActivity posts after
 * a status 200 save.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.SafeMemberBuyListAdapter;
import com.veldelia.safe.safecollege.bean.ResponseMemberListBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员购买记录
 **/

public class SafeMemberBuyListActivity extends ListActivity {
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * Must match the literal "on_bind_ok" that SafeMemberBindActivity posts after a successful
     * save.
     */
    public static final String ON_BIND_OK = "on_bind_ok";
    public String mockListJson = "{\n    \"status\": \"200\",\n    \"msg\": \"\u67e5\u8be2\u6210\u529f\",\n    \"data\": {\n        \"total_count\": 3,\n        \"list\": [{\n            \"id\": 1,\n            \"buy_time\": \"2020-09-16\",\n            \"due_time\": \"2021-09-16\",\n            \"year_time\": 1,\n            \"number\": 20,\n            \"un_config_num\": 18\n        }, {\n            \"id\": 2,\n            \"buy_time\": \"2020-09-16\",\n            \"due_time\": \"2021-09-16\",\n            \"year_time\": 1,\n            \"number\": 20,\n            \"un_config_num\": 17\n        }, {\n            \"id\": 3,\n            \"buy_time\": \"2020-09-16\",\n            \"due_time\": \"2021-09-16\",\n            \"year_time\": 1,\n            \"number\": 2,\n            \"un_config_num\": 0\n        }],\n        \"page_size\": 10\n    }\n}";

    @Override
    public int bindLayout() {
        return R.layout.activity_member_buy_list;
    }

    @Override
    public void initView1(View view) {
        tvTitle.setText("会员购买记录");
        // This adapter is built without a listener, unlike the adapters on the other list screens.
        adapter = new SafeMemberBuyListAdapter(this, beanList);
    }

    @Override
    public void initEvent1(Context context) {

    }

    @Override
    public void initData(Context context) {
        getList();
    }

    /**
     * For example, page 1 with list_rows 10 sends page_size "10", page "1" and the stored company
     * id, or an empty string if none is stored.
     */
    private Map<String, String> buildParams() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("page_size", "" + list_rows);
        map.put("page", "" + page);
        return map;
    }

    @Override
    public void getList() {
        presenter.getData(presenter.dataManager.getMemberBuyList(buildParams()), new BaseDataBridge<ResponseMemberListBean>() {
            @Override
            public void onSuccess(ResponseMemberListBean data) {
                // The list and the count update only when both data and its list are non-null.
                if (data.getData() != null && data.getData().getList() != null) {
                    getListSuccess(data.getData().getList());
                    // The total goes inside a colored font tag, and Html.fromHtml turns it into
                    // styled text ahead of the fixed suffix.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getTotal_count() + "</font>" + "条信息满足条件"));
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        // The event's action must be non-null because equals is called on it; any other action is
        // ignored.
        if (event.getAction().equals(ON_BIND_OK)) {
            onDataRefresh();
        }
    }


}
