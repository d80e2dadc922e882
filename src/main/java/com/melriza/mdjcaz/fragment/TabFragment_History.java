/*
 * Shows the user's watch history as a paged list with pull-down refresh and pull-up load-more
 * through a SwipeDrawer. The drawer's onChange callback updates the header and footer text and
 * icons as the user drags; once a pull commits, topOver or bottomOver runs after 800 ms, changes
 * pageNum and calls ListData, which fetches a page with CSJ.getHistory and fills the adapter.
 * pageNum is shared by refresh, load-more and the fetch callbacks. Tapping an item sends a point
 * event, fetches the video's detail and then opens the player with the episode extras from that
 * response.
 */
package com.melriza.mdjcaz.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.activity.CSJVideo_Play_Activity;
import com.melriza.mdjcaz.adapter.History_List_Adapter;
import com.melriza.mdjcaz.base.BaseLazyFragment;
import com.melriza.mdjcaz.callback.HISCallback;
import com.melriza.mdjcaz.entity.GroupBean;
import com.melriza.mdjcaz.entity.Video_Bean;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.CSJ;
import com.melriza.mdjcaz.http.OkHttpManager;
import com.melriza.mdjcaz.swipeDrawer_view.Common;
import com.melriza.mdjcaz.swipeDrawer_view.OnDrawerChange;
import com.melriza.mdjcaz.swipeDrawer_view.SwipeDrawer;
import com.melriza.mdjcaz.tool.Click_Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's click callback, so taps on history items arrive at video_history_play.
 */
public class TabFragment_History extends BaseLazyFragment implements History_List_Adapter.VideoHistory_Play_Click {
    private RecyclerView mainList;
    private LinearLayout lin_null;
    private SwipeDrawer content;
    private ImageView reTopIcon,reBottomIcon;
    private TextView reTopText,reBottomText;
    private History_List_Adapter listAdapter;
    /**
     * The 1-based page last requested: topOver sets it to 1, bottomOver adds one, and a failed
     * later page takes one back.
     */
    private int pageNum = 1;
    /**
     * Number of items requested for each page.
     */
    private int pageSize = 30;

    @Override
    protected int setLayout() {
        return R.layout.fragment_history;
    }

    @Override
    protected void initView(View view) {
        mainList = view.findViewById(R.id.mainList);
        content = view.findViewById(R.id.content);
        reTopIcon = view.findViewById(R.id.reTopIcon);
        reBottomIcon = view.findViewById(R.id.reBottomIcon);
        reTopText = view.findViewById(R.id.reTopText);
        reBottomText = view.findViewById(R.id.reBottomText);
        lin_null = view.findViewById(R.id.lin_null);
        initData_SwipeDrawer();
    }

    private void initData_SwipeDrawer() {
        content.setOnDrawerChange(new OnDrawerChange() {
            @Override
            public void onChange(SwipeDrawer view, int action, float moveFactor) {
                // direction 2: top drawer, direction 4: bottom drawer
                boolean isTop = view.getDirection() == 2;
                boolean isBottom = view.getDirection() == 4;
                switch (action) {
                    // Sets the idle prompt for the dragged side, but only while the drawer is not
                    // shown.
                    case 9:
                        if (!view.getShow()) {
                            if (isTop) {
                                reTopText.setText("下拉刷新");
                            } else if (isBottom) {
                                reBottomText.setText("上拉加载");
                            }
                        }
                        break;
                    case 3:
                        if (!view.getShow()) {
                            if (view.getIntercept()) {
                                // The fraction is capped at 1, so the icon turns at most one full
                                // circle: moveFactor 0.5 gives 180°, and 1.7 gives 360°.
                                float fraction = moveFactor;
                                if (fraction > 1) {
                                    fraction = 1f;
                                }
                                if (isTop) {
                                    reTopIcon.setRotation(fraction * 360);
                                } else if (isBottom) {
                                    reBottomIcon.setRotation(fraction * 360);
                                }
                            }
                        }
                        break;
                    case 4:
                        // Clears any spin and puts back the arrow image for the side being
                        // dragged.
                        if (!view.getShow()) {
                            if (isTop) {
                                reTopIcon.clearAnimation();
                                reTopIcon.setRotation(0);
                                reTopIcon.setVisibility(View.VISIBLE);
                                reTopIcon.setImageResource(R.mipmap.icon_down);
                            } else if (isBottom) {
                                reBottomIcon.clearAnimation();
                                reBottomIcon.setRotation(0);
                                reBottomIcon.setVisibility(View.VISIBLE);
                                reBottomIcon.setImageResource(R.mipmap.icon_up);
                            }
                        }
                        break;
                    case 1:
                        if (isTop) {
                            reTopText.setText("正在刷新");
                            reTopIcon.setImageResource(R.mipmap.icon_more);
                            // The icon spins for 800 ms, the same delay as the runnable below.
                            Common.animRotate(reTopIcon, 800);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // topOver runs only if the drawer is still shown after 800 ms,
                                    // so a drawer closed in the meantime starts no request.
                                    if (view.getShow()) {
                                        topOver();
                                    }
                                }
                            }, 800);

                        } else if (isBottom) {
                            reBottomText.setText("正在加载");
                            reBottomIcon.setImageResource(R.mipmap.icon_more);
                            Common.animRotate(reBottomIcon, 800);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (view.getShow()) {
                                        bottomOver();
                                    }
                                }
                            }, 800);
                        }
                        break;
                    case 8:
                        if (!view.getShow()) {
                            if (isTop) {
                                reTopText.setText("松开刷新");
                            } else if (isBottom) {
                                reBottomText.setText("松开加载");
                            }
                        }
                        break;
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The adapter and its click callback are set before the first ListData call, so results
        // always have an adapter to fill.
        mainList.setLayoutManager(layoutManager);
        listAdapter = new History_List_Adapter(getActivity());
        listAdapter.setVideoHistory_Play_Click(this);
        mainList.setAdapter(listAdapter);
        ListData();
    }
    private void ListData() {
        // A non-empty result hides the empty view. An empty page 1 shows it and clears the
        // adapter. An empty later page, or a page that a refresh has since replaced, leaves the
        // list unchanged. A failed later page steps pageNum back so the next pull asks for it again.
        final int page = pageNum;
        CSJ.getHistory(pageNum,pageSize, new HISCallback() {
            @Override
            public void success(List<GroupBean> list) {
                if (page != pageNum) {
                    return;
                }
                if (list != null && list.size() > 0) {
                    lin_null.setVisibility(View.GONE);
                    if (pageNum == 1) {
                        listAdapter.setDataList(list);
                    } else {
                        // Item count is read before appending so the inserted range is exact: 30
                        // rows plus 30 new gives start 30 and count 30.
                        int start = listAdapter.getItemCount();
                        listAdapter.addAll_data(list);
                        listAdapter.notifyItemRangeInserted(start, listAdapter.getItemCount() - start);
                    }
                } else {
                    //没有内容
                    if (pageNum == 1) {
                        lin_null.setVisibility(View.VISIBLE);
                        // An empty first page also clears rows left from an earlier load, so
                        // refreshing to an empty history empties the list.
                        listAdapter.clean();
                    }
                }
            }
            @Override
            public void onError() {
                if (page == pageNum && page > 1) {
                    // For example, page 3 fails, so pageNum returns to 2 and the next pull-up
                    // requests page 3 again.
                    pageNum--;
                }
            }
        });
    }
    //加载完毕
    private void topOver() {
        // Reset before ListData so its success replaces the adapter data instead of appending.
        pageNum = 1;
        ListData();
        reTopIcon.clearAnimation();
        reTopIcon.setRotation(0);
        reTopIcon.setVisibility(View.GONE);
        // The header shows the finished text as soon as the request starts; it does not wait for
        // the response.
        reTopText.setText(getString(R.string.refresh_finish));
        //加载完毕后，过一段时间再关闭
        reTopText.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The drawer closes 300 ms later whether or not the request has returned.
                content.closeDrawer();
            }
        }, 300);
    }
    private void bottomOver() {
        // Incremented before fetching: with page 1 loaded, this requests page 2.
        pageNum++;
        ListData();
        reBottomIcon.clearAnimation();
        reBottomIcon.setRotation(0);
        reBottomIcon.setVisibility(View.GONE);
        reBottomText.setText(getString(R.string.load_more));
        reBottomText.postDelayed(new Runnable() {
            @Override
            public void run() {
                content.closeDrawer();
            }
        }, 300);
    }

    @Override
    public void video_history_play(Video_Bean.DataBeanX.DataBean bean) {
        // A false from fastClick drops the tap; a null bean is ignored without a point event.
        if (!Click_Util.fastClick()){
            return;
        }
        if (bean!=null){
            HashMap<String,String> map = new HashMap<>();
            map.put("vid",String.valueOf(bean.getVid()));
            map.put("videoNum",String.valueOf(bean.getIndex()));
            map.put("pointType","ls_video_click");
            // Sends vid, episode index and the "ls_video_click" type before the detail request
            // starts.
            OkHttpManager.getInstance().point(map);
            getDetail(bean);
        }
    }

    /**
     * The player opens only when the response has non-null "data". ggnum is passed under the key
     * "freeEpisodes" and freeNum under "freeNum". A missing key or a body that is not JSON shows a
     * toast.
     */
    private void getDetail(Video_Bean.DataBeanX.DataBean bean) {
        //视频详情
        OkHttpManager.getInstance().asyncJsonStringByURL(Api.http+"video/getOne?vid="+bean.getVid(), new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {
                // A network failure shows the same toast as a bad body.
                toast(getActivity(),"跳转异常");
            }
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // When "data" is absent or null, neither the player opens nor a toast appears.
                    if (!jsonObject.isNull("data")){
                        JSONObject detail = jsonObject.getJSONObject("data");
                        int ggnum = detail.getInt("ggnum");
                        int freeNum = detail.getInt("freeNum");
                        // vId and index come from the tapped item; freeNum and freeEpisodes come
                        // from the detail response.
                        startActivity(new Intent(getActivity(), CSJVideo_Play_Activity.class).
                                putExtra("vId",bean.getVid()).putExtra("index",bean.getIndex())
                                .putExtra("freeNum",freeNum).putExtra("freeEpisodes",ggnum));
                    }
                } catch (JSONException e) {
                    toast(getActivity(),"跳转异常");
                }
            }
        });
    }
}
