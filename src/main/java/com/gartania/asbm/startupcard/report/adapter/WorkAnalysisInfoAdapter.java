/*
 * Binds a list of analysis-person beans to rows that are either editable or read-only, showing a
 * 1-based number, role, name, unit, position and signature image for each. The list is kept by
 * reference, not copied. In edit rows, per-row text watchers write the unit and position fields
 * straight back into that same list, so the owner reads entered values from dataLists. Role,
 * person, delete and sign taps are not handled here: each passes its row position to a
 * ViewClickListener. The owner applies the change and triggers a RecyclerView notify so the rows
 * rebind.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.startupcard.report.bean.WorkSafeAnalyticalInfoListBean;

import java.util.ArrayList;

public class WorkAnalysisInfoAdapter extends RecyclerView.Adapter<WorkAnalysisInfoAdapter.ViewHolder> {

    /**
     * Shared with the caller and written by ItemTextWatch, so typing in a row changes the caller's
     * bean in place; a list that EmptyUtils treats as empty gives zero rows.
     */
    public ArrayList<WorkSafeAnalyticalInfoListBean> dataLists;
    private Context context;
    private ViewClickListener clickListener;
    //2：只读展示
    private int type;

    /**
     * Read only when editFlag is "1"; a value of 1 then hides the role and person tags in edit
     * rows.
     */
    private int editMode;
    private boolean editable;
    /**
     * Compared with "1" on every bind; any other value, null included, hides the role and person
     * tags.
     */
    public String editFlag;

    /**
     * The listener may be null because every handler checks it before forwarding a tap; it can
     * also be replaced later through setOnClickListener.
     */
    public WorkAnalysisInfoAdapter(Context context, int type, int editMode, boolean editable,String editFlag,
                                   ArrayList<WorkSafeAnalyticalInfoListBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.type=type;
        this.editMode = editMode;
        this.editable = editable;
        this.editFlag = editFlag;
        this.clickListener = listener;
        this.dataLists = dataLists;
    }

    @Override
    public int getItemCount() {
        // Row count is taken from the list at each call, so adding or removing beans only shows
        // after the owner notifies the adapter.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.clickListener = listener;
    }


    /**
     * Holders are recycled between edit and read-only use, so both branches reset hints, enabled
     * state, click listeners and icon visibility instead of relying on layout defaults.
     */
    @Override
    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
         // Numbering is 1-based, so position 0 shows "1" and position 4 shows "5".
         holder.numText.setText(String.valueOf(position+1));
        if (type!=2){
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.peopleClassIcon.setVisibility(View.VISIBLE);
            holder.peopleIcon.setVisibility(View.VISIBLE);

            holder.unitEdit.setHint("请输入");
            // Unit and position are typed only for rows without a person_id; once a person_id is
            // set, both fields are disabled and unfocusable, so their text can come only from the
            // bean.
            holder.unitEdit.setClickable(TextUtils.isEmpty(dataLists.get(position).getPerson_id()));
            holder.unitEdit.setFocusable(TextUtils.isEmpty(dataLists.get(position).getPerson_id()));
            holder.unitEdit.setFocusableInTouchMode(TextUtils.isEmpty(dataLists.get(position).getPerson_id()));
            holder.unitEdit.setEnabled(TextUtils.isEmpty(dataLists.get(position).getPerson_id()));


            if (!TextUtils.isEmpty(dataLists.get(position).getPerson_id())){
                holder.positionEdit.setHint("");
            }else{
                holder.positionEdit.setHint("请输入");
            }
            holder.positionEdit.setClickable(TextUtils.isEmpty(dataLists.get(position).getPerson_id()));
            holder.positionEdit.setFocusable(TextUtils.isEmpty(dataLists.get(position).getPerson_id()));
            holder.positionEdit.setFocusableInTouchMode(TextUtils.isEmpty(dataLists.get(position).getPerson_id()));
            holder.positionEdit.setEnabled(TextUtils.isEmpty(dataLists.get(position).getPerson_id()));


            holder.peopleText.setVisibility(View.VISIBLE);
            EditText unitEditText = holder.unitEdit;
            // The previous watcher is kept in the view tag and removed first. Without this, a
            // recycled EditText would keep writing into the bean of the row it showed before, and
            // its watchers would stack up.
            if (unitEditText.getTag() instanceof TextWatcher) {
                unitEditText.removeTextChangedListener((TextWatcher) unitEditText.getTag());
            }
            // Watcher type 1 writes into the bean's unit, and it is attached before the setText
            // further down, so that setText also passes through it.
            ItemTextWatch unitTextChangeListener = new ItemTextWatch(1, position);
            unitEditText.addTextChangedListener(unitTextChangeListener);
            unitEditText.setTag(unitTextChangeListener);

            EditText positionEditText = holder.positionEdit;
            if (positionEditText.getTag() instanceof TextWatcher) {
                positionEditText.removeTextChangedListener((TextWatcher) positionEditText.getTag());
            }
            // Watcher type 2 writes into the bean's position, set up the same way as the unit
            // watcher.
            ItemTextWatch positionTextChangeListener = new ItemTextWatch( 2, position);
            positionEditText.addTextChangedListener(positionTextChangeListener);
            positionEditText.setTag(positionTextChangeListener);

            // Example: editFlag "1" with editMode 0 shows both tags, while editMode 1 or any other
            // editFlag hides them.
            if (!TextUtils.isEmpty(editFlag)&&"1".equals(editFlag)){
                holder.peopleClassTag.setVisibility(type==2||editMode==1 ? View.GONE : View.VISIBLE);
                holder.peopleTag.setVisibility(type==2||editMode==1 ? View.GONE : View.VISIBLE);
            }else{
                holder.peopleClassTag.setVisibility(View.GONE);
                holder.peopleTag.setVisibility(View.GONE);
            }
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.peopleClassText.setHint("请选择");
            holder.peopleText.setHint("请选择");


            // Role and person picking is left to the listener; the row only reports which position
            // was tapped.
            holder.peopleClassLayout.setOnClickListener(Indicator -> {
                onItemClickHandler(position, Indicator);
            });

            holder.peopleLayout.setOnClickListener(Indicator -> {
                onAnalysisPeopleClickHandler(position, Indicator);
            });

        }else {
            // Read-only rows clear the role and person click listeners and disable both fields, so
            // a holder that was last used for an edit row cannot still open pickers.
            holder.deleteIcon.setVisibility(View.GONE);
            holder.peopleClassIcon.setVisibility(View.GONE);
            holder.peopleClassLayout.setOnClickListener(null);
            holder.peopleIcon.setVisibility(View.GONE);
            holder.peopleLayout.setOnClickListener(null);
            holder.unitEdit.setHint("");
            holder.unitEdit.setClickable(false);
            holder.unitEdit.setFocusable(false);
            holder.unitEdit.setEnabled(false);
            holder.positionEdit.setHint("");
            holder.positionEdit.setClickable(false);
            holder.positionEdit.setFocusable(false);
            holder.positionEdit.setEnabled(false);
            holder.peopleClassText.setHint("");
            holder.peopleText.setHint("");
            holder.signTag.setText("分析人员签字：");
        }
        // person_type "1" shows team leader and "2" shows member; an empty or unknown code clears
        // the text so a recycled row shows no stale role.
        if (!TextUtils.isEmpty(dataLists.get(position).getPerson_type())){
            if ("1".equals(dataLists.get(position).getPerson_type())){
                holder.peopleClassText.setText("组长");
            }else if ("2".equals(dataLists.get(position).getPerson_type())){
                holder.peopleClassText.setText("成员");
            }else{
                holder.peopleClassText.setText("");
            }
        }else{
            holder.peopleClassText.setText("");
        }

        // The name is always set, to blank when missing, so text from a previous row never stays
        // behind.
        if (!TextUtils.isEmpty(dataLists.get(position).getPerson_name())){
            holder.peopleText.setText(dataLists.get(position).getPerson_name());
        }else{
            holder.peopleText.setText("");
        }

        //单位
        if (!TextUtils.isEmpty(dataLists.get(position).getUnit())){
            // A row with a unit shows it in both modes; without one, the row is hidden only in
            // read-only mode.
            holder.unitLayout.setVisibility(View.VISIBLE);
            // setText runs after the watcher is attached, so it fires afterTextChanged and writes
            // the same text back to the bean. An empty unit is left blank in edit mode.
            holder.unitEdit.setText(dataLists.get(position).getUnit());
        }else{
            holder.unitLayout.setVisibility(type!=2? View.VISIBLE : View.GONE);
            // Because the watcher is active, edit mode shows an empty field so no placeholder is
            // stored into the bean's unit. Read-only mode shows "-".
            holder.unitEdit.setText(type!=2 ? "" : "-");
        }
        //身份职务
        if (!TextUtils.isEmpty(dataLists.get(position).getPosition())){
            // Position follows the same rule as unit: always shown when set, hidden only in
            // read-only rows when empty.
            holder.positionLayout.setVisibility(View.VISIBLE);
            holder.positionEdit.setText(dataLists.get(position).getPosition());
        }else{
            holder.positionLayout.setVisibility(type!=2? View.VISIBLE : View.GONE);
            // Like unit, edit mode shows an empty field so no placeholder is written into the
            // bean's position through the attached watcher. Read-only mode shows "-".
            holder.positionEdit.setText(type!=2 ? "" : "-");
        }

        //签字
        if (!TextUtils.isEmpty(dataLists.get(position).getSign())){
            // Sign holds an image source that Glide loads into signImage; with a signature the
            // action reads "re-sign", without one it reads "tap to sign" and the image is hidden.
            holder.signLayout.setVisibility(View.VISIBLE);
            holder.signImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(dataLists.get(position).getSign()).into(holder.signImage);
            holder.signText.setText("重新签字");
        }else{
            // An unsigned row drops the whole signature block only in read-only mode; edit rows
            // keep it so the sign action stays reachable.
            holder.signLayout.setVisibility(type!=2? View.VISIBLE : View.GONE);
            holder.signImage.setVisibility(View.GONE);
            holder.signText.setText("点击签字");
        }

        // The sign action is hidden in read-only rows, so onSign can fire only from edit rows,
        // while the image preview works in both.
        holder.signText.setVisibility(type!=2 ? View.VISIBLE : View.GONE);
        //删除点击事件
        holder.deleteIcon.setOnClickListener(Indicator -> {
            // The delete listener is set in both modes, but the icon is hidden in read-only rows,
            // so only edit rows can trigger onDelete.
            onDeleteHandler(position, Indicator);
        });
        //签字预览
        holder.signImage.setOnClickListener(view -> {
            /**
             * 图片预览
             */
            showSignPreview(position,view);
        });
        //签字点击事件
        holder.signText.setOnClickListener(view -> {
            onSignHandler(position, view);
        });
    }
    /**
     * Wraps the one sign path in a single-item LocalMedia list and opens PictureSelector's preview
     * at index 0, using Glide as its image engine. The context given to the constructor must be an
     * Activity here because it is cast for PictureSelector.create.
     */
    private void showSignPreview(final int position, View view) {
        ArrayList<LocalMedia> picUrlLists=new ArrayList<>();
        LocalMedia media=new LocalMedia();
        media.setPath(dataLists.get(position).getSign());
        picUrlLists.add(media);
        PictureMimeType.getMimeType(picUrlLists.get(0).getMimeType());
        PictureSelector.create((Activity) context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0,false,picUrlLists);

    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent's context and attachToRoot set to false, because RecyclerView
        // attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_work_analysis_info, viewGroup, false));
    }

    /**
     * Looks up every row view once when the holder is created, so binding only sets state and
     * never searches the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout contentLayout;
        public TextView numText;
        public ImageView deleteIcon;

        public LinearLayout peopleClassLayout;
        public TextView peopleClassTag,peopleClassDes,peopleClassText;
        public ImageView peopleClassIcon;

        public LinearLayout bottomLayout;
        public LinearLayout peopleLayout;
        public TextView peopleTag,peopleDes,peopleText;
        public ImageView peopleIcon;

        public LinearLayout unitLayout;
        public TextView unitTag,unitDes;
        public EditText unitEdit;
        public LinearLayout positionLayout;
        public TextView positionTag,positionDes;
        public EditText positionEdit;

        public LinearLayout signLayout;
        public TextView signTag;
        public ImageView signImage;
        public TextView signText;

        public ViewHolder(View view) {
            super(view);
            deleteIcon = view.findViewById(R.id.iv_delete);
            numText = view.findViewById(R.id.tv_num);
            contentLayout=view.findViewById(R.id.ll_content);
            //分析人组长/组员
            peopleClassLayout=view.findViewById(R.id.ll_analysis_people_class);
            peopleClassTag=view.findViewById(R.id.tv_analysis_people_class_tag);
            peopleClassDes=view.findViewById(R.id.tv_analysis_people_class_des);
            peopleClassText=view.findViewById(R.id.tv_analysis_people_class);
            peopleClassIcon=view.findViewById(R.id.iv_analysis_people_class);
            //分析人员
            bottomLayout=view.findViewById(R.id.ll_bottom);
            peopleLayout=view.findViewById(R.id.ll_analysis_people);
            peopleTag=view.findViewById(R.id.tv_analysis_people_tag);
            peopleDes=view.findViewById(R.id.tv_analysis_people_des);
            peopleText=view.findViewById(R.id.tv_analysis_people);
            peopleIcon=view.findViewById(R.id.iv_analysis_people);
            //分析人员单位
            unitLayout=view.findViewById(R.id.ll_unit);
            unitTag=view.findViewById(R.id.tv_unit_tag);
            unitDes=view.findViewById(R.id.tv_unit_des);
            unitEdit=view.findViewById(R.id.et_unit);
            //分析人员身份职务
            positionLayout=view.findViewById(R.id.ll_position);
            positionTag=view.findViewById(R.id.tv_position_tag);
            positionDes=view.findViewById(R.id.tv_position_des);
            positionEdit=view.findViewById(R.id.et_position);
            //分析人员签字
            signLayout=view.findViewById(R.id.ll_num_after_fix);
            signTag=view.findViewById(R.id.tv_num_after_fix);
            signImage=view.findViewById(R.id.iv_work_principal_sign);
            signText=view.findViewById(R.id.tv_work_principal_sign);
        }
    }

    /**
     * Each tap handler ignores the View and forwards only the position; with no listener set, the
     * tap is dropped.
     */
    private void onItemClickHandler(final int position, View v) {
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }
    private void onAnalysisPeopleClickHandler(final int position, View v) {
        if (clickListener != null) {
            clickListener.onAnalysisPeopleClick(position);
        }
    }
    private void onDeleteHandler(final int position, View v) {
        if (clickListener != null) {
            clickListener.onDelete(position);
        }
    }
    private void onSignHandler(final int position, View v) {
        if (clickListener != null) {
            clickListener.onSign(position);
        }
    }

    /**
     * Callbacks receive the position captured when the row was last bound.
     */
    public interface ViewClickListener {
        void onItemClick(int position);
        void onAnalysisPeopleClick(int position);
        void onExpand(int position);
        void onDelete(int position);
        void onSign(int position);
    }


    /**
     * Ties one EditText to one bean field at a fixed row: type 0 is name, 1 is unit and 2 is
     * position, and any other type writes nothing. Its type field shadows the adapter's own type
     * field.
     */
    public class ItemTextWatch implements TextWatcher {
        private int type;
        private int position;

        public ItemTextWatch(int type, int position) {
            this.type = type;
            this.position =  position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Stored text is trimmed, so "  A  " becomes "A". The size checks skip the write when
            // the list is null or empty, or has shrunk below this position, for example after a
            // delete that has not yet been rebound.
            if (dataLists != null && dataLists.size() > 0) {
                if (dataLists.size() > position) {
                    switch (type){
                        case 0:
                            dataLists.get(position).setPerson_name(editable.toString().trim());
                            break;
                        case 1:
                            dataLists.get(position).setUnit(editable.toString().trim());
                            break;
                        case 2:
                            dataLists.get(position).setPosition(editable.toString().trim());
                            break;
                    }
                }
            }
        }
    }
}
