/*
 * Shows yearly tax records in a RecyclerView, one card per entry of the list given to the
 * constructor. onCreateViewHolder inflates item_comapny_tax, and the ViewHolder looks up its many
 * text views once. onBindViewHolder copies each tax amount of the entry at that position into its
 * matching view, without formatting or checks. Besides the amounts, each row shows a one-based
 * sequence number and the year with a fixed label in front.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseCompanyTaxBean;

import java.util.List;

/**
 * 纳税信息适配器
 */
public class CompanyTaxAdapter extends RecyclerView.Adapter<CompanyTaxAdapter.ViewHolder>{
    private Context context;
    private List<ResponseCompanyTaxBean.DataBean> listBeans;
    /**
     * The list is kept by reference and getItemCount reads its size each time. It must therefore
     * not be null, and changes to it need a notify call before they appear.
     */
    public CompanyTaxAdapter(Context context,List<ResponseCompanyTaxBean.DataBean> listBeans){
        this.context = context;
        this.listBeans = listBeans;
    }
    /**
     * Every row uses the same layout, so there is a single view type and no getItemViewType
     * override.
     */
    @Override
    public CompanyTaxAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comapny_tax, viewGroup, false);
        return new CompanyTaxAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(CompanyTaxAdapter.ViewHolder viewHolder, int i) {
        // The shown number is the adapter position plus one, so the first row reads 1 and the
        // fifth reads 5. It follows the position, not any field of the record.
        viewHolder.tvCount.setText(String.valueOf(i+1));
        // The year is prefixed with a fixed Chinese label meaning "year", followed by a full-width
        // colon. Because this is string concatenation, a null year appears as the text null.
        viewHolder.tvYear.setText("年度："+listBeans.get(i).getYear());
        // From here on, each getter's result is passed straight to setText, with no rounding, unit
        // or empty-value handling.
        viewHolder.tvTaxTotal.setText(listBeans.get(i).getTax_total());
        viewHolder.tvAddTax.setText(listBeans.get(i).getAdd_tax());
        viewHolder.tvExciseTax.setText(listBeans.get(i).getExcise_tax());
        viewHolder.tvTaxes.setText(listBeans.get(i).getTaxes());
        viewHolder.tvIncomeTaxes.setText(listBeans.get(i).getIncome_taxes());
        viewHolder.tvPersonalIncomeTaxes.setText(listBeans.get(i).getPersonal_income_taxes());
        viewHolder.tvCityLandTax.setText(listBeans.get(i).getCity_land_tax());
        viewHolder.tvResourceTax.setText(listBeans.get(i).getResource_tax());
        viewHolder.tvLandValueAddTax.setText(listBeans.get(i).getLand_value_add_tax());
        viewHolder.tvPropertyTax.setText(listBeans.get(i).getProperty_tax());
        viewHolder.tvDeedTax.setText(listBeans.get(i).getDeed_tax());
        viewHolder.tvTravelTax.setText(listBeans.get(i).getTravel_tax());
        viewHolder.tvStampTax.setText(listBeans.get(i).getStamp_tax());
        viewHolder.tvAutoPurchaseTax.setText(listBeans.get(i).getAuto_purchase_tax());
        viewHolder.tvUrbanMaintenanceConstructionTax.setText(listBeans.get(i).getUrban_maintenance_construction_tax());
        viewHolder.tvTuition.setText(listBeans.get(i).getTuition());
        viewHolder.tvLocalEducationFee.setText(listBeans.get(i).getLocal_education_fee());
        viewHolder.tvRiverManagementFree.setText(listBeans.get(i).getRiver_management_free());
        viewHolder.tvFarmlandOccupationTax.setText(listBeans.get(i).getFarmland_occupation_tax());
        viewHolder.tvTariff.setText(listBeans.get(i).getTariff());
        viewHolder.tvShipTonnageTax.setText(listBeans.get(i).getShip_tonnage_tax());
        viewHolder.tvTobaccoTax.setText(listBeans.get(i).getTobacco_tax());
        viewHolder.tvExportDrawback.setText(listBeans.get(i).getExport_drawback());
        viewHolder.tvInvestmentDirectionTax.setText(listBeans.get(i).getInvestment_direction_tax());
        // This is the last field bound. The order of these calls does not matter, because each one
        // writes only its own view.
        viewHolder.tvOtherAdditionalTax.setText(listBeans.get(i).getOther_additional_tax());
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * Keeps references to all of the row's text views, found once per inflated view, so rebinding
     * a recycled row only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCount, tvYear, tvTaxTotal, tvAddTax,  tvExciseTax,
                tvTaxes,  tvIncomeTaxes,  tvPersonalIncomeTaxes,
                tvCityLandTax,  tvResourceTax,  tvLandValueAddTax,
                tvPropertyTax,  tvDeedTax, tvTravelTax, tvStampTax,
                tvAutoPurchaseTax,  tvUrbanMaintenanceConstructionTax,
                tvTuition,  tvLocalEducationFee,  tvRiverManagementFree,
                tvFarmlandOccupationTax,  tvTariff,  tvShipTonnageTax,
                tvTobaccoTax,  tvExportDrawback,  tvInvestmentDirectionTax,
                tvOtherAdditionalTax;
        public ViewHolder(View view) {
            super(view);
            // Each id must exist in item_comapny_tax. findViewById returns null for a missing id,
            // and the matching setText in onBindViewHolder would then throw.
            tvCount = (TextView) view.findViewById(R.id.tv_count);
            tvYear = (TextView) view.findViewById(R.id.tv_year);
            tvTaxTotal = (TextView) view.findViewById(R.id.tv_tax_total);
            tvAddTax = (TextView) view.findViewById(R.id.tv_add_tax);
            tvExciseTax = (TextView) view.findViewById(R.id.tv_excise_tax);
            tvTaxes = (TextView) view.findViewById(R.id.tv_taxes);
            tvIncomeTaxes = (TextView) view.findViewById(R.id.tv_income_taxes);
            tvPersonalIncomeTaxes = (TextView) view.findViewById(R.id.tv_personal_income_taxes);
            tvCityLandTax = (TextView) view.findViewById(R.id.tv_city_land_tax);
            tvResourceTax = (TextView) view.findViewById(R.id.tv_resource_tax);
            tvLandValueAddTax = (TextView) view.findViewById(R.id.tv_land_value_add_tax);
            tvPropertyTax = (TextView) view.findViewById(R.id.tv_property_tax);
            tvDeedTax = (TextView) view.findViewById(R.id.tv_deed_tax);
            tvTravelTax = (TextView) view.findViewById(R.id.tv_travel_tax);
            tvStampTax = (TextView) view.findViewById(R.id.tv_stamp_tax);
            tvAutoPurchaseTax = (TextView) view.findViewById(R.id.tv_auto_purchase_tax);
            tvUrbanMaintenanceConstructionTax = (TextView) view.findViewById(R.id.tv_urban_maintenance_construction_tax);
            tvTuition= (TextView) view.findViewById(R.id.tv_tuition);
            tvLocalEducationFee = (TextView) view.findViewById(R.id.tv_local_education_fee);
            tvRiverManagementFree = (TextView) view.findViewById(R.id.tv_river_management_free);
            tvFarmlandOccupationTax = (TextView) view.findViewById(R.id.tv_farmland_occupation_tax);
            tvTariff = (TextView) view.findViewById(R.id.tv_tariff);
            tvShipTonnageTax = (TextView) view.findViewById(R.id.tv_ship_tonnage_tax);
            tvTobaccoTax = (TextView) view.findViewById(R.id.tv_tobacco_tax);
            tvExportDrawback = (TextView) view.findViewById(R.id.tv_export_drawback);
            tvInvestmentDirectionTax = (TextView) view.findViewById(R.id.tv_investment_direction_tax);
            tvOtherAdditionalTax = (TextView) view.findViewById(R.id.tv_other_additional_tax);
        }
    }
}
