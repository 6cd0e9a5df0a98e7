/*
 * Lists the application files of a checked project item, one row per ListBean, and opens the
 * tapped file in the browser. Bind shows the template name, size, nickname and an upload date
 * formatted as year-month-day, falling back to a dash for empty text fields. The click handler
 * appends the stored file_path to a fixed base address before handing it to OpenFileInBrowserUtil.
 * The list is held by reference, so the caller must notify the adapter after changing it.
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
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;

import java.util.List;

public class SevenProjectApplicationDataAdapter extends RecyclerView.Adapter<SevenProjectApplicationDataAdapter.ViewHolder> {

    private Context context;
    private List<ResponseCheckItemInfoBean.DataBean.FileInfoListBean.ListBean> fileInfoListBean;

    public SevenProjectApplicationDataAdapter(Context context, List<ResponseCheckItemInfoBean.DataBean.FileInfoListBean.ListBean> fileInfoListBean) {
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
        // Size is shown as the text received, with no unit conversion.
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

        // There is no else branch here. An empty create_time leaves the date text as it was, so a
        // recycled row can show an earlier file's date.
        if (EmptyUtils.isNotEmpty(fileInfoListBean.get(position).getCreate_time())) {
            holder.itemTvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(fileInfoListBean.get(position).getCreate_time())
                    , "yyyy-MM-dd"));
        }

        //点击条目
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // Every bind replaces this listener. When tapped, it reads file_path by the bound
            // position, and the base and path are joined as plain strings with nothing added
            // between them.
            @Override
            public void onClick(View v) {
                // 文件打开
                OpenFileInBrowserUtil.openPDFInBrowser(context, "http://files.example/" + fileInfoListBean.get(position).getFile_path());
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count is the size of the held file list.
        return fileInfoListBean.size();
    }

    /**
     * Finds the row views once per inflated layout. It uses the same ids as
     * ProjectApplicationMaterialsDownloadAdapter, since both inflate
     * item_project_application_data.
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
