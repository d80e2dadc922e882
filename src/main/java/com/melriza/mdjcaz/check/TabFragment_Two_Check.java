/*
 * Shows a paged, three-column grid of videos fetched from the server, with pull-down refresh,
 * pull-up paging, a category tab row, a search entry and play dispatch. initView binds the views
 * and wires search, then initData_SwipeDrawer registers the drawer listener, builds the grid and
 * issues the first ListData request. The fields pageNum, is_all and categories are the shared
 * query state. Refresh, load-more and tab taps change them first and then call ListData, which
 * reads them to build the URL and reads pageNum again in its callbacks to decide whether to
 * replace, append or ignore a page. Tapping a grid item reaches video_play through the adapter
 * callback, which picks a player activity from the item's flags.
 */
package com.melriza.mdjcaz.check;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.donkingliang.headerviewadapter.view.HeaderRecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.activity.CSJVideo_Play_Activity;
import com.melriza.mdjcaz.activity.Search_Activity;
import com.melriza.mdjcaz.activity.VideoPlay_Activity;
import com.melriza.mdjcaz.adapter.All_List_Adapter;
import com.melriza.mdjcaz.base.BaseLazyFragment;
import com.melriza.mdjcaz.base.Meua_Bean;
import com.melriza.mdjcaz.entity.Video_Bean;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.OkHttpManager;
import com.melriza.mdjcaz.swipeDrawer_view.Common;
import com.melriza.mdjcaz.swipeDrawer_view.OnDrawerChange;
import com.melriza.mdjcaz.swipeDrawer_view.SwipeDrawer;
import com.melriza.mdjcaz.tool.Click_Util;
import com.melriza.mdjcaz.tool.Login_DialogUtil;
import com.melriza.mdjcaz.tool.ToolUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the adapter's Video_Play_Click listener in initData_SwipeDrawer, so item taps
 * arrive in video_play.
 */
public class TabFragment_Two_Check extends BaseLazyFragment implements All_List_Adapter.Video_Play_Click {


    private HeaderRecyclerView mainList;
    /**
     * 1-based page requested by ListData; reset to 1 by refresh and tab taps, advanced by
     * load-more and stepped back by a failed load-more.
     */
    private int pageNum=1;
    private All_List_Adapter    listAdapter;


    private SwipeDrawer content;
    private ImageView reTopIcon, reBottomIcon;
    private TextView reTopText, reBottomText;


    /**
     * Category id sent with each query while is_all is false; the first load uses this default
     * value.
     */
    private int categories=23;
  /**
   * When true, ListData leaves out the categories parameter; set only by the all tab and cleared
   * by any category tab.
   */
  private   boolean is_all=false;
  /**
   * lin_null is the empty-state view, shown only when page 1 comes back empty; lin_meua holds the
   * tab row built by add_View, whose child order matches the positions used by reset_view.
   */
  private LinearLayout lin_null,lin_meua;



    @Override
    protected int setLayout() {
        return R.layout.fragment_two_check_lay;
    }


    @Override
    protected void initView(View view) {

        lin_null=view.findViewById(R.id.lin_null);
        lin_meua=view.findViewById(R.id.lin_meua);



        mainList = view.findViewById(R.id.mainList);
        content = view.findViewById(R.id.content);


        reTopIcon = view.findViewById(R.id.reTopIcon);
        reBottomIcon = view.findViewById(R.id.reBottomIcon);
        reTopText = view.findViewById(R.id.reTopText);
        reBottomText = view.findViewById(R.id.reBottomText);


        RelativeLayout rel_search=view.findViewById(R.id.rel_search);

        rel_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only when Click_Util.fastClick() returns true, so rapid repeated taps
                // open nothing.
                if (!Click_Util.fastClick()){
                    return;
                }

                // Search needs a login; without one the login dialog is shown and no activity
                // starts.
                if (ToolUtil.isLogin()){
                    startActivity(new Intent(getActivity(), Search_Activity.class));
                }else{
                    Login_DialogUtil.login_dialog(getActivity());
                }
            }
        });

        initData_SwipeDrawer();


    }

    private void initData_SwipeDrawer() {

        content.setOnDrawerChange(new OnDrawerChange(){
            /**
             * 下拉刷新完毕后处理
             */
            private void topOver() {
                // Refresh restarts at page 1; the request is asynchronous, so the drawer closes on
                // its timer whether or not the response has arrived.
                pageNum=1;
                ListData();
                reTopIcon.clearAnimation();
                reTopIcon.setRotation(0);
                reTopIcon.setVisibility(View.GONE);
                reTopText.setText(getString(R.string.refresh_finish));
                // The 300 ms delay keeps the finished text visible before the drawer closes.
                reTopText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        content.closeDrawer();
                    }
                }, 300);

            }

            private void bottomOver() {
                // The page number advances before the request and is rolled back only when it
                // fails, so an empty page is skipped on the next pull.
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



            @SuppressLint("SetTextI18n")
            @Override
            public void onChange(SwipeDrawer view, int state, float offset) {
                boolean top =view.getDirection() == 2;// 顶部
                boolean bottom =view. getDirection() == 4;// 底部

                switch (state) {
                    case 3:// 滑动进行中


                        // Rotation follows the drag only while the drawer is not yet open and is
                        // intercepting the gesture.
                        if (!view.getShow() && view.getIntercept()) {
                            // The two clamps together cap offset at 1, so the icon turns at most
                            // once: an offset of 0.25 rotates it 90 degrees, and anything from 1
                            // up rotates it 360.
                            if (offset > 2) offset = 2;
                            if (offset > 1) offset = 1;
                            if (top)
                                reTopIcon.setRotation(offset * 360);
                            else if (bottom)
                                reBottomIcon.setRotation(offset * 360);
                        }
                        break;
                    case 8:// 判定已超过阈值，再移动就会关闭或开启展示布局
                        // Hint texts change only while the drawer is closed, so an open drawer
                        // keeps its current text.
                        if (!view.getShow()) {
                            if (top)
                                reTopText.setText("松开刷新");
                            else if (bottom)
                                reBottomText.setText("松开加载");
                        }
                        break;
                    case 9:// 判定未超过阈值，再释放就会回弹
                        if (!view.getShow()) {
                            if (top)
                                reTopText.setText("下拉刷新");
                            else if (bottom)
                                reBottomText.setText("上拉加载");
                        }
                        break;
                    case 4:// 开启展示布局
                        // Clears any rotation left from the drag and shows the arrow icon for the
                        // side being opened.
                        if (!view.getShow()) {
                            if (top) {
                                reTopIcon.clearAnimation();
                                reTopIcon.setRotation(0);
                                reTopIcon.setVisibility(View.VISIBLE);

                                reTopIcon.setImageResource(R.mipmap.icon_down);



                            }
                            else if (bottom) {
                                reBottomIcon.clearAnimation();
                                reBottomIcon.setRotation(0);
                                reBottomIcon.setVisibility(View.VISIBLE);
                                reBottomIcon.setImageResource(R.mipmap.icon_up);

                            }
                        }
                        break;
                    case 1:// 开始开启动画

                        // Spins the icon for 800 ms and, after the same delay, finishes with
                        // topOver only if the drawer is still shown, so a drawer closed in the
                        // meantime triggers no reload.
                        if (top){
                            reTopText.setText("正在刷新");
                            reTopIcon.setImageResource(R.mipmap.icon_more);

                            //开始动画
                            Common.animRotate(reTopIcon, 800);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (view.getShow())
                                        topOver();
                                }
                            }, 800);
                        }
                        else if (bottom) {
                            reBottomText.setText("正在加载");
                            reBottomIcon.setImageResource(R.mipmap.icon_more);

                            //开始动画
                            Common.animRotate(reBottomIcon, 800);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (view.getShow())
                                        bottomOver();
                                }
                            }, 800);
                        }

                        break;
                }
            }
        });

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);

        mainList.setLayoutManager(layoutManager);
        listAdapter = new All_List_Adapter(getActivity());
        // Item taps come back to this fragment's video_play.
        listAdapter.setVideo_Play_Click(this);

        mainList.setFocusable(false);
        // Declares that the list's own size doesn't change with adapter contents, so RecyclerView
        // can skip re-measuring on inserts.
        mainList.setHasFixedSize(true);
        mainList.setAdapter(listAdapter);


        // Initial load: page 1 filtered by the default category, since is_all starts false.
        ListData();
    }





    private void ListData() {

        // For example pageNum 2 with is_all false and categories 23 gives
        // video/query?pageNum=2&pageSize=24&uid=…&categories=23, which is appended to Api.http.
        String http_url = "";
        if (is_all){
            http_url = "video/query?pageNum=" + pageNum + "&pageSize=24&uid=" + Api.uid;
        }else{
            http_url = "video/query?pageNum=" + pageNum + "&pageSize=24&uid=" + Api.uid+"&categories="+categories;
        }
        // Snapshot of the page this request is for; the callbacks compare it with the live pageNum
        // to drop answers for a page that is no longer current.
        final int page = pageNum;

        OkHttpManager.getInstance().asyncJsonStringByURL(Api.http + http_url, new OkHttpManager.StringCallback() {
            @Override
            public void onResponse(String result) {
                // A null, empty or non-JSON body, or a page that a refresh has since replaced, is
                // ignored, and so is a failure, so the current list stays on screen.
                if (result==null || page != pageNum){
                    return;
                }
                Video_Bean all_bean;
                try {
                    all_bean = new Gson().fromJson(result, Video_Bean.class);
                } catch (JsonSyntaxException e) {
                    return;
                }
                // A missing data object leaves both the list and the empty view unchanged.
                Video_Bean.DataBeanX beanX = all_bean == null ? null : all_bean.getData();
                if (beanX != null) {
                    List<Video_Bean.DataBeanX.DataBean> list = beanX.getData();
                    if (list != null && list.size() > 0) {
                        lin_null.setVisibility(View.GONE);
                        // Page 1 replaces the adapter data, anything higher appends.
                        if (pageNum == 1) {
                          listAdapter.setDataList(list);
                        } else {
                           listAdapter.addAll_data(list);
                          // The inserted range starts right after the old items: if getItemCount()
                          // is 48 after adding 24, the range starts at 24 and covers 24 items.
                          listAdapter.notifyItemRangeInserted( listAdapter.getItemCount() - list.size(), list.size());
                        }

                    } else {
                        // An empty later page leaves the shown items and the hidden empty view as
                        // they are.
                        if (pageNum == 1) {
                            listAdapter.clean();
                            lin_null.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }

            @Override
            public void onFailure(IOException e) {
                // Only a load-more that is still current rolls back: if page 3 fails, pageNum
                // returns to 2 so the next pull asks for page 3 again, while a failed refresh
                // stays on page 1.
                if (page == pageNum && page > 1) {
                    pageNum--;
                }
            }
        });
    }

    private void add_View(List<Meua_Bean.DataBean> list) {
        // Rebuilds the tab row from scratch, so calling it again with a new list doesn't duplicate
        // tabs.
        lin_meua.removeAllViews();

        // The all tab is child 0 and starts highlighted, matching reset_view(0).
        View  all_item = LayoutInflater.from(getActivity()).inflate(R.layout.meua_item, null);
        TextView tx_all=all_item.findViewById(R.id.tx_view);
        tx_all.setText(getString(R.string.all_meua));
        tx_all.setTextColor(getResources().getColor(R.color.black));
        tx_all.setTypeface(null, Typeface.BOLD);//加粗
        tx_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum=1;
                // categories keeps its previous value; the all tab just stops it from being sent
                // until a category tab sets is_all back to false.
                is_all=true;

                reset_view(0);
                ListData();

            }
        });

        lin_meua.addView(all_item);


        for (Meua_Bean.DataBean bean:list){
            View  inflate = LayoutInflater.from(getActivity()).inflate(R.layout.meua_item, null);
            TextView tx_view=inflate.findViewById(R.id.tx_view);
            tx_view.setTextColor(getResources().getColor(R.color.tab_cocle_meua));
            tx_view.setTypeface(null, Typeface.NORMAL);
            tx_view.setText(bean.getCategoryName());
            // The category id travels as an Integer tag and is unboxed by the cast in the click
            // handler.
            tx_view.setTag(R.id.video_index_1, Integer.valueOf(bean.getCategoryId()));//用作查询
            // Position is the list index plus one because the all tab occupies child 0, so the
            // first category gets 1, matching its child index in lin_meua.
            tx_view.setTag(R.id.video_index_2, list.indexOf(bean)+1);

            tx_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum=1;
                    is_all=false;

                    int categoryId  = (int) tx_view.getTag(R.id.video_index_1);
                    int position  = (int) tx_view.getTag(R.id.video_index_2);

                    categories=categoryId;
                    reset_view( position);
                    ListData();
                    // After starting the query, reports the tap through OkHttpManager.point with
                    // the chosen category id.
                    HashMap<String,String> map=new HashMap<>();
                    map.put("categoryId",String.valueOf(categories));
                    map.put("pointType","fenlei_click");
                    OkHttpManager.getInstance().point(map);
                }
            });

            lin_meua.addView(inflate);
        }

    }


    /**
     * Highlights the child at position in bold black and resets every other child to the normal
     * tab colour and weight; a position outside 0 to childCount-1 leaves no tab highlighted.
     */
    private void reset_view( int position) {
        int childCount = lin_meua.getChildCount();
        for (int i=0;i<childCount;i++){
          View childAt=  lin_meua.getChildAt(i);
            TextView   tx_view=childAt.findViewById(R.id.tx_view);
            if (position==i){
                tx_view.setTextColor(getResources().getColor(R.color.black));
                tx_view.setTypeface(null, Typeface.BOLD);//加粗
            }else{
                tx_view.setTextColor(getResources().getColor(R.color.tab_cocle_meua));
                tx_view.setTypeface(null, Typeface.NORMAL);
            }


        }
    }


    @Override
    public void video_play(Video_Bean.DataBeanX.DataBean dataBean) {
        // Same fastClick guard as the search button; a null item does nothing.
        if (!Click_Util.fastClick()){
            return;
        }
        if (dataBean != null) {
            // Items with isCsj 1 open CSJVideo_Play_Activity with index 1 and the list item's free
            // counts; all others pass the whole bean to one of two player activities chosen by
            // Api.ver_type.
            if (dataBean.getIsCsj()==1){
                startActivity(new Intent(getActivity(), CSJVideo_Play_Activity.class)
                        .putExtra("vId",dataBean.getVid())
                        .putExtra("index",1)
                        .putExtra("freeNum",dataBean.getFreeNum())
                        .putExtra("freeEpisodes",dataBean.getGgnum())

                );
            }else{
                if (Api.ver_type==1){
                    startActivity(new Intent(getActivity(), VideoPlay_Activity_Check.class).putExtra("video_bean", dataBean));
                }else{
                    startActivity(new Intent(getActivity(), VideoPlay_Activity.class).putExtra("video_bean", dataBean));
                }

            }




        }
    }



    /**
     * Unlike video_play, fetches the single video first and passes the server's freeNum and ggnum
     * plus the item's own getIndex() instead of 1.
     */
    private void getDetail(Video_Bean.DataBeanX.DataBean dataBean) {
        OkHttpManager.getInstance().asyncJsonStringByURL(Api.http + "video/getOne?vid=" + dataBean.getVid(), new OkHttpManager.StringCallback() {
            @Override
            public void onResponse(String json) {
                try {
                   JSONObject jsonObject=new JSONObject(json);
                    // A null or absent data field starts nothing and shows no toast; a missing
                    // ggnum or freeNum throws JSONException and lands in the catch.
                    if (!jsonObject.isNull("data")){
                        JSONObject data_obj=jsonObject.getJSONObject("data");
                        int ggnum=data_obj.getInt("ggnum");
                        int freeNum=data_obj.getInt("freeNum");
                        if (dataBean.getIsCsj()==1){
                            startActivity(new Intent(getActivity(), CSJVideo_Play_Activity.class).putExtra("vId",dataBean.getVid())
                                    .putExtra("index",dataBean.getIndex())
                                    .putExtra("freeNum",freeNum)
                                    .putExtra("freeEpisodes",ggnum) );
                        }else{
                            if (Api.ver_type==1){
                                startActivity(new Intent(getActivity(), VideoPlay_Activity_Check.class).putExtra("video_bean", dataBean));
                            }else{
                                startActivity(new Intent(getActivity(), VideoPlay_Activity.class).putExtra("video_bean", dataBean));
                            }
                        }


                    }

                } catch (JSONException e) {
                    // A parse error shows a toast.
                    toast(getActivity(),"跳转异常");
                }

            }

            @Override
            public void onFailure(IOException e) {
                // A network failure shows the same toast as a parse error.
                toast(getActivity(),"跳转异常");
            }
        });

    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public void refresh_his() {

    }
}
