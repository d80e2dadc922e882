/*
 * Shows a vertical, page-by-page list of videos from category 23 and runs their playback, like and
 * favourite buttons. initView asks the server for the first 40 items. On a good reply, reset_data
 * installs MyLayoutManager and MyVideo_Adapter, registers the paging listener and starts the first
 * visible video after 800 ms. Paging callbacks pause the row leaving the screen and start the
 * selected one, and three index fields skip repeated callbacks for the same position. Taps come
 * back through the Video_Click methods: like and favourite send a request, then update the bean,
 * its visible row and the DJXSdk service.
 */
package com.melriza.mdjcaz.check;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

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
import com.melriza.mdjcaz.callback.OnViewPagerListener;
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

/**
 * Receives row taps from MyVideo_Adapter as its Video_Click listener, which reset_data registers.
 */
public class TabFragment_Pick_Check extends BaseLazyFragment implements MyVideo_Adapter.Video_Click {
    private RecyclerView mRecyclerView;
    private MyVideo_Adapter mAdapter;
    private MyLayoutManager myLayoutManager;
    /**
     * page_index is the last position started, and the other two are the last positions released
     * going back and going forward. All three start at -1, so position 0 is never taken as already
     * handled.
     */
    private int page_index = -1, release_page_index = -1, next_release_page_index = -1;
    /**
     * Nothing here changes pageNum, so every usable reply goes through reset_data.
     */
    private int pageNum = 1;

    @Override
    protected int setLayout() {
        return R.layout.fragment_pick;
    }

    @Override
    protected void initView(View view) {
        mRecyclerView = view.findViewById(R.id.recycle_view);
        getVideo_data();
    }

    private void getVideo_data() {
        // With pageNum 1 the request reads
        // video/query?pageNum=1&pageSize=40&uid=<Api.uid>&categories=23, relative to Api.http.
        String path = "video/query?pageNum=" + pageNum + "&pageSize=40&uid=" + Api.uid + "&categories=23";
        OkHttpManager.getInstance().asyncJsonStringByURL(Api.http + path, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String response) {
                // A null, empty or unreadable body, missing data or an empty list leaves the screen
                // as it is; a failed request is ignored too.
                if (response == null) return;
                Gson gson = new Gson();
                Video_Bean video_bean;
                try {
                    video_bean = gson.fromJson(response, Video_Bean.class);
                } catch (JsonSyntaxException e) {
                    return;
                }
                if (video_bean == null) return;
                Video_Bean.DataBeanX dataBeanX = video_bean.getData();
                if (dataBeanX == null) return;
                List<Video_Bean.DataBeanX.DataBean> share_list = dataBeanX.getData();
                if (share_list == null || share_list.size() <= 0) return;
                // Only the first page builds the list; a list parsed for any other page number is
                // dropped.
                if (pageNum == 1) {
                    reset_data(share_list);
                }
            }
        });
    }

    private void reset_data(List<Video_Bean.DataBeanX.DataBean> datas) {
        // Each call replaces the layout manager and adapter, so initListener must run again
        // afterwards to attach the paging listener to the new manager.
        myLayoutManager = new MyLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        mAdapter = new MyVideo_Adapter(getActivity(), datas);
        mAdapter.setVideo_Click(this);
        mRecyclerView.setLayoutManager(myLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        initListener();
        // The delay gives the RecyclerView time to lay out rows. start_Play skips playback if no
        // position is visible yet, and playVideo returns if the row has no view.
        mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                start_Play();
            }
        }, 800);
    }

    private void initListener() {
        myLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Each direction checks its own last index and then shifts the other one. For
                // example, from -1 and -1, a forward release of 0 sets next_release_page_index to
                // 0 and release_page_index to 0. A second forward release of 0 then returns early.
                if (isNext) {
                    if (next_release_page_index == position) return;
                    next_release_page_index = position;
                    release_page_index++;
                    releaseVideo(position, isNext);
                } else {
                    if (release_page_index == position) return;
                    release_page_index = position;
                    next_release_page_index--;
                    releaseVideo(position, isNext);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Selecting the page that is already current does nothing, so the same video is
                // not restarted.
                if (page_index == position) return;
                page_index = position;
                playVideo(position);
            }
        });
    }

    private void releaseVideo(int position, boolean isNext) {
        //暂停滑出的视频
        View itemView = myLayoutManager.findViewByPosition(position);
        if (itemView == null) return;
        JzvdStd mVideo = itemView.findViewById(R.id.jz_video);
        if (mVideo == null || mVideo.mediaInterface == null) return;
        // Only a playing video is paused. Idle, preparing or already paused players are left as
        // they are. The media pause stops the decoder, and onStatePause moves the player into its
        // paused state.
        if (mVideo.state == Jzvd.STATE_PLAYING) {
            mVideo.mediaInterface.pause();
            mVideo.onStatePause();
        }
    }

    public void start_Play() {
        // Before reset_data has run there is no layout manager, so a call returns quietly.
        if (myLayoutManager == null) return;
        int index = myLayoutManager.findFirstVisibleItemPosition();
        if (index >= 0) {
            playVideo(index);
        }
    }

    private void playVideo(int position) {
        View itemView = myLayoutManager.findViewByPosition(position);
        if (itemView == null) return;
        JzvdStd mVideo = itemView.findViewById(R.id.jz_video);
        // Api.red_app is a one-shot flag: a call that finds it set clears it and skips starting,
        // so the next call plays.
        if (Api.red_app) {
            Api.red_app = false;
            return;
        }
        mVideo.startVideo();
    }

    //点击事件
    @Override
    public void video_all(Video_Bean.DataBeanX.DataBean data_bean) {
        // Returns when Click_Util.fastClick() reports false, and when no bean is given.
        if (!Click_Util.fastClick()) return;
        if (data_bean == null) return;
        HashMap<String, String> maps = new HashMap<>();
        maps.put("pointType", "all_video_yx");
        maps.put("vid", String.valueOf(data_bean.getVid()));
        // Reports the tap as a pointType all_video_yx event, carrying the video id, before any
        // screen opens.
        OkHttpManager.getInstance().point(maps);
        // Stops every Jzvd player, so the list's video does not keep playing behind the screen
        // that opens next.
        Jzvd.releaseAllVideos();
        // isCsj 1 opens CSJVideo_Play_Activity with the id, index 1 and the free counts. Otherwise
        // Api.ver_type 1 picks VideoPlay_Activity_Check, and any other value picks
        // VideoPlay_Activity, both receiving the whole bean.
        if (data_bean.getIsCsj() == 1) {
            startActivity(new Intent(getActivity(), CSJVideo_Play_Activity.class)
                    .putExtra("vId", data_bean.getVid())
                    .putExtra("index", 1)
                    .putExtra("freeNum", data_bean.getFreeNum())
                    .putExtra("freeEpisodes", data_bean.getGgnum()));
            return;
        }
        if (Api.ver_type == 1) {
            startActivity(new Intent(getActivity(), VideoPlay_Activity_Check.class).putExtra("video_bean", data_bean));
        }else {
            startActivity(new Intent(getActivity(), VideoPlay_Activity.class).putExtra("video_bean", data_bean));
        }
    }

    @Override
    public void video_favorite(Video_Bean.DataBeanX.DataBean data_bean) {
        if (!Click_Util.fastClick()) return;
        // Without a login only the dialog is shown, and no request is sent.
        if (!ToolUtil.isLogin()) {
            Login_DialogUtil.login_dialog(getActivity());
            return;
        }
        int is_coll = data_bean.getIsFavorite();
        // Flips the stored state: 1 becomes 0 and any other value becomes 1, so the request asks
        // for the opposite of what the bean shows.
        is_coll = is_coll == 1 ? 0 : 1;
        do_favorite(is_coll, data_bean);
    }

    @Override
    public void video_like(Video_Bean.DataBeanX.DataBean data_bean) {
        if (!Click_Util.fastClick()) return;
        if (!ToolUtil.isLogin()) {
            Login_DialogUtil.login_dialog(getActivity());
            return;
        }
        int is_like = data_bean.getIsLike();
        is_like = is_like == 1 ? 0 : 1;
        do_like(is_like, data_bean);
    }

    @Override
    public void videoTop_click(int type, int index) {
        // Type 1 toggles playback of the row at index: paused resumes and playing pauses. Any
        // other state is left alone.
        if (type == 1) {
            Video_Bean.DataBeanX.DataBean dataBean = mAdapter.getAll_List().get(index);
            if (dataBean == null) return;
            View itemView = myLayoutManager.findViewByPosition(index);
            if (itemView == null) return;
            // The row's player is read as My_JZvdStd here, while releaseVideo and playVideo read
            // the same view id as JzvdStd.
            My_JZvdStd jzVideo = itemView.findViewById(R.id.jz_video);
            if (jzVideo == null || jzVideo.mediaInterface == null) return;
            if (jzVideo.state == Jzvd.STATE_PAUSE) {
                jzVideo.mediaInterface.start();
                jzVideo.onStatePlaying();
            } else if (jzVideo.state == Jzvd.STATE_PLAYING) {
                jzVideo.mediaInterface.pause();
                jzVideo.onStatePause();
            }
        } else {//点赞
            // Any other type can only add a like. A row already liked is ignored, so this path
            // never unlikes.
            Video_Bean.DataBeanX.DataBean dataBean = mAdapter.getAll_List().get(index);
            if (dataBean != null && dataBean.getIsLike() == 0) {
                video_like(dataBean);
            }
        }
    }

    //点赞
    private void do_like(final int likes, final Video_Bean.DataBeanX.DataBean data_bean) {
        // The like value is 1 to like or 0 to unlike, eid is always "1", and vid names the video.
        HashMap<String, String> params = new HashMap<>();
        params.put("like", String.valueOf(likes));
        params.put("eid", "1");
        params.put("vid", String.valueOf(data_bean.getVid()));
        OkHttpManager.getInstance().postByJson(Api.http + "md-likes/like", params, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String response) {
                // The body is not read, so any response counts as success. The tapped item's row
                // is updated, and the bean changes only if that row has a view; for example 99
                // likes become 100, or 99 become 98 when unliking.
                int index = mAdapter.getAll_List().indexOf(data_bean);
                // indexOf finds the row by the bean held in the adapter's list, so the view looked
                // up is the row showing this bean.
                View itemView = myLayoutManager.findViewByPosition(index);
                if (itemView == null) return;
                ImageView like_icon = itemView.findViewById(R.id.like_icon);
                TextView like_num = itemView.findViewById(R.id.like_num);
                if (likes == 1) {
                    // The count is read from the bean, so repeated toggles build on the last value
                    // this screen stored.
                    int like_sum = data_bean.getVideoLikeNum() + 1;
                    data_bean.setIsLike(1);
                    data_bean.setVideoLikeNum(like_sum);
                    like_icon.setImageResource(R.mipmap.like_sel_icon);
                    like_num.setText(ToolUtil.getCode_num(like_sum));
                    // Also reports the like to DJXSdk for this id; the SDK's result is ignored.
                    post_csj_like(data_bean.getVid(), true);
                } else {
                    int like_sum = data_bean.getVideoLikeNum() - 1;
                    data_bean.setIsLike(0);
                    data_bean.setVideoLikeNum(like_sum);
                    like_icon.setImageResource(R.mipmap.like_icon);
                    like_num.setText(ToolUtil.getCode_num(like_sum));
                    post_csj_like(data_bean.getVid(), false);
                }
            }
        });
    }

    private void do_favorite(final int favorite, final Video_Bean.DataBeanX.DataBean data_bean) {
        HashMap<String, String> params = new HashMap<>();
        // favorite is 1 to add or 0 to remove, and itemId carries the video id.
        params.put("favorite", String.valueOf(favorite));
        params.put("itemId", String.valueOf(data_bean.getVid()));
        OkHttpManager.getInstance().postByJson(Api.http + "md-favorites/deal", params, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String response) {
                // Same rule as do_like: any response counts as success, and the tapped item's
                // row's favourite count moves by one.
                int index = mAdapter.getAll_List().indexOf(data_bean);
                View itemView = myLayoutManager.findViewByPosition(index);
                if (itemView == null) return;
                ImageView favorite_icon = itemView.findViewById(R.id.favorite_icon);
                TextView favorite_num = itemView.findViewById(R.id.favorite_num);
                if (favorite == 1) {
                    // For example, a bean holding 10 favourites shows 11 after adding, or 9 after
                    // removing.
                    int favorite_sum = data_bean.getVideoShoucangNum() + 1;
                    data_bean.setIsFavorite(1);
                    data_bean.setVideoShoucangNum(favorite_sum);
                    favorite_icon.setImageResource(R.mipmap.favorite_sel_icon);
                    favorite_num.setText(ToolUtil.getCode_num(favorite_sum));
                    // Mirrors the change to DJXSdk's favorDrama with the same id; the SDK's answer
                    // is ignored.
                    post_csj_favor(data_bean.getVid(), true);
                } else {
                    int favorite_sum = data_bean.getVideoShoucangNum() - 1;
                    data_bean.setIsFavorite(0);
                    data_bean.setVideoShoucangNum(favorite_sum);
                    favorite_icon.setImageResource(R.mipmap.favorite_icon);
                    favorite_num.setText(ToolUtil.getCode_num(favorite_sum));
                    post_csj_favor(data_bean.getVid(), false);
                }
            }
        });
    }

    //csj收藏
    private void post_csj_favor(int itemId, boolean isFavor) {
        // Both callbacks are empty, so success or failure of the SDK call changes nothing on
        // screen.
        DJXSdk.service().favorDrama(itemId, isFavor, new IDJXService.IDJXCallback<Object>() {
            @Override
            public void onSuccess(Object o, DJXOthers djxOthers) {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    private void post_csj_like(int itemId, boolean isLike) {
        // The second argument, 1, is passed as a fixed value with every call; as with favorDrama,
        // the SDK's answer is ignored.
        DJXSdk.service().likeEpisode(itemId, 1, isLike, new IDJXService.IDJXCallback<Object>() {
            @Override
            public void onSuccess(Object o, DJXOthers djxOthers) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }
}
