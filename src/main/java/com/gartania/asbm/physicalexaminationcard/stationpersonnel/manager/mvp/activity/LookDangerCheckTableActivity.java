/*
 * Shows a hidden-danger check record, fetched by the id passed in the launching Intent, one check
 * card at a time, and lets the user export the shown card and share the export link to QQ or
 * WeChat. getData fetches the record and caches it in cardListBean, then showCheckCard fills the
 * header, the attribution row, the item table and the person table for one card index.
 * showCheckCard stores that index in currentIndex, which both the paging buttons and the export
 * request map read. Export runs through the data-output presenter, which gets its request map from
 * this class and reports success or failure back to it. On success, a dialog lets the user pick a
 * target, storage permission is requested, and share builds the web link.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.LookDangerCheckLeftTableAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.LookDangerCheckTwoRightTableAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.LookDangerCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 查看隐患排查记录表
 */

public class LookDangerCheckTableActivity extends BaseActivity implements IStartUpCardDataOutPutView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    //dgk_name
    @BindView(R.id.tv_dgk_name)
    public TextView tv_dgk_name;
    //名称
    @BindView(R.id.tv_work_check_card_name)
    public TextView tv_work_check_card_name;
    //作业时间
    @BindView(R.id.tv_work_time)
    public TextView tv_work_time;
    //dgk_location
    @BindView(R.id.tv_work_location)
    public TextView tv_work_location;
    // ascription_des
    @BindView(R.id.tv_ascription_des)
    public TextView tv_ascription_des;
    // ll_attribution_risk_point
    @BindView(R.id.ll_attribution_risk_point)
    public LinearLayout ll_attribution_risk_point;
    //风险点：
    @BindView(R.id.tv_attribution_risk_point)
    public TextView tv_attribution_risk_point;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    //人物
    @BindView(R.id.rv_right_person)
    public RecyclerView rv_right_person;
    @BindView(R.id.hs_view)
    public HorizontalScrollView hs_view;
    //页码
    @BindView(R.id.ll_next)
    public LinearLayout ll_next;
    //上一页
    @BindView(R.id.bt_pre)
    public Button bt_pre;
    //下一页
    @BindView(R.id.bt_next)
    public Button bt_next;

    /**
     * Kept from initView so the "ID" extra is read once and reused by both the load request and
     * the export request.
     */
    private Intent intent;
    /**
     * Record id from the "ID" extra. It is sent as "id" both when loading the record and when
     * building the export map.
     */
    private String dataId;
    /**
     * Null until getData gets a response whose data and dgkInfo are both non-null. Click handlers
     * check it before paging or exporting.
     */
    private LookDangerCheckCardListBean cardListBean;
    /**
     * Rebuilt by showCheckCard for each card that has a non-empty person list, so it always
     * belongs to the card last shown with people.
     */
    private LookDangerCheckTwoRightTableAdapter rightPersonAdapter;
    /**
     * Index of the card on screen, or -1 before any card has been shown. Paging, the export guard
     * and the export page number all derive from it.
     */
    public int currentIndex = -1;
    /**
     * Handed to every person-table adapter that showCheckCard creates.
     */
    private LookDangerCheckTwoRightTableAdapter.onViewClickListener signClickListener;
    /**
     * Separate from the inherited presenter, which loads the record. This one only runs the export
     * request and answers through this class's IStartUpCardDataOutPutView methods.
     */
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    //分享时使用的模板名
    private String templateName;

    @Override
    public int bindLayout() {
        return R.layout.activity_look_danger_table_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        dataId = intent.getStringExtra("ID");
        ivRight.setVisibility(View.VISIBLE);
        // Overrides the VISIBLE set just above: the export icon stays visible only when the user
        // holds the EXPORT permission for this module and function.
        ivRight.setVisibility(UserPermissionUtil.getPermission(this,
                "AQSC",
                "CONSTRUCTIONINSPECTIONCARDMANAGEMENT",
                "EXPORT") ? View.VISIBLE : View.GONE);

        ivRight.setBackgroundResource(R.mipmap.ic_data_export_white);
        tvTitle.setText("查看隐患排查记录表");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // Fills the inherited presenter field that getData uses. The "user_baseurl" key is passed
        // straight to BasePresenter.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(this, this);

        // Item rows stack vertically. Horizontal scrolling is turned off here so that sideways
        // movement is left to the enclosing hs_view.
        rv_view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rv_view.setNestedScrollingEnabled(false);
        // Lets the RecyclerView skip re-measuring itself when the adapter contents change.
        rv_view.setHasFixedSize(true);
        rv_view.setFocusable(false);
        // The person table lays out its columns horizontally but does not scroll itself. When it
        // is wider than the screen, hs_view scrolls it.
        rv_right_person.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Passed into each LookDangerCheckTwoRightTableAdapter built in showCheckCard. onSignClick
        // receives the person position.
        signClickListener = new LookDangerCheckTwoRightTableAdapter.onViewClickListener() {
            @Override
            public void onSignClick(int position) {
            }
        };
    }

    /**
     * 从服务器获取数据
     */
    @SuppressLint("SetTextI18n")
    private void getData() {
        // The only request parameter is the record id. If the "ID" extra was absent, dataId is
        // null and is sent as such.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", dataId);
        presenter.getData(presenter.dataManager.getLookDangerCheckCardList(map), new BaseDataBridge<LookDangerCheckCardListBean>() {
            @Override
            public void onSuccess(LookDangerCheckCardListBean dataBean) {
                // A response missing data or dgkInfo is ignored entirely. cardListBean then stays
                // null, so the paging and export clicks do nothing.
                if (dataBean != null && dataBean.getData() != null && dataBean.getData().getDgkInfo() != null) {
                    cardListBean = dataBean;
                    tv_dgk_name.setText(dataBean.getData().getDgkInfo().getType_name());
                    // Shows the working period as start, the crossbar string resource, then end,
                    // with no null check on either part.
                    tv_work_time.setText(dataBean.getData().getDgkInfo().getWorking_start() + getResources().getString(R.string.crossbar) + dataBean.getData().getDgkInfo().getWorking_end());
                    tv_work_location.setText(dataBean.getData().getDgkInfo().getWorking_addr());
                    // The first card (index 0) is shown by default. With no cards, currentIndex
                    // stays -1 and the pager is hidden.
                    if (dataBean.getData().getCheckCard() != null && dataBean.getData().getCheckCard().size() > 0) {
                        showCheckCard(0);
                    } else {
                        //没有检查卡数据
                        ll_next.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /***
     * 设置所有的属性显示以及基本数据
     *
     * @param position
     */
    @SuppressLint("SetTextI18n")
    private void showCheckCard(int position) {
        // Set before any rendering so that the pager logic at the end of this method, and later
        // clicks, see the new index.
        currentIndex = position;
        //左表格是否是一列
        boolean isOneLeft = false;
        if (cardListBean.getData().getCheckCard().get(position) != null && cardListBean.getData().getCheckCard().get(position).getPerson() != null) {
            // Zero or one person means a single-column layout. In that case hs_view is pinned to
            // the screen width with fillViewport, so its content stretches to fill the row. With
            // several people it matches the parent and keeps its natural width, so it can scroll.
            // A null person list leaves isOneLeft false and hs_view's layout unchanged.
            if (cardListBean.getData().getCheckCard().get(position).getPerson().size() <= 1) {
                isOneLeft = true;
                //只有一条数据默认撑满屏幕
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(this), LinearLayout.LayoutParams.WRAP_CONTENT);
                hs_view.setFillViewport(true);
                hs_view.setLayoutParams(layoutParams);

            } else {
                isOneLeft = false;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                hs_view.setFillViewport(false);

                hs_view.setLayoutParams(layoutParams);
            }

        }
        // Title and attribution are shown for any card; the left table is cleared when the card
        // has no items.
        if (cardListBean.getData().getCheckCard().get(position) != null) {
            //检查卡名称
            if (!TextUtils.isEmpty(cardListBean.getData().getCheckCard().get(position).getTemplate_name()))
                tv_work_check_card_name.setText(cardListBean.getData().getCheckCard().get(position).getTemplate_name());
            //隶属风险点/单元
            if (TextUtils.isEmpty(cardListBean.getData().getCheckCard().get(position).getRisk_point_id()) || "0".equals(cardListBean.getData().getCheckCard().get(position).getRisk_point_id())) {
                // Used only when the risk point id is empty or "0". A unit id that is non-empty
                // and not "0" shows the row under the analysis-unit label; otherwise the
                // attribution row is hidden.
                if (!TextUtils.isEmpty(cardListBean.getData().getCheckCard().get(position).getUnit_id()) && !"0".equals(cardListBean.getData().getCheckCard().get(position).getUnit_id())) {
                    ll_attribution_risk_point.setVisibility(View.VISIBLE);
                    tv_ascription_des.setText("归属分析单元");
                    tv_attribution_risk_point.setText(TextUtils.isEmpty(cardListBean.getData().getCheckCard().get(position).getUnit_name()) ? "" : cardListBean.getData().getCheckCard().get(position).getUnit_name());
                } else
                    ll_attribution_risk_point.setVisibility(View.GONE);
            } else {
                // A risk point id other than empty or "0" takes priority over any unit id and
                // shows the row under the risk-point label. A missing name shows as an empty
                // string.
                ll_attribution_risk_point.setVisibility(View.VISIBLE);
                //隶属风险点/单元
                tv_ascription_des.setText("归属风险点");
                tv_attribution_risk_point.setText(TextUtils.isEmpty(cardListBean.getData().getCheckCard().get(position).getRisk_point_name()) ? "" : cardListBean.getData().getCheckCard().get(position).getRisk_point_name());

            }
            //明细条目
            if (cardListBean.getData().getCheckCard().get(position).getItem() != null && cardListBean.getData().getCheckCard().get(position).getItem().size() > 0)
                rv_view.setAdapter(new LookDangerCheckLeftTableAdapter(this, isOneLeft, cardListBean.getData().getCheckCard().get(position).getItem()));
            else
                rv_view.setAdapter(null);

        }
        // The person table is hidden when the card is null, has no person list, or has an empty
        // one.
        if (cardListBean.getData().getCheckCard().get(position) != null && cardListBean.getData().getCheckCard().get(position).getPerson() != null) {
            if (cardListBean.getData().getCheckCard().get(position).getPerson().size() > 0) {
                rv_right_person.setVisibility(View.VISIBLE);
                // True when at least one person has a non-empty level name. The adapter receives
                // this as a single flag for the whole table, not per row.
                boolean levelNameFlag = false;
                for (int i = 0; i < cardListBean.getData().getCheckCard().get(position).getPerson().size(); i++) {
                    if (!TextUtils.isEmpty(cardListBean.getData().getCheckCard().get(position).getPerson().get(i).getLevel_name())) {
                        levelNameFlag = true;
                        break;
                    }
                }
                // Built against this card's own person list, replacing the adapter of the
                // previously shown card.
                rightPersonAdapter = new LookDangerCheckTwoRightTableAdapter(this, levelNameFlag, cardListBean.getData().getCheckCard().get(position).getPerson(), signClickListener);
                rv_right_person.setAdapter(rightPersonAdapter);
            } else {
                rv_right_person.setVisibility(View.GONE);
            }
        } else {
            rv_right_person.setVisibility(View.GONE);
        }


        //设置页码
        if (cardListBean.getData().getCheckCard().size() > 0 && cardListBean.getData().getCheckCard().size() != 1) {
            //最后一页
            if (currentIndex == cardListBean.getData().getCheckCard().size() - 1) {
                // On the last page only bt_next stays visible, relabelled "上一页", and the click
                // handler sends it back one card. For example, with 3 cards at index 2 the single
                // button leads to index 1.
                ll_next.setVisibility(View.VISIBLE);
                bt_pre.setVisibility(View.GONE);
                bt_next.setVisibility(View.VISIBLE);
                bt_next.setText("上一页");
            } else if (currentIndex == 0 && cardListBean.getData().getCheckCard().size() > 0) {//第一页
                // First page of several: only the forward button, labelled "下一页". The last-page
                // branch is checked first, so with exactly 2 cards, index 1 takes that branch
                // instead.
                ll_next.setVisibility(View.VISIBLE);
                bt_pre.setVisibility(View.GONE);
                bt_next.setVisibility(View.VISIBLE);
                bt_next.setText("下一页");
            } else if (currentIndex > 0 && cardListBean.getData().getCheckCard().size() > 0) {//其余页
                // Middle pages show both buttons, so bt_pre is visible only when currentIndex is
                // at least 1.
                ll_next.setVisibility(View.VISIBLE);
                bt_pre.setVisibility(View.VISIBLE);
                bt_pre.setText("上一页");
                bt_next.setVisibility(View.VISIBLE);
                bt_next.setText("下一页");
            } else {
                // Reached only if currentIndex is negative while there are several cards.
                ll_next.setVisibility(View.GONE);

            }
        } else {
            // With zero cards or a single card there is nothing to page to, so the pager is
            // hidden.
            ll_next.setVisibility(View.GONE);

        }
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.bt_pre, R.id.bt_next})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Export is requested only while a loaded, non-null card is on screen.
                // getRequestStartUpCardDataOutPutHashMap indexes the card list with currentIndex.
                if (currentIndex != -1 && cardListBean != null && cardListBean.getData().getCheckCard().get(currentIndex) != null) {
                    dataOutPutPresenter.getStartUpCardOutPut();
                }
                break;
            case R.id.bt_pre:
                if (cardListBean != null) {
                    // bt_pre is only shown on middle pages, so currentIndex - 1 is at least 0
                    // here.
                    showCheckCard(currentIndex - 1);
                }
                break;
            case R.id.bt_next:
                if (cardListBean != null) {
                    //最后一页时切换到上一页
                    if (currentIndex == cardListBean.getData().getCheckCard().size() - 1) {
                        showCheckCard(currentIndex - 1);
                    } else if (currentIndex == 0 && cardListBean.getData().getCheckCard().size() > 0) {//第一页
                        showCheckCard(currentIndex + 1);
                    } else if (currentIndex > 0 && cardListBean.getData().getCheckCard().size() > 0) {//其余页
                        showCheckCard(currentIndex + 1);
                    }

                }

                break;
        }
    }

    //权限监听回调
    private void onStoragePermissionResult(int currentItemIndex, StartUpCardDataOutPutBean
            dataBean, Boolean granted) throws Exception {
        // The hint dialog is dismissed in both outcomes. Only a grant continues to share, with the
        // same target index and export result.
        if (granted) {
            hidePermissionHintDialog();
            share(currentItemIndex, dataBean);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }
    }

    private void requestStoragePermissionAndShare(int currentItemIndex, StartUpCardDataOutPutBean
            dataBean) {
        // The hint dialog is shown only when write access is not yet granted. Both storage
        // permissions are still requested, and RxPermissions emits one Boolean that is true only
        // if every requested permission is granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            showPermissionHintDialog(0, "为了实现分享隐患排查记录表信息功能");
        }
        rxPermissions
                .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> onStoragePermissionResult(currentItemIndex, dataBean, granted));
    }

    private void showFailDialog() {
        // Shown when the export request reports failure. Its confirm callback has an empty body.
        DataOutPutFailDialog dataOutPutFailDialog = new DataOutPutFailDialog(this);
        dataOutPutFailDialog.setOnDialogClickLisenter(new DataOutPutFailDialog.OnDailogClickLisenter() {
            @Override
            public void sureClick(String result) {

            }
        });
        dataOutPutFailDialog.show();
    }

    //显示输出成功dialog 1:分享到QQ,0分享到微信
    private void showSuccessDialog(final StartUpCardDataOutPutBean bean) {

        // Each share button passes its target code to share: 0 for WeChat, 1 for QQ.
        DataOutPutSuccessDialog dataOutPutSuccessDialog = new DataOutPutSuccessDialog(this);
        dataOutPutSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                requestStoragePermissionAndShare(0, bean);
            }

            @Override
            public void onQQClick() {
                requestStoragePermissionAndShare(1, bean);
            }
        });
        dataOutPutSuccessDialog.show();
    }

    /**
     * Callback attached to every ShareAction in share. Its four methods have empty bodies.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrition 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrition 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * @descrition 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrition 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };


    /**
     * @param which 1 :qq 0：wx
     */
    public void share(int which, StartUpCardDataOutPutBean bean) {
        // The QQ branch (which == 1) and the WeChat branch (any other value) build the link the
        // same way and differ only in the target platform.
        if (which == 1) {
            String realTitle = "";
            UMWeb web;
            // When the PDF path contains Chinese characters, only the file name is percent-encoded
            // before the path is used as the link. Other paths are used as they are, trimmed.
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                // The file name lies between the last "/" and the last ".", extension excluded.
                // For example, "/files/报告 1.pdf" gives "报告 1". The path needs a "." somewhere
                // after its last "/", or substring throws StringIndexOutOfBoundsException.
                String subString = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                String encode = "";
                try {
                    // URLEncoder uses form encoding, so a space becomes "+", as in the "报告 1"
                    // example. Java always supports UTF-8, so the catch branch is not reached in
                    // practice.
                    encode = URLEncoder.encode(subString, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                // replaceFirst reads subString literally and replaces the first match in the whole
                // path, not only in the file name.
                realTitle = bean.getData().getPdfPath().replaceFirst(Pattern.quote(subString), encode);

                web = new UMWeb(realTitle.trim());
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }

            // The description comes from templateName, which is only set when the export request
            // map is built. If that map was never built, it is null.
            web.setTitle("隐患排查导出");//标题
            web.setDescription(templateName);//描述
            UMImage thumb = new UMImage(this, R.mipmap.icon_app);

            web.setThumb(thumb);  //缩略图
            // The share runs through the Umeng ShareAction with this activity as its context.
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener).share();
        } else {
            String realTitle = "";
            UMWeb web;
            // Same link building as the QQ branch, including the literal first-match replacement
            // on the whole path.
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String subString = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                String encode = "";
                try {
                    encode = URLEncoder.encode(subString, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                realTitle = bean.getData().getPdfPath().replaceFirst(Pattern.quote(subString), encode);

                web = new UMWeb(realTitle.trim());
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            web.setTitle("隐患排查导出");//标题
            web.setDescription(templateName);//描述
            UMImage thumb = new UMImage(this, R.mipmap.icon_app);
            web.setThumb(thumb);  //缩略图

            // Sends the same link, title, description and thumbnail as the QQ branch, to WeChat
            // instead.
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        }

    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean bean) {
        // Receives the export result from dataOutPutPresenter. Its PDF path is what share later
        // turns into the link.
        showSuccessDialog(bean);
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        // Failure from the export request shows the failure dialog and leaves the current card as
        // it is.
        showFailDialog();
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {

        Map<String, String> outPutHashMap = new HashMap<>();
        // Side effect: caches the current card's template name for the share description. This
        // requires cardListBean to be loaded and currentIndex to point at an existing card, which
        // the export click checks first.
        templateName = cardListBean.getData().getCheckCard().get(currentIndex).getTemplate_name();
        outPutHashMap.put("id", dataId);
        // The type "16" goes to the server as is, alongside the record id and the stored company
        // id. The company id defaults to "" when none is stored.
        outPutHashMap.put("type", String.valueOf(16));
        outPutHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        // Page number is 1-based. Both arms of the conditional give currentIndex + 1, so index 0
        // sends "1" and index 2 sends "3".
        outPutHashMap.put("num", String.valueOf(currentIndex == 0 ? 1 : 1 + currentIndex));
        return outPutHashMap;
    }
}
