/*
 * Lists private card templates for the host activity's period, 20 per page, with pull-to-refresh,
 * load-more and search by name. Every fetch goes through GetCardTemplatesPresenter using one
 * shared request object. The page and name fields of that request are set just before each call.
 * Results arrive in showResponseList, which merges them into dataList and reapplies check marks.
 * Each item tap passes the whole dataList to the host activity, and a CLEAR_PRIVATE event unchecks
 * every item.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVChooseCardNameAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainChooseCardNameActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.GetCardTemplatesPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IGetCardTemplateslView;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateChooseCardNameFragment extends HttpBaseFragment<GetCardTemplatesPresenter> implements IGetCardTemplateslView {

    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.srv_card_name)
    public SwipeRecyclerView srv_card_name;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;


    private Activity activity = null;
    /**
     * The host activity, set in onAttach and cleared in onDetach. Item taps that happen while the
     * fragment is detached are dropped by the null check.
     */
    private privateSendMessageCardNameAndIDListener sendListener;

    /**
     * Preselected card id taken from the host. Any loaded item whose id equals it is shown as
     * checked.
     */
    private String cardId = "";
    private List<ResponseCardTemplatesBean.DataBean.ListBean> dataList;
    private RVChooseCardNameAdapter adapter;
    private RVChooseCardNameAdapter.OnClickOfRVChooseCardNameListener itemClickListener;
    private RequestCardTemplatesBean request;
    private int pageNum = 1;//当前页
    private int pageSize = 20;//每页条目数
    private GetCardTemplatesPresenter presenter;
    private int periodId;
    private String keyword;
    //已加载的条目(用于保留和清除勾选状态)
    private List<ResponseCardTemplatesBean.DataBean.ListBean> checkedList;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearPrivate(BundleMessageEvent evnet){
        // Only this action string triggers a clear, so other BundleMessageEvents are ignored. Both
        // lists are unchecked because showResponseList restores checks from checkedList, and a
        // check left there would come back on the next load.
        if(evnet.getAction().equals(CLEAR_PRIVATE)){
            for (int i = 0; i < dataList.size() ; i++) {
               dataList.get(i).setCheck(false);
            }
            for (int i = 0; i < checkedList.size() ; i++) {
              checkedList.get(i).setCheck(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public static final String CLEAR_PRIVATE = "clear_private";
    public PrivateChooseCardNameFragment() {
    }

    public static PrivateChooseCardNameFragment newInstance() {
        return new PrivateChooseCardNameFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_choose_card_private_asbm;
    }

    @Override
    public RequestCardTemplatesBean getRequest() {
        // Writes the current pageNum onto the shared request each time the request is read, so
        // paging changes made just before a fetch are carried with it.
        request.setP(pageNum);
        return request;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        dataList = new ArrayList<>();
        checkedList = new ArrayList<>();
        request = new RequestCardTemplatesBean();
        request.setListRows(pageSize);
        request.setIs_common(0);
        request.setPeriod_id(periodId);
        // The stored company_id and group_id must be integer strings. A missing or non-numeric
        // value makes Integer.parseInt throw NumberFormatException here.
        request.setCompany_id(Integer.parseInt(SpUtils.getString(context, "company_id", "")));
        request.setGroup_id(Integer.parseInt(SpUtils.getString(context, "group_id", "")));
        presenter = new GetCardTemplatesPresenter(context, this);
        srv_card_name.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // dataList is passed in once and afterwards only changed in place with clear and addAll,
        // never reassigned, so notifyDataSetChanged is enough to refresh the list.
        adapter = new RVChooseCardNameAdapter(context, dataList, itemClickListener);
        srv_card_name.setAdapter(adapter);
        presenter.getPhysicalExaminationCardName();
    }

    @Override
    public void initEvent(Context context) {
        itemClickListener = new RVChooseCardNameAdapter.OnClickOfRVChooseCardNameListener() {
            @Override
            public void onClickCheck(int position) {
                if (sendListener != null) {
                    sendListener.privateSend(dataList);
                }
            }
        };
        srv_card_name.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, which makes showResponseList replace the list
                // instead of appending to it.
                pageNum = 1;
                presenter.getPhysicalExaminationCardName();
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page, so page 1 becomes 2. The result is appended because
                // pageNum is no longer 1.
                pageNum++;
                presenter.getPhysicalExaminationCardName();
            }
        });
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
                // A search is triggered only when the box is emptied. For example, deleting the
                // last character gives "", which resets the name filter and reloads page 1
                // unfiltered. Typing text does not search until the user confirms.
                if(keyword.length()<=0){
                    pageNum = 1;
                    request.setName(keyword);
                    presenter.getPhysicalExaminationCardName();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard action (send or Enter) runs the same search as the icon, through
        // onSearchAction.
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            return onSearchAction(v, actionId, event);
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        // Uses the configured name for this card type in the hint when one is set, and falls back
        // to the default wording otherwise.
        if(Constants.template!=null&&!TextUtils.isEmpty(Constants.template.getTh_paichaka())){
            search_view.setHint("请输入" + Constants.template.getTh_paichaka() + "名称");
        }else{
            search_view.setHint("请输入排查卡名称");
        }
        tv_search.setVisibility(View.GONE);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        // The host must be a MainChooseCardNameActivity, or this cast throws ClassCastException.
        // Period and card id are read here, before initData copies periodId into the request.
        periodId = ((MainChooseCardNameActivity) activity).getPeriodID();
        cardId = ((MainChooseCardNameActivity) activity).getCardID();
        // The host must also implement the send interface. Any other host fails fast with a
        // RuntimeException.
        if (context instanceof privateSendMessageCardNameAndIDListener) {
            sendListener = (privateSendMessageCardNameAndIDListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * 搜索
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // The Enter key sends both a down and an up event, so
        // only ACTION_UP (or a null event from the IME) runs the search, once.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            //先隐藏键盘
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                // The text is trimmed, so input made only of spaces counts as empty and shows the
                // toast instead of sending a request.
                keyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + keyword);
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNum = 1;
                    request.setName(keyword);
                    presenter.getPhysicalExaminationCardName();
                }
            }
            return true;
        }
        return false;
    }

    @OnClick({R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Uses keyword as last set by typing or by a search action, without trimming,
                // rather than reading the text box again.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNum = 1;
                    request.setName(keyword);
                    presenter.getPhysicalExaminationCardName();
                }
                break;
        }
    }

    //接口回调
    public interface privateSendMessageCardNameAndIDListener {
        /**
         * Receives the full loaded list, checked and unchecked items together, so the receiver
         * must filter by isCheck itself.
         */
        void privateSend(List<ResponseCardTemplatesBean.DataBean.ListBean> dataList);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        sendListener = null;
    }

    @Override
    public void showResponseList(ResponseCardTemplatesBean responseBean) {
        // Before the new page is merged, checks are carried over. An incoming item is checked if
        // an item with the same id is checked in checkedList, or if its id equals the preselected
        // cardId.
        for (int i = 0; i < responseBean.getData().getList().size(); i++) {
            for (int j = 0; j < checkedList.size(); j++) {
                if (checkedList.get(j).getId().equals(responseBean.getData().getList().get(i).getId())&&checkedList.get(j).isCheck()){
                    responseBean.getData().getList().get(i).setCheck(true);
                }
            }
            if (!TextUtils.isEmpty(cardId) && cardId.equals(responseBean.getData().getList().get(i).getId())){
                responseBean.getData().getList().get(i).setCheck(true);
            }
        }
        // Page 1 replaces both lists and updates the total count label. This clear happens after
        // the checks were carried over, so a refresh keeps existing selections.
        if (pageNum == 1) {
            dataList.clear();
            checkedList.clear();
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + responseBean.getData().getCount() + "</font>条信息满足条件"));
        }
        dataList.addAll(responseBean.getData().getList());
        // A page shorter than pageSize means no more data. For example, 13 items (fewer than 20)
        // shows "-- the end --", while a full 20 clears the end marker.
        if (responseBean.getData().getList().size() < pageSize) {
            adapter.notifyDataSetChanged();
            srv_card_name.onNoMore("-- the end --");
            srv_card_name.complete();
        } else {
            adapter.notifyDataSetChanged();
            srv_card_name.onNoMore("");
            srv_card_name.complete();
        }
        // checkedList is refilled from dataList, so the check state of the items loaded so far is
        // kept for the next page's merge.
        checkedList.addAll(dataList);
    }
}
