/*
 * Feeds a two-dimensional scrollable panel in which row 0 holds column headings from
 * titleInfoList, column 0 holds row labels from areaInfoList, and the remaining cells show numbers
 * from contentList. getItemViewType classifies each cell position, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder dispatches to one setter per kind. Each setter subtracts
 * one from row and column to skip the header line. The three lists are supplied through setters
 * and must agree in size for every cell to bind.
 */
package com.gartania.asbm.enterprisedistributionstatistics.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kelin.scrollablepanel.library.PanelAdapter;
import com.veldelia.safe.R;

import java.util.ArrayList;
import java.util.List;

public class ScrollablePanelAdapter extends PanelAdapter {

    /**
     * These view type codes only need to be distinct; each one maps to one layout and one holder
     * class.
     */
    private static final int COLUMN_TITLE = 0;
    private static final int ROW_TITLE = 1;
    private static final int CONTENT_TYPE = 2;
    private static final int TITLE_TYPE = 4;
    private List<String> areaInfoList = new ArrayList<>();
    private List<String> titleInfoList = new ArrayList<>();;
    private List<List<String>> contentList = new ArrayList<>();

    @Override
    public int getRowCount() {
        // One extra row for the heading row, so 3 areas give 4 rows.
        return areaInfoList.size() + 1;
    }

    @Override
    public int getColumnCount() {
        // One extra column for the label column, so 5 titles give 6 columns.
        return titleInfoList.size()+ 1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column) {
        int viewType = getItemViewType(row, column);
        switch (viewType) {
            case COLUMN_TITLE:// 第零列
                setAreaView(row, (AreaViewHolder) holder);
                break;
            case ROW_TITLE://第零行
                setDateView(column, (TitleRowViewHolder) holder);
                break;
            // The top-left corner binds nothing and keeps whatever its inflated layout shows.
            case TITLE_TYPE:
                break;
            case CONTENT_TYPE:
            default:
                setContentView(row, column, (ContentViewHolder) holder);
                break;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case COLUMN_TITLE:
                //面板在列方向上的标题的布局
                return new AreaViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_room_info_asbm, parent, false));
            case ROW_TITLE:
                //面板在行方向上的标题的布局
                return new TitleRowViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_date_info_asbm, parent, false));
            case TITLE_TYPE:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_title_asbm, parent, false));
            case CONTENT_TYPE:
            default:
                //面板中间主内容的布局
                return new ContentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_order_info_asbm, parent, false));
        }
    }

    /**
     * 设置第零行的标题
     */
    private void setDateView(int column, TitleRowViewHolder holder) {

        // Reached only for row 0 with column at least 1, so column 1 reads titleInfoList index 0.
        String data = titleInfoList.get(column - 1);
        if (data != null && column > 0) {
            holder.titleTextView.setText(data);
        }
    }

    /**
     * 设置第零列的标题
     */
    private void setAreaView(int row, AreaViewHolder holder) {
        // Reached only for column 0 with row at least 1, so row 1 reads areaInfoList index 0.
        String roomNumber = areaInfoList.get(row - 1);
        if (roomNumber != null && row > 0) {
            holder.area.setText(roomNumber);
            // Even rows are white and odd rows light grey, matching the stripe on content cells so
            // a whole row shares one colour; the first data row, row 1, is grey.
            if (row % 2 == 0) {
                holder.itemView.setBackgroundResource(R.color.white);
            } else {
                holder.itemView.setBackgroundResource(R.color.lightgrey);
            }
        }
    }

    /**
     * 设置中间主内容的值
     */
    private void setContentView(int row, int column, ContentViewHolder holder) {
        // With no content loaded, the cell keeps its inflated or last-bound text. Otherwise
        // contentList must hold one list per area row, with one entry per title column.
        if (contentList.size() != 0) {
            // The cell string is parsed as a double and only the text before the decimal point is
            // shown: "12" becomes "12.0" and then "12", and "3.7" becomes "3". The fraction is
            // cut, not rounded, and each cell must parse as a number.
            holder.tvContent.setText(String.valueOf(Double.valueOf(contentList.get(row - 1).get(column - 1))).split("\\.")[0]);
            if (row % 2 == 0) {
                holder.view.setBackgroundResource(R.color.white);
            } else {
                holder.view.setBackgroundResource(R.color.lightgrey);
            }
        }
    }

    /**
     * The setters swap list references and trigger no redraw themselves.
     */
    public void setAreaInfoList(List<String> areaInfoList) {
        this.areaInfoList = areaInfoList;
    }

    public void setTitleInfoList(List<String> titleInfoList) {
        this.titleInfoList = titleInfoList;
    }

    public void setContentList(List<List<String>> contentList){
        this.contentList = contentList;
    }

    @Override
    public int getItemViewType(int row, int column) {
        // The corner test must come first, since (0,0) would also pass the column-0 and row-0
        // tests below.
        if (column == 0 && row == 0) {
            return TITLE_TYPE;
        } else if (column == 0) {
            return COLUMN_TITLE;//第零列
        } else if (row == 0) {
            return ROW_TITLE;//第零行
        } else {
            return CONTENT_TYPE;
        }
    }

    private static class ContentViewHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;
        public View view;
        public ContentViewHolder(View itemView) {
            super(itemView);
            // The whole item view is kept so that setContentView can paint the row stripe behind
            // the text.
            view = itemView;
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    private static class AreaViewHolder extends RecyclerView.ViewHolder {
        public TextView area;

        public AreaViewHolder(View itemView) {
            super(itemView);
            area = (TextView) itemView.findViewById(R.id.tv_area);
        }
    }

    private static class TitleRowViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTextView;

        public TitleRowViewHolder(View itemView) {
            super(itemView);
            titleTextView = (TextView) itemView.findViewById(R.id.tv_title);

        }
    }

    private static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTextView;


        public TitleViewHolder(View itemView) {
            super(itemView);
            titleTextView = (TextView) itemView.findViewById(butterknife.R.id.title);
        }
    }
}
