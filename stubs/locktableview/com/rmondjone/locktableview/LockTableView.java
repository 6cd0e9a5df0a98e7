package com.rmondjone.locktableview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rmondjone.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * Stand-in for LockTableView (com.rmondjone.locktableview), with only the members this app calls.
 * show() builds a table of the given rows in the container: the first row and first column can be
 * locked (they stay in view), the other cells scroll sideways together, rows scroll in an
 * XRecyclerView. Column widths fit the longest text between the min and max width, row heights
 * fit the wrapped text, empty cells show the nullable string. Sizes are in dp, text in sp.
 */
public class LockTableView {

    public interface OnTableViewListener {
        void onTableViewScrollChange(int x, int y);
    }

    public interface OnTableViewRangeListener {
        void onLeft(HorizontalScrollView view);

        void onRight(HorizontalScrollView view);
    }

    public interface OnLoadingListener {
        void onRefresh(XRecyclerView mTableView, ArrayList<ArrayList<String>> mData);

        void onLoadMore(XRecyclerView mTableView, ArrayList<ArrayList<String>> mData);
    }

    public interface OnItemClickListenter {
        void onItemClick(View item, int position);
    }

    public interface OnItemLongClickListenter {
        void onItemLongClick(View item, int position);
    }

    private final Context context;
    private final ViewGroup contentView;
    private final ArrayList<ArrayList<String>> tableData;
    private boolean lockFirstColumn = true;
    private boolean lockFirstRow = true;
    private int maxColumnWidth = 100;
    private int minColumnWidth = 70;
    private int minRowHeight = 20;
    private int textViewSize = 16;
    private int firstRowBackgroundColor = Color.TRANSPARENT;
    private int tableHeadTextColor = Color.BLACK;
    private int tableContentTextColor = Color.BLACK;
    private int cellPadding = 5;
    private String nullableString = "N/A";
    private int selectorColor = Color.TRANSPARENT;
    private OnTableViewListener tableViewListener;
    private OnTableViewRangeListener tableViewRangeListener;
    private OnLoadingListener onLoadingListener;
    private OnItemClickListenter onItemClickListener;
    private OnItemLongClickListenter onItemLongClickListener;

    private final ArrayList<Integer> columnMaxWidths = new ArrayList<>();
    private final ArrayList<Integer> rowMaxHeights = new ArrayList<>();
    private final ArrayList<HorizontalScrollView> scrollViews = new ArrayList<>();
    private XRecyclerView tableScrollView;
    private View lockHeadView;
    private View unLockHeadView;
    private int columnCount;
    private int scrollX;
    private boolean syncing;

    public LockTableView(Context context, ViewGroup contentView, ArrayList<ArrayList<String>> data) {
        this.context = context;
        this.contentView = contentView;
        this.tableData = data != null ? data : new ArrayList<>();
    }

    public LockTableView setLockFristColumn(boolean lock) {
        this.lockFirstColumn = lock;
        return this;
    }

    public LockTableView setLockFristRow(boolean lock) {
        this.lockFirstRow = lock;
        return this;
    }

    public LockTableView setMaxColumnWidth(int dp) {
        this.maxColumnWidth = dp;
        return this;
    }

    public LockTableView setMinColumnWidth(int dp) {
        this.minColumnWidth = dp;
        return this;
    }

    public LockTableView setMinRowHeight(int dp) {
        this.minRowHeight = dp;
        return this;
    }

    public LockTableView setTextViewSize(int sp) {
        this.textViewSize = sp;
        return this;
    }

    public LockTableView setFristRowBackGroudColor(int colorRes) {
        this.firstRowBackgroundColor = context.getColor(colorRes);
        return this;
    }

    public LockTableView setTableHeadTextColor(int colorRes) {
        this.tableHeadTextColor = context.getColor(colorRes);
        return this;
    }

    public LockTableView setTableContentTextColor(int colorRes) {
        this.tableContentTextColor = context.getColor(colorRes);
        return this;
    }

    public LockTableView setCellPadding(int dp) {
        this.cellPadding = dp;
        return this;
    }

    public LockTableView setNullableString(String text) {
        this.nullableString = text;
        return this;
    }

    public LockTableView setTableViewListener(OnTableViewListener listener) {
        this.tableViewListener = listener;
        return this;
    }

    public LockTableView setTableViewRangeListener(OnTableViewRangeListener listener) {
        this.tableViewRangeListener = listener;
        return this;
    }

    public LockTableView setOnLoadingListener(OnLoadingListener listener) {
        this.onLoadingListener = listener;
        return this;
    }

    public LockTableView setOnItemClickListenter(OnItemClickListenter listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public LockTableView setOnItemLongClickListenter(OnItemLongClickListenter listener) {
        this.onItemLongClickListener = listener;
        return this;
    }

    public LockTableView setOnItemSeletor(int colorRes) {
        this.selectorColor = context.getColor(colorRes);
        return this;
    }

    public XRecyclerView getTableScrollView() {
        return tableScrollView;
    }

    public ArrayList<Integer> getColumnMaxWidths() {
        return columnMaxWidths;
    }

    public ArrayList<Integer> getRowMaxHeights() {
        return rowMaxHeights;
    }

    public ArrayList<HorizontalScrollView> getScrollViews() {
        return scrollViews;
    }

    public View getLockHeadView() {
        return lockHeadView;
    }

    public View getUnLockHeadView() {
        return unLockHeadView;
    }

    /** Builds the table into the container, replacing what it showed. */
    public void show() {
        measureTable();
        scrollViews.clear();
        scrollX = 0;
        contentView.removeAllViews();

        LinearLayout table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);
        if (lockFirstRow && !tableData.isEmpty()) {
            LinearLayout head = buildRow(0);
            head.setBackgroundColor(firstRowBackgroundColor);
            table.addView(head, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        tableScrollView = new XRecyclerView(context);
        tableScrollView.setLayoutManager(new LinearLayoutManager(context));
        tableScrollView.setAdapter(new RowAdapter());
        // Only load-more reaches onLoadingListener, so onRefresh is never called here. In the
        // library, pulling the list down calls onRefresh.
        tableScrollView.setLoadingListener(() -> {
            if (onLoadingListener != null) {
                onLoadingListener.onLoadMore(tableScrollView, tableData);
            }
        });
        tableScrollView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (tableViewListener != null && dy != 0) {
                    tableViewListener.onTableViewScrollChange(scrollX, recyclerView.computeVerticalScrollOffset());
                }
            }
        });
        table.addView(tableScrollView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.addView(table, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private float toDp(int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    private String cell(int row, int column) {
        ArrayList<String> cells = tableData.get(row);
        String text = cells != null && column < cells.size() ? cells.get(column) : null;
        return text == null || text.isEmpty() ? nullableString : text;
    }

    private TextPaint paint() {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textViewSize,
                context.getResources().getDisplayMetrics()));
        return paint;
    }

    /** Column widths fit the widest text within [min, max]; row heights fit the wrapped text. */
    private void measureTable() {
        columnMaxWidths.clear();
        rowMaxHeights.clear();
        columnCount = 0;
        for (ArrayList<String> row : tableData) {
            columnCount = Math.max(columnCount, row != null ? row.size() : 0);
        }
        TextPaint paint = paint();
        int padding = dp(cellPadding);
        for (int c = 0; c < columnCount; c++) {
            float widest = 0;
            for (int r = 0; r < tableData.size(); r++) {
                widest = Math.max(widest, paint.measureText(cell(r, c)));
            }
            int widthDp = Math.round(toDp((int) Math.ceil(widest) + 2 * padding));
            columnMaxWidths.add(Math.max(minColumnWidth, Math.min(maxColumnWidth, widthDp)));
        }
        for (int r = 0; r < tableData.size(); r++) {
            int tallest = 0;
            for (int c = 0; c < columnCount; c++) {
                int textWidth = Math.max(1, dp(columnMaxWidths.get(c)) - 2 * padding);
                String text = cell(r, c);
                StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, textWidth)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
                tallest = Math.max(tallest, layout.getHeight() + 2 * padding);
            }
            rowMaxHeights.add(Math.max(minRowHeight, Math.round(toDp(tallest))));
        }
    }

    private TextView buildCell(int row, int column) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewSize);
        view.setTextColor(row == 0 && lockFirstRow ? tableHeadTextColor : tableContentTextColor);
        view.setGravity(Gravity.CENTER);
        int padding = dp(cellPadding);
        view.setPadding(padding, padding, padding, padding);
        view.setText(cell(row, column));
        view.setLayoutParams(new LinearLayout.LayoutParams(dp(columnMaxWidths.get(column)),
                dp(rowMaxHeights.get(row))));
        return view;
    }

    /** One table row: the locked first cell, then the cells that scroll sideways. */
    private LinearLayout buildRow(int row) {
        LinearLayout line = new LinearLayout(context);
        line.setOrientation(LinearLayout.HORIZONTAL);
        int first = 0;
        if (lockFirstColumn && columnCount > 0) {
            TextView locked = buildCell(row, 0);
            line.addView(locked);
            if (row == 0 && lockFirstRow) {
                lockHeadView = locked;
            }
            first = 1;
        }
        HorizontalScrollView scroller = newScrollView();
        LinearLayout cells = new LinearLayout(context);
        cells.setOrientation(LinearLayout.HORIZONTAL);
        for (int c = first; c < columnCount; c++) {
            cells.addView(buildCell(row, c));
        }
        scroller.addView(cells);
        line.addView(scroller, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (row == 0 && lockFirstRow) {
            unLockHeadView = scroller;
        }
        return line;
    }

    private HorizontalScrollView newScrollView() {
        final HorizontalScrollView scroller = new HorizontalScrollView(context);
        scroller.setHorizontalScrollBarEnabled(false);
        scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> onHorizontalScroll(scroller, x));
        scrollViews.add(scroller);
        return scroller;
    }

    /** Keeps every row at the same sideways position and reports the scroll and its edges. */
    private void onHorizontalScroll(HorizontalScrollView source, int x) {
        if (syncing || x == scrollX) {
            return;
        }
        syncing = true;
        scrollX = x;
        for (HorizontalScrollView view : scrollViews) {
            if (view != source) {
                view.scrollTo(x, 0);
            }
        }
        syncing = false;
        if (tableViewListener != null) {
            tableViewListener.onTableViewScrollChange(x, tableScrollView != null
                    ? tableScrollView.computeVerticalScrollOffset() : 0);
        }
        if (tableViewRangeListener != null) {
            View child = source.getChildAt(0);
            if (x <= 0) {
                tableViewRangeListener.onLeft(source);
            } else if (child != null && x + source.getWidth() >= child.getWidth()) {
                tableViewRangeListener.onRight(source);
            }
        }
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private int offset() {
            return lockFirstRow ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return Math.max(0, tableData.size() - offset());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameRow frame = new FrameRow(context);
            frame.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(frame) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            FrameRow frame = (FrameRow) holder.itemView;
            if (frame.row != null) {
                scrollViews.removeAll(frame.scrollers);
            }
            frame.removeAllViews();
            int before = scrollViews.size();
            LinearLayout row = buildRow(position + offset());
            frame.scrollers = new ArrayList<>(scrollViews.subList(before, scrollViews.size()));
            frame.row = row;
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(selectorColor));
            background.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
            row.setBackground(background);
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
            row.setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(v, holder.getAdapterPosition());
                    return true;
                }
                return false;
            });
            frame.addView(row);
            for (HorizontalScrollView scroller : frame.scrollers) {
                scroller.post(() -> scroller.scrollTo(scrollX, 0));
            }
        }
    }

    /** A recycled row holder: remembers its row's scroll views to drop them when rebound. */
    private static final class FrameRow extends LinearLayout {
        LinearLayout row;
        ArrayList<HorizontalScrollView> scrollers = new ArrayList<>();

        FrameRow(Context context) {
            super(context);
        }
    }
}
