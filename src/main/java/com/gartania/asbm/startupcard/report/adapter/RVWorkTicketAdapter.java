/*
 * Shows a work ticket's safety measures, each with its detail, a two-way result label, the
 * responsible people and a signature image, optionally framed by a caller-supplied header view and
 * footer view. getItemCount and getItemViewType agree on the layout: a present header takes slot
 * 0, a present footer takes the last slot, and normal rows read the measure at position - 1, the
 * slot after the header. onCreateViewHolder wraps the header or footer view as given and inflates
 * the measure layout otherwise; the holder skips its view lookups for the wrapped views. The
 * sureMode flag picks which people field is shown, and tapping a signature opens a full preview.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;

import java.util.ArrayList;
import java.util.List;

public class RVWorkTicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasures;

    private View headerView;
    private View footerView;
    /**
     * When true, the people column lists the names from sure_person; when false it shows the plain
     * person field.
     */
    private boolean sureMode;

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    public final static int TYPE_HEADER = 0;
    public final static int TYPE_FOOTER = 1;
    public final static int TYPE_NORMAL = 2;

    public RVWorkTicketAdapter(Context context, boolean sureMode, List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasures) {
        this.context = context;
        this.sureMode = sureMode;
        this.safetyMeasures = safetyMeasures;
    }

    public View getHeaderView() {
        return headerView;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The header always occupies slot 0, so it is announced as an insert there.
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return footerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // Runs after the field is set, so getItemCount already includes the footer: with three
        // measures and a header the count becomes five and the insert is reported at index 4.
        notifyItemInserted(getItemCount() - 1);
    }



    @Override
    public int getItemCount() {
        // One extra slot per present view: three measures give 3, 4 or 5 rows depending on whether
        // neither, one, or both views are set.
        if (headerView == null && footerView == null) {
            return safetyMeasures.size();
        } else if (headerView == null && footerView != null) {
            return safetyMeasures.size() + 1;
        } else if (headerView != null && footerView == null) {
            return safetyMeasures.size() + 1;
        } else {
            return safetyMeasures.size() + 2;
        }
    }



    @Override
    public int getItemViewType(int position) {
        // Example with three measures and both views set: position 0 is TYPE_HEADER, 1 to 3 are
        // TYPE_NORMAL and 4 is TYPE_FOOTER. The header check runs first, so it wins at position 0.
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        } else if (position == 0 && headerView != null) {
            //第一个item应该加载headerView
            return TYPE_HEADER;
        } else if (position == getItemCount() - 1 && footerView != null) {
            //最后一个,应该加载footerView
            return TYPE_FOOTER;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Header and footer holders wrap the exact views given to the setters; the view type alone
        // is not enough, because the matching view must also still be set.
        if (headerView != null && viewType == TYPE_HEADER) {
            return new RVWorkTicketAdapter.ViewHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new RVWorkTicketAdapter.ViewHolder(footerView);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_start_card_work_ticket_asbm, parent, false);
        return new RVWorkTicketAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position)==TYPE_NORMAL){
            // equals is called on getResult(), so a normal row's result must be non-null. The
            // value "1" selects the first of the two fixed labels and anything else selects the
            // second.
            if (safetyMeasures.get(position-1).getResult().equals("1")){
                ((ViewHolder) holder).resultText.setText("\u662f");
            }else {
                ((ViewHolder) holder).resultText.setText("\u5426");
            }
            ((ViewHolder) holder).measureText.setText(safetyMeasures.get(position-1).getDetail());
            // Outside sure mode, the plain person field is shown only when it is non-empty;
            // otherwise the text is cleared.
            if (!sureMode){
                if (!TextUtils.isEmpty(safetyMeasures.get(position - 1).getPerson())){
                ((ViewHolder) holder).resultPeopleText.setText(safetyMeasures.get(position-1).getPerson());
                }else {
                    ((ViewHolder) holder).resultPeopleText.setText("");
                }
            }else {
                // Each sure person's name is appended with a newline and the final newline is then
                // removed, so names A and B show as two lines. An empty list leaves the builder
                // empty and clears the text.
                if (safetyMeasures.get(position - 1).getSure_person()!=null){
                    StringBuilder stringBuffer=new StringBuilder();
                    for (int i = 0; i < safetyMeasures.get(position - 1).getSure_person().size(); i++) {
                        stringBuffer.append(safetyMeasures.get(position - 1).getSure_person().get(i).getName()).append("\n");
                    }
                    if (!TextUtils.isEmpty(stringBuffer)){
                        ((ViewHolder) holder).resultPeopleText.setText(stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length()));
                    }else {
                        ((ViewHolder) holder).resultPeopleText.setText("");
                    }
                }else {
                    ((ViewHolder) holder).resultPeopleText.setText("");
                }
            }
            // When a signature address is present, the hint is hidden and the image is loaded;
            // otherwise the hint is shown and the image hidden.
            if (safetyMeasures.get(position - 1).getPerson_sign()!=null && !TextUtils.isEmpty(safetyMeasures.get(position - 1).getPerson_sign())){
                //Glide加载图片
                ((ViewHolder) holder).resultPeopleHintText.setVisibility(View.GONE);
                ((ViewHolder) holder).resultPeopleImage.setVisibility(View.VISIBLE);
                // Glide shows the loading drawable while fetching and the error drawable if the
                // image can't be loaded.
                Glide.with(context).load(safetyMeasures.get(position - 1).getPerson_sign())
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(((ViewHolder) holder).resultPeopleImage);
            } else {
                ((ViewHolder) holder).resultPeopleHintText.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).resultPeopleImage.setVisibility(View.GONE);
            }
            ((ViewHolder) holder).resultPeopleHintText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            ((ViewHolder) holder).resultPeopleImage.setOnClickListener(view -> previewPersonSign(position, view));
        }else if(getItemViewType(position)==TYPE_HEADER) {

        }else {

        }
    }

    /**
     * 预览签字图片
     */
    private void previewPersonSign(int position, View view) {
        // Wraps the signature address in a single LocalMedia so the picture selector can preview
        // it at index 0.
        ArrayList<LocalMedia> list = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(safetyMeasures.get(position - 1).getPerson_sign());
        list.add(localMedia);
        PictureMimeType.getMimeType(list.get(0).getMimeType());
        // The context is cast to Activity here, so this adapter must be built with an Activity
        // context for the preview to open.
        PictureSelector.create((Activity) context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, list);
    }





    /**
     * Inner, not static, because it compares the row view with the adapter's header and footer
     * views. For those views it returns before any lookup and leaves every field null; such
     * holders are not bound as normal rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView jobTypeText;
        public TextView measureText;
        public TextView resultText;
        public TextView resultPeopleText;
        public TextView resultPeopleHintText;
        public ImageView resultPeopleImage;
        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView == headerView) {
                return;
            }
            if (itemView == footerView) {
                return;
            }
            jobTypeText = itemView.findViewById(R.id.item_tv_job_type);
            measureText=itemView.findViewById(R.id.item_tv_major_safety_measures);
            resultText=itemView.findViewById(R.id.item_tv_result);
            resultPeopleText=itemView.findViewById(R.id.item_tv_result_people);
            resultPeopleHintText=itemView.findViewById(R.id.item_tv_result_people_hint);
            resultPeopleImage=itemView.findViewById(R.id.item_iv_result_people);
        }
    }
}
