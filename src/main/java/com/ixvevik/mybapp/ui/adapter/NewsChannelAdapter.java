/*
 * Drives an editable channel grid where one list, channels, holds title, channel and footer
 * entries, and each entry's layout id is its view type. Indices up to fixedEnd are locked, and
 * those after it up to selectedEnd form the removable selected block. Taps reach static handlers
 * through AspectJ join points. The add handler appends a channel to the end of the block.
 * Deselecting either moves a channel just past the block or animates it out into otherChannels or
 * hiddenChannels. Tapping the title enters editing, which swaps the tail of channels for
 * otherChannels.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evridex.aspectj.AopClickAspect;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.NewsChannelBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 新闻频道适配器
 */
public class NewsChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Index in channels of the last selected channel. Adding increments it and deselecting
     * decrements it. onEditClick treats entries from selectedEnd + 2 onward as the tail, skipping
     * the entry at selectedEnd + 1.
     */
    int selectedEnd;
    /**
     * A tap on a name never deselects an entry at or before this index, and bindChannel hides the
     * delete icon on those entries.
     */
    int fixedEnd;

    /**
     * Picks destinations: while true, animated-out channels go to hiddenChannels; while false,
     * they go to otherChannels. onEditClick performs its swap only when this is false.
     */
    boolean editing;
    //移动频道矩阵数据集
    List<NewsChannelBean> channels;
    //开放频道（我的频道之外）数据集
    List<NewsChannelBean> otherChannels;
    //我的频道之后数据集
    List<NewsChannelBean> hiddenChannels;

    /**
     * Starts at -1. It is the x target of the remove animation when not editing, and onEditClick
     * copies it into the divider's left margin.
     */
    int originalLeftMargin;
    ChannelChangeListener channelChangeListener;

    /**
     * Top of the title row, refreshed before every draw by the pre-draw listener from bindTitle;
     * it is the y target of the remove animation.
     */
    private int targetY;
    /**
     * Starts at -1 and is the x target of the remove animation while editing.
     */
    private int editTargetX;
    // Channels whose remove animation is still running.
    private final List<NewsChannelBean> removingChannels = new ArrayList<>();

    /**
     * All three lists are kept by reference, and the adapter reorders them and moves items between
     * them in place.
     */
    public NewsChannelAdapter(
            Context context,
            List<NewsChannelBean> channels,
            List<NewsChannelBean> otherChannels,
            List<NewsChannelBean> hiddenChannels) {
        this.context = context;
        this.channels = channels;
        this.otherChannels = otherChannels;
        this.hiddenChannels = hiddenChannels;
        originalLeftMargin = -1;
        editTargetX = -1;
    }

    @Override
    public int getItemCount() {
        // A null channels list counts as zero rows.
        return channels == null ? 0 : channels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns a layout resource id, which onCreateViewHolder inflates directly as the view
        // type.
        return channels.get(position).getLayoutId();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch depends on the holder's class, and an EmptyViewHolder gets no binding at all.
        if (holder instanceof ChannelViewHolder) {
            bindChannel((ChannelViewHolder) holder, channels.get(position));
        } else if (holder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) holder);
        } else if (holder instanceof TitleViewHolder) {
            bindTitle((TitleViewHolder) holder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // viewType is a layout id from getItemViewType, so it can be inflated as is; any layout
        // other than the three known ones gets an EmptyViewHolder with no behavior.
        View view = inflater.inflate(viewType, parent, false);
        if(viewType == R.layout.item_news_channel) {
            return new ChannelViewHolder(view);
        }else if (viewType == R.layout.item_news_channel_footer) {
            return new FooterViewHolder(view);
        } else if (viewType == R.layout.item_news_channel_title) {
            return new TitleViewHolder(view);
        } else {
            return new EmptyViewHolder(view);
        }
    }

    /**
     * The caller must keep this in step with the contents of channels, because bindChannel, the
     * click handlers and onEditClick all index by it.
     */
    public void setSelectedEnd(int selectedEnd) {
        this.selectedEnd = selectedEnd;
    }

    public int getFixedEnd() {
        return fixedEnd;
    }

    public List<NewsChannelBean> getChannels() {
        return channels;
    }

    public int getSelectedEnd() {
        return selectedEnd;
    }

    public void setChannelChangeListener(ChannelChangeListener channelChangeListener) {
        this.channelChangeListener = channelChangeListener;
    }

    public void setFixedEnd(int fixedEnd) {
        this.fixedEnd = fixedEnd;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    //初始化已有频道和空白频道viewholder ，及绑定处理
    private void bindChannel(final ChannelViewHolder viewHolder, final NewsChannelBean item) {
        int position = viewHolder.getLayoutPosition();
        viewHolder.nameView.setText(item.getName());
        // New listeners are made on every bind and hold this holder, so they read its position at
        // click time rather than now.
        viewHolder.nameView.setOnClickListener(new NewsChannelAddClickListener(this, viewHolder, item));
        // Returning true consumes long presses, so they trigger nothing else.
        viewHolder.nameView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        viewHolder.deleteIcon.setOnClickListener(new NewsChannelRemoveClickListener(this, viewHolder));

        // The delete icon shows only from fixedEnd + 1 through selectedEnd; with fixedEnd 2 and
        // selectedEnd 6, that is positions 3 to 6.
        if (position - 1 >= fixedEnd && position <= selectedEnd) {
            viewHolder.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.deleteIcon.setVisibility(View.GONE);
        }
    }

    //初始化底部插图
    private void bindFooter(final FooterViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(new NewsChannelHeaderClickListener(this));

    }

    //初始化头部编辑部viewHolder，及绑定处理
    private void bindTitle(final TitleViewHolder viewHolder) {
        final ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) viewHolder.divider.getLayoutParams();
        // This cast requires the divider's parent to be a LinearLayout. onEditClick later writes
        // leftMargin through this same params object.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
        viewHolder.titleView.setOnClickListener(new NewsChannelEditClickListener(this, viewHolder,layoutParams));
        // preDrawAdded keeps a rebound title holder from registering a second pre-draw listener.
        if (viewHolder.preDrawAdded) {
            return;
        }
        viewHolder.preDrawAdded = true;
        viewHolder.itemView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                targetY = viewHolder.itemView.getTop();
                // Returning true lets the draw proceed, since the listener only records the
                // title's top.
                return true;
            }
        });
    }

    //移除选择的选项通道
    private void deselectChannel(final ChannelViewHolder holder) {
        // The layout position reflects any moves made since the holder was bound.
        int position = holder.getLayoutPosition();
        holder.deleteIcon.setVisibility(View.GONE);
        final NewsChannelBean item = channels.get(position);
        // An item already animating out is ignored, so repeated taps during the 350 ms animation
        // cannot start a second removal.
        if (removingChannels.contains(item)) {
            return;
        }
        item.setSelect(false);
        // In the reorder case (a recommended channel while editing, or a non-recommended one while
        // not), the channel stays in channels and moves just past the block. In the other two
        // cases it animates out of channels.
        if ((editing && item.isRecommend())
                || (!editing && !item.isRecommend())) {
            // 重新排列
            moveChannel(position, selectedEnd + 1);
            // This uses selectedEnd before the decrement, so it refreshes the moved item at its
            // new index. With selectedEnd 6 and the item at 4, moveChannel(4, 7) shifts 5..7 to
            // 4..6 and puts the item at 7. After selectedEnd drops to 5, the item sits at
            // selectedEnd + 2, the first index onEditClick counts as the tail.
            notifyItemRangeChanged(selectedEnd + 1, 1);
            if (channelChangeListener != null) {
                channelChangeListener.onChannelChanged();
            }
        } else {
            if (editing) {
                animateAndRemove(holder.itemView, editTargetX, targetY, position);
            } else {
                animateAndRemove(holder.itemView, originalLeftMargin, targetY, position);
            }
        }
        // The block end drops right away, even on the animated path, where the item leaves
        // channels only when the animation ends.
        selectedEnd--;
    }

    //移动频道矩阵操作的频道动画
    private void animateAndRemove(final View oldview, final float newx, final float newy, final int position) {
        // left and top are captured first so the translation deltas carry the view from its
        // laid-out spot to (newx, newy); left 300 and newx -1 give a translationX end of -301.
        final int left = oldview.getLeft();
        final int top = oldview.getTop();
        final NewsChannelBean item = channels.get(position);
        // Marks the item so deselectChannel ignores it until the animation ends.
        removingChannels.add(item);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(oldview, "translationX", 0, newx - left);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(oldview, "translationY", 0, newy - top);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(oldview, "alpha", 1, 0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(translationX, translationY, alpha);
        set.setDuration(350);
        set.start();
        // Adding the listener after start still delivers onAnimationEnd, because the 350 ms run
        // has not finished yet.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // 添加到最初的默认频道
                // The item's current index is looked up, since the list may shift during those
                // 350 ms.
                removingChannels.remove(item);
                int index = channels.indexOf(item);
                // A negative index means the item already left channels, so nothing is moved.
                if (index < 0) {
                    return;
                }
                // editing is read when the animation ends, not when the removal began.
                if (editing) {
                    // Arrivals are placed at the front of the receiving list.
                    hiddenChannels.add(0, item);
                } else {
                    otherChannels.add(0, item);
                }
                // 移除我的频道
                channels.remove(index);
                notifyItemRemoved(index);
                channelChangeListener.onChannelChanged();
                // The same deltas are passed on so animateInsert clears the translation and fade
                // from this view before RecyclerView reuses it for another row.
                animateInsert(oldview, newx -left, newy -top);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    //频道矩阵操作频道插入动画
    private void animateInsert(View newview, float newx, float newy) {
        // With zero duration after a 5 ms delay, the set jumps to its end values, leaving
        // translation 0 and alpha 1.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(newview, "translationX", -newx, 0);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(newview, "translationY", -newy, 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(newview, "alpha", 0, 1);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(translationX, translationY, alpha);
        set.setDuration(0);
        set.setStartDelay(5);
        set.start();
    }

    //移动矩阵操作的频道
    public void moveChannel(int from, int to) {
        // Adjacent swaps rotate the range, so the item at from ends up at to and the items between
        // shift one step toward from; from 2 to 5 moves the items at 3..5 to 2..4.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(this.channels, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(this.channels, i, i - 1);
            }
        }
        // One move notification matches this rotation, so RecyclerView animates a single item.
        this.notifyItemMoved(from, to);
    }

    //当移动频道矩阵修改调用的接口
    public interface ChannelChangeListener {
        void onChannelChanged();
    }

    //分类标题
    class TitleViewHolder extends RecyclerView.ViewHolder{
         TextView titleView;
         TextView actionView;
         View divider;
         /**
          * Set when bindTitle registers the pre-draw listener on this holder.
          */
         boolean preDrawAdded;

        public TitleViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.title);
            this.actionView = itemView.findViewById(R.id.action_edit);

            this.divider = itemView.findViewById(R.id.divider);
        }
    }

    //底部插图
    class FooterViewHolder extends RecyclerView.ViewHolder{

        public FooterViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**修改已有频道的域*/
    public class ChannelViewHolder extends RecyclerView.ViewHolder{
         public TextView nameView;
         public ImageView deleteIcon;
        public ChannelViewHolder(View v) {
            super(v);
            this.nameView = v.findViewById(R.id.channel);
            this.deleteIcon = v.findViewById(R.id.icon_delete);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder{

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    //对新建频道的动作做单击事件监听
    static class NewsChannelAddClickListener implements View.OnClickListener{
        final NewsChannelAdapter adapter;
        final ChannelViewHolder holder;
        final NewsChannelBean channel;
        /**
         * Built once per class in the static block. It describes the execution of this class's
         * onClick(View), and each click's join point is made from it.
         */
        private static JoinPoint.StaticPart onClickStaticPart = null;
        static {
            initClickJoinPoint();
        }

        private static void initClickJoinPoint() {
            Factory joinPointFactory = new Factory("NewsChannelAdapter.java", NewsChannelAddClickListener.class);
            onClickStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.adapter.NewsChannelAdapter$NewsChannelAddClickListener", "android.view.View", "v", "", "void"), 112);
        }

        NewsChannelAddClickListener(NewsChannelAdapter adapter,ChannelViewHolder holder, NewsChannelBean channel) {
            this.adapter = adapter;
            this.holder = holder;
            this.channel = channel;
        }
        @Override
        public void onClick(View v) {
            // Each click makes a JoinPoint and calls the aspect's beforePoint. It then hands
            // onViewClicked a closure over this listener, the view and the join point, and
            // onAddClick runs only if that closure is run.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);//aspectj
            AopClickAspect.aspectOf().beforePoint(joinPoint);
            AopClickAspect.aspectOf().onViewClicked(
                    new NewsChannelAddClickCall(new Object[]{this, v, joinPoint}).
                            linkClosureAndJoinPoint(69648)
            );
        }
        static final void onAddClick(NewsChannelAddClickListener listener,View v,JoinPoint joinPoint) {
            // A row inside the selected block is deselected only when it lies past fixedEnd, and
            // any later row is added. With selectedEnd 6, a tap at 9 makes selectedEnd 7 and moves
            // the channel from 9 to 7.
            if (listener.holder.getLayoutPosition()  < (listener.adapter.selectedEnd + 1)) {
                if ((listener.holder.getLayoutPosition())  > listener.adapter.fixedEnd) {
                    listener.adapter.deselectChannel(listener.holder);
                }
                return;
            }
            listener.channel.setSelect(true);
            // selectedEnd is incremented before the move, so the target is the slot just past the
            // old block end.
            listener.adapter.selectedEnd++;
            listener.adapter.moveChannel(listener.holder.getLayoutPosition(), listener.adapter.selectedEnd);
            // Rebinding the moved row updates its delete icon for its new place inside the block.
            listener.adapter.notifyItemChanged(listener.adapter.selectedEnd);
            if (listener.adapter.channelChangeListener != null) {
                listener.adapter.channelChangeListener.onChannelChanged();
            }
        }
    }


    //对删除频道的点击事件处理
    static class NewsChannelRemoveClickListener implements View.OnClickListener{
        final NewsChannelAdapter adapter;
        final ChannelViewHolder holder;
        private static JoinPoint.StaticPart onClickStaticPart = null;
        static {
            initClickJoinPoint();
        }

        private static void initClickJoinPoint() {
            Factory joinPointFactory = new Factory("NewsChannelAdapter.java", NewsChannelRemoveClickListener.class);
            onClickStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.adapter.NewsChannelAdapter$NewsChannelRemoveClickListener", "android.view.View", "v", "", "void"), 139);
        }

        NewsChannelRemoveClickListener(
                NewsChannelAdapter adapter, ChannelViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // Routes the click the same way as the add listener; onRemoveClick runs only through
            // the closure.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);//aspectj
            AopClickAspect.aspectOf().beforePoint(joinPoint);
            AopClickAspect.aspectOf().onViewClicked(
                    new NewsChannelRemoveClickCall(new Object[]{this, v, joinPoint}).
                            linkClosureAndJoinPoint(69648)
            );
        }

        static final void onRemoveClick(NewsChannelRemoveClickListener listener,View v,JoinPoint joinPoint) {
            // No fixedEnd check is made here; bindChannel shows this icon only past fixedEnd.
            listener.adapter.deselectChannel(listener.holder);
        }
    }


    //对底部新建频道插图点击事件处理
    static class NewsChannelHeaderClickListener implements View.OnClickListener{
        private static JoinPoint.StaticPart onClickStaticPart = null;
        static {
            initClickJoinPoint();
        }

        private static void initClickJoinPoint() {
            Factory joinPointFactory = new Factory("NewsChannelAdapter.java", NewsChannelHeaderClickListener.class);
            onClickStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.adapter.NewsChannelAdapter$NewsChannelHeaderClickListener", "android.view.View", "v", "", "void"), 156);
        }

        NewsChannelHeaderClickListener(NewsChannelAdapter adapter) {
        }

        @Override
        public void onClick(View v) {
            // Routes the click the same way as the other listeners, ending in onHeaderClick only
            // through the closure.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);//aspectj
            AopClickAspect.aspectOf().beforePoint(joinPoint);
            AopClickAspect.aspectOf().onViewClicked(
                    new NewsChannelHeaderClickCall(new Object[]{this, v, joinPoint}).
                            linkClosureAndJoinPoint(69648)
            );
        }
        static final void onHeaderClick(NewsChannelHeaderClickListener listener,View v,JoinPoint joinPoint) {
        }
    }

    //点击进入编辑状态点击事件监听
    static class NewsChannelEditClickListener implements View.OnClickListener{
        final TitleViewHolder holder;
        final LinearLayout.LayoutParams layoutParams;
        final NewsChannelAdapter adapter;
        private static JoinPoint.StaticPart onClickStaticPart = null;
        static {
            initClickJoinPoint();
        }

        private static void initClickJoinPoint() {
            Factory joinPointFactory = new Factory("NewsChannelAdapter.java", NewsChannelEditClickListener.class);
            onClickStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.adapter.NewsChannelAdapter$NewsChannelEditClickListener", "android.view.View", "v", "", "void"), 198);
        }
        NewsChannelEditClickListener(NewsChannelAdapter adapter,TitleViewHolder holder, LinearLayout.LayoutParams layoutParams) {
            this.adapter = adapter;
            this.holder = holder;
            this.layoutParams = layoutParams;
        }

        @Override
        public void onClick(View v) {
            // Routes the click the same way as the other listeners; onEditClick runs only through
            // the closure.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);//aspectj
            AopClickAspect.aspectOf().beforePoint(joinPoint);
            AopClickAspect.aspectOf().onViewClicked(
                    new NewsChannelEditClickCall(new Object[]{this, v, joinPoint}).
                            linkClosureAndJoinPoint(69648)
            );
        }
        static final void onEditClick(NewsChannelEditClickListener listener, View v, JoinPoint joinPoint) {
            // Only the first tap acts, and later taps while editing do nothing.
            if (!listener.adapter.editing) {
                listener.holder.actionView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                listener.holder.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Writes through the divider's params object captured in bindTitle.
                listener.layoutParams.leftMargin = listener.adapter.originalLeftMargin;
                listener.adapter.editing = true;
                listener.adapter.hiddenChannels.clear();
                // Refills hiddenChannels with every entry from selectedEnd + 2 to the end. addAll
                // copies them in before channels is changed underneath the subList view.
                listener.adapter.hiddenChannels.addAll(listener.adapter.channels.subList(listener.adapter.selectedEnd + 2, listener.adapter.channels.size()));
                // removeAll matches by equals, so any entry equal to a hidden one is removed
                // wherever it sits.
                listener.adapter.channels.removeAll(listener.adapter.hiddenChannels);
                // otherChannels is appended after what remains. notifyDataSetChanged then rebinds
                // every row, because positions have changed throughout.
                listener.adapter.channels.addAll(listener.adapter.otherChannels);
                listener.adapter.notifyDataSetChanged();
            }
        }
    }
}
