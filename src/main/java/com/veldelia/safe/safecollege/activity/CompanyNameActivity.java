/*
 * Lets the user type a company name, searches existing companies as the text changes, and lists
 * the matches. Each non-empty text change is posted to a Handler as a message, and the Handler
 * runs searchCompany with the text. The result toggles between the result list and a pair of tip
 * images. Picking a listed company or submitting the typed name calls the same joinCompanyFirst
 * endpoint; on success both open AddCompanyActivity with the returned data and type 0, then finish
 * this screen.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.SearchCompanyListAdapter;
import com.veldelia.safe.personalmanagement.bean.ResponseCompanyListBean;
import com.veldelia.safe.personalmanagement.mvp.activity.AddCompanyActivity;
import com.veldelia.safe.safecollege.bean.ResponseJoinCompanyFirstBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the adapter's company listener, so it has two onClick methods: one for view clicks
 * and one for a chosen company.
 */
public class CompanyNameActivity extends BaseActivity implements SearchCompanyListAdapter.OnClickCompanyListener {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_number)
    public TextView number;
    @BindView(R.id.et_company_name)
    public EditText company_name;
    @BindView(R.id.rv_search_company_name)
    public RecyclerView rvSearchCompany;//搜索列表
    @BindView(R.id.iv_tip)
    public ImageView tip;
    @BindView(R.id.iv_business)
    public ImageView business;

    private Intent intent;
    /**
     * Shared by reference with searchAdapter, so results are cleared and added in place.
     */
    private List<ResponseCompanyListBean.DataBean> companyList = new ArrayList<>();
    private SearchCompanyListAdapter searchAdapter;

    /**
     * Message code that marks a message as a search request carrying the query text in obj.
     */
    private static final int MSG_SEARCH = 0x01;
    /**
     * Built with the default constructor, so it runs on the thread that creates the activity,
     * normally the main thread where the callbacks touch views.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_SEARCH:
                    // obj holds the query string set in onTextChanged.
                    searchCompany(msg.obj.toString());
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    /**
     * With a null EditText it hides the keyboard using the window token of the currently focused
     * view; otherwise it uses the given EditText's token.
     */
    public static void hideInput(Activity activity, EditText text) {
        if (text == null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            ((InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(text.getWindowToken(), 0);
        }
    }

    /**
     * Asks for companies matching the name and refreshes the shown list from the response.
     */
    private void searchCompany(String companyName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("company_name", companyName);
        userPresenter.getData(userPresenter.dataManager.getCompanyList(params), new BaseDataBridge<ResponseCompanyListBean>() {
            @Override
            public void onSuccess(ResponseCompanyListBean data) {
                // Cleared on every response, so an empty result also removes the previous matches.
                companyList.clear();
                if (data.getData().size() != 0) {
                    rvSearchCompany.setVisibility(View.VISIBLE);
                    tip.setVisibility(View.GONE);
                    business.setVisibility(View.GONE);
                    companyList.addAll(data.getData());
                } else {
                    rvSearchCompany.setVisibility(View.GONE);
                    tip.setVisibility(View.VISIBLE);
                    business.setVisibility(View.VISIBLE);
                }
                // Called in both branches so the list always reflects the latest response.
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    /**
     * Sends the typed, trimmed name as a new company request; whitespace-only input shows a toast
     * and sends nothing.
     */
    private void submitCompanyName() {
        if (EmptyUtils.isEmpty(company_name.getText().toString().trim())) {
            showToast("请输入公司名称");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // user_id comes from shared preferences and is sent as an empty string if none is stored.
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        params.put("company_name", company_name.getText().toString().trim());
        userPresenter.getData(userPresenter.dataManager.joinCompanyFirst(params), new BaseDataBridge<ResponseJoinCompanyFirstBean>() {
            @Override
            public void onSuccess(ResponseJoinCompanyFirstBean data) {
                // Opens the company form with the server's returned data; type 0 is the value both
                // join paths send.
                Intent intent = new Intent(getContext(), AddCompanyActivity.class);
                intent.putExtra("bean", data.getData());
                intent.putExtra("type", 0);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Joins an existing company picked from the search list, sending its id and name in addition
     * to the user id.
     */
    private void joinCompany(ResponseCompanyListBean.DataBean data) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        params.put("company_id", String.valueOf(data.getCompany_id()));
        params.put("company_name", data.getName());
        userPresenter.getData(userPresenter.dataManager.joinCompanyFirst(params), new BaseDataBridge<ResponseJoinCompanyFirstBean>() {
            @Override
            public void onSuccess(ResponseJoinCompanyFirstBean data) {
                Intent intent = new Intent(getContext(), AddCompanyActivity.class);
                intent.putExtra("bean", data.getData());
                intent.putExtra("type", 0);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_company_name;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        rlRight.setVisibility(View.GONE);
        tvTitle.setText("公司全称");
        initPresenter("user_baseurl");
    }

    /**
     * The adapter must exist before any search response calls notifyDataSetChanged, and this is
     * where it is created and attached.
     */
    @Override
    public void initData(Context context) {
        rvSearchCompany.setLayoutManager(new LinearLayoutManager(context));
        searchAdapter = new SearchCompanyListAdapter(context, companyList);
        rvSearchCompany.setAdapter(searchAdapter);
        searchAdapter.setOnClickCompanyListener(this);
    }

    @Override
    public void initEvent(Context mContext) {
        company_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 30, for example 12 characters gives "12/30".
                number.setText(editable.length() + "/" + 30);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text hides the results and shows the tips without sending a search.
                if (charSequence.length() <= 0) {
                    rvSearchCompany.setVisibility(View.GONE);
                    tip.setVisibility(View.VISIBLE);
                    business.setVisibility(View.VISIBLE);
                } else {
                    // Non-empty text shows the list at once; the later response hides it again if
                    // nothing matches. Each change sends its own message, so each keystroke
                    // triggers a request.
                    rvSearchCompany.setVisibility(View.VISIBLE);
                    tip.setVisibility(View.GONE);
                    business.setVisibility(View.GONE);
                    Message message = Message.obtain();
                    message.what = MSG_SEARCH;
                    message.obj = charSequence.toString();
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Handles view clicks: the left header area closes the screen and the next-step button submits
     * the typed name.
     */
    @OnClick({R.id.rl_left, R.id.tv_next_step})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_next_step:
                submitCompanyName();
                break;
            default:
                break;
        }
    }

    /**
     * Called by the adapter when a company is tapped; it hides the keyboard for the name field,
     * then joins that company.
     */
    @Override
    public void onClick(ResponseCompanyListBean.DataBean data) {
        hideInput(getContext(), company_name);
        joinCompany(data);
    }
}
