/*
 * Shows company certificates as RecyclerView rows, each with an image loaded by Glide, a title, a
 * download count, an upload date and a download link. The rows come from the list given to the
 * constructor. onCreateViewHolder inflates item_company_certificate, the ViewHolder caches its
 * views, and onBindViewHolder fills them from the entry at the bound position. Tapping the
 * download text passes the same url used for the image to OpenFileInBrowserUtil.openPDFInBrowser.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesBaseInfoBean;

import java.text.ParseException;
import java.util.List;

public class CompanyCertificateAdapter extends RecyclerView.Adapter<CompanyCertificateAdapter.ViewHolder> {
    private Context context;
    private List<ResponseEnterPriseFilesBaseInfoBean.DataBean.CertificateBean> beanList;
    public CompanyCertificateAdapter(Context context,List<ResponseEnterPriseFilesBaseInfoBean.DataBean.CertificateBean> beanList){
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public CompanyCertificateAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_company_certificate, viewGroup, false);
        return new CompanyCertificateAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(CompanyCertificateAdapter.ViewHolder viewHolder, int i) {
        // The error and loading drawables come from two separate RequestOptions. Glide shows the
        // loading drawable until the url resolves and the error drawable if loading fails.
        Glide.with(context).load(beanList.get(i).getUrl())
                .apply(new RequestOptions().error(R.drawable.icon_image_error))
                .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                .into(viewHolder.itemIvType);
        viewHolder.tvBusinessLicense.setText(beanList.get(i).getTitle());
        viewHolder.tvDownloadCountValue.setText(beanList.get(i).getDown_times());
        // The date is cleared first so that a recycled row does not keep its previous entry's date
        // when this entry's upload time is empty, "0" or unparseable.
        viewHolder.tvUploadValue.setText("");
        // An upload time of "0" is treated like a missing one and leaves the date blank.
        if(EmptyUtils.isNotEmpty(beanList.get(i).getUpload_time())&&!beanList.get(i).getUpload_time().equals("0")){
            try {
                // The upload time must have the form "yyyy-MM-dd HH:mm:ss". The time of day is
                // dropped and only the year-month-day part is shown. A ParseException is only
                // printed, which leaves the blank text set above.
                viewHolder.tvUploadValue.setText(DateUtil.date2String(DateUtil.string2Date(beanList.get(i).getUpload_time(),"yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // A new listener is attached on every bind and replaces the one left by the row's previous
        // entry, so a tap opens the url of the entry now shown.
        viewHolder.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenFileInBrowserUtil.openPDFInBrowser(context,beanList.get(i).getUrl());
            }
        });

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemIvType;
        /**
         * The key text views are looked up but binding never changes them; only the value views
         * and the download link are set.
         */
        TextView tvBusinessLicense, tvDownloadCountKey, tvDownloadCountValue,tvUploadKey , tvUploadValue, tvDownload;
        public ViewHolder(View view) {
            super(view);
            itemIvType = (ImageView) view.findViewById(R.id.item_iv_type);
            tvBusinessLicense = (TextView) view.findViewById(R.id.tv_business_license);
            tvDownloadCountKey = (TextView) view.findViewById(R.id.tv_download_count_key);
            tvDownloadCountValue = (TextView) view.findViewById(R.id.tv_download_count_value);
            tvUploadKey = (TextView) view.findViewById(R.id.tv_upload_key);
            tvUploadValue = (TextView) view.findViewById(R.id.tv_upload_value);
            tvDownload = (TextView) view.findViewById(R.id.tv_download);
        }
    }
}
