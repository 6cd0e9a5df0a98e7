/*
 * Binds a list of quarantine-point test records to RecyclerView rows, with an optional single
 * header view and a single footer view around them. The constructor fixes editMode: 1 makes rows
 * editable (pass/fail choice, camera, attachment upload link), while other values give a read-only
 * summary, and 2 adds the testers' signatures. onBindViewHolder reads each QuarantinePointDataBean
 * and builds nested adapters for photos, signers and attachments. Taps that need a picker or
 * screen outside the list go out through ViewClickListener, while pass/fail, expand and attachment
 * deletion change the bean directly and then refresh. The hint dialog is kept in a field so a fail
 * tap opens it once and a later pass tap can close it.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.recycleview.MyGridLayoutManager;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.EditPhotoSignAdapter;
import com.gartania.asbm.startupcard.report.bean.QuarantinePointDataBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.dialog.AuditTimeHintDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Row types are worked out from the header and footer fields each time they are asked for, so
 * getItemCount, getItemViewType, onCreateViewHolder and the ViewHolder constructor must all read
 * the same two fields.
 */
public class QuarantineTestAdapter extends RecyclerView.Adapter<QuarantineTestAdapter.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and passed back into onCreateViewHolder; header
     * and footer apply only while their view field is non-null.
     */
    public static final int TYPE_HEADER = 0;  //头部
    public static final int TYPE_FOOTER = 1;  //尾部
    public static final int TYPE_NORMAL = 2;  //正常的布局

    private Context context;
    /**
     * Only the value 1 is treated as editable; any other value takes the read-only branches, but
     * the signer list and the hiding of empty attachments check for exactly 2.
     */
    private int editMode;   // 1 编辑，2 查看
    private ViewClickListener listener;
    /**
     * Radio-style icons drawn to the left of the pass and fail labels; their bounds are set once
     * in the constructor and the same instances are reused by every row.
     */
    private Drawable checkedDrawable;
    private Drawable uncheckedDrawable;
    /**
     * Kept so a second fail tap does not stack another prompt and so a pass tap can close an open
     * one.
     */
    private AuditTimeHintDialog hintDialog;
    /**
     * Backing rows; the reference passed in is stored, and results, the expanded flag and
     * attachment removals are written into its beans in place, so the caller sees these edits.
     */
    private List<QuarantinePointDataBean> pipeWorkPlans;
    /**
     * Single views wrapped as the only header and footer holders; each one adds one position in
     * getItemCount.
     */
    private View headerView;
    private View footerView;
    private int mustHasPhoto;
    private int hasPhoto;
    private int maxCount = 9;

    public QuarantineTestAdapter(Context context, int editMode, List<QuarantinePointDataBean> items, ViewClickListener listener) {
        this.context = context;
        this.editMode = editMode;
        this.listener = listener;
        this.pipeWorkPlans = items;

        // setCompoundDrawables draws nothing unless the drawable has bounds, so each icon is sized
        // once here to its own minimum width and height.
        checkedDrawable = context.getResources().getDrawable(R.mipmap.ic_single_check_light_green);
        checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());
        uncheckedDrawable = context.getResources().getDrawable(R.mipmap.ic_single_check_normal);
        uncheckedDrawable.setBounds(0, 0, uncheckedDrawable.getMinimumWidth(), uncheckedDrawable.getMinimumHeight());
    }

    /**
     * Callbacks for work the adapter cannot finish itself: deleting or previewing photos, opening
     * the camera, uploading files and choosing testers or time. Row positions are adapter
     * positions, and the list and adapter arguments let the host change the exact list on screen
     * and refresh that nested adapter.
     */
    public interface ViewClickListener {
        void onDelPicClick(int childPosition, int pos, ArrayList<LocalMedia> imagePath, RecyclerView.Adapter adapter);

        /**
         * tag gets the number of photo URLs already stored on the row's bean, 0 when the list is
         * null or empty.
         */
        void onCameraClick(int tag, int childPosition, ArrayList<LocalMedia> imagePath, RecyclerView.Adapter adapter);

        void onDelete(int childPosition);

        void onImageItemClick(int position, ArrayList<LocalMedia> imagePath);

        void onUpLoadFileClick(int position, RecyclerView.Adapter adapter);

        void onTestPeopleClick(int position);

        void onTestTimeClick(int position);

        void onAddItem(); // 添加条目
    }

    public View getFooterView() {
        return footerView;
    }

    public int getHas_photo() {
        return hasPhoto;
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * Adds one position for each header or footer that is set, and a null list counts as empty.
     * Example: 3 beans with both views set gives 5, with only a footer gives 4, with neither gives
     * 3; a null list with both views gives 2.
     */
    @Override
    public int getItemCount() {
        if (headerView == null && footerView == null) {
            return pipeWorkPlans != null ? pipeWorkPlans.size() : 0;
        } else if (headerView == null && footerView != null) {
            return pipeWorkPlans != null ? pipeWorkPlans.size() + 1 : 1;
        } else if (headerView != null && footerView == null) {
            return pipeWorkPlans != null ? pipeWorkPlans.size() + 1 : 1;
        }
        return pipeWorkPlans != null ? pipeWorkPlans.size() + 2 : 2;
    }


    /**
     * Position 0 is the header only when one is set, and the last position (getItemCount() - 1) is
     * the footer only when one is set; everything else is a data row. With 3 beans and both views,
     * 0 is header, 1 to 3 are normal and 4 is footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && headerView != null) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && footerView != null) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }

        return TYPE_NORMAL;
    }

    public int getMust_has_photo() {
        return mustHasPhoto;
    }

    /**
     * The field is set before notifying, so getItemCount() already includes the footer and the
     * insert is reported at its final index; 3 beans and no header gives index 3.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    public void setHas_photo(int has_photo) {
        this.hasPhoto = has_photo;
    }

    /**
     * Reports an insert at position 0 after the field is set, so the list shifts the existing rows
     * down by one.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    public void setMust_has_photo(int must_has_photo) {
        this.mustHasPhoto = must_has_photo;
    }

    /**
     * Replaces the callback target; the click handlers read this field when tapped, so rows bound
     * earlier also use the new listener.
     */
    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Binds a data row completely on each call, resetting every view it touches because holders
     * are recycled between rows in different states. The position captured by the click lambdas is
     * the bind-time position and indexes pipeWorkPlans directly. Header rows need no binding, and
     * the footer only gets its add-row click.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {

            // 添加序号
            holder.numView.setText(String.valueOf(position + 1));
            // The row number is position + 1, so the first row reads 1. The title marker and
            // delete icon are hidden on every bind, and the tester text never takes focus, so it
            // only shows text inside its tappable layout.
            holder.titleTag.setVisibility(View.INVISIBLE);
            holder.deleteIcon.setVisibility(View.GONE);

            holder.testPeopleText.setFocusable(false);
            holder.testPeopleText.setFocusableInTouchMode(false);
            holder.testPeopleText.setHint("");
            holder.testPeopleLayout.setVisibility(View.VISIBLE);

            // Edit mode fills the tester with the value SpUtils returns for "nick_name" (default
            // empty string) and turns on the result and time controls. View mode shows the saved
            // testers instead and turns those controls off.
            if(editMode == 1){
                holder.testPeopleText.setText(SpUtils.getString(context, "nick_name", ""));
                holder.lockNumTag.setVisibility(View.VISIBLE);
                holder.validText.setEnabled(true);
                holder.invalidText.setEnabled(true);
                holder.lockTimeLayout.setEnabled(true);
                holder.lockTimeTag.setVisibility(View.VISIBLE);
                holder.lockTimeText.setHint("请选择");
                holder.lockTimeIcon.setVisibility(View.VISIBLE);
            }else{
                // 选择的测试人员
                if(pipeWorkPlans.get(position).getPoint_testers()!=null
                        && !pipeWorkPlans.get(position).getPoint_testers().isEmpty()){
                    // Joins the non-empty tester names with commas and then deletes the last
                    // character to drop the trailing comma; testers "A", "", "B" give "A,B". When
                    // no name is non-empty the text is not set here.
                    StringBuilder peopleName = new StringBuilder();
                    for(int j=0;j<pipeWorkPlans.get(position).getPoint_testers().size();j++){
                        if(!TextUtils.isEmpty(pipeWorkPlans.get(position).getPoint_testers().get(j).getName())){
                            peopleName.append(pipeWorkPlans.get(position).getPoint_testers().get(j).getName()).append(",");
                        }
                    }
                    if(!TextUtils.isEmpty(peopleName)){
                        holder.testPeopleText.setText(peopleName.delete(peopleName.length()-1,peopleName.length()).toString());
                    }
                }else{
                    holder.testPeopleText.setText("");
                }
                holder.lockNumTag.setVisibility(View.INVISIBLE);
                holder.validText.setEnabled(false);
                holder.invalidText.setEnabled(false);
                holder.lockTimeLayout.setEnabled(false);
                holder.lockTimeTag.setVisibility(View.INVISIBLE);
                holder.lockTimeText.setHint("");
                holder.lockTimeIcon.setVisibility(View.INVISIBLE);
            }

            // 测试结果
            holder.validText.setVisibility(View.VISIBLE);
            // Both labels are made visible first because the branches below hide one of them on
            // recycled holders. Result "1" means pass and any other non-empty value means fail.
            // Edit mode shows both choices with the chosen one checked, while view mode hides the
            // other label and strips the icon. With no result, edit mode shows both unchecked with
            // 10dp padding and view mode hides both.
            holder.invalidText.setVisibility(View.VISIBLE);
            if (pipeWorkPlans.get(position).getTest_result() != null && !TextUtils.isEmpty(pipeWorkPlans.get(position).getTest_result())) {
                if ("1".equals(pipeWorkPlans.get(position).getTest_result())) {
                    if(editMode == 1) {
                        holder.validText.setCompoundDrawables(checkedDrawable, null, null, null);
                        holder.validText.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 5));
                        holder.invalidText.setCompoundDrawables(uncheckedDrawable, null, null, null);
                        holder.invalidText.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 5));
                    }else{
                        holder.validText.setCompoundDrawables(null, null, null, null);
                        holder.validText.setCompoundDrawablePadding(0);
                        holder.invalidText.setVisibility(View.GONE);
                    }
                } else {
                    if(editMode == 1) {
                        holder.validText.setCompoundDrawables(uncheckedDrawable, null, null, null);
                        holder.validText.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 5));
                        holder.invalidText.setCompoundDrawables(checkedDrawable, null, null, null);
                        holder.invalidText.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 5));
                    }else{
                        holder.validText.setVisibility(View.GONE);
                        holder.invalidText.setCompoundDrawables(null, null, null, null);
                        holder.invalidText.setCompoundDrawablePadding(0);
                    }
                }
            } else {
                if(editMode == 1) {
                    holder.validText.setCompoundDrawables(uncheckedDrawable, null, null, null);
                    holder.validText.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 10));
                    holder.invalidText.setCompoundDrawables(uncheckedDrawable, null, null, null);
                    holder.invalidText.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 10));
                }else{
                    holder.validText.setVisibility(View.INVISIBLE);
                    holder.invalidText.setVisibility(View.INVISIBLE);
                }
            }

            // Pass and fail taps write the result into the bean through onPassClick and
            // onFailClick; in view mode these labels were disabled above.
            holder.validText.setOnClickListener(view -> onPassClick(position, view));

            holder.invalidText.setOnClickListener(view -> onFailClick(position, view));

            // 测试时间
            if(pipeWorkPlans.get(position).getTest_time()!=null && !TextUtils.isEmpty(pipeWorkPlans.get(position).getTest_time())){
                // A null or empty time clears the text so a recycled holder does not keep another
                // row's time.
                holder.lockTimeText.setText(pipeWorkPlans.get(position).getTest_time());
            }else{
                holder.lockTimeText.setText("");
            }

            holder.deleteIcon.setOnClickListener(view -> onDeleteClick(holder, position, view));

            if (pipeWorkPlans.get(position).isExpanded()) {
                // The expanded state lives on the bean rather than the holder, so it survives
                // scrolling; the arrow icon and bottom section follow it on every bind.
                holder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);
                holder.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);
                holder.bottomLayout.setVisibility(View.GONE);
            }

            // 界面只需要显示签字人
            if(editMode == 2) {
                // In mode 2 each tester is copied into a worker bean (user id, name, and
                // lock_sign_url as the sign) and shown through QuarantineWorkPersonAdapter under
                // MyGridLayoutManager with 3. Its click callback does nothing, and a new adapter
                // is built on each bind.
                holder.workPersonLayout.setVisibility(View.VISIBLE);
                ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> connectionTestPeopleBeans = new ArrayList<>();
                if (pipeWorkPlans.get(position).getPoint_testers() != null && !pipeWorkPlans.get(position).getPoint_testers().isEmpty()) {
                    // 组装选择的作业人员数据
                    for (int k = 0; k < pipeWorkPlans.get(position).getPoint_testers().size(); k++) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean connectionTestPeopleBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                        connectionTestPeopleBean.setUser_id(pipeWorkPlans.get(position).getPoint_testers().get(k).getUser_id());
                        connectionTestPeopleBean.setName(pipeWorkPlans.get(position).getPoint_testers().get(k).getName());
                        connectionTestPeopleBean.setSign(pipeWorkPlans.get(position).getPoint_testers().get(k).getLock_sign_url());
                        connectionTestPeopleBeans.add(connectionTestPeopleBean);
                    }
                }
                holder.workPersonList.setLayoutManager(new MyGridLayoutManager(context, 3, false));
                QuarantineWorkPersonAdapter workPersonAdapter = new QuarantineWorkPersonAdapter(context, connectionTestPeopleBeans, position1 -> {
                });
                holder.workPersonList.setAdapter(workPersonAdapter);
            }else{
                holder.workPersonLayout.setVisibility(View.GONE);
            }

            if(editMode == 1){
                // The photo marker and camera icon appear only in edit mode; when hidden, the
                // marker keeps its space (INVISIBLE) but the camera icon collapses (GONE).
                holder.photoTag.setVisibility(View.VISIBLE);
            }else{
                holder.photoTag.setVisibility(View.INVISIBLE);
            }
            holder.cameraIcon.setVisibility(editMode == 1 ? View.VISIBLE : View.GONE);

            final ArrayList<LocalMedia> selectList = new ArrayList<>();
            // 照片
            if (pipeWorkPlans.get(position).getTest_photo_url() != null) {
                // 显示图片
                for (int x = 0; x < pipeWorkPlans.get(position).getTest_photo_url().size(); x++) {
                    // Wraps each stored photo URL as a LocalMedia path. The same selectList goes
                    // to the photo adapter, its callbacks and the camera handler, so the host
                    // always receives the list that is on screen.
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(pipeWorkPlans.get(position).getTest_photo_url().get(x));
                    selectList.add(localMedia);
                }
                holder.photoList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                EditPhotoSignAdapter editPhotoSignAdapter = new EditPhotoSignAdapter(context, new EditPhotoSignAdapter.OnItemClickListener() {
                    // Forwards a delete with the row position, the photo index, the shared list
                    // and this adapter so the host can remove the photo and rebind; nothing
                    // happens while the list is empty.
                    @Override
                    public void onDelPicClick(int pos) {
                        if (selectList.size() > 0) {
                            if (listener != null) {
                                listener.onDelPicClick(position, pos, selectList, QuarantineTestAdapter.this);
                            }
                        }
                    }

                    // Previews go to the host with the tapped photo index and the shared list, and
                    // only when the list has entries.
                    @Override
                    public void onItemClick(int pos, View view) {
                        if (selectList.size() > 0) {
                            if (listener != null) {
                                listener.onImageItemClick(pos, selectList);
                            }
                        }
                    }
                });
                // Delete badges on photos appear only in edit mode.
                editPhotoSignAdapter.setShowDelete(editMode == 1 ? true : false);
                editPhotoSignAdapter.setDataList(selectList);
                holder.photoList.setAdapter(editPhotoSignAdapter);
            } else {
                // No URL list means no photo adapter, which also clears one left over from a
                // recycled row.
                holder.photoList.setAdapter(null);
            }

            holder.cameraIcon.setOnClickListener(view -> onCameraClick(position, selectList, view));

            // Left and right margins of 10dp are applied again on every bind; the cast requires
            // the list's layout params to be LinearLayout.LayoutParams.
            LinearLayout.LayoutParams linearParams  = (LinearLayout.LayoutParams) holder.attachmentList.getLayoutParams(); //取附件列表当前的布局参数
            linearParams.setMargins(DisplayUtil.dip2px(context,10),0,
                    DisplayUtil.dip2px(context,10),0); //设置左右边距

            holder.attachmentList.setLayoutParams(linearParams);

            holder.attachmentList.setLayoutManager(new MyLinearLayoutManager(context, false));
            // The attachment adapter gets the bean's own attachment list, so the removals in
            // onDelete below change the bean directly. The null listener passed here is replaced
            // right after through setOnClickListener.
            final QuarantineTestFileAdapter quarantineTestFileAdapter = new QuarantineTestFileAdapter(context, editMode, pipeWorkPlans.get(position).getTest_attachment_urls(), null);
            holder.attachmentList.setAdapter(quarantineTestFileAdapter);

            quarantineTestFileAdapter.setOnClickListener(new QuarantineTestFileAdapter.ViewClickListener() {
                @Override
                public void onAddItem() {
                }

                @Override
                public void onDelete(int childPosition) {

                    // Removes only when the index falls inside the list, then refreshes the nested
                    // adapter either way so its rows match the bean again.
                    if (pipeWorkPlans.get(position).getTest_attachment_urls() != null &&
                            !pipeWorkPlans.get(position).getTest_attachment_urls().isEmpty() &&
                            pipeWorkPlans.get(position).getTest_attachment_urls().size() > childPosition) {
                        pipeWorkPlans.get(position).getTest_attachment_urls().remove(childPosition);
                    }
                    quarantineTestFileAdapter.notifyDataSetChanged();
                }

                /***
                 * 预览附件
                 */
                @Override
                public void onItemClick(int childPosition) {
                    // Entries with an empty URL are skipped; a non-empty URL goes to
                    // OpenFileInBrowserUtil.openPDFInBrowser.
                    if(!TextUtils.isEmpty(pipeWorkPlans.get(position).getTest_attachment_urls().get(childPosition).getUrl())){
                        OpenFileInBrowserUtil.openPDFInBrowser(context, pipeWorkPlans.get(position).getTest_attachment_urls().get(childPosition).getUrl());
                    }
                }
            });

            // Only edit mode gets the add-attachment link as the nested list's footer.
            if (editMode == 1) {
                addFooter(position, holder.attachmentList, quarantineTestFileAdapter);
            }
            holder.attachmentLabel.setText("附件：");
            holder.attachmentLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // In mode 2 with a null or empty attachment list, the label and title are hidden. In
            // every other case both are shown, which also brings them back on recycled holders.
            if(editMode == 2
                    &&(pipeWorkPlans.get(position).getTest_attachment_urls() == null
                    ||pipeWorkPlans.get(position).getTest_attachment_urls().size()<=0)){
                holder.attachmentLabel.setVisibility(View.GONE);
                holder.attachmentTitle.setVisibility(View.GONE);
            }else{
                holder.attachmentLabel.setVisibility(View.VISIBLE);
                holder.attachmentTitle.setVisibility(View.VISIBLE);
            }

            // Tapping the title bar toggles expansion; the tester and time layouts ask the host to
            // pick values for this row.
            holder.deleteLayout.setOnClickListener(view -> onExpandClick(position,view));
            holder.testPeopleLayout.setOnClickListener(view -> onTestPeopleClick(position,view));
            holder.lockTimeLayout.setOnClickListener(view -> onTestTimeClick(position,view));

        } else if (getItemViewType(position) == TYPE_HEADER) {

            // The header view is supplied already built, so there is nothing to bind.
            return;
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            if (listener != null) {
                holder.addItemLayout.setOnClickListener(view -> onAddClick(view));
                return;
            }
        }
    }


    /**
     * Header and footer types get holders around the one supplied view, while data rows inflate a
     * new item layout each time. The header and footer checks also require a non-null view, so a
     * stale type falls back to a data row.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断显示类型，来创建返回不同的View
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(footerView);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quarantine_test_asbm, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Forwards the row position to the host, but only when a listener is set.
     */
    private void onTestTimeClick(int position, View view) {
        if (listener != null) {
            listener.onTestTimeClick(position);
        }
    }

    private void onTestPeopleClick(int position, View view) {
        if (listener != null) {
            listener.onTestPeopleClick(position);
        }
    }

    /**
     * Flips the bean's expanded flag and rebinds all rows so the arrow and bottom section follow
     * it.
     */
    private void onExpandClick(int position, View view) {
        pipeWorkPlans.get(position).setExpanded(!pipeWorkPlans.get(position).isExpanded());
        notifyDataSetChanged();
    }

    /**
     * Counts the photos already on the bean, 0 when the list is null or empty, and passes that
     * count with the row position, the shared list and this adapter to the host.
     */
    private void onCameraClick(int childPosition, ArrayList<LocalMedia> selectList, View view) {
        if (listener != null) {
            int count = 0;
            if (pipeWorkPlans.get(childPosition).getTest_photo_url() != null
                    && pipeWorkPlans.get(childPosition).getTest_photo_url().size() > 0) {
                count = pipeWorkPlans.get(childPosition).getTest_photo_url().size();
            }
            listener.onCameraClick(count, childPosition, selectList, QuarantineTestAdapter.this);
        }
    }

    /**
     * Forwards the row position only while the delete icon is visible.
     */
    private void onDeleteClick(ViewHolder holder, int position, View view) {
        if (holder.deleteIcon.getVisibility() == View.VISIBLE) {
            listener.onDelete(position);
        }
    }

    /**
     * Fail stores "2" before the confirmation dialog opens, and neither dialog button changes it
     * back; the full refresh redraws the checked icons.
     */
    private void onFailClick(int position, View view) {
        pipeWorkPlans.get(position).setTest_result("2");
        showInvalidDialog();
        notifyDataSetChanged();
    }

    /**
     * Pass closes any open fail prompt, stores "1" and redraws all rows.
     */
    private void onPassClick(int position, View view) {
        if (hintDialog != null && hintDialog.isShowing()) {
            hintDialog.dismiss();
        }
        pipeWorkPlans.get(position).setTest_result("1");
        notifyDataSetChanged();
    }

    /***
     * 添加条目
     */
    private void onAddClick(View view) {
        // Reached only from the footer click, which is wired only when a listener was present at
        // bind time.
        listener.onAddItem();
    }

    /***
     * 添加附件
     */
    private void addFooter(final int position, RecyclerView recyclerView, final QuarantineTestFileAdapter quarantineTestFileAdapter) {
        // Inflates a new footer on each bind. Its underlined link passes the row position and this
        // row's attachment adapter to the host, so the host can refresh that nested list after an
        // upload.
        View footer = LayoutInflater.from(context).inflate(R.layout.item_footer_start_up_job_list_two_asbm, recyclerView, false);
        TextView textView = (TextView) footer.findViewById(R.id.item_tv_footer_add_item);
        textView.setText(Html.fromHtml("<font color=\"#5BBA9F\"><u>+添加附件</u></font>"));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onUpLoadFileClick(position, quarantineTestFileAdapter);
                }
            }
        });
        quarantineTestFileAdapter.setFooterView(footer);
    }

    private void showInvalidDialog() {

        // Returns early while a prompt is already showing, so repeated fail taps do not stack
        // dialogs.
        if (hintDialog != null && hintDialog.isShowing()) {
            return;
        }
        // Builds the confirmation prompt. Cancel and confirm both only dismiss it, so the fail
        // result already stored by onFailClick stays either way.
        hintDialog = new AuditTimeHintDialog(context, "      隔离无效该作业将终止！需重新填写能量隔离清单！", 3, "确认隔离无效？",
                17, "", "", R.drawable.select_radio_corner_border_check_selected_gray,
                -1, false, true, true, new AuditTimeHintDialog.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                if (hintDialog != null && hintDialog.isShowing()) {
                    hintDialog.dismiss();
                }
            }

            @Override
            public void sureClick() {
                if (hintDialog != null && hintDialog.isShowing()) {
                    hintDialog.dismiss();
                }
            }
        });
        hintDialog.show();
    }

    /**
     * Holds view references for all three row types; which fields get filled depends on the view
     * it wraps, and fields for other types stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        // 布局标题
        public LinearLayout deleteLayout;
        public TextView numView;
        public ImageView deleteIcon;
        // 布局底栏
        public LinearLayout bottomLayout;
        public TextView validText, invalidText;
        public TextView titleTag, lockNumTag, lockTimeTag, photoTag, testPeopleTag;
        public TextView lockTimeText, lockTimeDes, testPeopleText, testPeopleDes;
        public LinearLayout testPeopleLayout, lockTimeLayout, lockNumLayout, workPersonLayout;
        public ImageView lockTimeIcon, expandIcon, cameraIcon, testPeopleIcon;
        public LinearLayout photoLayout;
        public RelativeLayout photoContainer;
        public RecyclerView photoList, workPersonList;
        // 标题名称
        public TextView titleDes;
        public TextView lockNumDes;
        // 附件
        public LinearLayout addContentLayout;
        public RecyclerView attachmentList;
        public TextView attachmentTitle;
        public TextView attachmentLabel;
        //footer
        public LinearLayout addItemLayout;

        /**
         * Compares the wrapped view by identity with the header and footer fields. The header
         * holder looks up nothing, the footer holder only its add-row layout, and any other view
         * is treated as a data row, so this relies on those fields still holding the views given
         * to onCreateViewHolder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView == headerView) {
                //当前添加不操作
                return;
            }
            if (itemView == footerView) {
                addItemLayout = (LinearLayout) itemView.findViewById(R.id.item_cl_footer_add_item);
                return;
            }
            // Data-row lookups by id in the item layout; an id missing from the layout leaves that
            // field null.
            numView = itemView.findViewById(R.id.tv_num);
            deleteLayout = itemView.findViewById(R.id.ll_delete);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            titleTag = itemView.findViewById(R.id.tv_title_tag);
            // 底栏
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
            expandIcon = itemView.findViewById(R.id.three_image);
            testPeopleLayout = itemView.findViewById(R.id.ll_test_people);
            testPeopleTag = itemView.findViewById(R.id.tv_test_people_tag);
            testPeopleDes = itemView.findViewById(R.id.tv_test_people_des);
            testPeopleText = itemView.findViewById(R.id.tv_test_people);
            testPeopleIcon = itemView.findViewById(R.id.iv_test_people);
            validText = itemView.findViewById(R.id.tv_quarantine_valid);
            invalidText = itemView.findViewById(R.id.tv_quarantine_un_valid);
            lockTimeLayout = itemView.findViewById(R.id.ll_lock_time);
            lockTimeTag = itemView.findViewById(R.id.tv_lock_time_tag);
            lockTimeDes = itemView.findViewById(R.id.tv_lock_time_des);
            lockTimeText = itemView.findViewById(R.id.tv_lock_time);
            lockTimeIcon = itemView.findViewById(R.id.iv_lock_time);
            lockNumLayout = itemView.findViewById(R.id.ll_lock_num);
            lockNumTag = itemView.findViewById(R.id.tv_lock_num_tag);
            lockNumDes = itemView.findViewById(R.id.tv_lock_num_des);
            validText = itemView.findViewById(R.id.tv_quarantine_valid);
            invalidText = itemView.findViewById(R.id.tv_quarantine_un_valid);
            workPersonLayout = itemView.findViewById(R.id.ll_work_person);
            workPersonList = itemView.findViewById(R.id.rv_work_person);
            photoLayout = itemView.findViewById(R.id.ll_photo);
            photoTag = itemView.findViewById(R.id.tv_photo_tag);
            titleDes = itemView.findViewById(R.id.tv_title_des);
            photoContainer = itemView.findViewById(R.id.rl_photo);
            cameraIcon = itemView.findViewById(R.id.iv_camera);
            photoList = itemView.findViewById(R.id.rv_view);
            // 附件
            addContentLayout = itemView.findViewById(R.id.ll_add_safe_medium_content);
            attachmentLabel = itemView.findViewById(R.id.tv_training_program_des);
            attachmentTitle = itemView.findViewById(R.id.tv_training_program_title);
            attachmentList = itemView.findViewById(R.id.rv_training_program);
        }
    }

}
