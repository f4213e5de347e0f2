package com.lc.fantaxiapp.deleadapter;

import android.content.Context;

import com.zcx.helper.adapter.AppRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A list with an edit (delete) mode in which rows can be checked. Each change of the mode is posted on the
 * default bus with the adapter itself, so the screen can name its edit button; each change of the checks is
 * told to the OnCheckChange listener.
 */
public abstract class BaseCarAdapter<T> extends AppRecyclerAdapter<T> {

    private boolean deleteType;
    private final Set<T> checked = new LinkedHashSet<>();
    private OnCheckChange onCheckChange;

    public BaseCarAdapter(Context context) {
        super(context);
    }

    public void setOnCheckChange(OnCheckChange onCheckChange) {
        this.onCheckChange = onCheckChange;
    }

    public boolean isDeleteType() {
        return deleteType;
    }

    /** Enters or leaves the edit mode with nothing checked. */
    public void deleteType(boolean deleteType) {
        this.deleteType = deleteType;
        checked.clear();
        notifyDataSetChanged();
        changed();
        EventBus.getDefault().post(this);
    }

    public boolean isCheck(T item) {
        return checked.contains(item);
    }

    public void setCheck(T item, boolean check) {
        if (check) checked.add(item);
        else checked.remove(item);
        notifyDataSetChanged();
        changed();
    }

    public void checkAll(boolean check) {
        checked.clear();
        if (check) checked.addAll(getList());
        notifyDataSetChanged();
        changed();
    }

    public boolean isAllCheck() {
        return !getList().isEmpty() && checked.size() == getList().size();
    }

    public List<T> getChecked() {
        return new ArrayList<>(checked);
    }

    /** Drops the rows from the list (and from the checks). */
    public void remove(List<T> items) {
        getList().removeAll(items);
        checked.removeAll(items);
        notifyDataSetChanged();
        changed();
    }

    private void changed() {
        if (onCheckChange != null) onCheckChange.onChange(this);
    }

    public interface OnCheckChange {
        void onChange(BaseCarAdapter adapter);
    }
}
