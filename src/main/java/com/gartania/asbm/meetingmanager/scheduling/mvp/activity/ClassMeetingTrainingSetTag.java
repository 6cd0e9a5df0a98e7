/*
 * Edits a list of chosen tags, selectBeans, against the company's full tag list. initData fills
 * the chosen list from the intent according to "type" and loads all tags. Tapping a tag in the
 * full list adds it once by name, and a newly typed tag is created on the server and chosen at
 * once. save() then either returns the list as the activity result or sends it, with the plan's
 * id, to editTrainingContent and posts REFRESH_CLASS_TAG.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.adapter.ClassMeetingTrainingAllTagAdapter;
import com.gartania.asbm.meetingmanager.scheduling.adapter.ClassMeetingTrainingSetTagAdapter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingAddTagBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingTagBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 培训教案标签设置. "type" 1: the tags of the training plan in "select_tag" are edited and saved on
 * the server; "type" 0: the tags in "select_tag_list" are chosen for a plan being added and handed
 * back to ClassMeetingTrainingAdd as the result.
 */
public class ClassMeetingTrainingSetTag extends HttpBaseActivity {
    public static final String SELECT_TAG_LIST = "select_tag_list";

    public ImageView ivLeft;
    public TextView tvTitle;
    public TextView tvSave;
    public RecyclerView rvSelectTag;
    public RecyclerView rvAllTag;
    public EditText etTagName;
    public TextView tvAddTag;

    /**
     * The chosen tags; ClassMeetingTrainingSetTagAdapter removes a deleted tag from here.
     */
    public List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean> selectBeans = new ArrayList<>();
    /**
     * This is the same list instance that allTagAdapter shows; getTags clears and refills it in
     * place before notifying.
     */
    private List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean> allTags = new ArrayList<>();
    private ClassMeetingTrainingSetTagAdapter selectAdapter;
    private ClassMeetingTrainingAllTagAdapter allTagAdapter;
    /**
     * Read once in initData; any value other than 1 behaves like 0.
     */
    private int type;
    /**
     * Set only when type is 1, and save() reads its id only in that mode.
     */
    private ResponseClassMeetingTrainingBean.DataBean.ListBean training;

    @Override
    public int bindLayout() {
        return R.layout.activity_class_meeting_training_set_tag_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvSave = findViewById(R.id.tv_save);
        rvSelectTag = findViewById(R.id.rv_select_tag);
        rvAllTag = findViewById(R.id.rv_all_tag);
        etTagName = findViewById(R.id.et_tag_name);
        tvAddTag = findViewById(R.id.tv_add_tag);
        tvTitle.setText("设置标签");
        presenter = new HttpBasePresenter<>(this, this, "URL_BASE_ADDRESS");
    }

    @Override
    public void initData(Context context) {
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            // Only the label names are copied into new tag beans, so their other fields stay
            // unset; duplicate labels from the plan are kept as they come.
            training = (ResponseClassMeetingTrainingBean.DataBean.ListBean) getIntent().getSerializableExtra("select_tag");
            if (training != null && training.getLabel() != null) {
                for (ResponseClassMeetingTrainingBean.DataBean.ListBean.LabelBean label : training.getLabel()) {
                    ResponseClassMeetingTrainingTagBean.DateBean.ListBean tag = new ResponseClassMeetingTrainingTagBean.DateBean.ListBean();
                    tag.setName(label.getName());
                    selectBeans.add(tag);
                }
            }
        } else {
            List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean> chosen =
                    (List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean>) getIntent().getSerializableExtra(SELECT_TAG_LIST);
            if (chosen != null) {
                selectBeans.addAll(chosen);
            }
        }
        rvSelectTag.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is given selectBeans itself, so whatever it removes is also what save()
        // returns or sends.
        selectAdapter = new ClassMeetingTrainingSetTagAdapter(context, selectBeans);
        rvSelectTag.setAdapter(selectAdapter);
        rvAllTag.setLayoutManager(new LinearLayoutManager(context));
        allTagAdapter = new ClassMeetingTrainingAllTagAdapter(context, allTags);
        // A tap in the full list goes to selectTag.
        allTagAdapter.setOnTagClickListener(this::selectTag);
        rvAllTag.setAdapter(allTagAdapter);
        getTags();
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
        tvAddTag.setOnClickListener(v -> addTag());
        tvSave.setOnClickListener(v -> save());
    }

    private void selectTag(ResponseClassMeetingTrainingTagBean.DateBean.ListBean tag) {
        // Duplicates are found by name with TextUtils.equals, which also treats two null names as
        // equal: picking "A" when "A" is already chosen changes nothing.
        for (ResponseClassMeetingTrainingTagBean.DateBean.ListBean selected : selectBeans) {
            if (TextUtils.equals(selected.getName(), tag.getName())) {
                return;
            }
        }
        selectBeans.add(tag);
        selectAdapter.notifyDataSetChanged();
    }

    /**
     * 获取全部标签
     */
    private void getTags() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.getTrainingTag(map), new BaseDataBridge<ResponseClassMeetingTrainingTagBean>() {
            @Override
            public void onSuccess(ResponseClassMeetingTrainingTagBean bean) {
                // The list is cleared before it is refilled, so repeated calls, as after addTag,
                // do not stack entries; a reply without data leaves it empty.
                allTags.clear();
                if (bean.getData() != null && bean.getData().getList() != null) {
                    allTags.addAll(bean.getData().getList());
                }
                allTagAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 新增标签, then the new tag is chosen too
     */
    private void addTag() {
        String name = etTagName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入标签名称");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("name", name);
        presenter.getData(presenter.dataManager.addTrainingTag(map), new BaseDataBridge<ResponseClassMeetingTrainingAddTagBean>() {
            @Override
            public void onSuccess(ResponseClassMeetingTrainingAddTagBean bean) {
                // Runs only on success. The field is cleared, a bean carrying only the typed name
                // is chosen, and the full list is fetched again so the new tag shows there too. If
                // that name is already chosen, selectTag leaves the list as it is.
                etTagName.setText("");
                ResponseClassMeetingTrainingTagBean.DateBean.ListBean tag = new ResponseClassMeetingTrainingTagBean.DateBean.ListBean();
                tag.setName(name);
                selectTag(tag);
                getTags();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void save() {
        // Any type other than 1 sends no request; the chosen list is returned with RESULT_OK for
        // ClassMeetingTrainingAdd to read under SELECT_TAG_LIST.
        if (type != 1) {
            Intent data = new Intent();
            data.putExtra(SELECT_TAG_LIST, (Serializable) selectBeans);
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Sends the plan id with the whole chosen list as "label", so the plan's tags become what
        // is selected now. The screen stays open if the request fails.
        map.put("id", training.getId());
        map.put("label", selectBeans);
        presenter.getData(presenter.dataManager.editTrainingContent(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // Posted before finishing, so REFRESH_CLASS_TAG receivers learn of the change as
                // this screen closes.
                EventBus.getDefault().post(new BundleMessageEvent("", ClassMeetingTraining.REFRESH_CLASS_TAG));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
