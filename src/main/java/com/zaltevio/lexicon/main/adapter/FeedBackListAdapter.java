/*
 * Shows a list of feedback entries in a RecyclerView: each row gets a masked phone number,
 * creation time, opinion text and, when present, a reply. The adapter keeps the list it was given
 * rather than a copy, and updateData or addData change that list and then redraw every row through
 * notifyDataSetChanged.
 */
package com.zaltevio.lexicon.main.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltevio.lexicon.R;
import com.zsxf.framework.bean.FeedBackBean;
import com.zsxf.framework.component.JustifyTextView;
import com.zsxf.framework.util.EmptyUtils;

import java.util.List;

public class FeedBackListAdapter extends RecyclerView.Adapter<FeedBackListAdapter.RecyclerViewHolder> {
    private Activity mActivity;
    private List<FeedBackBean> mList;
    private OnItemClickListener onItemClickListener;
    private String TAG = FeedBackListAdapter.class.getSimpleName();

    private int currentPosition = -1;

    /**
     * The list must be non-null because its size is logged at once. The adapter then holds this
     * same list, so the caller sees any later changes made through it.
     */
    public FeedBackListAdapter(Activity activity, List<FeedBackBean> list) {
        Log.d(TAG, "" + list.size());
        this.mActivity = activity;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_feedback_list, null);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        try {
            FeedBackBean bean = mList.get(i);
            recyclerViewHolder.phone_txt.setText(getPhoneString(bean.getPhone()));
            recyclerViewHolder.create_time_txt.setText(bean.getCreateTime());
            recyclerViewHolder.opinion_txt.setText(bean.getOpinion());
            //若回复不为空
            if (EmptyUtils.isNotEmpty(bean.getReply())) {
                recyclerViewHolder.reply_container.setVisibility(View.VISIBLE);
                recyclerViewHolder.reply_txt.setText(bean.getReply());
            } else {
                // The container is hidden in the empty case because rows are recycled; a view that
                // once showed a reply would otherwise keep showing it.
                recyclerViewHolder.reply_container.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failure while binding is only printed, so the row may stay partly filled with the
            // values of an earlier item.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout opinion_container;
        private LinearLayout reply_container;
        private TextView phone_txt;
        private TextView create_time_txt;
        private JustifyTextView opinion_txt;
        private JustifyTextView reply_txt;

        public RecyclerViewHolder(View view) {
            super(view);
            opinion_container = view.findViewById(R.id.opinion_container);
            reply_container = view.findViewById(R.id.reply_container);
            phone_txt = view.findViewById(R.id.phone_txt);
            create_time_txt = view.findViewById(R.id.create_time_txt);
            opinion_txt = view.findViewById(R.id.opinion_txt);
            reply_txt = view.findViewById(R.id.reply_txt);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void updateData(List<FeedBackBean> list) {
        // Clears and refills in place, so the list passed to the constructor is the one that
        // changes.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<FeedBackBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps the first three and last two characters and puts six asterisks between them, e.g.
     * 12345678901 becomes 123******01 and 123456 becomes 123******56. Values shorter than six
     * characters, or that fail the emptiness check, come back unchanged.
     */
    private String getPhoneString(String originPhone) {
        String phone;
        if (EmptyUtils.isNotEmpty(originPhone) && originPhone.length() >= 6) {
            phone = originPhone.substring(0, 3) + "******" + originPhone.substring(originPhone.length() - 2);
        } else {
            phone = originPhone;
        }
        return phone;
    }
}
