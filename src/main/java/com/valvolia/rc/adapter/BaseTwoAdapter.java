/*
 * Holds an owned item list for a RecyclerView, with an optional header at position 0 and footer
 * after the data, both kept in AbsAdapter. Every mutator edits dataList and then sends a notify
 * call, shifting indices by one when a header is set. getItemViewType is not overridden, so each
 * position's type comes from AbsAdapter; getCustomViewType is still left for subclasses.
 */
package com.valvolia.rc.adapter;

import android.content.Context;

import com.valvolia.rc.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTwoAdapter<M, VH extends BaseHolder> extends AbsAdapter<M, VH> {
    /**
     * Shared by every mutator and exposed through getDataList; direct edits need a manual notify
     * call.
     */
    public List<M> dataList;

    public BaseTwoAdapter(Context context) {
        super(context);
        dataList = new ArrayList<>();
    }

    /**
     * Copies the given items into a new list instead of keeping the caller's list.
     */
    public BaseTwoAdapter(Context context, List<M> list) {
        super(context);
        dataList = new ArrayList<>();
        dataList.addAll(list);
    }

    /**
     * 填充数据
     */
    public boolean fillList(List<M> list) {
        // An empty argument still empties the list and refreshes the view.
        dataList.clear();
        boolean result = dataList.addAll(list);
        if (result) {
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
        return result;
    }

    /**
     * 追加Item
     *
     * @param item 要追加的项目
     * @return true:追加成功 false:追加失败
     */
    public boolean appendItem(M item) {
        boolean result = dataList.add(item);
        if (result) {
            if (getHeaderExtraViewCount() == 0) {
                // Example: with no header and two items already present, the third item is
                // announced at position 2; with a header, at position 3.
                notifyItemInserted(dataList.size() - 1);
            } else {
                notifyItemInserted(dataList.size());
            }
        }
        return result;
    }

    /**
     * 追加数据集
     */
    public boolean appendList(List<M> list) {
        // Nothing is notified when the list is empty, because addAll then returns false.
        boolean result = dataList.addAll(list);
        if (result) {
            notifyDataSetChanged();
        }
        return result;
    }

    /**
     * 添加到数据集的表头位置
     *
     * @param item 要加入的项目
     */
    public void proposeItem(M item) {
        dataList.add(0, item);
        if (getHeaderExtraViewCount() == 0) {
            notifyItemInserted(0);
        } else {
            notifyItemInserted(getHeaderExtraViewCount());
        }
        notifyDataSetChanged();
    }

    /**
     * 添加数据集合到数据集的表头
     *
     * @param list 要加入的数据集合
     */
    public void proposeList(List<M> list) {
        // The given items go in front, in their own order.
        dataList.addAll(0, list);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Data count plus the extra header and footer slots from getExtraViewCount.
        return dataList.size() + getExtraViewCount();
    }

    /**
     * 通过位置获取项目，头部位置或越界时返回null
     *
     * @param position 适配器中的位置
     */
    public M getItem(int position) {
        if (headerView != null && position == 0) {
            return null;
        } else if (position >= dataList.size() + getHeaderExtraViewCount()) {
            // Positions at or past the end of the data, such as the footer, give null.
            return null;
        } else {
            if (headerView == null) {
                return dataList.get(position);
            } else {
                // With a header, adapter position 1 maps to data index 0.
                return dataList.get(position - 1);
            }
        }
    }
    public M getItem(VH holder) {
        // Reads the holder's live adapter position rather than the one from binding.
        return getItem(holder.getAdapterPosition());
    }

    /**
     * 更新指定项
     *
     * @param item The item that needs to be updated
     */
    public void updateItem(M item) {
        // Looks the item up by equals and does nothing if it is absent.
        int index = dataList.indexOf(item);
        if (index < 0) {
            return;
        }
        dataList.set(index, item);
        if (headerView == null) {
            notifyItemChanged(index);
        } else {
            notifyItemChanged(index + 1);
        }
    }

    /**
     * 删除指定位置的项目
     *
     * @param position 适配器中的位置
     */
    public void removeItem(int position) {
        // Expects an adapter position: with a header, the data index is position - 1, while the
        // notify call uses the unshifted position.
        if (headerView == null) {
            dataList.remove(position);
        } else {
            dataList.remove(position - 1);
        }
        // Item removal is announced without a full refresh, so positions bound earlier in click
        // listeners can go stale.
        notifyItemRemoved(position);
    }

    /**
     * 删除指定项
     *
     * @param item Item that needs to be removed
     */
    public void removeItem(M item) {
        int index = dataList.indexOf(item);
        if (index < 0) {
            return;
        }
        dataList.remove(index);
        if (headerView == null) {
            notifyItemRemoved(index);
        } else {
            notifyItemRemoved(index + 1);
        }
    }

    public int getDataListSize() {
        return dataList.size();
    }

    public List<M> getDataList() {
        return dataList;
    }

    /**
     * ViewType用于区分不同的视图项（通过类型来确定不同的视图，因此在定义自定义视图时应注意这一点）
     *
     * @param position position
     */
    public abstract int getCustomViewType(int position);

    @Override
    public long getItemId(int position) {
        // The ID equals the position, so it is not stable across inserts or removals.
        return position;
    }
}
