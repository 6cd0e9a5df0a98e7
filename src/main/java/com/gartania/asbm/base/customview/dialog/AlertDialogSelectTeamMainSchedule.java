/*
 * Team filter dialog over a shared ResponseClassesBean. The constructor seeds selectedId from the
 * items already flagged as selected, the adapter's callback overwrites it on a click, and the
 * SearchView filters the adapter on every keystroke. The two buttons report through
 * OnDailogClickLisenter and never dismiss the dialog themselves. Reset clears the select flag on
 * the same item objects the caller passed in, so the caller's data changes as well.
 */
package com.gartania.asbm.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.base.baseadapter.RVSelectTeamAdapter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.veldelia.safe.R;

/**
 * 排班首页的班组筛选：搜索并单选一个班组，确定时交回班组 id，重置时清除选择
 */
public class AlertDialogSelectTeamMainSchedule extends Dialog {

    private final Context context;
    private final String content;
    private final ResponseClassesBean classesBean;
    /**
     * "" means no team chosen, and it is what sureClick sends in that case.
     */
    private String selectedId = "";
    private OnDailogClickLisenter listener;

    public AlertDialogSelectTeamMainSchedule(Context context, String content, ResponseClassesBean classesBean) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.classesBean = classesBean;
        if (classesBean != null && classesBean.getData() != null) {
            // If several items are flagged, the last one wins.
            for (ResponseClassesBean.DataBean item : classesBean.getData()) {
                if (item.isSelect()) {
                    selectedId = item.getSys_investment_workplace_id();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_team_main_schedule_asbm);
        Window window = getWindow();
        // Width is 70% of the display width, e.g. 756 px on a 1080 px wide display, and the height
        // is the full display height.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (display.getWidth() * 0.7);
        params.height = display.getHeight();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);

        ((TextView) findViewById(R.id.tv_dialog_content)).setText(content);
        RecyclerView recyclerView = findViewById(R.id.rv_main_schedule_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Keeps only the reported id; the position is ignored.
        RVSelectTeamAdapter adapter = new RVSelectTeamAdapter(context, classesBean, (position, id) -> selectedId = id);
        recyclerView.setAdapter(adapter);

        SearchView searchView = findViewById(R.id.searchView);
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on each text change; returning false leaves the SearchView's default
                // handling in place.
                adapter.getFilter().filter(newText);
                return false;
            }
        });

        TextView cancelView = findViewById(R.id.tv_dialog_cancel);
        TextView sureView = findViewById(R.id.tv_dialog_sure);
        cancelView.setText("重置");
        sureView.setText("确定");
        // Clears the id and the flags, empties the query so the filter runs again with "", then
        // redraws; cancelClick comes before dismissDialog.
        cancelView.setOnClickListener(v -> {
            selectedId = "";
            if (classesBean != null && classesBean.getData() != null) {
                for (ResponseClassesBean.DataBean item : classesBean.getData()) {
                    item.setSelect(false);
                }
            }
            searchView.setQuery("", false);
            adapter.notifyDataSetChanged();
            if (listener != null) {
                listener.cancelClick();
                listener.dismissDialog();
            }
        });
        // Does not dismiss; sends selectedId as it stands, "" when nothing was picked or after a
        // reset.
        sureView.setOnClickListener(v -> {
            if (listener != null) {
                listener.sureClick(selectedId);
            }
        });
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    /**
     * cancelClick and dismissDialog come only from reset; sureClick carries the chosen id.
     */
    public interface OnDailogClickLisenter {
        void cancelClick();

        void dismissDialog();

        void sureClick(String classId);
    }
}
