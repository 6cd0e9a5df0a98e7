/*
 * Shows a searchable, paged list of card templates with is_common set to 1 and reports the user's
 * picks to the host activity. initData builds the shared request, the list and the adapter, then
 * asks the presenter for page 1; the swipe, search and click listeners set up in initEvent reset
 * or advance the page and ask again. Each response is merged into listBeanList by
 * showResponseList, which re-applies earlier check flags. Clicks post to the "clear_private" tag,
 * and a "clear_public" event unchecks everything here.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVChooseCardNameAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainChooseCardNameActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.GetCardTemplatesPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IGetCardTemplateslView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PublicChooseCardNameFragment extends HttpBaseFragment<GetCardTemplatesPresenter> implements IGetCardTemplateslView {
    public static final String CLEAR_PUBLIC = "clear_public";
    private Activity mContext = null;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.srv_card_name)
    SwipeRecyclerView srvCardName;
    private GetCardTemplatesPresenter presenter;
    private List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanList;//卡片模板信息实体类对象集
    /**
     * Snapshot of every loaded item, rebuilt after each response. Refresh and search do not clear
     * it, so items that come back with the same id get their check flag restored.
     */
    private List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanListSelect;//卡片模板信息实体类对象集
    private RVChooseCardNameAdapter adapter;
    private RVChooseCardNameAdapter.OnClickOfRVChooseCardNameListener listener;
    private String ID;//点击任务对应的ID
    private int period_id;//点击任务对应的周期ID
    private RequestCardTemplatesBean request;
    private int page = 1;//页数
    private int pageNum = 20;//每页的数量

    public static PublicChooseCardNameFragment newInstance() {
        return new PublicChooseCardNameFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_choose_card_public_asbm;
    }

    /**
     * The host must be a MainChooseCardNameActivity, or the casts throw ClassCastException. It
     * must also implement publicSendMessageCardNameAndIDListener, or a RuntimeException is thrown.
     * The card id and period id read here feed the request and the pre-checking.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
        ID = ((MainChooseCardNameActivity) mContext).getCardID();
        period_id = ((MainChooseCardNameActivity) mContext).getPeriodID();
        if (context instanceof publicSendMessageCardNameAndIDListener) {
            publicSendMessageCardNameAndIDListener = (publicSendMessageCardNameAndIDListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }

    }



    private publicSendMessageCardNameAndIDListener publicSendMessageCardNameAndIDListener;

    @Override
    public void onDetach() {
        super.onDetach();
        // Nulled on detach, so the click handler's null check skips reporting once the host is
        // gone.
        publicSendMessageCardNameAndIDListener = null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {

    }

    @Override
    public void initEvent(Context context) {
        // The adapter takes this listener when initData constructs it, so initEvent must run first
        // or the adapter gets null.
        listener = new RVChooseCardNameAdapter.OnClickOfRVChooseCardNameListener() {
            @Override
            public void onClickCheck(int position) {
                // Posts to the "clear_private" tag first so its subscribers can drop their
                // selections. It then hands the host the whole loaded list, not only the clicked
                // row.
                EventBus.getDefault().post("", "clear_private");
                if (publicSendMessageCardNameAndIDListener != null) {
                    publicSendMessageCardNameAndIDListener.publicSend(listBeanList);
                }
            }
        };
        srvCardName.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Empties the visible rows and goes back to page 1 but keeps listBeanListSelect,
                // so check flags survive the reload.
                listBeanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.getPhysicalExaminationCardName();
            }

            @Override
            public void onLoadMore() {
                // The new page number only reaches the request when getRequest copies it into p.
                page++;
                presenter.getPhysicalExaminationCardName();
            }
        });
        //搜索栏
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                page = 1;
                listBeanList.clear();
                adapter.notifyDataSetChanged();
                // The name filter stays in the shared request, so later load-more and refresh
                // calls keep using it until the text is emptied.
                request.setName(query);
                presenter.getPhysicalExaminationCardName();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the box reloads, and it also removes the name filter; other typing
                // waits for submit. Returning false leaves SearchView's default handling in place.
                if (newText.equals("")) {
                    request.setName(newText);
                    listBeanList.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    presenter.getPhysicalExaminationCardName();
                }
                return false;
            }
        });

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        listBeanList = new ArrayList<>();
        listBeanListSelect = new ArrayList<>();
        request = new RequestCardTemplatesBean();
        // Each page asks for 20 rows (pageNum); the same value later decides when the list has
        // ended.
        request.setListRows(pageNum);
        request.setIs_common(1);
        request.setPeriod_id(period_id);
        // parseInt throws NumberFormatException if the stored value is not an integer.
        request.setCompany_id(Integer.parseInt(SpUtils.getString(context, "company_id", "")));
        request.setGroup_id(Integer.parseInt(SpUtils.getString(context, "group_id", "")));
        presenter = new GetCardTemplatesPresenter(context, this);
        //处理列表
        srvCardName.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        srvCardName.getRecyclerView().addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new RVChooseCardNameAdapter(context, listBeanList, listener);
        srvCardName.setAdapter(adapter);
        presenter.getPhysicalExaminationCardName();
    }

    @Override
    public RequestCardTemplatesBean getRequest() {
        // Stamps the current page into the shared request each time it is handed out.
        request.setP(page);
        return request;
    }

    @Override
    public void showResponseList(ResponseCardTemplatesBean responseCardTemplatesBean) {
        // For each new item, it is checked if the snapshot holds a checked item with the same id,
        // or if its id equals the card id from the host.
        for (int j = 0; j < responseCardTemplatesBean.getData().getList().size(); j++) {
            for (int i = 0; i < listBeanListSelect.size(); i++) {
                if (listBeanListSelect.get(i).getId().equals(responseCardTemplatesBean.getData().getList().get(j).getId()) && listBeanListSelect.get(i).isCheck()) {
                    responseCardTemplatesBean.getData().getList().get(j).setCheck(true);
                }
            }
            if (String.valueOf(ID).equals(responseCardTemplatesBean.getData().getList().get(j).getId())) {
                responseCardTemplatesBean.getData().getList().get(j).setCheck(true);
            }
        }
        listBeanListSelect.clear();
        // A short page means the server has no more. For example, 7 items (fewer than 20) are
        // appended and the "-- the end --" footer is shown; a full page of 20 just ends the
        // loading state.
        if (responseCardTemplatesBean.getData().getList().size() < pageNum) {
            listBeanList.addAll(responseCardTemplatesBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvCardName.onNoMore("-- the end --");
            srvCardName.complete();
        } else {
            listBeanList.addAll(responseCardTemplatesBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvCardName.complete();
        }
        // Rebuilt from the full list so the next response can match check flags against every item
        // loaded so far.
        listBeanListSelect.addAll(listBeanList);
    }


    public interface publicSendMessageCardNameAndIDListener {
        void publicSend(List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanList);
    }

    /**
     * Runs for posts tagged "clear_public" and unchecks every item in both the visible list and
     * the snapshot. A later reload therefore restores no checks from the snapshot.
     */
    @Subscriber(tag = CLEAR_PUBLIC)
    public void clearPublic(String string) {
        for (int i = 0; i < listBeanList.size(); i++) {
            listBeanList.get(i).setCheck(false);
        }
        for (int i = 0; i < listBeanListSelect.size(); i++) {
            listBeanListSelect.get(i).setCheck(false);
        }
        adapter.notifyDataSetChanged();
    }
}
