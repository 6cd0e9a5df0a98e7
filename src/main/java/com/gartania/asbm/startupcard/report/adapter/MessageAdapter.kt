/*
 * Shows a list of message entries as RecyclerView rows inflated from one item layout.
 * onCreateViewHolder inflates a row, and the inner ViewHolder looks up its six views once.
 * onBindViewHolder then fills those views from the entry at the given position. The list and the
 * checkbox flag are public vars, but nothing here calls a notify method, so whoever changes them
 * must refresh the adapter.
 */
package com.gartania.asbm.startupcard.report.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldelia.safe.R
import com.veldelia.safe.safecollege.bean.MessageListBean

open class MessageAdapter(val context: Context, var beanList: List<MessageListBean.DataBean.ListBean>, var isShowCheckBox: Boolean = false) : RecyclerView.Adapter<MessageAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return beanList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // GONE, unlike INVISIBLE, frees the checkbox's space when it is hidden, and its image
        // still follows IsSelected either way.
        holder.checkbox.visibility = if (isShowCheckBox) View.VISIBLE else View.GONE
        holder.checkbox.setBackgroundResource(if (beanList[position].IsSelected) R.mipmap.icon_checkbox_blue else R.mipmap.ic_single_check_normal)
        // A null type gives an empty title, so a reused row never shows the previous entry's
        // title.
        holder.tv_title.text = beanList[position].type?.name ?: ""
        holder.tv_des.text = beanList[position].content
        holder.tv_time.text = beanList[position].created_at
        // Only status 0 shows the red dot; any other value, such as 1, hides it.
        holder.tv_red_dot_one.visibility = if (beanList[position].status != 0) View.GONE else View.VISIBLE
        // Only levels 1 to 3 set an icon, and any other level leaves the ImageView unchanged.
        when (beanList[position].level) {
            1 -> {
                holder.iv_message_icon.setImageResource(R.mipmap.ic_message_notices)
            }
            2 -> {
                holder.iv_message_icon.setImageResource(R.mipmap.ic_message_caution)
            }
            3 -> {
                holder.iv_message_icon.setImageResource(R.mipmap.ic_message_announcement)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With attachToRoot false, the row takes its layout params from the parent and the
        // RecyclerView attaches it.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message_center, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var checkbox: ImageView = itemView.findViewById(R.id.checkbox)
        var iv_message_icon: ImageView = itemView.findViewById(R.id.iv_message_icon)
        var tv_title: TextView = itemView.findViewById(R.id.tv_title)
        var tv_des: TextView = itemView.findViewById(R.id.tv_des)
        var tv_time: TextView = itemView.findViewById(R.id.tv_time)
        var tv_red_dot_one: TextView = itemView.findViewById(R.id.tv_red_dot_one)
    }
}
