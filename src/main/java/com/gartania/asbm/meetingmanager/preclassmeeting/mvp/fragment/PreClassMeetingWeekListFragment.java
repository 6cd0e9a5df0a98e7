/*
 * Shows one week of pre-class meetings as seven horizontal lists, Sunday through Saturday, under a
 * week picker. initData fills the picker from DateUtil.getWeekInfo and labels each day column and
 * the header from the selected week's date strings. It then attaches one adapter per day list,
 * fills requestParams and asks GetMeetingsListWeekPresenter for that week. Replies come back
 * through showResponseMeetingList, which sorts each date key of the response into its weekday
 * list. Picking another week changes only the date parameter and fetches again; tapping a
 * submitted meeting opens PreClassMeetingRecordActivity with its id, behind a permission check.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basebean.DateBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalWeekSelectView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVWeekPreClassFridayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVWeekPreClassMondayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVWeekPreClassSaturdayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVWeekPreClassSundayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVWeekPreClassThursDayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVWeekPreClassTuesdayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVWeekPreClassWendesdayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter.GetMeetingsListWeekPresenter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsListView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.DeletePreMeetingsPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IDeleteMeetingsView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both view interfaces so the list presenter and the delete presenter created in
 * initData can call back into it; a delete success refetches the same week.
 */
public class PreClassMeetingWeekListFragment extends BaseFragment implements IGetMeetingsListView, IDeleteMeetingsView{
    //依赖注入的控件
    @BindView(R.id.hz_select_week)
    public HorizontalWeekSelectView hzSelectWeek;
    @BindView(R.id.rv_sunday)
    public RecyclerView rvSunday;
    @BindView(R.id.rv_monday)
    public RecyclerView rvMonday;
    @BindView(R.id.rv_tuesday)
    public RecyclerView rvTuesday;
    @BindView(R.id.rv_wednesday)
    public RecyclerView rvWednesday;
    @BindView(R.id.rv_thursday)
    public RecyclerView rvThursday;
    @BindView(R.id.rv_friday)
    public RecyclerView rvFriday;
    @BindView(R.id.rv_saturday)
    public RecyclerView rvSaturday;
    @BindView(R.id.tv_data)
    public TextView tvData;
    @BindView(R.id.tv_sunday)
    public TextView tvSunday;
    @BindView(R.id.tv_monday)
    public TextView tvMonday;
    @BindView(R.id.tv_tuesday)
    public TextView tvTuesday;
    @BindView(R.id.tv_wednesday)
    public TextView tvWednesday;
    @BindView(R.id.tv_thursday)
    public TextView tvThursday;
    @BindView(R.id.tv_friday)
    public TextView tvFriday;
    @BindView(R.id.tv_saturday)
    public TextView tvSaturday;
    private String requestString;
    private RVWeekPreClassSundayAdapter sundayAdapter;
    private RVWeekPreClassMondayAdapter mondayAdapter;
    private RVWeekPreClassTuesdayAdapter tuesdayAdapter;
    private RVWeekPreClassWendesdayAdapter wednesdayAdapter;
    private RVWeekPreClassThursDayAdapter thursdayAdapter;
    private RVWeekPreClassFridayAdapter fridayAdapter;
    private RVWeekPreClassSaturdayAdapter saturdayAdapter;
    /**
     * Click handlers for each day's adapter. They are built in initEvent but handed to the
     * adapters in initData, so they must already be assigned when initData runs for taps to reach
     * them. The adapter receives the field's value at that moment; assigning the field later
     * changes only the field.
     */
    private RVWeekPreClassSundayAdapter.OnClickOfRVTrainingProgramListListener sundayClickListener;
    private RVWeekPreClassMondayAdapter.OnClickOfRVTrainingProgramListListener mondayClickListener;
    private RVWeekPreClassTuesdayAdapter.OnClickOfRVTrainingProgramListListener tuesdayClickListener;
    private RVWeekPreClassWendesdayAdapter.OnClickOfRVTrainingProgramListListener wednesdayClickListener;
    private RVWeekPreClassThursDayAdapter.OnClickOfRVTrainingProgramListListener thursdayClickListener;
    private RVWeekPreClassFridayAdapter.OnClickOfRVTrainingProgramListListener fridayClickListener;
    private RVWeekPreClassSaturdayAdapter.OnClickOfRVTrainingProgramListListener saturdayClickListener;
    private AlertDialogDefault alertDialog;
    private Context context = null;
    /**
     * Query parameters for the week request, filled in initData and updated in place when another
     * week is picked; getRequestHashMap returns this same instance, so any caller reading it sees
     * the current contents, including the latest date.
     */
    private Map<String,String> requestParams = new HashMap<>();
    private String date = "";
    private GetMeetingsListWeekPresenter meetingsListPresenter;
    private DeletePreMeetingsPresenter deleteMeetingsPresenter;
    private Intent intent;
    private List<ResponseGetMeetingListBean.DataBean> allMeetings = new ArrayList<>();
    /**
     * Per-weekday lists given to the matching adapters in initData; showResponseMeetingList
     * empties and refills these same list objects rather than replacing them, and the click
     * handlers index into them by adapter position.
     */
    private List<ResponseGetMeetingListBean.DataBean> sundayMeetings = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> mondayMeetings = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> tuesdayMeetings = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> wednesdayMeetings = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> thursdayMeetings = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> fridayMeetings = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> saturdayMeetings = new ArrayList<>();
    /**
     * Weekday number of the date key being sorted in showResponseMeetingList; values 1 through 7
     * pick a day list, and any other value adds the key's meetings to none.
     */
    private int dayOfWeek = 0;
    /**
     * Creates the fragment with no arguments; all of its state is set up later by initData and
     * initEvent.
     */
    public static PreClassMeetingWeekListFragment newInstance(){
        return new PreClassMeetingWeekListFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_pre_class_meeting_week_list_asbm;
    }

    /**
     * Left empty; all view setup happens in initData.
     */
    @Override
    public void initView(View view) {
    }

    /**
     * Returns the field itself, not a copy, so a date put by the week picker is visible to whoever
     * reads the map afterwards.
     */
    @Override
    public Map<String, String> getRequestHashMap() {
        return requestParams;
    }

    @Override
    public String getRequestString() {
        return requestString;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        hzSelectWeek.setSeeSize(5);
        // The picker must be given its data before any getSelectedDateBean call below, because
        // every label reads the selected week from it.
        List<DateBean> data = DateUtil.getWeekInfo();
        hzSelectWeek.setData(data);

        // Each column label is a weekday name, a newline and the day of the month, cut as
        // characters 8 and 9, which in a yyyy-MM-dd string are the dd digits.
        tvSunday.setText("周日\n" + hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek().substring(8,10));
        tvMonday.setText("周一\n" + hzSelectWeek.getSelectedDateBean().getMondayOfThisWeek().substring(8,10));
        tvTuesday.setText("周二\n" + hzSelectWeek.getSelectedDateBean().getTuesdayOfThisWeek().substring(8,10));
        tvWednesday.setText("周三\n" + hzSelectWeek.getSelectedDateBean().getWednesdayOfThisWeek().substring(8,10));
        tvThursday.setText("周四\n" + hzSelectWeek.getSelectedDateBean().getThursdayOfThisWeek().substring(8,10));
        tvFriday.setText("周五\n" + hzSelectWeek.getSelectedDateBean().getFridayOfThisWeek().substring(8,10));
        tvSaturday.setText("周六\n" + hzSelectWeek.getSelectedDateBean().getSaturdayOfThisWeek().substring(8,10));
        String sunDay = hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek();
        String saturday = hzSelectWeek.getSelectedDateBean().getSaturdayOfThisWeek();
        // Header reads MM月dd日-MM月dd日，yyyy年(第N周): substring(5,7) gives MM, substring(8,10) gives dd
        // and substring(0,4) gives yyyy. The year comes from the Sunday string, so a week crossing
        // a year shows Sunday's year; N is getWeekOfyear.
        tvData.setText(sunDay.substring(5,7) + "月" + sunDay.substring(8,10) + "日-"
                + saturday.substring(5,7) + "月" + saturday.substring(8,10) + "日，"
                + hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek().substring(0,4) + "年(第"
                + hzSelectWeek.getSelectedDateBean().getWeekOfyear() + "周)");

        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews; HORIZONTAL makes a day's meetings scroll sideways in its
        // row.
        LinearLayoutManager layoutManager_sunday = new LinearLayoutManager(context);
        layoutManager_sunday.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager layoutManager_monday = new LinearLayoutManager(context);
        layoutManager_monday.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager layoutManager_tuesday = new LinearLayoutManager(context);
        layoutManager_tuesday.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager layoutManager_wednesday = new LinearLayoutManager(context);
        layoutManager_wednesday.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager layoutManager_thursday = new LinearLayoutManager(context);
        layoutManager_thursday.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager layoutManager_friday = new LinearLayoutManager(context);
        layoutManager_friday.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager layoutManager_saturday = new LinearLayoutManager(context);
        layoutManager_saturday.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The same four steps repeat for all seven days: layout manager, adapter over that day's
        // list, click listener, then attach the adapter.
        rvSunday.setLayoutManager(layoutManager_sunday);
        sundayAdapter = new RVWeekPreClassSundayAdapter(context, sundayMeetings);
        sundayAdapter.setOnClickOfRVPreClassMeetingWeekListener(sundayClickListener);
        rvSunday.setAdapter(sundayAdapter);

        rvMonday.setLayoutManager(layoutManager_monday);
        mondayAdapter = new RVWeekPreClassMondayAdapter(context, mondayMeetings);
        mondayAdapter.setOnClickOfRVPreClassMeetingWeekListener(mondayClickListener);
        rvMonday.setAdapter(mondayAdapter);

        rvTuesday.setLayoutManager(layoutManager_tuesday);
        tuesdayAdapter = new RVWeekPreClassTuesdayAdapter(context, tuesdayMeetings);
        tuesdayAdapter.setOnClickOfRVPreClassMeetingWeekListener(tuesdayClickListener);
        rvTuesday.setAdapter(tuesdayAdapter);

        rvWednesday.setLayoutManager(layoutManager_wednesday);
        wednesdayAdapter = new RVWeekPreClassWendesdayAdapter(context, wednesdayMeetings);
        wednesdayAdapter.setOnClickOfRVPreClassMeetingWeekListener(wednesdayClickListener);
        rvWednesday.setAdapter(wednesdayAdapter);

        rvThursday.setLayoutManager(layoutManager_thursday);
        thursdayAdapter = new RVWeekPreClassThursDayAdapter(context, thursdayMeetings);
        thursdayAdapter.setOnClickOfRVPreClassMeetingWeekListener(thursdayClickListener);
        rvThursday.setAdapter(thursdayAdapter);

        rvFriday.setLayoutManager(layoutManager_friday);
        fridayAdapter = new RVWeekPreClassFridayAdapter(context, fridayMeetings);
        fridayAdapter.setOnClickOfRVPreClassMeetingWeekListener(fridayClickListener);
        rvFriday.setAdapter(fridayAdapter);

        rvSaturday.setLayoutManager(layoutManager_saturday);
        saturdayAdapter = new RVWeekPreClassSaturdayAdapter(context, saturdayMeetings);
        saturdayAdapter.setOnClickOfRVPreClassMeetingWeekListener(saturdayClickListener);
        rvSaturday.setAdapter(saturdayAdapter);

        date = DateUtil.date2String(new Date(),"yyyy-MM-dd");
        meetingsListPresenter = new GetMeetingsListWeekPresenter(getContext(), this);
        deleteMeetingsPresenter = new DeletePreMeetingsPresenter(getContext(), this);
        // company_id comes from SpUtils with an empty fallback; type, complete and class_id are
        // fixed here, and no later code in this class changes them.
        requestParams.put("company_id",SpUtils.getString(context,"company_id",""));
        requestParams.put("type","week");
        // The date sent is the Sunday of the selected week, the same string the header starts
        // from; it replaces the value taken from today's date above.
        date = hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek();
        requestParams.put("date", date);
        requestParams.put("complete","0");
        requestParams.put("class_id","all");
        // Starts the fetch; its reply arrives in showResponseMeetingList, which needs all seven
        // adapters created above to exist.
        meetingsListPresenter.getMeetingsList();
    }

    @Override
    public void initEvent(Context context) {

        // Runs when another week is picked. It reads the week back from getSelectedDateBean
        // instead of using the dateBean argument, rebuilds the same labels and header as initData,
        // and fetches again.
        hzSelectWeek.setOnSelectListener(new HorizontalWeekSelectView.OnSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSelect(DateBean dateBean, int position) {

                String sunDay = hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek();
                String saturday = hzSelectWeek.getSelectedDateBean().getSaturdayOfThisWeek();

                tvSunday.setText("周日\n" + hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek().substring(8,10));
                tvMonday.setText("周一\n" + hzSelectWeek.getSelectedDateBean().getMondayOfThisWeek().substring(8,10));
                tvTuesday.setText("周二\n" + hzSelectWeek.getSelectedDateBean().getTuesdayOfThisWeek().substring(8,10));
                tvWednesday.setText("周三\n" + hzSelectWeek.getSelectedDateBean().getWednesdayOfThisWeek().substring(8,10));
                tvThursday.setText("周四\n" + hzSelectWeek.getSelectedDateBean().getThursdayOfThisWeek().substring(8,10));
                tvFriday.setText("周五\n" + hzSelectWeek.getSelectedDateBean().getFridayOfThisWeek().substring(8,10));
                tvSaturday.setText("周六\n" + hzSelectWeek.getSelectedDateBean().getSaturdayOfThisWeek().substring(8,10));

                tvData.setText(sunDay.substring(5,7) + "月" + sunDay.substring(8,10) + "日-"
                        + saturday.substring(5,7) + "月" + saturday.substring(8,10) + "日，"
                        + hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek().substring(0,4) + "年(第"
                        + hzSelectWeek.getSelectedDateBean().getWeekOfyear() + "周)");

                // Only date changes here; company_id, type, complete and class_id keep the values
                // set in initData.
                requestParams.put("date", sunDay);
                meetingsListPresenter.getMeetingsList();
            }
        });

        // Tap on a Sunday meeting. An entry whose meeting id is null shows a toast saying it was
        // not submitted and cannot be viewed or edited. Otherwise PreClassMeetingRecordActivity
        // opens with the id under the meetingID extra, but only if UserPermissionUtil grants
        // CLASSES/CLASS/DETAIL; without that permission the tap does nothing.
        sundayClickListener = new RVWeekPreClassSundayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                // position is used directly as an index into sundayMeetings, so it relies on the
                // adapter showing that list in the same order.
                if(sundayMeetings.get(position).getMeeting().getId() == null){
                    showToast("班前会未提交，不可查看、编辑");
                }else{
                    // context here is initEvent's parameter, captured by the anonymous class, not
                    // the field set in onAttach.
                    if(UserPermissionUtil.getPermission(context,"CLASSES","CLASS","DETAIL")){
                        intent = new Intent(context, PreClassMeetingRecordActivity.class);
                        intent.putExtra("meetingID", sundayMeetings.get(position).getMeeting().getId());
                        startActivity(intent);
                    }
                }
            }

            // Long press does nothing, here and in each of the other six day handlers.
            @Override
            public void onLongClickItem(int position) {

            }
        };

        // Same flow as the Sunday handler, reading mondayMeetings.
        mondayClickListener = new RVWeekPreClassMondayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if(mondayMeetings.get(position).getMeeting().getId() == null){
                    showToast("班前会未提交，不可查看、编辑");
                }else{
                    if(UserPermissionUtil.getPermission(context,"CLASSES","CLASS","DETAIL")) {
                        intent = new Intent(context, PreClassMeetingRecordActivity.class);
                        intent.putExtra("meetingID", mondayMeetings.get(position).getMeeting().getId());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };

        // Same flow as the Sunday handler, reading tuesdayMeetings.
        tuesdayClickListener = new RVWeekPreClassTuesdayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if(tuesdayMeetings.get(position).getMeeting().getId() == null){
                    showToast("班前会未提交，不可查看、编辑");
                }else{
                    if(UserPermissionUtil.getPermission(context,"CLASSES","CLASS","DETAIL")) {
                        intent = new Intent(context, PreClassMeetingRecordActivity.class);
                        intent.putExtra("meetingID", tuesdayMeetings.get(position).getMeeting().getId());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };

        // Same flow as the Sunday handler, reading wednesdayMeetings.
        wednesdayClickListener = new RVWeekPreClassWendesdayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if(wednesdayMeetings.get(position).getMeeting().getId() == null){
                    showToast("班前会未提交，不可查看、编辑");
                }else{
                    if(UserPermissionUtil.getPermission(context,"CLASSES","CLASS","DETAIL")) {
                        intent = new Intent(context, PreClassMeetingRecordActivity.class);
                        intent.putExtra("meetingID", wednesdayMeetings.get(position).getMeeting().getId());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };

        // Same flow as the Sunday handler, reading thursdayMeetings.
        thursdayClickListener = new RVWeekPreClassThursDayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if(thursdayMeetings.get(position).getMeeting().getId() == null){
                    showToast("班前会未提交，不可查看、编辑");
                }else{
                    if(UserPermissionUtil.getPermission(context,"CLASSES","CLASS","DETAIL")) {
                        intent = new Intent(context, PreClassMeetingRecordActivity.class);
                        intent.putExtra("meetingID", thursdayMeetings.get(position).getMeeting().getId());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };

        // Same flow as the Sunday handler, reading fridayMeetings.
        fridayClickListener = new RVWeekPreClassFridayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if(fridayMeetings.get(position).getMeeting().getId() == null){
                    showToast("班前会未提交，不可查看、编辑");
                }else{
                    if(UserPermissionUtil.getPermission(context,"CLASSES","CLASS","DETAIL")) {
                        intent = new Intent(context, PreClassMeetingRecordActivity.class);
                        intent.putExtra("meetingID", fridayMeetings.get(position).getMeeting().getId());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };

        // Same flow as the Sunday handler, reading saturdayMeetings.
        saturdayClickListener = new RVWeekPreClassSaturdayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if(saturdayMeetings.get(position).getMeeting().getId() == null){
                    showToast("班前会未提交，不可查看、编辑");
                }else{
                    if(UserPermissionUtil.getPermission(context,"CLASSES","CLASS","DETAIL")) {
                        intent = new Intent(context, PreClassMeetingRecordActivity.class);
                        intent.putExtra("meetingID", saturdayMeetings.get(position).getMeeting().getId());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };
    }

    /**
     * Keeps the attached Context in the context field; initData and initEvent work from their own
     * context parameters instead.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * After a delete succeeds, fetches again with the current requestParams, meaning the week that
     * was last picked.
     */
    @Override
    public void showDeleteSuccessResult() {
        showToast("删除成功");
        meetingsListPresenter.getMeetingsList();
    }

    /**
     * Rebuilds all seven columns from a response keyed by date string. Every day list is emptied
     * and its adapter notified first, so a day the new response has no key for shows empty rather
     * than the previous week's meetings.
     */
    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean result) {
        sundayMeetings.clear();
        mondayMeetings.clear();
        tuesdayMeetings.clear();
        wednesdayMeetings.clear();
        thursdayMeetings.clear();
        fridayMeetings.clear();
        saturdayMeetings.clear();
        sundayAdapter.notifyDataSetChanged();
        mondayAdapter.notifyDataSetChanged();
        tuesdayAdapter.notifyDataSetChanged();
        wednesdayAdapter.notifyDataSetChanged();
        thursdayAdapter.notifyDataSetChanged();
        fridayAdapter.notifyDataSetChanged();
        saturdayAdapter.notifyDataSetChanged();

        // Keys are read as yyyy-MM-dd dates, and each key's meetings go to the column of that
        // date's weekday. If two keys fall on the same weekday, both are appended to one list, in
        // the order the map iterates them.
        Map<String, List<ResponseGetMeetingListBean.DataBean>> data =  result.getData();
        for (String key : data.keySet()) {
            List<ResponseGetMeetingListBean.DataBean> value = data.get(key);
            allMeetings.addAll(value);

            try {
                // Example: a key whose date falls on a Wednesday gives 4 and lands in
                // wednesdayMeetings.
                dayOfWeek = DateUtil.getWeekOfDay(DateUtil.string2Date(key,"yyyy-MM-dd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // 1 = Sunday ... 7 = Saturday
            if(dayOfWeek == 1){
                sundayMeetings.addAll(value);
                // Each adapter is notified right after its list changes; a day that receives no
                // key was already notified after the clear above.
                sundayAdapter.notifyDataSetChanged();
            }else if(dayOfWeek == 2){
                mondayMeetings.addAll(value);
                mondayAdapter.notifyDataSetChanged();
            }else if(dayOfWeek == 3){
                tuesdayMeetings.addAll(value);
                tuesdayAdapter.notifyDataSetChanged();
            }else if(dayOfWeek == 4){
                wednesdayMeetings.addAll(value);
                wednesdayAdapter.notifyDataSetChanged();
            }else if(dayOfWeek == 5){
                thursdayMeetings.addAll(value);
                thursdayAdapter.notifyDataSetChanged();
            }else if(dayOfWeek == 6){
                fridayMeetings.addAll(value);
                fridayAdapter.notifyDataSetChanged();
            }else if(dayOfWeek == 7){
                // Saturday, 7, is the last branch; any other value leaves that key's meetings out
                // of every column.
                saturdayMeetings.addAll(value);
                saturdayAdapter.notifyDataSetChanged();
            }
        }
    }
}
