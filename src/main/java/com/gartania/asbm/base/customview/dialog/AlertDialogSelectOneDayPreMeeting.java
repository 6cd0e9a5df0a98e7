/*
 * Shows a tall centred dialog where the user filters meetings by status with three radio buttons
 * and picks a team from a searchable list. ButterKnife binds the annotated view fields and routes
 * clicks on the radios and both buttons to onClick. onClick reports a status code (1, -1 or 0) or
 * the chosen team name to the listener. The list is an RVSelectTeamAdapter over classesBean. Its
 * item callback stores the tapped name in selectedText, and typing in the search box filters the
 * list.
 */
package com.gartania.asbm.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.base.baseadapter.RVSelectTeamAdapter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;

import java.lang.reflect.Field;

/**
 * 自定义弹框
 * 筛选会议状态并选择班组
 */
public class AlertDialogSelectOneDayPreMeeting extends Dialog implements View.OnClickListener {

    private String content = "";
    private String title;
    private String subtitle;
    /**
     * Holds the last tapped team name and is what sureClick receives. It stays "" until an item is
     * tapped and is reset to "" on cancel.
     */
    private String selectedText = "";
    /**
     * Uses the codes onClick reports: "-1" checks the uncompleted radio, "1" the completed one,
     * and anything else the unlimited one.
     */
    private String filterState = "";//会议筛选状态
    private Context context;
    private RVSelectTeamAdapter adapter;
    private RVSelectTeamAdapter.OnClickTeamListener teamListener;
    private ResponseClassesBean unusedBean;
    private ResponseClassesBean classesBean;//班组的json转化后的bean

    private int selectedPosition;

    @BindView(R.id.ll_choose_team)
    public LinearLayout llChooseTeam;
    @BindView(R.id.radio_completed)
    public RadioButton radioCompleted;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.radio_uncompleted)
    public RadioButton radioUncompleted;
    @BindView(R.id.radio_unlimited)
    public RadioButton radioUnlimited;
    @BindView(R.id.rv_main_schedule_select)
    public RecyclerView rvMainScheduleSelect;
    @BindView(R.id.searchView)
    public SearchView searchView;
    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_content)
    public TextView tvDialogContent;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;

    public AlertDialogSelectOneDayPreMeeting(Context context, String content, ResponseClassesBean classesBean, String filterState) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.classesBean = classesBean;
        // String.valueOf turns a null argument into the text "null". initFilter's equals calls
        // therefore never meet null, and such a value falls through to the unlimited radio.
        this.filterState = String.valueOf(filterState);
    }


    private void initList() {
        tvDialogContent.setText(content);
        rvMainScheduleSelect.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // teamListener must already be set here, which is why onCreate calls initListeners first.
        adapter = new RVSelectTeamAdapter(getContext(), classesBean, teamListener);

        rvMainScheduleSelect.setAdapter(adapter);
        rvMainScheduleSelect.setFocusableInTouchMode(true);
    }

    private void initListeners() {
        teamListener = new RVSelectTeamAdapter.OnClickTeamListener() {

            @Override
            public void onClickItem(int position, String text) {
                selectedText = text;
            }

        };
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            /**
             * When user submitted  search
             * @param query
             * @return
             */
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to the SearchView's default handling.
                return false;
            }

            /**
             * When user changed the Text
             * @param newText
             * @return
             */

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke through the adapter's Filter. adapter is only created
                // in initList, after this listener is installed; this works because the text can
                // only change once onCreate has finished.
                adapter.getFilter().filter(newText);

                return false;

            }

        });
    }

    private void initFilter() {
        searchView.setIconifiedByDefault(false);
        removeSearchPlateBackground(searchView);

        //设置会议默认选中的单选框
        if (filterState.equals("-1")) {
            radioUncompleted.setChecked(true);
        } else if (filterState.equals("1")) {
            radioCompleted.setChecked(true);
        } else {
            radioUnlimited.setChecked(true);
        }
    }

    private void setWindowSize() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7); // 宽度设置为屏幕的0.7
        // Unlike the other dialogs, the height is set too, to the full display height, while the
        // width stays at 70%.
        p.height = (d.getHeight());
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    /**
     * 去掉searchview下划线
     *
     * @param searchView
     */
    private void removeSearchPlateBackground(SearchView searchView) {
        try {
            // getDeclaredField searches only the runtime class of searchView, not its
            // superclasses. If the field is absent, the exception is printed and the search box
            // keeps its default background.
            Field declaredField = searchView.getClass().getDeclaredField("mSearchPlate");
            declaredField.setAccessible(true);
            View mSearchPlateView = (View) declaredField.get(searchView);
            // A transparent colour hides the search plate background.
            mSearchPlateView.setBackgroundColor(Color.TRANSPARENT);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    private OnDialogClickListener listener;//会议筛选状态刷新所需成员

    @Override
    @OnClick({R.id.radio_completed, R.id.radio_uncompleted, R.id.tv_dialog_cancel, R.id.tv_dialog_sure, R.id.radio_unlimited})
    public void onClick(View v) {
        // 1, -1 and 0 match the filterState codes that initFilter reads. A state passed back into
        // a new dialog therefore preselects the same radio.
        switch (v.getId()) {
            case R.id.radio_completed:
                if (listener != null) {
                    listener.RadioGroupClick(1);
                }
                break;
            case R.id.radio_uncompleted:
                if (listener != null) {
                    listener.RadioGroupClick(-1);
                }
                break;
            case R.id.radio_unlimited:
                if (listener != null) {
                    listener.RadioGroupClick(0);
                }
                break;
            case R.id.tv_dialog_cancel:
                if (listener != null) {
                    // Cancel resets only when a listener is set. It clears the chosen name,
                    // reports status 0 and checks the unlimited radio, clears every item's
                    // selected flag and empties the search text. It then redraws the list and
                    // calls cancelClick.
                    selectedText = "";
                    listener.RadioGroupClick(0);
                    radioUnlimited.setChecked(true);
                    //接下来是清除勾选内容
                    for (int i = 0; i < classesBean.getData().size(); i++) {
                        classesBean.getData().get(i).setSelect(false);
                    }
                    // Passing false sets the text without submitting the query.
                    searchView.setQuery("", false);
                    adapter.notifyDataSetChanged();
                    listener.cancelClick();
                }

                break;
            case R.id.tv_dialog_sure:
                if (listener != null) {

                    // Sends "" when no team has been tapped since creation or the last cancel.
                    listener.sureClick(selectedText);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_select_one_day_pre_meeting_asbm);
        // Must follow setContentView, because binding looks views up in the window's decor view.
        // initFilter, initListeners and initList all use the bound fields.
        ButterKnife.bind(this);
        setWindowSize();
        initFilter();
        initListeners();
        initList();
    }

    public interface OnDialogClickListener {
        void sureClick(String choose_name);

        void dismissDialog();

        void cancelClick();

        void RadioGroupClick(int state);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }


}
