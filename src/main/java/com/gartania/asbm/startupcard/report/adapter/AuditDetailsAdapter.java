/*
 * Binds a list of audit records into rows, one per record, each showing the unit, nickname, date,
 * remark, an agree or disagree label, a signature image and a three-column grid of attached
 * pictures. onCreateViewHolder inflates the row and the ViewHolder caches its views.
 * onBindViewHolder fills those views from the record at that position and hands the record's
 * picture list to a new AuditDetailsPicAdapter. Only the first row shows a header with the total
 * record count. Tapping the signature opens it in the picture-selector preview, which needs the
 * context to be an Activity.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.gartania.asbm.startupcard.report.bean.ResponseAuditDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class AuditDetailsAdapter extends RecyclerView.Adapter<AuditDetailsAdapter.ViewHolder> {

    /**
     * Kept as passed in, not copied; getItemCount and every bind read it directly, so the caller
     * must notify the adapter after changing it.
     */
    private List<ResponseAuditDetailsBean.DataBean> mList;
    /**
     * Used for inflation, Glide loads and the signature preview; the preview casts it to Activity.
     */
    private Context context;

    public AuditDetailsAdapter(Context context, List<ResponseAuditDetailsBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout totalCountLayout;
        public TextView totalCountText;
        public TextView unitText;
        public TextView nameText;
        public TextView dateText;
        public TextView contentText;
        public TextView stateText;
        public ImageView signImage;
        public RecyclerView certificateList;


        public ViewHolder(View inflate) {
            super(inflate);
            totalCountLayout = (LinearLayout)inflate.findViewById(R.id.ll_total_count);
            totalCountText = (TextView)inflate.findViewById(R.id.tv_total_count);
            unitText = (TextView) inflate.findViewById(R.id.tv_unit);
            nameText = (TextView) inflate.findViewById(R.id.tv_name);
            dateText = (TextView) inflate.findViewById(R.id.tv_date);
            contentText = (TextView) inflate.findViewById(R.id.tv_content);
            stateText = (TextView) inflate.findViewById(R.id.tv_state);
            signImage = inflate.findViewById(R.id.item_iv_result_people);
            certificateList = inflate.findViewById(R.id.rv_certificate);
        }
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An empty group name clears the text, so a recycled row does not show the unit of an
        // earlier record.
        if (!TextUtils.isEmpty(mList.get(position).getGroup_name())){
            holder.unitText.setText(mList.get(position).getGroup_name());
        }else {
            holder.unitText.setText("");
        }
        holder.nameText.setText(mList.get(position).getNickname());
        holder.dateText.setText(mList.get(position).getCreated_at());

        // The null check is redundant with TextUtils.isEmpty, which also treats null as empty;
        // with no signature the image view is cleared of whatever a recycled row loaded.
        if (mList.get(position).getPerson_sign() != null && !TextUtils.isEmpty(mList.get(position).getPerson_sign())){//如果用户签名不为空，则展示图片
            RequestOptions requestOptions = new RequestOptions().error(R.drawable.icon_image_error);
            RequestOptions placeholderOptions = new RequestOptions().placeholder(R.drawable.icon_image_loading);
            Glide.with(context).load(mList.get(position).getPerson_sign()).apply(requestOptions).apply(placeholderOptions).into(holder.signImage);
        }else {
            Glide.with(context).clear(holder.signImage);
            holder.signImage.setImageDrawable(null);
        }

        holder.totalCountLayout.setBackgroundColor(Color.parseColor("#f4f4f4"));
        // The count header appears only on the row at position 0: with 5 records the first row
        // shows it and the other four hide it. Setting GONE on every other row stops recycled
        // views from carrying it.
        holder.totalCountLayout.setVisibility(mList.size()>0&&position==0?View.VISIBLE:View.GONE);
        // Shows the list size in red followed by a fixed caption; the text is set on every row,
        // although only the first row shows it.
        holder.totalCountText.setText(Html.fromHtml("<font color=\"#D8232A\">"+mList.size()+"</font>条信息满足条件"));

        holder.contentText.setText(mList.get(position).getRemark());
        // Only the exact string "1" gives the agree label; any other value, such as "0" or "2",
        // gives the disagree label. The status must not be null, since equals is called on it.
        if (mList.get(position).getStatusX().equals("1")){
            holder.stateText.setText("同意");
        }else {
            holder.stateText.setText("不同意");
        }

        /*
        展示返回结果用户签名的大图
         */
        holder.signImage.setOnClickListener(v -> {
            // The listener reads the record through the position captured at bind time and
            // previews a one-item list built from the signature URL, opened at index 0.
            ArrayList<LocalMedia> images=new ArrayList<LocalMedia>();
            LocalMedia media=new LocalMedia();
            media.setPath(mList.get(position).getPerson_sign());
            images.add(media);
            PictureMimeType.getMimeType(images.get(0).getMimeType());
            // Throws ClassCastException at tap time if the adapter was built with a context that
            // is not an Activity.
            PictureSelector.create((Activity)context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(0,false,images);
        });

        //RecyclerView图片的展示
        holder.certificateList.setLayoutManager(new FullyGridLayoutManager(context,
                3, GridLayoutManager.VERTICAL, false, false));
        // A new picture adapter and layout manager are made on every bind, so a recycled row shows
        // the current record's pictures; getPics must not be null, since the picture adapter calls
        // size on it.
        AuditDetailsPicAdapter auditDetailsPicAdapter=new AuditDetailsPicAdapter(context,mList.get(position).getPics());
        holder.certificateList.setAdapter(auditDetailsPicAdapter);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_audit_details_asbm, parent, false);
        return new ViewHolder(inflate);
    }



}
