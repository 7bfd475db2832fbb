/*
 * Lists the user's earlier feedback. initData passes the RecyclerView to initAdapter, which starts
 * fetchData and then attaches a one-column FeedBackListAdapter over dataList. fetchData requests
 * the first page of 30 entries for this device UUID and token. When the reply passes every check
 * and holds at least one row, it shows the data view and hands the rows to the adapter. Network
 * errors and failed replies are only logged or ignored, and the views keep the state the layout
 * gave them.
 */
package com.zaltevio.lexicon.main.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.base.activity.BaseActivity;
import com.zaltevio.lexicon.comm.system.DeviceUuidFactory;
import com.zaltevio.lexicon.comm.utils.ResponseUtils;
import com.zaltevio.lexicon.comm.utils.StatusBarUtil;
import com.zaltevio.lexicon.databinding.ActivityFeedbackListBinding;
import com.zaltevio.lexicon.main.adapter.FeedBackListAdapter;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.FeedBackBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqFeedBackList;
import com.zsxf.framework.bean.resp.RespFeedBackListBean;
import com.zsxf.framework.request.RequsetFeedBack;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 留言反馈列表
 */
public class FeedbackResultActivity extends BaseActivity {

    private ActivityFeedbackListBinding binding ;
    /**
     * A final instance field that hides any inherited TAG, so this class logs under its own name.
     */
    private final String TAG = "FeedbackResultActivity" ;

    /**
     * Passed to the adapter at construction. fetchData later reassigns this field to the response
     * rows, which reach the adapter separately through updateData.
     */
    private List<FeedBackBean> dataList = new ArrayList<>();

    private FeedBackListAdapter fbAdapter ;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_list;
    }
    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected void getBinding() {
        binding = (ActivityFeedbackListBinding) dataBinding ;
    }
    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(view -> supportFinishAfterTransition());
    }

    @Override
    public void initData() {
        initAdapter(binding.feedbackView);
    }

    @Override
    public void initView() {}


    /**
     * true shows dataMessage and hides noMessage; false does the reverse.
     */
    public void hideOrShow(boolean flag) {
        if (flag) {
            binding.dataMessage.setVisibility(View.VISIBLE);
            binding.noMessage.setVisibility(View.GONE);
        }
        else {
            binding.dataMessage.setVisibility(View.GONE);
            binding.noMessage.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return ;
        }
        // onResponse dereferences fbAdapter, so the reply must arrive after the assignment two
        // lines below.
        fetchData();
        // A span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        this.fbAdapter =new FeedBackListAdapter(this, dataList);
        recyclerView.setAdapter(this.fbAdapter);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void fetchData() {

        try {
            ReqFeedBackList req = new ReqFeedBackList() ;
            req.setImei(String.valueOf(DeviceUuidFactory.getInstance(this).getDeviceUuid()));
            req.setAppId("lexicon") ;
            // Page size and index are sent as strings, and nothing here requests any page after
            // the first.
            req.setPageSize("30") ;
            req.setPageIndex("1") ;
            req.setToken(ResponseUtils.getUserToken()) ;

            RequsetFeedBack.getData(req, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    // Errors are only logged; no toast is shown and the visibility of the views is
                    // not changed.
                    Log.d(TAG,"网络错误:"+e.getMessage());
                }

                @Override
                public void onResponse(String content, int i) {

                    String result = ResponseBaseUtils.getRealResponse(content) ;
                    Log.d(TAG,"返回:"+result);

                    // Three checks must pass: isSuccess on the unwrapped text, a non-null parsed
                    // bean, and code "0". Even then, a null or empty rows list changes nothing on
                    // screen.
                    if (ResponseUtils.isSuccess(result)) {
                        RespFeedBackListBean responseBean = new Gson().fromJson(result,RespFeedBackListBean.class);
                        if (responseBean != null) {
                            if ("0".equals(responseBean.getCode())) {
                                if (responseBean.getRows()!=null && responseBean.getRows().size()>0) {
                                    if (responseBean.getRows().size() == 0) {
                                        hideOrShow(false);
                                    } else {
                                        hideOrShow(true);
                                    }
                                    // Reassigning dataList does not update the adapter's list; the
                                    // updateData call below does that.
                                    dataList = responseBean.getRows();
                                    fbAdapter.updateData(responseBean.getRows());
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Only failures while building or sending the request land here, because callback
            // errors happen outside this try.
            Log.e(TAG, "fetchData: " + e);
        }
    }
}
