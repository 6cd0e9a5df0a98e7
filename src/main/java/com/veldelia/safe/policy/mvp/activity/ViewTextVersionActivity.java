/*
 * Loads one article by the articleid passed in the launching Intent and shows its title and
 * HTML-rendered body. initData reads the id, creates the presenter with this activity as its view,
 * and triggers textVersion(). requestViewTextVersion packs the stored id into the request, and
 * onSuccessViewTextVersionResult fills the two text views from the reply. The shared title bar
 * gets a fixed caption, its right-hand action is hidden, and the left area closes the screen.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.policy.bean.RequestViewTextVersionBean;
import com.veldelia.safe.policy.bean.ResponseViewTextVersionBean;
import com.veldelia.safe.policy.mvp.presenter.informationview.ViewTextVersionViewPresenter;
import com.veldelia.safe.policy.mvp.view.informationview.IViewTextVersionView;

/**
 * 查看文本版：按列表带来的 articleid 取资讯详情，显示标题与正文
 */
public class ViewTextVersionActivity extends BaseActivity<ViewTextVersionViewPresenter> implements IViewTextVersionView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.tv_text_title)
    TextView tvTextTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Holds the id read in initData. getStringExtra returns null when the extra is missing, so
     * after initData this can be null rather than the empty default.
     */
    private String articleid = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_view_text_version;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("查看文本版");
        // INVISIBLE, unlike GONE, keeps the right slot's space in the layout while hiding it.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.rl_left)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // The id must be stored before textVersion() runs, because requestViewTextVersion reads
        // this field when it builds the request.
        articleid = getIntent().getStringExtra("articleid");
        presenter = new ViewTextVersionViewPresenter(this, this);
        presenter.textVersion();
    }

    @Override
    public RequestViewTextVersionBean requestViewTextVersion() {
        RequestViewTextVersionBean bean = new RequestViewTextVersionBean();
        bean.setArticleid(articleid);
        return bean;
    }

    @Override
    public void onSuccessViewTextVersionResult(ResponseViewTextVersionBean result) {
        // A reply without data leaves both text views unchanged.
        if (result.getData() == null) {
            return;
        }
        tvTextTitle.setText(result.getData().getTitle());
        // Empty content becomes blank text instead of going through Html.fromHtml, which would
        // otherwise turn the markup into styled text.
        tvContent.setText(EmptyUtils.isEmpty(result.getData().getContent()) ? "" : Html.fromHtml(result.getData().getContent()));
    }
}
