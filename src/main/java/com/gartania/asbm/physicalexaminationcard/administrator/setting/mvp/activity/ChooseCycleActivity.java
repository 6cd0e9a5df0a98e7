/*
 * Shows six fixed cycle options (时, 日, 周, 月, 季, 年) in a RecyclerView, restores earlier picks
 * passed in the launching intent, and returns the new picks as the activity result. initView reads
 * the isSingle flag and the incoming list into fields. initData then builds the options, copies
 * the incoming click flags onto them and hands the list to RVChooseCycleTypeAdapter together with
 * isSingle. The next-step branch of viewClick validates the clicked options and collects them.
 * initData reads fields that initView sets, so initView has to run first.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVChooseCycleTypeAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;

import java.util.ArrayList;

public class ChooseCycleActivity extends HttpBaseActivity {


    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.rv_cycle_type)
    public RecyclerView rv_cycle_type;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    /**
     * Holds the launching intent after initView; the save branch replaces it with a fresh intent
     * that carries only the result.
     */
    private Intent intent;
    private RVChooseCycleTypeAdapter adapter;
    /**
     * Scratch reference used only while loadCycleTypes builds beans; afterwards it still points at
     * the last bean built, 年.
     */
    private CycleTypeBean currentCycle;
    /**
     * Six top-level options in display order, IDs 0 to 5; only entries 0 and 1 carry a weekday
     * list, and the adapter gets this same list, so save reads click flags straight from it.
     */
    private ArrayList<CycleTypeBean> cycleTypes; //总的cycle
    /**
     * Weekday beans for 时, separate objects from dayWeekOptions, so ticking a day under 时 leaves
     * the flags under 日 unchanged.
     */
    private ArrayList<CycleTypeBean> weekDayOptions;
    private ArrayList<CycleTypeBean> dayWeekOptions;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    /**
     * Starts as the incoming picks and is later reused to collect the outgoing picks; never null
     * once initView has run.
     */
    private ArrayList<CycleTypeBean> selectedCycles;
    /**
     * Read from the intent, passed to the adapter and sent back unchanged in the result.
     */
    private boolean isSingle;

    /**
     * Rebuilds every option list from new beans and sets no click flags, so initData restores
     * picks onto fresh objects. Weekday IDs run 0 (周日) to 6 (周六) in both weekday lists, while
     * top-level IDs run 0 to 5 and overlap them, so the two levels are never compared with each
     * other.
     */
    private void loadCycleTypes() {

        cycleTypes = new ArrayList<>();
        weekDayOptions = new ArrayList<>();
        dayWeekOptions = new ArrayList<>();

        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(0);
        currentCycle.setCycleType("周日");
        weekDayOptions.add(currentCycle);
        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(1);
        currentCycle.setCycleType("周一");
        weekDayOptions.add(currentCycle);
        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(2);
        currentCycle.setCycleType("周二");
        weekDayOptions.add(currentCycle);
        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(3);
        currentCycle.setCycleType("周三");
        weekDayOptions.add(currentCycle);
        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(4);
        currentCycle.setCycleType("周四");
        weekDayOptions.add(currentCycle);
        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(5);
        currentCycle.setCycleType("周五");
        weekDayOptions.add(currentCycle);
        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(6);
        currentCycle.setCycleType("周六");
        weekDayOptions.add(currentCycle);
        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(0);
        currentCycle.setCycleType("时");
        // Only 时 and 日 get a weekday list; the save check uses a non-null getWeek() to decide that
        // a weekday pick is required.
        currentCycle.setWeek(weekDayOptions);
        cycleTypes.add(currentCycle);


        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(0);
        currentCycle.setCycleType("周日");
        dayWeekOptions.add(currentCycle);
        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(1);
        currentCycle.setCycleType("周一");
        dayWeekOptions.add(currentCycle);
        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(2);
        currentCycle.setCycleType("周二");
        dayWeekOptions.add(currentCycle);
        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(3);
        currentCycle.setCycleType("周三");
        dayWeekOptions.add(currentCycle);
        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(4);
        currentCycle.setCycleType("周四");
        dayWeekOptions.add(currentCycle);
        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(5);
        currentCycle.setCycleType("周五");
        dayWeekOptions.add(currentCycle);
        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(6);
        currentCycle.setCycleType("周六");
        dayWeekOptions.add(currentCycle);
        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(1);
        currentCycle.setCycleType("日");
        currentCycle.setWeek(dayWeekOptions);
        cycleTypes.add(currentCycle);





        // 周, 月, 季 and 年 have no weekday list, so saving them needs no weekday pick.
        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(2);
        currentCycle.setCycleType("周");
        cycleTypes.add(currentCycle);

        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(3);
        currentCycle.setCycleType("月");
        cycleTypes.add(currentCycle);

        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(4);
        currentCycle.setCycleType("季");
        cycleTypes.add(currentCycle);

        currentCycle = new CycleTypeBean();
        currentCycle.setCycleID(5);
        currentCycle.setCycleType("年");
        cycleTypes.add(currentCycle);

    }

    @Override
    public void initData(Context context) {

        loadCycleTypes();

        // Matches each incoming pick to an option by top-level cycleID and marks the option
        // clicked whatever the incoming flag says. Within a match, a weekday is ticked only if the
        // incoming weekday with the same ID is ticked. Example: an incoming pick with ID 1 whose
        // week has ID 3 ticked marks 日 and its 周三. An incoming ID outside 0 to 5 matches nothing
        // and is ignored.
        if (null != selectedCycles) {


            for (int i = 0; i < selectedCycles.size(); i++) {

                for (int j = 0; j < cycleTypes.size(); j++) {


                    if (selectedCycles.get(i).getCycleID() == cycleTypes.get(j).getCycleID()) {
                        cycleTypes.get(j).setClick(true);

                        // Either side may lack a weekday list, for example an incoming 周 pick, so
                        // both are null-checked before the inner loops.
                        if (null != selectedCycles.get(i).getWeek()) {

                            for (int k = 0; k < selectedCycles.get(i).getWeek().size(); k++) {

                                if (null != cycleTypes.get(j).getWeek()) {
                                    for (int m = 0; m < cycleTypes.get(j).getWeek().size(); m++) {

                                        if (selectedCycles.get(i).getWeek().get(k).getCycleID() == cycleTypes.get(j).getWeek().get(m).getCycleID()) {

                                            if (selectedCycles.get(i).getWeek().get(k).isClick()) {
                                                cycleTypes.get(j).getWeek().get(m).setClick(true);
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }

        }


        // The adapter receives the same cycleTypes objects, so the save branch sees whatever click
        // flags are on them when the button is pressed.
        rv_cycle_type.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVChooseCycleTypeAdapter(ChooseCycleActivity.this, isSingle,
                cycleTypes);
        rv_cycle_type.setAdapter(adapter);
        adapter.notifyDataSetChanged();


    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View decorView) {
        intent = getIntent();


        setStatusBar(R.color.runba_01);
        tvTitle.setText("周期选择");
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);

        tvRight.setVisibility(View.VISIBLE);


        // Defaults to false when the extra is absent.
        isSingle = intent.getBooleanExtra("isSingle", false);


        // The extra is read only when EmptyUtils.isNotEmpty accepts it; otherwise selectedCycles
        // stays null and the check below replaces it with an empty list, so later loops need no
        // null check.
        if (EmptyUtils.isNotEmpty(intent.getSerializableExtra("cycleChooseBeanArrayList"))) {
            selectedCycles = (ArrayList<CycleTypeBean>) intent.getSerializableExtra("cycleChooseBeanArrayList");

        }

        if (null == selectedCycles) {


            selectedCycles = new ArrayList<CycleTypeBean>();


        }

    }


    @OnClick({R.id.iv_left, R.id.btn_next_step})
    public void viewClick(View view) {

        switch (view.getId()) {

            // Back closes the screen without setting a result.
            case R.id.iv_left:
                finish();

                break;
            case R.id.btn_next_step:


                // Cleared first so the list is rebuilt from the current flags. If validation
                // returns early, options added before the failing one stay in the list until the
                // next press clears it again.
                selectedCycles.clear();
                // A fresh intent, so none of the launch extras are echoed back.
                intent = new Intent();


                for (int i = 0; i < cycleTypes.size(); i++) {


                    // This checks entry i when it carries a weekday list (时 and 日). If such a
                    // cycle is picked with no weekday ticked, saving stops with a toast and no
                    // result is set.
                    if (cycleTypes.get(i).isClick() && null != cycleTypes.get(i).getWeek()) {

                        int count = 0;
                        // getWeek() is safe here because the condition above skips cycles that
                        // have no weekday list.
                        for (int k = 0; k < cycleTypes.get(i).getWeek().size(); k++) {

                            if (cycleTypes.get(i).getWeek().get(k).isClick()) {
                                count++;
                            }
                        }

                        if (count <= 0) {

                            showToast("日维度还需要选择具体周期（多选）");

                            return;
                        }


                    }


                    // Clicked options are added as the same objects with their full weekday lists,
                    // so the result also carries the unticked weekdays.
                    if (cycleTypes.get(i).isClick()) {

                        selectedCycles.add(cycleTypes.get(i));

                    }

                }


                intent.putExtra("isSingle", isSingle);
                intent.putExtra("cycleChooseBeanArrayList", selectedCycles);

                // Returns result code 2 with the picks under the same extra key this screen reads
                // on launch, so the list can be passed back in as it is next time.
                setResult(2, intent);
                finish();
                break;

        }


    }

    @Override
    public int bindLayout() {
        // The layout has to contain every view ID that the binding looks up.
        return R.layout.activity_choose_cycle_asbm;
    }
}
