/*
 * Lets a user mark entries from a list of ChooseResponsePersonBean.DataBean as selected, assign
 * recorders to the selected entries through ChooseCheckCardResponsePersonActivity, and return the
 * edited list. initView reads the intent extras, fills the header texts and takes the list from
 * the extra hour_card_role_user_id. The item click listener and the select-all checkbox both
 * toggle each entry's selected flag, and refreshCheckState keeps selectedCount and allSelected in
 * step with it. The choose button saves the selected indexes in selectedPositions before it
 * launches the chooser, and onActivityResult writes the returned recorders back onto those same
 * indexes. Next step returns the whole list with result code 2.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.adapter.TimeCardResponsePeopleAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;

import java.util.ArrayList;

public class TimeCardResponsePeopleActivity extends BaseActivity{

    @BindView(R.id.iv_left)
    public  ImageView ivLeft;
    @BindView(R.id.tv_title)
    public  TextView tvTitle;
    @BindView(R.id.iv_right)
    public  ImageView ivRight;
    @BindView(R.id.tv_right)
    public  TextView tvRight;
    @BindView(R.id.rl_right)
    public  ConstraintLayout rlRight;
    @BindView(R.id.tv_time_card_name)
    public TextView tv_time_card_name;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.tv_response_name)
    public TextView tv_response_name;
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(R.id.tv_time_des)
    public TextView tv_time_des;
    @BindView(R.id.swipeRecycleView) public RecyclerView swipeRecycleView;

    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;

    public int type;
    public TimeCardResponsePeopleAdapter adapter;
    public Intent intent;
    public TimeCardResponsePeopleAdapter.ViewClickListener itemClickListener;
    /**
     * Request code that onActivityResult matches to recognise the return from
     * ChooseCheckCardResponsePersonActivity.
     */
    private static final int REQUEST_CHOOSE_PEOPLE = 1;
    public String id;
    /**
     * Holds the single summary entry built on each choose click and sent to the chooser as
     * selectedList.
     */
    private ArrayList<ChooseResponsePersonBean.DataBean> chosenPeople;
    /**
     * Read from the intent and passed unchanged to the chooser as source_from.
     */
    private int sourceFrom;
    public ArrayList<String> departmentIds;
    public String roleName;
    public String hourCardSetName;
    public String hourCardSetStart;
    public String hourCardSetEnd;
    public String intervalDuration;
    public String timePeriodCount;
    /**
     * Starts empty but is replaced in initView by the intent extra, which can be null, so the
     * select-all and choose handlers check it before use.
     */
    public ArrayList<ChooseResponsePersonBean.DataBean> people = new ArrayList<>();
    /**
     * Indexes into people of the entries that were selected when the chooser was launched;
     * onActivityResult applies the returned recorders to exactly these indexes, so people must
     * keep its order in between.
     */
    public ArrayList<Integer> selectedPositions=new ArrayList<>();
    /**
     * Recorders merged across all selected entries, rebuilt on each choose click; recorderIds
     * keeps their user ids in the same order.
     */
    public ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> recorders=new ArrayList<>();
    public ArrayList<String> recorderIds=new ArrayList<>();
    /**
     * Number of selected entries in people, always recomputed by a full scan rather than adjusted
     * by one.
     */
    public int selectedCount=0;
    /**
     * True when selectedCount equals people.size(), which includes an empty list; the checkbox
     * icon also requires at least one entry.
     */
    public boolean allSelected = false;
    @Override
    public int bindLayout() {
        return R.layout.activity_time_card_response_people_asbm;
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this, "URL_BASE_ADDRESS");
        swipeRecycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TimeCardResponsePeopleAdapter(this, people, itemClickListener);
        swipeRecycleView.setAdapter(adapter);


    }


    @Override
    public void initEvent(Context context) {
        itemClickListener = new TimeCardResponsePeopleAdapter.ViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles the tapped entry, redraws only that row, then recounts all selections so
                // the select-all icon follows; e.g. with 3 entries and 2 selected, tapping the
                // third gives selectedCount 3 and allSelected true.
                people.get(position).setSelected(!people.get(position).isSelected());

                adapter.notifyItemChanged(position);
                selectedCount = 0;
                for (int i = 0; i < people.size(); i++) {
                    if (people.get(i).isSelected()){
                        selectedCount++;
                    }
                }

                refreshCheckState();
            }
        };
    }


    /**
     * Derives allSelected from selectedCount and shows the green icon only when every entry is
     * selected and there is at least one; with an empty list allSelected is true but the icon
     * stays normal.
     */
    private void refreshCheckState() {
        // 是否全部选中
        allSelected = selectedCount==people.size();

        // 更新全选中图标
        checkbox.setImageResource(allSelected&&people.size()!=0 ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent=getIntent();
        // Each string extra may be absent and so null, which is why the texts below are set only
        // after a TextUtils.isEmpty check.
        type=intent.getIntExtra("type",0);
        id=intent.getStringExtra("id");
        // Keeps a list that already exists and otherwise starts an empty one for the choose step.
        if (chosenPeople==null){
            chosenPeople=new ArrayList<>();
        }
        sourceFrom=intent.getIntExtra("source_from",0);


        departmentIds = (ArrayList<String>)intent.getSerializableExtra("department_id");
        roleName=intent.getStringExtra("role_name");
        hourCardSetName=intent.getStringExtra("hour_card_set_name");
        hourCardSetStart=intent.getStringExtra("hour_card_set_start");
        hourCardSetEnd=intent.getStringExtra("hour_card_set_end");
        intervalDuration=intent.getStringExtra("interval_duration");
        // getSerializableExtra returns null when the extra is missing, so people may be null from
        // here on.
        people=(ArrayList<ChooseResponsePersonBean.DataBean>)intent.getSerializableExtra("hour_card_role_user_id");
        timePeriodCount=intent.getStringExtra("time_period_count");
        // Shows the right-hand container but hides both its icon and its text.
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("责任人选择");
        if (!TextUtils.isEmpty(hourCardSetName)){
            tv_time_card_name.setText(hourCardSetName);
        }
        if (!TextUtils.isEmpty(hourCardSetStart)
                &&!TextUtils.isEmpty(hourCardSetEnd)){
            // The time range is shown only when both ends are present, formatted as start-end.
            tv_time.setText(hourCardSetStart+"-"+hourCardSetEnd);
        }

        if (!TextUtils.isEmpty(timePeriodCount)){
            tv_count.setText(timePeriodCount);
        }

        // Seeds selectedCount and the checkbox icon from the selected flags carried by the
        // incoming entries.
        if (people!=null){
            selectedCount = 0;
            for (int i = 0; i < people.size(); i++) {
                if (people.get(i).isSelected()){
                    selectedCount++;
                }
            }

            refreshCheckState();
        }



    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 2 is handled; any other result leaves people unchanged.
        switch (resultCode){
            case 2:
                switch (requestCode){
                    case REQUEST_CHOOSE_PEOPLE:
                        // Only the first element of the returned list is used, as the carrier of
                        // the recorders to apply.
                        ArrayList<ChooseResponsePersonBean.DataBean> datas = (ArrayList<ChooseResponsePersonBean.DataBean>)data.getSerializableExtra("selectedList");
                        data.getStringExtra("response_person");

                        // Each position saved before launch gets the first returned entry's
                        // recorders; if none came back, that entry loses its recorders and is
                        // deselected.
                        if (selectedPositions!=null&&selectedPositions.size()>0){
                            for (int i = 0; i < selectedPositions.size(); i++) {
                                if (datas!=null&&datas.size()>0&&datas.get(0)!=null
                                        &&datas.get(0).getRecorder()!=null){
                                    people.get(selectedPositions.get(i)).setRecorder(datas.get(0).getRecorder());
                                    ArrayList<String> recorder_ids=new ArrayList<>();
                                    for (int j = 0; j < datas.get(0).getRecorder().size(); j++) {
                                        recorder_ids.add(datas.get(0).getRecorder().get(j).getUser_id());

                                    }
                                    people.get(selectedPositions.get(i)).setRecorder(datas.get(0).getRecorder());

                                }else {
                                    people.get(selectedPositions.get(i)).setRecorder(null);
                                    people.get(selectedPositions.get(i)).setSelected(false);
                                }

                            }

                            // The else branch above can deselect entries, so after a full
                            // selection the count is rebuilt; e.g. 4 of 4 selected and no
                            // recorders returned for 2 positions gives selectedCount 2 and turns
                            // the icon off.
                            if (allSelected){
                                selectedCount = 0;
                                for (int i = 0; i < people.size(); i++) {
                                    if (people.get(i).isSelected()){
                                        selectedCount++;
                                    }
                                }

                                refreshCheckState();
                            }
                            // Full refresh because any of the saved positions may have changed.
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_left,R.id.tv_right,R.id.checkbox,R.id.tv_time_des,R.id.btn_next_step,R.id.btn_pre_step,R.id.btn_choose_response})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            // The checkbox and its label both toggle select-all: if all were selected every entry
            // is cleared, otherwise every entry is selected and counted, so selectedCount ends at
            // 0 or at people.size().
            case R.id.checkbox:
            case R.id.tv_time_des:
                if (people!=null&&people.size()>0){
                    selectedCount = 0;
                    for (int i = 0; i < people.size(); i++) {
                        if (allSelected){
                            people.get(i).setSelected(false);
                        }else {
                            people.get(i).setSelected(true);
                            selectedCount++;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    refreshCheckState();

                }else {
                    showToast("请先选择责任人！");
                }
                break;
            // Rebuilds the selection snapshot from scratch on each click, so nothing from an
            // earlier launch carries over.
            case R.id.btn_choose_response:
                selectedPositions.clear();
                chosenPeople.clear();
                recorders.clear();
                recorderIds.clear();
                if (people!=null&&people.size()>0){

                    for (int i = 0; i < people.size(); i++) {
                        if (people.get(i).isSelected()){
                            selectedPositions.add(i);
                            if (people.get(i).getRecorder()!=null){
                                for (int j = 0; j < people.get(i).getRecorder().size(); j++) {
                                    // Copies each recorder into a new bean with only user id and
                                    // nickname, and adds it only if recorders does not already
                                    // contain an equal one, so a recorder shared by two selected
                                    // entries is sent once.
                                    ChooseResponsePersonBean.DataBean.RecorderBean recorder=new ChooseResponsePersonBean.DataBean.RecorderBean(people.get(i).getRecorder().get(j).getUser_id(),
                                            people.get(i).getRecorder().get(j).getNickname());
                                    if (!recorders.contains(recorder)){
                                        this.recorders.add(recorder);
                                        this.recorderIds.add(recorder.getUser_id());
                                    }
                                }
                            }
                        }
                    }
                }
                // Bundles the first department id, or an empty string when there is none, with the
                // role name and the merged recorders into the entry the chooser receives as
                // selectedList.
                ChooseResponsePersonBean.DataBean chosen=new ChooseResponsePersonBean.DataBean(
                        departmentIds!=null&&departmentIds.size()>0?departmentIds.get(0):"",
                        roleName,
                        recorders,
                        true,
                        departmentIds!=null&&departmentIds.size()>0?departmentIds.get(0):"",recorderIds,"","",true
                );
                if (!this.chosenPeople.contains(chosen)){
                    this.chosenPeople.add(chosen);
                }
                // The chooser opens only when at least one entry is selected; otherwise a toast
                // asks the user to choose a time period.
                if (selectedPositions!=null&&selectedPositions.size()>0){
                    intent=new Intent(this,ChooseCheckCardResponsePersonActivity.class);
                    if (chosenPeople!=null&&chosenPeople.size()>0){
                        intent.putExtra("selectedList",chosenPeople);
                    }
                    intent.putExtra("type","PostCheckUpCard");
                    intent.putExtra("source_from",sourceFrom);
                    if (departmentIds!=null&&departmentIds.size()>0){
                        intent.putExtra("department_id",departmentIds);
                    }

                    startActivityForResult(intent,REQUEST_CHOOSE_PEOPLE);
                }else {
                    showToast("请选择时段！");
                }
                break;
            case R.id.btn_pre_step:
                finish();
                break;
            // Returns the whole list, with its selected flags and recorders, under selectedData
            // using result code 2.
            case R.id.btn_next_step:
                intent=new Intent();
                intent.putExtra("selectedData",people);
                setResult(2,intent);
                finish();
                break;
            default:
                break;
        }
    }
}
