package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListDetailBean;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;

import java.util.List;

public class TodoAdapter extends RecyclerView.Adapter<TodoAdapter.ViewHolder> {
    //上下文
    private Context context;
    private int listType ;//判断todoList页面类型，0：待办，1：已办 2：抄送我的，
    /**
     * Stored by reference, so the caller and this adapter see the same beans; the expand toggle
     * writes into them, and getItemCount reports 0 when the list is null.
     */
    public List<WorkBenchListDetailBean.DataBean.ListBean> listBeans;
    //重定义点击监听
    private ViewClickListener clickListener;
    //自定义点击监听接口
    public interface ViewClickListener {
        //点击回调
        void onItemClick(int position, String configName,String dealType,String bizType, String reformStatus,   String id,String ids, String type);
    }
    //外部设置监听
    public void setOnClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * This constructor and setOnClickListener write the same field, so the later call wins; a null
     * listener means child taps are dropped.
     */
    public TodoAdapter(Context context, int listType, List<WorkBenchListDetailBean.DataBean.ListBean> listBeans,ViewClickListener clickListener) {
        this.context = context;
        this.listType = listType;
        this.listBeans = listBeans;
        this.clickListener = clickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        viewHolder.titleLayout.setVisibility(View.VISIBLE);
        // The nested list's background is reset to white on every bind.
        viewHolder.childRecycler.setBackgroundColor(context.getResources().getColor(R.color.white));
        // An empty icon URL skips the Glide request entirely; a failed load shows the error
        // drawable instead.
        if (!TextUtils.isEmpty(listBeans.get(position).getIcon())){
            Glide.with(context).load(listBeans.get(position).getIcon()).error(R.drawable.icon_image_error).into(viewHolder.iconView);
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getName())){
            viewHolder.nameView.setText(listBeans.get(position).getName());
        }else {
            viewHolder.nameView.setText("");
        }
        // A null, empty or "0" count leaves the badge blank.
        if (!TextUtils.isEmpty(listBeans.get(position).getCount()) && !"0".equals(listBeans.get(position).getCount())){//待办数不为0时显示
            // Counts longer than two characters are capped: "7" and "42" display as they are,
            // while "105" displays as "99+".
            if (listBeans.get(position).getCount().length()>2){
                viewHolder.countView.setText("99+");
            }else {
                viewHolder.countView.setText(listBeans.get(position).getCount());
            }
        }else {
            viewHolder.countView.setText("");
        }
        // A child adapter is built only when children exist; a row without children has the
        // recycled view's adapter cleared.
        if (listBeans.get(position).getChild()!=null && !listBeans.get(position).getChild().isEmpty()){
            viewHolder.childRecycler.setLayoutManager(new MyLinearLayoutManager(context));
            // The group name goes in as configName, which the child adapter compares against fixed
            // category names to choose between deal type and type.
            TodoChildAdapter todoChildAdapter = new TodoChildAdapter(context, listType,listBeans.get(position).getName(), listBeans.get(position).getChild(),
                    position1 -> {
                        // The nested adapter reports only the child index; this callback rebuilds
                        // the full event from the captured parent position plus that child's bean.
                        if (clickListener != null)  {
                            // When the parent count has more than two characters (the "99+" case),
                            // an empty id is sent instead of the child's id: count "120" gives "",
                            // while count "15" gives the child's own id.
                            clickListener.onItemClick(position,listBeans.get(position).getName(),
                                    listBeans.get(position).getChild().get(position1).getDeal_type(),
                                    listBeans.get(position).getChild().get(position1).getBiz_type(),
                                    listBeans.get(position).getChild().get(position1).getReform_status(),
                                    //数量超过两位时不传id
                                    (!TextUtils.isEmpty(listBeans.get(position).getCount()) && listBeans.get(position).getCount().length()>2) ?"":listBeans.get(position).getChild().get(position1).getId(),
                                    listBeans.get(position).getChild().get(position1).getIds(),
                                    listBeans.get(position).getChild().get(position1).getType());
                        }
                    });
            viewHolder.childRecycler.setAdapter(todoChildAdapter);
        }else {
            // Clearing the adapter stops a recycled row from still showing another group's
            // children.
            viewHolder.childRecycler.setAdapter(null);
        }
        //获取展开情况
        if (listBeans.get(position).isExpend()){
            // Expanded groups show the down arrow and the nested list; collapsed groups show the
            // up arrow with the nested list gone.
            viewHolder.expandIcon.setImageResource(R.mipmap.icon_arrow_gray_down);
            viewHolder.childRecycler.setVisibility(View.VISIBLE);
        }else {
            viewHolder.expandIcon.setImageResource(R.mipmap.icon_arrow_gray_up);
            viewHolder.childRecycler.setVisibility(View.GONE);
        }
        //展开点击
        viewHolder.titleLayout.setOnClickListener(v -> {
                        //提交修改数据并更新
                        listBeans.get(position).setExpend(!listBeans.get(position).isExpend());
                        // A full refresh rebinds every row, so the arrow and the nested list are
                        // redrawn from the flag just flipped.
                        notifyDataSetChanged();
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //实例化展示的view
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_bench_to_do_asbm, parent, false);
        //实例化viewHolder
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        //返回数据总数
        return listBeans!=null?listBeans.size():0;
    }

    /**
     * Holds one group row's views, looked up once when item_work_bench_to_do_asbm is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;//图标
        public RelativeLayout titleLayout;
        public  TextView nameView;//类型
        public TextView countView;//数量
        public RecyclerView childRecycler;//二级列表
        public ImageView  expandIcon;//展开图标

        public ViewHolder(View itemView) {
            super(itemView);
            titleLayout = itemView.findViewById(R.id.rl_title);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            countView = itemView.findViewById(R.id.tv_num);
            childRecycler = itemView.findViewById(R.id.rv_view);
            expandIcon = itemView.findViewById(R.id.iv_expand);
        }
    }
}
