/*
 * Backs a ListView of PermissionPerson groups. Each row shows a title, an editable group name, a
 * nested list of that group's persons, and delete and select-people controls. groupMode decides
 * how the title is built and hides the custom-name area. Edits in the name field are written back
 * to the group by a per-row ItemTextWatch kept in the field's tag. Delete and select-people taps
 * go to an optional listener, paired with the outer groupPosition fixed at construction and the
 * row's position.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.PermissionPerson;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;

import java.util.List;

public class PermissionListViewAdapter extends BaseAdapter {
    private Context context;
    //不是分组模式就是分权模式，因为逻辑不同处理也不同
    private boolean groupMode;
    /**
     * May be null, in which case getCount reports 0; the watchers also tolerate null.
     */
    private List<PermissionPerson> groups;
    /**
     * Index of this whole list within its owner, passed unchanged as the first argument of every
     * listener call.
     */
    private int groupPosition;
    public OnChildrenDeleteListener listener;

    @Override
    public int getCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // No null check here; callers reach it only for positions below getCount.
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the row's view lookups and is stored as the row's tag, so recycled rows skip
     * findViewById.
     */
    public class ViewHolder {
        public View diyView;

        public LinearLayout checkStep;
        public TextView deleteText;
        public RecyclerView personList;
        public TextView groupText;
        public TextView selectText;
        public ImageView expandIcon;
        public EditText groupNameEdit;
        public LinearLayout personSelectLayout;
        public TextView personSelectText;

        public LinearLayout diyNameLayout;

        public ViewHolder(View convertView) {
            this.diyView = convertView.findViewById(R.id.view_diy);
            this.checkStep = convertView.findViewById(R.id.ll_check_step);
            this.deleteText = convertView.findViewById(R.id.tv_children_delete);
            this.personList = convertView.findViewById(R.id.recyclerView);
            this.groupText = convertView.findViewById(R.id.tv_group);
            this.selectText = convertView.findViewById(R.id.tv_Select);
            this.expandIcon = convertView.findViewById(R.id.tv_group_is_expand);
            this.groupNameEdit = convertView.findViewById(R.id.et_group_name);
            this.personSelectLayout = convertView.findViewById(R.id.ll_group_person_select);
            this.personSelectText = convertView.findViewById(R.id.tv_group_person_select);

            this.diyNameLayout = convertView.findViewById(R.id.ll_diy_name);
        }
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with a null root, so the item layout's own root layout attributes are not
            // resolved against the ListView.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_children, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        List<ResponseMemberBindBean.DataBean.PersonBean> persons = groups.get(position).getPersons();
        // In group mode a stored name wins and "分组N" is the fallback; otherwise it is always
        // "分组N", where N is position plus one, so position 2 shows "分组3".
        if (groupMode) {
            if (!TextUtils.isEmpty(groups.get(position).getGroup_name())) {
                holder.groupText.setText(groups.get(position).getGroup_name());
            } else {
                holder.groupText.setText("分组" + (position + 1));
            }
        } else {
            holder.groupText.setText("分组" + (position + 1));
        }
        //非分组模式时显示自定义名称区域
        holder.diyNameLayout.setVisibility(groupMode ? View.GONE : View.VISIBLE);
        holder.diyView.setVisibility(groupMode ? View.GONE : View.VISIBLE);
        // A new layout manager and person adapter are set on every getView call, so the nested
        // list always shows this row's persons.
        holder.personList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        CheckChildrenPersonAdapter adapter = new CheckChildrenPersonAdapter(context, persons);
        holder.personList.setAdapter(adapter);
        // The previous row's watcher must come off first: when a view recycled from row 0 is bound
        // to row 4, clearing the text would otherwise write "" into group 0.
        if (holder.groupNameEdit.getTag() instanceof TextWatcher) {
            holder.groupNameEdit.removeTextChangedListener((TextWatcher) holder.groupNameEdit.getTag());
        }
        holder.groupNameEdit.setText("");
        // The new watcher is attached only after the clear, so the clear is not saved; the setText
        // of a stored name below does fire it, saving the trimmed name back.
        ItemTextWatch textWatch = new ItemTextWatch(position);
        holder.groupNameEdit.addTextChangedListener(textWatch);
        holder.groupNameEdit.setTag(textWatch);
        // An empty name leaves the field cleared; it was emptied above before the watcher was
        // attached.
        if (!TextUtils.isEmpty(groups.get(position).getGroup_name())) {
            holder.groupNameEdit.setText(groups.get(position).getGroup_name());
        }
        // Listeners are replaced on every bind so each captures this row's position.
        holder.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDeleteClick(position, view);
            }
        });
        holder.checkStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        holder.personSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectPeopleClick(position, view);
            }
        });

        return convertView;
    }

    private void onDeleteClick(int position, View view) {
        if (listener != null) {
            // The adapter's outer groupPosition goes first, and the tapped row's position second.
            listener.onDelete(groupPosition, position);
        }
    }

    private void onSelectPeopleClick(int position, View view) {
        if (listener != null) {
            listener.onSelectPeople(groupPosition, position);
        }
    }

    /**
     * Bound to one row position; it writes the trimmed text into that group's name after each
     * edit.
     */
    public class ItemTextWatch implements TextWatcher {
        private int position;

        public ItemTextWatch(int pos) {
            position = pos;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The bounds check skips a watcher whose position no longer exists: with three groups,
            // position 3 writes nothing.
            if (getGroups(PermissionListViewAdapter.this) != null && getGroups(PermissionListViewAdapter.this).size() > 0 && getGroups(PermissionListViewAdapter.this).size() > position) {
                ((PermissionPerson) getGroups(PermissionListViewAdapter.this).get(position)).setGroup_name(editable.toString().trim());
            }
        }
    }

    public PermissionListViewAdapter(Context context, boolean groupMode, List<PermissionPerson> groups, int groupPosition) {
        this.context = context;
        this.groupMode = groupMode;
        this.groups = groups;
        this.groupPosition = groupPosition;
    }

    public void setOnChildrenDeleteListener(PermissionListViewAdapter.OnChildrenDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the raw list, so callers must cast elements, as the watcher does with
     * PermissionPerson.
     */
    public static List getGroups(PermissionListViewAdapter adapter) {
        return adapter.groups;
    }

    /**
     * In both methods, the first argument is the outer groupPosition, and childPosition is the row
     * within this adapter.
     */
    public interface OnChildrenDeleteListener {
        void onDelete(int position, int childPosition);

        void onSelectPeople(int position, int childPosition);
    }
}
