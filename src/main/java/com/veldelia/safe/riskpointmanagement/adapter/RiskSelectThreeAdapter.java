/*
 * Shows the control measures under one hazard as a nested list, in one of two modes. When the
 * hazard's three-level switch is on, the list shows a single merged measure (mainResultHebing).
 * When it is off, it shows one row per general measure in mainResults. Each row has five tabs
 * whose selection swaps the text in contentText, plus a collapsible detail block with all five
 * measure fields. Tapping the switch area flips the flag on the shared dangers bean, redraws, and
 * posts an EventBus message tagged "update_select_two" that carries the bean; tapping a row header
 * flips that measure's expanded flag.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.NoScrollViewPage;
import com.veldelia.safe.projectsummarylist.adapter.TabLayoutAdapter;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointSelectActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RiskSelectThreeAdapter extends RecyclerView.Adapter<RiskSelectThreeAdapter.ViewHolder> {
    private RiskPointSelectActivity activity;
    /**
     * General measures, one row each when the switch is off; row i also supplies the expanded flag
     * and the result name during bind in either mode.
     */
    private List<RequesstAddBean.Items.Dangers.MainResult> mainResults;//一般管控措施
    /**
     * Merged measure shown as the only row when the switch is on; it counts as a row only if its
     * name is non-null and non-empty.
     */
    private RequesstAddBean.Items.Dangers.MainResultHebing mainResultHebing;//三级管控措施
    private int addPosition;//一级id
    private int addPositionType;//二级id
    /**
     * Decides the row count and which source each row binds from. It is read once from dangers in
     * the constructor and changed only through setIsCheck, while the check icon and the result
     * title follow dangers.isThreeCheck() directly.
     */
    private boolean threeCheck;//三级管控措施开关
    /**
     * Shared hazard bean; its three-level flag is flipped here and the bean itself is sent in the
     * EventBus message.
     */
    private RequesstAddBean.Items.Dangers dangers;//二级列表bean

    /**
     * Positions 0 to 4 map to getGc_jishu, getGl_cuoshi, getPx_jiaoyu, getGt_fanghu and
     * getProgramme in the tab switch in onBindViewHolder, so reordering one means reordering the
     * other.
     */
    private String[] tabTitles = {"工程技术", "管理措施", "培训教育", "个体防护", "应急处理措施"};

    public RiskSelectThreeAdapter(Context context, List<RequesstAddBean.Items.Dangers.MainResult> main_result
            , RequesstAddBean.Items.Dangers.MainResultHebing main_result_hebing,RequesstAddBean.Items.Dangers dangers) {
        // The context must be a RiskPointSelectActivity or this cast throws ClassCastException;
        // the activity supplies the fragment manager for the tabs and the inflater for rows.
        activity = (RiskPointSelectActivity) context;
        mainResults = main_result;
        mainResultHebing = main_result_hebing;
        addPosition = addPosition;
        addPositionType = addPositionType;
        // dangers must not be null, since its flag is read here at once.
        threeCheck = dangers.isThreeCheck();
        this.dangers = dangers;
    }

    /**
     * 开关隐藏
     *
     * @param view
     */
    private void toggleThreeCheck(View view) {
        // Flips the flag on the bean, not the threeCheck field, so getItemCount keeps its current
        // mode until setIsCheck is called or a new adapter is built.
        dangers.setThreeCheck(!dangers.isThreeCheck());
        this.notifyDataSetChanged();//刷新页面
        // Uses the same tag as RiskSelectTwoAdapter uses when a hazard row is toggled, with the
        // changed bean as payload.
        EventBus.getDefault().post(new BundleMessageEvent(dangers, "update_select_two"));
    }

    /**
     * 切换隐藏
     */
    private void toggleExpend(int i, View v) {
        // The full redraw that follows shows or hides each row's detail block from this flag.
        mainResults.get(i).setExpend(!mainResults.get(i).isExpend());
        this.notifyDataSetChanged();//刷新页面
    }

    public int getItemCount() {
        // With the switch on, the count is 1 when the merged measure has a non-empty name and 0
        // otherwise, whatever mainResults holds. With it off, the count is mainResults.size(), or
        // 0 for a null or empty list.
        if (threeCheck) {//默认展示最后一级的管控措施
            if (mainResultHebing != null && mainResultHebing.getName() != null && !TextUtils.isEmpty(mainResultHebing.getName())) {
                return 1;
            } else {
                return 0;
            }
        } else {
            if (mainResults != null && mainResults.size() > 0) {
                return mainResults.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * Does not call notifyDataSetChanged, so the new mode shows only after the caller refreshes
     * the list.
     */
    public void setIsCheck(boolean isCheck){
        threeCheck=isCheck;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        //隐藏模块
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        // Five empty fragments, one per tab title, only give the ViewPager pages so
        // setupWithViewPager can build the tabs; the measure text is shown in contentText, not in
        // these pages.
        fragmentArrayList.add(new Fragment());
        fragmentArrayList.add(new Fragment());
        fragmentArrayList.add(new Fragment());
        fragmentArrayList.add(new Fragment());
        fragmentArrayList.add(new Fragment());
        //添加适配器
        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(activity.getSupportFragmentManager(), tabTitles, fragmentArrayList);
        //添加到ViewPager上并与TabLayout关联
        holder.viewPager.setAdapter(tabLayoutAdapter);
        // Keeps all five pages alive off screen instead of letting the pager destroy them.
        holder.viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        holder.tabLayout.setupWithViewPager(holder.viewPager); //tablayout和viewpager关联起来
        if (threeCheck) {
            holder.name.setText("管控措施  （" + mainResultHebing.getName() + "）");
            // Maps the selected tab position to the matching field of the merged measure and
            // writes it into contentText.
            holder.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    switch (tab.getPosition()) {
                        case 0:
                            holder.contentText.setText(mainResultHebing.getGc_jishu());
                            break;
                        case 1:
                            holder.contentText.setText(mainResultHebing.getGl_cuoshi());
                            break;
                        case 2:
                            holder.contentText.setText(mainResultHebing.getPx_jiaoyu());
                            break;
                        case 3:
                            holder.contentText.setText(mainResultHebing.getGt_fanghu());
                            break;
                        case 4:
                            holder.contentText.setText(mainResultHebing.getProgramme());
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            // The detail block shows all five fields at once; contentText starts on the first
            // field to match tab 0.
            holder.gcJishu.setText(mainResultHebing.getGc_jishu());
            holder.glCuoshi.setText(mainResultHebing.getGl_cuoshi());
            holder.pxJiaoyu.setText(mainResultHebing.getPx_jiaoyu());
            holder.gtFanghu.setText(mainResultHebing.getGt_fanghu());
            holder.emergencyMeasure.setText(mainResultHebing.getProgramme());
            holder.contentText.setText(mainResultHebing.getGc_jishu());

        } else {
            // Row i binds to the i-th general measure, and the tab listener below reads its fields
            // from this measure.
            RequesstAddBean.Items.Dangers.MainResult mainResult = mainResults.get(i);
            holder.name.setText("管控措施  （" + mainResult.getName() + "）");
            holder.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    switch (tab.getPosition()) {
                        case 0:
                            holder.contentText.setText(mainResult.getGc_jishu());
                            break;
                        case 1:
                            holder.contentText.setText(mainResult.getGl_cuoshi());
                            break;
                        case 2:
                            holder.contentText.setText(mainResult.getPx_jiaoyu());
                            break;
                        case 3:
                            holder.contentText.setText(mainResult.getGt_fanghu());
                            break;
                        case 4:
                            holder.contentText.setText(mainResult.getProgramme());
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            //赋值
            holder.gcJishu.setText(mainResult.getGc_jishu());
            holder.glCuoshi.setText(mainResult.getGl_cuoshi());
            holder.pxJiaoyu.setText(mainResult.getPx_jiaoyu());
            holder.gtFanghu.setText(mainResult.getGt_fanghu());
            holder.emergencyMeasure.setText(mainResult.getProgramme());
            holder.contentText.setText(mainResult.getGc_jishu());
        }
        //三级管控措施显示
        if (mainResults.size() > 1) {//大于1个危害因素
            if (i != 0) {
                holder.checkBoxLayout.setVisibility(View.GONE);
            } else {
                holder.checkBoxLayout.setVisibility(View.VISIBLE);
            }
        }
        //是否切换选中
        if (dangers.isThreeCheck()) {
            holder.checkBox.setBackgroundResource(R.mipmap.risk_select_check_true);
            // Appending an empty string turns a null name into the text "null" instead of
            // throwing.
            holder.resultName.setText(dangers.getMain_result_hebing().getName() + "");
            holder.mainResultText.setText("主要后果：");
        } else {
            holder.checkBox.setBackgroundResource(R.mipmap.risk_select_check_false);
            holder.resultName.setText(mainResults.get(i).getResult_name() + "");

            // Turns the one-based row number into Chinese numerals digit by digit: the first digit
            // is written plain, and each later digit is preceded by the unit for its place,
            // counted from the end of units. For i = 11 the number is 12: j = 0 gives 一, and j = 1
            // gives units[0] 十 plus 二, so the title reads 主要后果一十二：. For i = 2 it is 主要后果三：.
            String number = (i + 1) + "";
            char chars[] = number.toCharArray();
            String numbers[] = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九",};
            String units[] = new String[]{"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};

            StringBuffer buffer = new StringBuffer();
            for (int j = 0; j < chars.length; j++) {
                int num = Integer.parseInt(String.valueOf(chars[j]));
                if (j != 0) {
                    buffer.append(units[chars.length - j - 1] + numbers[num]);
                } else {
                    buffer.append(numbers[num]);
                }
            }
            holder.mainResultText.setText("主要后果" + buffer + "：");
        }
        // The switch area flips the hazard's three-level flag through toggleThreeCheck.
        holder.checkBoxLayout.setOnClickListener(v -> toggleThreeCheck(v));

        // Also runs in switch-on mode, so mainResults needs an element at index i there too.
        if (mainResults.get(i).isExpend()) {
            holder.arrowImage.setBackgroundResource(R.mipmap.risk_top);
            holder.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            holder.arrowImage.setBackgroundResource(R.mipmap.risk_bottom);
            holder.bottomLayout.setVisibility(View.GONE);
        }
        // Captures the bind position i, which toggleExpend uses as the measure index.
        holder.topLayout.setOnClickListener(v -> toggleExpend(i, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_riskpoint_select_four_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the views of one measure row, looked up once when the row is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;//管控措施
        public TextView contentText;//文章内容
        public TextView checkName;
        public RelativeLayout topLayout;//上区域
        public LinearLayout bottomLayout;//显示隐藏的布局
        public LinearLayout checkBoxLayout;//切换点击区域
        public ImageView checkBox, arrowImage;//切换选中按钮
        public TabLayout tabLayout;
        public NoScrollViewPage viewPager;
        public TextView mainResultText, resultName;//主要后果标题,主要后果
        public TextView gcJishuDes, gcJishu, glCuoshiDes, glCuoshi, pxJiaoyuDes, pxJiaoyu, gtFanghuDes, gtFanghu,
                emergencyMeasureDes, emergencyMeasure;//工程技术,管理措施,培训教育,个体防护,应急处理措施

        public ViewHolder(View view) {
            super(view);
            topLayout = view.findViewById(R.id.rl_top);
            name = view.findViewById(R.id.four_name);
            contentText = view.findViewById(R.id.four_textView);
            //隐藏模块
            tabLayout = view.findViewById(R.id.table_layout);
            viewPager = view.findViewById(R.id.no_scroll_view_page);

            checkName = view.findViewById(R.id.three_checkName);
            checkBoxLayout = view.findViewById(R.id.three_checkBoxLayout);
            checkBox = view.findViewById(R.id.three_checkBox);
            mainResultText = view.findViewById(R.id.main_resultLayout_textView);
            resultName = view.findViewById(R.id.tv_result);

            arrowImage = view.findViewById(R.id.three_image);
            bottomLayout = view.findViewById(R.id.ll_bottom);

            gcJishuDes = view.findViewById(R.id.tv_gc_jishu_des);
            gcJishu = view.findViewById(R.id.tv_gc_jishu);

            glCuoshiDes = view.findViewById(R.id.tv_gl_cuoshi_des);
            glCuoshi = view.findViewById(R.id.tv_gl_cuoshi);

            pxJiaoyuDes = view.findViewById(R.id.tv_px_jiaoyu_des);
            pxJiaoyu = view.findViewById(R.id.tv_px_jiaoyu);

            gtFanghuDes = view.findViewById(R.id.tv_gt_fanghu_des);
            gtFanghu = view.findViewById(R.id.tv_gt_fanghu);

            emergencyMeasureDes = view.findViewById(R.id.tv_emergency_measure_des);
            emergencyMeasure = view.findViewById(R.id.tv_emergency_measure);
        }
    }
}
