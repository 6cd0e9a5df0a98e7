/*
 * Shows one hidden-trouble record read-only: initData reads cardID and checkID from the launching
 * Intent and asks the presenter for the record. getHiddenTroubleInfoRequest supplies those two
 * values as the "id" and "check_id" parameters, and showHiddenTroubleInfoResult receives the
 * response. That response fills the text views, a risk-level icon and an issue-level badge. The
 * rectification list and the picture grid read from lists this class owns (reformBeanList,
 * selectList), so results are appended into those lists and the adapters are then notified rather
 * than replaced.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.HiddenTroubleRectificationListAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RequestHiddenTroubleAcceptBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleAcceptPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class ViewHiddenTroubleActivity extends HttpBaseActivity<HiddenTroubleAcceptPresenter> implements IHiddenTroubleAcceptView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_issue)
    TextView tvIssue;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.rv_reform)
    RecyclerView rvReform;
    @BindView(R.id.risk_name)
    TextView risk_name;
    @BindView(R.id.risk_image)
    ImageView risk_image;
    private Intent intent;
    /**
     * Created in initData before the request is made, because getHiddenTroubleInfoRequest writes
     * into it.
     */
    private Map<String, String> requestInfoHashMap;
    /**
     * Replaced in initData by the Intent extra, which is null when the launcher did not put
     * "cardID".
     */
    private String cardID = "";
    private int checkID = 0;
    private List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean> reformBeanList;
    private HiddenTroubleRectificationListAdapter hiddenTroubleRectificationListAdapter;
    /**
     * Shared by reference with the grid adapter and the preview; showHiddenTroubleInfoResult adds
     * one entry per non-empty picture path.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    @BindView(R.id.jiluText)
    TextView jiluText;

    @Override
    public int bindLayout() {
        return R.layout.activity_view_hidden_trouble_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("查看隐患");
        ivRight.setVisibility(View.INVISIBLE);
    }

    /**
     * The back arrow is the only bound click target, and it just closes the screen.
     */
    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        // Three columns, vertical, not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        rvPic.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, null);
        adapter.setList(selectList);
        // selectList is still empty at this point, so the max passed here is 0.
        adapter.setSelectMax(selectList.size());

        adapter.isShowDelete(false);
        rvPic.setAdapter(adapter);
        adapter.setOnItemClickListener( new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards the tap on an empty grid; otherwise the preview opens at the tapped
                // position over a copy of selectList.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    // 预览图片、视频或音频
                    PictureSelector.create(ViewHiddenTroubleActivity.this).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false, new ArrayList<>(selectList));
                }
            }
        });
    }

    @Override
    public void initData(Context context) {
        intent = getIntent();
        cardID = intent.getStringExtra("cardID");
        checkID = intent.getIntExtra("checkID", 0);

        reformBeanList = new ArrayList<>();
        requestInfoHashMap = new HashMap<>();

        // The presenter must exist before the request call on the next line.
        presenter = new HiddenTroubleAcceptPresenter(this, 0, this);
        presenter.getHiddenTroubleRectificationInfo(0);

        MyLinearLayoutManager manager = new MyLinearLayoutManager(context);
        rvReform.setLayoutManager(manager);
        hiddenTroubleRectificationListAdapter = new HiddenTroubleRectificationListAdapter(this, 0, reformBeanList);
        rvReform.setAdapter(hiddenTroubleRectificationListAdapter);
    }

    public RequestHiddenTroubleAcceptBean getHiddenTroubleRequest() {
        return null;
    }

    public Map<String, String> getRequestHashMap() {
        return null;
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        return null;
    }

    public void showOperationSuccess() {

    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {

    }

    public void showDeletePicSuccessResult(ResponseDefaultBean responseDefaultBean) {

    }

    @Override
    public void showCheckOperationSuccess() {

    }

    @Override
    public Map<String, Object> getCheckTroubleRequest() {
        return null;
    }

    @Override
    public Map<String, String> getHiddenTroubleInfoRequest() {
        // put overwrites both keys, so repeated calls reuse the same two entries; e.g. cardID "12"
        // and checkID 3 give {id=12, check_id=3}.
        requestInfoHashMap.put("id", cardID);
        requestInfoHashMap.put("check_id", String.valueOf(checkID));
        return requestInfoHashMap;
    }

    @Override
    public void showHiddenTroubleInfoResult(ResponseHiddenTroubleInfoBean responseHiddenTroubleInfoBean) {
        // Appends into the list the rectification adapter already holds, then tells it to redraw.
        reformBeanList.addAll(responseHiddenTroubleInfoBean.getData().getReform());
        hiddenTroubleRectificationListAdapter.notifyDataSetChanged();

        tvItem.setText(responseHiddenTroubleInfoBean.getData().getCheck().getItem());
        tvContent.setText(responseHiddenTroubleInfoBean.getData().getCheck().getContent());
        tvIssue.setText(responseHiddenTroubleInfoBean.getData().getCheck().getIssue());
        tvLocation.setText(responseHiddenTroubleInfoBean.getData().getCheck().getLocation());
        tvResult.setText(responseHiddenTroubleInfoBean.getData().getCheck().getResult());
        // Levels "1" to "5" each pick their own drawable and show the icon; any other value leaves
        // the icon as the layout set it.
        switch (responseHiddenTroubleInfoBean.getData().getRisk_level()) {
            case "1":
                risk_image.setBackgroundResource(R.drawable.risk_1);
                risk_image.setVisibility(View.VISIBLE);
                break;
            case "2":
                risk_image.setBackgroundResource(R.drawable.risk_2);
                risk_image.setVisibility(View.VISIBLE);
                break;
            case "3":
                risk_image.setBackgroundResource(R.drawable.risk_3);
                risk_image.setVisibility(View.VISIBLE);
                break;
            case "4":
                risk_image.setBackgroundResource(R.drawable.risk_4);
                risk_image.setVisibility(View.VISIBLE);
                break;
            case "5":
                risk_image.setBackgroundResource(R.drawable.risk_5);
                risk_image.setVisibility(View.VISIBLE);
                break;
        }
        // A null or empty risk point name is shown as "-".
        if (responseHiddenTroubleInfoBean.getData().getRisk_point_name() != null && !responseHiddenTroubleInfoBean.getData().getRisk_point_name().equals("")) {
            risk_name.setText(responseHiddenTroubleInfoBean.getData().getRisk_point_name());
        } else {
            risk_name.setText("-");
        }
        // Empty path strings are skipped, so the grid only holds real pictures; e.g. pics
        // ["a.jpg", "", "b.jpg"] give two items at positions 0 and 1, which the click listener
        // uses as preview indexes.
        for (int i = 0; i < responseHiddenTroubleInfoBean.getData().getCheck().getPic().size(); i++) {
            if (!responseHiddenTroubleInfoBean.getData().getCheck().getPic().get(i).equals("")) {
                LocalMedia media = new LocalMedia();
                media.setPath(responseHiddenTroubleInfoBean.getData().getCheck().getPic().get(i));
                selectList.add(media);
            }
        }
        String issue_level = responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level();
        // Level "1" gets orange text on the orange badge and "2" red text on the red badge, both
        // showing the level's label. Any other level clears the text and greys it without changing
        // the background.
        switch (issue_level) {
            case "1":
                jiluText.setText(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level_str());
                jiluText.setTextColor(Color.parseColor("#FA6400"));
                jiluText.setBackgroundResource(R.drawable.background_risk_origin);
                break;
            case "2":
                jiluText.setText(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level_str());
                jiluText.setTextColor(Color.parseColor("#E02020"));
                jiluText.setBackgroundResource(R.drawable.background_risk_red);
                break;
            default:
                jiluText.setText("");
                jiluText.setTextColor(Color.parseColor("#999999"));
                break;
        }
        // Called last so the grid redraws only after selectList has been filled above.
        adapter.notifyDataSetChanged();
    }
}
