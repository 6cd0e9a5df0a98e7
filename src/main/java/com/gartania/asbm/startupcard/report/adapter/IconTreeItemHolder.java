/*
 * Draws one node of a TreeNode-based tree as a text label, with an expand arrow shown only when
 * the item has children. createNodeView must run before toggle, because toggle uses the arrow view
 * it stores. Toggle switches the arrow between the up and down icons.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.unnamed.b.atv.model.TreeNode;

public class IconTreeItemHolder extends TreeNode.BaseNodeViewHolder<IconTreeItemHolder.IconTreeItem> {

    private TextView typeText;
    private ImageView expandIcon;


    public IconTreeItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, IconTreeItem value) {

        // The layout is inflated without a parent, and the tree view attaches the returned view
        // itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_device_category_type3, null, false);

        typeText = inflate.findViewById(R.id.tv_equipment_type);
        expandIcon = inflate.findViewById(R.id.iv_expand);
        typeText.setText(value.text);
        if (value.hasChild) {
            expandIcon.setVisibility(View.VISIBLE);
        } else {
            expandIcon.setVisibility(View.GONE);
        }
        return inflate;
    }

    @Override
    public void toggle(boolean active) {
        // An active (expanded) node shows the up arrow, and a collapsed node shows the down arrow.
        if (active) {
            expandIcon.setImageResource(R.mipmap.ic_emergency_up);
        } else {
            expandIcon.setImageResource(R.mipmap.ic_emergency_down);
        }
    }

    /**
     * Holds the node data. The id is not read in this holder, and hasChild decides whether the
     * arrow appears.
     */
    public static class IconTreeItem {
        public String id;
        public boolean hasChild;
        public String text;

        public IconTreeItem(String id, String text, boolean hasChild) {
            this.id = id;
            this.text = text;
            this.hasChild = hasChild;
        }
    }
}
