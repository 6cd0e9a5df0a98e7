/*
 * Binds members to the purchase item whose id arrives as the item_id extra. getList loads the
 * people already bound into personList. Members picked on SafePersonSelectActivity arrive through
 * the selectOk subscriber, which merges them into the same list. personList is the adapter's data
 * source and the list that saveMemberBind sends. Every change to it is followed by
 * notifyDataSetChanged and a refresh of the member count label. Saving first sends flag "0". A
 * status 202 reply opens a confirm dialog that resends with flag "1", while a status 200 reply
 * posts "on_bind_ok" and closes the screen.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.dialog.AlertDialogOneButton;
import com.veldelia.safe.safecollege.adapter.SafeMemberBindAdapter;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponseSaveMemberBindBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员绑定
 **/

public class SafeMemberBindActivity extends BaseActivity implements SafeMemberBindAdapter.ListNumListener {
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
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.tv_member_name_list)
    public TextView tv_member_name_list;
    @BindView(R.id.tv_has_bind_num)
    public TextView tv_has_bind_num;
    @BindView(R.id.tv_can_bind_num)
    public TextView tv_can_bind_num;
    @BindView(R.id.tv_save)
    public TextView tv_save;
    @BindView(R.id.add_member)
    public ImageView add_member;
    /**
     * The only BundleMessageEvent action that selectOk acts on; the event's data must then be a
     * list of PersonBean.
     */
    public static final String SELECTOK = "selectok";
    public static final String SELECTSORT = "selectsort";
    /**
     * Set from the item_id extra; it stays null if that extra is absent, and both requests send
     * it.
     */
    public String itemId;
    public SafeMemberBindAdapter adapter;
    /**
     * The same list instance is shared with the adapter and is only changed in place, so
     * notifyDataSetChanged sees every update.
     */
    public List<ResponseMemberBindBean.DataBean.PersonBean> personList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_member_bind;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // The presenter must exist before initData calls getList, because every request goes
        // through presenter.getData.
        presenter = new BasePresenter<>(this, this);
        tvTitle.setText("绑定会员");
        // INVISIBLE rather than GONE hides the right header area but keeps its layout space.
        rlRight.setVisibility(View.INVISIBLE);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed as the ListNumListener, so the adapter can update the count label
        // through setMemberNameListNum.
        adapter = new SafeMemberBindAdapter(this, personList, this);
        rv_list.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {
        Intent intent = getIntent();
        if (intent != null) {
            itemId = intent.getStringExtra("item_id");
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        getList();
    }

    /**
     * A static wrapper so the dialog's anonymous callback can resend the save request with a
     * chosen flag.
     */
    public static void saveMemberBindWithFlag(SafeMemberBindActivity activity, String flag) {
        activity.saveMemberBind(flag);
    }

    private void saveMemberBind(final String flag) {
        // Person ids are copied in personList order; an empty list sends an empty array.
        String[] strings = new String[personList.size()];
        for (int i = 0; i < personList.size(); i++) {
            strings[i] = personList.get(i).getId();
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("item_id", itemId);
        hashMap.put("user_id_arr", strings);
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("flag", flag);//0绑定会员 1替换会员
        presenter.getData(presenter.dataManager.saveMemberBindList(hashMap), new BaseDataBridge<ResponseSaveMemberBindBean>() {
            @Override
            public void onSuccess(ResponseSaveMemberBindBean data) {
                // Status 200: shows the server message and notifies subscribers such as the
                // purchase list. The activity finishes only after the event has been posted.
                if (data.getStatus() == 200) {
                    showToast(data.getMsg());
                    EventBus.getDefault().post(new BundleMessageEvent(true, "on_bind_ok"));
                    finish();
                } else if (data.getStatus() == 202) {//替换会员
                    // The dialog text is the server's message, and its single button confirms the
                    // replacement.
                    final AlertDialogOneButton dialog = new AlertDialogOneButton(SafeMemberBindActivity.this, data.getMsg(), "确认");
                    dialog.setOnDialogClickLisenter(new AlertDialogOneButton.OnDailogClickLisenter() {
                        @Override
                        public void sureClick() {
                            try {
                                // Resends only while the activity is alive and the dialog is still
                                // showing, so a late or repeated click sends nothing. The flag "1"
                                // request goes out before the dialog is dismissed.
                                if (!isFinishing()) {
                                    if (dialog.isShowing()) {
                                        saveMemberBindWithFlag(SafeMemberBindActivity.this, "1");
                                        dialog.dismiss();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                    // If show throws, for example because the window is gone, the exception is
                    // printed instead of crashing. Statuses other than 200 and 202 cause no
                    // visible change.
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // The event's action must be non-null, because equals is called on it.
        if (event.getAction().equals(SELECTOK)) {
            List<ResponseMemberBindBean.DataBean.PersonBean> selectList = (List<ResponseMemberBindBean.DataBean.PersonBean>) event.getData();
            // The LinkedHashSet keeps current members first and appends new ones in selection
            // order. It drops any entry equal to an earlier one under PersonBean's equals, so [A,
            // B] merged with [B, C] gives [A, B, C].
            LinkedHashSet<ResponseMemberBindBean.DataBean.PersonBean> list = new LinkedHashSet<>();
            list.addAll(personList);
            list.addAll(selectList);
            personList.clear();
            personList.addAll(list);
            adapter.notifyDataSetChanged();
            // The label shows the merged size, not the size reported by the server.
            setMemberNameListNum(personList.size());
        }
    }

    /**
     * 获取列表数据
     */
    private void getList() {
        presenter.getData(presenter.dataManager.getMemberBindList(getListHashMap()), new BaseDataBridge<ResponseMemberBindBean>() {
            @Override
            public void onSuccess(ResponseMemberBindBean data) {
                getListSuccess(data);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public HashMap<String, String> getListHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("item_id", itemId);
        return hashMap;
    }

    /**
     * 获取列表数据
     */
    public void getListSuccess(ResponseMemberBindBean data) {
        // Bound people are appended to personList. When the server returns no person list, the
        // count label shows 0 but the has-bound and can-bind numbers are still filled in.
        if (data.getData() != null) {
            int selectNum = 0;
            if (data.getData().getPerson() != null) {
                selectNum = data.getData().getPerson().size();
                personList.addAll(data.getData().getPerson());
                adapter.notifyDataSetChanged();
            }
            setMemberNameListNum(selectNum);
            // Both numbers are formatted into string resources with one placeholder each.
            tv_has_bind_num.setText(getString(R.string.has_bind_num, data.getData().getHas_config_num()));
            tv_can_bind_num.setText(getString(R.string.can_bind_num, data.getData().getNone_config_num()));
        }
    }

    @Override
    public void setMemberNameListNum(int selectNum) {
        tv_member_name_list.setText(getString(R.string.member_name_list, selectNum));
    }

    @OnClick({R.id.rl_left, R.id.tv_save, R.id.add_member})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.add_member:
                // This screen does not wait for a result from the selector; picks come back
                // through the SELECTOK event handled by selectOk.
                startActivity(new Intent(this, SafePersonSelectActivity.class));
                break;
            case R.id.tv_save:
                saveMemberBind("0");//0绑定会员 1替换会员
                break;
        }
    }
}
