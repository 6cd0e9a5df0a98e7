/*
 * Lists the files attached to a project version, one row per ListBean, and opens a file in the
 * browser when its row is tapped. Bind fills the title from templet_name, the detail from size,
 * the nickname, and an upload date as year-month-day, using a dash for each empty value. The click
 * handler passes the stored file_path unchanged to OpenFileInBrowserUtil.openPDFInBrowser. The
 * list is held by reference and read on every bind, tap and count.
 */
package com.veldelia.safe.projectsummarylist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.veldelia.safe.projectsummarylist.bean.ResponseVersionInfoFileBean;

import java.util.List;

public class ProjectApplicationMaterialsDownloadAdapter extends RecyclerView.Adapter<ProjectApplicationMaterialsDownloadAdapter.ViewHolder> {

    private Context context;
    private List<ResponseVersionInfoFileBean.DataBean.FileBean.ListBean> fileInfoListBean;

    public ProjectApplicationMaterialsDownloadAdapter(Context context, List<ResponseVersionInfoFileBean.DataBean.FileBean.ListBean> fileInfoListBean) {
        this.context = context;
        this.fileInfoListBean = fileInfoListBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_project_application_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (EmptyUtils.isEmpty(fileInfoListBean.get(position).getTemplet_name())) {
            holder.itemTvTitle.setText("-");
        } else {
            holder.itemTvTitle.setText(fileInfoListBean.get(position).getTemplet_name());
        }
        // Size is shown exactly as received, with no unit conversion.
        if (EmptyUtils.isEmpty(fileInfoListBean.get(position).getSize())) {
            holder.itemTvDetail.setText("-");
        } else {
            holder.itemTvDetail.setText(fileInfoListBean.get(position).getSize());
        }

        if (EmptyUtils.isEmpty(fileInfoListBean.get(position).getNickname())) {
            holder.itemTvName.setText("-");
        } else {
            holder.itemTvName.setText(fileInfoListBean.get(position).getNickname());
        }

        // Because an empty create_time writes a dash here, a recycled row never keeps an old date.
        if (EmptyUtils.isEmpty(fileInfoListBean.get(position).getCreate_time())) {
            holder.itemTvDate.setText("-");
        } else {
            holder.itemTvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(fileInfoListBean.get(position).getCreate_time())
                    , "yyyy-MM-dd"));
        }

        //点击条目
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // Every bind replaces this listener. When tapped, it looks up the file by the bound
            // position.
            @Override
            public void onClick(View v) {
                // 文件下载
                OpenFileInBrowserUtil.openPDFInBrowser(context,
                        fileInfoListBean.get(position).getFile_path());

            }
        });
    }


    @Override
    public int getItemCount() {
        // The count follows the held list, so the caller must notify the adapter after changing
        // it.
        return fileInfoListBean.size();
    }

    /**
     * Finds the row views once per inflated layout. It uses the same ids as the layout shared with
     * SevenProjectApplicationDataAdapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView itemIvType;
        TextView itemTvName;
        TextView itemTvDate;
        TextView itemTvTitle;
        TextView itemTvDetail;


        public ViewHolder(View view) {
            super(view);
            itemIvType = view.findViewById(R.id.item_iv_type);
            itemTvName = view.findViewById(R.id.item_tv_name);
            itemTvDate = view.findViewById(R.id.item_tv_date);
            itemTvTitle = view.findViewById(R.id.item_tv_title);
            itemTvDetail = view.findViewById(R.id.item_tv_detail);
        }
    }
}
