/*
 * Base RecyclerView adapter that keeps its items in a copy-on-write list, takes its item count
 * from that list and inflates item layouts from a weakly held context. Subclasses create and bind
 * the view holders. setDataSource copies a caller's list into a new store, while setmDatas
 * installs the given list itself, so later changes to that list show in the adapter.
 */
package com.veldelia.safe.riskpointmanagement.mvp.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * RecyclerView基本适配器
 */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder,T extends Object> extends RecyclerView.Adapter<VH> {

    public CopyOnWriteArrayList<T> mDatas = new CopyOnWriteArrayList<>();

    /**
     * Held weakly so the adapter does not keep the context alive.
     */
    private WeakReference<Context> contextRef;

    public BaseRecyclerViewAdapter(Context context){
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public View getItemView(int resource, ViewGroup parent){
        LayoutInflater inflater = LayoutInflater.from(contextRef.get());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return inflater.inflate(resource, parent, false);
    }
    public CopyOnWriteArrayList<T> getmDatas() {
        return mDatas;
    }

    public void setmDatas(CopyOnWriteArrayList<T> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(VH holder, int position);

    /**
     * 设置单项点击事件
     */
    public interface OnItemClickListener<T extends Object> {
        void onItemClick(View view,int position,T data);
    }

    public OnItemClickListener<T> mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 接收数据集合
     */
    public void setDataSource(List arrayList){
        try {
            // The elements are copied from a raw List without a type check, so an element of
            // another type only surfaces when it is read as T. Neither this method nor setmDatas
            // notifies the adapter, so callers must do that to redraw.
            mDatas = new CopyOnWriteArrayList<T>(arrayList);
        }catch (NullPointerException e){
            mDatas = new CopyOnWriteArrayList<T>();
        }
    }

}
