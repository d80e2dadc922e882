/*
 * Shows a paginated three-column video grid that can be filtered by category chips loaded from the
 * server, with a swipe drawer for pull-to-refresh and pull-up load-more and a header row of watch
 * history. initView starts the async category fetch and then initData_SwipeDrawer, which wires the
 * drawer, builds the adapter and header and requests the first page. ListData reads the shared
 * pageNum, is_all and categories fields, and the chip and drawer handlers set them before each
 * request. Taps on grid items arrive through the adapter's video_play callback. Taps on history
 * rows go through getDetail, which fetches fresh counts before opening the player. get_video_his
 * needs the header views, so it does nothing until initData_SwipeDrawer has run.
 */
package com.melriza.mdjcaz.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.headerviewadapter.view.HeaderRecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melriza.mdjcaz.MainActivity;
import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.activity.CSJVideo_Play_Activity;
import com.melriza.mdjcaz.activity.Search_Activity;
import com.melriza.mdjcaz.activity.VideoPlay_Activity;
import com.melriza.mdjcaz.adapter.All_List_Adapter;
import com.melriza.mdjcaz.base.BaseLazyFragment;
import com.melriza.mdjcaz.base.Meua_Bean;
import com.melriza.mdjcaz.callback.JSCallback;
import com.melriza.mdjcaz.check.VideoPlay_Activity_Check;
import com.melriza.mdjcaz.entity.Video_Bean;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.CSJ;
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

public class TabFragment_Two extends BaseLazyFragment implements All_List_Adapter.Video_Play_Click {

    /**
     * Holds the adapter wrapped with a header view; the history row is added as that header, so it
     * scrolls above the grid items.
     */
    private HeaderRecyclerView mainList;
    private All_List_Adapter listAdapter;

    /**
     * Swipe drawer whose top side refreshes and bottom side loads more; its onChange callback
     * drives the icon and text views below.
     */
    private SwipeDrawer content;
    private ImageView reTopIcon;
    private ImageView reBottomIcon;
    private TextView reTopText;
    private TextView reBottomText;

    /**
     * lin_meua holds the category chips, lin_head_root and lin_scrolly belong to the inflated
     * header, and lin_null is the empty-state view shown when page 1 comes back empty.
     */
    private LinearLayout lin_head_root,lin_scrolly,lin_meua,lin_null;

    /**
     * pageNum is the 1-based page that ListData requests; categories is sent only while is_all is
     * false.
     */
    private int pageNum=1,categories;

    /**
     * Chooses between the unfiltered query and the one filtered by categories; it starts true, so
     * the first load is unfiltered.
     */
    private boolean is_all=true;

    @Override
    protected int setLayout() {
        return R.layout.fragment_two_lay;
    }

    /**
     * The category fetch starts before the list setup, but its reply arrives asynchronously and
     * only touches lin_meua, so the order of the two calls does not matter for correctness.
     */
    @Override
    protected void initView(View view) {

        lin_null=view.findViewById(R.id.lin_null);
        lin_meua=view.findViewById(R.id.lin_meua);
        mainList=view.findViewById(R.id.mainList);
        content=view.findViewById(R.id.content);
        reTopIcon=view.findViewById(R.id.reTopIcon);
        reBottomIcon=view.findViewById(R.id.reBottomIcon);
        reTopText=view.findViewById(R.id.reTopText);
        reBottomText=view.findViewById(R.id.reBottomText);

        view.findViewById(R.id.rel_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click_Util.fastClick() returning false drops the tap, which stops repeated taps
                // from opening several search screens.
                if(!Click_Util.fastClick()){
                    return;
                }
                if(ToolUtil.isLogin()){
                    startActivity(new Intent(getActivity(),Search_Activity.class));
                }else{
                    Login_DialogUtil.login_dialog(getActivity());
                }
            }
        });
        getMeua();

        initData_SwipeDrawer();

    }

    private void getMeua(){
        // The reply is parsed straight into Meua_Bean; a null body or an empty or missing list
        // leaves the chip row as it is.
        OkHttpManager.getInstance().asyncJsonStringByURL(Api.http+"video/getFenlei", new OkHttpManager.StringCallback() {
            @Override
            public void onResponse(String data) {
                if(data==null){
                    return;
                }
                Meua_Bean bean=new Gson().fromJson(data,Meua_Bean.class);
                if(bean!=null) {
                    List<Meua_Bean.DataBean> list=bean.getData();
                    if(list!=null&&list.size()>0){
                        add_View(list);
                    }
                }
            }

            @Override
            public void onFailure(IOException e) {
            }
        });
    }

    /**
     * Everything here runs once from initView; the first ListData call sits at the end, after the
     * adapter exists to receive the result.
     */
    private void initData_SwipeDrawer(){

        content.setOnDrawerChange(new OnDrawerChange() {

            // Resets to page 1 and re-requests it; because ListData is asynchronous, the drawer
            // closes 300 ms after the request starts, not after the data arrives.
            private void topOver(){
                pageNum=1;
                ListData();
                reTopIcon.clearAnimation();
                reTopIcon.setRotation(0);
                reTopIcon.setVisibility(View.GONE);
                reTopText.setText(getString(R.string.refresh_finish));
                reTopText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        content.closeDrawer();
                    }
                }, 300);
            }
            // pageNum is incremented before the request and rolled back only when it fails. After
            // an empty load-more, the next pull-up asks for the page after it. For example, after a
            // refresh (pageNum 1), two pull-ups request pages 2 and 3 with pageSize 24.
            private void bottomOver(){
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

            // status is the drawer's phase code; codes other than 1, 3, 4, 8 and 9 are ignored.
            @Override
            public void onChange(SwipeDrawer view, int status, float percent) {
                // direction 2: top drawer, 4: bottom drawer
                boolean isTop = view.getDirection() == 2;
                boolean isBottom = view.getDirection() == 4;

                switch (status) {
                    // Status 1 starts the spinner and waits 800 ms before loading; view.getShow()
                    // is checked again then, so a drawer closed during the wait triggers no
                    // request.
                    case 1:
                        if (isTop){
                            reTopText.setText("正在刷新");
                            reTopIcon.setImageResource(R.mipmap.icon_more);
                            Common.animRotate(reTopIcon, 800);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (view.getShow())
                                        topOver();
                                }
                            }, 800);
                        } else if (isBottom){
                            reBottomText.setText("正在加载");
                            reBottomIcon.setImageResource(R.mipmap.icon_more);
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
                    // Rotates the icon in step with the drag while the drawer is not yet open;
                    // percent is capped at 1, so 0.5 gives 180 degrees and anything from 1 upward
                    // gives a full 360.
                    case 3:
                        if (!view.getShow() && view.getIntercept()) {
                            if (percent > 2) {
                                percent = 2;
                            }
                            if (percent > 1){
                                percent = 1;
                            }
                            if (isTop)
                                reTopIcon.setRotation(percent * 360);
                            else if (isBottom)
                                reBottomIcon.setRotation(percent * 360);
                        }
                        break;
                    // Puts the icon back to its idle arrow, down for the top drawer and up for the
                    // bottom, clearing any leftover spin or rotation.
                    case 4:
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
                    // Status 8 switches the prompt to the release wording and status 9 back to the
                    // pull wording, only while the drawer is not already open.
                    case 8:
                        if (!view.getShow()) {
                            if (isTop) reTopText.setText("松开刷新");
                            else if (isBottom) reBottomText.setText("松开加载");
                        }
                        break;
                    case 9:
                        if (!view.getShow()) {
                            if (isTop) reTopText.setText("下拉刷新");
                            else if (isBottom) reBottomText.setText("上拉加载");
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        //布局排列列表数
        StaggeredGridLayoutManager mLayoutManager=new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mainList.setLayoutManager(mLayoutManager);
        // This fragment is the adapter's Video_Play_Click, so item taps come back to video_play
        // below.
        listAdapter=new All_List_Adapter(getActivity());
        listAdapter.setVideo_Play_Click(this);
        mainList.setFocusable(false);
        mainList.setHasFixedSize(true);
        mainList.setAdapter(listAdapter);

        // The header is inflated against mainList with attach false so it gets list layout params
        // without being added twice; addHeaderView adds it.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.head_lay, mainList, false);
        lin_scrolly=header.findViewById(R.id.lin_scrolly);
        lin_head_root=header.findViewById(R.id.lin_head_root);
        // Hidden until get_video_his finds at least one history item.
        lin_head_root.setVisibility(View.GONE);

        TextView tx_all=header.findViewById(R.id.tx_all);
        tx_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Click_Util.fastClick()){
                    return;
                }
                // The cast fails unless the host is MainActivity; the exception is caught, so the
                // tap then does nothing.
                try{
                    ((MainActivity)getActivity()).set_index(3);
                }catch (Exception e){
                }
            }
        });

        // With ver_type 1 the history header stays hidden; refresh_his keeps it hidden too.
        if(Api.ver_type==1) lin_head_root.setVisibility(View.GONE);

       mainList.addHeaderView(header);

        // First load: pageNum 1 and is_all true, so this requests the unfiltered first page.
        ListData();
    }

    private void get_video_his(){
        // lin_head_root is only set in initData_SwipeDrawer, so a call before initView has run
        // returns here.
        if(lin_head_root==null){
            return;
        }
        CSJ.getHistory_cate(1, 5, new JSCallback() {
            @Override
            public void success(List<Video_Bean.DataBeanX.DataBean> list) {
                // An empty list or an error hides the header, so stale history rows are never left
                // visible with nothing behind them.
                if(list!=null&&list.size()>0){
                    lin_head_root.setVisibility(View.VISIBLE);
                    add_his_item(list);
                }else{
                    lin_head_root.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {
                lin_head_root.setVisibility(View.GONE);
            }
        });
    }

    private void add_his_item(List<Video_Bean.DataBeanX.DataBean> list){
        if(list==null||list.size()==0){
            return;
        }
        // Rows are rebuilt from scratch on each call; an empty or null list returns earlier and
        // keeps the old rows.
        lin_scrolly.removeAllViews();

        for(Video_Bean.DataBeanX.DataBean bean:list){

            View view= LayoutInflater.from(getActivity()).inflate(R.layout.his_item_lay,null);

            ImageView img_icon=view.findViewById(R.id.img_icon);
            TextView tx_title=view.findViewById(R.id.tx_title);
            TextView tx_index=view.findViewById(R.id.tx_index);

            TextView tx_pos=view.findViewById(R.id.tx_pos);
            LinearLayout lin_root=view.findViewById(R.id.lin_root);
            // Rows are numbered from 1 by the bean's position in the list, so the third item shows
            // 3.
            tx_pos.setText(String.valueOf(list.indexOf(bean)+1));

            // A null entry still adds a numbered row but gets no image, title or click handler.
            if(bean!=null) {
                Glide.with(getActivity())
                        .load(bean.getVideoImg())
                        .apply(new RequestOptions()
                                //设置圆角
                                .transforms(new CenterCrop(), new RoundedCorners(20))
                                .placeholder(R.mipmap.splash_loading)
                                .error(R.mipmap.splash_loading))
                        .into(img_icon);
                tx_title.setText(bean.getVname());

                // An index above 0 fills the start_index format with that number; 0 or less shows
                // the no_start text.
                if(bean.getIndex()>0){
                    tx_index.setText(String.format(getString(R.string.start_index),bean.getIndex()));
                }else{
                    tx_index.setText(getString(R.string.no_start));
                }

                // The bean rides on the row's tag, so the listener reads it back from the tapped
                // view instead of holding a reference of its own.
                lin_root.setTag(bean);
                lin_root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(!Click_Util.fastClick()){
                            return;
                        }
                        Video_Bean.DataBeanX.DataBean bean = (Video_Bean.DataBeanX.DataBean) view.getTag();
                        if(bean!=null){
                            getDetail(bean);
                        }
                    }
                });
            }
            lin_scrolly.addView(view);
        }
    }

    /**
     * Builds the query from the shared state, e.g. pageNum 2 with is_all false and categories 7
     * gives pageNum=2&pageSize=24 with uid and categories=7 appended.
     */
    private void ListData(){
        String url="";
        if(is_all){
            url="video/query?pageNum="+pageNum+"&pageSize=24&uid="+ Api.uid;
        }else{
            url="video/query?pageNum="+pageNum+"&pageSize=24&uid="+Api.uid+"&categories="+categories;
        }
        // Remembers which page this request asked for, so late replies can be matched against the
        // current pageNum.
        final int page=pageNum;
        OkHttpManager.getInstance().asyncJsonStringByURL(Api.http+url, new OkHttpManager.StringCallback() {
            @Override
            public void onResponse(String data) {
                // A null, empty or non-JSON body, a missing data block, or a page that a refresh or
                // category tap has since replaced leaves the current list and empty view unchanged.
                if(data==null||page!=pageNum){
                    return;
                }
                // A body that fails JSON parsing is dropped without touching the list.
                Video_Bean bean;
                try {
                    bean=new Gson().fromJson(data,Video_Bean.class);
                } catch (JsonSyntaxException e) {
                    return;
                }

                Video_Bean.DataBeanX bean_x=bean==null?null:bean.getData();
                if(bean_x==null){
                    return;
                }
                List<Video_Bean.DataBeanX.DataBean> list=bean_x.getData();
                if(list!=null&&list.size()>0){
                    lin_null.setVisibility(View.GONE);
                    // Page 1 replaces the whole list; later pages append. For example, with 24
                    // items shown and 24 more arriving, the count becomes 48 and the insert is
                    // reported at position 24 for 24 items.
                    if(pageNum==1){
                        listAdapter.setDataList(list);
                    }else{
                        listAdapter.addAll_data(list);
                        listAdapter.notifyItemRangeInserted(listAdapter.getItemCount()-list.size(), list.size());
                    }
                }else{
                    // An empty later page changes nothing, so the items already loaded stay; only
                    // an empty page 1 clears the list and shows lin_null.
                    if(pageNum==1){
                        listAdapter.clean();
                        lin_null.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(IOException e) {
                // Rolls back a failed load-more so the next pull-up retries the same page; page 1
                // is never decremented, and a failure for a page that a newer request has replaced
                // is ignored.
                if(page==pageNum&&page>1){
                    pageNum--;
                }
            }
        });
    }

    /**
     * Rebuilds the chip row: child 0 is the all chip, and each category sits at child index equal
     * to its list position plus one, which is the index reset_view uses.
     */
    private void add_View(List<Meua_Bean.DataBean> list){
        lin_meua.removeAllViews();

        View view= LayoutInflater.from(getActivity()).inflate(R.layout.meua_item,null);
        TextView tx_view=view.findViewById(R.id.tx_view);
        tx_view.setText(getString(R.string.all_meua));
        tx_view.setTextColor(getResources().getColor(R.color.black));
        tx_view.setTypeface(null, Typeface.BOLD);

        tx_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Resets to page 1 before loading, so the reply replaces the grid instead of
                // appending to a filtered list.
                pageNum=1;
                is_all=true;
                reset_view(0);
                ListData();
            }
        });

        lin_meua.addView(view);

        for(Meua_Bean.DataBean bean:list){
           View item_view= LayoutInflater.from(getActivity()).inflate(R.layout.meua_item,null);
           TextView tx_item=item_view.findViewById(R.id.tx_view);
            tx_item.setTextColor(getResources().getColor(R.color.tab_cocle_meua));
            tx_item.setTypeface(null, Typeface.NORMAL);
           tx_item.setText(bean.getCategoryName());

           // The category id and the chip's child index are stored as tags and read back on click;
           // e.g. the third category gets index 3, matching lin_meua child 3.
           tx_item.setTag(R.id.video_index_1,bean.getCategoryId());
            tx_item.setTag(R.id.video_index_2,list.indexOf(bean)+1);
          tx_item.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  pageNum=1;
                  is_all=false;
                  int cid=(int)tx_item.getTag(R.id.video_index_1);
                  int pos=(int)tx_item.getTag(R.id.video_index_2);
                  categories=cid;
                  reset_view(pos);
                  ListData();

                  // After starting the reload, a fenlei_click event carrying the chosen categoryId
                  // is sent through OkHttpManager.point.
                  HashMap<String,String> data=new HashMap<>();
                  data.put("categoryId",String.valueOf(categories));
                  data.put("pointType","fenlei_click");
                  OkHttpManager.getInstance().point(data);
              }
          });
            lin_meua.addView(item_view);
        }
    }

    /**
     * Highlights the child at pos in bold black and sets every other chip to the normal color and
     * weight; a pos outside the child range leaves all of them normal.
     */
    private void reset_view(int pos){
        int count=lin_meua.getChildCount();
        for(int i=0;i<count;i++){
            View view=lin_meua.getChildAt(i);
            TextView tx_view=view.findViewById(R.id.tx_view);

            if(pos==i){
                tx_view.setTextColor(getResources().getColor(R.color.black));
                tx_view.setTypeface(null, Typeface.BOLD);
            }else{
                tx_view.setTextColor(getResources().getColor(R.color.tab_cocle_meua));
                tx_view.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /**
     * Called by All_List_Adapter for a grid item tap; the same fast-click guard as the search
     * button applies.
     */
    @Override
    public void video_play(Video_Bean.DataBeanX.DataBean bean) {
        if(!Click_Util.fastClick()){
            return;
        }
        if(bean!=null) {
            //0视频播放1穿山甲
            if(bean.getIsCsj()==1){
                // Items with isCsj 1 open CSJVideo_Play_Activity with index 1 and the bean's free
                // counts, unlike history rows, which pass their saved index.
                startActivity(new Intent(getActivity(), CSJVideo_Play_Activity.class)
                        .putExtra("vId",bean.getVid())
                        .putExtra("index",1)
                        .putExtra("freeNum",bean.getFreeNum())
                        .putExtra("freeEpisodes",bean.getGgnum()));
            }else {
                // Other items pass the whole bean; ver_type 1 selects VideoPlay_Activity_Check
                // instead of VideoPlay_Activity.
                if(Api.ver_type==1){
                    startActivity(new Intent(getActivity(), VideoPlay_Activity_Check.class).putExtra("video_bean", bean));
                }else{
                    startActivity(new Intent(getActivity(), VideoPlay_Activity.class).putExtra("video_bean", bean));
                }
            }
        }
    }

    /**
     * Reloads the history header, or hides it when ver_type is 1.
     */
    public void refresh_his(){
        if(Api.ver_type==1){
            lin_head_root.setVisibility(View.GONE);
        }else {
            get_video_his();
        }
    }

    /**
     * Asks the server for the video again so that freeNum and ggnum come from the latest data, not
     * from the history entry.
     */
    private void getDetail(Video_Bean.DataBeanX.DataBean bean){
        OkHttpManager.getInstance().asyncJsonStringByURL(Api.http+"video/getOne?vid="+bean.getVid(), new OkHttpManager.StringCallback() {
            @Override
            public void onResponse(String data) {
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    // A missing or null data field does nothing. A body that is not JSON, or a data
                    // object without ggnum or freeNum, shows the toast below.
                    if(jsonObject.isNull("data")){
                        return;
                    }
                    JSONObject detail=jsonObject.getJSONObject("data");
                    int ggNum=detail.getInt("ggnum");
                    int freeNum=detail.getInt("freeNum");
                    // The history bean supplies vId and its saved index; freeNum and ggnum come
                    // from this response, with ggnum passed as freeEpisodes.
                    startActivity(new Intent(getActivity(), CSJVideo_Play_Activity.class)
                            .putExtra("vId",bean.getVid())
                            .putExtra("index",bean.getIndex())
                            .putExtra("freeNum",freeNum)
                            .putExtra("freeEpisodes",ggNum));
                } catch (JSONException e) {
                  toast(getActivity(),"跳转异常");
                }

            }

            @Override
            public void onFailure(IOException e) {
                // A network failure shows the same toast as a reply that cannot be parsed.
                toast(getActivity(),"跳转异常");
            }
        });
    }
}
