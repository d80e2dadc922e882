/*
 * Shows a vertical, row-by-row video feed loaded in pages of 20, playing the row that becomes
 * selected and pausing the row that is released. The first page builds the adapter and a new
 * MyLayoutManager, whose pager listener drives playVideo and releaseVideo. Later pages are
 * appended when playVideo sees the selection near the end, guarded by loading. Row taps come back
 * through the Video_Click methods, which open a full player, toggle like or favorite after a login
 * check, or pause and resume the row. Like and favorite changes are posted to the server, then
 * written into the item, its row and the DJX service.
 */
package com.melriza.mdjcaz.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.activity.CSJVideo_Play_Activity;
import com.melriza.mdjcaz.activity.VideoPlay_Activity;
import com.melriza.mdjcaz.adapter.MyVideo_Adapter;
import com.melriza.mdjcaz.base.BaseLazyFragment;
import com.melriza.mdjcaz.callback.JzvdStd_Callback;
import com.melriza.mdjcaz.callback.OnViewPagerListener;
import com.melriza.mdjcaz.check.VideoPlay_Activity_Check;
import com.melriza.mdjcaz.custom.MyLayoutManager;
import com.melriza.mdjcaz.custom.My_JZvdStd;
import com.melriza.mdjcaz.entity.Video_Bean;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.OkHttpManager;
import com.melriza.mdjcaz.tool.Click_Util;
import com.melriza.mdjcaz.tool.Login_DialogUtil;
import com.melriza.mdjcaz.tool.ToolUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class TabFragment_Pick extends BaseLazyFragment implements MyVideo_Adapter.Video_Click, JzvdStd_Callback {


    private RecyclerView mRecyclerView;
    private MyVideo_Adapter mAdapter;
    private MyLayoutManager myLayoutManager;
    /**
     * Last selected position. It starts at -1 so the first selection, position 0, is never taken
     * for a repeat.
     */
    private int page_index = -1;
    /**
     * Last position released while scrolling back; next_release_page_index is the same marker for
     * scrolling forward. Both start at -1 and let onPageRelease ignore a repeated release of one
     * row.
     */
    private int release_page_index = -1;
    private int next_release_page_index = -1;


    /**
     * Page number for the next request; 1 means the response replaces the whole list.
     */
    private int pageNum = 1;
    /**
     * True while a next-page request is out, so playVideo asks for no further page until it
     * answers.
     */
    private boolean loading = false;
    private SeekBar seek_pro;

    @Override
    protected int setLayout() {
        return R.layout.fragment_pick;
    }

    @Override
    protected void initView(View root_view) {
        mRecyclerView = root_view.findViewById(R.id.recycle_view);
        seek_pro = root_view.findViewById(R.id.seek_pro);
        getVideo_data();
    }

    private void getVideo_data() {
        // The query asks for 20 preferred items per page for the current Api.uid, and the prefetch
        // threshold in playVideo counts on rows arriving in such pages.
        String url = "video/query?pageNum=" + pageNum + "&pageSize=20&isPreferred=1&uid=" + Api.uid;
        OkHttpManager.getInstance().asyncJsonStringByURL(Api.http + url, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {
                // A failed next page is asked for again by the next selection near the end.
                loading = false;
                // Stepping back makes the next prefetch ask for the same page again. For example,
                // a failed page 3 leaves pageNum at 2, so the retry increments it back to 3.
                if (pageNum > 1) pageNum--;
            }

            @Override
            public void onResponse(String json) {
                loading = false;
                // A null, unparsable or empty body leaves the list and pageNum as they are, with
                // loading already cleared.
                if (json == null) return;
                Video_Bean video_bean;
                try {
                    video_bean = new Gson().fromJson(json, Video_Bean.class);
                } catch (JsonSyntaxException e) {
                    return;
                }
                if (video_bean == null) return;
                Video_Bean.DataBeanX data = video_bean.getData();
                if (data != null) {
                    List<Video_Bean.DataBeanX.DataBean> list = data.getData();

                    if (list != null && list.size() > 0) {
                        if (pageNum == 1) {
                            // first page: rebuild the list
                            reset_data(list);
                        } else {
                            // Appended rows are announced as an insertion starting at the old
                            // count, so the visible rows are not rebound. For example, 20 existing
                            // rows plus 20 new ones insert positions 20 to 39.
                            int start = mAdapter.getItemCount();
                            mAdapter.addAll_data(list);
                            mAdapter.notifyItemRangeInserted(start, list.size());
                        }
                    }
                }
            }
        });
    }

    private void reset_data(List<Video_Bean.DataBeanX.DataBean> data_list) {
        // A new layout manager and adapter are made on every first-page load, so initListener must
        // run after them to attach the pager listener to the new manager.
        myLayoutManager = new MyLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mAdapter = new MyVideo_Adapter(getActivity(), data_list);
        mAdapter.setVideo_Click(this);
        mRecyclerView.setLayoutManager(myLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        initListener();
    }

    private void initListener() {

        myLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Scrolling forward: a row already released in this direction is skipped.
                // Otherwise the position is recorded and the backward marker moves up by one
                // before the row is paused.
                if (isNext) {
                    if (next_release_page_index == position) return;

                    next_release_page_index = position;
                    release_page_index++;
                    releaseVideo(position, isNext);

                } else {

                    // Scrolling back mirrors the forward case and moves the forward marker down by
                    // one.
                    if (release_page_index == position) return;

                    release_page_index = position;
                    next_release_page_index--;
                    releaseVideo(position, isNext);
                }
            }

            @Override
            public void onPageSelected(int position, boolean bottom) {
                // A repeated report of the same page is ignored; only a change of position starts
                // playback.
                if (page_index == position) return;
                page_index = position;
                playVideo(position);
            }
        });

    }

    /**
     * Pauses the row's player only while it is playing; a row whose view is gone is left alone.
     */
    private void releaseVideo(int index, boolean isNext) {
        View itemView = myLayoutManager.findViewByPosition(index);
        if (itemView == null) return;
        My_JZvdStd jzvdStdTikTok = itemView.findViewById(R.id.jz_video);
        if (jzvdStdTikTok != null && jzvdStdTikTok.mediaInterface != null && jzvdStdTikTok.state == Jzvd.STATE_PLAYING) {
            jzvdStdTikTok.mediaInterface.pause();
            jzvdStdTikTok.onStatePause();
        }
    }


    public void start_Play() {
        // Before the first page has loaded there is no layout manager and nothing to play;
        // otherwise the first visible row is played.
        if (myLayoutManager == null) return;

        int pos = myLayoutManager.findFirstVisibleItemPosition();
        if (pos >= 0) {
            playVideo(pos);
        }
    }

    private void playVideo(int index) {


        View itemView = myLayoutManager.findViewByPosition(index);

        if (itemView != null) {
            My_JZvdStd jzvdStdTikTok = itemView.findViewById(R.id.jz_video);

            // Api.red_app is a one-shot flag. When it is set, it is cleared and this call returns
            // without starting the video and without the prefetch check below.
            if (Api.red_app) {
                Api.red_app = false;
                return;
            }

            if (jzvdStdTikTok != null) {
                // The callback routes onCompletion to this fragment, and the shared seek bar is
                // bound to whichever player was started last.
                jzvdStdTikTok.setCallback(this);
                jzvdStdTikTok.startVideo();
                jzvdStdTikTok.setSeekBar(seek_pro);
            }
        }

        // Prefetch near the end. With 20 rows, selecting index 18 or 19 requests page 2, once.
        if (!loading && index >= mAdapter.getItemCount() - 2) {
            // Setting loading before the request keeps the following selections from sending
            // duplicate requests; both callbacks clear it.
            loading = true;
            pageNum++;
            getVideo_data();
        }

    }


    @Override
    public void onCompletion() {

    }


    @Override
    public void video_all(Video_Bean.DataBeanX.DataBean video_bean) {
        // Taps that Click_Util.fastClick rejects are dropped.
        if (!Click_Util.fastClick()) {
            return;
        }
        if (video_bean == null) return;

        HashMap<String, String> map = new HashMap<>();
        map.put("pointType", "all_video_yx");
        map.put("vid", String.valueOf(video_bean.getVid()));
        // A point event with the vid is reported, and every player is released so the feed stops
        // before the new screen opens.
        OkHttpManager.getInstance().point(map);

        Jzvd.releaseAllVideos();
        // Items with isCsj 1 open CSJVideo_Play_Activity with the vid, index 1, freeNum, and ggnum
        // as freeEpisodes. Other items open VideoPlay_Activity_Check when Api.ver_type is 1 and
        // VideoPlay_Activity otherwise, each passed the whole item.
        if (video_bean.getIsCsj() == 1) {
            startActivity(new Intent(getActivity(), CSJVideo_Play_Activity.class)
                    .putExtra("vId", video_bean.getVid())
                    .putExtra("index", 1)
                    .putExtra("freeNum", video_bean.getFreeNum())
                    .putExtra("freeEpisodes", video_bean.getGgnum())
            );
        } else {


            if (Api.ver_type == 1) {
                startActivity(new Intent(getActivity(), VideoPlay_Activity_Check.class).putExtra("video_bean", video_bean));
            } else {
                startActivity(new Intent(getActivity(), VideoPlay_Activity.class).putExtra("video_bean", video_bean));

            }

        }


    }

    @Override
    public void video_favorite(Video_Bean.DataBeanX.DataBean video_bean) {

        if (!Click_Util.fastClick()) {
            return;
        }
        if (!ToolUtil.isLogin()) {
            Login_DialogUtil.login_dialog(getActivity());
            return;
        }

        int isFavorite = video_bean.getIsFavorite();
        // The request asks for the opposite state: isFavorite 1 sends 0, and any other value sends
        // 1.
        int favoriteStatus = isFavorite == 1 ? 0 : 1;
        do_favorite(favoriteStatus, video_bean);

    }

    @Override
    public void video_like(Video_Bean.DataBeanX.DataBean video_bean) {
        if (!Click_Util.fastClick()) {
            return;
        }
        if (!ToolUtil.isLogin()) {
            Login_DialogUtil.login_dialog(getActivity());
            return;
        }

        int isLike = video_bean.getIsLike();
        // Same toggle as favorites: isLike 1 sends 0, and anything else sends 1.
        int likeStatus = isLike == 1 ? 0 : 1;
        do_like(likeStatus, video_bean);


    }

    @Override
    public void videoTop_click(int type, int index) {
        // Type 1 is a single tap on the video. It pauses a playing player or resumes a paused one;
        // other player states are left as they are.
        if (type == 1) {
            /// 点击的是视频
            Video_Bean.DataBeanX.DataBean data = mAdapter.getAll_List().get(index);
            if (data == null) return;

            {
                View itemView = myLayoutManager.findViewByPosition(index);

                if (itemView == null) return;
                My_JZvdStd jzvdStdTikTok = itemView.findViewById(R.id.jz_video);
                if (jzvdStdTikTok != null && jzvdStdTikTok.mediaInterface != null) {
                    if (jzvdStdTikTok.state == Jzvd.STATE_PLAYING) {
                        jzvdStdTikTok.mediaInterface.pause();
                        jzvdStdTikTok.onStatePause();
                    } else if (jzvdStdTikTok.state == Jzvd.STATE_PAUSE) {
                        jzvdStdTikTok.mediaInterface.start();
                        jzvdStdTikTok.onStatePlaying();

                    }
                }

            }

        } else {
            // 双击
            Video_Bean.DataBeanX.DataBean data = mAdapter.getAll_List().get(index);

            // Any other type likes the item only when it is not yet liked, so this path never
            // unlikes. video_like still applies the click and login checks.
            if (data != null) {
                if (data.getIsLike() == 0) {
                    video_like(data);
                }
            }

        }
    }

    /**
     * The response body is not read, so any response counts as success. The model and views change
     * only if the tapped item's row has a view. A failure changes nothing.
     */
    private void do_like(int likeStatue, Video_Bean.DataBeanX.DataBean dataBean) {
        HashMap map = new HashMap<>();
        map.put("like", String.valueOf(likeStatue));
        map.put("eid", "1");
        map.put("vid", String.valueOf(dataBean.getVid()));
        OkHttpManager.getInstance().postByJson(Api.http + "md-likes/like", map, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String json) {

                // The row position is found again by looking the item up in the adapter's list
                // when the answer arrives.
                int pos = mAdapter.getAll_List().indexOf(dataBean);
                View itemView = myLayoutManager.findViewByPosition(pos);

                if (itemView != null) {
                    ImageView like_icon = itemView.findViewById(R.id.like_icon);
                    TextView like_num = itemView.findViewById(R.id.like_num);
                    // Liking adds one to the stored count and unliking removes one, e.g. 41
                    // becomes 42. The icon and the formatted count are then refreshed and the new
                    // state is sent to the DJX service.
                    if (likeStatue == 1) {
                        int num = dataBean.getVideoLikeNum();
                        num = num + 1;
                        dataBean.setIsLike(1);
                        dataBean.setVideoLikeNum(num);
                        like_icon.setImageResource(R.mipmap.like_sel_icon);
                        like_num.setText(ToolUtil.getCode_num(num));

                        post_csj_like(dataBean.getVid(), true);

                    } else {
                        int num = dataBean.getVideoLikeNum();
                        num = num - 1;
                        dataBean.setIsLike(0);
                        dataBean.setVideoLikeNum(num);
                        like_icon.setImageResource(R.mipmap.like_icon);
                        like_num.setText(ToolUtil.getCode_num(num));

                        post_csj_like(dataBean.getVid(), false);

                    }
                }
            }
        });
    }


    /**
     * Works like do_like: the answer body is not read, a failure changes nothing, and the item and
     * its row change only when the row has a view.
     */
    private void do_favorite(int favoriteStatus, Video_Bean.DataBeanX.DataBean dataBean) {
        HashMap map = new HashMap<>();
        map.put("favorite", String.valueOf(favoriteStatus));
        map.put("itemId", String.valueOf(dataBean.getVid()));
        OkHttpManager.getInstance().postByJson(Api.http + "md-favorites/deal", map, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String json) {

                int pos = mAdapter.getAll_List().indexOf(dataBean);
                View itemView = myLayoutManager.findViewByPosition(pos);

                if (itemView != null) {
                    ImageView favorite_icon = itemView.findViewById(R.id.favorite_icon);
                    TextView favorite_num = itemView.findViewById(R.id.favorite_num);
                    // Favoriting adds one to the stored favorite count and removing takes one
                    // away. The icon, the formatted count and the DJX drama favorite follow.
                    if (favoriteStatus == 1) {
                        int num = dataBean.getVideoShoucangNum();
                        num = num + 1;
                        dataBean.setIsFavorite(1);
                        dataBean.setVideoShoucangNum(num);
                        favorite_icon.setImageResource(R.mipmap.favorite_sel_icon);
                        favorite_num.setText(ToolUtil.getCode_num(num));

                        post_csj_favor(dataBean.getVid(), true);

                    } else {
                        int num = dataBean.getVideoShoucangNum();
                        num = num - 1;
                        dataBean.setIsFavorite(0);
                        dataBean.setVideoShoucangNum(num);
                        favorite_icon.setImageResource(R.mipmap.favorite_icon);
                        favorite_num.setText(ToolUtil.getCode_num(num));

                        post_csj_favor(dataBean.getVid(), false);

                    }
                }
            }
        });
    }

    private void post_csj_favor(int vid, boolean isFavor) {
        // The DJX result is ignored either way, so what the server call already showed stays even
        // if this call fails.
        DJXSdk.service().favorDrama(vid, isFavor, new IDJXService.IDJXCallback<Object>() {
            @Override
            public void onSuccess(Object data, DJXOthers others) {

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    private void post_csj_like(int vid, boolean isLike) {
        // The SDK call gets the vid, a fixed 1 and the new like state; its result is ignored.
        DJXSdk.service().likeEpisode(vid, 1, isLike, new IDJXService.IDJXCallback<Object>() {
            @Override
            public void onSuccess(Object data, DJXOthers others) {

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }


}
