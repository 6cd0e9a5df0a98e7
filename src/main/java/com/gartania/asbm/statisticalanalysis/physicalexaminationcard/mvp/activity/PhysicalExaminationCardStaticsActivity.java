/*
 * Shows one company's roles for a period as a paged, searchable list with summary counts. initData
 * reads the filters from the launching Intent into a shared request map, and the presenter reads
 * that map through requestHashMap(), which stamps the current page and page size on each call.
 * Refresh, search submit and clearing the search all empty the list and return to page 1 before
 * requesting again; load more only advances the page. Each response is appended, and its size
 * compared with 15 decides whether paging stops. Tapping a row's tibao count opens
 * PhysicalListActivity with the same filters plus the row's role id.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalListActivity;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.adapter.RVStaticalRoleListAdapter;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponseStaticalTownPhysicalCardRoleListBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.presenter.PhysicalExaminationCardStaticalRolePresenter;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.view.IPhysicalExaminationCardStaticalRoleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
    描述：体检卡统计分析首页
*/
public class PhysicalExaminationCardStaticsActivity extends HttpBaseActivity<PhysicalExaminationCardStaticalRolePresenter> implements IPhysicalExaminationCardStaticalRoleView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_setting_num)
    TextView tvSettingNum;
    @BindView(R.id.tv_post_num)
    TextView tvPostNum;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_no_auth)
    TextView tvNoAuth;
    /**
     * Shared across every request, so a search name put here stays in effect for refresh and load
     * more until the search text is cleared.
     */
    private HashMap<String, String> requestHashMap;

    /**
     * Page number sent as "p"; starts at 1 and is reset to 1 whenever the list is rebuilt from
     * scratch.
     */
    private int page = 1;
    /**
     * Rows asked for per page; a reply shorter than this is taken as the last page.
     */
    private int pageNum = 15;

    private RVStaticalRoleListAdapter adapter;
    private List<ResponseStaticalTownPhysicalCardRoleListBean.DataBean.ListBean> listBeans;
    private RVStaticalRoleListAdapter.OnClickListener listener;
    private String company_id="";
    private String period_id="";
    private String time="";
    private String other_time="";
    private String week_start_time="";

    @Override
    public void initView(View view) {
        tvTitle.setText("体检卡统计分析");
        ivRight.setVisibility(View.INVISIBLE);
        initSearchView(searchView);
        searchView.setQueryHint("请输入岗位名称");
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View v){
      if (v.getId() ==R.id.iv_left)
          finish();
    }

    @Override
    public void initEvent(Context mContext) {

        listener=new RVStaticalRoleListAdapter.OnClickListener() {
            @Override
            public void onClickItem(int position) {
                // Passes period_id and role_id as integers, so both strings must hold numbers.
                Intent intent=new Intent(PhysicalExaminationCardStaticsActivity.this,PhysicalListActivity.class);
                intent.putExtra("period_id",Integer.valueOf(period_id));
                intent.putExtra("role_id",Integer.valueOf(listBeans.get(position).getRole_id()));
                // The week value is taken from other_time and sent as an integer only when
                // period_id is "2"; for "4" other_time is sent as the original string.
                if( period_id.equals("2")){
                  intent.putExtra("week",Integer.valueOf(other_time));
                  intent.putExtra("week_start_time",week_start_time);
                }else if( period_id.equals("4")){
                    intent.putExtra("other_time",other_time);
                }
                SpUtils.putString(mContext, "physical_id", "2070");
                intent.putExtra("company_id",company_id);
                intent.putExtra("time",time);
                startActivity(intent);
            }
        };

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Resetting the page, adding the name and clearing rows before the request keeps
                // results from an earlier search from mixing with the new ones.
                page = 1;
                requestHashMap.put("name",s);
                listBeans.clear();
                adapter.notifyDataSetChanged();
                presenter.physicalExaminationCardStaticalRole();
                // Returning false leaves the SearchView's own submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only an emptied query triggers a reload without the name filter; typing other
                // text waits for submit.
                if (s.equals("")) {
                    requestHashMap.remove("name");
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    presenter.physicalExaminationCardStaticalRole();
                }
                return false;
            }
        });

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page=1;
                presenter.physicalExaminationCardStaticalRole();
            }

            @Override
            public void onLoadMore() {
                // Leaves the current rows and filters as they are, so the next page's reply is
                // appended below them.
                page++;
                presenter.physicalExaminationCardStaticalRole();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The list must exist before the first request or before the adapter is built, because
        // both append to it.
        listBeans=new ArrayList<>();
        presenter=new PhysicalExaminationCardStaticalRolePresenter(this,this);
        requestHashMap=new HashMap<>();
        Intent intent=getIntent();
        company_id=intent.getStringExtra("company_id");
        requestHashMap.put("company_id",company_id);
        period_id=intent.getStringExtra("period_id");
        requestHashMap.put("period_id",period_id);
        time=intent.getStringExtra("time");
        requestHashMap.put("time",time);
        other_time=intent.getStringExtra("other_time");
        week_start_time=intent.getStringExtra("week_start_time");
        requestHashMap.put("other_time",other_time);
        // The request starts before the adapter is created; the reply's handler uses the adapter,
        // so this relies on the reply arriving later.
        presenter.physicalExaminationCardStaticalRole();
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets this same list object, which is why later clear and addAll calls show
        // up after notifyDataSetChanged.
        adapter=new RVStaticalRoleListAdapter(context,listBeans,listener);
        swipeRecycleView.setAdapter(adapter);
    }

    @Override
    public HashMap<String, String> requestHashMap() {
       // Called by the presenter for each request; on page 3 the map gets p="3" and list_rows="15"
       // on top of the filters.
       requestHashMap.put("p",String.valueOf(page));
       requestHashMap.put("list_rows",String.valueOf(pageNum));
        return requestHashMap;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_physical_examination_card_statics_asbm;
    }

    @Override
    public void showSuccessResponse(ResponseStaticalTownPhysicalCardRoleListBean bean) {
          tvCount.setText(String.valueOf(bean.getData().getCount()));
          tvCompanyName.setText(bean.getData().getCompany_name());
          tvData.setText(bean.getData().getTitle());

        // With pageNum 15, a reply of 9 rows is appended and marks the end; a reply of exactly 15
        // allows another load, and if that next reply is empty the end is shown then.
        if (bean.getData().getList().size()<pageNum) {
            listBeans.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            listBeans.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }
}
